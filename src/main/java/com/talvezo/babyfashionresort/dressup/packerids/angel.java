/*
 * Six int ID constants where each value is the trailing number in its name minus one, so
 * SPLASH_ANI4_ID is 3.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface angel {
	public static final int SPLASH_ANI1_ID = 0;
	public static final int SPLASH_ANI2_ID = 1;
	public static final int SPLASH_ANI3_ID = 2;
	public static final int SPLASH_ANI4_ID = 3;
	public static final int SPLASH_ANI5_ID = 4;
	public static final int SPLASH_ANI6_ID = 5;
}
