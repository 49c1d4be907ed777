/*
 * Forwards ActionScript's init to FastSdk.init and returns null at once. The channel's answer
 * comes back later as an INIT_SUCCESS or INIT_FAILURE status event carrying the channel's message.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;
import com.belrevex.open.fastaccess.channel.InitCallback;

/**
 * init(): initialises the channel; answers INIT_SUCCESS or INIT_FAILURE.
 */
public class InitFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		// context is final so that the anonymous callback can dispatch on it after call has
		// returned.
		FastSdk.init(context.getActivity(), new InitCallback() {
			@Override
			public void onInitSuccess(String msg) {
				context.dispatchStatusEventAsync(SDKContext.INIT_SUCCESS, msg);
			}

			@Override
			public void onInitFail(String msg) {
				context.dispatchStatusEventAsync(SDKContext.INIT_FAILURE, msg);
			}
		});
		return null;
	}
}
