package com.cw.platform.core.bean;

/**
 * 支付接口返回的支付信息，由本地代码填充。
 */
public class PayDetails {
}
