/*
 * Holds one permission's grant result. Equality and hash use only the permission name and ignore
 * granted, so a hash set keeps one item per permission.
 */
package com.cw.platform.common.util.permission;

import java.util.Objects;

/**
 * 权限申请结果项；两项的权限名相同即相等。
 */
public class PermissionItem {

    private String permission;
    private boolean granted;

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two items with null names match each other.
        return o instanceof PermissionItem && Objects.equals(permission, ((PermissionItem) o).permission);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(permission);
    }
}
