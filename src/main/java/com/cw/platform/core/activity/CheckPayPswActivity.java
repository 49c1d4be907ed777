/*
 * A pay-password check screen that holds the payment details (price, server id, order,
 * description, charge flag, type id and voucher id) and the typed password. checkPasswordFormat is
 * the only method with real Java logic: it copies the field text into password and validates its
 * length and characters. The TextWatcher, click and lifecycle callbacks and the other helpers pass
 * their arguments and a fixed integer to JniLib1561601075. The static access methods expose price,
 * desc, orderDesc, typeId, order and needCharge.
 */
package com.cw.platform.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.common.util.StringUtil;
import com.cw.platform.core.bean.PayInfo;

/**
 * 方法体由 JniLib1561601075 按末尾索引在本地代码中执行
 */
public class CheckPayPswActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private static final String EXTRA_PRICE = "price";
    private static final String EXTRA_SERVER_ID = "serverId";
    private static final String EXTRA_ORDER = "order";
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_NEED_PAY = "need_pay";
    private static final String EXTRA_NEED_CHARGE = "need_charge";
    private static final String EXTRA_TYPE_ID = "type_id";
    private static final String EXTRA_VOUCHER_ID = "voucher_id";

    private static final String TAG = LogUtil.makeTag("CheckPayPswActivity");

    private TextView titleView;
    private ImageView leftButton;

    private TextView tipView;
    private TextView priceView;
    private TextView descView;
    private EditText passwordEdit;
    private Button confirmButton;
    private String orderDesc;

    /**
     * The amount to spend, as an int.
     */
    private int price; // 消费金额
    private String serverId;
    private String order;
    private String desc;
    private int needCharge;
    private int typeId;
    private int voucherId;

    /**
     * Updated on every checkPasswordFormat call, even when the check fails.
     */
    private String password;

    // 以下 access 方法供本地代码按名称调用
    static int access$3100(CheckPayPswActivity activity) {
        return activity.price;
    }

    static String access$3200(CheckPayPswActivity activity) {
        return activity.desc;
    }

    static String access$3300(CheckPayPswActivity activity) {
        return activity.orderDesc;
    }

    static int access$3400(CheckPayPswActivity activity) {
        return activity.typeId;
    }

    static String access$3500(CheckPayPswActivity activity) {
        return activity.order;
    }

    static int access$3600(CheckPayPswActivity activity) {
        return activity.needCharge;
    }

    private boolean checkPasswordFormat(boolean showError) {
        // This stores the current text before validating, so password always holds the latest
        // input, even if it is invalid.
        password = passwordEdit.getText().toString();
        // The length must be 6 to 20 inclusive; for example 5 characters fail and 20 pass.
        if (StringUtil.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            if (showError) {
                showInputError(passwordEdit, getString("cw_tip_input_pay_psw"));
            }
            return false;
        }
        // Any char above 255 fails. This rejects Chinese but also any other character outside
        // Latin-1; for example '€' (U+20AC, 8364) fails.
        for (char c : password.toCharArray()) {
            // 不可输入中文
            if (c > 255) {
                // With showError false, the method only returns the result and shows no message.
                if (showError) {
                    showInputError(passwordEdit, getString("cw_input_error_password_format_wrong"));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Left empty; changes are handled in beforeTextChanged and onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * @param context
     * @param info 支付信息
     * @param needCharge
     */
    public static void start(Context context, PayInfo info, int needCharge) {
        // Static entry point that passes the PayInfo and needCharge along with the context.
        JniLib1561601075.cV(context, info, needCharge, 531);
    }

    private void readArguments(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 532);
    }

    private void initViews() {
        JniLib1561601075.cV(this, 533);
    }

    private void initData() {
        JniLib1561601075.cV(this, 534);
    }

    private void submitPassword() {
        JniLib1561601075.cV(this, 535);
    }

    private PayInfo getPayInfo() {
        // The cast expects a PayInfo; any other returned type throws ClassCastException.
        return (PayInfo) JniLib1561601075.cL(this, 536);
    }

    /**
     * 显示密码错误Dialog
     */
    private void showPasswordError() {
        JniLib1561601075.cV(this, 537);
    }

    /**
     * 密码输入框内容改变
     */
    private void onPasswordInputChanged() {
        JniLib1561601075.cV(this, 538);
    }

    /**
     * 更新按钮状态
     */
    private void updateConfirmButton() {
        JniLib1561601075.cV(this, 539);
    }

    private void exit() {
        JniLib1561601075.cV(this, 540);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1561601075.cV(this, s, start, count, after, 525);
    }

    @Override
    public void onBackPressed() {
        JniLib1561601075.cV(this, 526);
    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 527);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 528);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 529);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1561601075.cV(this, s, start, before, count, 530);
    }
}
