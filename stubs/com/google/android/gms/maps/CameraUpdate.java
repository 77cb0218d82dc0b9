/*
 * Stand-in for Google Maps (play-services-maps): its map needs Google Play services, which this host
 * lacks (the real fragment only shows "won't run without Google Play services" and never hands out
 * its map). A camera move: a target and zoom, bounds to fit, or a zoom alone.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final LatLngBounds bounds;
    final Float zoom;

    CameraUpdate(LatLng target, LatLngBounds bounds, Float zoom) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
    }
}
