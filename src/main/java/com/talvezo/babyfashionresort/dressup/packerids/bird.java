/*
 * Five int IDs, 0 to 4; each value is the name's trailing number minus one, so BIRD_5_ID is 4.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface bird {
	public static final int BIRD_1_ID = 0;
	public static final int BIRD_2_ID = 1;
	public static final int BIRD_3_ID = 2;
	public static final int BIRD_4_ID = 3;
	public static final int BIRD_5_ID = 4;
}
