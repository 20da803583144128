/*
 * Four int constants numbered 0 to 3, one per name, inlined into every class that uses them.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface final_dialog {

	static final int BLUE_NAILCUTTER_OPEN_ID = 0;// final_dialog
	static final int CROSS_BTN_03_ID = 1;// final_dialog
	static final int DIALOGUE_BOX_ID = 2;// final_dialog
	static final int FACEBOOK_ID = 3;// final_dialog

}
