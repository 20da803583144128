/*
 * Four int ID constants numbered 0 to 3 in declaration order, one per name.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface accessories_scene {
	public static final int BG_SCREEN3_ID = 0;
	public static final int BTN_GLASSES_ID = 1;
	public static final int BTN_STICKER_ID = 2;
	public static final int IMG_SOFA_ID = 3;
}
