/*
 * A view group that holds at most one ad child and hands its listener, size and ad unit id to an
 * AdManager made in the constructor. Measuring uses the child's measured size, or the configured
 * ad size in pixels when there is no visible child. Layout centres that child inside the view's
 * bounds.
 */
package com.google.android.gms.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.AdManager;
import com.google.android.gms.internal.GmsLog;
import com.google.android.gms.internal.Keep;

@Keep
public final class BannerAdView extends ViewGroup
{
	/**
	 * Holds the listener, sizes and unit id; each getter and setter here forwards to it.
	 */
	private AdManager adManager;

	public BannerAdView(Context context)
	{
		super(context);
		this.adManager = new AdManager();
	}

	public final AdListener getAdListener()
	{
		return adManager.getAdListener();
	}

	public final AdSize getAdSize()
	{
		return adManager.getAdSize();
	}

	public final String getAdUnitId()
	{
		return adManager.getAdUnitId();
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		View childView = getChildAt(0);
		// A gone or absent child is not laid out.
		if ((childView != null) && (childView.getVisibility() != View.GONE))
		{
			int childWidth = childView.getMeasuredWidth();
			int childHeight = childView.getMeasuredHeight();
			// Centres the child: with left 0, right 320 and a 300-wide child, childLeft is (320 -
			// 0 - 300) / 2 = 10, so the child spans 10 to 310.
			int childLeft = (right - left - childWidth) / 2;
			int childTop = (bottom - top - childHeight) / 2;
			childView.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
		}
	}

	@Override
	protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		int  w, h;
		View childView = getChildAt(0);
		if ((childView == null) || (childView.getVisibility() == View.GONE))
		{
			AdSize adSize = null;
			
			// A null pointer thrown while reading the size is logged, and the view falls back to
			// asking for 0 by 0.
			try
			{
				adSize = getAdSize();
			} catch (NullPointerException e)
		    {
		    	GmsLog.error("Unable to retrieve ad size." , e);
		   	}				
			
			w = 0;
			h = 0;
			if (adSize != null)
			{
				Context context = getContext();
				w = adSize.getWidthInPixels(context);
				h = adSize.getHeightInPixels(context);
			}
		}
		else
		{
			measureChild(childView, widthMeasureSpec, heightMeasureSpec);
			w = childView.getMeasuredWidth();
			h = childView.getMeasuredHeight();
		}
		

		// The suggested minimum sets a floor first, then resolveSize fits the result to the
		// parent's measure spec.
		w = Math.max(w, getSuggestedMinimumWidth());
		h = Math.max(h, getSuggestedMinimumHeight());
		setMeasuredDimension(View.resolveSize(w, widthMeasureSpec), View.resolveSize(h, heightMeasureSpec));
	}

	public final void setAdListener(AdListener adListener)
	{
		adManager.setAdListener(adListener);
	}

	public final void setAdSize(AdSize adSize)
	{
		// Only one size is kept, wrapped as a one-element array.
		adManager.setAdSizes(new AdSize[] { adSize });
	}

	public final void setAdUnitId(String adUnitId)
	{
		adManager.setAdUnitId(adUnitId);
	}
}
