/*
 * Fifteen int constants from 0 to 14 with no gaps; the compiler inlines each value into the
 * classes that use it.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_muffler {

	/**
	 * The suffixes sort as text, so DIAL_MUFRAL_10 is 1 and DIAL_MUFRAL_2 is 7.
	 */
	static final int DIAL_MUFRAL_1_ID = 0;// dialog_muffler
	static final int DIAL_MUFRAL_10_ID = 1;// dialog_muffler
	static final int DIAL_MUFRAL_11_ID = 2;// dialog_muffler
	static final int DIAL_MUFRAL_12_ID = 3;// dialog_muffler
	static final int DIAL_MUFRAL_13_ID = 4;// dialog_muffler
	static final int DIAL_MUFRAL_14_ID = 5;// dialog_muffler
	static final int DIAL_MUFRAL_15_ID = 6;// dialog_muffler
	static final int DIAL_MUFRAL_2_ID = 7;// dialog_muffler
	static final int DIAL_MUFRAL_3_ID = 8;// dialog_muffler
	static final int DIAL_MUFRAL_4_ID = 9;// dialog_muffler
	static final int DIAL_MUFRAL_5_ID = 10;// dialog_muffler
	static final int DIAL_MUFRAL_7_ID = 11;// dialog_muffler
	static final int DIAL_MUFRAL_8_ID = 12;// dialog_muffler
	static final int DIAL_MUFRAL_9_ID = 13;// dialog_muffler
	/**
	 * There is no DIAL_MUFRAL_6 name; the entry with 6 in its name takes the last value, 14.
	 */
	static final int _0010_6_ID = 14;// dialog_muffler

}
