/*
 * Checks under Robolectric how BannerAdView measures and lays out at xhdpi, where one dp is two
 * pixels. With no child, its measured size is its ad size in pixels, and zero while no size is
 * set. A child is centred in the banner.
 */
package com.google.android.gms.ads.banner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class BannerAdViewTest
{
	/**
	 * An unspecified spec of size 0 lets the view choose its own size.
	 */
	private static final int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

	@Test
	public void measuresFromItsAdSizeWithoutAChild()
	{
		BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication());
		banner.measure(UNSPECIFIED, UNSPECIFIED);
		assertEquals(0, banner.getMeasuredWidth());
		assertEquals(0, banner.getMeasuredHeight());

		banner.setAdSize(new AdSize(320, 50));
		banner.measure(UNSPECIFIED, UNSPECIFIED);
		// 320 × 50 dp at density 2 gives 640 × 100 pixels.
		assertEquals(640, banner.getMeasuredWidth());
		assertEquals(100, banner.getMeasuredHeight());
	}

	@Test
	public void centresItsChild()
	{
		BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication());
		View child = new View(RuntimeEnvironment.getApplication());
		banner.addView(child, new ViewGroup.LayoutParams(100, 40));
		int exactly = View.MeasureSpec.EXACTLY;
		banner.measure(View.MeasureSpec.makeMeasureSpec(400, exactly), View.MeasureSpec.makeMeasureSpec(100, exactly));
		banner.layout(0, 0, 400, 100);
		// (400 − 100) / 2 = 150 across and (100 − 40) / 2 = 30 down.
		assertEquals(150, child.getLeft());
		assertEquals(30, child.getTop());
		assertEquals(100, child.getWidth());
	}
}
