/*
 * Fifteen int constants with values 0 to 14 and no gaps, inlined by the compiler into each class
 * that uses them.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_shoes {

	/**
	 * Each value comes from the text order of the numeral: DRESSUP_SHOSE_1 is 0, _10 is 1, _2 is 7
	 * and _9 is 14.
	 */
	static final int DRESSUP_SHOSE_1_ID = 0;// dialog_shoes
	static final int DRESSUP_SHOSE_10_ID = 1;// dialog_shoes
	static final int DRESSUP_SHOSE_11_ID = 2;// dialog_shoes
	static final int DRESSUP_SHOSE_12_ID = 3;// dialog_shoes
	static final int DRESSUP_SHOSE_13_ID = 4;// dialog_shoes
	static final int DRESSUP_SHOSE_14_ID = 5;// dialog_shoes
	static final int DRESSUP_SHOSE_15_ID = 6;// dialog_shoes
	static final int DRESSUP_SHOSE_2_ID = 7;// dialog_shoes
	static final int DRESSUP_SHOSE_3_ID = 8;// dialog_shoes
	static final int DRESSUP_SHOSE_4_ID = 9;// dialog_shoes
	static final int DRESSUP_SHOSE_5_ID = 10;// dialog_shoes
	static final int DRESSUP_SHOSE_6_ID = 11;// dialog_shoes
	static final int DRESSUP_SHOSE_7_ID = 12;// dialog_shoes
	static final int DRESSUP_SHOSE_8_ID = 13;// dialog_shoes
	static final int DRESSUP_SHOSE_9_ID = 14;// dialog_shoes

}
