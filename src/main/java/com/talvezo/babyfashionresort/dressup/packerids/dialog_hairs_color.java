/*
 * Fifteen IDs covering 0 to 14 once each, valued by the number in the name read as text, the same
 * layout as the other fifteen-entry dialog interfaces.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_hairs_color {
	/**
	 * Suffixes 10 to 15 sit directly after 1, each at its number minus 9.
	 */
	public static final int MAKEUPSC_THMB_COLOR__10__ID = 1;
	public static final int MAKEUPSC_THMB_COLOR__11__ID = 2;
	public static final int MAKEUPSC_THMB_COLOR__12__ID = 3;
	public static final int MAKEUPSC_THMB_COLOR__13__ID = 4;
	public static final int MAKEUPSC_THMB_COLOR__14__ID = 5;
	public static final int MAKEUPSC_THMB_COLOR__15__ID = 6;
	public static final int MAKEUPSC_THMB_COLOR__1__ID = 0;
	/**
	 * From suffix 2 on, the value is the suffix plus 5, so COLOR__2__ is 7 and COLOR__9__ is 14.
	 */
	public static final int MAKEUPSC_THMB_COLOR__2__ID = 7;
	public static final int MAKEUPSC_THMB_COLOR__3__ID = 8;
	public static final int MAKEUPSC_THMB_COLOR__4__ID = 9;
	public static final int MAKEUPSC_THMB_COLOR__5__ID = 10;
	public static final int MAKEUPSC_THMB_COLOR__6__ID = 11;
	public static final int MAKEUPSC_THMB_COLOR__7__ID = 12;
	public static final int MAKEUPSC_THMB_COLOR__8__ID = 13;
	public static final int MAKEUPSC_THMB_COLOR__9__ID = 14;
}
