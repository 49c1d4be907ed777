package com.cw.platform.core.bean;

/**
 * 礼券查询结果，由本地代码填充。
 */
public class PayOptions {
}
