/*
 * Names one permission to request, fixed at construction. Equality and hash use the name alone, so
 * requests for the same permission collapse to one in sets and as map keys.
 */
package com.cw.platform.common.util.permission;

import java.util.Objects;

/**
 * 权限请求描述；两个请求的权限名相同即相等。
 */
public class PermissionRequest {

    private final String permission;

    public PermissionRequest(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    @Override
    public boolean equals(Object o) {
        // Requests with null names compare equal to each other.
        return o instanceof PermissionRequest && Objects.equals(permission, ((PermissionRequest) o).permission);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(permission);
    }
}
