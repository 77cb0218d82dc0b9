package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Dexter 2.3.1's static API (its AAR is built on the old support library): checks
 * permissions with ContextCompat, asks for the missing ones through ActivityCompat from a small
 * DexterActivity (declare it in the manifest), and reports the outcome to the listener.
 */
public final class Dexter {
    private static final int REQUEST_CODE = 42;

    private static Context context;
    private static MultiplePermissionsListener listener;
    private static List<String> pending = Collections.emptyList();
    private static MultiplePermissionsReport report;
    private static boolean ongoing;

    private Dexter() {
    }

    /** Optional: otherwise the running application is used. */
    public static void initialize(Context context) {
        Dexter.context = context.getApplicationContext();
    }

    public static boolean isRequestOngoing() {
        return ongoing;
    }

    public static void checkPermission(final PermissionListener listener, String permission) {
        checkPermissions(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    listener.onPermissionGranted(report.getGrantedPermissionResponses().get(0));
                } else {
                    listener.onPermissionDenied(report.getDeniedPermissionResponses().get(0));
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                listener.onPermissionRationaleShouldBeShown(permissions.get(0), token);
            }
        }, Collections.singletonList(permission));
    }

    public static synchronized void checkPermissions(MultiplePermissionsListener listener, Collection<String> permissions) {
        if (ongoing) throw new IllegalStateException("Only one Dexter request at a time is allowed");
        Context context = context();
        MultiplePermissionsReport report = new MultiplePermissionsReport();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                report.add(new PermissionGrantedResponse(new PermissionRequest(permission)));
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionsChecked(report);
            return;
        }
        ongoing = true;
        Dexter.listener = listener;
        Dexter.report = report;
        pending = missing;
        context.startActivity(new Intent(context, DexterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The ongoing request reports to {@code listener} from now on. */
    public static synchronized void continuePendingRequestsIfPossible(MultiplePermissionsListener listener) {
        if (ongoing) Dexter.listener = listener;
    }

    /** Called by DexterActivity once it is shown: a rationale first when the system wants one. */
    static synchronized void onActivityReady(final Activity activity) {
        if (!ongoing) {
            activity.finish();
            return;
        }
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : pending) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationale.add(new PermissionRequest(permission));
            }
        }
        if (rationale.isEmpty()) {
            requestPending(activity);
            return;
        }
        listener.onPermissionRationaleShouldBeShown(rationale, new PermissionToken() {
            @Override
            public void continuePermissionRequest() {
                requestPending(activity);
            }

            @Override
            public void cancelPermissionRequest() {
                onPermissionsResult(activity, new String[0], new int[0]);
            }
        });
    }

    private static synchronized void requestPending(Activity activity) {
        if (ongoing) ActivityCompat.requestPermissions(activity, pending.toArray(new String[0]), REQUEST_CODE);
    }

    /** Called by DexterActivity with the user's answers; unanswered permissions count as denied. */
    static void onPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        MultiplePermissionsListener listener;
        MultiplePermissionsReport report;
        synchronized (Dexter.class) {
            if (!ongoing) return;
            List<String> unanswered = new ArrayList<>(pending);
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                PermissionRequest request = new PermissionRequest(permissions[i]);
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Dexter.report.add(new PermissionGrantedResponse(request));
                } else {
                    boolean permanently = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    Dexter.report.add(new PermissionDeniedResponse(request, permanently));
                }
                unanswered.remove(permissions[i]);
            }
            for (String permission : unanswered) {
                Dexter.report.add(new PermissionDeniedResponse(new PermissionRequest(permission), false));
            }
            listener = Dexter.listener;
            report = Dexter.report;
            ongoing = false;
            pending = Collections.emptyList();
            Dexter.listener = null;
            Dexter.report = null;
        }
        if (!activity.isFinishing()) activity.finish();
        listener.onPermissionsChecked(report);
    }

    private static Context context() {
        if (context != null) return context;
        // Without initialize, this stub falls back to the hidden
        // android.app.ActivityThread.currentApplication() through reflection, while Dexter 2.x
        // itself must be initialized with a context before any check.
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Dexter.initialize(context) was not called", e);
        }
    }
}
