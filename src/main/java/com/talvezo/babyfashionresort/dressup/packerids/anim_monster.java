/*
 * Two int IDs, 0 and 1, each one less than the number ending its name.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_monster {
	public static final int CHARACTER_SLCTN_HAIRMONSTER1_ID = 0;
	public static final int CHARACTER_SLCTN_HAIRMONSTER2_ID = 1;
}
