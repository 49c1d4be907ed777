/*
 * Static payment operations. They open pay pages, web pay, order details and the finish screen,
 * load charge lists, channels, options, methods and records, and submit, verify, query and cancel
 * orders. handlePayResult also turns a returned result into a pay outcome. Every method that
 * produces data returns void and takes a ResultCallback typed to that data. The two-argument
 * openPayFinish starts PayFinishActivity directly. isPayIntent returns a boolean from the native
 * call. Each other method passes its arguments and a method number to JniLib1561601075. The class
 * has no fields beyond two constants.
 */
package com.cw.platform.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.activity.PayFinishActivity;
import com.cw.platform.core.bean.ChargeList;
import com.cw.platform.core.bean.OrderList;
import com.cw.platform.core.bean.PayChannels;
import com.cw.platform.core.bean.PayDetails;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayOptions;
import com.cw.platform.core.bean.PayStatus;
import com.cw.platform.core.net.ResultCallback;

/**
 * 支付管理类
 */

public class PayManager {

    /**
     * Public, so code outside this class can compare against the value 666.
     */
    public static final int PAY_RESULT_CODE = 666;

    static final String TAG = LogUtil.makeTag("PayManager");

    /**
     * This overload is handled in Java and goes straight to PayFinishActivity.
     */
    public static void openPayFinish(Context ctx, boolean isEcoinCharge) {
        PayFinishActivity.start(ctx, isEcoinCharge);
    }

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号
    public static void handlePayResult(Activity activity, int resultCode, int ewanResultCode,
                                       Intent data, int payType, boolean isPay){
        JniLib1561601075.cV(activity, resultCode, ewanResultCode, data, payType, isPay, 1139);
    }

    public static void openPayPage(Activity activity, String payInfo, boolean isPayFloat) {
        JniLib1561601075.cV(activity, payInfo, isPayFloat, 1140);
    }

    public static void loadChargeList(Context context, int type, final ResultCallback<PayChannels> valueCallback) {
        JniLib1561601075.cV(context, type, valueCallback, 1141);
    }

    /**
     * Carries both the PayInfo and the PayDetails, plus an int remote and a boolean result.
     */
    public static void confirmPay(Context context, int remote, PayInfo payInfo, PayDetails payDetails, boolean result) {
        JniLib1561601075.cV(context, remote, payInfo, payDetails, result, 1142);
    }

    /**
     * Delivers the PayDetails for the given PayInfo through the callback.
     */
    public static void fetchPayInfo(Context context, PayInfo payInfo, final ResultCallback<PayDetails> valueCallback) {
        JniLib1561601075.cV(context, payInfo, valueCallback, 1143);
    }

    public static void verifyPay(Context context, PayInfo payInfo, PayDetails payDetails, boolean backgroundTask) {
        JniLib1561601075.cV(context, payInfo, payDetails, backgroundTask, 1144);
    }

    /**
     * The successUrl is passed along with the PayInfo, and the outcome arrives as a PayStatus.
     */
    public static void queryPayStatus(Context context, PayInfo payInfo,
                                      final String successUrl, final ResultCallback<PayStatus> valueCallback) {
        JniLib1561601075.cV(context, payInfo, successUrl, valueCallback, 1145);
    }


    /**
     * Package-visible, and the only method here apart from the Java openPayFinish that does not
     * return void; it returns the boolean the native call gives back, unchanged.
     */
    static boolean isPayIntent(Context context, Intent intent) {
        return JniLib1561601075.cZ(context, intent, 1146);
    }

    public static void launchPayWeb(Activity context, String pay, int payType) {
        JniLib1561601075.cV(context, pay, payType, 1147);
    }

    public static void queryOrders(Context context, PayInfo payInfo, final ResultCallback<OrderList> valueCallback) {
        JniLib1561601075.cV(context, payInfo, valueCallback, 1148);
    }

    /**
     * Same parameter shape as submitOrder below. Here the last flag is isAuto, where submitOrder's
     * is clientCanCommunication, and each uses its own method number, so the two are not
     * interchangeable.
     */
    public static void submitPayment(Context context, final PayInfo payInfo,
                                     final PayDetails clientPayInfo, final boolean isAuto) {
        JniLib1561601075.cV(context, payInfo, clientPayInfo, isAuto, 1149);
    }


    /**
     * Identified by the order number string alone; completion is signalled through a
     * ResultCallback<Void>.
     */
    public static void cancelOrder(Context context, String orderNum, final ResultCallback<Void> valueCallback) {
        JniLib1561601075.cV(context, orderNum, valueCallback, 1150);
    }


    /**
     * Takes only a Context and reports nothing back; clearPayCache below has the same shape.
     */
    public static void refreshBalance(Context context) {
        JniLib1561601075.cV(context, 1151);
    }

    public static void clearPayCache(Context context) {
        JniLib1561601075.cV(context, 1152);
    }

    public static void loadChargeData(Context context, final ResultCallback<ChargeList> valueCallback) {
        JniLib1561601075.cV(context, valueCallback, 1153);
    }

    public static void submitOrder(Context context, final PayInfo payInfo,
                                   final PayDetails clientPayInfo, final boolean clientCanCommunication) {
        JniLib1561601075.cV(context, payInfo, clientPayInfo, clientCanCommunication, 1154);
    }

    /**
     * Reports a PayStatus, the same result type as queryPayStatus and loadPayMethods.
     */
    public static void queryCoupons(Context context, String accid, String capital,
            String business, final ResultCallback<PayStatus> valueCallback) {
        JniLib1561601075.cV(context, accid, capital, business, valueCallback, 1155);
    }

    public static void openOrderDetail(Activity context, String orderSn) {
        JniLib1561601075.cV(context, orderSn, 1156);
    }

    public static void loadPayMethods(Context context, final ResultCallback<PayStatus> valueCallback) {
        JniLib1561601075.cV(context, valueCallback, 1157);
    }

    public static void loadPayOptions(Context context, final ResultCallback<PayOptions> valueCallback) {
        JniLib1561601075.cV(context, valueCallback, 1158);
    }

    public static void loadPayRecords(Context context, final ResultCallback<OrderList> valueCallback) {
        JniLib1561601075.cV(context, valueCallback, 1159);
    }

    /**
     * Shares its name with the Java openPayFinish. Overload resolution picks that one for a
     * boolean second argument and this one for two Strings.
     */
    public static void openPayFinish(Context context, String accId, String status) {
        JniLib1561601075.cV(context, accId, status, 1160);
    }

    public static void loadPayList(Context context, final ResultCallback<PayListData> valueCallback) {
        JniLib1561601075.cV(context, valueCallback, 1161);
    }

    /**
     * Private; it takes an order code and a business string and reports an OrderList.
     */
    private static void queryOrderStatus(Context context, String orderCode, final String business,
                                         final ResultCallback<OrderList> valueCallback) {
        JniLib1561601075.cV(context, orderCode, business, valueCallback, 1162);
    }

}
