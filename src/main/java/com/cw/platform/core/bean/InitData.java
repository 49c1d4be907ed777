/*
 * Holds initialization data; only its payment configuration is exposed here.
 */
package com.cw.platform.core.bean;

/**
 * 初始化数据，由本地代码填充。
 */
public class InitData {

    private PayConfig payConfig;

    public PayConfig getPayConfig() {
        return payConfig;
    }
}
