/*
 * Fifteen distinct int constants covering 0 to 14; any class that implements this interface can
 * use the names unqualified.
 */
package com.talvezo.babyfashionresort.dressup.packerids;

public interface dialog_music {

	/**
	 * Each value comes from the text order of the numerals: DIAL_MUSIC_1 is 0, _10 through _15 are
	 * 1 to 6, and _2 through _9 are 7 to 14.
	 */
	static final int DIAL_MUSIC_1_ID = 0;// dialog_music
	static final int DIAL_MUSIC_10_ID = 1;// dialog_music
	static final int DIAL_MUSIC_11_ID = 2;// dialog_music
	static final int DIAL_MUSIC_12_ID = 3;// dialog_music
	static final int DIAL_MUSIC_13_ID = 4;// dialog_music
	static final int DIAL_MUSIC_14_ID = 5;// dialog_music
	static final int DIAL_MUSIC_15_ID = 6;// dialog_music
	static final int DIAL_MUSIC_2_ID = 7;// dialog_music
	static final int DIAL_MUSIC_3_ID = 8;// dialog_music
	static final int DIAL_MUSIC_4_ID = 9;// dialog_music
	static final int DIAL_MUSIC_5_ID = 10;// dialog_music
	static final int DIAL_MUSIC_6_ID = 11;// dialog_music
	static final int DIAL_MUSIC_7_ID = 12;// dialog_music
	static final int DIAL_MUSIC_8_ID = 13;// dialog_music
	static final int DIAL_MUSIC_9_ID = 14;// dialog_music

}
