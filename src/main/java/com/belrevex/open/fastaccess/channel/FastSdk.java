/*
 * Routes a game's calls to one channel object chosen at runtime. init builds the class named by
 * the lazily loaded build info through reflection, passing that info to its constructor. It stores
 * the result in a static field that every later call reads. Login and pay put the game's callback
 * on the channel before the call, so the channel can answer through it; backend calls go through
 * the channel's backendClient. Apart from the lifecycle hooks, getMetaDataConfig, log and
 * getChannelLabel, init must run first, and again after release.
 */
package com.belrevex.open.fastaccess.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONObject;
import com.belrevex.open.fastaccess.channel.callback.IResultCallback;
import com.belrevex.open.fastaccess.channel.util.LogUtil;

import java.io.IOException;
import java.util.Map;

/**
 * The game's entry to the channel layer: creates the channel named by the packaged build info and
 * hands each call on to it or to the backend.
 */
public class FastSdk {
    private static BuildPackageInfo buildPackageInfo;
    private static AbstractChannelInterfaceImpl channel;

    /**
     * Creates the channel from the build info and initializes it; the channel answers through the
     * callback.
     */
    public static void init(Activity activity, InitCallback callback) {
        try {
            // Any failure is caught here, including loading the build info, a missing class, no
            // constructor taking BuildPackageInfo, a throwing constructor or a failed cast. It is
            // reported through onInitFail with the exception text, and the channel field keeps its
            // earlier value.
            channel = (AbstractChannelInterfaceImpl) Class.forName(buildPackageInfo().getChannelClass())
                    .getConstructor(BuildPackageInfo.class).newInstance(buildPackageInfo());
        } catch (Exception e) {
            callback.onInitFail(e.toString());
            return;
        }
        // The callback is in place before applicationInit and onCreate run, so the channel can
        // answer during either of them.
        channel.initCallback = callback;
        channel.applicationInit(activity);
        channel.onCreate(activity);
    }

    public static void login(Activity activity, Object customParam, LoginCallback callback) {
        // As in pay, the callback is stored before the channel starts, so an early answer still
        // finds it.
        channel.loginCallback = callback;
        channel.login(activity, customParam);
    }

    public static void logout(Activity activity, Object customParam) {
        channel.logout(activity, customParam);
    }

    public static void pay(Activity activity, PayParams payParams, PayCallback callback) {
        // The channel answers the payment through its payCallback field.
        channel.payCallback = callback;
        channel.pay(activity, payParams, callback);
    }

    public static void exit(Activity activity, Object customParam, ExitCallback callback) {
        // Unlike login and pay, the exit callback is passed with the call and not stored on the
        // channel.
        channel.exit(activity, customParam, callback);
    }

    public static void setUserExtData(Activity activity, Map<String, String> data) {
        channel.setUserExtData0(activity, data);
    }

    /** The application's manifest meta-data value for key, or null. */
    public static String getMetaDataConfig(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. Non-string values are turned into
            // text, so an integer 100 is returned as "100".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getChannelLabel() {
        return buildPackageInfo().getChannelLabel();
    }

    /** Drops the channel and the callbacks it holds. */
    public static void release() {
        // The build info stays cached, so a later init reuses it without loading it again.
        channel = null;
    }

    public static void getServerList(Context context, IResultCallback callback) {
        channel.backendClient.post("servers", "{}", callback);
    }

    /** Selects the game server on the backend; on success it becomes the channel's server. */
    public static void selectServer(Context context, final String serverId, final IResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("serverId", serverId);
        // Captures the current channel, so the server id is stored on the channel that sent the
        // request even if init or release replaces the static field before the answer arrives.
        final AbstractChannelInterfaceImpl selecting = channel;
        selecting.backendClient.post("servers/select", body.toJSONString(), new IResultCallback() {
            @Override
            public void success(String json) {
                // The id is stored only on success and before the game is told, so a failed
                // selection keeps the earlier server.
                selecting.gameServerId = serverId;
                callback.success(json);
            }

            @Override
            public void fail(String msg) {
                callback.fail(msg);
            }
        });
    }

    public static void sendBIData(Context context, String data, IResultCallback callback) {
        channel.backendClient.post("bi", data, callback);
    }

    public static void log(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void onStart(Activity activity) {
        // The host reports state changes from before init and after release too.
        if (channel != null) {
            channel.onStart(activity);
        }
    }

    public static void onRestart(Activity activity) {
        if (channel != null) {
            channel.onRestart(activity);
        }
    }

    public static void onResume(Activity activity) {
        if (channel != null) {
            channel.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (channel != null) {
            channel.onPause(activity);
        }
    }

    public static void onStop(Activity activity) {
        if (channel != null) {
            channel.onStop(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        if (channel != null) {
            channel.onDestroy(activity);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (channel != null) {
            channel.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Loads the build info once and caches it. A load error becomes an IllegalStateException,
     * which init reports as a failure but which getChannelLabel throws to its caller.
     */
    private static BuildPackageInfo buildPackageInfo() {
        if (buildPackageInfo == null) {
            try {
                buildPackageInfo = BuildPackageInfo.load();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return buildPackageInfo;
    }
}
