/*
 * Assigns thirty int ids, 0 through 29 in declaration order with no gaps or repeats. As interface
 * fields they are implicitly public static final compile-time constants.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface first_character_scene
{

	 int SCREEN_1_BG_ID = 0;
	 int SCREEN_1_BTN_COMB_ID = 1;
	 int SCREEN_1_BTN_PRFM_ID = 2;
	 int SCREEN_1_BTN_SHVR_ID = 3;
	 int SCREEN_1_BTN_TWL_ID = 4;
	 int SCREEN_1_CHARACTER_ID = 5;
	 int SCREEN_1_CHARACTER_CUTHAIR_ID = 6;
	 int SCREEN_1_CHARACTER_SAD_ID = 7;
	 int SCREEN_1_CHARACTER_SMILE_ID = 8;
	 int SCREEN_1_CHARACTER_FROWN_ID = 9;
	 int SCREEN_1_CLOUD_ID = 10;
	 int SCREEN_1_CLOUD2_ID = 11;
	 int SCREEN_1_DUSBIN_ID = 12;
	 /**
	  * CRAC3 holds 13, ahead of CRACK1 at 14, so the crack numbers in these names do not match the
	  * id order.
	  */
	 int SCREEN_1_DUSBIN_CRAC3_ID = 13;
	 int SCREEN_1_DUSBIN_CRACK1_ID = 14;
	 int SCREEN_1_DUSBIN_CRACK2_ID = 15;
	 int SCREEN_1_DUSBIN_CRACK4_ID = 16;
	 int SCREEN_1_DUSBIN_LEFTHALF_ID = 17;
	 int SCREEN_1_DUSBINRIGHTHALF_ID = 18;
	 /**
	  * Numbering carries on past the SCREEN_1_ entries, so TWL_ID takes 19.
	  */
	 int TWL_ID = 19;
	 int AXE_ID = 20;
	 int BIN_PARTICLE_ID = 21;
	 int BTN_AXE_ID = 22;
	 int BURSH_ID = 23;
	 int CHARACTER_INSIDE__BIN1_ID = 24;
	 int DIRRTTTT_ID = 25;
	 int HAIR1_ID = 26; 
	 int HAIR2_ID = 27;
	 int REDNESS_ID = 28;
	 int WATER_DROP_ID = 29;
}
