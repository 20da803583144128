/*
 * Nine IDs covering 0 to 8 in declaration order; CAT1_10_ID comes first with 0, so CAT1_n_ID is n
 * minus 1 for n from 2 to 9.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface cat1 {
	public static final int CAT1_10_ID = 0;
	public static final int CAT1_2_ID = 1;
	public static final int CAT1_3_ID = 2;
	public static final int CAT1_4_ID = 3;
	public static final int CAT1_5_ID = 4;
	public static final int CAT1_6_ID = 5;
	public static final int CAT1_7_ID = 6;
	public static final int CAT1_8_ID = 7;
	public static final int CAT1_9_ID = 8;
}
