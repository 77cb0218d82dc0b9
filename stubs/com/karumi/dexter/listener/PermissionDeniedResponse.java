package com.karumi.dexter.listener;

/**
 * Stand-in for Dexter 2.3.1 (built on the old support library): a permission the user denied,
 * permanently when the system will no longer ask.
 */
public final class PermissionDeniedResponse {
    private final PermissionRequest requestedPermission;
    private final boolean permanentlyDenied;

    public PermissionDeniedResponse(PermissionRequest requestedPermission, boolean permanentlyDenied) {
        this.requestedPermission = requestedPermission;
        this.permanentlyDenied = permanentlyDenied;
    }

    public String getPermissionName() {
        return requestedPermission.getName();
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }
}
