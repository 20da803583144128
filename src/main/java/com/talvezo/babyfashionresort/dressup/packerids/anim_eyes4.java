/*
 * Two IDs with the shared eyes layout: EYECLOSE is 0 and EYEOPEN is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_eyes4 {
	public static final int CHARACTER_SLCTN_GIRRL2_ANI_EYECLOSE_ID = 0;
	public static final int CHARACTER_SLCTN_GIRRL2_ANI_EYEOPEN_ID = 1;
}
