package com.cw.platform.core.callback;

/**
 * CoreManager 的事件回调，由本地代码调用。
 */
public interface CoreCallback {
}
