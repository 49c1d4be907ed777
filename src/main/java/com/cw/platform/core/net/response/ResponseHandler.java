package com.cw.platform.core.net.response;

/**
 * 请求响应处理器，由本地代码实现。
 */
public interface ResponseHandler<T> {
}
