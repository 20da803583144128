package com.talvezo.babyfashionresort.dressup.utility;

/**
 * Constants shared by the scenes.
 */
public class AppConsts {

	/** ARGB colour of the font of the sharing dialog's text. */
	public static final int FACEBOOKSHARINGCOLOR = 0xFF3B5998;
}
