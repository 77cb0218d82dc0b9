package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served here and its backend can't
 * be reached). Values come from the in-app defaults (a map or a defaults XML resource of
 * {@code <defaultsMap><entry><key/><value/></entry></defaultsMap>}), over which activate lays the
 * published values a fetch read. The published config stands in for the Firebase console: a JSON
 * object of key to value in the file named by -Dremoteconfig.values (none: nothing is published);
 * fetch and activate complete at once.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> fetched = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile long lastFetchTimeMillis = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored only: fetch here ignores the minimum fetch interval the settings hold, whereas
        // Firebase uses it to throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            values.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        this.defaults.clear();
        this.defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: each entry's key and value text become one default. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("key".equals(tag)) key = "";
                    else if ("value".equals(tag)) value = "";
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) values.put(key, value);
                        else Log.w(TAG, "An entry in the defaults XML lacks a key or a value.");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A parse error here fails the task and keeps the old defaults, whereas Firebase logs
            // the same error and still sets the entries read before it.
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
            return Tasks.forException(e);
        }
        this.defaults.clear();
        this.defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** Reads the published values (the file of -Dremoteconfig.values), to be activated. */
    public Task<Void> fetch() {
        String file = System.getProperty("remoteconfig.values");
        Map<String, String> values = new HashMap<>();
        if (file != null && new java.io.File(file).exists()) {
            try {
                String text = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), "UTF-8");
                org.json.JSONObject published = new org.json.JSONObject(text.trim().isEmpty() ? "{}" : text);
                for (java.util.Iterator<String> keys = published.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(published.get(key)));
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        fetched.clear();
        fetched.putAll(values);
        lastFetchTimeMillis = System.currentTimeMillis();
        return Tasks.forResult(null);
    }

    /**
     * The interval is ignored and each call reads the file anew, whereas Firebase serves its
     * cached values for a fetch made within the interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Makes the last fetched values the active ones; true when they changed. */
    public Task<Boolean> activate() {
        // True here only when the fetched map differs from the active one, so fetching unchanged
        // values and activating gives false, whereas Firebase returns true whenever a newer fetch
        // is activated.
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public long getLastFetchTimeMillis() {
        return lastFetchTimeMillis;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        if (value != null) return new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
        value = defaults.get(key);
        return new FirebaseRemoteConfigValue(value, value == null ? VALUE_SOURCE_STATIC : VALUE_SOURCE_DEFAULT);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) all.put(key, getValue(key));
        for (String key : active.keySet()) all.put(key, getValue(key));
        return all;
    }

    /** The default Firebase app's context, or else the running application's. */
    private static Context applicationContext() throws ReflectiveOperationException {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
    }
}
