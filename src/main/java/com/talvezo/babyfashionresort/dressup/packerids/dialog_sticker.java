package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Values run 0 to 14 with no gaps, in text order of the names: D_1 is 0, D_10 is 1 and D_2 is 7.
 */
public interface dialog_sticker {

	static final int D_1_ID = 0;// dialog_sticker
	static final int D_10_ID = 1;// dialog_sticker
	static final int D_11_ID = 2;// dialog_sticker
	static final int D_12_ID = 3;// dialog_sticker
	static final int D_13_ID = 4;// dialog_sticker
	static final int D_14_ID = 5;// dialog_sticker
	static final int D_15_ID = 6;// dialog_sticker
	static final int D_2_ID = 7;// dialog_sticker
	static final int D_3_ID = 8;// dialog_sticker
	static final int D_4_ID = 9;// dialog_sticker
	static final int D_5_ID = 10;// dialog_sticker
	static final int D_6_ID = 11;// dialog_sticker
	static final int D_7_ID = 12;// dialog_sticker
	static final int D_8_ID = 13;// dialog_sticker
	static final int D_9_ID = 14;// dialog_sticker

}
