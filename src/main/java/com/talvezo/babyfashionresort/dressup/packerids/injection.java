/*
 * Six ids; each DOCTER_USING_3_n_ID equals n minus one, from 0 for 3_1 to 5 for 3_6.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface injection 
{
	int DOCTER_USING_3_1_ID = 0;
	int DOCTER_USING_3_2_ID = 1;
	int DOCTER_USING_3_3_ID = 2;
	int DOCTER_USING_3_4_ID = 3;
	int DOCTER_USING_3_5_ID = 4;
	int DOCTER_USING_3_6_ID = 5;
}
