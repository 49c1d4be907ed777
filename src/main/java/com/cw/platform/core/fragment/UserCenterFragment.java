/*
 * Builds the user centre screen from account, balance, phone and version values, and links out to
 * related screens. Five navigation helpers each call a static start(activity) on one Activity
 * class: voucher query, ecoin charge, pay query, password change and bind centre. initData is
 * empty, so no data is prepared before bindViews. View setup, listeners, onResume, onClick, the
 * value getters and the enabled or bound flags all go through JniLib1561601075.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.activity.BindCenterActivity;
import com.cw.platform.core.activity.ChangePswActivity;
import com.cw.platform.core.activity.EcoinChargeActivity;
import com.cw.platform.core.activity.QueryPayActivity;
import com.cw.platform.core.activity.QueryVoucherActivity;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener {
    public static final String FRAGMENT_TAG     = "UserCenterFragment";
    /**
     * Built once from FRAGMENT_TAG with LogUtil.makeTag, so changing FRAGMENT_TAG also changes the
     * log tag.
     */
    private static final String    TAG     = LogUtil.makeTag(FRAGMENT_TAG);
    
    private TextView               userText;
    private ImageView              refreshImage;          // 刷新账户
    private TextView               titleText;             // 标题
    
    private TextView               usernameText;          // 用户名
    private TextView               balanceText;           // 账号余额
    private TextView               coinText;              // 平台币
    private TextView               accountText;           // 用户账号
    private TextView               phoneText;             // 手机号
    private TextView               sdkVersionText;        // SDK版本
    private ImageView              lockImage;             // 账户加密
    
    private Button                 bindPhoneButton;       // 绑定手机
    private Button                 changePswButton;       // 修改密码
    
    private View                   chargeDivider;
    private View                   rechargeItem;
    private View                   bindDivider;
    private TextView               rechargeText;          // 我的充值
    private View                   giftDivider;
    private View                   chargeCenterItem;
    private View                   changePswItem;
    
    private TextView               boundPhoneText;        // 绑定手机号
    
    /**
     * Empty override that ignores savedInstanceState; loading happens in the cV-backed methods
     * instead.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {}

    @Override
    protected void bindViews(View root, Bundle savedInstanceState){ JniLib1561601075.cV(this,root,savedInstanceState,1933);}
    
    @Override
    protected String getLayoutName() {return (String) JniLib1561601075.cL(this, 1934);}
    
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1935);}
    
    /**
     * The three getters below return cL results cast to String.
     */
    private String getBalanceText(){return (String) JniLib1561601075.cL(this, 1941);}
    private boolean isChargeEnabled() {return JniLib1561601075.cZ(this, 1942);}
    private String getAccount() {return (String) JniLib1561601075.cL(this, 1943);}
    
    /**
     * Each of these flags is a cZ boolean with no arguments beyond this instance.
     */
    private boolean isVoucherEnabled() {return JniLib1561601075.cZ(this, 1944);}
    private boolean isPayQueryEnabled() {return JniLib1561601075.cZ(this, 1945);}
    private boolean isBindEnabled() {return JniLib1561601075.cZ(this, 1946);}
    
    /**
     * activity is not declared in this class, so it is inherited and must already be set when this
     * helper runs.
     */
    private void openVoucherQuery() { QueryVoucherActivity.start(activity);}
    
    private void showPhoneInfo(){ JniLib1561601075.cV(this,1947);}
    
    private void showAccountInfo(){ JniLib1561601075.cV(this,1948);}

    private void openEcoinCharge(){EcoinChargeActivity.start(activity);}
    
    private void openPayQuery() {QueryPayActivity.start(activity);}
    
    private void openChangePsw() {ChangePswActivity.start(activity);}
    
    private void updateBindState() {JniLib1561601075.cV(this,1949);}
    private void updateMenu() {JniLib1561601075.cV(this,1950);}
    /**
     * Like the other navigation helpers, this does nothing beyond the static start call.
     */
    private void openBindCenter() {BindCenterActivity.start(activity);}
    
    private void initViews() {JniLib1561601075.cV(this,1940);}
    private String getPhone(){return (String) JniLib1561601075.cL(this, 1951);}
    private String getSdkVersion() {return (String) JniLib1561601075.cL(this, 1952);}
    private String getUsername() {return (String) JniLib1561601075.cL(this, 1953);}
    private void refreshUserInfo() {JniLib1561601075.cV(this,1954);}
    private void setupListeners(){ JniLib1561601075.cV(this,1955);}
    private void loadData(){ JniLib1561601075.cV(this,1956);}
    /**
     * Boolean from cZ that takes no parameters.
     */
    private boolean isBound() {return JniLib1561601075.cZ(this,1957);}
    
    /**
     * Android calls this every time the fragment returns to the foreground, and the body passes
     * straight to cV.
     */
    @Override
    public void onResume() { JniLib1561601075.cV(this,1939);}
    
    @Override
    public void onClick(View v) {JniLib1561601075.cV(this,v,1938);}
    
    @Override
    public String getFragmentTag() {return (String) JniLib1561601075.cL(this, 1936);}
    
    @Override
    public void onBackPressed() {JniLib1561601075.cV(this,1937);}
}
