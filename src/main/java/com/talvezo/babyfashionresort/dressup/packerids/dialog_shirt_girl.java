/*
 * Fifteen unique int constants, 0 to 14. As interface fields they are implicitly public static
 * final and can be used unqualified from any implementing class.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_shirt_girl {

	/**
	 * The numerals are ordered as text, not as numbers: GIRL_SHIRT_10 is 1, GIRL_SHIRT_15 is 6,
	 * and GIRL_SHIRT_9 is last at 14.
	 */
	static final int DIAL_GIRL_SHIRT_1_ID = 0;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_10_ID = 1;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_11_ID = 2;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_12_ID = 3;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_13_ID = 4;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_14_ID = 5;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_15_ID = 6;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_2_ID = 7;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_3_ID = 8;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_4_ID = 9;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_5_ID = 10;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_6_ID = 11;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_7_ID = 12;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_8_ID = 13;// dialog_shirt_girl
	static final int DIAL_GIRL_SHIRT_9_ID = 14;// dialog_shirt_girl

}
