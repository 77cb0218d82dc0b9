/*
 * Stand-in for Google Play services location (play-services-location): its fused provider runs in the
 * Google Play services app, which this host lacks (a GoogleApiClient with LocationServices.API never
 * connects without it). The client that LocationServices.API adds to a GoogleApiClient: it needs no Play
 * services, connects on the client's looper, and holds the updates asked for through it (LocationManager
 * listeners), which its disconnect removes.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class LocationClient implements Api.Client {
    final LocationManager manager;
    private final Handler handler;
    private final ConnectionCallbacks callbacks;
    private final List<android.location.LocationListener> updates = new ArrayList<>();
    private boolean connecting;
    private boolean connected;

    LocationClient(Context context, Looper looper, ConnectionCallbacks callbacks) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    /** Updates from each enabled provider but the passive one, handed to the listener on the looper. */
    synchronized void requestUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        android.location.LocationListener update = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        updates.add(update);
        for (String provider : manager.getProviders(true)) {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER)) continue;
            // Only the fastest interval reaches LocationManager; interval and priority are
            // ignored, while the fused provider honours both. Providers enabled later are not
            // asked.
            manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, update, looper);
        }
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
        connecting = true;
        // Connection always succeeds, posted to the looper, since nothing is bound; the library's
        // client binds to the Google Play services app and can fail.
        handler.post(() -> progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        handler.post(() -> {
            connecting = false;
            connected = true;
            callbacks.onConnected(null);
        });
    }

    @Override
    public synchronized void disconnect() {
        connecting = false;
        connected = false;
        for (android.location.LocationListener update : updates) manager.removeUpdates(update);
        updates.clear();
    }

    @Override
    public void disconnect(String reason) {
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        // False here, unlike the library's location client, which needs Google Play services.
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks signOut) {
        signOut.onSignOutComplete();
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        // The library's client names the Google Play services package here, not android.
        return "android";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
