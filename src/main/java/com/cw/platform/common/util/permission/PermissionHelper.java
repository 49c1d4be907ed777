/*
 * Process-wide singleton that asks for runtime permissions one at a time and keeps per-permission
 * records in the EwPermission SharedPreferences file. requestPermissions splits its input into
 * already-granted items, stored as granted PermissionItems, and the rest. If any are left,
 * requestPermissionsInternal repeats that split, then on the UI thread pops the first pending
 * request and hands it to requestPermission with a PermissionCallback. Completion is reported
 * through PermissionsCallback.onComplete, with null for a null or empty request list. Record
 * storage, single requests and result handling are forwarded with distinct numbers to
 * JniLib1561601075.
 */
package com.cw.platform.common.util.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.bangcle.andJni.JniLib1561601075;
import com.cw.platform.common.util.LogUtil;
import com.cw.platform.core.manager2.ActivityStateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限助手 —— 管理权限请求，并将权限记录保存在 SharedPreferences 中。
 * <p>
 * 部分方法体由本地库按编号实现。
 */
public class PermissionHelper {

    private static final String TAG = LogUtil.makeLogTag(PermissionHelper.class.getSimpleName());

    private static final String PREFS_NAME = "EwPermission";
    private static final String KEY_RECORDS = "PermissionRecords";

    private static PermissionHelper instance;
    private PermissionCallback callback;


    private PermissionHelper() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * MODE_PRIVATE limits the preferences file to this app.
     */
    private static SharedPreferences getPreferences(Context context) {
        // The application context keeps the preferences from being tied to an Activity's lifetime.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 检查权限是否已被拒绝。系统版本低于 6.0 时同样返回 true。
     *
     * @param context    上下文
     * @param permission 权限名称
     * @return true 表示权限已被拒绝
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        // Below API 23 this returns true, and so does isGranted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 简化授权检查接口
     *
     * @param context    上下文
     * @param permission 权限名称
     * @return true 如果权限已被授予（系统版本低于 6.0 时恒为 true）
     */
    public static boolean isGranted(Context context, String permission) {
        // From API 23 up, this is true only for PERMISSION_GRANTED. Below 23 the runtime check is
        // skipped, since permissions there are granted at install time.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 请求一组权限。
     * <p>
     * 已授予的权限直接记入结果，其余权限逐个申请。
     *
     * @param context  上下文
     * @param requests 权限请求描述列表
     * @param cb       结果回调
     */
    public void requestPermissions(Context context, List<PermissionRequest> requests, PermissionsCallback cb) {
        // A null or empty list completes at once with null, not an empty list, so onComplete must
        // handle a null result. cb itself may be null.
        if (requests == null || requests.isEmpty()) {
            if (cb != null) {
                cb.onComplete(null);
            }
            return;
        }

        // Pending requests keep their input order; results collect permissions already granted.
        List<PermissionRequest> requestList = new ArrayList<>();
        List<PermissionItem> resultList = new ArrayList<>();
        for (PermissionRequest item : requests) {
            if (isGranted(context, item.getPermission())) {
                PermissionItem resultItem = new PermissionItem();
                resultItem.setPermission(item.getPermission());
                resultItem.setGranted(true);
                // Duplicate filtering depends on how PermissionItem and PermissionRequest define
                // equals, since a new item is built on each pass.
                if (!resultList.contains(resultItem)) {
                    resultList.add(resultItem);
                }
            } else if (!requestList.contains(item)) {
                requestList.add(item);
            }
        }

        // Example: A is granted and B is not, giving results [A granted] and pending [B], so the
        // internal path runs. If both were granted, onComplete fires at once with both.
        if (requestList.isEmpty()) {
            if (cb != null) {
                cb.onComplete(resultList);
            }
        } else {
            // The same result list is passed on, so the internal pass appends to what was gathered
            // here.
            requestPermissionsInternal(context, requestList, resultList, cb);
        }
    }

    /**
     * 请求多个权限（内部方法）。
     *
     * @param context        上下文
     * @param requests       权限请求列表
     * @param newResultList  结果列表
     * @param cb             回调
     */
    private void requestPermissionsInternal(Context context, List<PermissionRequest> requests,
                                            List<PermissionItem> newResultList, PermissionsCallback cb) {
        if (requests == null || requests.isEmpty()) {
            if (cb != null) {
                cb.onComplete(null);
            }
            return;
        }

        final List<PermissionRequest> requestList = new ArrayList<>();
        // A null list is replaced with a fresh one; otherwise granted items are appended to the
        // caller's list in place.
        List<PermissionItem> resultList = newResultList;
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        // The granted check runs again, so a permission granted since the first split moves to the
        // results instead of being asked for again.
        for (PermissionRequest item : requests) {
            if (isGranted(context, item.getPermission())) {
                PermissionItem resultItem = new PermissionItem();
                resultItem.setPermission(item.getPermission());
                resultItem.setGranted(true);
                if (!resultList.contains(resultItem)) {
                    resultList.add(resultItem);
                }
            } else if (!requestList.contains(item)) {
                requestList.add(item);
            }
        }

        if (requestList.isEmpty()) {
            if (cb != null) {
                cb.onComplete(resultList);
            }
        } else {
            // requestList must be final (or effectively final), and so must context, for the
            // anonymous Runnable to capture them.
            ActivityStateUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Takes the head, so each pass asks for exactly one permission.
                    final PermissionRequest item = requestList.remove(0);
                    // Request remaining permissions in the queue
                    requestPermission(context, item, new PermissionCallback() {
                        @Override
                        public void onResult(String permission, boolean granted) {
                            // Only the popped request is asked for in this Runnable, and
                            // requestList keeps the rest. The result goes on with the anonymous
                            // callback, not the helper, as the first element.
                            JniLib1561601075.cV(this, permission, granted, 298);
                        }
                    });
                }
            });
        }
    }


    /**
     * 检查应用是否拥有存储权限。
     *
     * @param context 上下文
     * @return true 表示拥有权限；false 表示无权限
     */
    public static boolean hasStoragePermission(Context context) {
        // Goes through isGranted, so it is true on any device below API 23.
        return isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 获取指定权限的记录。
     */
    public static PermissionRecord getRecord(Context context, String permission) {
        // The forwarded result is cast to PermissionRecord.
        return (PermissionRecord) JniLib1561601075.cL(context, permission, 301);
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    static void launchPermissionActivity(Activity activity, String description, int requestCode) {
        JniLib1561601075.cV(activity, description, requestCode, 302);
    }

    private void requestSinglePermission(Context context, PermissionRequest request, PermissionCallback callback, boolean launchRequests) {
        JniLib1561601075.cV(this, context, request, callback, launchRequests, 303);
    }

    /**
     * The forwarded result is cast to String.
     */
    private static String getRecordsJson(Context context) { return (String) JniLib1561601075.cL(context, 305); }

    /**
     * 保存指定权限的记录。
     *
     * @param context    上下文
     * @param record     权限记录
     */
    @SuppressLint("ApplySharedPref")
    public static void saveRecord(Context context, PermissionRecord record) {
        // The annotation silences lint's ApplySharedPref check, which flags commit() calls on a
        // SharedPreferences editor.
        JniLib1561601075.cV(context, record, 304);
    }
    
    /**
	 * 检查 Activity 是否应展示权限请求说明。
	 */
	public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
		// Takes an Activity rather than a Context and returns the boolean from cZ unchanged.
		return JniLib1561601075.cZ(activity, permission, 306);
	}

    /**
     * 请求单个权限。
     *
     * @param context  上下文
     * @param request  权限描述
     * @param callback 结果回调
     */
    public void requestPermission(Context context, PermissionRequest request, PermissionCallback callback) {
        // requestPermissionsInternal calls this on the UI thread with the head of its queue and an
        // anonymous PermissionCallback.
        JniLib1561601075.cV(this, context, request, callback, 299);
    }

    public void onResult(String permission, boolean isSuccess) {
        // Has the same permission-and-boolean shape as PermissionCallback.onResult, but is
        // forwarded with this helper instance as the first element.
        JniLib1561601075.cV(this, permission, isSuccess, 300);
    }
}
