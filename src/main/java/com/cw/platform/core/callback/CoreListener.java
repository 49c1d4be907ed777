/*
 * Receives core events as a type, an int value, a pending flag and JSON data.
 */
package com.cw.platform.core.callback;

/**
 * Core 事件监听
 */
public interface CoreListener {

    void onEvent(String type, int val, boolean pending, String jsonData);
}
