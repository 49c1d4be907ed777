/*
 * Tests for a null or zero-length string; whitespace counts as text.
 */
package com.belrevex.open.fastaccess.channel.util;

/**
 * String helpers.
 */
public class Strings {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
