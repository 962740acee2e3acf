package com.evnerex.slots.vegas.game.common;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class Macros
{
	public static float m_fScaleX = 1;
	public static float m_fScaleY = 1;

	// scale of the screen against the 960x640 design size
	public static void INIT_SIZE_SCALE()
	{
		CGSize size = CCDirector.sharedDirector().winSize();
		m_fScaleX = size.width / 960;
		m_fScaleY = size.height / 640;
	}
}
