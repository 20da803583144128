/*
 * Fifteen int constants valued 0 to 14 without gaps. As interface fields they are implicitly
 * public static final, and they are inlined at compile time into each class that uses them.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_necklace {

	/**
	 * A value is the numeral's position in text order: NECKLACE_1 is 0, NECKLACE_15 is 6 and
	 * NECKLACE_9 is 14.
	 */
	static final int DRESSUP_NECKLACE_1_ID = 0;// dialog_necklace
	static final int DRESSUP_NECKLACE_10_ID = 1;// dialog_necklace
	static final int DRESSUP_NECKLACE_11_ID = 2;// dialog_necklace
	static final int DRESSUP_NECKLACE_12_ID = 3;// dialog_necklace
	static final int DRESSUP_NECKLACE_13_ID = 4;// dialog_necklace
	static final int DRESSUP_NECKLACE_14_ID = 5;// dialog_necklace
	static final int DRESSUP_NECKLACE_15_ID = 6;// dialog_necklace
	static final int DRESSUP_NECKLACE_2_ID = 7;// dialog_necklace
	static final int DRESSUP_NECKLACE_3_ID = 8;// dialog_necklace
	static final int DRESSUP_NECKLACE_4_ID = 9;// dialog_necklace
	static final int DRESSUP_NECKLACE_5_ID = 10;// dialog_necklace
	static final int DRESSUP_NECKLACE_6_ID = 11;// dialog_necklace
	static final int DRESSUP_NECKLACE_7_ID = 12;// dialog_necklace
	static final int DRESSUP_NECKLACE_8_ID = 13;// dialog_necklace
	static final int DRESSUP_NECKLACE_9_ID = 14;// dialog_necklace

}
