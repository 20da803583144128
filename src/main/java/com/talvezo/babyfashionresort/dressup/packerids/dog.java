/*
 * Nine int constants numbered 0 to 8.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dog {

	/**
	 * The four-digit group after E1_ matches the value; the seven-digit group falls as the value
	 * rises and does not set the value.
	 */
	static final int E1_0000_SPRITE_2860031_ID = 0;// dog
	static final int E1_0001_SPRITE_2860025_ID = 1;// dog
	static final int E1_0002_SPRITE_2860022_ID = 2;// dog
	static final int E1_0003_SPRITE_2860019_ID = 3;// dog
	static final int E1_0004_SPRITE_2860018_ID = 4;// dog
	static final int E1_0005_SPRITE_2860011_ID = 5;// dog
	static final int E1_0006_SPRITE_2860009_ID = 6;// dog
	static final int E1_0007_SPRITE_2860005_ID = 7;// dog
	static final int E1_0008_SPRITE_2860001_ID = 8;// dog

}
