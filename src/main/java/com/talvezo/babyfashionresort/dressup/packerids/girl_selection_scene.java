/*
 * Three int ids, 0 to 2, in declaration order.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface girl_selection_scene
{
	 int ATHENIST_ID = 0;
	 int NEGRO_ID = 1;
	 int CHINESE_ID = 2;
	
}
