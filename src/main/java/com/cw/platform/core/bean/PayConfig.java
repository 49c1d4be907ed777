/*
 * Holds payment configuration, here the list of available payment types.
 */
package com.cw.platform.core.bean;

import java.util.List;

/**
 * 支付配置，由本地代码填充。
 */
public class PayConfig {

    private List<PayType> payTypes;

    public List<PayType> getPayTypes() {
        return payTypes;
    }
}
