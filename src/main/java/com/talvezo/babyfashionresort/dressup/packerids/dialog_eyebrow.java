/*
 * Fifteen IDs, 0 to 14, named E1 to E15 and identical to dialog_eyecolor, dialog_eyeliner and
 * dialog_eyeshadow: E1 is 0, E10 to E15 are 1 to 6, and E2 to E9 are 7 to 14.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_eyebrow {
	public static final int E10_ID = 1;
	public static final int E11_ID = 2;
	public static final int E12_ID = 3;
	public static final int E13_ID = 4;
	public static final int E14_ID = 5;
	public static final int E15_ID = 6;
	public static final int E1_ID = 0;
	public static final int E2_ID = 7;
	public static final int E3_ID = 8;
	public static final int E4_ID = 9;
	public static final int E5_ID = 10;
	public static final int E6_ID = 11;
	public static final int E7_ID = 12;
	public static final int E8_ID = 13;
	public static final int E9_ID = 14;
}
