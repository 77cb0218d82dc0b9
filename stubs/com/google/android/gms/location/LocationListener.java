/*
 * Stand-in for Google Play services location (play-services-location): its fused provider runs in the
 * Google Play services app, which this host lacks (a GoogleApiClient with LocationServices.API never
 * connects without it). The members the app calls, doing the work through Android's LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
