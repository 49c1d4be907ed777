/*
 * Helpers for the main thread and for activity windows. Every runnable is posted through one
 * Handler on the main looper, made when the class loads.
 */
package com.cw.platform.core.manager2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 界面线程与界面状态工具
 */
public class ActivityStateUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行 runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        // Always posts, even when already on the main thread, so the runnable runs later and not
        // before this call returns.
        MAIN_HANDLER.post(runnable);
    }

    /**
     * @return activity 的窗口是否以浮窗（对话框样式）显示
     */
    public static boolean isFloatMode(Activity activity) {
        return activity.getWindow().isFloating();
    }
}
