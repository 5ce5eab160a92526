// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// A plain view that shows as a box where the banner goes; loading an ad fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest)
	{
	}
}
