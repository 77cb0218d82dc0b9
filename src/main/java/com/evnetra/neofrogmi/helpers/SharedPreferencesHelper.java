/*
 * Static access to the app's one private SharedPreferences file, reached through the application
 * Context, with typed getters and setters, removal, and key names for stored tokens and
 * last-request times. Each call fetches the preferences again, and every write uses commit, so the
 * change is written before the call returns. A key must be read with the same type it was written
 * with, since SharedPreferences throws ClassCastException on a mismatch.
 */
package com.evnetra.neofrogmi.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.util.Map;

public class SharedPreferencesHelper {
    /**
     * These key names are public non-final fields, so assigning one changes which entry every
     * later read and write uses.
     */
    public static String CURRENT_FCM_TOKEN = "CURRENT_FCM_TOKEN";
    public static String FCM_TOKEN_SENT = "FCM_TOKEN_SENT";

    /** endpoints related */
    public static String LAST_REQUEST_UPDATE_ENDPOINT = "LAST_REQUEST_UPDATE_ENDPOINT";

    /** cpg data endpoint */
    public static String LAST_REQUEST_CPG_DATA_ENDPOINT = "LAST_REQUEST_CPG_DATA_ENDPOINT";
    /** 24 hours */
    public static long LAST_REQUEST_CPG_DATA_ENDPOINT_THRESHOLD = 86400000L;

    /**
     * Ticket manager endpoints
     */
    public static String LAST_REQUEST_TICKET_MANAGER_FILTERS = "LAST_REQUEST_TICKET_MANAGER_FILTERS";
    public static String LAST_REQUEST_TICKET_MANAGER_FILTERS_TO_CREATE = "LAST_REQUEST_TICKET_MANAGER_FILTERS_TO_CREATE";
    /**
     * The threshold below, like the one for cpg data, is 86400000 ms, that is 24 × 60 × 60 × 1000,
     * one day.
     */
    public static String LAST_REQUEST_TICKET_MANAGER_DEFINITION_GROUPS = "LAST_REQUEST_TICKET_MANAGER_DEFINITION_GROUPS";
    // 24 hours
    public static long LAST_REQUEST_TICKET_MANAGER_GROUPS_THRESHOLD = 86400000L;

    /**
     * Returns null, not an empty array, when the key is missing or holds an empty string.
     * Otherwise the stored text is parsed by AdditionalInfoHelper and only its keys are returned.
     */
    public static String[] getSharedPreferenceStringArray(String sharedPreferenceKey) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        String stringItems = settings.getString(sharedPreferenceKey, "");
        if (StringFormatUtils.isNullOrEmpty(stringItems)) return null;
        AdditionalInfoHelper additionalInfoHelper = new AdditionalInfoHelper(stringItems);
        return additionalInfoHelper.getKeysArray();
    }

    public static long getSharedPreferenceValue(String sharedPreferenceKey) {
        // Defaults to 0 when the key is missing, so an unsaved last-request time reads as 0.
        return getSharedPreferenceValue(sharedPreferenceKey, 0L);
    }

    public static long getSharedPreferenceValue(String sharedPreferenceKey, long defaultValue) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        return settings.getLong(sharedPreferenceKey, defaultValue);
    }

    public static boolean getSharedPreferenceValue(String sharedPreferenceKey, boolean defaultValue) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        return settings.getBoolean(sharedPreferenceKey, defaultValue);
    }

    /**
     * The default is used only when the key is absent; a stored empty string comes back as it is.
     */
    public static String getSharedPreferenceValue(String sharedPreferenceKey, String defaultValue) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        return settings.getString(sharedPreferenceKey, defaultValue);
    }

    public static void remove(String sharedPreferenceKey) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(sharedPreferenceKey);
        editor.commit();
    }

    /**
     * Each key is logged and then removed through remove, so the file gets one commit per key
     * rather than a single cleared edit.
     */
    public static void removeAll() {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry: settings.getAll().entrySet()) {
            NeoCaldatoApplication.Companion.logInfo("Removed " + entry.getKey());
            remove(entry.getKey());
        }
    }

    /**
     * This long setter pairs with the long getters above; reading the same key through the boolean
     * or String getter would hit a type mismatch.
     */
    public static void saveSharedPreferenceValue(String sharedPreferenceKey, long content) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(sharedPreferenceKey, content);
        editor.commit();
    }

    public static void saveSharedPreferenceValue(String sharedPreferenceKey, boolean content) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(sharedPreferenceKey, content);
        editor.commit();
    }

    public static void saveSharedPreferenceValue(String sharedPreferenceKey, String content) {
        Context context = NeoCaldatoApplication.Companion.getContext();
        SharedPreferences settings = context.getSharedPreferences(NeoCaldatoApplication.Companion.getSHARED_PREFERENCES(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(sharedPreferenceKey, content);
        editor.commit();
    }
}
