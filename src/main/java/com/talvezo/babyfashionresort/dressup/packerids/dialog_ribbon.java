package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Values 0 to 14 follow the text order of the names, not their number: M10_ID is 1 and M2_ID is 7.
 */
public interface dialog_ribbon {

	static final int M1_ID = 0;// dialog_ribbon
	static final int M10_ID = 1;// dialog_ribbon
	static final int M11_ID = 2;// dialog_ribbon
	static final int M12_ID = 3;// dialog_ribbon
	static final int M13_ID = 4;// dialog_ribbon
	static final int M14_ID = 5;// dialog_ribbon
	static final int M15_ID = 6;// dialog_ribbon
	static final int M2_ID = 7;// dialog_ribbon
	static final int M3_ID = 8;// dialog_ribbon
	static final int M4_ID = 9;// dialog_ribbon
	static final int M5_ID = 10;// dialog_ribbon
	static final int M6_ID = 11;// dialog_ribbon
	static final int M7_ID = 12;// dialog_ribbon
	static final int M8_ID = 13;// dialog_ribbon
	static final int M9_ID = 14;// dialog_ribbon

}
