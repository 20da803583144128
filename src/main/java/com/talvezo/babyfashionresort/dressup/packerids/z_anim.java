/*
 * Three sleep frames; SLEEP_n_ID equals n minus one, from 0 to 2.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface z_anim {
	public static final int SLEEP_1_ID = 0 ;
	public static final int SLEEP_2_ID = 1 ;
	public static final int SLEEP_3_ID = 2 ;
}
