/*
 * Static entry points for SDK initialization. requestInit reports ConfigData through a Callback,
 * and requestInitWithFlag, which also takes a displayDialog flag, reports InitData. Each method
 * packs its arguments with a fixed trailing number into an Object array for JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.facade;

import android.content.Context;

import cn.mibetia.supersdk.bean.ConfigData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.callback.Callback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * SDK 初始化外观类。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class SdkInitFacade {

    public static void requestInit(Context context, Callback<ConfigData> callback) {
        JniLib1563348746.cV(new Object[]{context, callback, 756});
    }

    /**
     * This variant reports InitData instead of ConfigData.
     */
    public static void requestInitWithFlag(final Context context, final boolean displayDialog, final Callback<InitData> callback) {
        JniLib1563348746.cV(new Object[]{context, displayDialog, callback, 757});
    }

    private static void notifyError(Callback callback, int code, String message) {
        JniLib1563348746.cV(new Object[]{callback, code, message, 758});
    }

    private static <T> void notifyResult(Callback<T> callback, T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 759});
    }
}
