/*
 * Accessor pairs for a property model made of flags, String settings and six int bounds, grouped
 * as min/max pairs for files, pictures and additional pictures.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_PropertyModelRealmProxyInterface {
    public boolean realmGet$negative_response();
    public void realmSet$negative_response(boolean value);
    public boolean realmGet$allow_weight();
    public void realmSet$allow_weight(boolean value);
    public String realmGet$draw_filename();
    public void realmSet$draw_filename(String value);
    public boolean realmGet$allow_create_ticket();
    public void realmSet$allow_create_ticket(boolean value);
    public String realmGet$expression();
    public void realmSet$expression(String value);
    /**
     * input_regex, input_regex_hint and input_regex_example are three separate Strings; nothing
     * here ties them together or checks that the example matches the pattern.
     */
    public String realmGet$input_regex();
    public void realmSet$input_regex(String value);
    public String realmGet$input_regex_hint();
    public void realmSet$input_regex_hint(String value);
    public String realmGet$input_regex_example();
    public void realmSet$input_regex_example(String value);
    /**
     * Each range is stored as two independent ints, so no rule here keeps the min value at or
     * below the max value.
     */
    public int realmGet$files_range_min();
    public void realmSet$files_range_min(int value);
    public int realmGet$files_range_max();
    public void realmSet$files_range_max(int value);
    public int realmGet$pictures_range_min();
    public void realmSet$pictures_range_min(int value);
    public int realmGet$pictures_range_max();
    public void realmSet$pictures_range_max(int value);
    public int realmGet$additional_pictures_range_min();
    public void realmSet$additional_pictures_range_min(int value);
    public int realmGet$additional_pictures_range_max();
    public void realmSet$additional_pictures_range_max(int value);
}
