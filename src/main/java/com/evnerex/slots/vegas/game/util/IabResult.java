/*
 * Pairs a billing response code with the operation name; only BILLING_RESPONSE_RESULT_OK counts as
 * success, and every other code, unknown ones included, is a failure.
 */
package com.evnerex.slots.vegas.game.util;

import com.android.vending.billing.InAppBillingService;

public class IabResult
{
	private final int mResponse;
	private final String mOperation;

	public IabResult(int response, String operation)
	{
		mResponse = response;
		mOperation = operation;
	}

	public boolean isSuccess()
	{
		return mResponse == InAppBillingService.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString()
	{
		return "IabResult: " + mOperation + (isSuccess() ? " successful" : " failed") + " (response: " + mResponse + ")";
	}
}
