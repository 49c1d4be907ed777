/*
 * Payment fragment built on BasePayFragment that also acts as its own click listener. Its base
 * hooks for views, saved state, data, listeners, title, pay info, result display, success and back
 * press, and its private request, submit, refresh and cancel steps, each pass this fragment and
 * their arguments to a JniLib1561601075 call with a fixed integer. Only getLogTag and
 * applyDefaultState do their work in Java.
 */
package com.cw.platform.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.bean.PayInfo;

public class EpayFragment extends BasePayFragment implements View.OnClickListener {

	private static final String TAG = LogUtil.makeLogTag("EpayFragment");
	public final static String fragmentName = "EpayFragment";
	private TextView titleView;
	private TextView payTypeText;
	private TextView amountText;
	private TextView priceText;
	private TextView balanceText;
	private View contentView;
	private Button confirmButton;
	private TextView tipText;
	private TextView timeText;
	private TextView hintText;
	private int status;
	private int mode;
	private ImageView logoImage;
	private ImageView arrowImage;

	private int selectedIndex;

	/**
	 * The call's result is cast to String, so any other object type makes this throw
	 * ClassCastException.
	 */
	@Override
	public String getFragmentName() {
		return (String) JniLib1561601075.cL(this, 1515);
	}

	@Override
	protected void initViews(View rootView, Bundle args) {
		JniLib1561601075.cV(this, rootView, args, 1511);
	}

	@Override
	protected void restoreState(Bundle state) {
		JniLib1561601075.cV(this, state, 1514);
	}

	@Override
	protected void initData() {
		JniLib1561601075.cV(this, 1516);
	}

	@Override
	protected void bindListeners() {
		JniLib1561601075.cV(this, 1517);
	}

	private void requestPayInfo() {
		JniLib1561601075.cV(this, 1522);
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	protected void showPayResult() {
		JniLib1561601075.cV(this, 1518);
	}

	private void submitPayment() {
		JniLib1561601075.cV(this, 1523);
	}

	private void refreshPayInfo() {
		JniLib1561601075.cV(this, 1524);
	}

	@Override
	protected void onPaySuccess() {
		JniLib1561601075.cV(this, 1519);
	}

	private void cancelPayment() {
		JniLib1561601075.cV(this, 1525);
	}

	@Override
	protected void onBackPressed() {
		JniLib1561601075.cV(this, 1520);
	}

	/**
	 * Same cast rule as getFragmentName, here to PayInfo; a null result passes the cast and is
	 * returned as null.
	 */
	@Override
	protected PayInfo getPayInfo() {
		return (PayInfo) JniLib1561601075.cL(this, 1513);
	}

	@Override
	protected String getTitle() {
		return (String) JniLib1561601075.cL(this, 1512);
	}

	/**
	 * Unlike the other base hooks here, the default state is set in Java, and only the content
	 * view's visibility is touched; no other field changes.
	 */
	@Override
	protected void applyDefaultState() {
		setViewVisible(contentView, true);
	}

	@Override
	public void onClick(View v) {
		JniLib1561601075.cV(this, v, 1521);
	}

}
