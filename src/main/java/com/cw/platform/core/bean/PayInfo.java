package com.cw.platform.core.bean;

/**
 * 待支付订单信息，由本地代码填充。
 */
public class PayInfo {
}
