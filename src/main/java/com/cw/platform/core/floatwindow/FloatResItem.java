package com.cw.platform.core.floatwindow;

/**
 * 悬浮窗资源项，由本地代码填充。
 */
public class FloatResItem {
}
