/*
 * Holds one shared instance, made when the class loads, with a context and an SdkInfo. withContext
 * returns that same instance so calls can chain, and getSdkInfo returns the field, which is null
 * until something sets it.
 */
package com.cw.platform.core.data;

import android.content.Context;

import com.cw.platform.core.bean.SdkInfo;

/**
 * 数据工厂：持有 SDK 信息，由本地代码填充。
 */
public class DataFactory {

    private static final DataFactory INSTANCE = new DataFactory();

    private Context context;
    private SdkInfo sdkInfo;

    private DataFactory() {
    }

    public static DataFactory getInstance() {
        return INSTANCE;
    }

    /** Sets the context the data belongs to. */
    public DataFactory withContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }
}
