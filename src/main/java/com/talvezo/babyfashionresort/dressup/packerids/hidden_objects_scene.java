/*
 * Twenty-five ids, 0 to 24, in the alphabetical order of the names.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface hidden_objects_scene
{

	int BALL_ID = 0;
	int BEAR_ID = 1;
	/**
	 * A button id differs from its object's id with no fixed offset. For example, BTNBALL_ID is 2
	 * against BALL_ID 0, and BTNCANDLE_ID is 4 against CANDLE_ID 12.
	 */
	int BTNBALL_ID = 2;
	int BTNBEAR_ID = 3;
	int BTNCANDLE_ID = 4;
	int BTNCROWN_ID = 5;
	int BTNCUSHION_ID = 6;
	int BTNFEEDER_ID = 7;
	int BTNHAND_ID = 8;
	int BTNHAT_ID = 9;
	int BTNHEARTS_ID = 10;
	int BTNRHINO_ID = 11;
	int CANDLE_ID = 12;
	int CROWN_ID = 13;
	int CUSHION_ID = 14;
	int DIALOGE_SHELF_ID = 15;
	int FEEEDER_ID = 16;
	int HAND_ID = 17;
	int HAT_ID = 18;
	int HDN_ID = 19;
	int HEARTS_ID = 20;
	int PAPERS_ID = 21; 
	int RHINO_ID = 22;
	int TABLE_OBJECT_ID = 23;
	int TICK_ID = 24;
}
