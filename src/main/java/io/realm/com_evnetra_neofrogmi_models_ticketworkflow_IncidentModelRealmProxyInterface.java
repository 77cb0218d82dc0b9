/*
 * Declares realmGet$/realmSet$ accessor pairs for an incident. It has a String uuid, an int
 * incidentId, expiration, creation and finish dates, and creator, name, status, comment,
 * navigation and selected-alternative text. It also holds a pending-task count, a late-task flag,
 * and the first node's name and uuid. store and accountableAreas are plain Strings here, not links
 * to store or area models.
 */
package io.realm;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public int realmGet$incidentId();
    public void realmSet$incidentId(int value);
    public Date realmGet$expiration();
    public void realmSet$expiration(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$finishedAt();
    public void realmSet$finishedAt(Date value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$store();
    public void realmSet$store(String value);
    public String realmGet$accountableAreas();
    public void realmSet$accountableAreas(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * pendingTasks and hasTasksLate are separate primitives, neither computed from the other, so
     * writers have to keep them in line.
     */
    public int realmGet$pendingTasks();
    public void realmSet$pendingTasks(int value);
    public String realmGet$firstNodeName();
    public void realmSet$firstNodeName(String value);
    public String realmGet$firstNodeUUID();
    public void realmSet$firstNodeUUID(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public boolean realmGet$hasTasksLate();
    public void realmSet$hasTasksLate(boolean value);
    public String realmGet$navigationLevels();
    public void realmSet$navigationLevels(String value);
    public String realmGet$selectedAlternative();
    public void realmSet$selectedAlternative(String value);
}
