// Stand-in for cocos2d-android's CCMenuItemLabel (a game engine, not served by any registry): activate() calls the target's selector method with the item.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;

public class CCMenuItemLabel extends CCNode
{
	private CCLabel label;
	private Object target;
	private String selector;

	public static CCMenuItemLabel item(CCLabel label, Object target, String selector)
	{
		CCMenuItemLabel item = new CCMenuItemLabel();
		item.label = label;
		item.target = target;
		item.selector = selector;
		item.addChild(label);
		return item;
	}

	public CCLabel getLabel()
	{
		return label;
	}

	public void activate()
	{
		try
		{
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
