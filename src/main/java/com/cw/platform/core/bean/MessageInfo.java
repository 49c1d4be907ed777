package com.cw.platform.core.bean;

/**
 * 消息信息，由本地代码填充。
 */
public class MessageInfo {
}
