/*
 * Ten IDs covering 0 to 9, valued by the name's number read as text: 1 is 0, 10 is 1, and 2
 * through 9 keep their own number, so CAT2__7__ID is 7.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface cat2 {
	public static final int CAT2__10__ID = 1;
	public static final int CAT2__1__ID = 0;
	public static final int CAT2__2__ID = 2;
	public static final int CAT2__3__ID = 3;
	public static final int CAT2__4__ID = 4;
	public static final int CAT2__5__ID = 5;
	public static final int CAT2__6__ID = 6;
	public static final int CAT2__7__ID = 7;
	public static final int CAT2__8__ID = 8;
	public static final int CAT2__9__ID = 9;
}
