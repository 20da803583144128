/*
 * Image indices for this scene, 0 to 27 with no gaps, so a 28-entry array covers them all. Java
 * copies these compile-time constants into each class that reads them, so renumbering means
 * rebuilding those classes.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface third_character_scene {
	/**
	 * The three SCREEN_1 faces (sad, smile, frown) take 0 to 2, ahead of the SCREEN_3 block at 3
	 * to 22.
	 */
	public static final int SCREEN_1_CHARACTER_SAD_ID = 0;
	public static final int SCREEN_1_CHARACTER_SMILE_ID = 1;
	public static final int SCREEN_1_CHARACTER_FROWN_ID = 2;
	public static final int SCREEN_3_BG_ID = 3;
	public static final int SCREEN_3_BTN_BANDAG_ID = 4;
	public static final int SCREEN_3_BTN_COMB_ID = 5;
	public static final int SCREEN_3_BTN_PERFIUME_ID = 6;
	public static final int SCREEN_3_BTN_SHWR_ID = 7;
	public static final int SCREEN_3_BTN_TAWEL_ID = 8;
	public static final int SCREEN_3_BTN_TISSU_ID = 9;
	public static final int SCREEN_3_CHARACTER_ID = 10;
	public static final int SCREEN_3_CHARACTER_BODYCUTE_ID = 11;
	public static final int SCREEN_3_CHARACTER_BODYCUTE1_ID = 12;
	public static final int SCREEN_3_CHARACTER_BODYCUTE2_ID = 13;
	public static final int SCREEN_3_CHARACTER_HAIRCUT_ID = 14;
	public static final int SCREEN_3_ROPE2_ID = 15;
	public static final int SCREEN_3_ROPE3_ID = 16;
	public static final int SCREEN_3_ROPE_CRACK_ID = 17;
	public static final int SCREEN_3_ROPE_CUTTER_ID = 18;
	public static final int SCREEN_3_ROPE_CUTTER_BTN_ID = 19;
	public static final int SCREEN_3_USEING_CMB_ID = 20;
	public static final int SCREEN_3_USEING_TISSU_ID = 21;
	public static final int SCREEN_3_USEING_TWL_ID = 22;
	public static final int DIRRTTTT_ID = 23;
	public static final int HAIR1_ID = 24;
	public static final int HAIR2_ID = 25;
	public static final int ROPE_PARTICLE_ID = 26;
	/**
	 * WATER_DROP_ID is 27 here but 97 in spa_screen, so a class implementing both interfaces must
	 * write the interface name to use either.
	 */
	public static final int WATER_DROP_ID = 27;

}
