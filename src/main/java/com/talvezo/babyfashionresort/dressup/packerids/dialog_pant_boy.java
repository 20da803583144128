/*
 * Fifteen distinct int constants, 0 to 14, inlined at compile time into the classes that reference
 * them.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_pant_boy {

	/**
	 * The two irregular names come first: the double-underscore BOYPANT_3 form is 0, and
	 * BOYPANT15, with no underscore before 15, is 1.
	 */
	static final int DIAL__BOYPANT_3_ID = 0;// dialog_pant_boy
	static final int DIAL_BOYPANT15_ID = 1;// dialog_pant_boy
	/**
	 * From here the regular names follow the text order of their numerals, so BOYPANT_1 is 2 and
	 * BOYPANT_9 is 14.
	 */
	static final int DIAL_BOYPANT_1_ID = 2;// dialog_pant_boy
	static final int DIAL_BOYPANT_10_ID = 3;// dialog_pant_boy
	static final int DIAL_BOYPANT_11_ID = 4;// dialog_pant_boy
	static final int DIAL_BOYPANT_12_ID = 5;// dialog_pant_boy
	static final int DIAL_BOYPANT_13_ID = 6;// dialog_pant_boy
	static final int DIAL_BOYPANT_14_ID = 7;// dialog_pant_boy
	static final int DIAL_BOYPANT_2_ID = 8;// dialog_pant_boy
	static final int DIAL_BOYPANT_4_ID = 9;// dialog_pant_boy
	static final int DIAL_BOYPANT_5_ID = 10;// dialog_pant_boy
	static final int DIAL_BOYPANT_6_ID = 11;// dialog_pant_boy
	static final int DIAL_BOYPANT_7_ID = 12;// dialog_pant_boy
	static final int DIAL_BOYPANT_8_ID = 13;// dialog_pant_boy
	static final int DIAL_BOYPANT_9_ID = 14;// dialog_pant_boy

}
