/*
 * Stand-in for Google Play services location (play-services-location): its fused provider runs in the
 * Google Play services app, which this host lacks (a GoogleApiClient with LocationServices.API never
 * connects without it). The members the app calls, doing the work through Android's LocationManager.
 * What a request asks for: its intervals and priority.
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = 102;

    public LocationRequest() {
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long millis) {
        interval = millis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long millis) {
        fastestInterval = millis;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
