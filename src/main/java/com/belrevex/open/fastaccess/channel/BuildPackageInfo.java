package com.belrevex.open.fastaccess.channel;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

/**
 * The packaged build info, read from build_package_info.json next to this class: the channel's
 * label, the channel class to create, the backend's address and the channel's own settings.
 */
public class BuildPackageInfo {
    private String channelLabel;
    private String channelClass;
    private String serverUrl;
    private ChannelInfo channelInfo;

    public static BuildPackageInfo load() throws IOException {
        return JSON.parseObject(BuildPackageInfo.class.getResourceAsStream("build_package_info.json"),
                BuildPackageInfo.class);
    }

    public String getChannelLabel() {
        return channelLabel;
    }

    public void setChannelLabel(String channelLabel) {
        this.channelLabel = channelLabel;
    }

    public String getChannelClass() {
        return channelClass;
    }

    public void setChannelClass(String channelClass) {
        this.channelClass = channelClass;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The channel's settings; the extend info object is kept as its JSON text, which the channel
     * parses.
     */
    public static class ChannelInfo {
        private String extendInfo;

        public String getExtendInfo() {
            return extendInfo;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }
    }
}
