/*
 * A record screen with charge and consume tabs that hosts fragments. It keeps two PayRecord lists
 * with public getters, plus a flag and a name for the selected tab. The lifecycle and fragment
 * hooks, switchFragment, the click handler and the private helpers pass their arguments and a
 * fixed integer to JniLib1561601075. The static access methods are the Java paths into loadRecords
 * and handleRecordsLoaded.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.bean.ChargeList;
import com.cw.platform.core.bean.PayRecord;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/**
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class QueryPayActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Key strings for the tab selection and the two record lists.
     */
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_CHARGE_RECORDS = "chargeRecords";
    private static final String KEY_CONSUME_RECORDS = "consumeRecords";

    private TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;

    private Button chargeTabButton;
    private Button consumeTabButton;

    /**
     * No Java line shown assigns these lists.
     */
    private List<PayRecord> chargeRecords;
    private List<PayRecord> consumeRecords;

    /**
     * Two fields describe the tab selection: a boolean for the charge tab and a tab name.
     */
    private boolean chargeSelected;
    private String selectedTab;

    // 以下 access 方法供本地代码按名称调用
    static void access$3100(QueryPayActivity activity) {
        activity.loadRecords();
    }

    static void access$3200(QueryPayActivity activity, ChargeList chargeList) {
        // Bridge that hands a loaded ChargeList to the private handler.
        activity.handleRecordsLoaded(chargeList);
    }

    /**
     * @return 充值记录
     */
    public List<PayRecord> getChargeRecords() {
        // Returns the field itself rather than a copy, so callers share the list and any change
        // they make.
        return chargeRecords;
    }

    /**
     * @return 消费记录
     */
    public List<PayRecord> getConsumeRecords() {
        return consumeRecords;
    }

    private void updateTabStyle(TextView tab, boolean selected) {
        JniLib1561601075.cV(this, tab, selected, 665);
    }

    private void handleRecordsLoaded(ChargeList chargeList) {
        JniLib1561601075.cV(this, chargeList, 666);
    }

    public static void start(Context context) {
        JniLib1561601075.cV(context, 667);
    }

    /**
     * 加载支付记录
     */
    private void loadRecords() {
        JniLib1561601075.cV(this, 668);
    }

    private void exit() {
        JniLib1561601075.cV(this, 669);
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 654);
    }

    @Override
    public void switchFragment(BaseFragment fragment, boolean isBack, boolean switchForResult) {
        // Overrides the base switchFragment and passes the fragment and both flags along instead
        // of calling the base version.
        JniLib1561601075.cV(this, fragment, isBack, switchForResult, 655);
    }

    @Override
    protected void initViews() {
        JniLib1561601075.cV(this, 656);
    }

    @Override
    protected void initData() {
        JniLib1561601075.cV(this, 657);
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        // The result is cast; a returned object that is not a BaseFragment throws
        // ClassCastException.
        return (BaseFragment) JniLib1561601075.cL(this, fragmentTag, 658);
    }

    @Override
    protected String getLayoutName() {
        return (String) JniLib1561601075.cL(this, 659);
    }

    @Override
    protected String getFragmentTag() {
        return (String) JniLib1561601075.cL(this, 660);
    }

    @Override
    protected String getContainerName() {
        return (String) JniLib1561601075.cL(this, 661);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 662);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 663);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 664);
    }
}
