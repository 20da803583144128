/*
 * Two int ids, numbered 0 and 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface photo_scene 
{

	 int FRAME_ID = 0; 
	 int WALLPAPER_ID = 1; 

}
