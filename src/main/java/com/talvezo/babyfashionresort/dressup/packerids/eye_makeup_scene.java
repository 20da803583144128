/*
 * Two int constants: IMG_CHAIR_ID is 0 and TXT_TAP_ID is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eye_makeup_scene {

	static final int IMG_CHAIR_ID = 0;// eye_makeup_scene
	static final int TXT_TAP_ID = 1;// eye_makeup_scene

}
