/*
 * Provides the phone-number registration screen as a BaseFragment. A single instance serves as its
 * own click, focus, checked-change and countdown listener. Nearly every method body hands this
 * instance, its arguments and a fixed integer to JniLib1561601075: cV returns nothing, cL returns
 * an object the caller casts to String, and cZ returns a boolean. Only the verification-code
 * countdown is written out in Java. startCountdown, attachCountdown and cancelCountdown call
 * start, setListener and cancel on CountdownManager.getInstance(). The manager then reports back
 * through onPrepare, onTick and onFinish.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.bean.AccountBean;
import com.cw.platform.core.manager2.CountdownManager;

/**
 * One object can be passed both to the widgets and to CountdownManager, because it implements all
 * four listener interfaces.
 */
public class PhoneRegisterFragment extends BaseFragment implements
        View.OnClickListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener,
        CountdownManager.CountdownListener {
    /**
     * Public constant that other code can use to refer to this fragment by tag.
     */
    public static final String     FRAGMENT_TAG       = "PhoneRegisterFragment";
    /**
     * Bundle keys for the typed phone number and code.
     */
    private static final String    KEY_SAVE_PHONE     = "save_phone";    // 手机
    private static final String    KEY_SAVE_CODE      = "save_code";     // 验证码
    private View                   registerWayLayout;
    /**
     * Takes no arguments, so whatever it does comes from this fragment's own fields through cV.
     */
    private void onRequestFinished(){JniLib1561601075.cV(this,1830);}
    
    private ImageView              selectImage;
    private View                   codeLayout;
    private TextView               protocolText;
    private Button                 getCodeButton;                   // 获取验证码
    private Button                 registerButton;                  // 注册
    private CheckBox               agreeCheckBox;
    
    private View                   registerTypeLayout;
    private TextView               accountRegisterText;
    
    private TextView               agreementText;
    private EditText               phoneEdit;                       // 手机号码
    private EditText               codeEdit;                        // 验证码
    private boolean                agreed;
    private TextView               clearText;

    private View phoneLine;
    private View codeLine;

    /**
     * Together with phone and code, these fields are read and written only by the
     * JniLib1561601075-backed methods.
     */
    private String message;
    private String phone;
    private String code;
    
    @Override
    protected void initData(final Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1814);}
    
    @Override
    protected void bindViews(View root, Bundle savedInstanceState) {JniLib1561601075.cV(this,root,savedInstanceState,1815);}
    
    @Override
    protected String getLayoutName() {return (String) JniLib1561601075.cL(this, 1816);}
    
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1817);}
    
    private void showAgreement(){JniLib1561601075.cV(this,1831);}
    
    private void setupViews(){JniLib1561601075.cV(this,1832);}
    
    /** 获取验证码 */
    private void requestCode(){JniLib1561601075.cV(this,1833);}
    
    private void submitRegister(){JniLib1561601075.cV(this,1834);}

    private void showCodeInput(){JniLib1561601075.cV(this,1835);}
    
    @Override
    public void onSaveInstanceState(Bundle outState) {JniLib1561601075.cV(this,outState,1826);}
    
    /**
     * Returns cZ's boolean. ResetPswFragment.checkInput shows how its own isShowErrorVal flag
     * works: when the flag is false, a failed rule returns false without calling showError.
     */
    private boolean checkInput(boolean isShowErrorVal, boolean isAgreement){return JniLib1561601075.cZ(this,isShowErrorVal,isAgreement,1827);}
    
    // 60 秒倒计时
    private void startCountdown(){CountdownManager.getInstance().start(60, this);}

    /**
     * Unlike startCountdown, this calls only setListener and never start. It sends the manager's
     * callbacks to this fragment without beginning a new countdown of length 60.
     */
    private void attachCountdown(){CountdownManager.getInstance().setListener(this);}

    /**
     * Stops the countdown through the same getInstance call that startCountdown and
     * attachCountdown use. UnBindFragment reaches the manager the same way.
     */
    private void cancelCountdown(){CountdownManager.getInstance().cancel();}
    
    // -----------------------------------------------------------------
    private void handleAccount(AccountBean bean){JniLib1561601075.cV(this,bean,1829);}
    
    private void openAccountRegister(){JniLib1561601075.cV(this,1836);}
    
    // -----------------------------------------------------------------
    
    private void changeFocusState(View v, boolean isClear){JniLib1561601075.cV(this,v,isClear,1828);}

    @Override
    public void onClick(View v) {JniLib1561601075.cV(this,v,1822);}

    // -----------------------------------------------------------------

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {JniLib1561601075.cV(this,buttonView,isChecked,1821);}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {JniLib1561601075.cV(this,v,hasFocus,1824);}

    @Override
    public void onPrepare() {JniLib1561601075.cV(this,1825);}

    /**
     * Countdown callback that receives the current count as an int and passes it on to cV.
     */
    @Override
    public void onTick(int time) {JniLib1561601075.cV(this,time,1820);}

    /**
     * Called by CountdownManager when the countdown ends; handled through cV.
     */
    @Override
    public void onFinish() {JniLib1561601075.cV(this,1823);}
    
    @Override
    public String getFragmentTag() {return (String) JniLib1561601075.cL(this, 1818);}

    /**
     * Back handling for this screen goes entirely through cV.
     */
    @Override
    public void onBackPressed() {JniLib1561601075.cV(this,1819);}

}
