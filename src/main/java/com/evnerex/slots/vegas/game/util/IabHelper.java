/*
 * Wraps the billing service in callback methods: each call queries InAppBillingService
 * synchronously and posts the listener call to the main Looper, so results arrive only after the
 * caller returns. Setup must succeed first, and only one operation may be in flight at a time;
 * flagStartAsync enforces both by throwing, and the posted code clears the busy flag through
 * flagEndAsync.
 */
package com.evnerex.slots.vegas.game.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import java.util.List;

public class IabHelper
{
	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String RESPONSE_INAPP_ITEM = "INAPP_PURCHASE_ITEM";

	/**
	 * Uses the main Looper, so every listener runs on the UI thread whatever thread made the call.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mDebugLog = false;
	/**
	 * Set only by startSetup's posted result, so operations started before that runnable runs
	 * still fail the setup check.
	 */
	private boolean mSetupDone = false;
	private boolean mAsyncInProgress = false;
	private String mAsyncOperation = "";
	private int mRequestCode;
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener
	{
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey)
	{
	}

	public void enableDebugLogging(boolean enable)
	{
		mDebugLog = enable;
	}

	public void startSetup(final OnIabSetupFinishedListener listener)
	{
		logDebug("Starting in-app billing setup.");
		final int response = InAppBillingService.isBillingSupported();
		mHandler.post(new Runnable()
		{
			public void run()
			{
				IabResult result = new IabResult(response, "Setup");
				mSetupDone = result.isSuccess();
				listener.onIabSetupFinished(result);
			}
		});
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
									final QueryInventoryFinishedListener listener)
	{
		flagStartAsync("refresh inventory");
		final Inventory inventory = new Inventory();
		for (String sku : InAppBillingService.getPurchases())
		{
			inventory.mPurchaseMap.put(sku, new Purchase(sku));
		}
		mHandler.post(new Runnable()
		{
			public void run()
			{
				// Ends the busy state before calling the listener, so the listener can go on to
				// consume the returned purchases.
				flagEndAsync();
				listener.onQueryInventoryFinished(new IabResult(InAppBillingService.BILLING_RESPONSE_RESULT_OK, "Inventory refresh"), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, final int requestCode,
								   OnIabPurchaseFinishedListener listener, String extraData)
	{
		flagStartAsync("launchPurchaseFlow");
		logDebug("Launching buy intent for " + sku + ". Request code: " + requestCode);
		// Remembered so handleActivityResult can ignore results for other request codes; only one
		// purchase at a time holds these.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		final int response = InAppBillingService.buy(sku);
		final Intent data = new Intent().putExtra(RESPONSE_CODE, response).putExtra(RESPONSE_INAPP_ITEM, sku);
		mHandler.post(new Runnable()
		{
			public void run()
			{
				handleActivityResult(requestCode, response == InAppBillingService.BILLING_RESPONSE_RESULT_OK
									 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
			}
		});
	}

	// Turns the store's answer to the purchase's request code into the purchase result
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A foreign request code, or no pending purchase, returns false without touching state, so
		// the busy flag stays set for the pending purchase.
		if (mPurchaseListener == null || requestCode != mRequestCode)
		{
			return false;
		}
		// The listener is cleared and the busy flag dropped before the callback, so the callback
		// may start another operation such as consumeAsync without hitting the in-progress check.
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		mPurchaseListener = null;
		flagEndAsync();
		// The outcome comes from the RESPONSE_CODE extra, not from resultCode; a Purchase is
		// passed only on success, otherwise null.
		IabResult result = new IabResult(data.getIntExtra(RESPONSE_CODE, 0), "Purchase");
		listener.onIabPurchaseFinished(result, result.isSuccess() ? new Purchase(data.getStringExtra(RESPONSE_INAPP_ITEM)) : null);
		return true;
	}

	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
	{
		flagStartAsync("consume");
		logDebug("Consuming sku: " + purchase.getSku());
		final int response = InAppBillingService.consume(purchase.getSku());
		mHandler.post(new Runnable()
		{
			public void run()
			{
				flagEndAsync();
				listener.onConsumeFinished(purchase, new IabResult(response, "Consume"));
			}
		});
	}

	private void flagStartAsync(String operation)
	{
		// Setup is checked before the busy flag. For example, tapping 3200 Coins and then 8000
		// Coins before the main looper runs makes the second call throw at the in-progress check.
		if (!mSetupDone)
		{
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
		if (mAsyncInProgress)
		{
			throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation ("
											+ mAsyncOperation + ") is in progress.");
		}
		mAsyncOperation = operation;
		mAsyncInProgress = true;
		logDebug("Starting async operation: " + operation);
	}

	private void flagEndAsync()
	{
		logDebug("Ending async operation: " + mAsyncOperation);
		mAsyncInProgress = false;
	}

	private void logDebug(String msg)
	{
		if (mDebugLog)
		{
			Log.d("IabHelper", msg);
		}
	}
}
