/*
 * Three ids; each SMOKEn_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface smoke 
{
	int SMOKE1_ID = 0;
	int SMOKE2_ID= 1;
	int SMOKE3_ID= 2;
}
