package cn.mibetia.supersdk.util.permission;

/**
 * The state of one permission, as a permission check reports it; only native code fills it.
 */
public class PermissionResult {
}
