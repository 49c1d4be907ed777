/*
 * An activity for automatic login that keeps the credentials, a login type, a CountDownTimer, a
 * volatile in-progress flag and a start time. Its lifecycle callbacks, its click handler and every
 * private helper pass their receiver and arguments, plus one fixed integer, to JniLib1561601075,
 * and no Java code shown reads or writes those fields. The two static access methods are the only
 * Java paths into the private success handler and the user-data handler.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.bean.UserData;

/**
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class AutoLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values meant for loginType and for the loginType argument of start; the two must stay
     * distinct ints.
     */
    public static final int LOGIN_TYPE_ACCOUNT = 0;
    public static final int LOGIN_TYPE_TOKEN = 1;

    /**
     * Key strings kept as constants; no Java line shown reads or writes them, so renaming one
     * changes only what the calls to JniLib1561601075 can see.
     */
    private static final String EXTRA_ACCOUNT_OR_PHONE = "account_or_phone";
    private static final String EXTRA_PASSWORD_OR_TOKEN = "password_or_token";
    private static final String EXTRA_LOGIN_TYPE = "login_type";

    /**
     * Delay before the automatic login starts.
     */
    private static final long AUTO_LOGIN_DELAY_MS = 2000L;

    private TextView titleView;
    private LinearLayout contentLayout;

    private CountDownTimer countDownTimer;
    private String account;
    private String password;
    private int loginType;
    /**
     * volatile makes a write from one thread visible to reads on any other thread without a lock,
     * but a check followed by a set is still not atomic.
     */
    private volatile boolean loginInProgress;
    private long startTime;

    // 供本地代码按名称调用
    static void access$3100(AutoLoginActivity activity, UserData userData) {
        // Package-private static bridge that lets callers outside the instance reach the private
        // handleLoginSuccess with an explicit activity argument.
        activity.handleLoginSuccess(userData);
    }

    // 供本地代码按名称调用
    static void access$3200(AutoLoginActivity activity, UserData userData) {
        activity.processUserData(userData);
    }

    /**
     * @param context 全局上下文
     * @param account 帐号
     * @param password 密码
     * @param loginType 登陆类型
     */
    public static void start(Context context, String account, String password, int loginType) {
        // Static, so no instance exists yet and only the context and the three arguments are
        // passed. Each method in this class uses its own trailing number, from 439 to 453.
        JniLib1561601075.cV(context, account, password, loginType, 444);
    }

    private void readArguments(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 445);
    }

    /**
     * 处理登陆成功
     */
    private void handleLoginSuccess(UserData userData) {
        JniLib1561601075.cV(this, userData, 446);
    }

    private void handleLoginSuccessDelayed(UserData userData, long delay) {
        JniLib1561601075.cV(this, userData, delay, 447);
    }

    private void initViews() {
        JniLib1561601075.cV(this, 448);
    }

    private void initData() {
        JniLib1561601075.cV(this, 449);
    }

    private void startAutoLogin() {
        JniLib1561601075.cV(this, 450);
    }

    /**
     * 取消自动登陆
     */
    private void cancelAutoLogin() {
        JniLib1561601075.cV(this, 451);
    }

    private void showLoginError() {
        JniLib1561601075.cV(this, 452);
    }

    private void processUserData(UserData userData) {
        JniLib1561601075.cV(this, userData, 453);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 439);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 440);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 441);
    }

    @Override
    protected void onDestroy() {
        JniLib1561601075.cV(this, 442);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 443);
    }
}
