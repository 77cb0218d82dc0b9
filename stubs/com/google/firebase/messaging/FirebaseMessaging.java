package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;

/**
 * Stand-in for Firebase Cloud Messaging's client, FirebaseMessaging (firebase-messaging needs the app's Firebase
 * project config and Google's FCM servers, which can't be had here). It plays the part of FCM's registration server
 * for this device: getToken issues a random registration token once and keeps it in the app's SharedPreferences, so
 * every later call hands out the same one; a newly issued token is also delivered, as the host does, to the app's
 * messaging service (the one declared for com.google.firebase.MESSAGING_EVENT), whose onNewToken receives it.
 */
public class FirebaseMessaging {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    private static final String TAG = "FirebaseMessaging";
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "registration_token";
    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(applicationContext());
        return instance;
    }

    /** This device's registration token, issued on the first call. */
    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token;
        boolean issued = false;
        synchronized (this) {
            token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = newToken();
                preferences.edit().putString(KEY_TOKEN, token).commit();
                issued = true;
            }
        }
        if (issued) deliverNewToken(token);
        return Tasks.forResult(token);
    }

    /** A token in FCM's form: an installation id, a colon, then the registration part. */
    private static String newToken() {
        SecureRandom random = new SecureRandom();
        byte[] id = new byte[8];
        byte[] registration = new byte[100];
        random.nextBytes(id);
        random.nextBytes(registration);
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString(id, flags) + ":APA91b" + Base64.encodeToString(registration, flags);
    }

    /** Starts the app's messaging service with the new token, as the host does. */
    private void deliverNewToken(String token) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) return;
        intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name)
                .setAction(ACTION_NEW_TOKEN)
                .putExtra(EXTRA_TOKEN, token);
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException notAllowed) {
            Log.w(TAG, "New token not delivered: " + notAllowed);
        }
    }

    /** The default Firebase app's context, or else the running application's. */
    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
