package cn.mibetia.supersdk.util.download;

/**
 * Receives the outcome of a {@link DownloadTask}; only native code reports to it.
 */
public interface DownloadListener {
}
