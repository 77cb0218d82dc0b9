/*
 * Declares Realm getter and setter pairs for a chart settings record whose eight fields are all
 * Strings: a chart type, table fields, a line color, and a data field name and a label for each of
 * the x and y axes.
 */
package io.realm;

public interface com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$chart_type();
    public void realmSet$chart_type(String value);
    /**
     * Table fields are held as one String, not as a list.
     */
    public String realmGet$table_fields();
    public void realmSet$table_fields(String value);
    public String realmGet$line_color();
    public void realmSet$line_color(String value);
    public String realmGet$x_data_field_name();
    public void realmSet$x_data_field_name(String value);
    public String realmGet$y_data_field_name();
    public void realmSet$y_data_field_name(String value);
    public String realmGet$x_axis_label();
    public void realmSet$x_axis_label(String value);
    public String realmGet$y_axis_label();
    public void realmSet$y_axis_label(String value);
}
