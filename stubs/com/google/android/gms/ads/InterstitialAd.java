// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// loadAd makes it loaded; show uses the loaded ad up and tells the listener that it was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
	}

	/**
	 * Loaded at once here, where the SDK loads asynchronously.
	 */
	public void loadAd(AdRequest adRequest)
	{
		this.loaded = true;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public boolean isLoaded()
	{
		return this.loaded;
	}

	public void show()
	{
		this.loaded = false;
		if (this.adListener != null)
		{
			this.adListener.onAdClosed();
		}
	}
}
