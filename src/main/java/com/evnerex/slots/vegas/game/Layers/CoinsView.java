/*
 * Shows the stored coin total and a menu of purchasable packs plus Back, all as children of this
 * layer. A pack tap turns its label back into an index into ITEMS, takes the SKU at that index,
 * adds a fixed product-ID prefix and hands the result to the activity to buy. Back detaches the
 * layer.
 */
package com.evnerex.slots.vegas.game.Layers;

import com.evnerex.slots.vegas.game.VegasSlotsActivity;
import com.evnerex.slots.vegas.game.common.Macros;
import com.evnerex.slots.vegas.game.common.SharedPref;

import java.util.Arrays;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCLabel;

public class CoinsView extends CCLayer
{
	/**
	 * ITEMS and SKUS are parallel by position, so "Remove Ads" at index 6 buys "removeads";
	 * reordering one list without the other buys the wrong product.
	 */
	private static final List<String> ITEMS = Arrays.asList("1000 Coins", "3200 Coins", "8000 Coins",
		"20000 Coins", "80000 Coins", "200000 Coins", "Remove Ads");
	private static final String[] SKUS = { "coinpack1", "coinpack2", "coinpack3", "coinpack4", "coinpack5",
		"coinpack6", "removeads" };

	public CoinsView()
	{
		CCLabel coins = CCLabel.makeLabel("Coins: " + SharedPref.getIntValue("coins", 0), "DroidSans", 48);
		coins.setPosition(480 * Macros.m_fScaleX, 600 * Macros.m_fScaleY);
		addChild(coins);

		CCMenu menu = CCMenu.menu();
		for (String name : ITEMS)
		{
			menu.addChild(CCMenuItemLabel.item(CCLabel.makeLabel(name, "DroidSans", 36), this, "buy"));
		}
		menu.addChild(CCMenuItemLabel.item(CCLabel.makeLabel("Back", "DroidSans", 36), this, "back"));
		menu.setPosition(480 * Macros.m_fScaleX, 280 * Macros.m_fScaleY);
		addChild(menu);
	}

	public void buy(Object sender)
	{
		String name = ((CCMenuItemLabel) sender).getLabel().getString();
		VegasSlotsActivity.mActivity.actuallyBuyProduct(
			"com.lucky.fortune.casino.house.scatter.triplee.sevenn.free.slots.game." + SKUS[ITEMS.indexOf(name)]);
	}

	public void back(Object sender)
	{
		removeFromParentAndCleanup(true);
	}
}
