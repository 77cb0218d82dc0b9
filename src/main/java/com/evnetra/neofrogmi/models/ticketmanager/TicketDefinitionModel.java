/*
 * Describes a ticket definition stored in Realm under definition_uuid, with text, a due date, type
 * and state codes, flags, and links to an accountable area, a priority and a store. Its only logic
 * is in the pictures accessors: setPictures flattens an array-like string into a comma-separated
 * list, and getPictures turns a missing value into an empty string.
 */
package com.evnetra.neofrogmi.models.ticketmanager;

import com.evnetra.neofrogmi.models.StoreModel;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class TicketDefinitionModel extends RealmObject{
    /**
     * Integer priority codes that Realm ignores, declared out of numeric order: LOW is 0, MIDDLE
     * 1, HIGH 2 and URGENT 3.
     */
    @Ignore public static int TICKET_PRIORITY_HIGH = 2;
    @Ignore public static int TICKET_PRIORITY_MIDDLE = 1;
    @Ignore public static int TICKET_PRIORITY_LOW = 0;
    @Ignore public static int TICKET_PRIORITY_URGENT = 3;

    @PrimaryKey private String definition_uuid;
    private String id;
    private String description;
    private Date dueDate;
    private String pictures;
    private int ticket_type;
    private boolean image_required;
    private boolean active;
    private int ticket_state;
    private String creatorUuid;
    private AccountableAreaModel accountable_area;
    private PriorityModel priority;
    private StoreModel store;

    public TicketDefinitionModel() {
    }

    public void setDefinition_uuid(String definition_uuid) {
        this.definition_uuid = definition_uuid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setPriority(PriorityModel priority) {
        this.priority = priority;
    }

    /**
     * The argument must not be null, because length() is called on it first. A bracketed value
     * longer than two characters loses its outer brackets and then all double quotes and
     * backslashes, so ["a.jpg","b.jpg"] becomes a.jpg,b.jpg.
     */
    public void setPictures(String pictures) {
        if (pictures.length() > 2 && pictures.charAt(0) == '[' && pictures.charAt(pictures.length() - 1) == ']') {
            pictures = pictures.substring(1, pictures.length() - 1).replaceAll("\"", "").replaceAll("\\\\", "");
        } else {
            // Any other input, including "[]" at exactly two characters, has every quote, bracket
            // and backslash removed wherever it appears, so "[]" is stored as an empty string.
            pictures = pictures.replaceAll("\"", "").replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\\\", "");
        }
        this.pictures = pictures;
    }

    public void setTicket_type(int ticket_type) {
        this.ticket_type = ticket_type;
    }

    public void setImage_required(boolean image_required) {
        this.image_required = image_required;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTicket_state(int ticket_state) {
        this.ticket_state = ticket_state;
    }

    public void setCreatorUuid(String creatorUuid) {
        this.creatorUuid = creatorUuid;
    }

    public void setAccountable_area(AccountableAreaModel accountable_area) {
        this.accountable_area = accountable_area;
    }

    public void setStore(StoreModel store) {
        this.store = store;
    }

    public String getDefinition_uuid() {
        return definition_uuid;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public PriorityModel getPriority() {
        return priority;
    }

    /**
     * Never returns null, so callers can split the value or test its length without a null check.
     */
    public String getPictures() {
        if(pictures == null)
            return "";
        return pictures;
    }

    public int getTicket_type() {
        return ticket_type;
    }

    public boolean isImage_required() {
        return image_required;
    }

    public boolean isActive() {
        return active;
    }

    public int getTicket_state() {
        return ticket_state;
    }

    public String getCreatorUuid() {
        return creatorUuid;
    }

    public AccountableAreaModel getAccountable_area() {
        return accountable_area;
    }

    public StoreModel getStore() {
        return store;
    }
}
