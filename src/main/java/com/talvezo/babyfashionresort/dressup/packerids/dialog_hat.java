/*
 * Fifteen int constants valued 0 to 14. Interface fields are implicitly public static final, and
 * these compile-time values are inlined into every class that reads them, so those classes must be
 * recompiled after a change.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_hat {

	/**
	 * The value equals the four-digit prefix, not the HAT numeral, so HAT_15 is 0 and HAT_1 is 14.
	 */
	static final int DIAL_0000_HAT_15_ID = 0;// dialog_hat
	static final int DIAL_0001_HAT_14_ID = 1;// dialog_hat
	static final int DIAL_0002_HAT_13_ID = 2;// dialog_hat
	static final int DIAL_0003_HAT_12_ID = 3;// dialog_hat
	static final int DIAL_0004_HAT_11_ID = 4;// dialog_hat
	static final int DIAL_0005_HAT_10_ID = 5;// dialog_hat
	static final int DIAL_0006_HAT_9_ID = 6;// dialog_hat
	static final int DIAL_0007_HAT_8_ID = 7;// dialog_hat
	static final int DIAL_0008_HAT_7_ID = 8;// dialog_hat
	static final int DIAL_0009_HAT_6_ID = 9;// dialog_hat
	static final int DIAL_0010_HAT_5_ID = 10;// dialog_hat
	static final int DIAL_0011_HAT_4_ID = 11;// dialog_hat
	static final int DIAL_0012_HAT_3_ID = 12;// dialog_hat
	static final int DIAL_0013_HAT_2_ID = 13;// dialog_hat
	static final int DIAL_0014_HAT_1_ID = 14;// dialog_hat

}
