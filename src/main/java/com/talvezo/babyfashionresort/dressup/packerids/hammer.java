/*
 * Three ids; each Hn_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface hammer 
{
	int H1_ID = 0;
	int H2_ID = 1;
	int H3_ID = 2;
}
