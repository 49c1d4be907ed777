package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * sendBIData(dataJson): answers SENDBI_RESULT with the backend's answer or the failure message.
 */
public class SendBIFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FastSdk.sendBIData(context.getActivity(), args[0].getAsString(), new StatusResultCallback(context,
				SDKContext.SENDBI_RESULT, SDKContext.SENDBI_RESULT));
		return null;
	}
}
