/*
 * Twenty-three ids, 0 to 22, without gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface horse_scene
{
	/**
	 * WATER_DROP_ID takes 0, ahead of the roughly alphabetical run that follows.
	 */
	int WATER_DROP_ID   = 0;
	int BRSH_ID     = 1;
	int BTN_BRUSH_ID    = 2;
	int BTN_PLUCKER_ID  = 3;
	int BTN_SHOWER_ID   = 4;
	int BTN_TOWEL_ID    = 5;
	int DIRTY_ID    = 6;
	int HAND_ID     = 7;
	int HORSE1_SMILE_ID = 8;
	int HORSE2_HAIR_ID = 9;
	int HORSE2_SMILE_ID    = 10;
	int HORSE3_HAIR_ID = 11;
	int HORSE3_SMILE_ID = 12;
	int HORSE4_HAIR_ID  = 13;
	int HORSE4_SMILE_ID = 14;
	int HORSE_BG_ID     = 15;
	int HORSE_DIALG_ID =16 ;
	/**
	 * HORSE_SMILE2_ID is 17, while HORSE2_SMILE_ID is 10, so the two near-identical names must not
	 * be swapped.
	 */
	int HORSE_SMILE2_ID = 17;
	int HORSE_HAIR_ID = 18 ;
	int INDICATOR_ID    = 19;
	int P1_ID       = 20;
	int THORN_ID    = 21;
	int TOWEL_ID    = 22;
	
}
