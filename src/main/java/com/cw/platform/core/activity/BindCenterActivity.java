/*
 * Starts the bind center screen from any context with an explicit intent.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 绑定中心界面
 */
public class BindCenterActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindCenterActivity.class));
    }
}
