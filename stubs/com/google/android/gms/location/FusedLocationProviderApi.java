/*
 * Stand-in for Google Play services location (play-services-location): its fused provider runs in the
 * Google Play services app, which this host lacks (a GoogleApiClient with LocationServices.API never
 * connects without it). The members the app calls, doing the work through Android's LocationManager.
 * The last known location and location updates, through a connected GoogleApiClient.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper);
}
