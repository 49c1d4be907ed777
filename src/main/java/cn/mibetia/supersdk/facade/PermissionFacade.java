/*
 * Static entry points for runtime permission handling. The two requestPermissions overloads report
 * a single Boolean through a SimpleCallback, and checkPermissions reports a list of
 * PermissionResult. Each call forwards its arguments plus a distinct trailing number to
 * JniLib1563348746.cV and returns nothing.
 */
package cn.mibetia.supersdk.facade;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

/**
 * 权限请求外观类。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class PermissionFacade {

    /**
     * Does not delegate to the longer overload; it sends its own trailing number and leaves out
     * the autoRequestDenied and showRationaleBeforeRequestDialog flags.
     */
    public static void requestPermissions(Context context, boolean readPhoneStatus,
                                          boolean writeExternalStorage,
                                          SimpleCallback<Boolean> callback) {
        JniLib1563348746.cV(new Object[]{context, readPhoneStatus, writeExternalStorage, callback, 796});
    }

    public static void requestPermissions(Context context, boolean readPhoneStatus,
                                          boolean writeExternalStorage,
                                          boolean autoRequestDenied,
                                          boolean showRationaleBeforeRequestDialog,
                                          SimpleCallback<Boolean> callback) {
        JniLib1563348746.cV(new Object[]{context, readPhoneStatus, writeExternalStorage, autoRequestDenied,
                showRationaleBeforeRequestDialog, callback, 797});
    }

    /**
     * The generic T keeps data's type tied to the SimpleCallback at compile time.
     */
    private static <T> void notifyResult(SimpleCallback<T> callback, T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 798});
    }

    /**
     * 检查权限状态。
     *
     * @param context  上下文
     * @param callback 回调，参数为 PermissionResult 列表
     */
    public static void checkPermissions(Context context, SimpleCallback<List<PermissionResult>> callback) {
        JniLib1563348746.cV(new Object[]{context, callback, 799});
    }
}
