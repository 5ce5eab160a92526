// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.dynamic.IObjectWrapper;

public class NativeAd
{
	private final IObjectWrapper wrapper;

	public NativeAd(IObjectWrapper wrapper)
	{
		this.wrapper = wrapper;
	}

	public IObjectWrapper getWrapper()
	{
		return this.wrapper;
	}
}
