/*
 * Static int reads and writes on the default preferences; initialize must follow Global.check and
 * precede any get or put, as pref starts null.
 */
package com.evnerex.slots.vegas.game.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPref
{
	private static SharedPreferences pref;

	public static void initialize()
	{
		pref = PreferenceManager.getDefaultSharedPreferences(Global.context);
	}

	public static int getIntValue(String key, int defValue)
	{
		return pref.getInt(key, defValue);
	}

	public static void putValue(String key, int value)
	{
		pref.edit().putInt(key, value).commit();
	}
}
