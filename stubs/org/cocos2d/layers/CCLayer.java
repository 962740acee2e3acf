// Stand-in for cocos2d-android's CCLayer (a game engine, not served by any registry).
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
}
