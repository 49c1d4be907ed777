package cn.mibetia.supersdk.open;

/**
 * A logged-in account as the login request fills it: token, nick name, open id and sign.
 */
public class SuperLogin {

    private String token;
    private String nick;
    private String openid;
    private String sign;

    public String getToken() {
        return token;
    }

    public String getNick() {
        return nick;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSign() {
        return sign;
    }
}
