/*
 * Screen that collects a phone number and a verification code, with a send button, countdown text,
 * next button and a layout around each input. The fragment listens for focus changes, clicks and
 * countdown events itself. Its lifecycle hooks, callbacks, input checks and error displays pass
 * this fragment and their arguments to JniLib1561601075 calls with fixed integers. The countdown
 * helpers call CountdownManager.getInstance() directly with start(60, this), addListener(this) or
 * stop().
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 找回账号密码Fragment
 *
 */
public class FindPswFragment extends BaseFragment implements
		View.OnFocusChangeListener, View.OnClickListener, CountdownManager.CountdownListener {

	public final static String fragmentName = "FindPswFragment";
	/**
	 * These keys are save_phone and save_code, unlike the plain phone and code keys in
	 * PhoneLoginFragment.
	 */
	private static final String PHONE_KEY = "save_phone";
	private static final String CODE_KEY = "save_code";
	private EditText phoneInput;// 手机输入框
	private EditText codeInput;// 验证码输入框
	private Button sendCodeButton;// 发送验证码按钮
	private TextView countdownText;// 倒计时
	private Button nextButton;// 下一步按钮
	private LinearLayout phoneLayout;// 手机输入框布局
	private LinearLayout codeLayout;// 验证码输入框布局
	private String phone;// 手机号
	private String code;// 验证码

	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1582);
	}

	@Override
	protected void initArguments(Bundle args) {
		JniLib1561601075.cV(this, args, 1578);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1579);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1580);
	}

	/**
	 * Restoring has two entry points: this one receives the Bundle, while restoreInputs below
	 * takes no parameters.
	 */
	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1581);
	}

	private void restoreInputs() {
		JniLib1561601075.cV(this, 1595);
	}

	private void setupViews() {
		JniLib1561601075.cV(this, 1593);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1561601075.cV(this, outState, 1589);
	}

	@Override
	public void onCodeSent() {
		JniLib1561601075.cV(this, 1583);
	}

	@Override
	public void onCountdownTick(int time) {
		JniLib1561601075.cV(this, time, 1584);
	}

	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1585);
	}

	@Override
	public void onFinish() {
		JniLib1561601075.cV(this, 1586);
	}

	@Override
	public void onPrepare() {
		JniLib1561601075.cV(this, 1588);
	}

	/**
	 * The focus listener and updateFocusState each forward the same view and flag, but to
	 * different JniLib calls.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		JniLib1561601075.cV(this, v, hasFocus, 1587);
	}

	private void updateFocusState(View v, boolean hasFocus) {
		JniLib1561601075.cV(this, v, hasFocus, 1591);
	}

	private void startCountdown() {
		CountdownManager.getInstance().start(60, this);
	}

	private void addCountdownListener() {
		CountdownManager.getInstance().addListener(this);
	}

	private void stopCountdown() {
		CountdownManager.getInstance().stop();
	}

	private void goToNextStep() {
		JniLib1561601075.cV(this, 1594);
	}

	private void sendCode() {
		JniLib1561601075.cV(this, 1592);
	}

	/**
	 * Two flags go through unchanged, toastEnable and checkStatus, and the cZ result is returned
	 * as the boolean.
	 */
	private boolean checkInputs(boolean toastEnable, boolean checkStatus) {
		return JniLib1561601075.cZ(this, toastEnable, checkStatus, 1590);
	}

	private void showPhoneError() {
		JniLib1561601075.cV(this, 1596);
	}

	private void showCodeError() {
		JniLib1561601075.cV(this, 1597);
	}
	
}
