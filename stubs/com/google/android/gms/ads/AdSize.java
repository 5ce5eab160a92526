// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// A width and a height in dp, turned into pixels with the display's density.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize
{
	private final int width;
	private final int height;

	public AdSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidthInPixels(Context context)
	{
		return Math.round(this.width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context)
	{
		return Math.round(this.height * context.getResources().getDisplayMetrics().density);
	}
}
