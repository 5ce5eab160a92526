// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
package com.google.android.gms.internal;

import android.util.Log;

public final class GmsLog
{
	static final String TAG = "Ads";

	public static void warn(String message)
	{
		Log.w(TAG, message);
	}

	public static void error(String message, Throwable throwable)
	{
		Log.e(TAG, message, throwable);
	}
}
