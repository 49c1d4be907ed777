/*
 * Keeps a single shared DataCache, created when the class loads, that holds the initialization
 * data. getInitData returns that field and does not use its context.
 */
package com.cw.platform.core.data;

import android.content.Context;

import com.cw.platform.core.bean.InitData;

/**
 * 数据缓存：持有初始化数据，由本地代码填充。
 */
public class DataCache {

    private static final DataCache INSTANCE = new DataCache();

    private InitData initData;

    private DataCache() {
    }

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public InitData getInitData(Context context) {
        return initData;
    }
}
