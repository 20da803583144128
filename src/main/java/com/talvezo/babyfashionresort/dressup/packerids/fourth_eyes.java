/*
 * Two ids, 0 and 1, in declaration order.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface fourth_eyes 
{
	int CHARACTER_SELETION4_4_ID = 0;
	int CHARACTER_SELETION4_55_ID = 1;
}
