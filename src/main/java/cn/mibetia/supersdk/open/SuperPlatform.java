package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.bean.ConfigData;
import cn.mibetia.supersdk.bean.PayData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.callback.Callback;
import cn.mibetia.supersdk.facade.AccountFacade;
import cn.mibetia.supersdk.facade.PayFacade;
import cn.mibetia.supersdk.facade.PermissionFacade;
import cn.mibetia.supersdk.facade.SdkInitFacade;
import cn.mibetia.supersdk.report.OnlineTimeReportManager;

import com.cw.platform.core.manager.CoreManager;

/**
 * The SDK's entry point for a game. Each member hands on to the class that does its work; the
 * results of their requests become the listener's calls.
 */
public class SuperPlatform {

    private static final SuperPlatform INSTANCE = new SuperPlatform();

    /**
     * Whether the SDK offers a user centre and account switching. Only the init config, which
     * native code builds, would set them, so they stay false here.
     */
    private boolean hasPlatform;
    private boolean hasSwitchAccount;

    private SuperPlatform() {
    }

    public static SuperPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, InitInfo initInfo, final SuperInitListener listener) {
        SdkInitFacade.requestInit(activity, new Callback<ConfigData>() {
            @Override
            public void onSuccess(ConfigData data) {
                listener.onSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                listener.onFail(message);
            }
        });
    }

    /**
     * Opens the login screen and requests the login, whose result reaches the listener with the
     * account that the request fills.
     */
    public void login(Activity activity, final SuperLoginListener listener) {
        CoreManager.getInstance().startLogin(activity);
        final SuperLogin superLogin = new SuperLogin();
        AccountFacade.requestLogin(activity, superLogin, new Callback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                listener.onLoginSuccess(superLogin);
            }

            @Override
            public void onFail(int code, String message) {
                listener.onLoginFail(message);
            }
        });
    }

    /**
     * The sign, channel and mode of the request come only from native code, so they stay at their
     * defaults.
     */
    public void pay(Activity activity, PayInfo payInfo, final SuperPayListener listener) {
        PayFacade.requestPay(activity, payInfo, null, null, 0, new Callback<PayData>() {
            @Override
            public void onSuccess(PayData data) {
                listener.onComplete();
            }

            @Override
            public void onFail(int code, String message) {
                listener.onFail(message);
            }
        });
    }

    /**
     * Reports role data; there is no listener for its result.
     */
    public void collectData(Activity activity, CollectInfo collectInfo) {
        AccountFacade.reportCollectInfo(activity, collectInfo, false, null);
    }

    public boolean isHasSwitchAccount() {
        return hasSwitchAccount;
    }

    public void switchAccount(Activity activity) {
        CoreManager.getInstance().switchAccount(activity);
    }

    public boolean isHasPlatform() {
        return hasPlatform;
    }

    /**
     * Opens the user centre.
     */
    public void enterPlatform(Activity activity) {
        CoreManager.getInstance().go2UserCenter(activity);
    }

    /**
     * The SDK has no exit dialog of its own (that too would come from the init config), so the
     * game shows its own.
     */
    public void logout(Activity activity, SuperLogoutListener listener) {
        listener.onGamePopExitDialog();
    }

    public void exit(Activity activity) {
        CoreManager.getInstance().destroy(activity);
    }

    public void onResume(Context context) {
        OnlineTimeReportManager.startReport(context);
    }

    public void onPause(Context context) {
        OnlineTimeReportManager.stopReport(context);
    }

    /**
     * Asks for the phone state and storage permissions that the SDK works with; what it does with
     * the answer is native.
     */
    public void onCreate(Context context) {
        PermissionFacade.requestPermissions(context, true, true, null);
    }

    // The lifecycle members below have nothing to hand on to.

    public void onStart(Context context) {
    }

    public void onRestart(Context context) {
    }

    public void onStop(Context context) {
    }

    public void onDestroy(Context context) {
    }

    public void onNewIntent(Context context, Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
