/*
 * Same two-value layout: eyes closed at 0, open at 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface spa_third_eyes {
	public static final int CHARACTER_3_EYECLOSE_ID = 0 ;
	public static final int CHARACTER_3_EYEOPEN_ID = 1 ;
}
