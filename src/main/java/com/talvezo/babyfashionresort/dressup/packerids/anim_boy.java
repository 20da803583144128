/*
 * Two IDs: the unnumbered name takes 0 and the name ending in 1 takes 1, though it is declared
 * first.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_boy {
	public static final int SPLASH_ANI_KIDS1_ID = 1;
	public static final int SPLASH_ANI_KIDS_ID = 0;
}
