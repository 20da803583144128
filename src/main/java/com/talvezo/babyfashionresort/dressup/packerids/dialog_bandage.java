/*
 * Fifteen int IDs covering 0 to 14 once each, valued by the dial number read as text rather than
 * as a number.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_bandage {
	public static final int SCREEN_4_DIAL_10_ID = 1;
	public static final int SCREEN_4_DIAL_11_ID = 2;
	public static final int SCREEN_4_DIAL_12_ID = 3;
	public static final int SCREEN_4_DIAL_13_ID = 4;
	public static final int SCREEN_4_DIAL_14_ID = 5;
	public static final int SCREEN_4_DIAL_15_ID = 6;
	public static final int SCREEN_4_DIAL_1_ID = 0;
	/**
	 * From here the values jump: suffix n from 2 to 9 maps to n plus 5, so DIAL_2 is 7 and DIAL_9
	 * is 14.
	 */
	public static final int SCREEN_4_DIAL_2_ID = 7;
	public static final int SCREEN_4_DIAL_3_ID = 8;
	public static final int SCREEN_4_DIAL_4_ID = 9;
	public static final int SCREEN_4_DIAL_5_ID = 10;
	public static final int SCREEN_4_DIAL_6_ID = 11;
	public static final int SCREEN_4_DIAL_7_ID = 12;
	public static final int SCREEN_4_DIAL_8_ID = 13;
	public static final int SCREEN_4_DIAL_9_ID = 14;
}
