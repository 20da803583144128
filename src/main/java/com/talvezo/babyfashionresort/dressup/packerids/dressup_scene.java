/*
 * Twenty-five int constants numbered 0 to 24 without gaps. As interface fields they are public
 * static final, and they are inlined at compile time.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dressup_scene {

	static final int DRESSUP_ID = 0;// dressup_scene
	static final int DRESSUP_B_PANT_ID = 1;// dressup_scene
	static final int DRESSUP_B_SHIRT_ID = 2;// dressup_scene
	static final int DRESSUP_G_FROCK_ID = 3;// dressup_scene
	static final int DRESSUP_G_SHIRT_ID = 4;// dressup_scene
	static final int DRESSUP_HAT_ID = 5;// dressup_scene
	static final int DRESSUP_MAGIC_STICK_ID = 6;// dressup_scene
	static final int DRESSUP_RIBBON_ID = 7;// dressup_scene
	static final int DRESSUP__MUFRAL_ID = 8;// dressup_scene
	static final int DRESSUP__MUSIC_ID = 9;// dressup_scene
	static final int DRSSUP_ANI_TABLE_ID = 10;// dressup_scene
	static final int DRSSUP_ANI_TABLE4_ID = 11;// dressup_scene
	static final int DRSSUP_ANI_TABLE_OPEN1_ID = 12;// dressup_scene
	static final int DRSSUP_ANI_TABLE_OPEN2_LAMP_ID = 13;// dressup_scene
	static final int DRSSUP_ANI_TABLE_OPEN2_LAMP2_ID = 14;// dressup_scene
	static final int BACK_ID = 15;// dressup_scene
	/**
	 * Eight CHARACER entries fill 16 to 23 in pairs, _3 then _33, for characters 1 to 4. Character
	 * n starts at 16 + 2 × (n − 1), so character 3 gives 20 and 21.
	 */
	static final int CHARACER_1_3_ID = 16;// dressup_scene
	static final int CHARACER_1_33_ID = 17;// dressup_scene
	static final int CHARACER_2_3_ID = 18;// dressup_scene
	static final int CHARACER_2_33_ID = 19;// dressup_scene
	static final int CHARACER_3_3_ID = 20;// dressup_scene
	static final int CHARACER_3_33_ID = 21;// dressup_scene
	static final int CHARACER_4_3_ID = 22;// dressup_scene
	static final int CHARACER_4_33_ID = 23;// dressup_scene
	/**
	 * NXT_ID takes the highest value, 24, so an array indexed by these constants needs 25 slots.
	 */
	static final int NXT_ID = 24;// dressup_scene

}
