// Stand-in for cocos2d-android's SoundEngine (a game engine, not served by any registry): keeps which sound plays; makes no sound.
package org.cocos2d.sound;

import android.content.Context;

public class SoundEngine
{
	private static final SoundEngine engine = new SoundEngine();
	private int sound;
	private boolean playing;

	public static SoundEngine sharedEngine()
	{
		return engine;
	}

	public void playSound(Context context, int resId, boolean loop)
	{
		sound = resId;
		playing = true;
	}

	public void pauseSound()
	{
		playing = false;
	}

	public void resumeSound()
	{
		playing = sound != 0;
	}

	public void stopSound()
	{
		sound = 0;
		playing = false;
	}

	public boolean isPlaying()
	{
		return playing;
	}
}
