/*
 * Three ids; each Sn_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface fourth_shower 
{
	int S1_ID = 0;
	int S2_ID = 1;
	int S3_ID = 2;
}
