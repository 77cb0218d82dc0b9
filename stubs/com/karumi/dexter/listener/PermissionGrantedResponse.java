package com.karumi.dexter.listener;

/** Stand-in for Dexter 2.3.1 (built on the old support library): a permission the user granted. */
public final class PermissionGrantedResponse {
    private final PermissionRequest requestedPermission;

    public PermissionGrantedResponse(PermissionRequest requestedPermission) {
        this.requestedPermission = requestedPermission;
    }

    public String getPermissionName() {
        return requestedPermission.getName();
    }
}
