/*
 * A loading screen that implements LoadManager.LoadListener and keeps a BroadcastReceiver field
 * created with the activity. The receiver's onReceive, onLoadComplete and the lifecycle methods
 * each pass their arguments and a fixed integer to JniLib1561601075. access$3100 returns the log
 * tag built by LogUtil.makeTag.
 */
package com.cw.platform.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.helper.LoadManager;

/**
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class LoadingActivity extends BaseActivity implements LoadManager.LoadListener {

    private static final String TAG = LogUtil.makeTag("LoadingActivity");

    /**
     * Created at field initialisation, so every instance has its own receiver. Inside onReceive,
     * this is the receiver, not the activity.
     */
    protected BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            JniLib1561601075.cV(this, context, intent, 612);
        }
    };

    // 供本地代码按名称调用
    static String access$3100() {
        // Static and takes no activity, because TAG is a static field.
        return TAG;
    }

    public static void start(Context context) {
        JniLib1561601075.cV(context, 618);
    }

    @Override
    public void onLoadComplete() {
        JniLib1561601075.cV(this, 613);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 614);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 615);
    }

    @Override
    protected void onDestroy() {
        JniLib1561601075.cV(this, 616);
    }

    @Override
    protected void onResume() {
        JniLib1561601075.cV(this, 617);
    }
}
