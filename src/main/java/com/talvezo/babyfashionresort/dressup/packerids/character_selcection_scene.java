/*
 * Eleven int IDs covering 0 to 10 once each: the two background names take 0 and 1, EYESCLOSE_n
 * takes n plus 1, CHARATER_n takes n plus 5, and the lock icon takes 10.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface character_selcection_scene {
	/**
	 * Declared with value 2 in common_resources and dialog, so a class implementing this and one
	 * of those must qualify the name.
	 */
	public static final int LOCK_ICON__1_SS_ID = 10;
	public static final int SELECTION_BG_ID = 0;
	public static final int SELECTION_BG_RAINBOW_ID = 1;
	public static final int SELECTION_CHARATEREYESCLOSE_1_ID = 2;
	public static final int SELECTION_CHARATEREYESCLOSE_2_ID = 3;
	public static final int SELECTION_CHARATEREYESCLOSE_3_ID = 4;
	public static final int SELECTION_CHARATEREYESCLOSE_4_ID = 5;
	public static final int SELECTION_CHARATER_1_ID = 6;
	public static final int SELECTION_CHARATER_2_ID = 7;
	public static final int SELECTION_CHARATER_3_ID = 8;
	public static final int SELECTION_CHARATER_4_ID = 9;
}
