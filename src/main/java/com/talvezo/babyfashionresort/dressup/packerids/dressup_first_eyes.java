/*
 * Two int constants: the EYESCLOSE name is 0 and EYESOPEN is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dressup_first_eyes {

	static final int CHARACER_1_EYESCLOSE_ID = 0;// dressup_first_eyes
	static final int CHARACER_1_EYESOPEN_ID = 1;// dressup_first_eyes

}
