/*
 * Eye makeup image indices 0 to 7: BRUSH_ID, MASCARA_ID and PENCIL_ID at 0, 6 and 7, with the five
 * BTN_ entries between them at 1 to 5.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface zoomed_eye_makeup_scene {
	public static final int BRUSH_ID = 0 ;
	public static final int BTN_EYEBALL_ID = 1 ;
	public static final int BTN_EYELASHE_ID = 2 ;
	public static final int BTN_EYELINER_ID = 3 ;
	public static final int BTN_EYESHADOW_ID = 4 ;
	public static final int BTN_FLIP_ID = 5 ;
	public static final int MASCARA_ID = 6 ;
	public static final int PENCIL_ID = 7 ;
}
