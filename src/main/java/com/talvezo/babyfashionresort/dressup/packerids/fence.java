/*
 * Four int constants, 0 to 3; each SPLASH_ANI numeral is its value plus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface fence {

	static final int SPLASH_ANI1_ID = 0;// fence
	static final int SPLASH_ANI2_ID = 1;// fence
	static final int SPLASH_ANI3_ID = 2;// fence
	static final int SPLASH_ANI4_ID = 3;// fence

}
