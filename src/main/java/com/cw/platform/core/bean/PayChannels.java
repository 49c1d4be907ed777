package com.cw.platform.core.bean;

/**
 * 充值渠道列表，由本地代码填充。
 */
public class PayChannels {
}
