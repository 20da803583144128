/*
 * Fifteen frame IDs covering 0 to 14 once each, valued by the suffix read as text rather than
 * numerically.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_frame {
	public static final int DIAL_FRAME_10_ID = 1;
	public static final int DIAL_FRAME_11_ID = 2;
	public static final int DIAL_FRAME_12_ID = 3;
	public static final int DIAL_FRAME_13_ID = 4;
	public static final int DIAL_FRAME_14_ID = 5;
	public static final int DIAL_FRAME_15_ID = 6;
	public static final int DIAL_FRAME_1_ID = 0;
	/**
	 * Suffix 2 follows 15 in this ordering, so DIAL_FRAME_2_ID is 7, and each later suffix adds
	 * one, up to 9 at 14.
	 */
	public static final int DIAL_FRAME_2_ID = 7;
	public static final int DIAL_FRAME_3_ID = 8;
	public static final int DIAL_FRAME_4_ID = 9;
	public static final int DIAL_FRAME_5_ID = 10;
	public static final int DIAL_FRAME_6_ID = 11;
	public static final int DIAL_FRAME_7_ID = 12;
	public static final int DIAL_FRAME_8_ID = 13;
	public static final int DIAL_FRAME_9_ID = 14;
}
