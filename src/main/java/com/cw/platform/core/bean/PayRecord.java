package com.cw.platform.core.bean;

/**
 * 一条充值或消费记录，由本地代码填充。
 */
public class PayRecord {
}
