/*
 * Owns one GoogleApiClient and reports sign-in outcomes to its listener; it also shows simple
 * OK-only dialogs on the given activity.
 */
package com.evnerex.slots.vegas.game.playservices;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper
{
	public interface GameHelperListener
	{
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity mActivity;
	private final GameHelperListener mListener;
	private final GoogleApiClient mGoogleApiClient = new GoogleApiClient();

	public GameHelper(Activity activity, GameHelperListener listener)
	{
		mActivity = activity;
		mListener = listener;
	}

	public GoogleApiClient getApiClient()
	{
		return mGoogleApiClient;
	}

	public boolean isSignedIn()
	{
		return mGoogleApiClient.isConnected();
	}

	/**
	 * Calls connect and then checks isConnected at once, so the listener hears success only if the
	 * client is connected by the time connect returns; exactly one callback fires per call.
	 */
	public void beginUserInitiatedSignIn()
	{
		mGoogleApiClient.connect();
		if (mGoogleApiClient.isConnected())
		{
			mListener.onSignInSucceeded();
		}
		else
		{
			mListener.onSignInFailed();
		}
	}

	public void makeSimpleDialog(String text)
	{
		new AlertDialog.Builder(mActivity).setMessage(text).setNeutralButton(android.R.string.ok, null).create().show();
	}
}
