/*
 * Registration screen with account and password fields and an agreement checkbox that must be
 * ticked before the form counts as valid. One instance acts as text watcher, click, focus and
 * checkbox listener. afterTextChanged is empty, while the other callbacks and the lifecycle hooks
 * pass this instance and their arguments to JniLib1561601075. validateForm is the Java-side gate:
 * it snapshots both inputs, applies length and character rules, asks containsForbiddenCharacters
 * and isValidAccount for the content checks, and requires the tick last.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.bean.UserData;

public class AccountRegisterFragment extends BaseFragment implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    public static final String PAGE_NAME = "AccountRegisterFragment";

    private static final String KEY_ACCOUNT = "account";

    private static final String KEY_PASSWORD = "password";

    /**
     * Tag is built once through LogUtil.makeTag and shared by every instance.
     */
    private static final String TAG = LogUtil.makeTag("AccountRegisterFragment");

    private TextView titleText;

    private EditText accountInput;
    private View accountClearButton;
    private ImageView accountStatusIcon;

    private EditText passwordInput;
    private View passwordClearButton;
    private ImageView passwordVisibleIcon;

    private View accountLayout;
    private View passwordLayout;

    private TextView loginText;

    private View tipLayout;

    private View agreementLayout;
    private CheckBox agreeCheckBox;
    private TextView agreementText;

    private TextView protocolText;

    private Button registerButton;

    private boolean passwordVisible;

    private String pendingAccount;

    /**
     * Snapshots of the two inputs, overwritten on every validateForm call, including silent calls.
     */
    private String accountText;
    private String passwordText;



    /**
     * Does nothing; of the three TextWatcher callbacks, only beforeTextChanged and onTextChanged
     * have bodies.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }


    // 以下方法体位于本地库中
    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1373);
    }

    @Override
    protected void initView(View content, Bundle savedInstanceState) {
        JniLib1561601075.cV(this, content, savedInstanceState, 1374);
    }

    @Override
    protected String getLayoutName() {
        return (String) JniLib1561601075.cL(this, 1375);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1561601075.cV(this, s, start, count, after, 1376);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1561601075.cV(this, s, start, before, count, 1384);
    }

    @Override
    protected void afterInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1377);
    }
    @Override
    public String getPageName() {
        return (String) JniLib1561601075.cL(this, 1378);
  
    }

    @Override
    public void onPageShow() {
        JniLib1561601075.cV(this, 1379);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1561601075.cV(this, buttonView, isChecked, 1380);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 1381);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1561601075.cV(this, v, hasFocus, 1382);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 1383);
    }

    /**
     * The checks run in order: empty account, account shorter than 6, isValidAccount false, empty
     * password, password length outside 6..20, forbidden characters, any char above 255, and
     * finally the agreement checkbox. The first failure ends the chain. When needPopTip is set, a
     * failure flags its input field, except the unticked checkbox, which shows a toast because it
     * has no field. The method returns true only when all checks pass.
     */
    private boolean validateForm(boolean needPopTip) {
        boolean valid = false;
        // The snapshot is taken before any check, so accountText and passwordText hold the latest
        // text even when validation fails early.
        accountText = accountInput.getText().toString();
        passwordText = passwordInput.getText().toString();
        if (StringUtil.isEmpty(accountText)) {
            if (needPopTip) {
                showInputError(accountInput, getString("cw_input_error_account_empty"));
            }
        } else if (accountText.length() < 6) {
            if (needPopTip) {
                showInputError(accountInput, getString("cw_input_error_account_length_wrong"));
            }
        } else if (!isValidAccount(accountText)) {
            if (needPopTip) {
                showInputError(accountInput, getString("cw_input_error_account_format_tip"));
            }
        } else if (StringUtil.isEmpty(passwordText)) {
            if (needPopTip) {
                showInputError(passwordInput, getString("cw_input_error_password_empty"));
            }
        } else if (passwordText.length() < 6 || passwordText.length() > 20) {
            if (needPopTip) {
                showInputError(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
        } else if (containsForbiddenCharacters(passwordText)) {
            if (needPopTip) {
                showInputError(passwordInput, getString("cw_input_error_account_forbidden_characters"));
            }
        } else {
            char[] pswChars = passwordText.toCharArray();
            // Plays the role that valid has in the login check, but is kept separate so that the
            // checkbox test runs only when every char is within 0..255.
            boolean singleByteOnly = true;
            for (char c : pswChars) {
                // 密码只允许单字节字符
                if (c > 255) {
                    singleByteOnly = false;
                    if (needPopTip) {
                        showInputError(passwordInput, getString("cw_input_error_password_format_wrong"));
                    }
                    break;
                }
            }
            // The agreement comes last. Example: "player1" with "secret12" and the box unticked
            // passes every format rule, yet the method returns false and shows the agreement
            // toast.
            if (singleByteOnly) {
                if (agreeCheckBox.isChecked()) {
                    valid = true;
                } else {
                    if (needPopTip) {
                        showToast(getString("cw_user_agreement_tip"));
                    }
                }
            }
        }
        return valid;
    }

    private boolean containsForbiddenCharacters(String text) {
        // validateForm reads true as forbidden content being present and rejects the password.
        return JniLib1561601075.cZ(this, text, 1385);

    }

    private boolean isValidAccount(String text) {
        // validateForm reads false as a format failure and shows the account format tip.
        return JniLib1561601075.cZ(this, text, 1386);

    }

    private void updateInputState(View view, boolean needPopTip) {
        JniLib1561601075.cV(this, view, needPopTip, 1387);
    }

    private void onRegisterSuccess(UserData user) {
        JniLib1561601075.cV(this, user, 1388);
    }

    private boolean canSubmit() {
        return JniLib1561601075.cZ(this, 1389);

    }

    private void setupViews() {
        JniLib1561601075.cV(this, 1390);
    }

    private void bindListeners() {
        JniLib1561601075.cV(this, 1391);
    }

    private void resetForm() {
        JniLib1561601075.cV(this, 1392);
    }

    private void clearAccountInput() {
        JniLib1561601075.cV(this, 1393);
    }

    private void clearPasswordInput() {
        JniLib1561601075.cV(this, 1394);
    }

    private void updateRegisterButton() {
        JniLib1561601075.cV(this, 1395);
    }
}
