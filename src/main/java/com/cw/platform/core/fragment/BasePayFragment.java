/*
 * Base class for payment pages. After BaseFragment's view chain it runs a second chain of hooks
 * each time the view is created. It also reacts to the result of an activity the page starts and
 * to the host changing the payment type. The host must be a BasePayActivity, because
 * getPayActivity casts to it.
 */
package com.cw.platform.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.bean.PayInfo;

/**
 * 支付页面基类。视图建立后依次调用 onPrepareViews（默认转 applyDefaultState）、initPayViews、
 * initPayData（默认转 initData()）、bindPayEvents（默认转 bindListeners）、refreshPayState；
 * 支付界面返回时调用 onPayResult（默认转 showPayResult），成功时先调用 onPaySuccess。
 */
public abstract class BasePayFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        // These hooks run after the whole base chain (initView, restoreState, afterInit), and they
        // run even when getLayoutName gives no view.
        onPrepareViews();
        initPayViews();
        initPayData();
        bindPayEvents();
        // The refresh comes last so it sees the prepared views, data and listeners.
        // onPayTypeChanged calls it again later.
        refreshPayState();
        return content;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as success; a cancelled or any other code skips onPaySuccess.
        // onPayResult runs for every result, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            onPaySuccess();
        }
        onPayResult();
    }

    /**
     * 所在支付界面选中的支付方式变了：刷新支付状态
     */
    public void onPayTypeChanged() {
        refreshPayState();
    }

    /**
     * @return 所在的支付界面
     */
    protected BasePayActivity getPayActivity() {
        // Throws ClassCastException when the host is not a BasePayActivity. getProductName depends
        // on this cast.
        return (BasePayActivity) activity;
    }

    /**
     * @return 要支付的订单
     */
    protected abstract PayInfo getPayInfo();

    /**
     * @return 商品名称
     */
    protected String getProductName() {
        return getPayActivity().getDesc();
    }

    protected abstract String getLogTag();

    /**
     * @return 当前能否支付
     */
    protected boolean isPayEnabled() {
        return true;
    }

    /**
     * @return 输入是否允许提交支付
     */
    protected boolean canSubmitPay() {
        // By default this equals isPayEnabled, and subclasses can add input checks on top of it.
        return isPayEnabled();
    }

    protected void onPrepareViews() {
        applyDefaultState();
    }

    protected void applyDefaultState() {
    }

    protected void initPayViews() {
    }

    protected void initPayData() {
        initData();
    }

    /**
     * This no-argument initData is an overload, not an override. BaseFragment.initData(Bundle)
     * runs earlier, from onCreate.
     */
    protected void initData() {
    }

    protected void bindPayEvents() {
        bindListeners();
    }

    protected void bindListeners() {
    }

    protected void refreshPayState() {
    }

    protected void onPaySuccess() {
    }

    protected void onPayResult() {
        showPayResult();
    }

    protected void showPayResult() {
    }
}
