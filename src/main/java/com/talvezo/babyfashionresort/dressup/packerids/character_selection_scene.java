/*
 * Fifteen int IDs covering 0 to 14 once each; value order differs from declaration order, so
 * CHAR1A_ID is 7 while the background is 1. Rely on each constant's value, not on its position in
 * the file.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface character_selection_scene {
	public static final int ANDREW_ID = 0;
	public static final int CHAR1A_ID = 7;
	public static final int CHAR1B_ID = 8;
	public static final int CHAR2A_ID = 9;
	public static final int CHAR2B_ID = 10;
	public static final int CHAR3A_ID = 11;
	public static final int CHAR3B_ID = 12;
	public static final int CHARACTER4B_ID = 13;
	public static final int CHARACTERA_ID = 14;
	public static final int CHARACTER_SELETION_BG_ID = 1;
	public static final int HOZEL_ID = 2;
	public static final int LIGHT1_ID = 3;
	public static final int LIGHT2_ID = 4;
	public static final int LILY_ID = 5;
	public static final int MATHEW_ID = 6;
}
