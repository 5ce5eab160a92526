// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// Keeps a banner's listener, sizes and unit id; getAdSize throws NullPointerException while no size is set.
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class AdManager
{
	private AdListener adListener;
	private AdSize[] adSizes;
	private String adUnitId;

	public AdListener getAdListener()
	{
		return this.adListener;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public AdSize getAdSize()
	{
		return this.adSizes[0];
	}

	public void setAdSizes(AdSize[] adSizes)
	{
		this.adSizes = adSizes;
	}

	public String getAdUnitId()
	{
		return this.adUnitId;
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}
}
