package com.cw.platform.core.manager;

/**
 * 账号助手，由本地代码使用。
 */
public class AccountHelper {
}
