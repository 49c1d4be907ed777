/*
 * Looks up the application's meta-data value for the key in the first argument and returns it to
 * ActionScript as the call's value.
 */
package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * getMetaDataConfig(key): returns the application's meta-data value for key.
 */
public class GetMetaDataFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// args[0] must exist, because an empty argument array fails on this index.
		return FREObject.newObject(FastSdk.getMetaDataConfig(context.getActivity(), args[0].getAsString()));
	}
}
