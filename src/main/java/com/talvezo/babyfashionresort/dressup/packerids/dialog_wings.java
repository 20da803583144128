/*
 * Fifteen distinct int constants spanning 0 to 14, with their compile-time values inlined at every
 * use.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_wings {

	/**
	 * The numerals sort as text, so DRESSUP_10 is 1, DRESSUP_2 is 7 and DRESSUP_9 is 14; a value
	 * cannot be found by subtracting one from the numeral.
	 */
	static final int DRESSUP_1_ID = 0;// dialog_wings
	static final int DRESSUP_10_ID = 1;// dialog_wings
	static final int DRESSUP_11_ID = 2;// dialog_wings
	static final int DRESSUP_12_ID = 3;// dialog_wings
	static final int DRESSUP_13_ID = 4;// dialog_wings
	static final int DRESSUP_14_ID = 5;// dialog_wings
	static final int DRESSUP_15_ID = 6;// dialog_wings
	static final int DRESSUP_2_ID = 7;// dialog_wings
	static final int DRESSUP_3_ID = 8;// dialog_wings
	static final int DRESSUP_4_ID = 9;// dialog_wings
	static final int DRESSUP_5_ID = 10;// dialog_wings
	static final int DRESSUP_6_ID = 11;// dialog_wings
	static final int DRESSUP_7_ID = 12;// dialog_wings
	static final int DRESSUP_8_ID = 13;// dialog_wings
	static final int DRESSUP_9_ID = 14;// dialog_wings

}
