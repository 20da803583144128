/*
 * Twenty-seven ids, 0 to 26, without gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface spa_scene 
{

	/**
	 * Body ids pair up per character: CHARACTER_n_BODY3_ID is 2(n−1), and BODY4 is one more. For
	 * example, character 3 gives 4 and 5.
	 */
	int CHARACTER_1_BODY3_ID = 0;
	int CHARACTER_1_BODY4_ID = 1;
	int CHARACTER_2_BODY3_ID = 2;
	int CHARACTER_2_BODY4_ID = 3;
	int CHARACTER_3_BODY3_ID = 4;
	int CHARACTER_3_BODY4_ID = 5;
	int CHARACTER_4_BODY3_ID = 6;
	int CHARACTER_4_BODY4_ID = 7;
	int SPA_LOTION1_ID = 8;
	int SPA_LOTION_DROP_ID = 9;
	int SPA_SOAP_1_ID = 10;
	int SPA_SOAP_BG_ID = 11;
	int SPA_TABLE_ID = 12;
	int _TOWEL1_ID = 13;
	int CREAM2_ID = 14;
	int CREAM3_ID = 15;
	int CREAM4_ID = 16;
	/**
	 * CREAM_1_ID is 17, after CREAM2 to CREAM4 at 14 to 16, so the suffix does not give the order.
	 */
	int CREAM_1_ID = 17;
	int DST1_ID = 18;
	int FACIAL_1_ID = 19;
	int FACIAL_2_ID = 20;
	int FACIAL_3_ID = 21;
	int FACIAL_4_ID = 22;
	int FACIAL_BURSH_ID = 23;
	int FOAM1_ID = 24;
	int SHWR_ID = 25;
	int WATER_DROP_ID = 26;
	
}
