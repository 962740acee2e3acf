// Stand-in for AdMob's AdRequest (an ad service, not reachable here).
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public Builder addTestDevice(String deviceId)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
