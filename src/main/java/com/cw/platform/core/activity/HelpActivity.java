/*
 * Starts the help screen from any context with an explicit intent.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 帮助（客服）界面
 */
public class HelpActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }
}
