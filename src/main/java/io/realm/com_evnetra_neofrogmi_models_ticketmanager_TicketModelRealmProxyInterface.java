/*
 * Declares realmGet$/realmSet$ accessor pairs for every field of a ticket. These cover its
 * identity, store link, pictures and assets, flow data, the question and chosen alternative it
 * relates to, approval and managing fields, an expiration date and an incident id. Most fields are
 * plain Strings. Dates use java.util.Date, picture limits and the incident id use int, and
 * question_accomplishment uses float. Links to other models are either single references (store,
 * activity) or RealmList collections (accountableAreas, question_alternatives). Getter and setter
 * types must match pair by pair.
 */
package io.realm;

import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import java.util.Date;

public interface com_evnetra_neofrogmi_models_ticketmanager_TicketModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$current_uuid();
    public void realmSet$current_uuid(String value);
    public StoreModel realmGet$store();
    public void realmSet$store(StoreModel value);
    /**
     * ticket_assets_path and all_pictures_paths are each typed as one String rather than a
     * RealmList, so more than one value has to share a single string.
     */
    public String realmGet$ticket_assets_path();
    public void realmSet$ticket_assets_path(String value);
    public String realmGet$all_pictures_paths();
    public void realmSet$all_pictures_paths(String value);
    public String realmGet$action();
    public void realmSet$action(String value);
    /**
     * requireImageAtFinish and resolvable are primitive booleans, so there is no unset state
     * separate from false.
     */
    public boolean realmGet$requireImageAtFinish();
    public void realmSet$requireImageAtFinish(boolean value);
    public boolean realmGet$resolvable();
    public void realmSet$resolvable(boolean value);
    public String realmGet$flow_type();
    public void realmSet$flow_type(String value);
    public String realmGet$reopen_data();
    public void realmSet$reopen_data(String value);
    /**
     * created_at and due_date are Date references and may be null, unlike the int and boolean
     * fields.
     */
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public Date realmGet$due_date();
    public void realmSet$due_date(Date value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$links();
    public void realmSet$links(String value);
    /**
     * accountableAreas returns a RealmList, a to-many collection of AccountableAreaModel links.
     * store, by contrast, is a single reference.
     */
    public RealmList<AccountableAreaModel> realmGet$accountableAreas();
    public void realmSet$accountableAreas(RealmList<AccountableAreaModel> value);
    public String realmGet$ticket_id();
    public void realmSet$ticket_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$question_images();
    public void realmSet$question_images(String value);
    public String realmGet$question_label();
    public void realmSet$question_label(String value);
    public String realmGet$question_answer();
    public void realmSet$question_answer(String value);
    /**
     * has_alternatives is a separate boolean rather than something derived from this list's size,
     * so the flag and the list can disagree unless writers set both.
     */
    public RealmList<AlternativeModel> realmGet$question_alternatives();
    public void realmSet$question_alternatives(RealmList<AlternativeModel> value);
    public String realmGet$alternatives_title();
    public void realmSet$alternatives_title(String value);
    public boolean realmGet$has_alternatives();
    public void realmSet$has_alternatives(boolean value);
    public String realmGet$question_activity_name();
    public void realmSet$question_activity_name(String value);
    public ActivityTreeModel realmGet$activity();
    public void realmSet$activity(ActivityTreeModel value);
    /**
     * min_pictures and max_pictures are independent ints. Nothing in these accessors requires min
     * to be at most max or either to be non-negative, so that is left to whatever code sets them.
     */
    public int realmGet$min_pictures();
    public void realmSet$min_pictures(int value);
    public int realmGet$max_pictures();
    public void realmSet$max_pictures(int value);
    /**
     * question_accomplishment is the only float field and cannot be null.
     */
    public float realmGet$question_accomplishment();
    public void realmSet$question_accomplishment(float value);
    public String realmGet$jsonQuestionUUID();
    public void realmSet$jsonQuestionUUID(String value);
    public String realmGet$jsonAnswerUUID();
    public void realmSet$jsonAnswerUUID(String value);
    /**
     * The selected alternative is stored as copied uuid and name Strings rather than a link to an
     * AlternativeModel, so these values do not change when the alternatives list changes.
     */
    public String realmGet$selected_alternative_uuid();
    public void realmSet$selected_alternative_uuid(String value);
    public String realmGet$selected_alternative_name();
    public void realmSet$selected_alternative_name(String value);
    /**
     * status is a String here, while the ticket instance model stores its status as an int.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$approval_comments();
    public void realmSet$approval_comments(String value);
    public Date realmGet$approved_at();
    public void realmSet$approved_at(Date value);
    public String realmGet$managing_resolved_by();
    public void realmSet$managing_resolved_by(String value);
    public String realmGet$managing_comment();
    public void realmSet$managing_comment(String value);
    public Date realmGet$managing_finished_at();
    public void realmSet$managing_finished_at(Date value);
    public boolean realmGet$mandatory_comment();
    public void realmSet$mandatory_comment(boolean value);
    public String realmGet$question_comment();
    public void realmSet$question_comment(String value);
    public String realmGet$managing_pictures();
    public void realmSet$managing_pictures(String value);
    public String realmGet$user_ticket_approval();
    public void realmSet$user_ticket_approval(String value);
    public Date realmGet$expiration_date();
    public void realmSet$expiration_date(Date value);
    public String realmGet$first_node_info();
    public void realmSet$first_node_info(String value);
    public String realmGet$referenceImages();
    public void realmSet$referenceImages(String value);
    /**
     * incidentId is an int, the same type as the incident model's incidentId.
     */
    public int realmGet$incidentId();
    public void realmSet$incidentId(int value);
}
