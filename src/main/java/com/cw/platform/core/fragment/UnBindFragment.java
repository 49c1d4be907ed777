/*
 * Handles the verification-code step for unbinding a phone number. A single instance acts as the
 * TextWatcher, the click listener and the CountdownManager listener. The three countdown helpers
 * work like those in PhoneRegisterFragment: start(60, this), setListener(this) and cancel() on
 * CountdownManager.getInstance(). Everything else hands this instance, its arguments and a fixed
 * integer to JniLib1561601075, including code requests, submission, the next-button update and
 * checkInput's cZ boolean.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.core.manager2.CountdownManager;

public class UnBindFragment extends BaseFragment implements TextWatcher, View.OnClickListener, CountdownManager.CountdownListener {
    public static final String     FRAGMENT_TAG  = "UnBindFragment";
    /**
     * Same string values as ResetPswFragment's public KEY_PHONE and KEY_CODE, but private here.
     */
    private static final String    KEY_PHONE     = "phone";      // 手机
    private static final String    KEY_CODE      = "code";       // 验证码
    
    private TextView               titleText;              // 标题
    private TextView               phoneText;              // 手机号码
    private ImageView              closeImage;             // 关闭
    private TextView               codeTip;                // 验证码提示
    private EditText               codeEdit;               // 验证码
    private Button                 getCodeButton;          // 获取验证码
    private Button                 nextButton;             // 下一步
    
    private TextView               tipText;                // 提示
    private String                 code;                   // 验证码
    
    private void initViews(){ JniLib1561601075.cV(this,1902);}
    
    private void requestCode(){ JniLib1561601075.cV(this,1903);}
    
    private void submitUnbind() {JniLib1561601075.cV(this,1904);}
    
    /**
     * Takes no input, so it can only act on the fragment's fields, through cV.
     */
    private void updateNextButton(){ JniLib1561601075.cV(this,1905);}
    
    /**
     * The isShowErrorVal flag is passed straight to cZ together with this instance.
     */
    private boolean checkInput(boolean isShowErrorVal){return JniLib1561601075.cZ(this,isShowErrorVal,1906);}

    // 60 秒倒计时
    private void startCountdown(){ CountdownManager.getInstance().start(60, this);}

    /**
     * Registers this fragment for the manager's callbacks without calling start.
     */
    private void attachCountdown(){ CountdownManager.getInstance().setListener(this);}

    /**
     * Same getInstance call path as the start and setListener helpers.
     */
    private void cancelCountdown(){ CountdownManager.getInstance().cancel();}
    
    @Override
    protected void initData(final Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1889);}
    
    @Override
    protected void bindViews(View root, Bundle savedInstanceState) {JniLib1561601075.cV(this,root,savedInstanceState,1890);}
    
    @Override
    protected String getLayoutName() {return (String) JniLib1561601075.cL(this, 1891);}
    
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1893);}

    @Override
    public void onSaveInstanceState(Bundle outState) {JniLib1561601075.cV(this,outState,1900);}
    
    // -----------------------------------------------------------------
    
    /**
     * 文本框监听
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {JniLib1561601075.cV(this,s,start,count,after,1892);}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {JniLib1561601075.cV(this,s,start,before,count,1901);}

    /**
     * Left empty; text changes are handled by beforeTextChanged and onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {}
    
    @Override
    public void onClick(View v) {JniLib1561601075.cV(this,v,1897);}
    
    @Override
    public String getFragmentTag() {return (String) JniLib1561601075.cL(this, 1894);}

    @Override
    public void onBackPressed() {JniLib1561601075.cV(this,1895);}

    /**
     * The three CountdownListener callbacks below are delivered by CountdownManager after
     * startCountdown or attachCountdown has registered this fragment.
     */
    @Override
    public void onFinish() {JniLib1561601075.cV(this,1898);}
    
    @Override
    public void onTick(int time) {JniLib1561601075.cV(this,time,1896);}
    
    @Override
    public void onPrepare() {JniLib1561601075.cV(this,1899);}
    
}
