/*
 * Two ids: eye-close 0 and eye-open 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface spa_first_eyes
{
	int CHARACTER_1_EYECLOSE_ID = 0;
	int CHARACTER_1_EYEOPEN_ID = 1;
}
