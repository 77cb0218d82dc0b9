package com.karumi.dexter;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Dexter 2.3.1 (built on the old support library): the invisible screen that asks
 * the system for the permissions of the ongoing Dexter request. Declare it in the manifest with
 * a translucent theme.
 */
public final class DexterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) Dexter.onActivityReady(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Dexter.onPermissionsResult(this, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Closed before the user answered: the request ends with everything denied.
        if (!isChangingConfigurations()) Dexter.onPermissionsResult(this, new String[0], new int[0]);
        super.onDestroy();
    }
}
