/*
 * Connects a channel SDK, reached through SuperPlatform, to the base channel adapter. The
 * constructor turns the package's extend-info JSON into a YIWANChannelInfo. applicationInit builds
 * InitInfo from it, and login results go to validate and then validateSid on the server. pay
 * stores the callback info first; only after that succeeds does onSaveCallbackInfoSuccess build
 * the SDK PayInfo and call pay. Three fields are shared between callbacks: superLogin passes a
 * switched account to the next login, userExtData holds role data for exit reports, and exitFlag
 * stops onDestroy from repeating an exit that exit() already did.
 */
package com.belrevex.open.fastaccess.channel.impl.yiwan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCollectRoleData;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;

import com.alibaba.fastjson.JSON;
import com.belrevex.open.fastaccess.channel.AbstractChannelInterfaceImpl;
import com.belrevex.open.fastaccess.channel.BuildPackageInfo;
import com.belrevex.open.fastaccess.channel.ExitCallback;
import com.belrevex.open.fastaccess.channel.PayCallback;
import com.belrevex.open.fastaccess.channel.PayParams;
import com.belrevex.open.fastaccess.channel.UserLoginResponse;
import com.belrevex.open.fastaccess.channel.callback.ILoginResponse;
import com.belrevex.open.fastaccess.channel.util.LogUtil;
import com.belrevex.open.fastaccess.channel.util.Strings;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class YIWANChannelInterfaceImpl extends AbstractChannelInterfaceImpl {

    /**
     * Holds the account from onSwitchAccountSuccess until the next login call uses it and clears
     * it.
     */
    private SuperLogin superLogin;
    private InitInfo initInfo = new InitInfo();
    /**
     * Becomes true only after onGameExit has reported the role exit and exited the SDK. onDestroy
     * reads it to skip doing that again.
     */
    private boolean exitFlag = false;
    private YIWANChannelInfo channelInfo;

    public YIWANChannelInterfaceImpl(BuildPackageInfo buildPackageInfo) {
        super(buildPackageInfo);
        channelInfo = JSON.parseObject(buildPackageInfo.getChannelInfo().getExtendInfo(), YIWANChannelInfo.class);
    }

    @Override
    public void applicationInit(final Context context) {
        super.applicationInit(context);

        initInfo.setAppId(channelInfo.getAppId());
        initInfo.setSignKey(channelInfo.getSignKey());
        initInfo.setPacketid(channelInfo.getPacketId());
        // The context must be an Activity. The outcome is passed to the base class's initCallback.
        SuperPlatform.getInstance().init((Activity) context, initInfo, new SuperInitListener() {
            @Override
            public void onSuccess() {
                initCallback.onInitSuccess("yiwan init success");
            }

            @Override
            public void onFail(String s) {
                initCallback.onInitFail(s);
            }
        });
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        SuperPlatform.getInstance().onCreate(context);
    }

    @Override
    public void login(final Context context, Object customParam) {
        // After an account switch, the saved account is validated directly without opening the SDK
        // login UI. It is then cleared so the next login shows the UI again.
        if (superLogin != null) {
            validate(context, superLogin);
            superLogin = null;
        } else {
            sendInvokeChannelLogin();
            SuperPlatform.getInstance().login((Activity) context, new SuperLoginListener() {
                @Override
                public void onLoginSuccess(SuperLogin superLogin) {
                    validate(context, superLogin);
                }

                @Override
                public void onLoginFail(String s) {
                    sendLoginCallback("onLoginFail:" + s);
                    loginCallback.onLoginFailed(s);
                }

                @Override
                public void onLoginCancel() {
                    // The toast says the user cancelled login. A cancel is reported as a login
                    // failure with an empty message.
                    Toast.makeText(context, "用户取消登录", Toast.LENGTH_LONG).show();
                    sendLoginCallback("onLoginCancel");
                    loginCallback.onLoginFailed("");
                }

                @Override
                public void onSwitchAccountSuccess(SuperLogin superLogin) {
                    // 保存新账号，下次 login 时直接校验
                    YIWANChannelInterfaceImpl.this.superLogin = superLogin;
                    // The game is told to log out, and its next login() call picks up the account
                    // saved just above. exitRole then reports the exit of the role that was
                    // playing, using the stored userExtData.
                    loginCallback.onLogout("切换账号");
                    exitRole(context);
                }

                @Override
                public void onNoticeGameToSwitchAccount() {
                    exitRole(context);
                    loginCallback.onLogout("");
                }
            });
        }
    }

    private void validate(final Context context, SuperLogin loginResponse) {
        // The token, nickname and openid must be stored before validateSid runs. The SDK signature
        // is appended as a "&sign=" parameter.
        sessionId = loginResponse.getToken();
        nickName = loginResponse.getNick();
        channelUid = loginResponse.getOpenid();
        extendInfo = "&sign=" + loginResponse.getSign();
        validateSid(context, new ILoginResponse() {
            @Override
            public void success(UserLoginResponse userLoginResponse) {
                loginCallback.onLoginSuccess(userLoginResponse);
            }

            @Override
            public void fail(String s) {
                loginCallback.onLoginFailed(s);
            }
        });
    }

    /**
     * Gift packs ("礼包") and monthly cards ("月卡") always count as 1. With an empty rate, amount 600
     * and name "gold", the code looks for the code "600_gold_60" in payCodes and gets 60. With
     * rate "10" and amount 650, 650/100.0 = 6.5 truncates to 6, giving 60. If nothing matches, or
     * any exception occurs (a null name, null payCodes or a bad number), the result is 0.
     */
    private int getNumber(String payName, Integer amount) {
        int number = 0;
        try {
            if (payName.contains("礼包") || payName.contains("月卡")) {
                number = 1;
            } else {
                String payCodes = channelInfo.getPayCodes();
                String rate = channelInfo.getRate();
                if (Strings.isNullOrEmpty(rate)) {
                    String[] codes = payCodes.split("[;；]");
                    for (String code : codes) {
                        if (code.startsWith(amount + "_" + payName + "_")) {
                            number = Integer.parseInt(code.split("_")[2]);
                            return number;
                        }
                    }
                } else {
                    int amountValue = (int) (amount / 100.0);
                    number = Integer.parseInt(rate) * amountValue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return number;
    }


    @Override
    public void pay(final Context context, PayParams payParams, PayCallback payCallback) {
        // The order id is the current millis followed by the absolute value of a random int. The
        // SDK payment starts only once saveCallbackInfo succeeds and reaches
        // onSaveCallbackInfoSuccess.
        String orderID = "" + System.currentTimeMillis() + Math.abs(new Random().nextInt());
        saveCallbackInfo(context, orderID, payParams);
    }

    @Override
    protected void onSaveCallbackInfoSuccess(final Context context, String orderId, PayParams payParams) {
        super.onSaveCallbackInfoSuccess(context, orderId, payParams);

        PayInfo payInfo = new PayInfo();
        List<YIWANChannelInfo.PayInfo> payInfoList = channelInfo.getAppstoreProducts();
        if (payInfoList == null || payInfoList.size() <= 0) {
            // The regex removes everything up to the last digit that is followed by non-digits, so
            // "60gems" becomes "gems". Names ending in a digit are left unchanged.
            payInfo.setProductName(payParams.getItemName().replaceAll(".*[^\\D](?=(\\D+))", ""));
            // getNumber receives the full item name, not the stripped one.
            payInfo.setProductNumber(getNumber(payParams.getItemName(), payParams.getAmount()));
        } else {
            // indexOf calls the probe's equals on each element, so storePrice in the config must
            // be written in the same units as the amount, for example "600".
            int index = payInfoList.indexOf(new YIWANChannelInfo.PayInfo(payParams.getItemName(), "" + payParams.getAmount()));
            if (index != -1) {
                YIWANChannelInfo.PayInfo product = payInfoList.get(index);
                payInfo.setProductName(product.getPayName());
                // If the matched product's storeId has no "_", getPayCount returns null. parseInt
                // then throws NumberFormatException, which is not caught here.
                payInfo.setProductNumber(Integer.parseInt(product.getPayCount()));
            } else {
                payInfo.setProductName(payParams.getItemName().replaceAll(".*[^\\D](?=(\\D+))", ""));
                payInfo.setProductNumber(getNumber(payParams.getItemName(), payParams.getAmount()));
            }
        }
        payInfo.setServerId(gameServerId);
        // The amount is in hundredths of the price unit, so 600 becomes 6.0.
        payInfo.setPrice((float) (payParams.getAmount() / 100.0));
        // The SDK carries the order id saved earlier as its custom info.
        payInfo.setCutsomInfo(orderId);
        SuperPlatform.getInstance().pay((Activity) context, payInfo, new SuperPayListener() {
            @Override
            public void onComplete() {
                payCallback.onSuccess("pay Success");
            }

            @Override
            public void onCancel() {
                payCallback.onFail("pay cancel");
            }

            @Override
            public void onFail(String s) {
                payCallback.onFail(s);
            }
        });

    }

    @Override
    public void switchAccount(final Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // When the SDK supports switching, its result arrives later through the login
                // listener's onSwitchAccountSuccess. Otherwise the game is simply told to log out.
                if (SuperPlatform.getInstance().isHasSwitchAccount()) {
                    SuperPlatform.getInstance().switchAccount((Activity) context);
                } else {
                    loginCallback.onLogout("");
                }
            }
        });
    }

    /**
     * This needs the role data stored by setUserExtData0 and does nothing before any role data has
     * been set. ROLE_LEVEL must parse as an int, or NumberFormatException is thrown.
     */
    private void exitRole(Context context) {
        LogUtil.i("fastaccess", "角色退出时数据报送");
        if (userExtData != null) {
            CollectInfo collectInfo = new CollectInfo(SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.exitRole),
                    userExtData.get("ZONE_ID"),                  //区服ID
                    userExtData.get("ZONE_NAME"),                //区服名称
                    userExtData.get("ROLE_ID"),                  //角色ID
                    userExtData.get("ROLE_NAME"),                //角色名称
                    Integer.parseInt(userExtData.get("ROLE_LEVEL")),     //角色等级
                    "");                        //笔记
            SuperPlatform.getInstance().collectData((Activity) context, collectInfo);
        }
    }

    @Override
    public void logout(Context context, Object customParam) {
        // Logout has no separate SDK call and goes through the switch-account flow.
        switchAccount(context);
    }

    @Override
    public void exit(final Context context, Object customParam, final ExitCallback exitCallback) {
        SuperPlatform.getInstance().logout((Activity) context, new SuperLogoutListener() {
            /*游戏弹出退出框*/
            @Override
            public void onGamePopExitDialog() {
                // The game shows its own exit dialog, so the SDK has not exited yet and onDestroy
                // must still do so.
                exitFlag = false;
                exitCallback.onCustomExit("");
            }

            @Override
            public void onGameExit() {
                // The role exit is reported before the SDK exits, while the SDK can still send it.
                exitRole(context);
                SuperPlatform.getInstance().exit((Activity) context);
                exitFlag = true;
                exitCallback.onExitSuccess("exit success");
            }
        });
    }

    @Override
    public void onDestroy(final Context context) {
        super.onDestroy(context);
        LogUtil.i("fastaccess", "exitFlag=" + exitFlag);
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // When exit() did not finish through onGameExit, the role exit is reported and the
                // SDK is exited here.
                if (!exitFlag) {
                    exitRole(context);
                    SuperPlatform.getInstance().exit((Activity) context);
                }
            }
        });

        SuperPlatform.getInstance().onDestroy(context);
        // After the SDK's onDestroy, the whole app process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onConfigurationChanged(Context context, final Configuration newConfig) {
        super.onConfigurationChanged(context, newConfig);
    }

    /**
     * Set on every setUserExtData0 call and read by exitRole when the account is switched or the
     * game exits.
     */
    private Map<String, String> userExtData;

    @Override
    protected void setUserExtData0(Context context, Map<String, String> userExtData) {
        this.userExtData = userExtData;
        // An ACTION of "1" maps to a login report and "3" to a create report. Any other value is
        // reported as a level-up. A null ACTION throws NullPointerException.
        String actionStr = userExtData.get("ACTION");
        SuperCollectRoleData superCollectRoleData;
        if (actionStr.equals("1")) {
            superCollectRoleData = SuperCollectRoleData.loginRole;
        } else if (actionStr.equals("3")) {
            superCollectRoleData = SuperCollectRoleData.createRole;
        } else {
            superCollectRoleData = SuperCollectRoleData.lvUpRole;
        }

        CollectInfo collectInfo = new CollectInfo(SuperCollectRoleData.getCollectRoleDataType(superCollectRoleData),
                userExtData.get("ZONE_ID"),                  //区服ID
                userExtData.get("ZONE_NAME"),                //区服名称
                userExtData.get("ROLE_ID"),                  //角色ID
                userExtData.get("ROLE_NAME"),                //角色名称
                Integer.parseInt(userExtData.get("ROLE_LEVEL")),     //角色等级
                ""                      //笔记
        );
        SuperPlatform.getInstance().collectData((Activity) context, collectInfo);
    }

    @Override
    public boolean hasAccountManage() {
        // The account-management entry is shown only when the SDK reports that it has a platform
        // center.
        return SuperPlatform.getInstance().isHasPlatform();
    }

    @Override
    public void accountManage(Context context, Object customParam) {
        SuperPlatform.getInstance().enterPlatform((Activity) context);
    }

    @Override
    public void onResume(Context context) {
        // Each lifecycle method from here down calls the base class first and then forwards the
        // event to the SDK.
        super.onResume(context);
        SuperPlatform.getInstance().onResume(context);
    }

    @Override
    public void onPause(Context context) {
        super.onPause(context);
        SuperPlatform.getInstance().onPause(context);
    }

    @Override
    public void onStart(Context context) {
        super.onStart(context);
        SuperPlatform.getInstance().onStart(context);
    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);
        SuperPlatform.getInstance().onRestart(context);
    }

    @Override
    public void onStop(Context context) {
        super.onStop(context);
        SuperPlatform.getInstance().onStop(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent has no context parameter, so the base class's current context is passed to
        // the SDK.
        SuperPlatform.getInstance().onNewIntent(getCurrentContext(), intent);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent paramIntent) {
        Log.d("fastaccess", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], paramIntent = [" + paramIntent + "]");
        super.onActivityResult(context, requestCode, resultCode, paramIntent);
        SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, paramIntent);
    }
}
