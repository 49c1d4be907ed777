package com.cw.platform.common.util.permission;

/**
 * 权限申请记录，由本地代码读写。
 */
public class PermissionRecord {
}
