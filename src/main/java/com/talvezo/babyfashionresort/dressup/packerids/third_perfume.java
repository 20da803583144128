/*
 * Three perfume frames, P1_ID through P3_ID, numbered 0 to 2.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface third_perfume {
	public static final int P1_ID = 0 ;
	public static final int P2_ID = 1 ;
	public static final int P3_ID = 2 ;
}
