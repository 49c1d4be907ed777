/*
 * Starts and stops online-time reporting for a given Context through the paired static calls
 * startReport and stopReport. Each forwards the Context with its own number to
 * JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.report;

import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 在线时长上报管理器。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class OnlineTimeReportManager {

    private static final String TAG = LogUtil.makeLogTag("OnlineTimeReportManager");
    private static String lastReportedValue;

    public static void startReport(Context context) {
        JniLib1563348746.cV(new Object[]{context, 1047});
    }

    public static void stopReport(Context context) {
        JniLib1563348746.cV(new Object[]{context, 1048});
    }
}
