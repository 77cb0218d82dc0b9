package com.rollbar.android;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Rollbar's Android notifier (rollbar-android is not served here; the Rollbar API
 * can't be reached): each reported item is written to the Android log at its level.
 */
public class Rollbar {
    private static final String TAG = "Rollbar";
    private static final Rollbar INSTANCE = new Rollbar();

    public static Rollbar instance() {
        return INSTANCE;
    }

    /** Rollbar's default level for log(...) is warning. */
    public void log(String message, Map<String, Object> custom) {
        Log.w(TAG, message + " " + custom);
    }

    public void info(String message, Map<String, Object> custom) {
        Log.i(TAG, message + " " + custom);
    }
}
