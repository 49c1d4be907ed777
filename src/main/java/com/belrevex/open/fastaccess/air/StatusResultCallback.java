package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.belrevex.open.fastaccess.channel.callback.IResultCallback;

/**
 * Answers a backend request to ActionScript: the success code with the JSON, or the failure code
 * with the message.
 */
class StatusResultCallback implements IResultCallback {
	private final FREContext context;
	private final String successCode;
	private final String failCode;

	StatusResultCallback(FREContext context, String successCode, String failCode) {
		this.context = context;
		this.successCode = successCode;
		this.failCode = failCode;
	}

	@Override
	public void success(String json) {
		context.dispatchStatusEventAsync(successCode, json);
	}

	@Override
	public void fail(String msg) {
		context.dispatchStatusEventAsync(failCode, msg);
	}
}
