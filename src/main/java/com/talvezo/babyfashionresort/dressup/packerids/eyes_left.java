/*
 * Two int constants; here the open name is 0 and the closed name is 1, the reverse of eyes_main.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eyes_left {

	static final int EYECLOPEN_ID = 0;// eyes_left
	static final int EYECLOSED1_ID = 1;// eyes_left

}
