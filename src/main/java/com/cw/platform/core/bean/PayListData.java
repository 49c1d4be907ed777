package com.cw.platform.core.bean;

/**
 * 支付方式列表数据，由本地代码填充。
 */
public class PayListData {
}
