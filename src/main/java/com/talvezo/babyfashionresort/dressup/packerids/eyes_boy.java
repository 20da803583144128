/*
 * Two int constants; EYES1_ID is 1 here, whereas eyes_girl gives EYES1_ID the value 0.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eyes_boy {

	static final int BOY2CLOSE_ID = 0;// eyes_boy
	static final int EYES1_ID = 1;// eyes_boy

}
