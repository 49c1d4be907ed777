package com.belrevex.open.fastaccess.channel;

/**
 * Answers a login, and later reports a logout of the logged-in account.
 */
public interface LoginCallback {
    void onLoginSuccess(UserLoginResponse response);

    void onLoginFailed(String msg);

    void onLogout(String msg);
}
