/*
 * An activity for binding a phone number that implements the click, focus-change and
 * CountdownManager listener callbacks. Those callbacks and most private helpers pass their
 * arguments and a fixed integer to JniLib1561601075. Only the three countdown helpers have Java
 * bodies, and each works on the object that CountdownManager.getInstance() returns. The static
 * access methods expose the view switches, the phone field, the countdown and verify helpers, and
 * the next button.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 绑定手机号
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener,
        CountdownManager.CountdownListener {
    private static final String EXTRA_PHONE = "Phone";
    private static final String EXTRA_CODE = "Code";
    private static final String EXTRA_CAN_SKIP = "CanSkip";
    private static final String EXTRA_FROM_WHERE = "FromWhere";
    private static final String EXTRA_DO_VERIFY_NEXT = "DoVerifyNext";

    /**
     * Views and input state; the phone and the code are kept as strings apart from the EditText
     * contents.
     */
    private LinearLayout rootLayout;
    private TextView tipView;
    private EditText phoneEdit;
    private Button getCodeButton;
    private LinearLayout codeLayout;
    private EditText codeEdit;
    private Button nextButton;
    private String phone;
    private String code;
    private int fromWhere;
    private boolean canSkip;
    private boolean doVerifyNext;

    // 以下 access 方法供本地代码按名称调用
    static void access$3100(BindPhoneActivity activity) {
        activity.showCodeView();
    }

    static void access$3200(BindPhoneActivity activity) {
        activity.showPhoneView();
    }

    static String access$3300(BindPhoneActivity activity) {
        return activity.phone;
    }

    static void access$3400(BindPhoneActivity activity) {
        activity.startCountdown();
    }

    static void access$3500(BindPhoneActivity activity) {
        activity.resetCountdown();
    }

    static void access$3600(BindPhoneActivity activity) {
        activity.verifyPhone();
    }

    static Button access$3700(BindPhoneActivity activity) {
        return activity.nextButton;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Starts counting from 60 with this activity as the listener, so onPrepare, onCountdown
        // and onFinish here are the callbacks it drives.
        CountdownManager.getInstance().start(60, this);
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Passes this activity so that the manager knows which listener to drop.
        CountdownManager.getInstance().cancel(this);
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown() {
        // Unlike start and cancel, reset takes no listener, so it acts on the manager as a whole.
        CountdownManager.getInstance().reset();
    }

    /**
     * Static entry point: the origin code and the two flags are passed with the context, and there
     * is no instance yet.
     */
    public static void start(Context context, int fromWhere, boolean canSkip, boolean doVerifyNext) {
        JniLib1561601075.cV(context, fromWhere, canSkip, doVerifyNext, 490);
    }

    /**
     * 检查输入
     * 
     * @param showToast 是否提示
     * @param isVerifyCode 是否检查验证码
     * @return 输入是否合法
     */
    private boolean checkInput(boolean showToast, boolean isVerifyCode) {
        // A false showToast allows a silent check.
        return JniLib1561601075.cZ(this, showToast, isVerifyCode, 491);
    }

    private void initViews() {
        JniLib1561601075.cV(this, 492);
    }

    private void initData() {
        JniLib1561601075.cV(this, 493);
    }

    /**
     * 更新输入框焦点状态
     * 
     * @param editText 编辑框
     * @param hasFocus 有无获得焦点
     */
    private void updateFocusState(View editText, boolean hasFocus) {
        JniLib1561601075.cV(this, editText, hasFocus, 494);
    }

    /**
     * 显示验证手机视图
     */
    private void showCodeView() {
        JniLib1561601075.cV(this, 495);
    }

    /**
     * 显示绑定手机视图
     */
    private void showPhoneView() {
        JniLib1561601075.cV(this, 496);
    }

    /**
     * 获取验证码
     */
    private void verifyPhone() {
        JniLib1561601075.cV(this, 497);
    }

    /**
     * 点击获取验证码
     */
    private void onGetCodeClick() {
        JniLib1561601075.cV(this, 498);
    }

    /**
     * 点击下步
     */
    private void onNextClick() {
        JniLib1561601075.cV(this, 499);
    }

    private void restoreState(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 500);
    }

    @Override
    public void onCountdown(int count) {
        // The current count from CountdownManager is passed along with the activity.
        JniLib1561601075.cV(this, count, 482);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 483);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 484);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 485);
    }

    @Override
    public void onFinish() {
        JniLib1561601075.cV(this, 486);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1561601075.cV(this, v, hasFocus, 487);
    }

    @Override
    public void onPrepare() {
        JniLib1561601075.cV(this, 488);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 489);
    }
}
