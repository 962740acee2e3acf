/*
 * Drives VegasSlotsActivity under Robolectric, then checks the recorded state of the engine,
 * store, ad and game classes along with preferences, logs, toasts, dialogs and alarms. launch runs
 * the full creation lifecycle, and item finds a menu item in the running scene by its label.
 * Posted billing callbacks run only when a test idles the main looper.
 */
package com.evnerex.slots.vegas.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.vending.billing.InAppBillingService;
import com.evnerex.slots.vegas.game.Layers.MainMenuLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VegasSlotsActivityTest
{
	private static final String SKU = "com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.";

	/**
	 * InAppBillingService.paid and owned are static, so without this reset purchases from one test
	 * would leak into the next.
	 */
	@Before
	public void emptyStore()
	{
		InAppBillingService.paid = false;
		InAppBillingService.owned.clear();
	}

	private static VegasSlotsActivity launch()
	{
		// setup() takes the activity through create, start and resume, so the scene, menu and
		// music are in place when it returns.
		return Robolectric.buildActivity(VegasSlotsActivity.class).setup().get();
	}

	// the menu item with this label in the running scene
	private static CCMenuItemLabel item(String label)
	{
		// Walks a copy of the scene breadth-first; the index loop lets children be appended during
		// iteration, which a for-each would reject. The first match wins, and no match throws
		// AssertionError.
		List<CCNode> nodes = new ArrayList<CCNode>(CCDirector.sharedDirector().getRunningScene().getChildren());
		for (int i = 0; i < nodes.size(); i++)
		{
			CCNode node = nodes.get(i);
			if (node instanceof CCMenuItemLabel && ((CCMenuItemLabel) node).getLabel().getString().equals(label))
			{
				return (CCMenuItemLabel) node;
			}
			nodes.addAll(node.getChildren());
		}
		throw new AssertionError("no menu item " + label);
	}

	private static int coins(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("coins", 0);
	}

	private static int adsShown()
	{
		// InterstitialAd here logs once per show under this tag, so this counts the interstitials
		// shown.
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void start()
	{
		launch();
		// The main menu must be the scene's first child; item throws if any of the three labels is
		// missing, and the one ad comes from building the menu.
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) instanceof MainMenuLayer);
		item("Buy Coins");
		item("Leaderboards");
		item("More Games");
		assertTrue(SoundEngine.sharedEngine().isPlaying());
		assertEquals(1, adsShown());
	}

	@Test
	public void musicFollowsPauseResumeAndDestroy()
	{
		ActivityController<VegasSlotsActivity> controller = Robolectric.buildActivity(VegasSlotsActivity.class).setup();
		controller.pause();
		assertFalse(SoundEngine.sharedEngine().isPlaying());
		controller.resume();
		assertTrue(SoundEngine.sharedEngine().isPlaying());
		controller.pause().stop().destroy();
		assertFalse(SoundEngine.sharedEngine().isPlaying());
	}

	@Test
	public void buyingCoinsTakesAPaidStoreAnswerAndOneBuyAtATime()
	{
		VegasSlotsActivity activity = launch();
		item("Buy Coins").activate();
		// With paid false the buy is cancelled, so after idling the failure toast shows and no
		// coins are added.
		item("1000 Coins").activate();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing"));
		assertEquals(0, coins(activity));

		InAppBillingService.paid = true;
		item("3200 Coins").activate();
		// The 3200 purchase is still in flight because its result is only posted, so this second
		// tap trips IabHelper's busy check and the activity shows the retry toast.
		item("8000 Coins").activate();
		assertEquals("Please retry in a few seconds.", ShadowToast.getTextOfLatestToast());
		// Idling delivers the 3200 result: coins rise from 0 to 3200, and the purchase is
		// consumed, which leaves owned empty.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("3200 Coins Bought Successfully!", ShadowToast.getTextOfLatestToast());
		assertEquals(3200, coins(activity));
		assertTrue(InAppBillingService.owned.isEmpty());
		item("Back").activate();
		assertEquals(1, CCDirector.sharedDirector().getRunningScene().getChildren().size());
	}

	@Test
	public void removedAdsStayRemovedFromTheNextStart()
	{
		InAppBillingService.paid = true;
		launch();
		item("Buy Coins").activate();
		item("Remove Ads").activate();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Congratulations! Ads have been removed", ShadowToast.getTextOfLatestToast());
		// A fresh launch must read the stored flag; the count stays at 1 because neither this
		// launch's menu nor its back press shows another interstitial.
		VegasSlotsActivity next = launch();
		assertTrue(next.isAdsRemoved);
		next.onBackPressed();
		assertEquals(1, adsShown());
	}

	@Test
	public void ownedPurchasesAreRestoredAtStart()
	{
		// An owned coin pack found at start is credited, 80000 for coinpack5, and then consumed.
		InAppBillingService.owned.add(SKU + "coinpack5");
		VegasSlotsActivity activity = launch();
		assertEquals(80000, coins(activity));
		assertTrue(InAppBillingService.owned.isEmpty());

		InAppBillingService.owned.add(SKU + "removeads");
		launch();
		// An owned removeads found at the next start is recorded as isAdRemoved in the default
		// preferences.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAdRemoved", false));
	}

	@Test
	public void backButtonShowsAnAdThenTheQuitDialog()
	{
		VegasSlotsActivity activity = launch();
		// The first back press shows an interstitial, two with the launch one, then the quit
		// dialog. Neutral only dismisses it, negative opens this package's store page, and
		// positive finishes the activity.
		activity.onBackPressed();
		assertEquals(2, adsShown());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.evnerex.slots.vegas.game",
					 shadowOf(activity).getNextStartedActivity().getDataString());

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGamesAsksChartboost()
	{
		launch();
		item("More Games").activate();
		assertEquals("More apps asked for by com.evnerex.slots.vegas.game",
					 ShadowLog.getLogsForTag("ChartboostX").get(0).msg);
	}

	@Test
	public void leaderboardsShowTheBestScoreAndUnlockedAchievements()
	{
		VegasSlotsActivity activity = launch();
		// Games here keeps the best score per leaderboard, so 300 after 500 leaves 500.
		activity.submitScoreOnLeaderBoards(500);
		activity.submitScoreOnLeaderBoards(300);
		activity.achievementUnlocked("first_win");
		item("Leaderboards").activate();
		// The achievements screen is started first, with request code 5001, then the leaderboard
		// with request code 0.
		ShadowActivity.IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(5001, achievements.requestCode);
		assertEquals(Arrays.asList("first_win"), achievements.intent.getStringArrayListExtra("unlocked"));
		ShadowActivity.IntentForResult leaderboard = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(0, leaderboard.requestCode);
		assertEquals(500, leaderboard.intent.getLongExtra("score", 0));
	}

	@Test
	public void reminderIsPostedEveryEightHoursAndClearedAtStart()
	{
		VegasSlotsActivity activity = launch();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(28800 * 1000L, alarm.getIntervalMs());
		// Firing the alarm delivers the broadcast to NotificationsManager, which posts the
		// reminder.
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("Play Vegas Slots! Collect your bonus NOW!",
					 shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());
		launch();
		assertEquals(0, shadowOf(notifications).size());
	}
}
