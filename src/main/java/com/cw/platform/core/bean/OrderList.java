package com.cw.platform.core.bean;

/**
 * 订单列表，由本地代码填充。
 */
public class OrderList {
}
