package com.talvezo.babyfashionresort.dressup.packerids;

/**
 * Values run 0 to 14 with no gaps, in text order of the names, so RING_2 is 7 and RING_9 is 14.
 */
public interface dialog_ring {

	static final int RING_1_ID = 0;// dialog_ring
	static final int RING_10_ID = 1;// dialog_ring
	static final int RING_11_ID = 2;// dialog_ring
	static final int RING_12_ID = 3;// dialog_ring
	static final int RING_13_ID = 4;// dialog_ring
	static final int RING_14_ID = 5;// dialog_ring
	static final int RING_15_ID = 6;// dialog_ring
	static final int RING_2_ID = 7;// dialog_ring
	static final int RING_3_ID = 8;// dialog_ring
	static final int RING_4_ID = 9;// dialog_ring
	static final int RING_5_ID = 10;// dialog_ring
	static final int RING_6_ID = 11;// dialog_ring
	static final int RING_7_ID = 12;// dialog_ring
	static final int RING_8_ID = 13;// dialog_ring
	static final int RING_9_ID = 14;// dialog_ring

}
