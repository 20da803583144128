/*
 * Four ids, 0 to 3, in order of their trailing digit.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface house 
{
	int SPLASH_ANI_HOSUE1_ID = 0;
	int SPLASH_ANI_HOSUE2_ID = 1;
	int SPLASH_ANI_HOSUE3_ID = 2;
	int SPLASH_ANI_HOSUE4_ID = 3;
}
