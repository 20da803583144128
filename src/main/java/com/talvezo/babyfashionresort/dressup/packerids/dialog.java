/*
 * Three int IDs, 0 to 2; the lock icon's 2 matches common_resources but not
 * character_selcection_scene's 10.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog {
	public static final int CROSS_03_ID = 0;
	public static final int DIALOG_ID = 1;
	public static final int LOCK_ICON__1_SS_ID = 2;
}
