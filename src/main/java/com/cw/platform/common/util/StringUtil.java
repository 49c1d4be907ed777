package com.cw.platform.common.util;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * @return true if str is null or has no characters
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
