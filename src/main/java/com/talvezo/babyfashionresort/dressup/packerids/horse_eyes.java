/*
 * Two ids, 0 and 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface horse_eyes
{
	int HORSE_CLOSEEYE_ID = 0;
	int HORSE_CLOSEEYE1_ID= 1;

}
