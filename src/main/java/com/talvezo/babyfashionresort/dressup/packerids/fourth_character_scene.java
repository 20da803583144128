/*
 * Twenty-seven int ids, 0 to 26 without gaps. Being compile-time constants, they are inlined into
 * code that reads them, so renumbering calls for recompiling those readers.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface fourth_character_scene
{
	 int BG_ID = 0;
	 /**
	  * These SCREEN_1_ names hold 1 to 3 here, not their first_character_scene values, so the
	  * owning interface must be named.
	  */
	 int SCREEN_1_CHARACTER_SAD_ID = 1;
	 int SCREEN_1_CHARACTER_SMILE_ID = 2;
	 int SCREEN_1_CHARACTER_FROWN_ID = 3;
	 int SCREEN_4_BTN_COMB_ID = 4;
	 int SCREEN_4_BTN_PERFIUME_ID = 5;
	 int SCREEN_4_BTN_SHAWER_ID = 6;
	 int SCREEN_4_BTN_TAWL_ID = 7;
	 int SCREEN_4_BTN_TISSU_ID = 8;
	 int SCREEN_4_CHARACTER_ID = 9;
	 int SCREEN_4_CUTHAIR_ID = 10;
	 int SCREEN_4_NOSE_ID = 11;
	 int SCREEN_4_PUMPKIN1_ID = 12;
	 int SCREEN_4_PUMPKIN2_ID = 13;
	 int SCREEN_4_PUMPKIN_CRACK1_ID = 14;
	 int SCREEN_4_PUMPKIN_CRACK3_ID = 15;
	 int SCREEN_4_PUMPKIN_CRACK4_ID = 16;
	 int SCREEN_4_USEING_TISSU_ID = 17;
	 int BTN_ID = 18;
	 int COMB_ID = 19;
	 int DIRRTTTT_ID = 20;
	 int HAIR1_ID = 21;
	 int HAIR2_ID = 22;
	 int HAMMER_ID = 23;
	 int PARTICLE_ID = 24;
	 int TWL_ID = 25;
	 int WATER_DROP_ID = 26;
	
	
}
