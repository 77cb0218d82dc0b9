/*
 * Holds a screen's additional_info text as a key-value table, parsed from the form
 * key:value;key:value and written back in that form. Lookups return an empty string or false when
 * the table or key is missing. putKeyValue creates the table on first use.
 */
package com.evnetra.neofrogmi.helpers;

import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.util.Enumeration;
import java.util.Hashtable;

public class ScreenModelAdditionalInfoHelper {
    private ScreenModel mScreenModel;
    private Hashtable<String, String> mHashTable;

    public ScreenModelAdditionalInfoHelper() {
        mHashTable = new Hashtable<>();
    }

    public ScreenModelAdditionalInfoHelper(ScreenModel screenModel) {
        mScreenModel = screenModel;
        // The table stays null when the info is null or empty, so getAdditionalInfo then returns
        // null.
        if (!StringFormatUtils.isNullOrEmpty(mScreenModel.getAdditional_info())) {
            mHashTable = parseAdditionalInfo(screenModel.getAdditional_info());
        }
    }

    private Hashtable<String, String> parseAdditionalInfo(String additionalInfo) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        String[] keyValueList = additionalInfo.split(";");
        int listSize = keyValueList.length;
        for (int i = 0; i < listSize; i++) {
            // Only the first two colon-separated parts are kept: "a:1;b;c:2:3" gives a=1, b with
            // an empty value, and c=2.
            String[] splitValue = keyValueList[i].split(":");
            if (splitValue.length > 1) {
                hashtable.put(splitValue[0], splitValue[1]);
            } else {
                hashtable.put(splitValue[0], "");
            }

        }
        return hashtable;
    }

    public String getAdditionalInfo() {
        if (mHashTable == null) return null;
        Enumeration<String> e = mHashTable.keys();
        String additionalInfoStored = "";
        // Pairs come out in Hashtable order, which need not match the parsed order. A semicolon
        // goes between pairs but not after the last one.
        while(e.hasMoreElements()) {
            String key = e.nextElement();
            additionalInfoStored = additionalInfoStored.concat(String.format("%s:%s", key, mHashTable.get(key)));
            if (e.hasMoreElements()) additionalInfoStored = additionalInfoStored.concat(";");
        }
        return additionalInfoStored;
    }

    public Hashtable<String, String> getHashTable() {
        return mHashTable;
    }

    /**
     * This method, getUuid and isPlaceCategoryNode need the screen-model constructor, since the
     * no-argument one leaves mScreenModel null.
     */
    public String getTitle() {
        return mScreenModel.getTitle();
    }

    public String getUuid() {
        return mScreenModel.getUuid();
    }

    public String getValueFromKey(String key) {
        if (mHashTable == null) return "";
        // A missing key gives an empty string, so it cannot be told apart from a key stored with
        // no value; hasKey makes that distinction.
        if (!mHashTable.containsKey(key)) return "";
        return mHashTable.get(key);
    }

    public boolean hasKey(String key) {
        if (mHashTable == null) return false;
        return mHashTable.containsKey(key);
    }

    public boolean isPlaceCategoryNode() {
        return mScreenModel.getType().equals(ScreenModel.Companion.getTYPE_CPG_CATEGORY_SCREEN());
    }

    public void putKeyValue(String key, String value) {
        if (mHashTable == null) mHashTable = new Hashtable<>();
        mHashTable.put(key, value);
    }
}
