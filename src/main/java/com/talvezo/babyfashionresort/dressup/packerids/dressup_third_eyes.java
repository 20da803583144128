/*
 * Two int constants: CHARACER_3_EYESCLOSE_ID is 0 and the open one is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dressup_third_eyes {

	static final int CHARACER_3_EYESCLOSE_ID = 0;// dressup_third_eyes
	static final int CHARACER_3_EYESOPEN_ID = 1;// dressup_third_eyes

}
