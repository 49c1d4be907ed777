/*
 * Holds SDK information; only the app name is exposed here.
 */
package com.cw.platform.core.bean;

/**
 * SDK 信息，由本地代码填充。
 */
public class SdkInfo {

    private String appName;

    public String getAppName() {
        return appName;
    }
}
