package com.karumi.dexter.listener;

/** Stand-in for Dexter 2.3.1 (built on the old support library): one permission being asked for. */
public final class PermissionRequest {
    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
