// Stand-in for cocos2d-android's CCLabel (a game engine, not served by any registry): keeps its text; nothing is drawn.
package org.cocos2d.nodes;

public class CCLabel extends CCNode
{
	private String string;

	public static CCLabel makeLabel(String string, String fontName, float fontSize)
	{
		CCLabel label = new CCLabel();
		label.string = string;
		return label;
	}

	public String getString()
	{
		return string;
	}
}
