/*
 * Reports whether one named permission was granted after a request.
 */
package com.cw.platform.common.util.permission;

/**
 * 单个权限申请结果回调
 */
public interface PermissionCallback {

    void onResult(String permission, boolean granted);
}
