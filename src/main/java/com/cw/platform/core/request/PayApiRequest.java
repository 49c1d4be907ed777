/*
 * Request for the pay details of one order. It extends BaseRequest typed to PayDetails, stores the
 * order number given to the constructor, and overrides createHandler, fillParams and getLogTag.
 * createHandler and fillParams pass this object to JniLib1561601075. getLogTag returns the class
 * tag built from "PayApi".
 */
package com.cw.platform.core.request;

import android.content.Context;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.bean.PayDetails;
import com.cw.platform.core.net.ResultCallback;
import com.cw.platform.core.net.response.ResponseHandler;

import java.util.Map;

/**
 * 支付请求
 */

public class PayApiRequest extends BaseRequest<PayDetails>{

    private static final String TAG = LogUtil.makeTag("PayApi");

    //参数
    private String orderNum;

    public PayApiRequest(Context ctx, int protocol, String orderNum, ResultCallback<PayDetails> callback) {
        // The base constructor receives the context, protocol and callback; only orderNum is kept
        // by this class.
        super(ctx, protocol, callback);
        this.orderNum = orderNum;
    }

    // 以下方法体由原生库 JniLib1561601075 实现，末尾数字为其方法编号
    @Override
    protected ResponseHandler<PayDetails> createHandler() {
        // Raw cast of the native result to ResponseHandler, so its PayDetails type argument is not
        // checked at run time.
        return (ResponseHandler) JniLib1561601075.cL(this, 858);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void fillParams(Map<String, String> params) {
        // Fills the map passed in rather than returning a new one.
        JniLib1561601075.cV(this, params, 859);
    }

    private boolean isPayReady() {
        return JniLib1561601075.cZ(this, 860);
    }

    private void startPay() {
        JniLib1561601075.cV(this, 861);
    }

    private void stopPay() {
        JniLib1561601075.cV(this, 862);
    }

}
