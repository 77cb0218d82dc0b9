package com.karumi.dexter;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Dexter 2.3.1 (built on the old support library): the outcome of a multiple request. */
public final class MultiplePermissionsReport {
    private final List<PermissionGrantedResponse> granted = new ArrayList<>();
    private final List<PermissionDeniedResponse> denied = new ArrayList<>();

    void add(PermissionGrantedResponse response) {
        granted.add(response);
    }

    void add(PermissionDeniedResponse response) {
        denied.add(response);
    }

    public List<PermissionGrantedResponse> getGrantedPermissionResponses() {
        return granted;
    }

    public List<PermissionDeniedResponse> getDeniedPermissionResponses() {
        return denied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
