package com.cw.platform.common.download;

/**
 * Receives the outcome of a {@link DownloadTask}. The task reports in the onProgress/onComplete/
 * onError/onFailure form; each hands on to the onDownload* form that a screen implements.
 */
public interface DownloadListener extends cn.mibetia.supersdk.util.download.DownloadListener {

    void onDownloadStart(DownloadInfo info);

    void onDownloadFinish(DownloadInfo info, String path);

    void onDownloadError(DownloadInfo info, String path);

    void onDownloadComplete(DownloadInfo info);

    /**
     * Progress, first reported as the request starts.
     */
    default void onProgress(DownloadInfo info) {
        onDownloadStart(info);
    }

    default void onComplete(DownloadInfo info) {
        onDownloadComplete(info);
    }

    default void onError(DownloadInfo info, String message) {
        onDownloadError(info, message);
    }

    /**
     * The download stopped before it was complete.
     */
    default void onFailure(DownloadInfo info, String message) {
        onDownloadFinish(info, message);
    }
}
