/*
 * Charge page offering fixed preset amounts plus a custom amount field, built on the
 * BasePayFragment pay flow. bindAmountButtons walks the radio children of amountGroup, gives them
 * the AMOUNTS values in order, records each in chargeOptions keyed by view id, and hides extras.
 * It must run before selectDefaultAmount, which does nothing while chargeOptions is null or empty.
 * selectDefaultAmount then picks the option matching defaultAmount, falls back to the custom
 * field, or takes the first option. Pay hooks and the text and click callbacks pass this instance
 * to JniLib1561601075.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.activity.BasePayActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.bean.PayInfo;
import com.cw.platform.core.view.FlowRadioGroup;

public class EcoinChargeFragment extends BasePayFragment implements TextWatcher, View.OnClickListener {

    public static final String PAGE_NAME = "EcoinChargeFragment";

    private static final String TAG = LogUtil.makeTag("EcoinChargeFragment");

    /**
     * Ten ascending values. The i-th RadioButton found in amountGroup gets AMOUNTS[i], so the
     * layout's button order fixes which amount each button shows.
     */
    private static final int[] AMOUNTS = new int[]{10, 30, 50, 100, 300, 500, 1000, 2000, 3000, 5000};

    private static final String CURRENT_CHARGE_KEY = "current_charge";

    private TextView titleText;
    private TextView noteText;

    private View customAmountLayout;

    private TextView hintText;
    private EditText customAmountInput;

    private FlowRadioGroup amountGroup;

    private int defaultAmount;

    private TextView balanceText;
    private TextView ecoinText;
    private TextView priceText;

    private Button confirmButton;

    private String productName;

    /**
     * Keyed by RadioButton view id, so an option can be found from the id of a clicked button.
     */
    private SparseArray<ChargeOption> chargeOptions;

    private int selectedAmountId;

    private View.OnClickListener amountClickListener;

    /**
     * With defaultAmount 300, the option whose value is 300 is selected. With 250, no option
     * matches, so "250" is written into customAmountInput. With 0 or a negative value, the first
     * option in key order is taken.
     */
    private void selectDefaultAmount() {
        // Returns before touching any view, so no default is chosen when there are no options.
        if (chargeOptions == null || chargeOptions.size() == 0) {
            return;
        }
        if (defaultAmount > 0) {
            for (int idx = 0; idx < chargeOptions.size(); idx++) {
                if (chargeOptions.valueAt(idx).value == defaultAmount) {
                    selectOption(chargeOptions.valueAt(idx));
                    return;
                }
            }
            // A non-preset default goes into the custom field only as text; no radio button gets
            // checked on this path.
            customAmountInput.setText(String.valueOf(defaultAmount));
            return;
        }
        // SparseArray orders entries by key, so index 0 is the option with the lowest view id,
        // which need not be the smallest amount.
        selectOption(chargeOptions.valueAt(0));
    }

    private void clearSelection() {
        // Unchecks every button in the group and leaves chargeOptions unchanged.
        amountGroup.clearCheck();
    }

    @Override
    protected BasePayActivity getPayActivity() {
        // The pay base class always receives the activity that getChargeActivity returns.
        return getChargeActivity();
    }

    @Override
    protected String getProductName() {
        return productName;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }


    // 以下方法体位于本地库中
    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1481);
    }

    @Override
    protected void initView(View content, Bundle savedInstanceState) {
        JniLib1561601075.cV(this, content, savedInstanceState, 1482);
    }

    @Override
    protected String getLayoutName() {
        return (String) JniLib1561601075.cL(this, 1483);

    }

    @Override
    protected PayInfo getPayInfo() {
        return (PayInfo) JniLib1561601075.cL(this, 1484);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        JniLib1561601075.cV(this, s, start, count, after, 1485);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        JniLib1561601075.cV(this, s, start, before, count, 1499);
    }

    @Override
    protected void afterInit(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 1486);
    }
    @Override
    public String getPageName() {
        return (String) JniLib1561601075.cL(this, 1487);
  
    }

    @Override
    protected void initPayViews() {
        JniLib1561601075.cV(this, 1488);
    }

    @Override
    protected void initPayData() {
        JniLib1561601075.cV(this, 1489);
    }

    @Override
    protected void bindPayEvents() {
        JniLib1561601075.cV(this, 1490);
    }

    @Override
    protected void refreshPayState() {
        JniLib1561601075.cV(this, 1491);
    }

    @Override
    protected void onPayResult() {
        JniLib1561601075.cV(this, 1492);
    }

    protected EcoinChargeActivity getChargeActivity() {
        // The cast requires an EcoinChargeActivity or null; any other activity type throws
        // ClassCastException.
        return (EcoinChargeActivity) JniLib1561601075.cL(this, 1493);

    }

    @Override
    protected void onPrepareViews() {
        JniLib1561601075.cV(this, 1494);
    }

    @Override
    protected boolean canSubmitPay() {
        return JniLib1561601075.cZ(this, 1495);

    }

    @Override
    protected boolean isPayEnabled() {
        return JniLib1561601075.cZ(this, 1496);

    }

    @Override
    public void onClick(View v) {
        JniLib1561601075.cV(this, v, 1497);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1561601075.cV(this, outState, 1498);
    }

    /**
     * Rebuilds chargeOptions from scratch on each call. idx counts only RadioButtons, so other
     * children neither use up an amount nor get hidden.
     */
    private void bindAmountButtons() {
        chargeOptions = new SparseArray<ChargeOption>();
        chargeOptions.clear();

        int idx = 0;
        for (int i = 0; i < amountGroup.getChildCount(); i++) {
            if (amountGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton rb = (RadioButton) amountGroup.getChildAt(i);
                // Once ten buttons hold amounts, every further RadioButton is hidden. Example:
                // with 12 buttons, the first ten show 10 through 5000 and the last two are hidden;
                // with 8 buttons, 3000 and 5000 never appear.
                if (idx <= AMOUNTS.length - 1) {
                    // The label comes from the cw_specific_amount format string with the amount as
                    // its argument.
                    rb.setText(formatString("cw_specific_amount", AMOUNTS[idx]));
                    ChargeOption option = new ChargeOption();
                    option.radioId = rb.getId();
                    option.value = AMOUNTS[idx];
                    option.radioButton = rb;
                    // Reads amountClickListener at this moment, so the listener must already be
                    // assigned for the preset buttons to react to clicks.
                    option.radioButton.setOnClickListener(amountClickListener);
                    // A repeated view id would replace the earlier option in the map.
                    chargeOptions.put(rb.getId(), option);

                    bindRadioButton(amountGroup, rb, idx);
                    showView(rb);

                    idx += 1;
                } else {
                    // 多余的金额按钮
                    setGone(rb, true);
                }
            }
        }
    }

    private void selectOption(ChargeOption option) {
        JniLib1561601075.cV(this, option, 1500);
    }

    private void bindRadioButton(FlowRadioGroup radioGroup, RadioButton button, int amountIndex) {
        JniLib1561601075.cV(this, radioGroup, button, amountIndex, 1501);
    }

    private void setupCustomInput() {
        JniLib1561601075.cV(this, 1502);
    }

    private void updateConfirmState() {
        JniLib1561601075.cV(this, 1503);
    }

    private void onAmountChanged() {
        JniLib1561601075.cV(this, 1504);
    }

    private void handleAmountClick(View v) {
        JniLib1561601075.cV(this, v, 1505);
    }

    /**
     * Ties a preset amount to its radio button and that button's id; value is what
     * selectDefaultAmount compares with defaultAmount.
     */
    private static class ChargeOption {

        int value;

        int radioId;

        RadioButton radioButton;
    }

}
