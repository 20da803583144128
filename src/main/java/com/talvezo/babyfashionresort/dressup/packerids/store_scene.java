/*
 * Store screen indices 0 to 9: BACK_ID at 0, the eight BUY_ entries at 1 to 8 and STORETEXT_ID
 * last at 9.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface store_scene {
	public static final int BACK_ID = 0 ;
	public static final int BUY_ALL_ID = 1 ;
	public static final int BUY_DIAMONTIES_ID = 2 ;
	public static final int BUY_EYEBROWS_ID = 3 ;
	public static final int BUY_EYECOLOR_ID = 4 ;
	public static final int BUY_EYELINER_ID = 5 ;
	public static final int BUY_EYESHADES_ID = 6 ;
	public static final int BUY_GLASSES_ID = 7 ;
	public static final int BUY_MASKS_ID = 8 ;
	public static final int STORETEXT_ID = 9 ;
}
