/*
 * Two eye images, closed at 0 and open at 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface spa_second_eyes {
	public static final int CHARACTER_2_EYESCLOSE_ID = 0;
	public static final int CHARACTER_2_EYESOPEN_ID = 1;
}
