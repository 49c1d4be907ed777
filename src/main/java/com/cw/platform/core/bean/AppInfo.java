package com.cw.platform.core.bean;

/**
 * 待下载应用信息，由本地代码填充。
 */
public class AppInfo {
}
