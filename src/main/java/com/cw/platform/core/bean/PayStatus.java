package com.cw.platform.core.bean;

/**
 * 支付状态，由本地代码填充。
 */
public class PayStatus {
}
