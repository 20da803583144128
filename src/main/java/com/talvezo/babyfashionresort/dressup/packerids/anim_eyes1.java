/*
 * Two IDs: the EYECLOSE constant is 0 and the EYEOPEN constant is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_eyes1 {
	public static final int CHARACTER_SLCTN_BOY1_ANI_EYECLOSE_ID = 0;
	public static final int CHARACTER_SLCTN_BOY1_ANI_EYEOPEN_ID = 1;
}
