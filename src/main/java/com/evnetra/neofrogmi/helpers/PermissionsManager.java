package com.evnetra.neofrogmi.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Wraps Dexter requests and ContextCompat checks for one Context. The single-permission listener
 * is built per call; the multiple-permission listener is created on first use and then reused by
 * later calls on the same instance.
 */
public class PermissionsManager {
    private static PermissionsManager mInstance;
    private final Context mContext;
    private PermissionListener mSinglePermissionListener;
    private MultiplePermissionsListener mMultiplePermissionListener;

    public PermissionsManager(Context context) {
        this.mContext = context;
    }

    /**
     * Return a list of permissions from the ones provided, adapted to this API version:
     * WRITE_EXTERNAL_STORAGE is dropped from API 30 on and POST_NOTIFICATIONS is added from
     * API 33 on.
     *
     * @param permissions permissions to be filtered
     * @return a list of permissions
     */
    public List<String> filterPermissions(String... permissions) {
        // From API 30 on, WRITE_EXTERNAL_STORAGE is removed. Example on API 33: {CAMERA,
        // WRITE_EXTERNAL_STORAGE} becomes [CAMERA, POST_NOTIFICATIONS]. Below API 30 the input is
        // returned unchanged and in order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<String> filteredPermissions = Arrays
                    .stream(permissions)
                    .filter(e -> !e.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .collect(Collectors.toList());
            // POST_NOTIFICATIONS is appended without checking the input, so a caller that already
            // passed it gets it twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) filteredPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
            return filteredPermissions;
        }
        return Arrays.stream(permissions).collect(Collectors.toList());
    }

    /**
     * Checks if the permission was granted or not.
     *
     * @param appPermission to be checked.
     * @return {@code true} if the permission was granted.
     */
    public boolean isPermissionGranted(String appPermission) {
        return ContextCompat.checkSelfPermission(mContext, appPermission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks if the permission was rejected or not.
     *
     * @param appPermission to be checked whether it was rejected
     * @return {@code true} if the permission was rejected
     */
    public boolean isPermissionRejected(String appPermission) {
        return ContextCompat.checkSelfPermission(mContext, appPermission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Removes the multiple permission listener
     */
    public void removeListeners() {
        // Only the multiple-permission listener is cleared, so the next requestPermissions call
        // builds one bound to its own callback. The single-permission listener stays.
        mMultiplePermissionListener = null;
    }

    /**
     * Requests a single permission to the application user
     *
     * @param listener    to be fired when the user interacts with the app
     * @param permissions the permission to be requested to the user
     */
    public void requestPermission(final OnPermissionChecked listener, final String permissions) {
        // This is a one-element array so the anonymous listener can set a flag that is read after
        // the Dexter call. The listener is built on every call, so it uses this call's callback
        // and flag.
        final boolean[] permissionJustChecked = new boolean[] { false };
        mSinglePermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                listener.onPermissionGranted();
                permissionJustChecked[0] = true;
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // A denial is forwarded at most once per flag.
                if (!permissionJustChecked[0]) {
                    listener.onPermissionRejected();
                    permissionJustChecked[0] = true;
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                           PermissionToken token) {
                // No rationale is shown, and the request goes on straight away.
                token.continuePermissionRequest();
            }
        };
        // While a Dexter request is ongoing, no new check starts. Only the current state is
        // reported below.
        if (!Dexter.isRequestOngoing()) Dexter
                .checkPermission(mSinglePermissionListener, permissions);
        // If Dexter has not answered yet, the current system state is reported now. The callback
        // can therefore fire here and again when the user answers.
        if (!permissionJustChecked[0]) {
            if (isPermissionRejected(permissions)) {
                listener.onPermissionRejected();
            } else if (isPermissionGranted(permissions)) {
                listener.onPermissionGranted();
            }
        }
    }

    /**
     * Requests permissions to the application user
     *
     * @param listener    to be fired when the user interacts with the app
     * @param permissions to be requested to the user
     */
    public void requestPermissions(final OnPermissionChecked listener, final String... permissions) {
        // The API-level adjustment applies both to the denial check and to the Dexter request.
        List<String> filteredPermissions = filterPermissions(permissions);
        if (mMultiplePermissionListener == null) {
            mMultiplePermissionListener = new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // A single denied permission is enough to report rejection.
                    if (report.areAllPermissionsGranted()) listener.onPermissionGranted();
                    else listener.onPermissionRejected();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                               PermissionToken token) {
                    // No rationale is shown, and the request goes on straight away.
                    // This method is required by Dexter's listener interface.
                    token.continuePermissionRequest();
                }
            };
        }
        // Dexter is involved only when at least one permission is denied. If all are granted,
        // including when the list is empty, granted is reported at once.
        boolean someDenied = false;
        for (String permission : filteredPermissions) {
            if (isPermissionRejected(permission)) {
                someDenied = true;
                break;
            }
        }
        if (someDenied) {
            // Rejection is reported before asking. The callback may therefore also get granted
            // later, once the user accepts.
            listener.onPermissionRejected();

            // A running request is resumed with this listener instead of starting a second one.
            if (Dexter.isRequestOngoing()) {
                Dexter.continuePendingRequestsIfPossible(mMultiplePermissionListener);
            } else {
                Dexter.checkPermissions(mMultiplePermissionListener, filteredPermissions);
            }
        } else {
            listener.onPermissionGranted();
        }
    }

    public interface OnPermissionChecked {
        void onPermissionGranted();
        void onPermissionRejected();
    }
}
