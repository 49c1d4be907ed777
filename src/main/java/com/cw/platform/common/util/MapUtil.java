package com.cw.platform.common.util;

import java.util.Map;

/**
 * Map 工具类
 */
public class MapUtil {

    /**
     * @return one "key=value" line per entry, in the map's order
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return sb.toString();
    }
}
