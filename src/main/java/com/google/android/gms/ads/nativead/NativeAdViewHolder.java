/*
 * Links a container view to a native ad delegate and passes a native ad's wrapper on to that
 * delegate. The view is held weakly, both here and as a key in the shared static map, so neither
 * reference keeps a discarded view alive.
 */
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.GmsLog;
import com.google.android.gms.internal.NativeAdDelegate;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NativeAdViewHolder
{
	/**
	 * Maps each container to the first holder registered for it; a later holder for the same view
	 * does not replace it.
	 */
	public static WeakHashMap<View, NativeAdViewHolder> viewHolders;
	private NativeAdDelegate nativeAdDelegate;
	private WeakReference<View> containerRef;

	static
	{
		viewHolders = new WeakHashMap<View, NativeAdViewHolder>();
	}

	public NativeAdViewHolder(View containerView, NativeAdDelegate nativeAdDelegate)
	{
		this.containerRef = new WeakReference<View>(containerView);
		this.nativeAdDelegate = nativeAdDelegate;
	}

	public final void setNativeAd(NativeAd nativeAd)
	{
		View containerView;

		if (this.containerRef != null)
		{
			containerView = this.containerRef.get();
		}
		else
		{
			containerView = null;
		}

		// If the view has been collected, nothing is registered and the delegate is not called.
		if (containerView == null)
		{
			GmsLog.warn("NativeAdViewHolder.setNativeAd containerView doesn't exist, " + "returning");
		}
		else
		{
			if (!viewHolders.containsKey(containerView))
			{
				viewHolders.put(containerView, this);
			}

			if (this.nativeAdDelegate != null)
			{
				try
				{
					this.nativeAdDelegate.setNativeAd(nativeAd.getWrapper());
				}
				catch (RemoteException e)
				{
					GmsLog.error("Unable to call setNativeAd on delegate", e);
				}
			}
		}
	}
}
