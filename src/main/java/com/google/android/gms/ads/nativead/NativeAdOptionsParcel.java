/*
 * Parcelable carrier for the multiple-images flag and an optional video controller, written in the
 * safe-parcel field format. The binder passed in at construction is wrapped as a controller
 * interface, and writeToParcel turns it back into its binder, so a write followed by a read
 * through the creator gives back the same two values.
 */
package com.google.android.gms.ads.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AbstractSafeParcelable;
import com.google.android.gms.internal.Keep;
import com.google.android.gms.internal.SafeParcelWriter;
import com.google.android.gms.internal.VideoControllerInterface;
import com.google.android.gms.internal.VideoControllerStub;

@Keep
public final class NativeAdOptionsParcel extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new NativeAdOptionsParcelCreator();
	private final boolean requestMultipleImages;
	private final VideoControllerInterface videoController;

	NativeAdOptionsParcel(boolean requestMultipleImages, IBinder videoControllerBinder)
	{
		this.requestMultipleImages = requestMultipleImages;
		// A null binder leaves the controller null instead of wrapping it.
		this.videoController = (videoControllerBinder != null ? VideoControllerStub.asInterface(videoControllerBinder) : null);
	}

	public final boolean getRequestMultipleImages()
	{
		return this.requestMultipleImages;
	}

	public final VideoControllerInterface getVideoController()
	{
		return this.videoController;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Field ids 1 and 2 must match the cases the creator switches on.
		int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeBoolean(dest, 1, getRequestMultipleImages());
		SafeParcelWriter.writeIBinder(dest, 2, this.videoController == null ? null : this.videoController.asBinder(), false);
		SafeParcelWriter.finishObjectHeader(dest, headerPosition);
	}
}
