/*
 * Two ids. P3_ID is 1, directly after P1_ID, so the suffix is not the id.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface plucker 
{
	int P1_ID = 0 ;
	int P3_ID= 1  ;


}
