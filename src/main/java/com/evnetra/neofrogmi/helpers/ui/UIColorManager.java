/*
 * Holds one app-wide color theme, paints views with it, and keeps per-company themes in a JSON
 * file under the filesystem root. The singleton is built when the class loads. Its constructor
 * stores a default theme built from color resources, and setCurrentThemeModel can later swap in
 * another theme. Every setColor and setFilterColor call reads the theme from one shared static
 * field. getStoredThemes parses the themes file, saveTheme rewrites it with one entry per company
 * UUID, and getThemeModel(String) looks a company up in that file, falling back to the resource
 * defaults.
 */
package com.evnetra.neofrogmi.helpers.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.helpers.FileManager;
import com.evnetra.neofrogmi.helpers.treehelpers.Paths;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIColorManager {

    /**
     * Resolved once at class load from Paths, so a later change to the root path does not move the
     * themes file.
     */
    static final String themesFilePath = String.format("%s/themes.json", Paths.Filesystem.getRootPath());
    public static final String COMPANY_UUID_USED = "COMPANY_UUID_USED";
    /**
     * Selectors for the type argument of the three-argument setColor overloads; any other value
     * makes those methods leave the view unchanged.
     */
    public static int IS_PRIMARY = 0;
    public static int IS_SECONDARY = 1;

    private static UIColorManager mInstance;
    /**
     * Static, so it is shared by every UIColorManager object; constructing a new one resets it to
     * the default theme.
     */
    private static ThemeColorModel mThemeModel;
    /**
     * Initialized during class loading, which runs the constructor and reads color resources
     * through the application context, so that context must already exist when the class is first
     * used.
     */
    public static final UIColorManager instance = getInstance();

    public UIColorManager() {
        mThemeModel = getThemeModel(null);
    }

    public static UIColorManager getInstance() {
        if (mInstance == null) {
            mInstance = new UIColorManager();
        }
        return mInstance;
    }

    public ThemeColorModel getThemeModel() {
        return mThemeModel;
    }

    public boolean isUsingCustomTheme() {
        return mThemeModel.isCustom();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and a theme
     * read from the file keeps whatever strings it held, so a bad stored color surfaces in these
     * painting calls.
     */
    public void setColor(Context context, View view) {
        view.setBackgroundColor(Color.parseColor(mThemeModel.primaryColorDark));
    }

    public void setColor(FloatingActionButton fab) {
        fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mThemeModel.primaryColorDark)));
    }

    /**
     * Primary maps to primaryColor and secondary to secondaryColor; other type values do nothing.
     */
    public void setColor(Context context, View view, int type) {
        if (type == IS_PRIMARY) {
            view.setBackgroundColor(Color.parseColor(mThemeModel.primaryColor));
        } else if (type == IS_SECONDARY) {
            view.setBackgroundColor(Color.parseColor(mThemeModel.secondaryColor));
        }
    }

    /**
     * For IS_SECONDARY this uses primaryColorText, not secondaryColor or secondaryColorText; in
     * both default and stored themes that is the white resource color.
     */
    public void setColor(Context context, TextView tv, int type) {
        if (type == IS_PRIMARY) {
            tv.setTextColor(Color.parseColor(mThemeModel.primaryColor));
        } else if (type == IS_SECONDARY) {
            tv.setTextColor(Color.parseColor(mThemeModel.primaryColorText));
        }
    }

    public void setColor(Context context, CollapsingToolbarLayout toolbar) {
        toolbar.setContentScrimColor(Color.parseColor(mThemeModel.primaryColor));
    }

    public void setColor(Context context, TabLayout tabLayout) {
        tabLayout.setBackgroundColor(Color.parseColor(mThemeModel.primaryColorDark));
    }

    public void setColor(Context context, Button button) {
        // Text is forced to the white resource whatever the theme, and MULTIPLY tints the existing
        // background drawable instead of replacing it, so its shape and states stay.
        button.setTextColor(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorWhite));
        button.getBackground().setColorFilter(Color.parseColor(mThemeModel.primaryColorDark), PorterDuff.Mode.MULTIPLY);
    }

    public void setColor(Context context, CircleImageView civ) {
        civ.setBorderColor(Color.parseColor(mThemeModel.primaryColorDark));
    }

    public void setFilterColor(Context context, ImageView iv) {
        iv.setColorFilter(Color.parseColor(mThemeModel.primaryColorDark));
    }

    /**
     * Returns an empty list when the file is missing. A JSONException, such as a missing key in
     * one entry, ends the loop, but the list still holds the entries parsed before it.
     */
    public static List<ThemeColorModel> getStoredThemes() {
        File storedThemes = new File(themesFilePath);
        List<ThemeColorModel> storedThemesList = new ArrayList<>();
        if (storedThemes.exists()) {
            try {
                JSONObject json = new JSONObject(FileManager.Companion.readFile(storedThemes));
                JSONArray themeJArray = json.getJSONArray("themes");
                for(int i = 0; i < themeJArray.length(); i++) {
                    JSONObject jsonTemp = themeJArray.getJSONObject(i);
                    ThemeColorModel themeTemp = new ThemeColorModel();

                    themeTemp.isCustom = jsonTemp.getBoolean("isCustom");
                    themeTemp.companyUuid = jsonTemp.getString("companyUuid");
                    themeTemp.logoLarge = jsonTemp.getString("logoLarge");
                    themeTemp.logoSmall = jsonTemp.getString("logoSmall");
                    themeTemp.primaryColor = jsonTemp.getString("primaryColor");
                    themeTemp.primaryColorDark = jsonTemp.getString("primaryColorDark");
                    themeTemp.secondaryColor = jsonTemp.getString("secondaryColor");
                    // Text colors are never read from the file; they come from resources.
                    // Integer.toHexString of an opaque ARGB int yields eight digits, e.g. white
                    // 0xFFFFFFFF gives "#ffffffff", which parseColor reads as #AARRGGBB.
                    themeTemp.primaryColorText = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorWhite));
                    themeTemp.secondaryColorText = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorSecondaryText));

                    storedThemesList.add(themeTemp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return storedThemesList;
    }

    /**
     * Rebuilds the whole file. Every stored theme whose companyUuid differs from the new one is
     * kept, then the new theme is appended last, so saving a company twice replaces its entry.
     * Stored themes pass through toJSON, so their primaryColorDark is re-derived from primaryColor
     * on each save. newTheme must carry a companyUuid key; otherwise get throws JSONException and
     * nothing is written.
     */
    public static void saveTheme(JSONObject newTheme) {
        try {
            JSONObject json = new JSONObject();
            JSONArray jArray = new JSONArray();
            List<ThemeColorModel> storedThemesList = getStoredThemes();
            for (int i = 0; i < storedThemesList.size(); i++) {
                JSONObject jsonTemp = storedThemesList.get(i).toJSON();
                if (!newTheme.get("companyUuid").equals(jsonTemp.get("companyUuid"))) {
                    jArray.put(jsonTemp);
                }
            }
            jArray.put(newTheme);

            json.put("themes", jArray);

            // FileWriter truncates the file, so the content written below replaces it entirely; an
            // IOException is only printed.
            FileWriter fileWriter =  new FileWriter(new File(themesFilePath));
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

            bufferedWriter.write(json.toString());
            bufferedWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every later setColor call on any instance reads the model set here.
     */
    public void setCurrentThemeModel(ThemeColorModel model) {
        mThemeModel = model;
    }

    /**
     * Reads and parses the themes file on each call and returns the first entry whose companyUuid
     * equals the argument exactly. A null or empty UUID, or no match, yields a fresh non-custom
     * theme from color resources, with companyUuid and both logos left null.
     */
    public static ThemeColorModel getThemeModel(String companyUuid) {
        if (!StringFormatUtils.isNullOrEmpty(companyUuid)) {
            for (ThemeColorModel t : getStoredThemes()) {
                if (t.companyUuid.equals(companyUuid)) {
                    return t;
                }
            }
        }

        ThemeColorModel theme = new ThemeColorModel();
        theme.isCustom = false;
        theme.primaryColor = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorPrimary));
        theme.primaryColorDark = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorPrimaryDark2));
        theme.secondaryColor = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorSecondary));
        theme.primaryColorText = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorWhite));
        theme.secondaryColorText = "#" + Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorSecondaryText));

        return theme;
    }

    public static class ThemeColorModel {
        public boolean isCustom;
        public String companyUuid;
        public String logoLarge;
        public String logoSmall;
        public String primaryColor;
        public String primaryColorDark;
        public String primaryColorText;
        public String secondaryColor;
        public String secondaryColorText;

        /**
         * Scales the HSV value (brightness) by 0.8. For example, red #ff0000 has value 1.0, which
         * becomes 0.8, i.e. 204, so HSVToColor returns opaque 0xffcc0000, written "#ffcc0000".
         */
        private String darkenColor(String color) {
            int _color = Color.parseColor(color);

            float[] hsv = new float[3];
            Color.colorToHSV(_color, hsv);
            hsv[2] *= 0.8f;

            return "#" + Integer.toHexString(Color.HSVToColor(hsv));
        }

        public boolean isCustom() {
            return isCustom;
        }

        /**
         * primaryColorDark is not written from its field but derived from primaryColor by
         * darkenColor. The two text colors are left out because getStoredThemes refills them from
         * resources. A null field leaves its key out, since JSONObject.put removes the key for
         * null.
         */
        public JSONObject toJSON() {
            try {
                JSONObject json = new JSONObject();
                json.put("isCustom", isCustom);

                json.put("companyUuid", companyUuid);
                json.put("logoLarge", logoLarge);
                json.put("logoSmall", logoSmall);
                json.put("primaryColor", primaryColor);
                json.put("primaryColorDark", darkenColor(primaryColor));
                json.put("secondaryColor", secondaryColor);

                return json;
            } catch (JSONException e) {
                // The JSONException leaves unchecked, so toJSON declares no throws clause, yet
                // saveTheme's catch of JSONException still receives it.
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
