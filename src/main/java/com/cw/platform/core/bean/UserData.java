package com.cw.platform.core.bean;

/**
 * 登录或注册得到的用户数据，由本地代码填充。
 */
public class UserData {
}
