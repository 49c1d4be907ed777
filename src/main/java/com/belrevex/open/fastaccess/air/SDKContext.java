/*
 * An Adobe AIR native extension context that exposes thirteen named functions to the ActionScript
 * side and forwards Android activity events to FastSdk. The constructor gets the shared activity
 * wrapper and registers this object as both an activity-result listener and a lifecycle listener.
 * The listeners stay registered until dispose removes them. Each lifecycle state and each activity
 * result reaches FastSdk with the activity returned by getActivity().
 */
package com.belrevex.open.fastaccess.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.HLActivityResultCallback;
import com.adobe.air.HLStateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.belrevex.open.fastaccess.channel.FastSdk;

import java.util.HashMap;
import java.util.Map;

public class SDKContext extends FREContext implements HLActivityResultCallback,
        HLStateChangeCallback {
	/**
	 * Single tag for every log line written by this class, so filtering on it shows the whole
	 * extension's trace.
	 */
	public static final String TAG = "fastaccess_Ane";

	/**
	 * These values are the keys of the map built in getFunctions, and callers look functions up by
	 * these exact strings. Changing a value, including the spelling of "getChannelLable", breaks
	 * any caller that still uses the old name.
	 */
	public static final String FN_INIT = "init";
	public static final String FN_LOGIN = "login";
	public static final String FN_LOGOUT = "logout";
	public static final String FN_PAY = "pay";
	public static final String FN_LOG = "log";
	public static final String FN_EXIT = "exit";
	public static final String FN_SET_ROLE_DATA = "setExtRoleData";
	public static final String FN_GET_META = "getMetaDataConfig";
	public static final String FN_GET_CHANNEL_LABEL = "getChannelLable";
	public static final String FN_RELEASE = "release";
	public static final String FN_GET_SERVER_LIST = "getServerList";
	public static final String FN_SELECT_SERVER = "selectServer";
	public static final String FN_SEND_BI_DATA = "sendBIData";

	public static final String EXIT_BY_GAME = "exit_by_game";
	public static final String EXIT_BY_CHANNEL = "exit_by_channel";
	public static final String INIT_SUCCESS = "init_success";
	public static final String INIT_FAILURE = "init_fail";
	public static final String LOGIN_SUCCESS = "login_success";
	public static final String LOGIN_FAIL = "login_fail";
	public static final String LOGOUT = "logout";
	public static final String PAY_SUCCESS = "pay_success";
	public static final String PAY_FAIL = "pay_fail";
	public static final String GETSERVERLIST_SUCCESS = "getServerList_success";
	public static final String GETSERVERLIST_FAIL = "getServerList_fail";
	public static final String SELECTSERVER_SUCCESS = "selectServer_success";
	public static final String SELECTSERVER_FAIL = "selectServer_fail";
	public static final String SENDBI_RESULT = "sendBI_result";

	/**
	 * Set in the constructor and nulled in dispose. The null then acts as the guard that makes a
	 * second dispose call do nothing.
	 */
	private AndroidActivityWrapper activityWrapper;

	public SDKContext() {
		this.activityWrapper = AndroidActivityWrapper
				.GetAndroidActivityWrapper();
		// Registration happens at construction, so lifecycle and result callbacks can arrive
		// before getFunctions has ever been called.
		this.activityWrapper.addActivityResultListener(this);
		this.activityWrapper.addActivityStateChangeListner(this);
		Log.d(TAG, "HLSDKExtension****<<<<<>>>>>>>SDKContext");
	}

	@Override
	public void dispose() {
		Log.d(TAG, "HLSDKExtension****<<<<<>>>>>>>dispose2");
		// Listeners are removed from the same wrapper they were added to before the reference is
		// dropped. Without this, the wrapper would keep calling a disposed context.
		if (this.activityWrapper != null) {
			this.activityWrapper.removeActivityResultListener(this);
			this.activityWrapper.removeActivityStateChangeListner(this);
			this.activityWrapper = null;
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map and fresh function objects are built on every call, so no function instance
		// is shared between calls.
		Map<String, FREFunction> contextMap = new HashMap<String, FREFunction>();

		contextMap.put(FN_INIT, new InitFunction());
		contextMap.put(FN_LOGIN, new LoginFunction());
		contextMap.put(FN_LOGOUT, new LogoutFunction());
		contextMap.put(FN_PAY, new PayFunction());
		contextMap.put(FN_LOG, new LogFunction());
		contextMap.put(FN_EXIT, new ExitFunction());
		contextMap.put(FN_SET_ROLE_DATA, new SetRoleDataFunction());
		contextMap.put(FN_GET_META, new GetMetaDataFunction());
		contextMap.put(FN_GET_CHANNEL_LABEL, new GetChannelLabelFunction());
		contextMap.put(FN_RELEASE, new ReleaseFunction());
		contextMap.put(FN_GET_SERVER_LIST, new GetServerListFunction());
		contextMap.put(FN_SELECT_SERVER, new SelectServerFunction());
		contextMap.put(FN_SEND_BI_DATA, new SendBIFunction());

		return contextMap;
	}

	@Override
	public void onActivityStateChanged(
			AndroidActivityWrapper.ActivityState state) {

		// The activity is read once and the same reference is passed to whichever FastSdk
		// lifecycle method matches the state.
		Activity activity = getActivity();
		Log.d(TAG, "onActivityStateChanged,state=" + state + ",Activity="
				+ activity);
		// Each case maps one wrapper state to the FastSdk method of the same name. Any state
		// without a case is only logged and is not forwarded.
		switch (state) {
		case DESTROYED:
			FastSdk.onDestroy(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<DESTROYED");
			break;
		case PAUSED:
			FastSdk.onPause(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<PAUSED");
			break;
		case RESTARTED:
			FastSdk.onRestart(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<RESTARTED");
			break;
		case RESUMED:
			FastSdk.onResume(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<RESUMED");
			break;
		case STARTED:
			FastSdk.onStart(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<STARTED");
			break;
		case STOPPED:
			FastSdk.onStop(activity);
			Log.d(TAG, "HLSDKExtension****<<<<<STOPPED");
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Configuration changes are only logged and are not passed on to FastSdk.
		Log.d(TAG, "HLSDKExtension****<<<<<onConfigurationChanged");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "HLSDKExtension<<<<<onActivityResult:requestCode="
				+ requestCode + ",requestCode=" + resultCode + ",Intent="
				+ (data == null ? "null" : data.toString()));
		// Every activity result is forwarded unfiltered, so FastSdk must ignore request codes it
		// did not start itself.
		FastSdk.onActivityResult(getActivity(), requestCode, resultCode, data);
	}

}
