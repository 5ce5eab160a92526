/*
 * Loads the correct and wrong sounds into a static SoundPool that the first instance creates for
 * two simultaneous streams and later instances share. It keeps the sample ids that
 * SoundPlayer.play takes.
 */
package com.zensalix.mapquiz.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zensalix.mapquiz.R;

public class SoundEffects
{
	public static SoundPool soundPool;
	public int correctSound;
	public int wrongSound;

	public SoundEffects(Context context)
	{
		if (soundPool == null)
		{
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		}
		this.correctSound = soundPool.load(context, R.raw.correct, 1);
		this.wrongSound = soundPool.load(context, R.raw.wrong, 1);
	}
}
