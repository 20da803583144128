/*
 * Thirteen ids, 0 to 12, with no gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface heart_beat
{

	int DOCTER_USING_4_2_ID = 0;
	int DOCTER_USING_4_2_1_ID = 1;
	/**
	 * Suffix 10 gets id 2 because the ids follow the names' text order. So 4_2_2 is 5, not 2.
	 */
	int DOCTER_USING_4_2_10_ID = 2;
	int DOCTER_USING_4_2_11_ID = 3;
	int DOCTER_USING_4_2_12_ID = 4;
	int DOCTER_USING_4_2_2_ID = 5;
	int DOCTER_USING_4_2_3_ID = 6;
	int DOCTER_USING_4_2_4_ID = 7;
	int DOCTER_USING_4_2_5_ID = 8;
	int DOCTER_USING_4_2_6_ID = 9;
	int DOCTER_USING_4_2_7_ID = 10;
	int DOCTER_USING_4_2_8_ID = 11;
	int DOCTER_USING_4_2_9_ID = 12;
}
