/*
 * Eleven ids, 0 to 10, without gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface main
{

	int MAIN_MENU_BG_ID = 0;
	int MAIN_MENU_TREES_ID = 1;
	int MAIN_MENU_TREES2_ID = 2;
	int MAIN_MENU_TREES3_ID = 3;
	int MAIN_MENU_TREES4_ID = 4;
	/**
	 * MAIN_MENU_CAR4_ID takes 5, right after the four tree entries at 1 to 4.
	 */
	int MAIN_MENU_CAR4_ID = 5;
	int MORE_FUN_ID = 6;
	int PLAY_ID = 7;
	int STORE_ID = 8;
	int TITLE_ID = 9;
	int LIKE_ID = 10;
}
