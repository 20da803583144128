/*
 * Fifteen ribbon IDs covering 0 to 14 once each, valued by the suffix read as text.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_bow {
	public static final int DIAL_RIBBON_10_ID = 1;
	public static final int DIAL_RIBBON_11_ID = 2;
	public static final int DIAL_RIBBON_12_ID = 3;
	public static final int DIAL_RIBBON_13_ID = 4;
	public static final int DIAL_RIBBON_14_ID = 5;
	public static final int DIAL_RIBBON_15_ID = 6;
	public static final int DIAL_RIBBON_1_ID = 0;
	/**
	 * Suffixes 2 to 9 follow the 10 to 15 block, so DIAL_RIBBON_n_ID is n plus 5 here; for
	 * example, 6 gives 11.
	 */
	public static final int DIAL_RIBBON_2_ID = 7;
	public static final int DIAL_RIBBON_3_ID = 8;
	public static final int DIAL_RIBBON_4_ID = 9;
	public static final int DIAL_RIBBON_5_ID = 10;
	public static final int DIAL_RIBBON_6_ID = 11;
	public static final int DIAL_RIBBON_7_ID = 12;
	public static final int DIAL_RIBBON_8_ID = 13;
	public static final int DIAL_RIBBON_9_ID = 14;
}
