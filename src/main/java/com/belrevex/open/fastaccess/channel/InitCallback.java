package com.belrevex.open.fastaccess.channel;

/**
 * Answers the channel's initialization.
 */
public interface InitCallback {
    void onInitSuccess(String msg);

    void onInitFail(String msg);
}
