/*
 * Declares realmGet$/realmSet$ accessor pairs for a ticket sync record. It carries name,
 * description, store count, deadlines, approval and accountable areas, notification settings,
 * pictures and a link to a QuestionModel. Apart from that question link, every field is a String,
 * an int, a boolean or a Date, and each getter is matched by a setter of the same type.
 */
package io.realm;

import com.evnetra.neofrogmi.models.QuestionModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$executionUuid();
    public void realmSet$executionUuid(String value);
    /**
     * deadlineToSolve is a Date but deadlineToApprove is a String, so the two deadlines cannot be
     * compared directly without first parsing the string.
     */
    public Date realmGet$deadlineToSolve();
    public void realmSet$deadlineToSolve(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$storeCount();
    public void realmSet$storeCount(int value);
    public String realmGet$links();
    public void realmSet$links(String value);
    public boolean realmGet$requiresApproval();
    public void realmSet$requiresApproval(boolean value);
    public String realmGet$approvalArea();
    public void realmSet$approvalArea(String value);
    public String realmGet$deadlineToApprove();
    public void realmSet$deadlineToApprove(String value);
    /**
     * Accountable and approval areas are kept as separate uuid and name Strings with no link to an
     * area model, so renaming or replacing an area means updating both values here.
     */
    public String realmGet$accountableAreaName();
    public void realmSet$accountableAreaName(String value);
    public String realmGet$accountableAreaUuid();
    public void realmSet$accountableAreaUuid(String value);
    public String realmGet$approvalAreaName();
    public void realmSet$approvalAreaName(String value);
    public String realmGet$storesBulkUuid();
    public void realmSet$storesBulkUuid(String value);
    public boolean realmGet$requiresPictureEvicence();
    public void realmSet$requiresPictureEvicence(boolean value);
    /**
     * The notification settings are Strings rather than numbers or Dates, so any time or interval
     * they carry is text that readers must parse.
     */
    public String realmGet$notificationBeforeDeadline();
    public void realmSet$notificationBeforeDeadline(String value);
    public String realmGet$answerUuid();
    public void realmSet$answerUuid(String value);
    public String realmGet$activityUuid();
    public void realmSet$activityUuid(String value);
    public String realmGet$approveNotificationBeforeDeadline();
    public void realmSet$approveNotificationBeforeDeadline(String value);
    public String realmGet$approveNotificationsOnceExecuted();
    public void realmSet$approveNotificationsOnceExecuted(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public QuestionModel realmGet$question();
    public void realmSet$question(QuestionModel value);
}
