/*
 * Immutable record of one bought product, carrying only its SKU.
 */
package com.evnerex.slots.vegas.game.util;

public class Purchase
{
	private final String mSku;

	public Purchase(String sku)
	{
		mSku = sku;
	}

	public String getSku()
	{
		return mSku;
	}

	@Override
	public String toString()
	{
		return "Purchase: " + mSku;
	}
}
