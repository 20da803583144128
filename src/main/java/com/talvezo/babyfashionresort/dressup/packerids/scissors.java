/*
 * Seven ids, 0 to 6. In the S_000k_m names the id equals k, and S1_03_ID takes 0.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface scissors 
{
	int S1_03_ID = 0;
	int S_0001_5_ID = 1;
	int S_0002_4_ID = 2;
	int S_0003_3_ID = 3;
	int S_0004_2_ID = 4;
	int S_0005_1_ID = 5;
	int S_0006_0_ID = 6;


}
