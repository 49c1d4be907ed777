package cn.mibetia.supersdk.open;

/**
 * The outcome of {@link SuperPlatform#login} and the account changes that follow it.
 */
public interface SuperLoginListener {

    void onLoginSuccess(SuperLogin superLogin);

    void onLoginFail(String message);

    void onLoginCancel();

    void onSwitchAccountSuccess(SuperLogin superLogin);

    void onNoticeGameToSwitchAccount();
}
