/*
 * Starts the change-password screen from any context with an explicit intent.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 修改密码界面
 */
public class ChangePswActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePswActivity.class));
    }
}
