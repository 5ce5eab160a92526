/*
 * Base for texture-backed video players. Its constructor creates a playback state and a media
 * player wrapper bound to this view, and subclasses supply the playback controls, position and
 * size queries, and source setting.
 */
package com.google.android.gms.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.TextureView;

@Keep
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class AbstractVideoView extends TextureView
  implements VideoPlayer
{
  protected final MediaPlayerWrapper mediaPlayer;
  protected final PlaybackState playbackState;
  
  public AbstractVideoView(Context context)
  {
    super(context);
    this.playbackState = new PlaybackState();
    // The wrapper is handed this view; both fields are set before a subclass constructor body
    // runs.
    this.mediaPlayer = new MediaPlayerWrapper(context, this);
  }
  
  public abstract String getSource();
  
  public abstract void setVolume(float left, float right);
  
  public abstract void seekTo(int seek);
  
  public abstract void setPlaybackListener(PlaybackListener listener);
  
  public abstract void play();
  
  public abstract void pause();
  
  public abstract void stop();
  
  @Override
  public abstract void update();
  
  public abstract int getCurrentPosition();
  
  public abstract int getDuration();
  
  public abstract int getVideoHeight();
  
  public abstract int getVideoWidth();
  
  public abstract void setVideoPath(String path);
}
