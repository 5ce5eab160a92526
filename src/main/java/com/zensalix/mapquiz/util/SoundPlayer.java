/*
 * Plays samples with a volume worked out afresh on each call, so the music level at play time
 * applies.
 */
package com.zensalix.mapquiz.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer
{
	private final AudioManager audioManager;

	public SoundPlayer(Context context)
	{
		this.audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	}

	// Plays the sound at the music stream's volume.
	public void play(SoundPool soundPool, int soundId)
	{
		// For example, level 5 of 15 gives 0.33 on both channels. The float cast keeps the integer
		// division from truncating to 0.
		float volume = (float)this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
	}
}
