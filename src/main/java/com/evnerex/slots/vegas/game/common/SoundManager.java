/*
 * A lazily created single instance that drives the shared SoundEngine: initialize starts the
 * background music looping, and pause and stop halt it. initialize uses Global.context, so
 * Global.check must come first.
 */
package com.evnerex.slots.vegas.game.common;

import com.evnerex.slots.vegas.game.R;

import org.cocos2d.sound.SoundEngine;

public class SoundManager
{
	private static SoundManager soundManager;

	public static SoundManager sharedSoundManager()
	{
		if (soundManager == null)
		{
			soundManager = new SoundManager();
		}
		return soundManager;
	}

	public void initialize()
	{
		SoundEngine.sharedEngine().playSound(Global.context, R.raw.background_music, true);
	}

	public void pauseMusic()
	{
		SoundEngine.sharedEngine().pauseSound();
	}

	public void stopMusic()
	{
		SoundEngine.sharedEngine().stopSound();
	}
}
