/*
 * Activity, built on BaseActivity, whose lifecycle callbacks, back-press, permission-result and
 * activity-result hooks and private helpers all forward this instance and their arguments, each
 * with a distinct number, to JniLib1561601075. The static start method takes a Context and a
 * PermissionRequest by the same route. The string constants are extras keys, and the instance
 * fields hold per-request state for the permission being handled.
 */
package com.cw.platform.common.util.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.activity.BaseActivity;

/**
 * 承载权限申请流程的 Activity。
 * <p>
 * 方法体由本地库按编号实现。
 */
public class PermissionActivity extends BaseActivity {

    private static final String TAG = LogUtil.makeLogTag(PermissionActivity.class.getSimpleName());

    /**
     * Keys for Intent extras and saved state.
     */
    private static final String EXTRA_PERMISSION = "Permission";
    private static final String EXTRA_RATIONALE_TIPS = "RationaleTips";
    private static final String EXTRA_NECESSARY = "Necessary";
    private static final String EXTRA_BEFORE_TIPS = "BeforeRequestTips";
    private static final String EXTRA_FORCE_REQUEST = "ForceRequest";
    private static final String EXTRA_MISSING_TIPS = "MissingTips";

    private static final int REQUEST_CODE = 0x18;
    private static final boolean ENABLED = true;

    /**
     * Same type that PermissionHelper.getRecord returns and saveRecord takes.
     */
    private PermissionRecord permissionRecord;
    private boolean requestedFlag;
    private String permissionName;
    private String rationaleTips;
    private boolean necessary;
    private String necessaryName;
    private String forceRequestName;
    private boolean forceRequest;

    /**
     * Package-private and static, so only code in this package can launch the Activity this way.
     */
    static void start(Context context, PermissionRequest request) {
        JniLib1561601075.cV(context, request, 287);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and non-null when the Activity is
        // recreated; it is passed on unchanged.
        JniLib1561601075.cV(this, savedInstanceState, 282);
    }

    private void initViews(Bundle savedInstanceState) {
        JniLib1561601075.cV(this, savedInstanceState, 288);
    }


    private void showTips(String tips) {
        JniLib1561601075.cV(this, tips, 289);
    }

    private boolean shouldShowRationale(String permission) {
        // The boolean from the cZ call is returned as is.
        return JniLib1561601075.cZ(this, permission, 290);
    }

    private boolean isPermissionGranted(String permission) {
        return JniLib1561601075.cZ(this, permission, 291);
    }

    private void requestPermissions() {
        JniLib1561601075.cV(this, 292);
    }

    private void showRationaleDialog() {
        JniLib1561601075.cV(this, 293);
    }

    private void finishWithResult() {
        JniLib1561601075.cV(this, 294);
    }

    private void openSettings() {
        JniLib1561601075.cV(this, 295);
    }

    private void checkAndRequest() {
        JniLib1561601075.cV(this, 296);
    }

    private void handleResult(String str, boolean finishActivity) {
        JniLib1561601075.cV(this, str, finishActivity, 297);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded as received. Under the Android contract, permissions and grantResults are
        // parallel arrays and may be empty if the request was interrupted.
        JniLib1561601075.cV(this, requestCode, permissions, grantResults, 284);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data may be null, and it is forwarded along with requestCode and resultCode.
        JniLib1561601075.cV(this, requestCode, resultCode, data, 280);
    }

    @Override
    public void onBackPressed() {
        // The Java body has no super call, so back-press handling is entirely what the forwarded
        // body does.
        JniLib1561601075.cV(this, 281);
    }

    @Override
    protected void onResume() {
        JniLib1561601075.cV(this, 285);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The Bundle filled here is the one onCreate receives if the Activity is recreated.
        JniLib1561601075.cV(this, outState, 286);
    }

    @Override
    protected void onDestroy() {
        JniLib1561601075.cV(this, 283);
    }
}
