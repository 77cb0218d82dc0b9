/*
 * Stand-in for Google Maps (play-services-maps): its map needs Google Play services, which this host
 * lacks (the real fragment only shows "won't run without Google Play services" and never hands out
 * its map). The callback the map fragments hand their map to.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
