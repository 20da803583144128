/*
 * Two int constants: the close-eyes name is 0 and the left-eye-open name is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eyes {

	static final int MAINMENU_CLOSEEYES2_ID = 0;// eyes
	static final int MAINMENU_LEFTEYESOPEN_ID = 1;// eyes

}
