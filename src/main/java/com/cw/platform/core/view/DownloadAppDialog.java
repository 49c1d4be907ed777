/*
 * A CwDialog for app downloads. It passes the context to CwDialog and declares the listener type
 * that download parameters carry.
 */
package com.cw.platform.core.view;

import android.content.Context;

/**
 * 下载应用的对话框
 */
public class DownloadAppDialog extends CwDialog {

    public DownloadAppDialog(Context context) {
        super(context);
    }

    /**
     * 应用下载的监听，由下载流程（本地代码）回调
     */
    public interface DownloadListener {
    }
}
