/*
 * Writes info-level messages to the Android log under the given tag.
 */
package com.belrevex.open.fastaccess.channel.util;

import android.util.Log;

/**
 * Logging helper.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
