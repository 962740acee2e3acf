/*
 * Runs the slot game's single Android activity: it sets up the cocos2d GL view and main menu
 * scene, interstitial ads, a repeating reminder notification, the Chartboost bridge, Google Play
 * Games sign-in and in-app billing. A coin or ad-removal purchase runs actuallyBuyProduct, then
 * onActivityResult, then the billing helper, then mPurchaseFinishedListener, then consumeAsync,
 * then mConsumeFinishedListener, and finally update, which credits coins or sets the "isAdRemoved"
 * preference. At startup, mGotInventoryListener consumes one coin pack still owned from an earlier
 * session, and that pack reaches update through the same consume listener. Game code reaches the
 * activity through the static mActivity for ads, leaderboards, scores and achievements.
 */
package com.evnerex.slots.vegas.game;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.evnerex.slots.vegas.game.Layers.CoinsView;
import com.evnerex.slots.vegas.game.Layers.MainMenuLayer;
import com.evnerex.slots.vegas.game.common.Global;
import com.evnerex.slots.vegas.game.common.Macros;
import com.evnerex.slots.vegas.game.common.SharedPref;
import com.evnerex.slots.vegas.game.common.SoundManager;
import com.evnerex.slots.vegas.game.playservices.BaseGameActivity;
import com.evnerex.slots.vegas.game.util.IabHelper;
import com.evnerex.slots.vegas.game.util.IabResult;
import com.evnerex.slots.vegas.game.util.Inventory;
import com.evnerex.slots.vegas.game.util.Purchase;
import com.evnerex.slots.vegas.game.utils.NotificationsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.social.ChartboostX.ChartboostXBridge;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

/**
 * The activity also acts as the billing callback owner: the three listener fields below share
 * mHelper and context, so both must be set before any billing callback arrives.
 */
public class VegasSlotsActivity extends BaseGameActivity
{
	private static String TAG = "Vegas Slots Activity";

	/**
	 * Assigned at the start of onCreate; the Play Games methods below go through this reference
	 * rather than through this.
	 */
	public static VegasSlotsActivity mActivity;
	/**
	 * Adds no behaviour of its own to Handler; an instance is created in initSocial and kept in
	 * handlerIAP.
	 */
	public static class VegaSlotHandlerIAP extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	/** The GL surface used to render the scene */
	private CCGLSurfaceView mGLSurfaceView;
	public CoinsView buyCoinLayer;
	/**
	 * Set to this in onCreate before billing setup starts, so the billing listeners can use it to
	 * reach preferences and to build dialogs.
	 */
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before signIntoGoogleGameServices, which calls through mActivity rather than
		// this.
		mActivity = this;

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// Read only here in this class, so an ad-removal purchase made later in the session does
		// not change this field until the activity is created again.
		isAdsRemoved = pref.getBoolean("isAdRemoved", false);
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

		// Loading a fresh ad as soon as one closes keeps isLoaded() true for the next
		// showAdmobInterstitial call.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed()
			{
				requestNewInterstitial();
			}
		});

		requestNewInterstitial();

		// Runs once per onCreate; the actual sign-in is posted to the UI thread and starts only if
		// the game helper reports no signed-in user.
		signIntoGoogleGameServices();

		Global.check(this);
		context = this;

		// COINS BUYING SETUP

		// compute your public key and store it in base64EncodedPublicKey
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// Setup is asynchronous, so the inventory query below starts only from this callback,
		// after setup succeeds; a failed setup is only logged.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				if (!result.isSuccess()) {
					Log.d(TAG,
						  "Problem setting up In-app Billing: " + result);
				} else {
					Log.d(TAG,
						  "Hooray, IAB is fully set up! " + result);

					// These seven SKUs are the ones mGotInventoryListener and the consume listener
					// recognise; a new pack must be added here, in both listeners and in update.
					List<String> additionalSkuList = new ArrayList<String>();
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5");
					additionalSkuList.add("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6");

					try
					{
						// Passing true asks the helper to query details as well as ownership for
						// these SKUs. An IllegalStateException from the helper is logged and the
						// query is skipped until the next onCreate.
						mHelper.queryInventoryAsync(true, additionalSkuList,
													mGotInventoryListener);
					}
					catch (IllegalStateException e)
					{
						Log.d(TAG,
							  "illeagal state exception on query inventory");
						return;
					}
				}
			}
		});

		// Full debug logging
		mHelper.enableDebugLogging(true);



		// The cocos2d director renders into this surface, which then becomes the whole content
		// view.
		mGLSurfaceView = new CCGLSurfaceView(this);
		CCDirector director = CCDirector.sharedDirector();
		// attach the OpenGL view to a window
		director.attachInView(mGLSurfaceView);
		director.setDeviceOrientation(1);

		setContentView(mGLSurfaceView);

		CGSize size = CCDirector.sharedDirector().winSize();
		// Logged before setScreenSize below, so this prints the size the director reports for the
		// attached view.
		Log.i("size =", String.format("width = %f, height = %f",
									  size.width,size.height));

		// Sets the director's screen size to 960 x 640.
		director.setScreenSize(960, 640);

		// 1.0f / 60 gives about 0.0167 seconds between frames, a target of 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		CCDirector.sharedDirector().setDisplayFPS(false);


		Macros.INIT_SIZE_SCALE();
		SharedPref.initialize();

		SoundManager.sharedSoundManager().initialize();

		initSocial();

		// MainMenuLayer is the first scene content; runWithScene starts the director's loop with
		// it.
		CCScene scene = CCScene.node();
		scene.addChild(new MainMenuLayer());
		CCDirector.sharedDirector().runWithScene(scene);

		NotificationsManager.clearNotification(this);
		// The interval is in seconds: 8 x 60 x 60 = 28800. The same value is passed as both the
		// first delay and the repeat interval, after any existing notification has been cleared.
		final int EIGHT_HOURS = 28800;
		String tickerTxt = "Play " + getString(R.string.app_name) + "! Collect your bonus NOW!";
		NotificationsManager.scheduleRepeatingNotification(this, tickerTxt, "VEGAS SLOTS GAME", EIGHT_HOURS, EIGHT_HOURS);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Pass on the activity result to the helper for handling
		if (mHelper == null) return;

		// When mHelper is null, the early return above drops the result without calling super.
		// Otherwise the helper claims results for its own request code (10001, from
		// actuallyBuyProduct) and any other request code goes to the base class.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			// not handled by the billing helper, so pass it on
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener()
		{
			// A failed query leaves inventoryActivity and all preferences unchanged. On success
			// the checks run in order, and only the first owned SKU gets handled in one query:
			// remove-ads, then coin packs 1 to 6.
			public void onQueryInventoryFinished(IabResult result, Inventory inventory)
			{
				// Is it a failure?
				if (result.isFailure())
				{
					// nothing to do on failure
				}
				else
				{
					inventoryActivity = inventory;
					// Ad removal is written straight to preferences here, without consuming, so
					// owning it again in a later session just rewrites true.
					if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads"))
					{
						boolean isRemoved = inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads");
						SharedPreferences pref = PreferenceManager
							.getDefaultSharedPreferences(context);
						SharedPreferences.Editor editor = pref.edit();
						editor.putBoolean("isAdRemoved", isRemoved);
						editor.commit();
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1"))
					{
						// An unconsumed coin pack left from an earlier session is consumed now;
						// mConsumeFinishedListener then credits its coins through update.
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1"),
											 mConsumeFinishedListener);
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2"))
					{
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2"),
											 mConsumeFinishedListener);
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3"))
					{
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3"),
											 mConsumeFinishedListener);
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4"))
					{
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4"),
											 mConsumeFinishedListener);
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5"))
					{
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5"),
											 mConsumeFinishedListener);
					}
					else if (inventory.hasPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6"))
					{
						mHelper.consumeAsync(inventory.getPurchase("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6"),
											 mConsumeFinishedListener);
					}
				}
			}
		};

	// The helper object
	IabHelper mHelper;
	/**
	 * Runs when the billing helper hands over a purchase result from onActivityResult; any
	 * exception inside is shown to the user as a stack trace in a dialog instead of propagating.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
		{
			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase purchase)
			{
				try
				{
					Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
					if (result.isFailure())
					{
						Log.d(TAG, "Error purchasing: " + result);
						Toast.makeText(getApplicationContext(), "Error purchasing" + result,
									   Toast.LENGTH_LONG).show();
						return;
					}
					else
					{
						// Every successful purchase goes through consumption, remove-ads included;
						// coins and ad removal are granted only in the consume callback.
						mHelper.consumeAsync(purchase, mConsumeFinishedListener);
					}
				}
				catch (Exception e)
				{
					AlertDialog alert = new AlertDialog.Builder(context).create();
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);

					e.printStackTrace(pw);
					alert.setMessage(sw.toString());
					alert.show();
				}
			}
		};
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
		{
			// Each successfully consumed SKU is credited once through update and announced with a
			// toast; a failed consume is only logged and grants nothing.
			public void onConsumeFinished(Purchase purchase, IabResult result)
			{
				Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

				// if we were disposed of in the meantime, quit.
				if (mHelper == null) return;
				// The toast amounts match the nCoin values in update, for example coinpack3 shows
				// 8000 and update adds 8000.
				if (result.isSuccess())
				{
					// successfully consumed, so credit the item that was bought

					if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(), "1000 Coins Bought Successfully!",
									   Toast.LENGTH_LONG).show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(), "3200 Coins Bought Successfully!",
									   Toast.LENGTH_LONG).show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(), "8000 Coins Bought Successfully!",
									   Toast.LENGTH_LONG).show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(),
									   "20000 Coins Bought Successfully!", Toast.LENGTH_LONG)
							.show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(),
									   "80000 Coins Bought Successfully!", Toast.LENGTH_LONG)
							.show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6"))
					{
						update(context, purchase.getSku());
						Toast.makeText(getApplicationContext(),
									   "200000 Coins Bought Successfully!", Toast.LENGTH_LONG)
							.show();
					}
					else if (purchase.getSku().equals("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads"))
					{
						Toast.makeText(getApplicationContext(),
									   "Congratulations! Ads have been removed", Toast.LENGTH_LONG)
							.show();
						// For remove-ads, update adds zero coins and only sets the "isAdRemoved"
						// preference.
						update(context, "com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads");
					}

					Log.d(TAG, "Consumption successful. Provisioning.");
				}
				else
				{
					Log.d(TAG, "Error while consuming: " + result);
				}
				Log.d(TAG, "End consumption flow.");
			}
		};

	/**
	 * Entry point for a store purchase; it does nothing while mHelper is null.
	 */
	public void actuallyBuyProduct(String SKU)
	{
		Log.d(TAG, "actuallyBuyProduct and SKU" + SKU);
		if (mHelper != null) {
			try
			{
				// 10001 is the request code that handleActivityResult recognises when the result
				// comes back through onActivityResult; the empty string is passed as the developer
				// payload.
				mHelper.launchPurchaseFlow(this, SKU, 10001,

										   mPurchaseFinishedListener, "");
			}
			catch (IllegalStateException e)
			{
				// The helper throws IllegalStateException when it cannot start a flow now, so the
				// user is asked to retry rather than the call failing.
				Toast.makeText(this, "Please retry in a few seconds.",
							   Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Static so that it can be called with any Context. It turns a SKU into a coin amount, sets
	 * the matching Global flag and adds the coins to the "coins" value in SharedPref.
	 */
	public static void update(Context context, String SKU)
	{
		// Update app settings
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Stays 0 for remove-ads and for any unknown SKU, so the coin total is rewritten unchanged
		// in those cases.
		int nCoin = 0;
		// The SKU comparison ignores case.
		if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_1000 = true;
			nCoin = 1000;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack1", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_3200 = true;
			nCoin = 3200;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack2", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_8000 = true;
			nCoin = 8000;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack3", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_20000 = true;
			nCoin = 20000;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack4", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_80000 = true;
			nCoin = 80000;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack5", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6".equalsIgnoreCase(SKU))
		{
			Global.isPurchasedCOIN_200000 = true;
			nCoin = 200000;
			settings.edit().putBoolean("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.coinpack6", false);
		}
		else if ("com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game.removeads".equalsIgnoreCase(SKU))
		{
			// Committed synchronously, so the flag is stored before update returns.
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("isAdRemoved", true);
			editor.commit();
		}

		// Worked example: with 500 coins stored and SKU coinpack2, nCoin is 3200 and 500 + 3200 =
		// 3700 is written back.
		int currentCoin = SharedPref.getIntValue("coins", 0);
		currentCoin = currentCoin + nCoin;
		SharedPref.putValue("coins", currentCoin);
	}


	public VegaSlotHandlerIAP handlerIAP;

	/**
	 * Called once from onCreate, after sound setup and before the first scene runs.
	 */
	public void initSocial() {


		// Chartboost Integration

		ChartboostXBridge.install(this);

		handlerIAP = new VegaSlotHandlerIAP();

	}

	/**
	 * Each lifecycle callback below forwards to the matching static ChartboostXBridge method.
	 */
	@Override
	public void onStart()
	{
		super.onStart();

		// Chartboost

		ChartboostXBridge.onStart();
	}



	@Override
	public void onPause()
	{
		// Music and the director loop are paused together; onResume resumes sound through
		// SoundEngine and then restarts the director.
		super.onPause();
		SoundManager.sharedSoundManager().pauseMusic();
		CCDirector.sharedDirector().onPause();

		// Chartboost onpause
		ChartboostXBridge.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// Chartboost onstop
		ChartboostXBridge.onStop();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		ChartboostXBridge.onResume();
		SoundEngine.sharedEngine().resumeSound();
		CCDirector.sharedDirector().onResume();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Music is stopped after the base class teardown, then the bridge gets its destroy call.
		SoundManager.sharedSoundManager().stopMusic();
		ChartboostXBridge.onDestroy();
	}


	/**
	 * Safe to call from the game thread, because the check and the show run on the UI thread.
	 * Nothing happens when ads are removed or no ad has finished loading.
	 */
	public void showAdmobInterstitial() {

		runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				if (!isAdsRemoved && mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	/** Show the quit dialog when the back button is pressed */
	@Override
	public void onBackPressed()
	{
		// The interstitial request is posted to the UI thread before the quit dialog is built and
		// shown here.
		showAdmobInterstitial();

		AlertDialog.Builder alert = new AlertDialog.Builder(
			new ContextThemeWrapper(this, android.R.style.Theme_WithActionBar));
		alert.setTitle(R.string.app_name);
		alert.setIcon(R.drawable.icon);

		alert.setMessage("Are You Sure You Want To Quit?");

		alert.setPositiveButton("Quit", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					finish();
				}
			});

		alert.setNeutralButton("Keep Playing",
							   new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					dialog.dismiss();
				}
			});
		alert.setNegativeButton("Rate Me",
								new DialogInterface.OnClickListener()
			{

				public void onClick(DialogInterface dialog, int which)
				{
					// The package name picks this app's store page. If no app handles the market:
					// scheme, ActivityNotFoundException falls back to the web store page for the
					// same id.
					final String appName = getPackageName();
					try
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
												 .parse("market://details?id=" + appName)));
					}
					catch (ActivityNotFoundException anfe)
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
												 .parse("http://play.google.com/store/apps/details?id="
														+ appName)));
					}
				}
			});
		alert.show();
	}


	/**
	 * Starts as false, is loaded from the "isAdRemoved" preference in onCreate, and gates
	 * showAdmobInterstitial.
	 */
	public boolean isAdsRemoved = false;
	String appKey = "YOUR_APP_KEY";

	private Inventory inventoryActivity;
	InterstitialAd mInterstitialAd;

	/**
	 * Called from onCreate and again after each ad closes; every load uses a freshly built
	 * request.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
		.build();

		mInterstitialAd.loadAd(adRequest);
	}

	public static void requestFacebookLogin() {
	}

	/**
	 * Delegates the more-apps screen to the Chartboost bridge.
	 */
	public void moreGames() {
		ChartboostXBridge.showMoreApps();
	}

	@Override
	public void onSignInFailed() {
		Log.i("hackyhack",getString(R.string.gamehelper_sign_in_failed));
	}

	@Override
	public void onSignInSucceeded() {
		Log.i("hackyhack","onSignInSucceeded");
	}

	public void signIntoGoogleGameServices(){
		try {
			Log.i("hackyhack_publish","signIntoGoogleGameServices");
			// Posted to the UI thread so that it can be called from the game thread; the sign-in
			// starts only when the helper is not already signed in.
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					if (!mActivity.getGameHelper().isSignedIn()) {
						mActivity.getGameHelper().beginUserInitiatedSignIn();
					}
				}
			});
		}catch (Exception e){
			Log.i("hackyhack_publish",""+e);
			e.printStackTrace();
		}
	}

	public void showLeaderBoards(){
		try {
			// When the API client is not connected, this only starts sign-in and the user must ask
			// again once connected.
			if(!mActivity.getApiClient().isConnected()){
				mActivity.signIntoGoogleGameServices();
			}else {
				mActivity.runOnUiThread(new Runnable() {
					public void run() {

						Log.i("hackyhack_publish","showLeaderBoards");

						if (mActivity.getGameHelper().isSignedIn()) {
							// Starts the leaderboard screen with request code 0 and then the
							// achievements screen with 5001. Both go through onActivityResult,
							// where the billing helper passes them to the base class.
							mActivity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mActivity.getGameHelper().getApiClient(), mActivity.getString(R.string.leaderboard_win_payout_score)), 0);
							mActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(mActivity.getApiClient()), 5001);

							Log.i("hackyhack_publish","showLeaderBoards isSignedIn");
						} else {
							mActivity.getGameHelper().makeSimpleDialog(mActivity.getString(R.string.gamehelper_not_loged_in));
							Log.i("hackyhack_publish","gamehelper_not_loged_in");
						}

					}
				});
			}

		}catch (Exception e){
			Log.i("hackyhack_publish",""+e);
			e.printStackTrace();
		}
	}

	/**
	 * The score is submitted on the UI thread only if the user is signed in at that moment;
	 * otherwise it is logged and not queued.
	 */
	public void submitScoreOnLeaderBoards(final long betsTotalPayout){
		try {
			mActivity.runOnUiThread(new Runnable() {
				public void run() {

					if (mActivity.getGameHelper().isSignedIn()) {
						Log.i("hackyhack_publish","submitScoreOnLeaderBoards "+betsTotalPayout);
						Games.Leaderboards.submitScore(mActivity.getGameHelper().getApiClient(), mActivity.getString(R.string.leaderboard_win_payout_score), betsTotalPayout);
					} else {
						Log.i("hackyhack_publish","submitScoreOnLeaderBoards failed");
					}
				}
			});
		}catch (Exception e){
			Log.i("hackyhack_publish",""+e);
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other Play Games methods, this runs on the caller's thread. An unlock made while
	 * the client is disconnected is dropped.
	 */
	public void achievementUnlocked(String acID){
		if(mActivity.getApiClient().isConnected()){
			Log.i("hackyhack","Achievement Unlocked: " + acID);
			Games.Achievements.unlock(mActivity.getGameHelper().getApiClient(), acID);
		}
	}

}
