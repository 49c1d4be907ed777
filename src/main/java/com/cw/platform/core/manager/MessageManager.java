/*
 * Message access: getInstance and the static getUnreadCount work without an object, while
 * fetchMessages and setNotifyEnabled act on the shared instance. Each body passes its arguments
 * and a method number to JniLib1561601075. The instance holds a MessageInfo, and a static
 * ValueCallback<Void> is kept at class level across calls.
 */
package com.cw.platform.core.manager;

import android.content.Context;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.bean.MessageInfo;
import com.cw.platform.core.callback.ValueCallback;
import com.cw.platform.core.net.ResultCallback;

/**
 * 消息管理者
 */

public class MessageManager {

    private static ValueCallback<Void> voidCallback;
    private static MessageManager instance;
    private static final String TAG = LogUtil.makeTag("MessageManager");
    private MessageInfo messageInfo;

    private MessageManager(){}

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号
    private void showMessage(Context context, String data) {
        JniLib1561601075.cV(this, context, data, 1100);
    }

    private void requestMessages(ValueCallback<Void> callback) {
        JniLib1561601075.cV(this, callback, 1101);
    }

    private void clearBadge(Context context) {
        JniLib1561601075.cV(this, context, 1102);
    }

    /**
     * Unlike CoreManager, no Java lazy check happens here. The object comes back from the native
     * call and is cast, so a result of another type throws ClassCastException and a null result is
     * returned as null.
     */
    public static MessageManager getInstance() {
        return (MessageManager) JniLib1561601075.cL(1103);
    }

    /**
     * Static, so it needs no instance; the unread count is delivered as an Integer through the
     * ResultCallback instead of being returned.
     */
    public static void getUnreadCount(Context context,
                                              final ResultCallback<Integer> callback) {
        JniLib1561601075.cV(context, callback, 1104);
    }

    public void fetchMessages(Context context, ValueCallback<Void> callback) {
        JniLib1561601075.cV(this, context, callback, 1098);
    }

    public void setNotifyEnabled(Context context, boolean enabled) {
        JniLib1561601075.cV(this, context, enabled, 1099);
    }
}
