/*
 * Two ids, 0 and 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface second_eyes 
{
	int CHARACTER_SELETION2_2_ID = 0;
	int CHARACTER_SELETION2_33_ID = 1;
	
}
