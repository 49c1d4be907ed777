package cn.mibetia.supersdk.util.download;

/**
 * The settings of a {@link DownloadTask}; only native code reads or fills them.
 */
public class DownloadConfig {
}
