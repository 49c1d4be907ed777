/*
 * Screen that takes a verification code and a password and submits them, with a send-code button
 * and a countdown text. Text, click, countdown and lifecycle callbacks go to JniLib1561601075
 * calls, while the countdown helpers and validateInput run in Java. validateInput reads both
 * inputs into the code and password fields, then checks them in a fixed order and stops at the
 * first failure.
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
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * 禁用支付密码Fragment
 *
 */
public class PayPswDisablingFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownManager.CountdownListener {

	public static final String fragmentName = "PayPswDisablingFragment";
	private static final String INPUT_CODE_KEY = "input_code";
	private static final String PASSWORD_KEY = "password";
	private TextView countdownText;// 倒计时文本
	private EditText codeInput;// 验证码输入框
	private Button sendCodeButton;// 发送验证码按钮
	private EditText passwordInput;// 密码输入框
	private Button submitButton;// 提交按钮
	private String code;// 验证码
	private String password;// 密码

	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1728);
	}

	@Override
	protected void initArguments(Bundle args) {
		JniLib1561601075.cV(this, args, 1723);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1724);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1725);
	}

	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1727);
	}

	@Override
	public void onPrepare() {
		JniLib1561601075.cV(this, 1733);
	}

	@Override
	public void onFinish() {
		JniLib1561601075.cV(this, 1732);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1561601075.cV(this, s, start, count, after, 1726);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1561601075.cV(this, s, start, before, count, 1735);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1561601075.cV(this, outState, 1734);
	}

	@Override
	public void onCodeSent() {
		JniLib1561601075.cV(this, 1729);
	}

	@Override
	public void onCountdownTick(int time) {
		JniLib1561601075.cV(this, time, 1730);
	}

	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1731);
	}

	/**
	 * 开始倒计时
	 */
	private void startCountdown() {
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

	/**
	 * 校验输入<br>
	 * 验证码输入框：1.不能为空<br>
	 * 密码输入框:1.不能为空<br>
	 * 2.不能少于6位<br>
	 * 3.不能大于20位<br>
	 * 4.密码规则限制
	 */
	private boolean validateInput(boolean toastEnable) {
		// valid stays false on every early return and becomes true only after all checks and the
		// busy test pass.
		boolean valid = false;
		// The fields are overwritten before any check, so they hold the latest text even when
		// validation fails.
		code = codeInput.getText().toString();
		password = passwordInput.getText().toString();
		// 验证码
		if (StringUtil.isEmpty(code)) {
			if (toastEnable) {
				showInputError(codeInput, getString("cw_input_error_code_empty"));
			}
			return valid;
		}
		// 密码
		if (StringUtil.isEmpty(password) || password.length() < 6
				|| password.length() > 20) {
			if (toastEnable) {
				showInputError(passwordInput, getString("cw_tip_input_pay_psw"));
			}
			return valid;
		}
		// 只允许编码不大于255的字符
		for (char c : password.toCharArray()) {
			if (c > 255) {
				if (toastEnable) {
					showInputError(passwordInput,
							getString("cw_input_error_password_format_wrong"));
				}
				return valid;
			}
		}

		// A busy state makes the check fail with no message, even when toastEnable is true.
		if (isBusy()) {
			return valid;
		}
		valid = true;
		return valid;
	}

	private void showCodeError() {
		JniLib1561601075.cV(this, 1736);
	}

	private void showPasswordError() {
		JniLib1561601075.cV(this, 1737);
	}

	private void submitDisable() {
		JniLib1561601075.cV(this, 1738);
	}

	private void sendCode() {
		JniLib1561601075.cV(this, 1739);
	}

}
