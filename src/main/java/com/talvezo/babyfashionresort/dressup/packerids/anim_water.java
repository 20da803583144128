/*
 * Ten int IDs covering 0 to 9 once each, valued by the name's number read as text: 1 is 0, 10 is
 * 1, then 2 through 9 keep their own number.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface anim_water {
	public static final int SPA_WATER_ANI_10_ID = 1;
	public static final int SPA_WATER_ANI_1_ID = 0;
	public static final int SPA_WATER_ANI_2_ID = 2;
	public static final int SPA_WATER_ANI_3_ID = 3;
	public static final int SPA_WATER_ANI_4_ID = 4;
	public static final int SPA_WATER_ANI_5_ID = 5;
	public static final int SPA_WATER_ANI_6_ID = 6;
	public static final int SPA_WATER_ANI_7_ID = 7;
	public static final int SPA_WATER_ANI_8_ID = 8;
	public static final int SPA_WATER_ANI_9_ID = 9;
}
