/*
 * Three ids; each SHOWER_n_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface first_shower 
{
	int SHOWER_1_ID = 0;
	int SHOWER_2_ID = 1;
	int SHOWER_3_ID = 2;
}
