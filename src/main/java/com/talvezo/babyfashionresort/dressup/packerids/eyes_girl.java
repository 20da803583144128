/*
 * EYES1_ID is 0 here but 1 in eyes_boy, so a class implementing both must qualify it.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface eyes_girl {

	static final int EYES1_ID = 0;// eyes_girl
	static final int GIRL2_ID = 1;// eyes_girl

}
