// Stand-in for cocos2d-android's CCDirector (a game engine and renderer, not served by any registry): keeps the view's size and the running scene; nothing is drawn.
package org.cocos2d.nodes;

import android.util.DisplayMetrics;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	private static final CCDirector director = new CCDirector();
	private CGSize winSize = new CGSize();
	private CCScene runningScene;

	public static CCDirector sharedDirector()
	{
		return director;
	}

	public void attachInView(CCGLSurfaceView view)
	{
		DisplayMetrics metrics = view.getResources().getDisplayMetrics();
		setScreenSize(metrics.widthPixels, metrics.heightPixels);
	}

	public void setDeviceOrientation(int orientation)
	{
	}

	public CGSize winSize()
	{
		return winSize;
	}

	public void setScreenSize(float width, float height)
	{
		winSize = new CGSize();
		winSize.width = width;
		winSize.height = height;
	}

	public void setAnimationInterval(double interval)
	{
	}

	public void setDisplayFPS(boolean display)
	{
	}

	public void runWithScene(CCScene scene)
	{
		runningScene = scene;
	}

	public CCScene getRunningScene()
	{
		return runningScene;
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
