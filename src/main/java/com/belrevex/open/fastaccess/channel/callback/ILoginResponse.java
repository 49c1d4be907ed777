package com.belrevex.open.fastaccess.channel.callback;

import com.belrevex.open.fastaccess.channel.UserLoginResponse;

/**
 * Answers the backend's check of a channel login.
 */
public interface ILoginResponse {
    void success(UserLoginResponse response);

    void fail(String msg);
}
