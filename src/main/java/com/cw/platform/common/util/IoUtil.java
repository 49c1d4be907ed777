/*
 * Closes any number of streams in order and skips nulls. An IOException from one is dropped, and
 * the rest are still closed.
 */
package com.cw.platform.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具类
 */
public class IoUtil {

    /**
     * Closes each non-null stream, ignoring any IOException.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
