/*
 * Fifteen distinct int constants from 0 to 14. The names use TOY even though the interface is
 * dialog_pant_girl, so references read as DIAL_TOY_n.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_pant_girl {

	/**
	 * The numerals sort as text, so DIAL_TOY_10 is 1 and DIAL_TOY_2 is 7; a value is not the
	 * numeral minus one.
	 */
	static final int DIAL_TOY_1_ID = 0;// dialog_pant_girl
	static final int DIAL_TOY_10_ID = 1;// dialog_pant_girl
	static final int DIAL_TOY_11_ID = 2;// dialog_pant_girl
	static final int DIAL_TOY_12_ID = 3;// dialog_pant_girl
	static final int DIAL_TOY_13_ID = 4;// dialog_pant_girl
	static final int DIAL_TOY_14_ID = 5;// dialog_pant_girl
	static final int DIAL_TOY_15_ID = 6;// dialog_pant_girl
	static final int DIAL_TOY_2_ID = 7;// dialog_pant_girl
	static final int DIAL_TOY_3_ID = 8;// dialog_pant_girl
	static final int DIAL_TOY_4_ID = 9;// dialog_pant_girl
	static final int DIAL_TOY_5_ID = 10;// dialog_pant_girl
	static final int DIAL_TOY_6_ID = 11;// dialog_pant_girl
	static final int DIAL_TOY_7_ID = 12;// dialog_pant_girl
	static final int DIAL_TOY_8_ID = 13;// dialog_pant_girl
	static final int DIAL_TOY_9_ID = 14;// dialog_pant_girl

}
