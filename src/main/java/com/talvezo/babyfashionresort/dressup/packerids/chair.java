/*
 * Four int IDs, 0 to 3, each one less than the number ending its name.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface chair {
	public static final int SPLAH_ANI_CHAIR1_ID = 0;
	public static final int SPLAH_ANI_CHAIR2_ID = 1;
	public static final int SPLAH_ANI_CHAIR3_ID = 2;
	public static final int SPLAH_ANI_CHAIR4_ID = 3;
}
