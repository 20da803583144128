/*
 * Seven ids; each pN_ID equals N minus one, with a lowercase p.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface fourth_perfume 
{
	int p1_ID = 0;
	int p2_ID = 1;
	int p3_ID = 2;
	int p4_ID = 3;
	int p5_ID = 4;
	int p6_ID = 5;
	int p7_ID = 6;
}
