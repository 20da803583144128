/*
 * Fifteen IDs, 0 to 14, under the D1 to D15 names that dialog_color also uses with equal values;
 * for example, D8_ID is 13 and D12_ID is 3.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_eyelashes {
	public static final int D10_ID = 1;
	public static final int D11_ID = 2;
	public static final int D12_ID = 3;
	public static final int D13_ID = 4;
	public static final int D14_ID = 5;
	public static final int D15_ID = 6;
	public static final int D1_ID = 0;
	public static final int D2_ID = 7;
	public static final int D3_ID = 8;
	public static final int D4_ID = 9;
	public static final int D5_ID = 10;
	public static final int D6_ID = 11;
	public static final int D7_ID = 12;
	public static final int D8_ID = 13;
	public static final int D9_ID = 14;
}
