// Stand-in for cocos2d-android's CCGLSurfaceView (a renderer, not served by any registry): a GL view that draws nothing.
package org.cocos2d.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class CCGLSurfaceView extends GLSurfaceView
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}
}
