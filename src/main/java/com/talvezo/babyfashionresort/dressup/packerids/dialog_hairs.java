/*
 * Six int IDs, 0 to 5; unlike the fifteen-entry dialogs, each is simply its suffix minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_hairs {
	public static final int H1_ID = 0;
	public static final int H2_ID = 1;
	public static final int H3_ID = 2;
	public static final int H4_ID = 3;
	public static final int H5_ID = 4;
	public static final int H6_ID = 5;
}
