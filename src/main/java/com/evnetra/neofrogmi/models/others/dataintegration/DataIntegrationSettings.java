/*
 * Holds display settings as plain text: a chart type, x and y field names, axis labels, a line
 * color and a list of table fields. Each value is stored and returned unchanged. Formats such as
 * the color string or the table field list are neither checked nor parsed here.
 */
package com.evnetra.neofrogmi.models.others.dataintegration;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class DataIntegrationSettings extends RealmObject {
    /**
     * Required primary key, so an object with no uuid cannot be saved.
     */
    @PrimaryKey
    @Required private String uuid;

    private String chart_type;
    /**
     * Holds a field name kept apart from x_axis_label, so the field the data comes from and the
     * axis text shown can differ. The y pair works the same way.
     */
    private String x_data_field_name;
    private String x_axis_label;
    private String y_data_field_name;
    private String y_axis_label;
    private String line_color;
    /**
     * One string, not a list. This class never separates it into several field names.
     */
    private String table_fields;

    public DataIntegrationSettings() {
    }

    public String getChart_type() {
        return chart_type;
    }

    public String getLine_color() {
        return line_color;
    }

    public String getTable_fields() {
        return table_fields;
    }

    public String getUuid() {
        return uuid;
    }

    public String getX_axis_label() {
        return x_axis_label;
    }

    public String getX_data_field_name() {
        return x_data_field_name;
    }

    public String getY_axis_label() {
        return y_axis_label;
    }

    public String getY_data_field_name() {
        return y_data_field_name;
    }

    public void setChart_type(String chart_type) {
        this.chart_type = chart_type;
    }

    public void setLine_color(String line_color) {
        this.line_color = line_color;
    }

    public void setTable_fields(String table_fields) {
        this.table_fields = table_fields;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setX_axis_label(String x_axis_label) {
        this.x_axis_label = x_axis_label;
    }

    public void setX_data_field_name(String x_data_field_name) {
        this.x_data_field_name = x_data_field_name;
    }

    public void setY_axis_label(String y_axis_label) {
        this.y_axis_label = y_axis_label;
    }

    public void setY_data_field_name(String y_data_field_name) {
        this.y_data_field_name = y_data_field_name;
    }
}
