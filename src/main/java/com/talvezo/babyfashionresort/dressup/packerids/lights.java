/*
 * Two ids, 0 and 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface lights 
{
	int IMG_BLUELGHT_ID = 0 ;
	int IMG_REDLGHT_ID = 1  ;
}
