/*
 * Ten ids. m10_ID is 1, so for m2 to m9 the id equals the suffix.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface main_anim
{

	int m1_ID = 0;
	int m10_ID = 1; 
	int m2_ID = 2; 
	int m3_ID = 3;
	int m4_ID = 4;
	int m5_ID = 5;
	int m6_ID = 6;
	int m7_ID = 7;
	int m8_ID = 8;
	int m9_ID = 9;

}
