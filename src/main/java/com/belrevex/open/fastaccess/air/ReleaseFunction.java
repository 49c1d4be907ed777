/*
 * Forwards ActionScript's release to FastSdk.release. It reads no arguments and returns null, so
 * no event or value comes back.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * release(): lets go of the channel.
 */
public class ReleaseFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FastSdk.release();
		return null;
	}
}
