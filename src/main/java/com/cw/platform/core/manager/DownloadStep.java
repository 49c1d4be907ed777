package com.cw.platform.core.manager;

import android.app.Activity;

import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.view.DownloadAppDialog;

/**
 * 应用下载的一步：所属的下载任务。
 */
class DownloadStep {

    Job outer;

    /** A download: the app and the arguments it was started with. */
    static class Job {
        Params params;
        AppInfo appInfo;
    }

    /** The arguments of DownloadAppManager.downloadApp. */
    static class Params {
        Activity activity;
        boolean force;
        DownloadAppDialog.DownloadListener listener;
    }
}
