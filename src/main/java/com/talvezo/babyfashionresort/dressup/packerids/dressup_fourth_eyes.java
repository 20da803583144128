/*
 * Two int constants: the EYESCLOSE name is 0 and EYESOPEN is 1, matching the other dressup eye
 * sets.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dressup_fourth_eyes {

	static final int CHARACER_4_EYESCLOSE_ID = 0;// dressup_fourth_eyes
	static final int CHARACER_4_EYESOPEN_ID = 1;// dressup_fourth_eyes

}
