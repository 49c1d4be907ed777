/*
 * Verification-code step screen with a code input, a send button, a countdown text and a next
 * button. The fragment is its own text watcher, click listener and countdown listener. Every
 * callback except the empty afterTextChanged, and every step including validateInput, hands this
 * fragment and its arguments to a JniLib1561601075 call with a fixed integer. Only the three
 * countdown helpers run in Java, each going to CountdownManager.getInstance(): startCountdown with
 * 60, addCountdownListener and stopCountdown.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 找回支付密码Fragment
 *
 */
public class FindPayPswStep1Fragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownManager.CountdownListener {

	public static final String fragmentName = "FindPayPswStep1Fragment";
	private static final String CODE_KEY = "code";
	private EditText codeInput;// 验证码控件
	private Button sendCodeButton;// 发送验证码按钮
	private TextView countdownText;// 倒计时文本
	private Button nextButton;// 下一步按钮
	private String code;// 验证码

	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1536);
	}

	@Override
	protected void initArguments(Bundle args) {
		JniLib1561601075.cV(this, args, 1531);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1532);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1533);
	}

	private void setupViews() {
		JniLib1561601075.cV(this, 1544);
	}

	/**
	 * Both text callbacks forward all four arguments unchanged, while afterTextChanged below does
	 * nothing.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1561601075.cV(this, s, start, count, after, 1534);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1561601075.cV(this, s, start, before, count, 1543);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1561601075.cV(this, outState, 1542);
	}

	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1535);
	}

	@Override
	public void onCodeSent() {
		JniLib1561601075.cV(this, 1537);
	}

	private void showCodeError() {
		JniLib1561601075.cV(this, 1545);
	}

	@Override
	public void onCountdownTick(int time) {
		JniLib1561601075.cV(this, time, 1538);
	}

	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1539);
	}

	/**
	 * 开始倒计时
	 */
	private void startCountdown() {
		// Starts a 60-tick countdown on the manager from getInstance, which the other code-sending
		// fragments also use.
		CountdownManager.getInstance().start(60, this);
	}

	@Override
	public void onPrepare() {
		JniLib1561601075.cV(this, 1541);
	}

	@Override
	public void onFinish() {
		JniLib1561601075.cV(this, 1540);
	}

	/**
	 * 增加倒计时监听
	 */
	private void addCountdownListener() {
		// Only registers this fragment through addListener; unlike startCountdown it does not call
		// start, so no new 60 count is begun here.
		CountdownManager.getInstance().addListener(this);
	}

	/**
	 * 停止倒计时
	 */
	private void stopCountdown() {
		// stop takes no argument, so the call does not name this fragment or any listener.
		CountdownManager.getInstance().stop();
	}

	private void goToNextStep() {
		JniLib1561601075.cV(this, 1546);
	}

	private void sendCode() {
		JniLib1561601075.cV(this, 1547);
	}

	/**
	 * The boolean from cZ is returned as is, and toastEnable goes through unchanged.
	 */
	private boolean validateInput(boolean toastEnable) {
		return JniLib1561601075.cZ(this, toastEnable, 1548);
	}

}
