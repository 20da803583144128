package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Values run 0 to 14 and equal the four-digit prefix, one less than the trailing number:
 * _0005_6_ID is 5.
 */
public interface dialog_wand {

	static final int _0000_1_ID = 0;// dialog_wand
	static final int _0001_2_ID = 1;// dialog_wand
	static final int _0002_3_ID = 2;// dialog_wand
	static final int _0003_4_ID = 3;// dialog_wand
	static final int _0004_5_ID = 4;// dialog_wand
	static final int _0005_6_ID = 5;// dialog_wand
	static final int _0006_7_ID = 6;// dialog_wand
	static final int _0007_8_ID = 7;// dialog_wand
	static final int _0008_9_ID = 8;// dialog_wand
	static final int _0009_10_ID = 9;// dialog_wand
	static final int _0010_11_ID = 10;// dialog_wand
	static final int _0011_12_ID = 11;// dialog_wand
	static final int _0012_13_ID = 12;// dialog_wand
	static final int _0013_14_ID = 13;// dialog_wand
	static final int _0014_15_ID = 14;// dialog_wand

}
