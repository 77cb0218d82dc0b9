package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Google Places SDK (not served here): a place picked in the autocomplete
 * stand-in, with the fields the app reads.
 */
public class Place {
    public enum Field { ID, ADDRESS_COMPONENTS, LAT_LNG, NAME }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
