/*
 * Builds the main menu, whose three items each forward to a VegasSlotsActivity method, and asks
 * the activity for an interstitial ad every time the layer is constructed.
 */
package com.evnerex.slots.vegas.game.Layers;

import com.evnerex.slots.vegas.game.VegasSlotsActivity;
import com.evnerex.slots.vegas.game.common.Macros;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;

public class MainMenuLayer extends CCLayer
{
	public MainMenuLayer()
	{
		CCMenu menu = CCMenu.menu(
			CCMenuItemLabel.item(CCLabel.makeLabel("Buy Coins", "DroidSans", 48), this, "buyCoins"),
			CCMenuItemLabel.item(CCLabel.makeLabel("Leaderboards", "DroidSans", 48), this, "leaderboards"),
			CCMenuItemLabel.item(CCLabel.makeLabel("More Games", "DroidSans", 48), this, "moreGames"));
		menu.setPosition(480 * Macros.m_fScaleX, 320 * Macros.m_fScaleY);
		addChild(menu);

		VegasSlotsActivity.mActivity.showAdmobInterstitial();
	}

	public void buyCoins(Object sender)
	{
		// The new shop is stored on the activity and added to the running scene above the menu;
		// its Back item removes it again and leaves the scene's earlier children.
		VegasSlotsActivity.mActivity.buyCoinLayer = new CoinsView();
		CCDirector.sharedDirector().getRunningScene().addChild(VegasSlotsActivity.mActivity.buyCoinLayer);
	}

	public void leaderboards(Object sender)
	{
		VegasSlotsActivity.mActivity.showLeaderBoards();
	}

	public void moreGames(Object sender)
	{
		VegasSlotsActivity.mActivity.moreGames();
	}
}
