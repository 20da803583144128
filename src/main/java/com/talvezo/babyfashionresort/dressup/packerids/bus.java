/*
 * Four int IDs, 0 to 3; each is one less than the number after MAIN_MENU_CAR.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface bus {
	public static final int MAIN_MENU_CAR1_ID = 0;
	public static final int MAIN_MENU_CAR2_ID = 1;
	public static final int MAIN_MENU_CAR3_ID = 2;
	public static final int MAIN_MENU_CAR4_ID = 3;
}
