package com.cw.platform.core.request;

import android.content.Context;

import com.cw.platform.core.net.ResultCallback;
import com.cw.platform.core.net.response.ResponseHandler;

import java.util.Map;

/**
 * 请求基类：保存上下文、协议号与结果回调。
 */
public abstract class BaseRequest<T> {

    protected Context context;
    protected int protocol;
    protected ResultCallback<T> callback;

    public BaseRequest(Context context, int protocol, ResultCallback<T> callback) {
        this.context = context;
        this.protocol = protocol;
        this.callback = callback;
    }

    /** @return the handler that turns the response into T */
    protected abstract ResponseHandler<T> createHandler();

    /** @return the tag this request logs under */
    protected abstract String getLogTag();

    /** Puts the request's parameters into params. */
    public abstract void fillParams(Map<String, String> params);
}
