// Stand-in for Google Play services' client (a sign-in service, not reachable here): connect() signs in at once.
package com.google.android.gms.common.api;

public class GoogleApiClient
{
	private boolean connected;

	public void connect()
	{
		connected = true;
	}

	public boolean isConnected()
	{
		return connected;
	}
}
