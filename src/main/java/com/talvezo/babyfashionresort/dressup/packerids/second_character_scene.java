/*
 * Twenty-five ids, 0 to 24, without gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface second_character_scene 
{
	 /**
	  * These SCREEN_1_ character ids take 0 to 2 here, versus 7 to 9 in first_character_scene.
	  */
	 int SCREEN_1_CHARACTER_SAD_ID = 0;
	 int SCREEN_1_CHARACTER_SMILE_ID = 1;
	 int SCREEN_1_CHARACTER_FROWN_ID = 2;
	 int SCREEN_2_BG_ID = 3;
	 int SCREEN_2_BTN_CMB_ID = 4;
	 int SCREEN_2_BTN_PRFM_ID = 5;
	 int SCREEN_2_BTN_SHWR_ID = 6;
	 int SCREEN_2_BTN_TWL_ID = 7;
	 int SCREEN_2_CHRCTR_ID = 8;
	 int SCREEN_2_CLD1_ID = 9; 
	 int SCREEN_2_CLD2_ID = 10; 
	 /**
	  * The USING_ entries sit at 11 and 12, between the cloud and wood runs.
	  */
	 int SCREEN_2_USING_CMB_ID = 11; 
	 int SCREEN_2_USING_TWL_ID = 12; 
	 int SCREEN_2_INSIDE_WOOD_ID = 13; 
	 int SCREEN_2_WOOD1_ID = 14; 
	 int SCREEN_2_WOOD2_ID = 15; 
	 int SCREEN_2_WOOD_CUT2_ID = 16; 
	 int SCREEN_2_WOOD_CUT4_ID= 17; 
	 int BUTN_ID = 18; 
	 int CUTTER_ID = 19; 
	 int DIRRTTTT_ID = 20; 
	 int HAIR1_ID = 21; 
	 int HAIR2_ID = 22; 
	 int HAIRCUT_ID = 23;
	 int WATER_DROP_ID = 24;

}
