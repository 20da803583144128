/*
 * Fifteen crown IDs covering 0 to 14 once each, valued by the suffix read as text, so CROWN_2 is 7
 * and CROWN_9 is 14.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_crown {
	/**
	 * Suffixes 10 to 15 come straight after 1, so each is its number minus 9; CROWN_13 is 4.
	 */
	public static final int DRESSUP_CROWN_10_ID = 1;
	public static final int DRESSUP_CROWN_11_ID = 2;
	public static final int DRESSUP_CROWN_12_ID = 3;
	public static final int DRESSUP_CROWN_13_ID = 4;
	public static final int DRESSUP_CROWN_14_ID = 5;
	public static final int DRESSUP_CROWN_15_ID = 6;
	public static final int DRESSUP_CROWN_1_ID = 0;
	public static final int DRESSUP_CROWN_2_ID = 7;
	public static final int DRESSUP_CROWN_3_ID = 8;
	public static final int DRESSUP_CROWN_4_ID = 9;
	public static final int DRESSUP_CROWN_5_ID = 10;
	public static final int DRESSUP_CROWN_6_ID = 11;
	public static final int DRESSUP_CROWN_7_ID = 12;
	public static final int DRESSUP_CROWN_8_ID = 13;
	public static final int DRESSUP_CROWN_9_ID = 14;
}
