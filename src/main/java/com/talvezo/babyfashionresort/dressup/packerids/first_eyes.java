/*
 * Two int constants, ids 0 and 1, as implicit interface constants.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface first_eyes 
{
	int CHARACTER_SELETION1_1_ID = 0;
	int CHARACTER_SELETION1_22_ID = 1;
}
