package com.belrevex.open.fastaccess.channel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrevex.open.fastaccess.channel.callback.ILoginResponse;
import com.belrevex.open.fastaccess.channel.callback.IResultCallback;
import com.belrevex.open.fastaccess.channel.util.LogUtil;

import java.util.Map;

/**
 * Base of a channel: holds the login session, the game's callbacks and the current context, and
 * talks to the game's backend for login checks, orders and BI reports.
 */
public abstract class AbstractChannelInterfaceImpl {
    private static final String TAG = "fastaccess";

    protected final BuildPackageInfo buildPackageInfo;
    final BackendClient backendClient;
    private Context currentContext;

    protected String sessionId;
    protected String nickName;
    protected String channelUid;
    /** Extra login data sent to the backend with the session. */
    protected String extendInfo;
    protected String gameServerId;

    protected InitCallback initCallback;
    protected LoginCallback loginCallback;
    protected PayCallback payCallback;

    public AbstractChannelInterfaceImpl(BuildPackageInfo buildPackageInfo) {
        this.buildPackageInfo = buildPackageInfo;
        this.backendClient = new BackendClient(buildPackageInfo.getServerUrl());
    }

    public void applicationInit(Context context) {
        currentContext = context;
    }

    public void onCreate(Context context) {
        currentContext = context;
    }

    public abstract void login(Context context, Object customParam);

    /**
     * Has the backend check the session id, channel uid and extend info, and answers with the
     * backend's login.
     */
    protected void validateSid(Context context, final ILoginResponse response) {
        JSONObject body = new JSONObject();
        body.put("sessionId", sessionId);
        body.put("channelUid", channelUid);
        body.put("extendInfo", extendInfo);
        backendClient.post("login", body.toJSONString(), new IResultCallback() {
            @Override
            public void success(String json) {
                response.success(JSON.parseObject(json, UserLoginResponse.class));
            }

            @Override
            public void fail(String msg) {
                response.fail(msg);
            }
        });
    }

    /** Reports to the BI data that the channel's login was opened. */
    protected void sendInvokeChannelLogin() {
        sendBI("invokeChannelLogin", null);
    }

    /** Reports to the BI data how the channel's login answered. */
    protected void sendLoginCallback(String msg) {
        sendBI("loginCallback", msg);
    }

    private void sendBI(final String event, String msg) {
        JSONObject body = new JSONObject();
        body.put("event", event);
        body.put("channelLabel", buildPackageInfo.getChannelLabel());
        body.put("msg", msg);
        backendClient.post("bi", body.toJSONString(), new IResultCallback() {
            @Override
            public void success(String json) {
                LogUtil.i(TAG, event + " reported");
            }

            @Override
            public void fail(String msg) {
                LogUtil.i(TAG, event + " not reported: " + msg);
            }
        });
    }

    public abstract void pay(Context context, PayParams payParams, PayCallback payCallback);

    /**
     * Saves the order on the backend, then goes on in onSaveCallbackInfoSuccess; a failure reaches
     * the pay callback.
     */
    protected void saveCallbackInfo(final Context context, final String orderId, final PayParams payParams) {
        JSONObject body = new JSONObject();
        body.put("orderId", orderId);
        body.put("payParams", payParams);
        backendClient.post("order", body.toJSONString(), new IResultCallback() {
            @Override
            public void success(String json) {
                onSaveCallbackInfoSuccess(context, orderId, payParams);
            }

            @Override
            public void fail(String msg) {
                payCallback.onFail(msg);
            }
        });
    }

    protected void onSaveCallbackInfoSuccess(Context context, String orderId, PayParams payParams) {
        LogUtil.i(TAG, "order saved: " + orderId);
    }

    public abstract void switchAccount(Context context);

    public abstract void logout(Context context, Object customParam);

    public abstract void exit(Context context, Object customParam, ExitCallback exitCallback);

    public void onDestroy(Context context) {
    }

    public void onConfigurationChanged(Context context, Configuration newConfig) {
    }

    /** Hands the game's role data (ACTION, ZONE_ID, ROLE_ID, ROLE_LEVEL...) to the channel. */
    protected abstract void setUserExtData0(Context context, Map<String, String> userExtData);

    public abstract boolean hasAccountManage();

    public abstract void accountManage(Context context, Object customParam);

    public void onResume(Context context) {
        currentContext = context;
    }

    public void onPause(Context context) {
    }

    public void onStart(Context context) {
        currentContext = context;
    }

    public void onRestart(Context context) {
        currentContext = context;
    }

    public void onStop(Context context) {
    }

    public void onNewIntent(Intent intent) {
    }

    /** The context of the latest init, creation, start or resume. */
    public Context getCurrentContext() {
        return currentContext;
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }
}
