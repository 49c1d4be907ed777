package com.cw.platform.common.download;

/**
 * The platform's name for {@link cn.mibetia.supersdk.util.download.DownloadInfo}.
 */
public class DownloadInfo extends cn.mibetia.supersdk.util.download.DownloadInfo {
}
