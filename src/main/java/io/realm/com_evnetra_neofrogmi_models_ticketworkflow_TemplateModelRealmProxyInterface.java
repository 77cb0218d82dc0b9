/*
 * Declares a realmGet$ and realmSet$ pair for each field of a template record, so code can read
 * and write those fields through this interface. Identifiers and text are String values, timing
 * and image counts are int, flags are boolean, and the alternatives are held in a RealmList.
 */
package io.realm;

import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel;

public interface com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxyInterface {
    public String realmGet$jsonQuestionUUID();
    public void realmSet$jsonQuestionUUID(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$creator_name();
    public void realmSet$creator_name(String value);
    public String realmGet$area_name();
    public void realmSet$area_name(String value);
    public String realmGet$links();
    public void realmSet$links(String value);
    /**
     * The due date is split into an int amount here and a separate String period below, so a
     * caller needs both values to read it.
     */
    public int realmGet$due_date_time();
    public void realmSet$due_date_time(int value);
    public String realmGet$due_date_period();
    public void realmSet$due_date_period(String value);
    public boolean realmGet$has_alternatives();
    public void realmSet$has_alternatives(boolean value);
    /**
     * The related WorkflowAlternativeModel objects are reached through a RealmList, which is
     * Realm's collection type for links to many objects.
     */
    public RealmList<WorkflowAlternativeModel> realmGet$alternatives();
    public void realmSet$alternatives(RealmList<WorkflowAlternativeModel> value);
    public boolean realmGet$image_required();
    public void realmSet$image_required(boolean value);
    /**
     * The minimum and maximum image counts are independent ints, and this interface does not tie
     * them to each other or to image_required.
     */
    public int realmGet$images_min();
    public void realmSet$images_min(int value);
    public int realmGet$images_max();
    public void realmSet$images_max(int value);
    public boolean realmGet$mandatory_comment();
    public void realmSet$mandatory_comment(boolean value);
    public String realmGet$alterativesTitle();
    public void realmSet$alterativesTitle(String value);
}
