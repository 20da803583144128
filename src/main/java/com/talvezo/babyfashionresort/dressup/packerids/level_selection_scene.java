/*
 * Seventeen ids, 0 to 16. Door pairs take adjacent values, for example 4 and 5 for the dressup
 * doors.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface level_selection_scene
{

	int LEVEL_BTN_LEFT_ID = 0;
	int LEVEL_BTN_RIGHT_ID = 1;
	int LEVEL_CLOUD_ID = 2;
	int LEVEL_CLOUD2_ID = 3;
	int LEVEL_DRESSUP_DOOR1_ID = 4;
	int LEVEL_DRESSUP_DOOR2_ID = 5;
	int LEVEL_HIDDENOBJECTS_DOOOR1_ID = 6;
	int LEVEL_HIDDENOBJECTS_DOOOR2_ID = 7;
	int LEVEL_PICTUREBOOTH_DOOR1_ID = 8; 
	int LEVEL_PICTUREBOOTH_DOOR2_ID = 9;
	int LEVEL_SPA_DOOR1_ID = 10;
	int LEVEL_SPA_DOOR2_ID = 11;
	/**
	 * BG_ID is 12 here, but 0 in makeup_scene and fourth_character_scene, so it must be read
	 * through this interface.
	 */
	int BG_ID = 12;
	int DRESSUP_ID = 13;
	int HIDDEN_OBJECTS_ID = 14;
	int PIC_BOOTH_ID = 15;
	int SPA_ID = 16;
}
