/*
 * Shows the screen that follows a successful unbind. It has a start button, a click handler and an
 * android.os.CountDownTimer field. TOTAL_SECONDS and INTERVAL_SECONDS give the counting range, and
 * secondsLeft holds the current count displayed by showSeconds. Every method body hands this
 * instance and its arguments to JniLib1561601075.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.bangcle.andJni.JniLib1561601075;

public class UnbindSuccessFragment extends BaseFragment implements
        View.OnClickListener {
    public static final String    FRAGMENT_TAG      = "UnbindSuccessFragment";
    
    /**
     * With a total of 4 and an interval of 1, one full run is four intervals long.
     */
    private static final int      TOTAL_SECONDS     = 4;                // 总秒数
    private static final int      INTERVAL_SECONDS  = 1;                // 每次倒计时间隔
    
    private Button                startButton;
    private int                   secondsLeft;                        // 当前秒数
    private void showSeconds(int seconds){ JniLib1561601075.cV(this,seconds,1915);}
    private CountDownTimer        countDownTimer;                     // 倒计时器
    
    @Override
    protected void initData(final Bundle savedInstanceState) { JniLib1561601075.cV(this,savedInstanceState,1908);}

    @Override
    protected void bindViews(View root, Bundle savedInstanceState) { JniLib1561601075.cV(this,root,savedInstanceState,1909);}
    
    @Override
    protected String getLayoutName() {return (String) JniLib1561601075.cL(this, 1910);}
    
    /**
     * Package-private and final: code in this package can call it, and subclasses cannot override
     * it.
     */
    final void onCountdownFinished(){ JniLib1561601075.cV(this,1916);}
    
    // -----------------------------------------------------------------
    
    @Override
    public void onClick(View v) {JniLib1561601075.cV(this,v,1914);}
    
    @Override
    public String getFragmentTag() {return (String) JniLib1561601075.cL(this, 1912);}

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {JniLib1561601075.cV(this,savedInstanceState,1911);}
    
    @Override
    public void onBackPressed() {JniLib1561601075.cV(this,1913);}
}
