/*
 * Static download entry points that keep no state: the public downloadApp takes the activity, a
 * type, a force flag and a listener, while the package-visible startDownload, which
 * DownloadRunnable calls, takes an AppInfo in place of the type. Both pass their arguments and a
 * method number to JniLib1561601075.
 */
package com.cw.platform.core.manager;

import android.app.Activity;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.bean.AppInfo;
import com.cw.platform.core.view.DownloadAppDialog;

public class DownloadAppManager {

    private static final String TAG = LogUtil.makeTag("DownloadEwanAppManager");

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号
    public static void downloadApp(Activity activity, int type, boolean force,
                                   DownloadAppDialog.DownloadListener listener){
        JniLib1561601075.cV(activity, type, force, listener, 1070);
    }

    static void startDownload(Activity activity, AppInfo appInfo, boolean force, DownloadAppDialog.DownloadListener listener){
        JniLib1561601075.cV(activity, appInfo, force, listener, 1071);
    }

}
