// Stand-in for Google Play's in-app billing service (not reachable here): unpaid unless a test sets paid; keeps the owned SKUs.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class InAppBillingService
{
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	public static boolean paid = false;
	public static final Set<String> owned = new LinkedHashSet<String>();

	public static int isBillingSupported()
	{
		return BILLING_RESPONSE_RESULT_OK;
	}

	public static int buy(String sku)
	{
		if (!paid)
		{
			return BILLING_RESPONSE_RESULT_USER_CANCELED;
		}
		owned.add(sku);
		return BILLING_RESPONSE_RESULT_OK;
	}

	public static List<String> getPurchases()
	{
		return new ArrayList<String>(owned);
	}

	public static int consume(String sku)
	{
		return owned.remove(sku) ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
	}
}
