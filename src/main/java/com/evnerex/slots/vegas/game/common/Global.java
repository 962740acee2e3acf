/*
 * Holds a process-wide Context that check stores; SharedPref.initialize and
 * SoundManager.initialize read it, so check must run before either.
 */
package com.evnerex.slots.vegas.game.common;

import android.content.Context;

public class Global
{
	public static Context context;

	public static boolean isPurchasedCOIN_1000 = false;
	public static boolean isPurchasedCOIN_3200 = false;
	public static boolean isPurchasedCOIN_8000 = false;
	public static boolean isPurchasedCOIN_20000 = false;
	public static boolean isPurchasedCOIN_80000 = false;
	public static boolean isPurchasedCOIN_200000 = false;

	public static void check(Context ctx)
	{
		context = ctx;
	}
}
