/*
 * Phone-number login screen with a phone input, a code input, a send-code button, a login button
 * and a layout around each input. The fragment listens for focus changes, clicks and countdown
 * events itself. Setup, saved state, callbacks, input checks, code sending, login submission and
 * handling of the returned UserData pass this fragment and their arguments to JniLib1561601075
 * calls with fixed integers. Only startCountdown, addCountdownListener and stopCountdown run in
 * Java, through CountdownManager.getInstance().
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 手机登录Fragment
 *
 */
public class PhoneLoginFragment extends BaseFragment implements
		View.OnFocusChangeListener, View.OnClickListener, CountdownManager.CountdownListener {

	/**
	 * Plain keys phone and code, unlike the save_ prefixed keys in FindPswFragment.
	 */
	private static final String PHONE_KEY = "phone";
	private static final String CODE_KEY = "code";
	private static final String TAG = LogUtil.makeLogTag("PhoneLoginFragment");
	public final static String fragmentName = "PhoneLoginFragment";
	private EditText phoneInput;// 输入手机输入框
	private EditText codeInput;// 输入验证码输入框
	private Button sendCodeButton;// 发送验证码按钮
	private Button loginButton;// 登录按钮
	private LinearLayout phoneLayout;// 输入手机布局
	private LinearLayout codeLayout;// 输入验证码布局
	private String phone;// 手机号
	private String code;// 验证码

	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1791);
	}

	@Override
	protected void initArguments(Bundle args) {
		JniLib1561601075.cV(this, args, 1787);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1788);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1789);
	}

	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1790);
	}

	private void setupViews() {
		JniLib1561601075.cV(this, 1803);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1561601075.cV(this, outState, 1798);
	}

	@Override
	public void onCodeSent() {
		JniLib1561601075.cV(this, 1792);
	}

	/**
	 * 倒计时显示
	 */
	@Override
	public void onCountdownTick(int time) {
		JniLib1561601075.cV(this, time, 1793);
	}

	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1794);
	}

	@Override
	public void onFinish() {
		JniLib1561601075.cV(this, 1795);
	}

	/**
	 * The focus callback and updateFocusState forward the same view and flag, but to different
	 * JniLib calls.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		JniLib1561601075.cV(this, v, hasFocus, 1796);
	}

	@Override
	public void onPrepare() {
		JniLib1561601075.cV(this, 1797);
	}

	/**
	 * 开始倒计时
	 */
	private void startCountdown() {
		// Passes 60 and this fragment, the same call that the other code screens in this package
		// make.
		CountdownManager.getInstance().start(60, this);
	}

	/**
	 * 增加倒计时监听
	 */
	private void addCountdownListener() {
		CountdownManager.getInstance().addListener(this);
	}

	/**
	 * 停止倒计时
	 */
	private void stopCountdown() {
		CountdownManager.getInstance().stop();
	}

	private void submitLogin() {
		JniLib1561601075.cV(this, 1804);
	}

	private void sendCode() {
		JniLib1561601075.cV(this, 1802);
	}

	/**
	 * Two flags pass through unchanged, toastEnable and isEnableSoftware, and the cZ result is
	 * returned.
	 */
	private boolean checkInputs(boolean toastEnable, boolean isEnableSoftware) {
		return JniLib1561601075.cZ(this, toastEnable, isEnableSoftware, 1799);
	}

	private void showCodeError() {
		JniLib1561601075.cV(this, 1805);
	}

	private void updateFocusState(View input, boolean hasFocus) {
		JniLib1561601075.cV(this, input, hasFocus, 1800);
	}

	/**
	 * Receives the UserData and forwards it with this fragment to a JniLib call; nothing here
	 * checks it for null.
	 */
	private void handleLoginResult(UserData userData) {
		JniLib1561601075.cV(this, userData, 1801);
	}
}
