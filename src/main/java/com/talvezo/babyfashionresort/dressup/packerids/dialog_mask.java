/*
 * Fifteen distinct int constants numbered 0 through 14, usable by any class that implements or
 * names this interface.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_mask {

	/**
	 * The order is the text order of the suffix, so MASKDIAG_15 is 6 and MASKDIAG_2 is 7; a value
	 * cannot be computed from the numeral.
	 */
	static final int MASKDIAG_1_ID = 0;// dialog_mask
	static final int MASKDIAG_10_ID = 1;// dialog_mask
	static final int MASKDIAG_11_ID = 2;// dialog_mask
	static final int MASKDIAG_12_ID = 3;// dialog_mask
	static final int MASKDIAG_13_ID = 4;// dialog_mask
	static final int MASKDIAG_14_ID = 5;// dialog_mask
	static final int MASKDIAG_15_ID = 6;// dialog_mask
	static final int MASKDIAG_2_ID = 7;// dialog_mask
	static final int MASKDIAG_3_ID = 8;// dialog_mask
	static final int MASKDIAG_4_ID = 9;// dialog_mask
	static final int MASKDIAG_5_ID = 10;// dialog_mask
	static final int MASKDIAG_6_ID = 11;// dialog_mask
	static final int MASKDIAG_7_ID = 12;// dialog_mask
	static final int MASKDIAG_8_ID = 13;// dialog_mask
	static final int MASKDIAG_9_ID = 14;// dialog_mask

}
