/*
 * Two int ids, 0 and 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface jewelry_scene 
{

	 int EAR_RINGS_ID = 0;
	 int NACKLAS_ID = 1;


}
