/*
 * Lets a type expose the video controller for its ad content.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.internal.VideoController;

public interface HasVideoController
{
	VideoController getVideoController();
}
