/*
 * Turns ActionScript's pay request into a channel payment. The JSON in the first argument becomes
 * PayParams and FastSdk.pay runs it. The outcome returns later as a PAY_SUCCESS or PAY_FAIL status
 * event.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.alibaba.fastjson.JSON;
import com.belrevex.open.fastaccess.channel.FastSdk;
import com.belrevex.open.fastaccess.channel.PayCallback;
import com.belrevex.open.fastaccess.channel.PayParams;

/**
 * pay(payParamsJson): answers PAY_SUCCESS or PAY_FAIL.
 */
public class PayFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		// fastjson binds the JSON's keys to PayParams properties by name.
		PayParams payParams = JSON.parseObject(args[0].getAsString(), PayParams.class);
		FastSdk.pay(context.getActivity(), payParams, new PayCallback() {
			@Override
			public void onSuccess(String msg) {
				context.dispatchStatusEventAsync(SDKContext.PAY_SUCCESS, msg);
			}

			@Override
			public void onFail(String msg) {
				context.dispatchStatusEventAsync(SDKContext.PAY_FAIL, msg);
			}
		});
		return null;
	}
}
