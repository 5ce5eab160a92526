/*
 * Checks that NativeAdOptionsParcel writes its multiple-images flag and video controller binder to
 * a Parcel and reads them back, including past a field it has no id for. Also checks that
 * NativeAdViewHolder keeps one holder per container view, passes the ad's wrapper to its delegate,
 * and logs a delegate's RemoteException instead of throwing it.
 */
package com.google.android.gms.ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest
{
	private static NativeAdOptionsParcel readBack(Parcel parcel)
	{
		// Rewinds to the start and reads the object, asserting that reading stops exactly where
		// writing ended.
		int end = parcel.dataPosition();
		parcel.setDataPosition(0);
		NativeAdOptionsParcel options = NativeAdOptionsParcel.CREATOR.createFromParcel(parcel);
		assertEquals(end, parcel.dataPosition());
		return options;
	}

	@Test
	public void optionsParcelReadsBackWhatItWrote()
	{
		Binder binder = new Binder();
		Parcel parcel = Parcel.obtain();
		new NativeAdOptionsParcel(true, binder).writeToParcel(parcel, 0);
		NativeAdOptionsParcel options = readBack(parcel);
		assertTrue(options.getRequestMultipleImages());
		// The very same Binder comes back, reached through the video controller's asBinder.
		assertSame(binder, options.getVideoController().asBinder());

		parcel = Parcel.obtain();
		new NativeAdOptionsParcel(false, null).writeToParcel(parcel, 0);
		options = readBack(parcel);
		assertFalse(options.getRequestMultipleImages());
		assertNull(options.getVideoController());

		// A field that this reader doesn't know, from a newer writer, is skipped.
		parcel = Parcel.obtain();
		int header = SafeParcelWriter.beginObjectHeader(parcel);
		// Field 7 is written first, so the reader must step over it, by the size held in the high
		// 16 bits of its header, before it reaches field 1.
		SafeParcelWriter.writeIBinder(parcel, 7, binder, false);
		SafeParcelWriter.writeBoolean(parcel, 1, true);
		// Fills the object header reserved above with the combined size of both fields.
		SafeParcelWriter.finishObjectHeader(parcel, header);
		options = readBack(parcel);
		assertTrue(options.getRequestMultipleImages());
		assertNull(options.getVideoController());
	}

	@Test
	public void viewHolderRegistersOnceAndHandsTheWrapperOn()
	{
		View container = new View(RuntimeEnvironment.getApplication());
		IObjectWrapper wrapper = new IObjectWrapper()
		{
		};
		final List<IObjectWrapper> handed = new ArrayList<IObjectWrapper>();
		NativeAdViewHolder holder = new NativeAdViewHolder(container, nativeAd -> handed.add(nativeAd));
		holder.setNativeAd(new NativeAd(wrapper));
		// A second holder for the same container has a throwing delegate. Its setNativeAd must log
		// rather than propagate, and the registry must still map the container to the first
		// holder.
		new NativeAdViewHolder(container, nativeAd -> {
			throw new RemoteException("gone");
		}).setNativeAd(new NativeAd(wrapper));

		assertSame(holder, NativeAdViewHolder.viewHolders.get(container));
		assertEquals(Arrays.asList(wrapper), handed);
		ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
		assertEquals(Log.ERROR, logged.type);
		assertEquals("Unable to call setNativeAd on delegate", logged.msg);
	}
}
