/*
 * Seventeen int constants numbered 0 to 16 without gaps, inlined into the classes that reference
 * them.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface doctor_scene {

	static final int DOCER_BG_ID = 0;// doctor_scene
	static final int DOCER_BG1_ID = 1;// doctor_scene
	static final int SCREEN_1_CHARACTER_SMILE_ID = 2;// doctor_scene
	static final int SCREEN_1_CHARACTER_FROWN_ID = 3;// doctor_scene
	/**
	 * Similar names hold different values: BNT_STETHOSCOPE_ID is 4 and STETHOSCOPE_ID is 14,
	 * BOTTLE_ID is 5 and BTN_BOTTLE_ID is 6, and BTN_PLUCKER_ID is 7 and PLUCKER_ID is 11.
	 */
	static final int BNT_STETHOSCOPE_ID = 4;// doctor_scene
	static final int BOTTLE_ID = 5;// doctor_scene
	static final int BTN_BOTTLE_ID = 6;// doctor_scene
	static final int BTN_PLUCKER_ID = 7;// doctor_scene
	static final int HAND_ID = 8;// doctor_scene
	static final int INDICATOR_ID = 9;// doctor_scene
	static final int INJECTION_ID = 10;// doctor_scene
	static final int PLUCKER_ID = 11;// doctor_scene
	static final int REDNESS_ID = 12;// doctor_scene
	static final int SHELF_ID = 13;// doctor_scene
	static final int STETHOSCOPE_ID = 14;// doctor_scene
	static final int THERMOMETER_ID = 15;// doctor_scene
	static final int THORN_ID = 16;// doctor_scene

}
