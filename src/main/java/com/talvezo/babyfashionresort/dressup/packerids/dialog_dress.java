/*
 * Fifteen frock IDs covering 0 to 14, valued by the suffix read as text: 1 maps to 0, 10 to 15 map
 * to n minus 9, and 2 to 9 map to n plus 5.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_dress {
	public static final int DRESSUP_FROCK_10_ID = 1;
	public static final int DRESSUP_FROCK_11_ID = 2;
	public static final int DRESSUP_FROCK_12_ID = 3;
	public static final int DRESSUP_FROCK_13_ID = 4;
	public static final int DRESSUP_FROCK_14_ID = 5;
	public static final int DRESSUP_FROCK_15_ID = 6;
	/**
	 * Declared after the 10 to 15 block but holds 0, the lowest value.
	 */
	public static final int DRESSUP_FROCK_1_ID = 0;
	public static final int DRESSUP_FROCK_2_ID = 7;
	public static final int DRESSUP_FROCK_3_ID = 8;
	public static final int DRESSUP_FROCK_4_ID = 9;
	public static final int DRESSUP_FROCK_5_ID = 10;
	public static final int DRESSUP_FROCK_6_ID = 11;
	public static final int DRESSUP_FROCK_7_ID = 12;
	public static final int DRESSUP_FROCK_8_ID = 13;
	public static final int DRESSUP_FROCK_9_ID = 14;
}
