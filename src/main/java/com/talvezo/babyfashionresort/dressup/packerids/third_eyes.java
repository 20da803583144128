/*
 * Two eye image indices: CHARACTER_SELETION3_3_ID at 0 and CHARACTER_SELETION3_44_ID at 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface third_eyes {
	public static final int CHARACTER_SELETION3_3_ID = 0;
	public static final int CHARACTER_SELETION3_44_ID = 1;
}
