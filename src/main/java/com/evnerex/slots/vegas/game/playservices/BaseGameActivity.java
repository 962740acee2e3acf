/*
 * Activity base that builds one GameHelper in onCreate and passes itself as both activity and
 * sign-in listener, so subclasses supply the callbacks; getApiClient works only after onCreate.
 */
package com.evnerex.slots.vegas.game.playservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener
{
	private GameHelper mGameHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mGameHelper = new GameHelper(this, this);
	}

	public GameHelper getGameHelper()
	{
		return mGameHelper;
	}

	public GoogleApiClient getApiClient()
	{
		return mGameHelper.getApiClient();
	}
}
