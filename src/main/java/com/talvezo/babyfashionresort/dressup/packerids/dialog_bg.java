/*
 * Fifteen IDs covering 0 to 14, valued by name as text: BG1 is 0, BG10 to BG15 are 1 to 6, and BG3
 * to BG9 are 7 to 13.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_bg {
	public static final int DIAL_PICTURE_BOOTH_BG10_ID = 1;
	public static final int DIAL_PICTURE_BOOTH_BG11_ID = 2;
	public static final int DIAL_PICTURE_BOOTH_BG12_ID = 3;
	public static final int DIAL_PICTURE_BOOTH_BG13_ID = 4;
	public static final int DIAL_PICTURE_BOOTH_BG14_ID = 5;
	public static final int DIAL_PICTURE_BOOTH_BG15_ID = 6;
	public static final int DIAL_PICTURE_BOOTH_BG1_ID = 0;
	public static final int DIAL_PICTURE_BOOTH_BG3_ID = 7;
	public static final int DIAL_PICTURE_BOOTH_BG4_ID = 8;
	public static final int DIAL_PICTURE_BOOTH_BG5_ID = 9;
	public static final int DIAL_PICTURE_BOOTH_BG6_ID = 10;
	public static final int DIAL_PICTURE_BOOTH_BG7_ID = 11;
	public static final int DIAL_PICTURE_BOOTH_BG8_ID = 12;
	public static final int DIAL_PICTURE_BOOTH_BG9_ID = 13;
	/**
	 * Unlike the other names this one lacks the DIAL_ prefix, and its value is 14, so the suffix
	 * rule above does not apply to it.
	 */
	public static final int PICTURE_BOOTH_BG2_ID = 14;
}
