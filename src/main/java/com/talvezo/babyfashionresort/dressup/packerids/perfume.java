/*
 * Four ids; each Pn_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface perfume {

	int P1_ID = 0;
	int P2_ID = 1;
	int P3_ID = 2;
	int P4_ID = 3; 
	
}
