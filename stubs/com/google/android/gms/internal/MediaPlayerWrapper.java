// Stand-in for the Google Mobile Ads SDK's class of this name: the SDK is an ad service and is not rebuilt here.
package com.google.android.gms.internal;

import android.content.Context;

public class MediaPlayerWrapper
{
	public MediaPlayerWrapper(Context context, AbstractVideoView videoView)
	{
	}
}
