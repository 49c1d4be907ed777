package com.cw.platform.core.helper;

/**
 * 加载管理
 */
public class LoadManager {

    /** Told when loading is complete. */
    public interface LoadListener {

        void onLoadComplete();
    }
}
