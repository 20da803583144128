/*
 * Three int IDs, 0 to 2, each one less than the number in its name.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_butterfly {
	public static final int MAIN_MENU_ANI_BTTRFLY1_ID = 0;
	public static final int MAIN_MENU_ANI_BTTRFLY2_ID = 1;
	public static final int MAIN_MENU_ANI_BTTRFLY3_ID = 2;
}
