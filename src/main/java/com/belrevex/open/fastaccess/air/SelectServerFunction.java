/*
 * Passes the server id in the first argument to FastSdk.selectServer and returns null. The outcome
 * reaches ActionScript later as SELECTSERVER_SUCCESS or SELECTSERVER_FAIL through
 * StatusResultCallback.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * selectServer(serverId): answers SELECTSERVER_SUCCESS or SELECTSERVER_FAIL.
 */
public class SelectServerFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FastSdk.selectServer(context.getActivity(), args[0].getAsString(), new StatusResultCallback(context,
				SDKContext.SELECTSERVER_SUCCESS, SDKContext.SELECTSERVER_FAIL));
		return null;
	}
}
