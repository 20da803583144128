package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Same names and values as dialog_shoe_girl, dialog_toy and dialog_ribbon; a class implementing
 * two of them cannot use M1_ID unqualified.
 */
public interface dialog_shoe_boy {

	static final int M1_ID = 0;// dialog_shoe_boy
	static final int M10_ID = 1;// dialog_shoe_boy
	static final int M11_ID = 2;// dialog_shoe_boy
	static final int M12_ID = 3;// dialog_shoe_boy
	static final int M13_ID = 4;// dialog_shoe_boy
	static final int M14_ID = 5;// dialog_shoe_boy
	static final int M15_ID = 6;// dialog_shoe_boy
	static final int M2_ID = 7;// dialog_shoe_boy
	static final int M3_ID = 8;// dialog_shoe_boy
	static final int M4_ID = 9;// dialog_shoe_boy
	static final int M5_ID = 10;// dialog_shoe_boy
	static final int M6_ID = 11;// dialog_shoe_boy
	static final int M7_ID = 12;// dialog_shoe_boy
	static final int M8_ID = 13;// dialog_shoe_boy
	static final int M9_ID = 14;// dialog_shoe_boy

}
