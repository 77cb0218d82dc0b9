package com.evnetra.neofrogmi.utils.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;

import java.util.Locale;

/**
 * Keeps the language picked in settings. The code is stored in the default shared preferences
 * under the settings key, and every screen applies it when it is built (updateConfig).
 */
public class LocaleUtils {

    public static final String PREF_KEY_LANGUAGE = "pref_key_language";

    private static Locale sLocale;

    /**
     * A null or empty code leaves the current locale as it is. Otherwise it becomes the default
     * locale and the locale of the context's and the application's resources.
     */
    public static void setLocale(Context context, String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) {
            return;
        }
        sLocale = new Locale(languageCode);
        Locale.setDefault(sLocale);
        if (context != null) {
            // the screen's resources and the application's, which the screens opened next read
            for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
                Configuration config = new Configuration(resources.getConfiguration());
                config.setLocale(sLocale);
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
    }

    /**
     * The stored code, or the device language when none was picked yet.
     */
    public static String getConfiguredLanguage(Context context) {
        return getPreferences(context).getString(PREF_KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static void setConfiguredLanguage(Context context, String languageCode) {
        getPreferences(context).edit().putString(PREF_KEY_LANGUAGE, languageCode).apply();
    }

    /**
     * Runs from an activity's constructor, before its base context is attached, so the stored
     * language is read through the application context.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale == null) {
            Context appContext = NeoCaldatoApplication.Companion.getContext();
            if (appContext == null) {
                return;
            }
            sLocale = new Locale(getConfiguredLanguage(appContext));
        }
        Locale.setDefault(sLocale);
        Configuration config = new Configuration();
        config.setLocale(sLocale);
        wrapper.applyOverrideConfiguration(config);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
