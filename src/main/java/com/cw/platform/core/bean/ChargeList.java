package com.cw.platform.core.bean;

/**
 * 充值与消费记录列表，由本地代码填充。
 */
public class ChargeList {
}
