package com.karumi.dexter;

/**
 * Stand-in for Dexter 2.3.1 (built on the old support library): lets a rationale go on with the
 * permission request or cancel it.
 */
public interface PermissionToken {
    void continuePermissionRequest();

    void cancelPermissionRequest();
}
