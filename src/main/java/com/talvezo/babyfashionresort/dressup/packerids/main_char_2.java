/*
 * Ten ids. CAT_10_ID is 1, so CAT_2_ID through CAT_9_ID equal their own suffix.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface main_char_2 
{
	int CAT_1_ID = 0;
	int CAT_10_ID = 1;
	int CAT_2_ID = 2;
	int CAT_3_ID = 3;
	int CAT_4_ID = 4;
	int CAT_5_ID = 5;
	int CAT_6_ID =6;
	int CAT_7_ID = 7;
	int CAT_8_ID = 8;
	int CAT_9_ID= 9;
}
