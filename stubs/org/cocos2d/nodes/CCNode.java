// Stand-in for cocos2d-android's CCNode (a game engine, not served by any registry): a node tree; nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode
{
	private final List<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	protected float x, y;

	public void addChild(CCNode child)
	{
		children.add(child);
		child.parent = this;
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if (parent != null)
		{
			parent.children.remove(this);
			parent = null;
		}
	}
}
