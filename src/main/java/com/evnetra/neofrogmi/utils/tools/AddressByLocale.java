/*
 * Holds street address parts, filled from an android.location.Address or from setters, and formats
 * them into one line whose order depends on the device language. English gives number, street and
 * locality; other languages give street and number, then a comma and the locality. Formatting
 * trims the stored number at its first hyphen and keeps the trimmed value.
 */
package com.evnetra.neofrogmi.utils.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Address;

import java.util.Locale;

public class AddressByLocale {
    String locality;
    String subThoroughfare;
    String thoroughfare;
    String city;
    String adminArea;
    String featureName;
    String countryName;

    public AddressByLocale() {
    }

    public AddressByLocale(Address address) {
        setAddress(address);
    }

    public String getAdminArea() {
        return adminArea;
    }

    public String getCity() {
        return city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFormattedAddressByLocale(Context context) {
        Configuration systemConfig = context.getResources().getConfiguration();
        String locale = systemConfig.locale.getLanguage();
        // Overwrites the field itself, so "12-14" becomes "12" for this and every later call and
        // getter.
        if (subThoroughfare != null && subThoroughfare.contains("-")) {
            subThoroughfare = this.subThoroughfare.split("-")[0];
        }
        // English example: number 12, street Main St and locality Springfield give "12 Main St
        // Springfield"; an empty number from setAddress leaves a leading space, and a null
        // locality prints as the text null.
        if (locale.equals(Locale.ENGLISH.getLanguage())) {
            String subThoroughfare = StringFormatUtils.isNullOrEmpty(this.subThoroughfare) ? "" : String.format(" %s", this.subThoroughfare);
            StringBuilder sb = new StringBuilder();
            if (this.subThoroughfare != null) {
                sb.append(this.subThoroughfare);
            }
            if (this.thoroughfare != null) {
                sb.append(" " + this.thoroughfare);
            }
            String locality = String.format(" %s", this.locality);
            sb.append(locality);
            return sb.toString();
        } else { // Order = <Thoroughfare> <#>, <Locality>
            // Non-English example: street Calle Mayor, number 12 and locality Madrid give "Calle
            // Mayor 12, Madrid"; with no street and no number the comma is dropped and only the
            // locality remains.
            String subThoroughfare = StringFormatUtils.isNullOrEmpty(this.subThoroughfare) ? "" : String.format(" %s", this.subThoroughfare);
            StringBuilder sb = new StringBuilder();
            boolean commaIsNecesary = false;
            if (thoroughfare != null) {
                commaIsNecesary = true;
                sb.append(this.thoroughfare);
            }
            if (!StringFormatUtils.isNullOrEmpty(subThoroughfare)) {
                commaIsNecesary = true;
                sb.append(subThoroughfare);
            }
            String locality = String.format("%s%s", commaIsNecesary ? ", " : "", this.locality);
            sb.append(locality);
            return sb.toString();
        }
    }

    public String getLocality() {
        return locality;
    }

    public String getSubThoroughfare() {
        return subThoroughfare;
    }

    public String getThoroughfare() {
        return thoroughfare;
    }

    /**
     * True whenever a number is set, even an empty one, so it is true after setAddress and false
     * only on a fresh default instance or after setting null.
     */
    public boolean hasCompletedFields() {
        return this.subThoroughfare != null;
    }

    public void setAddress(Address address) {
        // City and locality are both taken from getLocality.
        this.city = address.getLocality();
        // A missing number is stored as an empty string rather than null.
        this.subThoroughfare = address.getSubThoroughfare() == null ? "" : address.getSubThoroughfare();
        this.thoroughfare = address.getThoroughfare();
        this.locality = address.getLocality();
        this.adminArea = address.getAdminArea();
        this.featureName = address.getFeatureName();
        this.countryName = address.getCountryName();
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setSubThoroughfare(String subThoroughfare) {
        this.subThoroughfare = subThoroughfare;
    }

    public void setThoroughfare(String thoroughfare) {
        this.thoroughfare = thoroughfare;
    }
}
