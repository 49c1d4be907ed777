/*
 * An abstract base for payment screens built on BaseFragmentActivity. initArgs fills price, server
 * id, order and description from a saved Bundle or from the launching Intent, and initViews binds
 * the title bar and the pay-type ListView. initData then either builds a PayTypeAdapter from the
 * cached pay types or asks PayManager for the list, and it relies on payListView from initViews. A
 * list click updates selectedPosition, then the adapter, then the subclass's refreshPayView, and
 * onActivityResult hands the result to PayManager with the selected type. Subclasses supply the
 * title, the voucher choice, the fragment and the refresh.
 */
package com.cw.platform.core.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.ClickUtil;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.adapter.PayTypeAdapter;
import com.cw.platform.core.bean.PayListData;
import com.cw.platform.core.bean.PayType;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.callback.ResultCallback;
import com.cw.platform.core.data.DataCache;
import com.cw.platform.core.fragment.BaseFragment;
import com.cw.platform.core.manager.PayManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePayActivity extends BaseFragmentActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * These keys are shared by the saved Bundle and the Intent extras, except EXTRA_VOUCHER_POS
     * and EXTRA_POSITION, which are read only from the saved Bundle.
     */
    protected static final String EXTRA_PRICE = "price";
    protected static final String EXTRA_SERVER_ID = "serverId";
    protected static final String EXTRA_ORDER = "order";
    protected static final String EXTRA_DESC = "desc";
    protected static final String EXTRA_VOUCHER_POS = "voucher_pos";
    protected static final String EXTRA_POSITION = "position";

    private TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;

    private ListView payListView;

    /**
     * Whether price <= 0 is passed to PayManager.handlePayResult as a flag; for example price 0
     * passes true.
     */
    protected int price;
    protected String serverId;
    protected String order;
    protected String desc;

    /**
     * Index into the adapter's pay types; it is 0 on a fresh launch and restored from the Bundle
     * on recreation.
     */
    protected int selectedPosition; // 当前选择支付方式
    /**
     * Set to -1 on a fresh launch, and also on recreation when the Bundle holds no voucher key.
     */
    protected int voucherPosition; // 当前选择代金卷索引
    protected List<Voucher> vouchers;
    /**
     * The synchronized accessors below lock on this activity; subclasses that touch these
     * protected fields directly skip that lock.
     */
    protected boolean queryingVoucher;
    protected boolean voucherQueryFinished;
    protected PayTypeAdapter payAdapter;

    protected List<PayType> payTypes;

    // 供本地代码按名称调用
    static void access$3100(BasePayActivity activity) {
        activity.showLoadError();
    }

    @Override
    protected String getLayoutName() {
        return "cw_activity_pay";
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        vouchers = new ArrayList<>();
        // Reloaded from DataCache on every initArgs call; the list may be null or empty, and
        // initData checks that through hasPayTypes.
        payTypes = DataCache.getInstance().getInitData(this).getPayConfig().getPayTypes();
        // A non-null Bundle means the activity is being recreated, so the saved values take
        // priority over the Intent extras.
        if (savedInstanceState != null) {
            price = savedInstanceState.getInt(EXTRA_PRICE);
            selectedPosition = savedInstanceState.getInt(EXTRA_POSITION);
            serverId = savedInstanceState.getString(EXTRA_SERVER_ID);
            order = savedInstanceState.getString(EXTRA_ORDER);
            desc = savedInstanceState.getString(EXTRA_DESC);
            voucherPosition = savedInstanceState.getInt(EXTRA_VOUCHER_POS, -1);
        } else {
            selectedPosition = 0;
            price = getIntent().getIntExtra(EXTRA_PRICE, 0);
            serverId = getIntent().getStringExtra(EXTRA_SERVER_ID);
            order = getIntent().getStringExtra(EXTRA_ORDER);
            desc = getIntent().getStringExtra(EXTRA_DESC);
            voucherPosition = -1;
        }
        // If StringUtil.isEmpty reports the server id as empty, from either source, it becomes
        // "0"; for example a missing serverId extra gives null, which becomes "0".
        if (StringUtil.isEmpty(serverId)) {
            serverId = "0";
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes price, selectedPosition, server id, order and description under the keys that
        // initArgs reads back on recreation.
        outState.putInt(EXTRA_PRICE, price);
        outState.putInt(EXTRA_POSITION, selectedPosition);
        outState.putString(EXTRA_SERVER_ID, serverId);
        outState.putString(EXTRA_ORDER, order);
        outState.putString(EXTRA_DESC, desc);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        // Views are found by resource-name strings. All three title-bar views send their clicks to
        // this activity's onClick.
        titleView = (TextView) findView("cw_title_bar_title_tv");
        titleView.setText(getTitleText());
        titleView.setOnClickListener(this);

        leftButton = (ImageView) findView("cw_title_bar_left_btn");
        applyTheme(leftButton);
        leftButton.setOnClickListener(this);

        rightButton = (ImageView) findView("cw_title_bar_right_btn");
        rightButton.setImageResource(getDrawableId("cw_call_customer_service_iv"));
        applyTheme(rightButton);
        rightButton.setOnClickListener(this);

        // payListView has to be assigned here, because initData sets its adapter and would fail on
        // a null view.
        payListView = (ListView) findView("cw_pay_list_view");
        payListView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        if (StringUtil.isEmpty(serverId)) {
            showAlert(getString("cw_server_id_null"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Inside the anonymous listener, this is the listener, not the activity, and
                    // that is what gets passed along with dialog and which.
                    JniLib1561601075.cV(this, dialog, which, 459);
                }
            });
        } else {
            // With no cached pay types, the list is fetched. Otherwise the adapter is built at
            // once from the subclass's useVoucher() and the current selectedPosition, so a
            // restored selection is highlighted.
            if (!hasPayTypes()) {
                requestPayList();
            } else {
                payAdapter = new PayTypeAdapter(this, useVoucher(), payTypes, selectedPosition);
                payListView.setAdapter(payAdapter);
                // 刷新支付界面
                refreshPayView();
            }
        }
    }

    protected void requestPayList() {
        // The loading indicator is shown before the asynchronous request; the callbacks below must
        // deal with it.
        showLoading();
        PayManager.loadPayList(this, new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast expects PayListData; any other result type throws ClassCastException
                // here.
                onPayListLoaded((PayListData) o);
            }

            // A method of the anonymous callback, so its this refers to the callback object rather
            // than the activity.
            public void onPayListLoaded(PayListData data) {
                JniLib1561601075.cV(this, data, 460);
            }

            @Override
            public void onError(int code, String msg) {
                JniLib1561601075.cV(this, code, msg, 461);
            }
        });
    }

    /**
     * 显示获取支付方式列表失败对话框
     */
    private void showLoadError() {
        // Offers exit and retry buttons, and each listener passes itself, the dialog and which
        // with its own number (462 and 463).
        showChoiceDialog(getString("cw_get_pay_list_error_tip"), getString("cw_exit"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1561601075.cV(this, dialog, which, 462);
                    }
                }, getString("cw_retry"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1561601075.cV(this, dialog, which, 463);
                    }
                });
    }

    protected boolean hasPayTypes() {
        // Returns false for both a null list and an empty one, and either case leads initData to
        // request the list.
        return payTypes != null && !payTypes.isEmpty();
    }

    @Override
    protected String getContainerName() {
        return "cw_pay_container";
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtil reports as too fast are dropped before any routing, which stops
        // double exits or repeated help screens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // The title and the left button both lead to the exit confirmation, while the right button
        // opens help.
        if (v.equals(titleView) || v.equals(leftButton)) {
            exit();
        } else if (v.equals(rightButton)) {
            openHelp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getSelectedPayType needs payAdapter to be set already, or it throws
        // NullPointerException. The type id is passed along with whether the price is zero or
        // below.
        PayManager.handlePayResult(this, requestCode, resultCode, data,
                getSelectedPayType().getTypeId(), price <= 0);
    }

    protected void openHelp() {
        HelpActivity.start(this);
    }

    protected void exit() {
        // A titled dialog asking whether to leave payment, whose two listeners pass 464 and 465.
        showTitledChoiceDialog(getString("cw_exit_pay"), getString("cw_exit_pay_msg"),
                getString("cw_exit_pay_negative"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1561601075.cV(this, dialog, which, 464);
                    }
                }, getString("cw_exit_pay_positive"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1561601075.cV(this, dialog, which, 465);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation dialog as the title buttons instead of finishing
        // at once.
        exit();
    }

    /**
     * 刷新支付方式界面
     */
    protected abstract void refreshPayView();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The order matters: the position is stored first, then the adapter highlight is updated,
        // and only then does refreshPayView run, so the subclass sees the new choice through
        // getSelectedPayType.
        selectedPosition = position;
        // 刷新支付列表适配器
        payAdapter.setSelection(selectedPosition);
        // 刷新支付方式界面
        refreshPayView();
    }

    public PayType getSelectedPayType() {
        // Looks up the type by the current selectedPosition, so it follows the last list click or
        // the restored index.
        return payAdapter.getPayType(selectedPosition);
    }

    public void setVoucherPosition(int voucherPosition) {
        this.voucherPosition = voucherPosition;
    }

    public int getVoucherPosition() {
        return voucherPosition;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    /**
     * 子类是否使用代金券
     */
    protected abstract boolean useVoucher();

    /**
     * 设置是否正在查询代金券
     */
    public synchronized void setQueryingVoucher(boolean queryingVoucher) {
        // synchronized on the activity, so a write made on one thread is seen by a synchronized
        // read on another.
        this.queryingVoucher = queryingVoucher;
    }

    /**
     * 是否正在查询代金券
     */
    public synchronized boolean isQueryingVoucher() {
        return queryingVoucher;
    }

    /**
     * 设置代金券查询是否已经结束
     */
    public synchronized void setVoucherQueryFinished(boolean voucherQueryFinished) {
        this.voucherQueryFinished = voucherQueryFinished;
    }

    /**
     * 代金券查询是否结束
     */
    public synchronized boolean isVoucherQueryFinished() {
        return voucherQueryFinished;
    }

    protected abstract String getTitleText();

    @Override
    protected abstract BaseFragment createFragment(String fragmentTag);

    @Override
    protected abstract String getFragmentTag();

    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrder() {
        return order;
    }

    public String getDesc() {
        return desc;
    }
}
