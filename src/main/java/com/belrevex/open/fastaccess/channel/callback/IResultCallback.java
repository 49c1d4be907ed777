package com.belrevex.open.fastaccess.channel.callback;

/**
 * Answers a backend request with the JSON it returned, or the failure's message.
 */
public interface IResultCallback {
    void success(String json);

    void fail(String msg);
}
