/*
 * Receives a request's outcome: the result value, or an error code with a message.
 */
package com.cw.platform.core.net;

/**
 * 请求结果回调
 */
public interface ResultCallback<T> {

    void onSuccess(T t);

    void onError(int code, String msg);
}
