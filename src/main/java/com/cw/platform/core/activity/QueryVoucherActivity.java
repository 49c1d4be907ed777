/*
 * Hosts the voucher query screen as a fragment activity: a tab choice, the user's voucher list and
 * a usage-record list, with back, title, help, "use" and "records" controls. Each method except
 * the two list getters hands its receiver, its arguments and a fixed index to JniLib1561601075.
 * The cL calls return a plain Object, which the Java side casts to the declared return type. The
 * two list fields are the shared state that fragments shown through showFragment and
 * createFragment can read back through the getters.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.bean.PayOptions;
import com.cw.platform.core.bean.Voucher;
import com.cw.platform.core.fragment.BaseFragment;

import java.util.List;

/***
 * 查询礼券页面
 * Method bodies are dispatched to native code through JniLib by method index.
 */
public class QueryVoucherActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Key strings kept for the native bodies; no Java line in this class reads KEY_SELECTED or the
     * two list keys below.
     */
    private static final String KEY_SELECTED = "selected";

    private static final String KEY_MY_VOUCHER_LIST = "MyVoucherList";
    private static final String KEY_VOUCHER_RECORDS = "VoucherRecords";

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivHelp;

    private Button btnUse;
    private Button btnRecords;

    /**
     * Tab selection state; no Java line in this class reads or writes these fields.
     */
    private boolean selectedFlag;
    private String selectedTab;
    private List<Voucher> voucherList;
    private List<Voucher> recordList;

    /**
     * Returns the field itself, not a copy, so callers see later changes and can change the list.
     * The field stays null until something assigns it.
     */
    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    /**
     * Same contract as getVoucherList: the live reference, null until assigned.
     */
    public List<Voucher> getRecordList() {
        return recordList;
    }

    private void showQueryResult(PayOptions payOptions) {
        JniLib1561601075.cV(this, payOptions, 685);
    }

    /**
     * Static entry point, so the Context is passed in place of this, because no instance exists
     * yet.
     */
    public static void start(Context context) {
        JniLib1561601075.cV(context, 686);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 674);
    }

    @Override
    public void showFragment(BaseFragment fm, boolean addToBackStack, boolean resume) {
        JniLib1561601075.cV(this, fm, addToBackStack, resume, 675);
    }

    @Override
    protected void initData() {
        JniLib1561601075.cV(this, 676);
    }

    @Override
    protected void initListeners() {
        JniLib1561601075.cV(this, 677);
    }

    @Override
    protected BaseFragment createFragment(String id) {
        // The cast throws ClassCastException if the returned object is not a BaseFragment. A null
        // result passes through the cast unchanged.
        return (BaseFragment) JniLib1561601075.cL(this, id, 678);
    }

    @Override
    protected String getActionBarTitle() {
        // The title, subtitle and back-tag getters each cast their cL result to String, so a null
        // result becomes null rather than an error.
        return (String) JniLib1561601075.cL(this, 679);
    }

    @Override
    protected String getSubTitle() {
        return (String) JniLib1561601075.cL(this, 680);
    }

    @Override
    protected String getBackTag() {
        return (String) JniLib1561601075.cL(this, 681);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 682);
    }

    private void refreshVoucherList() {
        JniLib1561601075.cV(this, 687);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 683);
    }

    private void exit() {
        JniLib1561601075.cV(this, 688);
    }

    private void setLoading(boolean loading) {
        JniLib1561601075.cV(this, loading, 689);
    }

    private void setEmptyState(boolean empty) {
        JniLib1561601075.cV(this, empty, 690);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 684);
    }
}
