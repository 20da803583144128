/*
 * Three int IDs, 0 to 2, each one less than its name's number.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface axe {
	public static final int AXE1_ID = 0;
	public static final int AXE2_ID = 1;
	public static final int AXE3_ID = 2;
}
