/*
 * Thirty-seven ids, 0 to 36, without gaps.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface makeup_scene
{

	int BG_ID = 0; 
	int EYEDROPBOTLE_ID = 1; 
	int EYEDROPCAP_ID = 2; 
	int EYE_DROP_ID = 3; 
	int EYESLASH_ID = 4; 
	int MAKEUP_ID = 5; 
	/**
	 * The MAKEUP_IMG_ entries form one contiguous run from 6 to 13.
	 */
	int MAKEUP_IMG_EYELNR_ID = 6; 
	int MAKEUP_IMG_EYELNS_ID = 7; 
	int MAKEUP_IMG_EYELSH_ID = 8; 
	int MAKEUP_IMG_EYE_SHDW_ID = 9; 
	int MAKEUP_IMG_EYE_WHITE_ID = 10; 
	int MAKEUP_IMG_HAIRCLR_ID = 11; 
	int MAKEUP_IMG_LIPSTK_ID = 12; 
	int MAKEUP_IMG_MKP_ID = 13; 
	/**
	 * The thumbnail entries form one contiguous run from 14 to 23.
	 */
	int MAKEUP_THMB_EYES_ID = 14; 
	int MAKEUP_THMB_EYES_BROW_ID = 15; 
	int MAKEUP_THMB_EYES_DROPS_ID = 16; 
	int MAKEUP_THMB_EYES_LASHES_ID = 17; 
	int MAKEUP_THMB_EYES_LENS_ID = 18; 
	int MAKEUP_THMB_EYES_LLINER_ID = 19; 
	int MAKEUP_THMB_EYES_EYE_SHDW_ID = 20; 
	int MAKEUP_THMB_HAIR_ID = 21; 
	int MAKEUP_THMB_JEWELRY_ID = 22; 
	int MAKEUP_THMB_LIPSTICK_ID = 23; 
	int WALLPAPERS_ID = 24; 
	int WHITEDROP_ID = 25; 
	int DEFAULT_ID = 26; 
	int DEFAULT_LIPS_ID = 27; 
	int DEFAULT_LENS_ID = 28; 
	/**
	 * EAR_RINGS_ID and NACKLAS_ID are 29 and 33 here but 0 and 1 in jewelry_scene.
	 */
	int EAR_RINGS_ID = 29; 
	int EYEBROE_ID = 30; 
	int HAIR_CLR_ID = 31; 
	int HAIR_STYLE_ID = 32; 
	int NACKLAS_ID = 33; 
	int PERSNOLIZATION_ID = 34; 
	int RED_ID = 35; 
	int WHITE_ID = 36; 

}
