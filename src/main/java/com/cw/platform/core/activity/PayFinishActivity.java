/*
 * Opens the payment-finished screen. The intent carries a boolean under EXTRA_ECOIN_CHARGE telling
 * whether a platform-currency top-up led there.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 支付完成界面
 */
public class PayFinishActivity extends BaseActivity {

    /**
     * Intent 中的标记：是否为平台币充值
     */
    public static final String EXTRA_ECOIN_CHARGE = "ecoin_charge";

    public static void start(Context context, boolean isEcoinCharge) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra(EXTRA_ECOIN_CHARGE, isEcoinCharge);
        context.startActivity(intent);
    }
}
