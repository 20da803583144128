package com.talvezo.babyfashionresort.dressup.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's one preferences file, where purchases and locks are kept across restarts.
 * GamePlayActivity opens it before any other call. A put is seen by getBoolean only after commit.
 */
public class SharedPrefManager {

	private static final String PREFS_NAME = "BabyFashionResort";

	private static SharedPreferences prefs;
	private static SharedPreferences.Editor editor;

	public static void open(final Context pContext) {
		prefs = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public static boolean getBoolean(final String pKey, final boolean pDefaultValue) {
		return prefs.getBoolean(pKey, pDefaultValue);
	}

	public static void putBoolean(final String pKey, final boolean pValue) {
		editor.putBoolean(pKey, pValue);
	}

	public static void commit() {
		editor.commit();
	}
}
