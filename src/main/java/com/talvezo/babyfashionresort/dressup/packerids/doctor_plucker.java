/*
 * Two int constants: P1_ID is 0 and P2_ID is 1.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface doctor_plucker {

	static final int P1_ID = 0;// doctor_plucker
	static final int P2_ID = 1;// doctor_plucker

}
