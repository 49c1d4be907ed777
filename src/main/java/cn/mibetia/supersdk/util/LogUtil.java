package cn.mibetia.supersdk.util;

/**
 * Log helpers.
 */
public class LogUtil {

    /**
     * The log tag for a class of the given name.
     */
    public static String makeLogTag(String name) {
        return name;
    }
}
