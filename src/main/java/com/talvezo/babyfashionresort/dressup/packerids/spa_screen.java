/*
 * Maps each named spa-screen image to an int, numbered 0 through 97 in steps of one with no gaps
 * or repeats, so a 98-entry array or list can be indexed directly by any of these values. Every
 * field is an int compile-time constant, which Java copies into each class that reads it, so
 * renumbering here means rebuilding every user. Inserting an entry in the middle shifts every
 * later value by one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Holds only constants, so a class can implement it to use the names unqualified or write them as
 * spa_screen.BG_ID.
 */
public interface spa_screen {
	/**
	 * Index 0 opens the sequence, so any table built from these values needs its first slot for
	 * this entry.
	 */
	public static final int SCREEN1_IMG_POINTER_ID = 0 ;
	public static final int SPA_BLUE_IMG_USING___10__ID = 1 ;
	public static final int SPA_PINK_IMG_USING_LOTION_ID = 2 ;
	public static final int BG_ID = 3 ;
	public static final int BLU_SOAP_ID = 4 ;
	/**
	 * The BLUE_ run covers 5 to 25 and the PINK_ run covers 69 to 89, 21 values each, but the
	 * names do not line up one for one. BLUE_BG_ID 5 pairs with PINK_BG_ID 70, a gap of 65, while
	 * BLUE_BASKET_ID 6 pairs with PINK_BASKET_ID 69, a gap of 63, so no fixed offset turns a blue
	 * value into its pink one; look each up by name.
	 */
	public static final int BLUE_BG_ID = 5 ;
	public static final int BLUE_BASKET_ID = 6 ;
	public static final int BLUE_BRUSH_ID = 7 ;
	public static final int BLUE_COMB_BTN_ID = 8 ;
	public static final int BLUE_COTTON_BTN_ID = 9 ;
	public static final int BLUE_LIGHTS_ID = 10 ;
	public static final int BLUE_LOTION_ID = 11 ;
	public static final int BLUE_LOTION_BTN_ID = 12 ;
	public static final int BLUE_NAILCUTTER_BTN_ID = 13 ;
	public static final int BLUE_NAILCUTTER_CLOSE_ID = 14 ;
	public static final int BLUE_NAILCUTTER_OPEN_ID = 15 ;
	public static final int BLUE_PERFUME_ID = 16 ;
	public static final int BLUE_PERFUME_BTN_ID = 17 ;
	public static final int BLUE_PLUCKER_CLOSE_ID = 18 ;
	public static final int BLUE_PLUCKER_OPEN_ID = 19 ;
	public static final int BLUE_PLUCKING_BTN_ID = 20 ;
	public static final int BLUE_SHAMPOO_ID = 21 ;
	public static final int BLUE_SHAPOO_BTN_ID = 22 ;
	public static final int BLUE_SOAP_BTN_ID = 23 ;
	public static final int BLUE_TISSUE_BNT_ID = 24 ;
	public static final int BLUE_TOOTHBRUSH_BTN_ID = 25 ;
	/**
	 * Four hair groups of five steps each, with the step in the name's last digit; the value is
	 * the step plus 25 for BOY1, 30 for BOY2, 50 for GIRL1 and 55 for GIRL2, so BOY1_HAIR_3_ID is
	 * 28 and GIRL2_HAIR_5_ID is 60.
	 */
	public static final int BOY1_HAIR_1_ID = 26 ;
	public static final int BOY1_HAIR_2_ID = 27 ;
	public static final int BOY1_HAIR_3_ID = 28 ;
	public static final int BOY1_HAIR_4_ID = 29 ;
	public static final int BOY1_HAIR_5_ID = 30 ;
	public static final int BOY2_HAIR_1_ID = 31 ;
	public static final int BOY2_HAIR_2_ID = 32 ;
	public static final int BOY2_HAIR_3_ID = 33 ;
	public static final int BOY2_HAIR_4_ID = 34 ;
	public static final int BOY2_HAIR_5_ID = 35 ;
	public static final int BOY_BLUE_DRESS_ID = 36 ;
	public static final int BOY_DEFAULT_DRESS_ID = 37 ;
	public static final int BOY_RED_DRESS_ID = 38 ;
	public static final int BOY_SHOES_SOLE_ID = 39 ;
	public static final int BOY_SHOES_UPPER_ID = 40 ;
	/**
	 * The boy clean and dirty teeth sit at 41 and 42 and the girl pair at 67 and 68, clean first
	 * in both, so the dirty value is the clean value plus one.
	 */
	public static final int BOY_TEETH_CLEAN_ID = 41 ;
	public static final int BOY_TEETH_DIRTY_ID = 42 ;
	public static final int CLEAN_TEETH_ID = 43 ;
	public static final int COTTON_BUD_ID = 44 ;
	/**
	 * DIRT1_ID through DIRT4_ID run 45 to 48, so DIRT1_ID plus n minus 1 gives DIRTn for n from 1
	 * to 4; stepping to n of 5 lands on DIRTY_TEETH_ID at 49.
	 */
	public static final int DIRT1_ID = 45 ;
	public static final int DIRT2_ID = 46 ;
	public static final int DIRT3_ID = 47 ;
	public static final int DIRT4_ID = 48 ;
	public static final int DIRTY_TEETH_ID = 49 ;
	public static final int EAR_DIRT_ID = 50 ;
	public static final int GIRL1_HAIR_1_ID = 51 ;
	public static final int GIRL1_HAIR_2_ID = 52 ;
	public static final int GIRL1_HAIR_3_ID = 53 ;
	public static final int GIRL1_HAIR_4_ID = 54 ;
	public static final int GIRL1_HAIR_5_ID = 55 ;
	public static final int GIRL2_HAIR_1_ID = 56 ;
	public static final int GIRL2_HAIR_2_ID = 57 ;
	public static final int GIRL2_HAIR_3_ID = 58 ;
	public static final int GIRL2_HAIR_4_ID = 59 ;
	public static final int GIRL2_HAIR_5_ID = 60 ;
	public static final int GIRL_BLUE_DRESS_ID = 61 ;
	public static final int GIRL_BLUE_SHOES_ID = 62 ;
	public static final int GIRL_DEFAULT_DRESS_ID = 63 ;
	public static final int GIRL_DEFUALT_SHOES_ID = 64 ;
	public static final int GIRL_PINK_DRESS_ID = 65 ;
	public static final int GIRL_PINK_SHOES_ID = 66 ;
	public static final int GIRL_TEETH_CLEAN_ID = 67 ;
	public static final int GIRL_TEETH_DIRTY_ID = 68 ;
	public static final int PINK_BASKET_ID = 69 ;
	public static final int PINK_BG_ID = 70 ;
	public static final int PINK_BRUSH_ID = 71 ;
	public static final int PINK_COMB_BTN_ID = 72 ;
	public static final int PINK_COTTON_BTN_ID = 73 ;
	public static final int PINK_LIGHTS_ID = 74 ;
	public static final int PINK_LOTION_BTN_ID = 75 ;
	public static final int PINK_NAILCUTTER_BTN_ID = 76 ;
	public static final int PINK_NAILCUTTER_CLOSE_ID = 77 ;
	public static final int PINK_NAILCUTTER_OPEN_ID = 78 ;
	public static final int PINK_PERFUME_ID = 79 ;
	public static final int PINK_PLUCKER_BTN_ID = 80 ;
	public static final int PINK_PLUCKER_CLOSE_ID = 81 ;
	public static final int PINK_PLUCKER_OPEN_ID = 82 ;
	public static final int PINK_SHAMPOO_ID = 83 ;
	public static final int PINK_SHAMPOO_BTN_ID = 84 ;
	public static final int PINK_SOAP_ID = 85 ;
	public static final int PINK_SOAP_BTN_ID = 86 ;
	public static final int PINK_SPRAY_BTN_ID = 87 ;
	public static final int PINK_TISSUE_BTN_ID = 88 ;
	public static final int PINK_TOOTHPASTE_BTN_ID = 89 ;
	public static final int PLUCK_ID = 90 ;
	public static final int SHOWER_ID = 91 ;
	public static final int SOAP_BUBBLE_ID = 92 ;
	public static final int TISSUE_ID = 93 ;
	/**
	 * TWIG1_ID through TWIG3_ID run 94 to 96, so TWIG1_ID plus n minus 1 gives TWIGn for n from 1
	 * to 3.
	 */
	public static final int TWIG1_ID = 94 ;
	public static final int TWIG2_ID = 95 ;
	public static final int TWIG3_ID = 96 ;
	/**
	 * The highest value, 97, so the set holds 98 entries and a new entry appended after it would
	 * take 98. third_character_scene also declares WATER_DROP_ID, as 27, so a class implementing
	 * both interfaces must name the interface to use either one.
	 */
	public static final int WATER_DROP_ID = 97 ;
}
