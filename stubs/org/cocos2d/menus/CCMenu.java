// Stand-in for cocos2d-android's CCMenu (a game engine, not served by any registry): a layer holding menu items.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer
{
	public static CCMenu menu(CCMenuItemLabel... items)
	{
		CCMenu menu = new CCMenu();
		for (CCMenuItemLabel item : items)
		{
			menu.addChild(item);
		}
		return menu;
	}
}
