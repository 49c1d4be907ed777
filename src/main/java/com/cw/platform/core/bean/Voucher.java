package com.cw.platform.core.bean;

/**
 * 代金券，由本地代码填充。
 */
public class Voucher {
}
