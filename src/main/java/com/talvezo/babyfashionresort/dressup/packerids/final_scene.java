/*
 * Nine int constants from 0 to 8 without gaps. F_ID is 0 and RPLY_ID is the highest at 8, so an
 * array indexed by them needs nine slots.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface final_scene {

	static final int F_ID = 0;// final_scene
	static final int MAINMENU_CLOUD_ID = 1;// final_scene
	static final int MAINMENU_CLOUD1_ID = 2;// final_scene
	static final int BG_ID = 3;// final_scene
	static final int CAM_ID = 4;// final_scene
	static final int CLEAR_ID = 5;// final_scene
	static final int HOME_ID = 6;// final_scene
	static final int PENCIL_ID = 7;// final_scene
	static final int RPLY_ID = 8;// final_scene

}
