/*
 * Reports a payment's success or failure with a message.
 */
package com.belrevex.open.fastaccess.channel;

/**
 * Answers a payment.
 */
public interface PayCallback {
    void onSuccess(String msg);

    void onFail(String msg);
}
