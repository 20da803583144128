/*
 * Two shower images, SHWR_1_ID at 0 and SHWR_2_ID at 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface water {
	public static final int SHWR_1_ID = 0 ;
	public static final int SHWR_2_ID = 1 ;
}
