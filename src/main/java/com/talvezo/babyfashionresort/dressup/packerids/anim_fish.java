/*
 * Two int IDs, 0 and 1, each one less than its name's number.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_fish {
	public static final int MAIN_MENU_ANI_FISH1_ID = 0;
	public static final int MAIN_MENU_ANI_FISH2_ID = 1;
}
