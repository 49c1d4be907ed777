package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.FastSdk;

/**
 * exit(): answers EXIT_BY_CHANNEL when the channel exits, EXIT_BY_GAME when it leaves the exit
 * dialog to the game.
 */
public class ExitFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FastSdk.exit(context.getActivity(), null, new ExitCallback() {
			@Override
			public void onCustomExit(String msg) {
				context.dispatchStatusEventAsync(SDKContext.EXIT_BY_GAME, msg);
			}

			@Override
			public void onExitSuccess(String msg) {
				context.dispatchStatusEventAsync(SDKContext.EXIT_BY_CHANNEL, msg);
			}
		});
		return null;
	}
}
