/*
 * Holds the state a mediation adapter shares with its callers: an event listener, an extras bundle
 * created empty on construction, video and image flags, and media and overlay views. The tracking
 * and destroy hooks do nothing here, so a subclass must override them to act.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdEventListener;
import com.google.android.gms.internal.Keep;

@Keep
public class BaseAdapter
{
	private AdEventListener listener;
	private boolean destroyed;
	/**
	 * Set in the constructor, so it is not null after construction; getExtras returns this same
	 * bundle, so changes callers make to it land here.
	 */
	protected Bundle extras;
	protected boolean hasVideo;
	protected boolean hasImage;
	protected View mediaView;
	private View overlayView;

	public BaseAdapter()
	{
		this.extras = new Bundle();
	}

	public final void setListener(AdEventListener listener)
	{
		this.listener = listener;
	}

	public final void setHasVideo(boolean hasVideo)
	{
		this.hasVideo = hasVideo;
	}

	public final boolean hasVideo()
	{
		return this.hasVideo;
	}

	public final void setHasImage(boolean hasImage)
	{
		this.hasImage = hasImage;
	}

	public final boolean hasImage()
	{
		return this.hasImage;
	}

	public final Bundle getExtras()
	{
		return this.extras;
	}

	public View getMediaView()
	{
		return this.mediaView;
	}

	public final View getOverlayView()
	{
		return this.overlayView;
	}

	public final AdEventListener getListener()
	{
		return this.listener;
	}

	public boolean isDestroyed()
	{
		return this.destroyed;
	}

	public void destroy()
	{
	}

	public void trackImpression(View mediaView)
	{
	}

	public void trackClick(View view)
	{
	}

	public void untrackView(View view)
	{
	}
}
