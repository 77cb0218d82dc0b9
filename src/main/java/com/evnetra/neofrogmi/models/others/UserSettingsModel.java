/*
 * Stores one user's settings as a Realm row linked from UserModel: a required workflow starting
 * point string plus two boolean flags. Each flag can be read through a get form and an is form
 * that return the same field.
 */
package com.evnetra.neofrogmi.models.others;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class UserSettingsModel extends RealmObject {

    @Required
    private String workflow_starting_point;
    private boolean receive_confirmation_mail;
    private boolean must_confirm_execution_upload;

    public UserSettingsModel() {
    }

    public String getWorkflow_starting_point() {
        return workflow_starting_point;
    }

    /**
     * Delegates to isMust_confirm_execution_upload, so both names always return the same stored
     * flag.
     */
    public boolean getMust_confirm_execution_upload() {
        return isMust_confirm_execution_upload();
    }

    public boolean isMust_confirm_execution_upload() {
        return must_confirm_execution_upload;
    }

    public boolean getReceive_confirmation_mail() {
        return isReceive_confirmation_mail();
    }

    public boolean isReceive_confirmation_mail() {
        return receive_confirmation_mail;
    }

    public void setMust_confirm_execution_upload(boolean must_confirm_execution_upload) {
        this.must_confirm_execution_upload = must_confirm_execution_upload;
    }

    public void setReceive_confirmation_mail(boolean receive_confirmation_mail) {
        this.receive_confirmation_mail = receive_confirmation_mail;
    }

    public void setWorkflow_starting_point(String workflow_starting_point) {
        this.workflow_starting_point = workflow_starting_point;
    }

    /**
     * Returns true whatever the stored fields hold, so its answer never depends on this row's
     * data.
     */
    public boolean cpgRequireAllScreens() {
        return true;
    }
}
