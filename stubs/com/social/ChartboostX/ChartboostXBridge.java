// Stand-in for the Chartboost bridge (an ad service, not reachable here): showMoreApps() logs the request.
package com.social.ChartboostX;

import android.app.Activity;
import android.util.Log;

public class ChartboostXBridge
{
	private static Activity activity;

	public static void install(Activity installedActivity)
	{
		activity = installedActivity;
	}

	public static void onStart()
	{
	}

	public static void onResume()
	{
	}

	public static void onPause()
	{
	}

	public static void onStop()
	{
	}

	public static void onDestroy()
	{
	}

	public static void showMoreApps()
	{
		Log.i("ChartboostX", "More apps asked for by " + activity.getPackageName());
	}
}
