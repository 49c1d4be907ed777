package com.cw.platform.common.download;

/**
 * The platform's name for {@link cn.mibetia.supersdk.util.download.DownloadConfig}.
 */
public class DownloadConfig extends cn.mibetia.supersdk.util.download.DownloadConfig {
}
