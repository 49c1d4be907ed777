/*
 * Receives the results of a request for several permissions as one list.
 */
package com.cw.platform.common.util.permission;

import java.util.List;

/**
 * 一组权限申请结果回调
 */
public interface PermissionsCallback {

    void onComplete(List<PermissionItem> items);
}
