/*
 * Drives the download and install of an update package. The activity is its own click handler and
 * its own DownloadListener, so the start, finish, error and complete callbacks update the screen.
 * Its state lives in the fields: a state code from the STATE_ set, progress and progressText,
 * filePath and completed, plus forceUpdate, which start() passes in. onDownloadComplete is plain
 * Java: it shows 100 percent and passes the saved file to onApkReady. The bodies of the other
 * methods run in JniLib1561601075 under their own index.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.download.DownloadInfo;
import com.cw.platform.common.download.DownloadListener;
import com.cw.platform.common.util.LogUtil;

import java.io.File;

/**
 * <p/>
 * 更新界面
 * <p/>
 * 用于下载安装包
 * Most method bodies are dispatched to native code through JniLib by method index.
 */
public class UpdateActivity extends BaseActivity implements View.OnClickListener,
        DownloadListener {
    /**
     * Key strings kept for the native bodies; no Java line in this class reads them.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "mSize";
    private static final String KEY_COMPLETE = "complete";
    private static final String KEY_FILE_PATH = "file_path";
    private static final String KEY_STATE = "state";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_FORCE_UPDATE = "force_update";

    /**
     * Six distinct codes from 0 to 5, which updateState takes as its argument.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETE = 3;
    private static final int STATE_FAILED = 4;
    private static final int STATE_INSTALLING = 5;

    private static final String TAG = LogUtil.makeTag("UpdateActivity");

    /**
     * fileSize is a String even though start() takes the size as a long.
     */
    private String fileSize;
    private String downloadUrl;
    private boolean forceUpdate;

    private LinearLayout layoutIdle;
    private LinearLayout layoutDownloading;
    private LinearLayout layoutComplete;
    private Button btnLeft;
    private Button btnRight;
    private TextView tvSize;
    private TextView tvProgressText;
    private TextView tvState;
    private TextView tvTitle;

    /**
     * Progress state: progressText holds the percentage as text, e.g. "100.0" once complete.
     */
    private int progress;
    private String filePath;
    private boolean completed;
    private String progressText;
    private ProgressBar progressBar;


    @Override
    public void onDownloadStart(DownloadInfo info) {
        JniLib1561601075.cV(this, info, 732);
    }

    @Override
    public void onDownloadFinish(DownloadInfo info, String path) {
        JniLib1561601075.cV(this, info, path, 733);
    }

    @Override
    public void onDownloadError(DownloadInfo info, String path) {
        JniLib1561601075.cV(this, info, path, 734);
    }

    /**
     * Sets the bar to 100 whatever progress was last reported, because the final progress callback
     * may arrive below 100. progressBar and tvProgressText must already be bound, or this throws
     * NullPointerException.
     */
    @Override
    public void onDownloadComplete(DownloadInfo info) {
        progressText = "100.0";
        progressBar.setProgress(100);
        tvProgressText.setText(formatString("cw_downloading",
                progressText));

        // The path is saveDir + separator + fileName, e.g. "/sdcard/dl" and "game.apk" give
        // "/sdcard/dl/game.apk". The File is built whether or not the file exists.
        onApkReady(new File(info.getSaveDir() + File.separator
                + info.getFileName()));
    }

    private void startDownload() {
        JniLib1561601075.cV(this, 740);
    }

    public static void start(Context context, long size, String url,
                             boolean forceUpdate, String path, boolean complete) {
        // The Context comes first because the method is static. size, url, forceUpdate, the saved
        // path and the completed flag follow in that order.
        JniLib1561601075.cV(context, size, url, forceUpdate, path, complete, 741);
    }

    private void onInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 742);
    }

    private void initListeners() {
        JniLib1561601075.cV(this, 743);
    }

    private void initViews() {
        JniLib1561601075.cV(this, 744);
    }

    private void showUpdateDialog() {
        JniLib1561601075.cV(this, 745);
    }

    private void showDownloadState() {
        JniLib1561601075.cV(this, 746);
    }

    private void showForceUpdateHint() {
        JniLib1561601075.cV(this, 747);
    }

    private void hideButtons() {
        JniLib1561601075.cV(this, 748);
    }

    private void refreshProgress() {
        JniLib1561601075.cV(this, 749);
    }

    private void setupInstall() {
        JniLib1561601075.cV(this, 750);
    }

    private void pauseDownload() {
        JniLib1561601075.cV(this, 751);
    }

    private void resumeDownload() {
        JniLib1561601075.cV(this, 752);
    }

    private void installApk() {
        JniLib1561601075.cV(this, 753);
    }

    private void cancelDownload() {
        JniLib1561601075.cV(this, 754);
    }

    private void retryDownload() {
        JniLib1561601075.cV(this, 755);
    }

    /**
     * @param file 下载的文件
     */
    private void onApkReady(File file) {
        JniLib1561601075.cV(this, file, 756);
    }

    /**
     * state is expected to be one of the STATE_ constants above.
     */
    private void updateState(int state) {
        // Every state change runs through this one method, which gets its own native index.
        JniLib1561601075.cV(this, state, 757);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 735);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 737);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 736);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 739);
    }

    /**
     * onDestroy and onBackPressed also have their bodies only in JniLib1561601075; no Java code
     * here stops the download.
     */
    @Override
    protected void onDestroy() {
        JniLib1561601075.cV(this, 738);
    }

}
