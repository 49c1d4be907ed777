package com.cw.platform.common.util;

import android.os.SystemClock;

/**
 * 点击工具类
 */
public class ClickUtil {

    /** Clicks closer together than this many milliseconds count as one. */
    private static final long MIN_INTERVAL_MS = 500;

    /** Time of the last accepted click; set so that the first click is never fast. */
    private static long lastClickTime = -MIN_INTERVAL_MS;

    /**
     * @return true if this click follows the last accepted one too closely
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
