/*
 * Four shower frames 0 to 3; S2_ID here is 1, unlike the 0 in sparkles.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface third_shower {
	public static final int S1_ID = 0 ;
	public static final int S2_ID = 1 ;
	public static final int S3_ID = 2 ;
	public static final int S4_ID = 3 ;
}
