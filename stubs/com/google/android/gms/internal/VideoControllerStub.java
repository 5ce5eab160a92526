// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
// asInterface wraps any binder, and asBinder gives that binder back.
package com.google.android.gms.internal;

import android.os.IBinder;

public final class VideoControllerStub
{
	public static VideoControllerInterface asInterface(final IBinder binder)
	{
		return new VideoControllerInterface()
		{
			@Override
			public IBinder asBinder()
			{
				return binder;
			}
		};
	}
}
