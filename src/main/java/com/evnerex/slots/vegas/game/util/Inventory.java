/*
 * Maps owned SKUs to Purchases; IabHelper fills the package-private map, and absent SKUs give
 * false and null.
 */
package com.evnerex.slots.vegas.game.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
	final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku)
	{
		return mPurchaseMap.containsKey(sku);
	}

	public Purchase getPurchase(String sku)
	{
		return mPurchaseMap.get(sku);
	}
}
