/*
 * Records one change to a question's answer within an execution as a Realm object, and later turns
 * it into a JSON payload through getJSONRepresentation. Callers fill the fields through the
 * setters. The JSON builder reads the question, the modification date, the change type, the
 * comment and the pictures, while sent and uploaded_at are stored flags that this class only
 * holds.
 */
package com.evnetra.neofrogmi.models.routinemanager;

import com.evnetra.neofrogmi.helpers.strings.paths.ImagePathHandler;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import io.realm.RealmObject;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerTrack extends RealmObject {
    private String change_type;
    private String question_uuid;
    private String execution_uuid;
    private String remote_execution_uuid;
    private String tree_uuid;
    private String comment;
    /**
     * Picture names kept as one comma-separated string, for example "a.jpg,b.jpg"; both
     * getJSONRepresentation and hasPictures read it.
     */
    private String pictures;
    private Date date_modified;
    private Date uploaded_at;
    private boolean sent;

    public QuestionAnswerTrack() {
    }

    public void setChange_type(String type) {
        change_type = type;
    }

    public void setQuestion_uuid(String answer_uuid) {
        question_uuid = answer_uuid;
    }

    public void setExecution_uuid(String execution_uuid) {
        this.execution_uuid = execution_uuid;
    }

    public void setRemote_execution_uuid(String remote_execution_uuid) {
        this.remote_execution_uuid = remote_execution_uuid;
    }

    public void setTree_uuid(String tree_uuid) {
        this.tree_uuid = tree_uuid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setDate_modified(Date date_modified) {
        this.date_modified = date_modified;
    }

    public void setUploaded_at(Date uploaded_at) {
        this.uploaded_at = uploaded_at;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public String getChange_type() {
        return change_type;
    }

    public String getQuestion_uuid() {
        return question_uuid;
    }

    public String getExecution_uuid() {
        return execution_uuid;
    }

    public String getRemote_execution_uuid() {
        return remote_execution_uuid;
    }

    public String getTree_uuid() {
        return tree_uuid;
    }

    public String getComment() {
        return comment;
    }

    public String getPictures() {
        return pictures;
    }

    public Date getDate_modified() {
        return date_modified;
    }

    public Date getUploaded_at() {
        return uploaded_at;
    }

    /**
     * Returns the same flag as isSent by delegating to it.
     */
    public boolean getSent() {
        return isSent();
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * upload_date is stamped with the current time at each call, not with the stored uploaded_at,
     * so two calls can give different payloads. The comment and photos keys are left out entirely
     * when their source string is null or empty.
     */
    public JSONObject getJSONRepresentation(String picturesBasePath) {
        JSONObject json = new JSONObject();

        try {
            json.put("question_uuid", question_uuid);
            json.put("date_modified", StringFormatUtils.getStandardDateWithTimezoneOffset(date_modified));
            json.put("upload_date", StringFormatUtils.getStandardDateWithTimezoneOffset(Calendar.getInstance().getTime()));
            json.put("change_type", change_type);
            if(!StringFormatUtils.isNullOrEmpty(comment))
                json.put("comment", comment);
            if(!StringFormatUtils.isNullOrEmpty(pictures)) {
                // The stored string is split on commas, and each name is passed with
                // picturesBasePath to ImagePathHandler, so "a.jpg,b.jpg" gives two photos entries
                // in the same order.
                List<String> raw_pictures = ImagePathHandler.Companion.appendPathForEach(pictures.split(","), picturesBasePath);
                JSONArray pictures_array = new JSONArray(raw_pictures);
                json.put("photos", pictures_array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public boolean hasPictures() {
        return !StringFormatUtils.isNullOrEmpty(pictures);
    }
}
