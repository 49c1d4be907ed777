package com.cw.platform.core.callback;

/**
 * 取值回调，由本地代码调用。
 */
public interface ValueCallback<T> {
}
