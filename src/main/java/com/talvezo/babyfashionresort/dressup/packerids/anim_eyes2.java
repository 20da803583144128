/*
 * The same 0 and 1 EYECLOSE and EYEOPEN pair as anim_eyes1, under a different name prefix.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_eyes2 {
	public static final int CHARACTER_SLCTN_BOY2_ANI_EYECLOSE_ID = 0;
	public static final int CHARACTER_SLCTN_BOY2_ANI_EYEOPEN_ID = 1;
}
