/*
 * Holds the ids a game passes to init (app id, sign key and packet id), each written by its own
 * setter; this class has no getters.
 */
package cn.mibetia.supersdk.open;

/**
 * The game's ids for {@link SuperPlatform#init}.
 */
public class InitInfo {

    private String appId;
    private String signKey;
    private String packetid;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setPacketid(String packetid) {
        this.packetid = packetid;
    }
}
