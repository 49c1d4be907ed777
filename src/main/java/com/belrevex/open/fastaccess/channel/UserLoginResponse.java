package com.belrevex.open.fastaccess.channel;

/**
 * The backend's answer to a validated login, handed to the game as JSON.
 */
public class UserLoginResponse {
    private String userId;
    private String token;
    private String channelUid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getChannelUid() {
        return channelUid;
    }

    public void setChannelUid(String channelUid) {
        this.channelUid = channelUid;
    }
}
