/*
 * Four ids; each DOCTER_USING_1_n_ID equals n minus one.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface meter {

	int DOCTER_USING_1_1_ID = 0;
	int DOCTER_USING_1_2_ID = 1;
	int DOCTER_USING_1_3_ID = 2;
	int DOCTER_USING_1_4_ID = 3;
}
