/*
 * Four steam frames; SPA_STEAM_n_ID equals n minus one, from 0 to 3.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface steam {
	public static final int SPA_STEAM_1_ID = 0 ;
	public static final int SPA_STEAM_2_ID = 1 ;
	public static final int SPA_STEAM_3_ID = 2 ;
	public static final int SPA_STEAM_4_ID = 3 ;
}
