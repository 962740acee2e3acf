/*
 * Schedules a repeating wake-up alarm whose broadcast comes back to this receiver carrying the
 * title and ticker. Each delivery becomes a notification that opens VegasSlotsActivity and
 * dismisses itself when tapped. Every post uses the same ID, so a new reminder replaces the old
 * one, and clearNotification removes whichever is shown.
 */
package com.evnerex.slots.vegas.game.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evnerex.slots.vegas.game.R;
import com.evnerex.slots.vegas.game.VegasSlotsActivity;

// Schedules the reminder and, as the receiver of its alarm, posts it
public class NotificationsManager extends BroadcastReceiver
{
	private static final int NOTIFICATION_ID = 1;

	public static void clearNotification(Context context)
	{
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
	}

	/**
	 * Seconds become milliseconds as long, so large values cannot overflow int. The first alarm
	 * fires delaySeconds from now; with interval 28800 it then repeats every 28,800,000 ms, which
	 * is eight hours.
	 */
	public static void scheduleRepeatingNotification(Context context, String ticker, String title, int delaySeconds,
													 int intervalSeconds)
	{
		Intent intent = new Intent(context, NotificationsManager.class).putExtra("ticker", ticker).putExtra("title", title);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
		// extras, so scheduling again replaces the earlier alarm instead of adding one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
			System.currentTimeMillis() + delaySeconds * 1000L, intervalSeconds * 1000L, pendingIntent);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Intent open = new Intent(context, VegasSlotsActivity.class);
		// The ticker extra supplies both the content text and the ticker; a missing extra leaves
		// that field null.
		Notification notification = new Notification.Builder(context)
			.setSmallIcon(R.drawable.icon)
			.setContentTitle(intent.getStringExtra("title"))
			.setContentText(intent.getStringExtra("ticker"))
			.setTicker(intent.getStringExtra("ticker"))
			.setContentIntent(PendingIntent.getActivity(context, 0, open, 0))
			.setAutoCancel(true)
			.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
	}
}
