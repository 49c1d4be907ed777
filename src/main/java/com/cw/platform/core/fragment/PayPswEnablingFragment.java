/*
 * Screen that takes a verification code, a new password and its confirmation, with a send-code
 * button, countdown text and submit button. Lifecycle, text, click and countdown callbacks, the
 * forbidden-password test and the submit and error steps go to JniLib1561601075 calls. The
 * countdown helpers and validateInput run in Java. validateInput copies the three inputs into
 * fields and checks them in this order: code, password length, forbidden password, character
 * range, confirmation and busy state.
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
 * 启用支付密码Fragment
 *
 */
public class PayPswEnablingFragment extends BaseFragment implements
		TextWatcher, View.OnClickListener, CountdownManager.CountdownListener {

	public final static String fragmentName = "PayPswEnablingFragment";
	private static final String INPUT_CODE_KEY = "input_code";
	private static final String PASSWORD_KEY = "password";
	private static final String CONFIRM_KEY = "confirm";
	private TextView countdownText;// 倒计时文本
	private EditText codeInput;// 验证码输入框
	private Button sendCodeButton;// 发送验证码按钮
	private EditText passwordInput;// 新密码输入框
	private EditText confirmInput;// 确认密码输入框
	private Button submitButton;// 提交按钮
	private String code;// 验证码
	private String password;// 交易密码
	private String confirmPassword;// 确认密码

	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1766);
	}

	@Override
	protected void initArguments(Bundle args) {
		JniLib1561601075.cV(this, args, 1761);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1762);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1763);
	}

	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1765);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		JniLib1561601075.cV(this, outState, 1772);
	}

	@Override
	public void onPrepare() {
		JniLib1561601075.cV(this, 1771);
	}

	@Override
	public void onCodeSent() {
		JniLib1561601075.cV(this, 1767);
	}

	/**
	 * 倒计时显示
	 *
	 */
	@Override
	public void onCountdownTick(int time) {
		JniLib1561601075.cV(this, time, 1768);

	}

	/**
	 * 倒计时结束
	 *
	 */
	@Override
	public void onFinish() {
		JniLib1561601075.cV(this, 1770);
	}

	/**
	 * 控件点击
	 */
	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1769);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		JniLib1561601075.cV(this, s, start, count, after, 1764);

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		JniLib1561601075.cV(this, s, start, before, count, 1773);
	}

	@Override
	public void afterTextChanged(Editable s) {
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
	 * The password is handed to a JniLib call and its boolean is returned; validateInput calls
	 * this only for passwords of 6 to 20 chars.
	 */
	private boolean isForbiddenPassword(String psw) {
		return JniLib1561601075.cZ(this, psw, 1774);
	}

	/**
	 * 校验输入<br>
	 * 验证码输入框：1.不能为空<br>
	 * 密码输入框:1.不能为空<br>
	 * 2.不能少于6位<br>
	 * 3.不能大于20位<br>
	 * 4.密码规则限制<br>
	 * 确认密码输入框：1.不能为空<br>
	 * 2.与密码相同<br>
	 */
	private boolean validateInput(boolean toastEnable) {
		// Each failed check returns at once, so only the first problem gets a message.
		boolean valid = false;
		// All three fields are overwritten before checking, so they keep the latest text even when
		// a check fails.
		code = codeInput.getText().toString();
		password = passwordInput.getText().toString();
		confirmPassword = confirmInput.getText().toString();
		// 验证码
		if (StringUtil.isEmpty(code)) {
			// toastEnable false makes this a silent check. The caller gets only the boolean.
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
		// 密码不允许使用的字符
		if (isForbiddenPassword(password)) {
			if (toastEnable) {
				showInputError(passwordInput, getString("cw_input_error_account_forbidden_characters"));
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
		// 与确认密码不一致
		if (!password.equals(confirmPassword)) {
			if (toastEnable) {
				showInputError(confirmInput, getString("cw_input_error_psw_not_same"));
			}
			return valid;
		}
		// Busy makes the result false with no message shown, whatever toastEnable is.
		if (isBusy()) {
			return valid;
		}
		valid = true;
		return valid;
	}

	private void showCodeError() {
		JniLib1561601075.cV(this, 1775);
	}

	private void showPasswordError() {
		JniLib1561601075.cV(this, 1776);
	}

	private void showConfirmError() {
		JniLib1561601075.cV(this, 1777);
	}

	private void submitEnable() {
		JniLib1561601075.cV(this, 1778);
	}

}
