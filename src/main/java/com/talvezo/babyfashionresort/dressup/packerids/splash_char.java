/*
 * Six character images where CH_n_ID equals n minus one, so CH_4_ID is 3.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface splash_char {
	public static final int CH_1_ID = 0 ;
	public static final int CH_2_ID = 1 ;
	public static final int CH_3_ID = 2 ;
	public static final int CH_4_ID = 3 ;
	public static final int CH_5_ID = 4 ;
	public static final int CH_6_ID = 5 ;
}
