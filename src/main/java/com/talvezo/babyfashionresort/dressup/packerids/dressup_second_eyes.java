/*
 * Two int constants: the EYESCLOSE name is 0 and the EYESOPEN name is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dressup_second_eyes {

	static final int CHARACER_2_EYESCLOSE_ID = 0;// dressup_second_eyes
	static final int CHARACER_2_EYESOPEN_ID = 1;// dressup_second_eyes

}
