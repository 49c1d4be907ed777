package com.belrevex.open.fastaccess.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.alibaba.fastjson.JSON;
import com.belrevex.open.fastaccess.channel.FastSdk;
import com.belrevex.open.fastaccess.channel.LoginCallback;
import com.belrevex.open.fastaccess.channel.UserLoginResponse;

/**
 * login(): opens the channel's login; answers LOGIN_SUCCESS with the login response as JSON,
 * LOGIN_FAIL, and LOGOUT whenever the channel later reports a logout.
 */
public class LoginFunction implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		FastSdk.login(context.getActivity(), null, new LoginCallback() {
			@Override
			public void onLoginSuccess(UserLoginResponse response) {
				context.dispatchStatusEventAsync(SDKContext.LOGIN_SUCCESS, JSON.toJSONString(response));
			}

			@Override
			public void onLoginFailed(String msg) {
				context.dispatchStatusEventAsync(SDKContext.LOGIN_FAIL, msg);
			}

			@Override
			public void onLogout(String msg) {
				context.dispatchStatusEventAsync(SDKContext.LOGOUT, msg);
			}
		});
		return null;
	}
}
