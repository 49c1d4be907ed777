/*
 * Phone-binding page that takes a phone number, requests a code and submits it, with a resend
 * countdown kept by the shared CountdownManager singleton. The fragment registers itself as the
 * countdown listener, so onPrepare, onTick and onFinish arrive on this instance. These callbacks,
 * the lifecycle hooks and the click handling pass their arguments to JniLib1561601075. The three
 * countdown helpers are thin Java wrappers around the singleton.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 绑定验证码验证
 *
 */
public class BindCenterFragment extends BaseFragment implements View.OnClickListener, CountdownManager.CountdownListener {

    public static final String PAGE_NAME = "BindCenterFragment";

    private static final String PHONE_KEY = "phone";

    private static final String CODE_KEY = "code";

    private TextView titleView;
    private ImageView backButton;

    private EditText phoneInput;

    private Button getCodeButton;

    private EditText codeInput;

    private Button submitButton;

    private TextView countdownText;

    private String phoneNumber;
    private String verifyCode;

    private void startCountdown() {
        // Starts a run of 60, passed as-is to the singleton, with this fragment as listener, so
        // onTick(remainingSeconds) and onFinish land here.
        CountdownManager.getInstance().start(60, this);
    }

    private void attachCountdown() {
        // Only replaces the listener on the singleton; unlike startCountdown, it does not begin a
        // new run.
        CountdownManager.getInstance().setListener(this);
    }

    private void stopCountdown() {
        // Acts on the shared singleton rather than on this fragment alone.
        CountdownManager.getInstance().stop();
    }


    // 以下方法体位于本地库中
    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1418);
    }

    @Override
    protected void initView(View content, Bundle savedInstanceState) {
        JniLib1561601075.cV(this, content, savedInstanceState, 1419);
    }

    @Override
    protected String getLayoutName() {
        return (String) JniLib1561601075.cL(this, 1420);

    }

    @Override
    protected void afterInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1421);
    }
    @Override
    public String getPageName() {
        return (String) JniLib1561601075.cL(this, 1422);
  
    }

    @Override
    public void onPageShow() {
        JniLib1561601075.cV(this, 1423);
    }

    @Override
    public void onTick(int remainingSeconds) {
        JniLib1561601075.cV(this, remainingSeconds, 1424);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 1425);
    }

    @Override
    public void onFinish() {
        JniLib1561601075.cV(this, 1426);
    }

    @Override
    public void onPrepare() {
        JniLib1561601075.cV(this, 1427);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 1428);
    }

    private boolean checkInput(boolean needCode, boolean needTip) {
        // Both flags are forwarded unchanged, so each caller decides whether the code field is
        // checked and whether tips are shown.
        return JniLib1561601075.cZ(this, needCode, needTip, 1429);

    }

    private void onGetCodeClick() {
        JniLib1561601075.cV(this, 1430);
    }

    private void onSubmitClick() {
        JniLib1561601075.cV(this, 1431);
    }

    private void resetViews() {
        JniLib1561601075.cV(this, 1432);
    }

    private void restoreState() {
        JniLib1561601075.cV(this, 1433);
    }
}
