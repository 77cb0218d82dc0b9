/*
 * Realm-persisted record of one activity execution at a store. It holds identity and display
 * fields, the capture coordinates, a review state string and a link to an ActivityTreeModel. The
 * state helpers compare the stored string with the STATE_ constants. The retry and remote-uuid
 * helpers read the linked ActivityTreeModel, so a record with no execution attached has no remote
 * uuid and counts as not confirmed. It implements RequestableByUUID by answering the local uuid as
 * the object uuid and the execution's remote uuid as the remote one.
 */
package com.evnetra.neofrogmi.models;

import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class ExecutionResult extends RealmObject implements RequestableByUUID {

    @Ignore public static final int ACCOMPLISHMENT_COMPLETED = 1;
    @Ignore public static final int ACCOMPLISHMENT_NOT_COMPLETED = 2;
    /**
     * Candidate values for state; only on_review and on_hold have helper checks below, and
     * setState accepts any string.
     */
    @Ignore public static final String STATE_REJECTED = "rejected";
    @Ignore public static final String STATE_ON_REVIEW = "on_review";
    @Ignore public static final String STATE_ON_HOLD = "on_hold";
    @Ignore public static final String STATE_TASK_REALIZED_BEFORE = "task_realized_before";

    /**
     * uuid is both the Realm primary key and the value returned by getObjectUuid.
     */
    @PrimaryKey
    @Required
    private String uuid;
    @Required
    private String store_name;
    @Required
    private String store_index;
    @Required
    private String map_url;
    @Required
    private String activity_name;

    /**
     * Left unset, accomplishment stays 0, which matches neither ACCOMPLISHMENT_COMPLETED (1) nor
     * ACCOMPLISHMENT_NOT_COMPLETED (2).
     */
    private int accomplishment;
    /**
     * Coordinates are stored as text, so isLocationOnZeroOrEmpty compares them as strings rather
     * than numbers.
     */
    private String latitude;
    private String longitude;
    private String tree_type;
    private String state;
    /**
     * Boxed so it can hold null, meaning eligibility is unknown; executionCanBeReProcessed returns
     * false for null.
     */
    private Boolean can_reprocessEvent;

    private Date exec_finished_at;

    private Result extraResult;

    private ActivityTreeModel execution;

    /**
     * Sets can_reprocessEvent to null explicitly, so a new record cannot be reprocessed until a
     * caller sets it to true.
     */
    public ExecutionResult(){
        this.setCanReprocessEvent(null);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_index() {
        return store_index;
    }

    public void setStore_index(String store_index) {
        this.store_index = store_index;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public int getAccomplishment() {
        return accomplishment;
    }

    public void setAccomplishment(int accomplishment) {
        this.accomplishment = accomplishment;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTree_type() {
        return tree_type;
    }

    public void setTree_type(String tree_type) {
        this.tree_type = tree_type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Date getExec_finished_at() {
        return exec_finished_at;
    }

    public void setExec_finished_at(Date exec_finished_at) {
        this.exec_finished_at = exec_finished_at;
    }

    public Result getExtraResult() {
        return extraResult;
    }

    public void setExtraResult(Result extraResult) {
        this.extraResult = extraResult;
    }

    public ActivityTreeModel getExecution() {
        return execution;
    }

    public void setExecution(ActivityTreeModel execution) {
        this.execution = execution;
    }

    public Boolean getCanReprocessEvent() {
        return can_reprocessEvent;
    }

    public void setCanReprocessEvent(Boolean canReprocessEvent) {
        this.can_reprocessEvent = canReprocessEvent;
    }


    /**
     * Checks null before equals, so a record with no state returns false instead of throwing.
     */
    public boolean stateIsOnReview() {
        return this.state != null && this.state.equals(STATE_ON_REVIEW);
    }

    public boolean stateIsOnHold() {
        return this.state != null && this.state.equals(STATE_ON_HOLD);
    }

    /**
     * True when either coordinate is null or empty, or when both are exactly "0.0". Example:
     * latitude "0.0" with longitude "12.5" gives false, and "0" with "0" also gives false because
     * the comparison is textual.
     */
    public boolean isLocationOnZeroOrEmpty() {
        boolean locationIsNullOrEmpty = StringFormatUtils.isNullOrEmpty(this.longitude) || StringFormatUtils.isNullOrEmpty(this.latitude);
        // The null-or-empty result is tested first, so equals is never called on a null
        // coordinate.
        boolean locationIsLatLong0 = !locationIsNullOrEmpty && this.longitude.equals("0.0") && this.latitude.equals("0.0");

        return locationIsNullOrEmpty || locationIsLatLong0;
    }

    //region retriable methods

    public boolean executionCanBeReProcessed() {
        // The null check comes before unboxing the flag to avoid a NullPointerException. The
        // result is true only when the flag is true and the linked execution is not confirmed.
        return (this.getCanReprocessEvent() != null && !executionConfirmationIsDone() && this.getCanReprocessEvent());
    }

    /**
     * Compares confirmation_status with ActivityTreeModel.CONFIRMATION_DONE by ==; with no
     * execution attached it reports not done.
     */
    private boolean executionConfirmationIsDone() {
        return (this.getExecution() != null &&
                this.getExecution().getConfirmation_status() == ActivityTreeModel.CONFIRMATION_DONE);
    }

    @Override
    public boolean hasRemoteUuid() {
        // Either a missing execution or an empty remote uuid yields false.
        return !StringFormatUtils.isNullOrEmpty(this.getRemoteUuid());
    }

    @Override
    public String getObjectUuid() {
        return getUuid();
    }

    @Override
    public String getRemoteUuid() {
        // The remote uuid comes from the linked execution rather than from this record, and it is
        // null when no execution is set.
        return (this.getExecution() == null)?null:this.getExecution().getExecution_remote_uuid();
    }

    //endregion
}
