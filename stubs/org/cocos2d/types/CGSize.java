// Stand-in for cocos2d-android's CGSize (a game engine, not served by any registry).
package org.cocos2d.types;

public class CGSize
{
	public float width, height;
}
