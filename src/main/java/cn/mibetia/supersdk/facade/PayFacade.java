/*
 * Static entry point for payment. requestPay forwards the order, its sign, channel, mode and
 * result callback. The class also offers a reset call and a getter/setter pair for a channel pay
 * info string. Every method, the accessors included, goes through JniLib1563348746 with its own
 * trailing number rather than reading or writing fields in Java.
 */
package cn.mibetia.supersdk.facade;

import android.content.Context;

import cn.mibetia.supersdk.bean.PayData;
import cn.mibetia.supersdk.callback.Callback;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * SDK 支付外观类。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class PayFacade {

    private static String channelPayInfo;

    public static void requestPay(final Context context, final PayInfo payInfo, final String sign, final String channel,
                                  final int mode, final Callback<PayData> callback) {
        // The PayData result arrives only through callback.
        JniLib1563348746.cV(new Object[]{context, payInfo, sign, channel, mode, callback, 788});
    }

    private static void notifyError(Callback callback, int code, String message) {
        JniLib1563348746.cV(new Object[]{callback, code, message, 789});
    }

    private static <T> void notifyResult(Callback<T> callback, T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 790});
    }

    public static void reset() {
        JniLib1563348746.cV(new Object[]{791});
    }

    public static String getChannelPayInfo() {
        // The returned Object is cast to String, so any other result type would throw
        // ClassCastException here.
        return (String) JniLib1563348746.cL(new Object[]{792});
    }

    public static void setChannelPayInfo(String channelPayInfo) {
        JniLib1563348746.cV(new Object[]{channelPayInfo, 793});
    }
}
