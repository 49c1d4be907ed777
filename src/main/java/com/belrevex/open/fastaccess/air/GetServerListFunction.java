/*
 * Starts a server list request and returns null at once. The answer arrives later as a status
 * event, which StatusResultCallback sends with the success or fail code.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * getServerList(): answers GETSERVERLIST_SUCCESS with the list as JSON, or GETSERVERLIST_FAIL.
 */
public class GetServerListFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FastSdk.getServerList(context.getActivity(), new StatusResultCallback(context,
				SDKContext.GETSERVERLIST_SUCCESS, SDKContext.GETSERVERLIST_FAIL));
		return null;
	}
}
