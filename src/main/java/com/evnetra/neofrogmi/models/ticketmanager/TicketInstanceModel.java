/*
 * Stores one ticket instance in Realm and keeps per-status counters along a tree of grouped
 * instances in step with status changes. An instance is either a single ticket or a group, by
 * definition or by store. Groups link upward through parentTicketInstance, hold children in
 * ticketsInstances, and count the open, in-progress, closed and dismissed tickets below them in a
 * CountableMetadataModel. setStatusAndUpdateMetadata drives a status change: it sets the new
 * status only where one ticket is represented, then walks upward, moving one count from the old
 * status bucket to the new one at each reachable parent. Because that walk creates and edits
 * managed Realm objects, it must run on a managed instance inside a Realm write transaction.
 */
package com.evnetra.neofrogmi.models.ticketmanager;

import com.evnetra.neofrogmi.models.others.CountableMetadataModel;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TicketInstanceModel extends RealmObject {

    /**
     * Status codes held in status; updateMetadata also uses them to pick the metadata counter
     * bucket: open 0, in progress 1, closed 2, dismissed 3.
     */
    @Ignore
    public static int TICKET_STATE_CLOSED = 2;

    @Ignore
    public static int TICKET_STATE_DISMISSED = 3;

    @Ignore
    public static int TICKET_STATE_OPEN = 0;

    @Ignore
    public static int TICKET_STATE_WIP = 1;

    /**
     * Values of ticketInstanceType. The lookup by id in updateMetadata only searches
     * TYPE_GROUPED_BY_DEFINITION instances.
     */
    public static int TYPE_GROUPED_BY_DEFINITION = 1;
    public static int TYPE_GROUPED_BY_STORE = 2;
    public static int TYPE_SINGLE = 3;

    /**
     * Values of ticketOriginType; isTriggeredByQuestion compares against TYPE_ORIGIN_TRIGGER.
     */
    public static String TYPE_ORIGIN_MANUAL = "manual";
    public static String TYPE_ORIGIN_TRIGGER = "trigger";

    @PrimaryKey
    private String uuid;
    private int id;
    private String ticket_uuid;
    private String definition_uuid;
    private String headerStoreName;
    private Date created_at;
    private Date finished_at;
    private int status;
    private TicketDefinitionModel definition;
    private String userTicketResolver;
    private int ticketInstanceType; // 1 -> Grouped by definition | 2 -> Grouped by store | 3 -> Single
    private String ticketOriginType;
    private String comment;
    private String assignedStoreUuid;
    private String pictures;
    /**
     * Upward link that updateMetadata follows; null ends that branch of the walk.
     */
    private TicketInstanceModel parentTicketInstance;
    private RealmList <TicketInstanceModel> ticketsInstances;
    /**
     * Per-status ticket counts for this instance; containsOneTicket reads it for every non-single
     * instance, so it must be set before that call.
     */
    private CountableMetadataModel metadata;
    private  boolean resolvable;
    private TicketTriggeredInfo question_data;
    private String creatorName;

    /**
     * Realm does not store this flag, so it lives only on this Java object.
     */
    @Ignore
    private boolean modified;

    public TicketInstanceModel(){}

    /**
     * Finds the grouped-by-definition instance whose id equals parentId and applies the same
     * counter update to it. An id of 0 stops the walk here, and a null result from findFirst ends
     * it in the other overload.
     */
    private void updateMetadata(int parentId, int statusToRestore){
        if (parentId == 0) return;
        TicketInstanceModel parentTicketInstanceModel =
                getRealm().where(TicketInstanceModel.class)
                        .equalTo("id", parentId)
                        .equalTo("ticketInstanceType", TYPE_GROUPED_BY_DEFINITION)
                        .findFirst();

        updateMetadata(parentTicketInstanceModel, statusToRestore);

    }

    /**
     * Moves one count from the statusToRestore bucket to the bucket of this.status on
     * ticketInstanceModel, then repeats on its parent and on any matching definition group. The
     * walk always carries the same this, so every ancestor gets the same old and new status.
     */
    private void updateMetadata(TicketInstanceModel ticketInstanceModel, int statusToRestore){

        if(ticketInstanceModel != null){

            CountableMetadataModel countableMetadataModel = ticketInstanceModel.getMetadata();

            // A new counter starts with one ticket in the old status, so the subtraction below
            // brings it to zero instead of going negative.
            if (countableMetadataModel == null){
                countableMetadataModel = getRealm().createObject(CountableMetadataModel.class);
                if (statusToRestore == TICKET_STATE_DISMISSED)
                    countableMetadataModel.setDismissed(1);
                if (statusToRestore == TICKET_STATE_CLOSED)
                    countableMetadataModel.setClosed(1);
                if (statusToRestore == TICKET_STATE_OPEN)
                    countableMetadataModel.setOpened(1);
                if (statusToRestore == TICKET_STATE_WIP)
                    countableMetadataModel.setInProgress(1);
                ticketInstanceModel.setMetadata(countableMetadataModel);
            }

            // An instance that stands for one ticket takes the changed ticket's status directly.
            if(ticketInstanceModel.containsOneTicket())

                ticketInstanceModel.setStatus(this.status);

            // Example: going from open to closed with opened 3 and closed 1 gives closed 1 - 0 + 1
            // = 2 and opened 3 - 1 + 0 = 2. When this.status was left unchanged it still equals
            // statusToRestore, and every bucket nets to zero.
            countableMetadataModel.setClosed(countableMetadataModel.getClosed()
                    - (statusToRestore == TICKET_STATE_CLOSED ? 1 : 0)
                        + (this.status == TICKET_STATE_CLOSED ? 1 : 0));

            countableMetadataModel.setInProgress(countableMetadataModel.getInProgress()
                    - (statusToRestore == TICKET_STATE_WIP ? 1 : 0)
                    + (this.status == TICKET_STATE_WIP ? 1 : 0));

            countableMetadataModel.setOpened(countableMetadataModel.getOpened()
                    - (statusToRestore == TICKET_STATE_OPEN ? 1 : 0)
                    + (this.status == TICKET_STATE_OPEN ? 1 : 0));

            countableMetadataModel.setDismissed(countableMetadataModel.getDismissed()
                    - (statusToRestore == TICKET_STATE_DISMISSED ? 1 : 0)
                    + (this.status == TICKET_STATE_DISMISSED ? 1 : 0));

            // The lookup key is the current instance's own id, not its parent's.
            int parentId = ticketInstanceModel.getId();
            updateMetadata(ticketInstanceModel.getParentTicketInstance(), statusToRestore);

            // Definition groups skip this step, because the lookup would find the same instance
            // again and recurse without end.
            if (ticketInstanceModel.getTicketInstanceType() != TYPE_GROUPED_BY_DEFINITION)
                updateMetadata(
                    parentId,
                    statusToRestore
                );

        }

    }

    /**
     * Trimming before the check makes a comment made only of whitespace count as not completed.
     */
    public boolean commentsCompleted(){
        String comment = StringFormatUtils.isNullOrEmpty(this.comment) ? "" : this.comment.trim();
        return !(StringFormatUtils.isNullOrEmpty(comment));
    }

    /**
     * Single tickets always count as one; groups ask their metadata, which must not be null here.
     */
    public boolean containsOneTicket()
    {
        if (isSingleTicket())return true;
        return this.metadata.containsOneTicket();
    }

    public String getAssignedStoreUuid() {
        return assignedStoreUuid;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public String getCreatorName() {return this.creatorName;}

    public TicketDefinitionModel getDefinition() {
        return definition;
    }

    public String getDefinition_uuid() {
        return definition_uuid;
    }

    public Date getFinished_at() {
        return finished_at;
    }

    public String getHeaderStoreName() {
        return headerStoreName;
    }

    public int getId() {
        return id;
    }

    public CountableMetadataModel getMetadata() {
        return metadata;
    }

    public TicketInstanceModel getParentTicketInstance() {
        return parentTicketInstance;
    }

    /**
     * An unset value reads as an empty string, so callers never get null.
     */
    public String getPictures() {
        return pictures == null ? "" : pictures;
    }

    public TicketTriggeredInfo getQuestion_data() {
        return question_data;
    }

    /**
     * Removes every double quote from the question's image string, so "a.jpg","b.jpg" becomes
     * a.jpg,b.jpg. Without question data the result is empty.
     */
    public String getQuestion_pictures() {
        if (this.question_data != null) {
            return this.question_data.getQuestion_images().replaceAll("\"", "");
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public int getTicketInstanceType() {
        return ticketInstanceType;
    }

    public String getTicketOriginType() {
        return ticketOriginType;
    }

    public String getTicket_uuid() {
        return ticket_uuid;
    }

    public RealmList <TicketInstanceModel> getTicketsInstances() {
        return ticketsInstances;
    }

    public String getUserTicketResolver() {
        return userTicketResolver;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isClosed() {
        return this.status == TICKET_STATE_CLOSED;
    }

    public boolean isDismissed()
    {
        return this.status == TICKET_STATE_DISMISSED;
    }

    public boolean isGroupedByDefinition() {
        return this.ticketInstanceType == TYPE_GROUPED_BY_DEFINITION;
    }

    public boolean isGroupedByStores() {
        return this.ticketInstanceType == TYPE_GROUPED_BY_STORE;
    }

    public boolean isInProgress() {
        return status == TICKET_STATE_WIP;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isOpen() {
        return this.status == TICKET_STATE_OPEN;
    }

    public boolean isResolvable() {
        return resolvable;
    }

    public boolean isSingleTicket()
    {
        return ticketInstanceType == TYPE_SINGLE;
    }

    /**
     * The comparison ignores case, so TRIGGER also matches; a null origin counts as not triggered.
     */
    public boolean isTriggeredByQuestion() {
        return
                this.ticketOriginType != null &&
                this.ticketOriginType.equalsIgnoreCase(TicketInstanceModel.TYPE_ORIGIN_TRIGGER);
    }

    /**
     * Passes when the definition requires no image or some pictures are stored. The definition
     * must be set, because it is read first.
     */
    public boolean picturesCompleted(){
        return !definition.isImage_required() ||
                !(StringFormatUtils.isNullOrEmpty(pictures));
    }

    public void setAssignedStoreUuid(String assignedStoreUuid) {
        this.assignedStoreUuid = assignedStoreUuid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDefinition(TicketDefinitionModel definition) {
        this.definition = definition;
    }

    public void setDefinition_uuid(String definition_uuid) {
        this.definition_uuid = definition_uuid;
    }

    public void setFinished_at(Date finished_at) {
        this.finished_at = finished_at;
    }

    public void setHeaderStoreName(String headerStoreName) {
        this.headerStoreName = headerStoreName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMetadata(CountableMetadataModel metadata) {
        this.metadata = metadata;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setParentTicketInstance(TicketInstanceModel parentTicketInstance) {
        this.parentTicketInstance = parentTicketInstance;
    }

    /**
     * Expects a non-null value. A value of two characters or fewer, such as [], is ignored and the
     * stored pictures stay as they were. Otherwise one pair of surrounding brackets is removed, so
     * ["a.jpg"] is stored as "a.jpg".
     */
    public void setPictures(String pictures) {

        if (pictures.length() > 2 ){

            if (pictures.charAt(0) == '[' && pictures.charAt(pictures.length() - 1) == ']'){
                pictures = pictures.substring(1, pictures.length() - 1);
            }
            this.pictures = pictures;
        }
    }

    public void setQuestion_data(TicketTriggeredInfo question_data) {
        this.question_data = question_data;
    }

    public void setResolvable(boolean resolvable) {
        this.resolvable = resolvable;
    }

    /**
     * Only sets the field and leaves every metadata counter alone; setStatusAndUpdateMetadata
     * keeps the counters in step.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Does nothing when the status is unchanged. A group holding more than one ticket keeps its
     * own status, but updateMetadata still walks its ancestors, and there the old and new counts
     * cancel out.
     */
    public void setStatusAndUpdateMetadata(int newStatus){

        if (this.status != newStatus){

            int lastStatus = this.status;

            // lastStatus was saved before this assignment because updateMetadata needs both the
            // old and the new status.
            if (containsOneTicket()) this.status = newStatus;

            updateMetadata(
                    this,
                    lastStatus
            );

        }

    }

    public void setTicketInstanceType(int ticketInstanceType) {
        this.ticketInstanceType = ticketInstanceType;
    }

    public void setTicketOriginType(String ticketOriginType) {
        this.ticketOriginType = ticketOriginType;
    }

    public void setTicket_uuid(String ticket_uuid) {
        this.ticket_uuid = ticket_uuid;
    }

    public void setTicketsInstances(RealmList <TicketInstanceModel> ticketsInstances) {
        this.ticketsInstances = ticketsInstances;
    }

    public void setUserTicketResolver(String userTicketResolver) {
        this.userTicketResolver = userTicketResolver;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
