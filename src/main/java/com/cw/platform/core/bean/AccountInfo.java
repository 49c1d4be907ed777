/*
 * Holds a saved account's username and password; this class only reads them.
 */
package com.cw.platform.core.bean;

/**
 * 本地保存的登录帐号，由本地代码填充。
 */
public class AccountInfo {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
