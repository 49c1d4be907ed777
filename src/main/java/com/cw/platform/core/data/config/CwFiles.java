package com.cw.platform.core.data.config;

import android.os.Environment;

/**
 * 文件路径配置
 */
public class CwFiles {

    /** Folder on external storage that error logs are written under; ends with a separator. */
    public static final String LOG_ERROR =
            Environment.getExternalStorageDirectory().getPath() + "/platform/log/error/";
}
