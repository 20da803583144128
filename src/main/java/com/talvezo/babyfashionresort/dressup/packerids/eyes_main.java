/*
 * Two int constants: EYES_CLOSE_ID is 0 and EYES_OPEN_ID is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eyes_main {

	static final int EYES_CLOSE_ID = 0;// eyes_main
	static final int EYES_OPEN_ID = 1;// eyes_main

}
