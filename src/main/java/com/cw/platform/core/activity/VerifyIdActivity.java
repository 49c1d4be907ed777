/*
 * Runs the identity-verification screen: an id field and a name field, a hint text and a submit
 * button. The activity is its own text and click listener. fromWhere and canSkip come in through
 * the static start(context, fromWhere, canSkip). isInputValid returns a primitive boolean and has
 * a flag to show alerts. afterTextChanged is empty, and the bodies of the other methods run in
 * JniLib1561601075 under their own index.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;

/**
 * 身份验证页面
 * Most method bodies are dispatched to native code through JniLib by method index.
 */
public class VerifyIdActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener {
    /**
     * Public extra-name constants for the fromWhere and canSkip values that start() receives.
     */
    public static final String KEY_FROM_WHERE = "from_where";
    public static final String KEY_CAN_SKIP = "can_skip";

    private int fromWhere;

    private LinearLayout container;

    private EditText idInput;
    private EditText nameInput;

    private TextView hintView;

    private Button submitButton;

    /**
     * Whether the user may skip verification, as given by the canSkip argument of start().
     */
    private boolean canSkip;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        JniLib1561601075.cV(this, s, start, count, after, 782);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1561601075.cV(this, s, start, before, count, 787);
    }

    /**
     * Left empty; text changes reach the native bodies through beforeTextChanged and onTextChanged
     * instead.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    public static void start(Context context, int fromWhere,
                             boolean canSkip) {
        // The Context comes first because the method is static, followed by fromWhere and canSkip.
        JniLib1561601075.cV(context, fromWhere, canSkip, 788);
    }

    private void onInit(Bundle bundle) {
        JniLib1561601075.cV(this, bundle, 789);
    }

    private void initData() {
        JniLib1561601075.cV(this, 790);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 783);
    }

    private void initListeners() {
        JniLib1561601075.cV(this, 791);
    }

    private void setupViews() {
        JniLib1561601075.cV(this, 792);
    }

    private void bindViews() {
        JniLib1561601075.cV(this, 793);
    }

    /**
     * Input checks have two paths: checkInput returns nothing, while isInputValid returns a
     * boolean.
     */
    private void checkInput() {
        JniLib1561601075.cV(this, 794);
    }

    private void submitVerification() {
        JniLib1561601075.cV(this, 795);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 784);
    }

    private void exit() {
        JniLib1561601075.cV(this, 796);
    }

    private boolean isInputValid(boolean showAlert) {
        // showAlert is passed straight through. cZ returns a primitive boolean, so no cast is
        // needed.
        return JniLib1561601075.cZ(this, showAlert, 797);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 785);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 786);
    }
}
