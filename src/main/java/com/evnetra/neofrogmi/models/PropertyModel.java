/*
 * Realm-persisted bundle of settings. It holds an expression, an optional input regex with a hint
 * and an example, flags for weight, ticket creation and negative responses, min/max counts for
 * files, pictures and additional pictures, and a drawing file name. It only stores values: nothing
 * here matches input against the regex or checks that each minimum is at most its maximum.
 */
package com.evnetra.neofrogmi.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class PropertyModel extends RealmObject{

    @Required
    private String expression;
    /**
     * The regex, its hint and its example are independent strings; nothing ensures the example
     * matches the regex.
     */
    private String input_regex;
    private String input_regex_hint;
    private String input_regex_example;

    private boolean allow_weight;

    private boolean allow_create_ticket;

    /**
     * Each min/max pair defaults to 0 and 0 when unset, and no code here enforces min <= max, so
     * readers should not assume a valid interval.
     */
    private int files_range_min;
    private int files_range_max;

    private int pictures_range_min;
    private int pictures_range_max;

    private int additional_pictures_range_min;
    private int additional_pictures_range_max;

    /**
     * Primitive booleans default to false, so an unset flag cannot be told apart from an explicit
     * false.
     */
    private boolean negative_response;

    @Required
    private String draw_filename;


    /**
     * Realm requires a public no-argument constructor to build managed instances.
     */
    public PropertyModel() {
    }


    //region Setters


    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setInput_regex(String input_regex) {
        this.input_regex = input_regex;
    }

    public void setInput_regex_hint(String input_regex_hint) {
        this.input_regex_hint = input_regex_hint;
    }

    public void setInput_regex_example(String input_regex_example) {
        this.input_regex_example = input_regex_example;
    }

    public void setAllow_weight(boolean allow_weight) {
        this.allow_weight = allow_weight;
    }

    public void setFiles_range_min(int files_range_min) {
        this.files_range_min = files_range_min;
    }

    public void setFiles_range_max(int files_range_max) {
        this.files_range_max = files_range_max;
    }

    public void setPictures_range_min(int pictures_range_min) {
        this.pictures_range_min = pictures_range_min;
    }

    public void setPictures_range_max(int pictures_range_max) {
        this.pictures_range_max = pictures_range_max;
    }

    public void setAdditional_pictures_range_min(int additional_pictures_range_min) {
        this.additional_pictures_range_min = additional_pictures_range_min;
    }

    public void setAdditional_pictures_range_max(int additional_pictures_range_max) {
        this.additional_pictures_range_max = additional_pictures_range_max;
    }

    public void setDraw_filename(String draw_filename) {
        this.draw_filename = draw_filename;
    }

    public void setAllow_create_ticket(boolean allow_create_ticket) {
        this.allow_create_ticket = allow_create_ticket;
    }

    public void setNegative_response(boolean negative_response) {
        this.negative_response = negative_response;
    }

    //endregion

    //region getters

    public String getExpression() {
        return expression;
    }

    public String getInput_regex() {
        return input_regex;
    }

    public String getInput_regex_hint() {
        return input_regex_hint;
    }

    public String getInput_regex_example() {
        return input_regex_example;
    }

    public boolean isAllow_weight() {
        return allow_weight;
    }

    public int getFiles_range_min() {
        return files_range_min;
    }

    public int getFiles_range_max() {
        return files_range_max;
    }

    public int getPictures_range_min() {
        return pictures_range_min;
    }

    public int getPictures_range_max() {
        return pictures_range_max;
    }

    public int getAdditional_pictures_range_min() {
        return additional_pictures_range_min;
    }

    public int getAdditional_pictures_range_max() {
        return additional_pictures_range_max;
    }

    public String getDraw_filename() {
        return draw_filename;
    }

    public boolean isAllow_create_ticket() {
        return allow_create_ticket;
    }

    public boolean isNegative_response() {
        return negative_response;
    }

    //endregion

}
