/*
 * Static entry points for account work: reporting collected info and requesting a login. Each
 * method packs its arguments, in parameter order, into an Object array ending in a fixed integer
 * and hands it to JniLib1563348746.cV. None of them returns a value.
 */
package cn.mibetia.supersdk.facade;

import android.content.Context;

import cn.mibetia.supersdk.bean.CollectData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.callback.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 账号相关外观类。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class AccountFacade {

    /**
     * The CollectData result comes back through callback.
     */
    public static void reportCollectInfo(Context context, CollectInfo collectInfo, boolean canSupplemental,
            Callback<CollectData> callback) {
        // canSupplemental is autoboxed to a Boolean when it goes into the array, so the receiver
        // sees an Object, not a primitive.
        JniLib1563348746.cV(new Object[]{context, collectInfo, canSupplemental, callback, 815});
    }

    /**
     * 登录请求。
     *
     * @param context           上下文
     * @param superLogin        登录请求参数包装对象
     */
    public static void requestLogin(final Context context, final SuperLogin superLogin, final Callback<UserData> callback) {
        // Any UserData result is delivered through callback by body 816.
        JniLib1563348746.cV(new Object[]{context, superLogin, callback, 816});
    }

    /**
     * code is boxed to an Integer in the array. The raw Callback type lets this accept a callback
     * of any result type.
     */
    private static void notifyError(Callback callback, int code, String message) {
        JniLib1563348746.cV(new Object[]{callback, code, message, 817});
    }

    /**
     * T ties data to the callback's type at compile time only; inside the array both are plain
     * Objects.
     */
    private static <T> void notifyResult(Callback<T> callback, T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 818});
    }
}
