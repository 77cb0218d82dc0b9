/*
 * Holds one activity tree, which may be an activity, CPG activity, task, routine or sales action,
 * together with the local state of its execution. Realm stores it, and the JSON:API converter
 * fills it from "activities" resources. Most predicates branch on two string fields compared with
 * the constants below: tree_type for the tree class and activity_type for the kind of task. An
 * execution is identified by a locally created execution_uuid and a server-assigned
 * execution_remote_uuid, and getValidExecutionUuid picks between them. The activity_properties
 * string is parsed anew on each getProperty call. The source-screen lookups query the
 * source_screens list through Realm's where(), which Realm supports only on a managed list.
 */
package com.evnetra.neofrogmi.v2.local.models;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;
import com.evnetra.neofrogmi.helpers.AdditionalInfoHelper;
import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.RequestableByUUID;
import com.evnetra.neofrogmi.models.ScreenModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.RealmDate;
import com.evnetra.neofrogmi.models.sales.SalesStore;
import com.evnetra.neofrogmi.utils.interfaces.CaldatoExecutable;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@Type("activities")
@RealmClass
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonIdentityInfo(generator = ObjectIdGenerators.StringIdGenerator.class, property = "id")
public class ActivityTreeModel implements RealmModel, RequestableByUUID, CaldatoExecutable {

    /**
     * Limit meant for uploadFailedAttempts; nothing in this class compares the two.
     */
    @Ignore
    public static final int MAX_UPLOAD_ATTEMPTS = 3; //TODO parametrizar
    /**
     * Values of tree_type. isActivity, isCPGActivity, isSalesActivity, isTreeATask and
     * isTreeARoutine each compare against one of these, and isTreeAnActivity accepts both
     * "activity" and "cpg".
     */
    @Ignore
    public static String ACTIVITY_CLASS_ACTIVITY = "activity";
    @Ignore
    public static String ACTIVITY_CLASS_SALES = "sales_action";
    @Ignore public static String ACTIVITY_CLASS_ACTIVITY_CPG = "cpg";
    @Ignore
    public static String ACTIVITY_CLASS_ROUTINE = "routine";
    @Ignore
    public static String ACTIVITY_CLASS_TASK = "task";
    /**
     * Holds the same string that getBucketReferenceName returns as a literal for task-management
     * trees.
     */
    @Ignore
    public static String ACTIVITY_CLASS_TASK_MANAGEMENT = "task_management";

    /**
     * Key names expected inside the activity_properties string, which getProperty reads through
     * AdditionalInfoHelper.
     */
    @Ignore
    public static final String ACTIVITY_PROPERTIES = "activity_properties";
    @Ignore
    public static final String ACTIVITY_PROPERTIES_MANDATORY_ANSWERS = "mandatory_answers";


    /**
     * Values for linear_execution: true means linear, false means flexible.
     */
    @Ignore
    public static boolean ACTIVITY_LINEAR_EXECUTION = true;
    @Ignore
    public static boolean ACTIVITY_FLEXIBLE_EXECUTION = false;


    /**
     * Values for the status field.
     */
    @Ignore
    public static int STATUS_NEW = 0;
    @Ignore
    public static int STATUS_WORKING = 1;
    @Ignore
    public static int STATUS_FINISHED = 2;

    /**
     * Values for upload_status.
     */
    @Ignore
    public static int UPLOAD_NONE = 0;
    @Ignore
    public static int UPLOAD_UPLOADING = 1;
    @Ignore
    public static int UPLOAD_DONE = 2;

    /**
     * Values for confirmation_status; the value 2 is not used.
     */
    @Ignore
    public static int CONFIRMATION_NONE = 0;
    @Ignore
    public static int CONFIRMATION_WAITING = 1;
    @Ignore
    public static int CONFIRMATION_DONE = 3;

    /**
     * Activity_type values for the general kinds. The task kinds tested by isTaskManagement and
     * isInfo are written as literals in those methods and are not listed here.
     */
    @Ignore
    public static String ACTIVITY_TYPE_ONESHOT        = "one_shot";
    @Ignore
    public static String ACTIVITY_TYPE_PERIODIC       = "periodic";
    @Ignore
    public static String ACTIVITY_TYPE_EXPRESS        = "express";

    /**
     * Key that isReadOnly looks up in activity_properties.
     */
    @Ignore
    public static final String ADDITIONAL_INFO_READ_ONLY    = "read_only";

    /**
     * Marker value stored in execution_remote_uuid in place of a real uuid. It is non-empty, so
     * hasRemoteUuid counts it and getValidExecutionUuid would return it.
     * remoteTaskExecutionUuidIsInvalid is the check that tells it apart.
     */
    @Ignore
    public static String ACTIVITY_TASK_NO_UUID_FOUND = "ACTIVITY_TASK_NO_UUID_FOUND";
    /**
     * Completion flag values, 1 for completed and 0 for not completed.
     */
    @Ignore
    public static int ACTIVITY_TASK_COMPLETED = 1;
    @Ignore
    public static int ACTIVITY_TASK_NO_COMPLETED = 0;

    /**
     * Values for server_response_status.
     */
    @Ignore
    public static String SERVER_STATUS_NONE = "none";
    @Ignore
    public static String SERVER_STATUS_REJECTED = "rejected";
    @Ignore
    public static String SERVER_STATUS_PROCESSED = "processed";

    /**
     * Action names for the data-integrity check: keep the record, remove it, or upload it again.
     */
    @Ignore public static final String CHECK_DATA_INTEGRITY_ACTION_KEEP = "keep";

    @Ignore
    public static final String CHECK_DATA_INTEGRITY_ACTION_REMOVE = "remove";
    @Ignore
    public static final String CHECK_DATA_INTEGRITY_ACTION_REUPLOAD = "reupload";

    @Id
    @Required
    private String uuid;

    @Required
    private String name;

    @Required
    private String activity_type;

    /**
     * Realm primary key; inserting a second object with the same id conflicts with the stored one.
     */
    @PrimaryKey
    @Required
    private String id;

    /**
     * Execution id assigned by the server. When empty, getValidExecutionUuid and hasRemoteUuid
     * fall back to the local execution_uuid.
     */
    private String execution_remote_uuid;
    private String creator_uuid;

    private String user_uuid;

    private String company_uuid;

    private String tree_type;

    private ScreenModel last_screen;

    /**
     * Holds one of the UPLOAD_* values.
     */
    private int upload_status;
    private int progress;
    private boolean opened;

    /**
     * Values of a source screen's "type" field, used by getCategoryScreenIfHas and
     * getProductScreenIfHas.
     */
    @Ignore
    public static String DATASOURCE_CPG_CATEGORY = "Category";
    @Ignore
    public static String DATASOURCE_CPG_PRODUCT = "Product";
    private boolean core_activity;

    public boolean isCore_activity() {
        return core_activity;
    }

    public ActivityPeriod getPeriod() {
        return period;
    }

    public void setPeriod(ActivityPeriod period) {
        this.period = period;
    }

    /**
     * When non-null, hasSchedule reports a schedule.
     */
    private ActivityPeriod period;

    /**
     * Left out of JSON binding, so it is never set from the server payload and must be assigned
     * through setPeriodicity.
     */
    @JsonIgnore
    private RealmList<RealmDate> periodicity;

    public ActivityTreeModel() {
    }

    /**
     * Looks only at period; the schedule string and periodicity list play no part.
     */
    public boolean hasSchedule() {
        return this.period != null;
    }

    public RealmList<RealmDate> getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(RealmList<RealmDate> periodicity) {
        this.periodicity = periodicity;
    }
    private String instructions;
    private String execution_uuid;
    private int status;
    private long exec_timing;
    private String attachments_and_statuses;
    private int completed_attachments_parts;
    private String geotag;

    /**
     * Excluded from JSON binding. wasDownloaded treats a non-empty list as a sign that the tree
     * content is present locally.
     */
    @JsonIgnore
    private RealmList<ScreenModel> screens;

    private String schedule;
    private String reference_file;

    private Date exec_uploaded_at;
    private Date exec_started_at;
    private Date exec_finished_at;
    private boolean retrieved_info;
    private boolean priority;
    private String server_response_status;
    private boolean always_available;
    private boolean endless_period;


    private boolean linear_execution;
    private boolean respond_after_deadline;

    /**
     * Screens grouped by data source and told apart by their "type" field. Unlike the other fields
     * it is public, so code can reach it without the setter.
     */
    @JsonIgnore public RealmList<ScreenModel> source_screens;

    /**
     * Serialized key/value text that AdditionalInfoHelper parses; read it through getProperty
     * rather than directly.
     */
    private String activity_properties;


    private StoreModel store;

    private boolean execute_on_custom_stores;
    private boolean store_required;
    /**
     * Comma-separated store uuids. When non-empty, containStoreRestrictions reports store
     * restrictions, and getStoreUuidsList splits the value.
     */
    private String store_uuids;

    private SalesStore salesStore;

    private boolean can_show_summary;

    private String userReprocessExecutionTime;

    /**
     * Count of failed uploads, meant to be measured against MAX_UPLOAD_ATTEMPTS.
     */
    private int uploadFailedAttempts;

    private int confirmation_status;

    /*
    * ---------->INICIO GETTERS <----------
    */
    public String getActivity_properties() {
        return activity_properties;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getAttachments_and_statuses() {
        return attachments_and_statuses;
    }

    public String getCompany_uuid() {
        return company_uuid;
    }

    public int getCompleted_attachments_parts() {
        return completed_attachments_parts;
    }

    public String getCreator_uuid() {
        return creator_uuid;
    }

    public Date getExec_finished_at() {
        return exec_finished_at;
    }

    public Date getExec_started_at() {
        return exec_started_at;
    }

    public long getExec_timing() {
        return exec_timing;
    }

    public Date getExec_uploaded_at() {
        return exec_uploaded_at;
    }

    public String getExecution_remote_uuid() {
        return execution_remote_uuid;
    }

    public String getExecution_uuid() {
        return execution_uuid;
    }

    public String getGeotag() {
        return geotag;
    }

    public String getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public ScreenModel getLast_screen() {
        return last_screen;
    }

    public String getName() {
        return name;
    }


    public boolean getPriority() {
        return priority;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Builds a new AdditionalInfoHelper from the current activity_properties on every call.
     * Changes made through setActivity_properties are seen at once, at the cost of parsing again
     * for each key.
     */
    public String getProperty(String key) {
        AdditionalInfoHelper additionalInfoHelper = new AdditionalInfoHelper(this.activity_properties);
        return additionalInfoHelper.getValueFromKey(key);
    }

    public String getReference_file() {
        return reference_file;
    }

    /**
     * Returns the last path segment. "docs/a/report.pdf" gives "report.pdf", and a value without
     * "/" comes back whole. String.split drops trailing empty parts, so "docs/a/" gives "a". Null
     * or empty gives null.
     */
    public String getReference_fileName() {
        if (StringFormatUtils.isNullOrEmpty(this.getReference_file())) {
            return null;
        }
        String[] split = this.getReference_file().split("/");
        return split[split.length - 1];
    }

    public String getSchedule() {
        return schedule;
    }

    public RealmList<ScreenModel> getScreens() {
        return screens;
    }

    /**
     * Returns the first source screen whose type equals sourceName, or null when there is none.
     */
    public ScreenModel getScreensFromSource(String sourceName) {
        return this.source_screens.where()
                .equalTo("type", sourceName)
                .findFirst();
    }

    public String getServer_response_status() {
        return server_response_status;
    }

    public RealmList<ScreenModel> getSource_screens() {
        return source_screens;
    }

    public int getStatus() {
        return status;
    }

    public StoreModel getStore() {
        return store;
    }

    /**
     * "s1,s2" gives ["s1", "s2"]. Parts are not trimmed, so "s1, s2" yields " s2". The non-empty
     * result is a fixed-size Arrays.asList view, while the empty case returns a modifiable
     * ArrayList.
     */
    public List<String> getStoreUuidsList() {
        if (StringFormatUtils.isNullOrEmpty(this.store_uuids)) {
            return new ArrayList<>();
        }
        return Arrays.asList(this.store_uuids.split(","));
    }

    public String getStore_uuids() {
        return store_uuids;
    }

    public String getTree_type() {
        return tree_type;
    }

    public int getUploadFailedAttempts() {
        return uploadFailedAttempts;
    }

    public int getUpload_status() {
        return upload_status;
    }

    public String getUserReprocessExecutionTime() {
        return userReprocessExecutionTime;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public int getConfirmation_status() {
        return confirmation_status;
    }

    //depende se é task ou se é activity ou se é sales
    public String getValidExecutionUuid() {
        if (this.isSalesActivity())
            return this.execution_uuid;
        return this.hasRemoteUuid() ? this.execution_remote_uuid : this.execution_uuid;
    }

    public SalesStore getSalesStore() {
        return salesStore;
    }

    /*
     * ---------->FIM GETTERS<----------
     * ---------->INICIO SETTERS<----------
     */

    public boolean getCan_show_summary() {
        return isCan_show_summary();
    }

    public boolean isCan_show_summary() {
        return can_show_summary;
    }

    public boolean isEndless_period() {
        return endless_period;
    }

    public boolean isLinear_execution() {
        return linear_execution;
    }

    public boolean isAlways_available() {
        return always_available;
    }

    public boolean isCPGActivity() {
        return this.tree_type != null && this.tree_type.equals(ACTIVITY_CLASS_ACTIVITY_CPG);
    }

    /**
     * Backed by executionAllowCreateTickets, which is declared at the end of the class.
     */
    public boolean getExecutionAllowCreateTickets() {
        return isExecutionAllowCreateTickets();
    }

    public boolean isExecutionAllowCreateTickets() {
        return executionAllowCreateTickets;
    }

    public void setExecutionAllowCreateTickets(boolean executionAllowCreateTickets) {
        this.executionAllowCreateTickets = executionAllowCreateTickets;
    }

    public void setSalesStore(SalesStore store) {
        this.salesStore = store;
    }

    public void setActivity_properties(String activity_properties) {
        this.activity_properties = activity_properties;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAlways_available(boolean always_available) {
        this.always_available = always_available;
    }

    public void setAttachments_and_statuses(String attachments_and_statuses) {
        this.attachments_and_statuses = attachments_and_statuses;
    }

    public void setCan_show_summary(boolean can_show_summary) {
        this.can_show_summary = can_show_summary;
    }

    public void setCompany_uuid(String company_uuid) {
        this.company_uuid = company_uuid;
    }

    public void setCompleted_attachments_parts(int completed_attachments_parts) {
        this.completed_attachments_parts = completed_attachments_parts;
    }

    public void setConfirmation_status(int confirmation_status) {
        this.confirmation_status = confirmation_status;
    }

    public void setCore_activity(boolean core_activity) {
        this.core_activity = core_activity;
    }

    public void setCreator_uuid(String creator_uuid) {
        this.creator_uuid = creator_uuid;
    }

    public void setEndless_period(boolean endless_period) {
        this.endless_period = endless_period;
    }


    public void setExec_finished_at(Date exec_finished_at) {
        this.exec_finished_at = exec_finished_at;
    }

    public void setExec_started_at(Date exec_started_at) {
        this.exec_started_at = exec_started_at;
    }

    public void setExec_timing(long exec_timing) {
        this.exec_timing = exec_timing;
    }

    public void setExec_uploaded_at(Date exec_uploaded_at) {
        this.exec_uploaded_at = exec_uploaded_at;
    }

    public void setExecute_on_custom_stores(boolean execute_on_custom_stores) {
        this.execute_on_custom_stores = execute_on_custom_stores;
    }

    public void setExecution_remote_uuid(String execution_uuid) {
        this.execution_remote_uuid = execution_uuid;
    }

    public void setExecution_uuid(String execution_uuid) {
        this.execution_uuid = execution_uuid;
    }

    public void setGeotag(String geotag) {
        this.geotag = geotag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLast_screen(ScreenModel last_screen) {
        this.last_screen = last_screen;
    }

    public void setLinear_execution(boolean linear_execution) {
        this.linear_execution = linear_execution;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReference_file(String reference_file) {
        this.reference_file = reference_file;
    }

    public boolean isRespond_after_deadline() {
        return respond_after_deadline;
    }

    public void setRespond_after_deadline(boolean respond_after_deadline) {
        this.respond_after_deadline = respond_after_deadline;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setScreens(RealmList<ScreenModel> screens) {
        this.screens = screens;
    }

    public void setServer_response_status(String server_response_status) {
        this.server_response_status = server_response_status;
    }

    public void setSource_screens(RealmList<ScreenModel> source_screens) {
        this.source_screens = source_screens;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }
    public void setStore_required(boolean store_required) {
        this.store_required = store_required;
    }

    public void setStore_uuids(String store_uuids) {
        this.store_uuids = store_uuids;
    }

    public void setTree_type(String tree_type) {
        this.tree_type = tree_type;
    }

    public void setUploadFailedAttempts(int uploadFailedAttempts) {
        this.uploadFailedAttempts = uploadFailedAttempts;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }

    public void setUserReprocessExecutionTime(String userReprocessExecutionTime) {
        this.userReprocessExecutionTime = userReprocessExecutionTime;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public boolean isOpened() {
        return opened;
    }

    //proprias do frog
    public boolean containStoreRestrictions() {
        return !StringFormatUtils.isNullOrEmpty(this.getStore_uuids());
    }

    public boolean hasGeotag() {
        return !StringFormatUtils.isNullOrEmpty(this.geotag);
    }

    public boolean hasInstructions() {
        return (this.instructions != null && !this.instructions.isEmpty());
    }

    public boolean hasReferenceFile() {
        return (this.reference_file != null && !this.reference_file.isEmpty());
    }

    /**
     * Looks up the source screen of the given type and stops at the first required question. It
     * returns false when the screen is missing or none of its questions is required.
     */
    public boolean sourceScreenHasRequired(String sourceName) {

        ScreenModel screens = this.source_screens.where().equalTo("type", sourceName).findFirst();

        if (screens != null) {
            for (QuestionModel question : screens.getQuestions()) {
                if (question.isRequired())
                    return true;
            }

        }

        return false;
    }

    /**
     * Task-management trees, as decided by activity_type, always give "task_management". Any other
     * tree returns tree_type unchanged, which may be null.
     */
    public String getBucketReferenceName() {
        if (isTaskManagement()) {
            return "task_management";
        }
        return this.getTree_type();
    }

    /**
     * Null when the tree has no source screen of type "Category"; the product lookup below works
     * the same way.
     */
    public ScreenModel getCategoryScreenIfHas() {
        return this.source_screens.where().equalTo("type", DATASOURCE_CPG_CATEGORY).findFirst();
    }

    public ScreenModel getProductScreenIfHas() {
        return this.source_screens.where().equalTo("type", DATASOURCE_CPG_PRODUCT).findFirst();
    }

    /**
     * Part of the UUID-request contract: true once the server has supplied a non-empty
     * execution_remote_uuid, including the ACTIVITY_TASK_NO_UUID_FOUND marker.
     */
    @Override
    public boolean hasRemoteUuid() {
        return !StringFormatUtils.isNullOrEmpty(this.getExecution_remote_uuid());
    }

    /**
     * Overwrites the local id with the remote one, so afterwards both fields hold the same value.
     * If the remote uuid is null or empty, the local id becomes that value as well.
     */
    public void replaceExecutionUuidByRemote() {
        this.execution_uuid = this.execution_remote_uuid;
    }

    /**
     * Only the exact string "true" counts as read-only; values such as "TRUE" or "1" give false.
     */
    public boolean isReadOnly() {
        String additionalInfo = this.getProperty(ADDITIONAL_INFO_READ_ONLY);
        return additionalInfo.equals("true");
    }

    public boolean remoteTaskExecutionUuidIsInvalid() {
        return this.execution_remote_uuid != null && this.execution_remote_uuid.equals(ACTIVITY_TASK_NO_UUID_FOUND);
    }

    /**
     * True in the window after a local execution id exists and before the server has returned a
     * remote one.
     */
    public boolean stillDontHaveTaskExecutionUuid() {
        return !StringFormatUtils.isNullOrEmpty(this.execution_uuid) && StringFormatUtils.isNullOrEmpty(this.execution_remote_uuid);

    }


    public boolean getRetrieved_info() {
        return isRetrieved_info();
    }

    public boolean isRetrieved_info() {
        return retrieved_info;
    }

    public void setRetrieved_info(boolean retrieved_info) {
        this.retrieved_info = retrieved_info;
    }


    /**
     * Matches only "activity". Use isTreeAnActivity to include CPG trees as well.
     */
    public boolean isActivity() {
        return this.tree_type != null && (this.tree_type.equals(ACTIVITY_CLASS_ACTIVITY ));
    }

    /**
     * Task-management kinds are recognised by activity_type, not tree_type. isInfo below accepts
     * two of these five values.
     */
    public boolean isTaskManagement() {
        return this.activity_type != null && (this.activity_type.equals("task_sku")
                || this.activity_type.equals("task_sku_info")
                || this.activity_type.equals("task_info")
                || this.activity_type.equals("task_storebeat")
                || this.activity_type.equals("task_general"));
    }

    public boolean isInfo() {
        return this.activity_type != null && (this.activity_type.equals("task_info") || this.activity_type.equals("task_sku_info"));
    }

    public boolean isSalesActivity() {
        return this.tree_type != null && this.tree_type.equals(ACTIVITY_CLASS_SALES);
    }

    public boolean wasDownloaded() {
        return this.activity_type.equals("task_info") || this.activity_type.equals("task_sku_info") || (this.screens != null) && !this.screens.isEmpty();
    }

    public boolean isTreeAnActivity() {
        return this.tree_type != null && (this.tree_type.equals(ACTIVITY_CLASS_ACTIVITY) || this.tree_type.equals(ACTIVITY_CLASS_ACTIVITY_CPG));
    }

    public boolean isTreeATask() {
        return this.tree_type != null && this.tree_type.equals(ACTIVITY_CLASS_TASK);
    }

    public boolean isTreeARoutine() {
        return this.tree_type != null && this.tree_type.equals(ACTIVITY_CLASS_ROUTINE);
    }

    /**
     * Identifiers exposed through the implemented interfaces: the remote one is
     * execution_remote_uuid and the object one is the JSON:API uuid, not the Realm id.
     */
    @Override
    public String getRemoteUuid() {
        return this.getExecution_remote_uuid();
    }

    @Override
    public String getObjectUuid() {
        return this.getUuid();
    }

    public boolean isStore_required() {
        return store_required;
    }

    public boolean isExecute_on_custom_stores() {
        return execute_on_custom_stores;
    }


    public boolean isPriority() {
        return priority;
    }

    /**
     * Persisted like the other fields. Its place after the methods makes no difference to Realm or
     * Jackson.
     */
    private boolean executionAllowCreateTickets;
}
