/*
 * Login screen with account and password inputs, a drop-down of stored accounts, and register and
 * forgot-password links. One instance receives both the click and the focus callbacks. The
 * lifecycle hooks, event callbacks and most helpers pass this instance and their arguments to
 * JniLib1561601075 with a fixed selector. Two helpers run in plain Java: filterValidAccounts
 * narrows a stored-account list to usable entries, and validateInput checks a username/password
 * pair in a fixed order and can flag the first failing field.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.bean.AccountInfo;
import com.cw.platform.core.bean.UserData;
import com.cw.platform.core.manager.AccountHelper;
import com.cw.platform.core.view.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号登录
 *
 */
public class AccountLoginFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {

    public static final String PAGE_NAME = "AccountLoginFragment";

    private EditText accountInput;
    private ImageView accountClearIcon;
    private ImageView accountDropIcon;
    private EditText passwordInput;
    private ImageView passwordToggleIcon;
    private Button loginButton;
    private TextView registerView;
    private TextView forgotView;
    private ImageView accountArrowIcon;
    private LinearLayout accountListLayout;
    private TextView tipView;
    private PopupMenu popupMenu;
    private TextView switchView;

    private AccountHelper accountHelper;

    private List<AccountInfo> accountList;
    private boolean accountListShown;

    private String savedAccount;

    /**
     * Builds a new list holding only the entries whose username and password are both non-empty
     * according to StringUtil.isEmpty, keeping their original order. A null or empty source yields
     * an empty list, never null. Example: entries (u1,p1), (u2,""), ("",p3) give just (u1,p1).
     */
    private List<AccountInfo> filterValidAccounts(List<AccountInfo> srcList) {
        List<AccountInfo> result = new ArrayList<AccountInfo>();
        if (srcList != null && !srcList.isEmpty()) {
            for (AccountInfo info : srcList) {
                if (!StringUtil.isEmpty(info.getUsername()) && !StringUtil.isEmpty(info.getPassword())) {
                    result.add(info);
                }
            }
        }
        return result;
    }


    // 以下方法体位于本地库中
    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1350);
    }

    @Override
    protected void initView(View content, Bundle savedInstanceState) {
        JniLib1561601075.cV(this, content, savedInstanceState, 1351);
    }

    @Override
    protected String getLayoutName() {
        // The cast requires the native call to return a String or null; any other object throws
        // ClassCastException here.
        return (String) JniLib1561601075.cL(this, 1352);

    }

    @Override
    protected void afterInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1353);
    }
    @Override
    public String getPageName() {
        return (String) JniLib1561601075.cL(this, 1354);
  
    }

    @Override
    public void onPageShow() {
        JniLib1561601075.cV(this, 1355);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 1356);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        JniLib1561601075.cV(this, v, hasFocus, 1357);
    }
    /**
     * Checks run in order and stop at the first failure: empty username, username shorter than 6,
     * empty password, password length outside 6..20, then any char above 255. It returns true only
     * when every check passes. With needPopTip false nothing is shown and only the result comes
     * back, so the same rules serve silent checks. Example: "player1" with "abc" fails the length
     * rule and flags passwordInput.
     */
    private boolean validateInput(String username, String psw, boolean needPopTip) {
        boolean valid = false;
        if (StringUtil.isEmpty(username)) {
            if (needPopTip) {
                showInputError(accountInput, getString("cw_input_error_account_empty"));
            }
        } else if (username.length() < 6) {
            if (needPopTip) {
                showInputError(accountInput, getString("cw_input_error_account_length_wrong"));
            }
        } else if (StringUtil.isEmpty(psw)) {
            if (needPopTip) {
                showInputError(passwordInput, getString("cw_input_error_password_empty"));
            }
        } else if (psw.length() < 6 || psw.length() > 20) {
            if (needPopTip) {
                showInputError(passwordInput, getString("cw_input_error_password_length_wrong"));
            }
        } else {
            char[] pswChars = psw.toCharArray();
            // valid starts true and only the first char above 255 clears it; the break keeps the
            // tip to a single message.
            valid = true;
            for (char c : pswChars) {
                // 密码只允许单字节字符
                if (c > 255) {
                    valid = false;
                    if (needPopTip) {
                        showInputError(passwordInput, getString("cw_input_error_password_format_wrong"));
                    }
                    break;
                }
            }
        }
        // Stays false for every early failure branch, since only the final branch sets it.
        return valid;
    }

    private void updateInputState(View view, boolean needPopTip) {
        JniLib1561601075.cV(this, view, needPopTip, 1358);
    }

    private void requestInputFocus(EditText et) {
        JniLib1561601075.cV(this, et, 1359);
    }

    private void onLoginSuccess(UserData user) {
        JniLib1561601075.cV(this, user, 1360);
    }

    private void setupViews() {
        JniLib1561601075.cV(this, 1361);
    }

    private void showAccountList() {
        JniLib1561601075.cV(this, 1362);
    }

    private void hideAccountList() {
        JniLib1561601075.cV(this, 1363);
    }

    private void setupAccountList() {
        JniLib1561601075.cV(this, 1364);
    }

    private void updatePasswordVisibility() {
        JniLib1561601075.cV(this, 1365);
    }

    private void onAccountDropClick() {
        JniLib1561601075.cV(this, 1366);
    }

    private void onPasswordToggle() {
        JniLib1561601075.cV(this, 1367);
    }

    private void clearAccountInput() {
        JniLib1561601075.cV(this, 1368);
    }

    private void clearPasswordInput() {
        JniLib1561601075.cV(this, 1369);
    }

    private void resetLoginState() {
        JniLib1561601075.cV(this, 1370);
    }

}
