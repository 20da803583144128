/*
 * Eight ids; each RABIT_n_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface main_char_1 
{
	int RABIT_1_ID = 0;
	int RABIT_2_ID = 1;
	int RABIT_3_ID = 2;
	int RABIT_4_ID = 3;
	int RABIT_5_ID = 4;
	int RABIT_6_ID = 5;
	int RABIT_7_ID = 6;
	int RABIT_8_ID = 7;
}
