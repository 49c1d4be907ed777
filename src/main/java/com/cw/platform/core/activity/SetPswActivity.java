/*
 * Runs the set-password screen: an account field, a password field with a show-password checkbox,
 * a clear icon and a submit button. The activity listens to its own text, click, focus and
 * checkbox events. validateInput is written in Java and checks both fields in a fixed order. It
 * calls into isForbiddenPassword and isValidAccount, whose bodies, like those of the other
 * methods, run in JniLib1561601075 under their own index. userId and userName come in through the
 * static start(context, userId, name).
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.bean.UserData;

/**
 * <p/>
 * 设置密码
 * Most method bodies are dispatched to native code through JniLib by method index.
 */
public class SetPswActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = LogUtil.makeTag("SetPswActivity");

    /**
     * Public extra-name constants for the user id, user name and password.
     */
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";

    private LinearLayout layoutContainer;

    private EditText accountInput;
    private EditText passwordInput;

    private ImageView clearIcon;
    private Button submitButton;

    private CheckBox showPasswordBox;

    private String accountName;

    private String userName;
    private long userId;

    /**
     * Returns true only when every check passes, and stops at the first failure. When toastWarning
     * is true, that failure is reported on the field at fault. When it is false, the method only
     * answers yes or no, with no visible effect.
     */
    private boolean validateInput(boolean toastWarning) {
        String name = accountInput.getText().toString();
        if (StringUtil.isEmpty(name)) {
            if (toastWarning)
                showInputError(accountInput, getString("cw_input_error_account_empty"));
            return false;
        }

        // The account needs at least 6 characters, e.g. "abc12" (5) fails here. There is no upper
        // limit on account length.
        if (name.length() < 6) {
            if (toastWarning)
                showInputError(accountInput,
                        getString("cw_input_error_account_length_wrong"));
            return false;
        }

        // The account format rule is decided by isValidAccount and runs only after the empty and
        // length checks pass.
        if (!isValidAccount(name)) {
            if (toastWarning)
                showInputError(accountInput,
                        getString("cw_input_error_account_format_tip"));
            return false;
        }

        if (StringUtil.isEmpty(passwordInput.getText().toString())) {
            if (toastWarning)
                showInputError(passwordInput,
                        getString("cw_input_error_password_empty"));
            return false;
        }

        // Password length must be in 6..20 inclusive: 6 and 20 pass, while 5 and 21 fail.
        // Editable.length() counts UTF-16 units, so a character outside the Basic Multilingual
        // Plane counts as 2.
        if (passwordInput.getText().length() < 6
                || passwordInput.getText().length() > 20) {
            if (toastWarning)
                showInputError(passwordInput,
                        getString("cw_input_error_password_length_wrong"));
            return false;
        }

        // The forbidden-password check comes before the per-character scan, so a password failing
        // both shows the forbidden-characters message.
        if (isForbiddenPassword(passwordInput.getText().toString())) {
            if (toastWarning)
                showInputError(passwordInput,
                        getString("cw_input_error_account_forbidden_characters"));

            return false;
        } else {
            // Any char above 255 rejects the password. Plain ASCII and Latin-1 letters pass, while
            // a CJK character such as '中' (U+4E2D = 20013) fails.
            for (char c : passwordInput.getText().toString().toCharArray()) {
                if (c > 255) {
                    if (toastWarning)
                        showInputError(passwordInput,
                                getString("cw_input_error_password_format_wrong"));
                    return false;
                }
            }
        }

        return true;
    }

    public static void start(Context context, long userId, String name) {
        JniLib1561601075.cV(context, userId, name, 709);
    }

    private void onInit(Bundle bundle) {
        JniLib1561601075.cV(this, bundle, 710);
    }

    private void initData() {
        JniLib1561601075.cV(this, 711);
    }

    private void initListeners() {
        JniLib1561601075.cV(this, 712);
    }

    private boolean isForbiddenPassword(String pswStr) {
        // cZ returns a primitive boolean, so no cast is needed, unlike the cL calls.
        return JniLib1561601075.cZ(this, pswStr, 713);
    }

    private boolean isValidAccount(String name) {
        return JniLib1561601075.cZ(this, name, 714);
    }

    private void setFocusState(View view, boolean isFocus) {
        JniLib1561601075.cV(this, view, isFocus, 715);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 702);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 705);
    }

    private void onUserDataLoaded(UserData user) {
        JniLib1561601075.cV(this, user, 716);
    }

    private void setupViews() {
        JniLib1561601075.cV(this, 717);
    }

    private void updateSubmitState() {
        JniLib1561601075.cV(this, 718);
    }

    private void clearInputs() {
        JniLib1561601075.cV(this, 719);
    }

    private void bindViews() {
        JniLib1561601075.cV(this, 720);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 707);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1561601075.cV(this, s, start, count, after, 701);
    }

    /**
     * Left empty; text changes reach the native bodies through beforeTextChanged and onTextChanged
     * instead.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1561601075.cV(this, s, start, before, count, 708);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 704);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1561601075.cV(this, v, hasFocus, 706);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1561601075.cV(this, buttonView, isChecked, 703);
    }
}
