package com.cw.platform.common.util;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG_PREFIX = "cw_";

    /**
     * @return the log tag for name
     */
    public static String makeTag(String name) {
        return TAG_PREFIX + name;
    }

    /**
     * Same as {@link #makeTag(String)}.
     */
    public static String makeLogTag(String name) {
        return makeTag(name);
    }
}
