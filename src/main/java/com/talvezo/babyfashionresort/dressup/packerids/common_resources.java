/*
 * Five int IDs, 0 to 4, declared out of value order.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface common_resources {
	public static final int BACK_ID = 0;
	public static final int LEFT1_ID = 1;
	public static final int LOCKSCREEN_0012_LAYER_21_ID = 3;
	/**
	 * Also declared in dialog with the same value, 2, and in character_selcection_scene as 10.
	 */
	public static final int LOCK_ICON__1_SS_ID = 2;
	public static final int NEXT_ID = 4;
}
