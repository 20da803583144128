/*
 * Two ids: eye-close 0 and eye-open 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface spa_fourth_eyes
{
	int CHARACTER_4_EYECLOSE_ID = 0;
	int CHARACTER_4_EYEOPEN_ID = 1;
}
