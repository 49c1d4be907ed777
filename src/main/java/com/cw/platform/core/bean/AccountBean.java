package com.cw.platform.core.bean;

/**
 * 手机注册得到的帐号，由本地代码填充。
 */
public class AccountBean {
}
