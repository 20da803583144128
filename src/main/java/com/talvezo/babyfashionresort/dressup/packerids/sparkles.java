/*
 * Three sparkle indices 0 to 2; S2_ID here is 0.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface sparkles {
	public static final int S2_ID = 0 ;
	public static final int S3_ID = 1 ;
	public static final int S4_ID = 2 ;
}
