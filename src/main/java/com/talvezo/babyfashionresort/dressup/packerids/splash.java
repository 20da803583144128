/*
 * Splash screen image indices 0 to 10 with no gaps, so an 11-entry array covers them all; LIKE_ID
 * sits last at 10, after TITLE_ID.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface splash {
	public static final int MORE_FUN_ID = 0;
	public static final int PLAY_ID = 1 ;
	public static final int SPALSH_CHRCTR_ID = 2;
	public static final int SPLASH_ID = 3;
	public static final int SPLASH_BG_ID = 4;
	public static final int SPLASH_SUN_ID = 5;
	public static final int SPLASH_TREE1_ID = 6;
	public static final int SPLASH_TREE2_ID = 7;
	public static final int STORE_ID = 8;
	public static final int TITLE_ID = 9 ;
	public static final int LIKE_ID = 10 ;
}
