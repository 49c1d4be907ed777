/*
 * Writes the first argument's string to the log under SDKContext.TAG, then returns null, so
 * ActionScript gets no value back.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * log(message): writes the game's message to the log.
 */
public class LogFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FastSdk.log(SDKContext.TAG, args[0].getAsString());
		return null;
	}
}
