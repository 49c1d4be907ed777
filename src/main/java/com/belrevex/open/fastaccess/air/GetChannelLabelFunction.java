/*
 * Returns the channel label to ActionScript directly as the call's value, not later through a
 * status event as the request functions do.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * getChannelLable(): returns the channel's label.
 */
public class GetChannelLabelFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return FREObject.newObject(FastSdk.getChannelLabel());
	}
}
