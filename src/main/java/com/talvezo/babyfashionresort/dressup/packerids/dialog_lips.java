/*
 * Fifteen int constants running 0 to 14 with no gaps or repeats; as compile-time constants in an
 * interface, they are inlined wherever they are read.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_lips {

	/**
	 * Values follow the suffixes sorted as text, not as numbers: LIPS_10 is 1 and LIPS_2 is 7, so
	 * a value is not the numeral minus one.
	 */
	static final int MAKEUP_LIPS_1_ID = 0;// dialog_lips
	static final int MAKEUP_LIPS_10_ID = 1;// dialog_lips
	static final int MAKEUP_LIPS_11_ID = 2;// dialog_lips
	static final int MAKEUP_LIPS_12_ID = 3;// dialog_lips
	static final int MAKEUP_LIPS_13_ID = 4;// dialog_lips
	static final int MAKEUP_LIPS_14_ID = 5;// dialog_lips
	static final int MAKEUP_LIPS_15_ID = 6;// dialog_lips
	static final int MAKEUP_LIPS_2_ID = 7;// dialog_lips
	static final int MAKEUP_LIPS_3_ID = 8;// dialog_lips
	static final int MAKEUP_LIPS_4_ID = 9;// dialog_lips
	static final int MAKEUP_LIPS_5_ID = 10;// dialog_lips
	static final int MAKEUP_LIPS_6_ID = 11;// dialog_lips
	static final int MAKEUP_LIPS_7_ID = 12;// dialog_lips
	static final int MAKEUP_LIPS_8_ID = 13;// dialog_lips
	static final int MAKEUP_LIPS_9_ID = 14;// dialog_lips

}
