/*
 * Lets the user set a new password when recovering an account, together with the phone and code
 * fields. Validation is written out in Java. checkInput copies both EditTexts into newPsw and
 * confirmPsw, applies its rules in a fixed order and returns true only when all of them pass. When
 * its flag is set, it also reports the first failing rule on the matching field through showError.
 * Every other method, including the TextWatcher, click and focus callbacks, hands this instance
 * and its arguments to JniLib1561601075.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.StringUtil;

/**
 * 找回密码中的设置新密码
 */
public class ResetPswFragment extends BaseFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Public tag string for this fragment.
     */
    public static final String FRAGMENT_TAG    = "ResetPswFragment";
    
    /**
     * KEY_PHONE and KEY_CODE are public, unlike the password keys, so code outside this class can
     * use these two strings.
     */
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CODE = "code";
    
    /**
     * Private keys, usable only inside this class.
     */
    private static final String KEY_NEW_PSW = "new_psw"; // 新密码
    private static final String KEY_NEW_PSW_CONFIRM = "new_psw_confirm"; // 新密码确认
    
    private EditText            newPswEdit; // 新密码
    private EditText            confirmPswEdit; // 确认新密码
    private Button              confirmButton;  // 确认
    private LinearLayout        pswLayout;
    
    private String              phone; // 手机号
    private String              code; // 验证码
    private String              newPsw; // 新密码
    private String              confirmPsw; // 新密码确认
    
    /**
     * Rules are checked in this order, and the first failure ends the check: empty, length,
     * forbidden characters, characters above 255, empty confirmation, mismatch. As a result at
     * most one showError call is made. newPsw and confirmPsw are overwritten with the current text
     * on every call, even when the result is false.
     */
    private boolean checkInput(boolean isShowErrorVal) {
        newPsw = newPswEdit.getText().toString();
        confirmPsw = confirmPswEdit.getText().toString();
        // Only the final else branch sets this to true, so every failed rule leaves the result
        // false.
        boolean isSucc = false;
        if (StringUtil.isEmpty(newPsw)) {
            if (isShowErrorVal) {
                showError(newPswEdit, getString("cw_input_error_password_empty"));
            }
        } else if (newPsw.length() < 6 || newPsw.length() > 20) {
            if (isShowErrorVal) {
                showError(newPswEdit, getString("cw_input_error_password_length_wrong"));
            }
        } else if (containsForbiddenChars(newPsw)) {
            if (isShowErrorVal) {
                showError(newPswEdit, getString("cw_input_error_account_forbidden_characters"));
            }
        } else {
            // Any char above 255 fails. For example 'é' (233) passes, but '中' (20013) fails. A
            // surrogate pair is made of two chars, both above 255, so it fails on its first half.
            char[] tempPsd = newPsw.toCharArray();
            boolean containsMultiByte = false; // 包含非单字节字符
            for (int i = 0; i < tempPsd.length; i++) {
                if (tempPsd[i] > 255) {
                    containsMultiByte = true;
                    // One such char is enough to reject the password, so the scan stops there.
                    break;
                }
            }
            if (containsMultiByte) {
                if (isShowErrorVal) {
                    showError(newPswEdit, getString("cw_input_error_password_format_wrong"));
                }
            } else if (StringUtil.isEmpty(confirmPsw)) {
                if (isShowErrorVal) {
                    // 请再次输入相同的密码
                    showError(confirmPswEdit, getString("cw_input_error_password_empty"));
                }
            } else if (!newPsw.equals(confirmPsw)) {
                // 密码不一致
                if (isShowErrorVal) {
                    showError(confirmPswEdit, getString("cw_input_error_psw_not_same"));
                }
            } else {
                isSucc = true;
            }
        }
        return isSucc;
    }
    /**
     * Returns cZ's boolean for the given string.
     */
    private boolean containsForbiddenChars(String str){return JniLib1561601075.cZ(this,str,1874);}
    
    private void changeFocusState(View v, boolean hasFocus){JniLib1561601075.cV(this,v,hasFocus,1875);}
    
    @Override
    protected void initData(final Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1863);}
    
    @Override
    protected void bindViews(View root, Bundle savedInstanceState) {JniLib1561601075.cV(this,root,savedInstanceState,1864);}
    
    @Override
    protected String getLayoutName() {return (String) JniLib1561601075.cL(this, 1865);}
    
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1867);}
    
    private void initViews(){JniLib1561601075.cV(this,1876);}
    
    private void setupViews(){JniLib1561601075.cV(this,1877);}
    
    private void submit(){JniLib1561601075.cV(this,1878);}
    
    private void onResetSuccess(){JniLib1561601075.cV(this,1879);}
    
    // -----------------------------------------------------------------
    
    /**
     * 文本框监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {JniLib1561601075.cV(this,s,start,count,after,1866);}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {JniLib1561601075.cV(this,s,start,before,count,1873);}
    
    /**
     * Left empty; text reactions run through beforeTextChanged and onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {}
    
    @Override
    public void onClick(View v) {JniLib1561601075.cV(this,v,1870);}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {JniLib1561601075.cV(this,v,hasFocus,1871);}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {JniLib1561601075.cV(this,outState,1872);}
    
    @Override
    public String getFragmentTag() {return (String) JniLib1561601075.cL(this, 1868);}

    @Override
    public void onBackPressed() {JniLib1561601075.cV(this,1869);}
}
