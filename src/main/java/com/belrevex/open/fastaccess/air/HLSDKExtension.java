package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension class that AIR loads; its one context is SDKContext.
 */
public class HLSDKExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new SDKContext();
	}

	@Override
	public void dispose() {
	}
}
