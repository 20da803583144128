/*
 * Three int IDs, 0 to 2, each equal to its name's number minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_air {
	public static final int AIR_1_ID = 0;
	public static final int AIR_2_ID = 1;
	public static final int AIR_3_ID = 2;
}
