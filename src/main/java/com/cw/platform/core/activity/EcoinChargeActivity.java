/*
 * Sets up the platform-currency top-up screen: one EcoinChargeFragment page, no vouchers, the
 * activity title as title. A refresh hook tells that page when the payment type changes.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.fragment.BasePayFragment;
import com.cw.platform.core.fragment.EcoinChargeFragment;

/**
 * 平台币充值界面：支付方式列表加上充值页面
 */
public class EcoinChargeActivity extends BasePayActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EcoinChargeActivity.class));
    }

    @Override
    protected String getTitleText() {
        return String.valueOf(getTitle());
    }

    /**
     * 充值不使用代金券
     */
    @Override
    protected boolean useVoucher() {
        return false;
    }

    @Override
    protected String getFragmentTag() {
        return EcoinChargeFragment.PAGE_NAME;
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        // The tag is ignored; every page this activity builds is the top-up page.
        return new EcoinChargeFragment();
    }

    /**
     * 充值页面按选中的支付方式刷新；页面还没建立时由它建立时自己刷新
     */
    @Override
    protected void refreshPayView() {
        // Looks the page up by the tag it was shown under. Until the first transaction has run, it
        // is not found and nothing is refreshed.
        BasePayFragment page = (BasePayFragment) getFragmentManager().findFragmentByTag(getFragmentTag());
        if (page != null) {
            page.onPayTypeChanged();
        }
    }
}
