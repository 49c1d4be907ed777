/*
 * Permission checks. checkPermission and checkPermissionWithFlag report a Boolean through a
 * ValueCallback. requestPermissionList reports a List of PermissionItem. The private generic
 * postResult takes a callback and a result of the same type T. Each body passes its arguments and
 * a method number to JniLib1561601075, and the class keeps no state.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.permission.PermissionItem;
import com.cw.platform.core.callback.ValueCallback;

import java.util.List;

public class PermissionHelper {

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号
    private static <T> void postResult(final ValueCallback<T> callback, final T result) {
        JniLib1561601075.cV(callback, result, 1167);
    }

    public static void checkPermission(Context context, final boolean showDialog, final boolean needForceShow, final ValueCallback<Boolean>  valueCallback) {
        JniLib1561601075.cV(context, showDialog, needForceShow, valueCallback, 1165);
    }

    /**
     * Same as checkPermission plus a checkData flag, forwarded under its own method number.
     */
    public static void checkPermissionWithFlag(final Context context, final boolean showDialog, final boolean needForceShow,
                                   boolean checkData, final ValueCallback<Boolean> valueCallback) {
        JniLib1561601075.cV(context, showDialog, needForceShow, checkData, valueCallback, 1166);
    }

    public static void requestPermissionList(Context context, ValueCallback<List<PermissionItem>> callback) {
        JniLib1561601075.cV(context, callback, 1168);
    }
}
