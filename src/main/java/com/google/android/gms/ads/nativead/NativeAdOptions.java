/*
 * Immutable set of native ad request options, filled in through the nested Builder and copied
 * field by field into the private constructor by build. Each Builder setter returns the builder so
 * calls can be chained, and any setting left untouched keeps the Builder's default.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.internal.Keep;

@Keep
public final class NativeAdOptions
{
	private final boolean requestMultipleImages;
	private final int adChoicesPlacement;
	private final boolean startMuted;
	private final int mediaAspectRatio;
	private final VideoOptions videoOptions;

	/**
	 * Copies the builder's values, so setter calls made on the builder later do not change an
	 * options object that is already built.
	 */
	private NativeAdOptions(Builder builder)
	{
		this.requestMultipleImages = builder.requestMultipleImages;
		this.adChoicesPlacement = builder.adChoicesPlacement;
		this.startMuted = builder.startMuted;
		this.mediaAspectRatio = builder.mediaAspectRatio;
		this.videoOptions = builder.videoOptions;
	}

	public final boolean getRequestMultipleImages()
	{
		return this.requestMultipleImages;
	}

	public final int getAdChoicesPlacement()
	{
		return this.adChoicesPlacement;
	}

	public final boolean getStartMuted()
	{
		return this.startMuted;
	}

	public final int getMediaAspectRatio()
	{
		return this.mediaAspectRatio;
	}

	public final VideoOptions getVideoOptions()
	{
		return this.videoOptions;
	}

	public static final class Builder
	{
		private boolean requestMultipleImages = false;
		/**
		 * Defaults: no multiple images, placement -1, not muted, aspect ratio 1 and null video
		 * options.
		 */
		private int adChoicesPlacement = -1;
		private boolean startMuted = false;
		private int mediaAspectRatio = 1;
		private VideoOptions videoOptions;

		public final Builder setAdChoicesPlacement(int adChoicesPlacement)
		{
			this.adChoicesPlacement = adChoicesPlacement;
			return this;
		}

		public final Builder setVideoOptions(VideoOptions videoOptions)
		{
			this.videoOptions = videoOptions;
			return this;
		}

		public final Builder setRequestMultipleImages(boolean requestMultipleImages)
		{
			this.requestMultipleImages = requestMultipleImages;
			return this;
		}

		public final NativeAdOptions build()
		{
			// May be called more than once; each call makes a new options object from the current
			// settings.
			return new NativeAdOptions(this);
		}

		public final Builder setMediaAspectRatio(int mediaAspectRatio)
		{
			this.mediaAspectRatio = mediaAspectRatio;
			return this;
		}

		public final Builder setStartMuted(boolean startMuted)
		{
			this.startMuted = startMuted;
			return this;
		}
	}
}
