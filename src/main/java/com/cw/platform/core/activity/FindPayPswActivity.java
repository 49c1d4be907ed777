/*
 * An activity hosting fragments for recovering the pay password, with a title bar. It marks its
 * origin as FROM_SETTING (0) or FROM_PAY (1). Every overridden and private method passes its
 * arguments and a fixed integer to JniLib1561601075, including the layout name, the fragment tag
 * and the container name, which are cast to String. access$3100 is the only Java read of
 * fromWhere.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.fragment.BaseFragment;

/**
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class FindPayPswActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Public, so any class can build or read the extra with the same key and origin values.
     */
    public static final String EXTRA_FROM_WHERE = "from_where";
    public static final int FROM_SETTING = 0;
    public static final int FROM_PAY = 1;

    private TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;
    private int fromWhere;

    // 供本地代码按名称调用
    static int access$3100(FindPayPswActivity activity) {
        return activity.fromWhere;
    }

    public static void start(Context context, boolean fromPay) {
        // Takes a boolean rather than FROM_SETTING or FROM_PAY; the origin is passed along as that
        // boolean.
        JniLib1561601075.cV(context, fromPay, 583);
    }

    private void exit() {
        JniLib1561601075.cV(this, 584);
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 572);
    }

    @Override
    protected void initViews() {
        JniLib1561601075.cV(this, 573);
    }

    @Override
    protected void initData() {
        JniLib1561601075.cV(this, 574);
    }

    @Override
    protected BaseFragment createFragment(String fragmentTag) {
        // The result is cast; a returned object that is not a BaseFragment throws
        // ClassCastException.
        return (BaseFragment) JniLib1561601075.cL(this, fragmentTag, 575);
    }

    @Override
    protected String getLayoutName() {
        return (String) JniLib1561601075.cL(this, 576);
    }

    @Override
    protected String getFragmentTag() {
        return (String) JniLib1561601075.cL(this, 577);
    }

    @Override
    protected String getContainerName() {
        return (String) JniLib1561601075.cL(this, 578);
    }

    /**
     * Public and not an override, so anything holding this activity can report a step number
     * through it.
     */
    public void onStepChanged(int step) {
        JniLib1561601075.cV(this, step, 579);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 580);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 581);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 582);
    }
}
