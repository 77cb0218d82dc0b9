/*
 * Declares Realm accessor pairs for a question record, the largest of these models. Besides scalar
 * Strings, booleans and one int, it links to other Realm objects: RealmLists of AlternativeModel,
 * TicketSyncModel and QuestionValidationModel, and single links to PropertyModel and
 * QuestionScheduleModel. Every field has both a getter and a setter, so all of it is writable
 * through this interface.
 */
package io.realm;

import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.models.PropertyModel;
import com.evnetra.neofrogmi.models.QuestionValidationModel;
import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel;

public interface com_evnetra_neofrogmi_models_QuestionModelRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$instructions();
    public void realmSet$instructions(String value);
    public String realmGet$execution_uuid();
    public void realmSet$execution_uuid(String value);
    public String realmGet$creator_uuid();
    public void realmSet$creator_uuid(String value);
    public String realmGet$screen_uuid();
    public void realmSet$screen_uuid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$logic_type();
    public void realmSet$logic_type(String value);
    public String realmGet$repetition_id();
    public void realmSet$repetition_id(String value);
    public String realmGet$additional_pictures_triggered_by();
    public void realmSet$additional_pictures_triggered_by(String value);
    /**
     * min_boundary and max_boundary are kept as Strings, not numbers, so any numeric comparison
     * needs the caller to parse them first.
     */
    public String realmGet$min_boundary();
    public void realmSet$min_boundary(String value);
    public String realmGet$max_boundary();
    public void realmSet$max_boundary(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$fork_question_from();
    public void realmSet$fork_question_from(String value);
    public boolean realmGet$required();
    public void realmSet$required(boolean value);
    public boolean realmGet$finished();
    public void realmSet$finished(boolean value);
    public boolean realmGet$fork_skipped();
    public void realmSet$fork_skipped(boolean value);
    public boolean realmGet$allow_picture();
    public void realmSet$allow_picture(boolean value);
    public String realmGet$answer();
    public void realmSet$answer(String value);
    public String realmGet$answerUuid();
    public void realmSet$answerUuid(String value);
    public int realmGet$routine_question_status();
    public void realmSet$routine_question_status(int value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    /**
     * created_at is a String here, unlike the Date timestamps on other models, so its format is
     * whatever the writer stored.
     */
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    /**
     * alternatives links this question to its AlternativeModel objects; a RealmList may hold the
     * same object more than once.
     */
    public RealmList<AlternativeModel> realmGet$alternatives();
    public void realmSet$alternatives(RealmList<AlternativeModel> value);
    public RealmList<TicketSyncModel> realmGet$tickets();
    public void realmSet$tickets(RealmList<TicketSyncModel> value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public boolean realmGet$allow_comments();
    public void realmSet$allow_comments(boolean value);
    /**
     * properties and schedule are single-object links that may be null, while the three list
     * fields each return a RealmList.
     */
    public PropertyModel realmGet$properties();
    public void realmSet$properties(PropertyModel value);
    public boolean realmGet$one_answer();
    public void realmSet$one_answer(boolean value);
    public QuestionScheduleModel realmGet$schedule();
    public void realmSet$schedule(QuestionScheduleModel value);
    public RealmList<QuestionValidationModel> realmGet$question_validations();
    public void realmSet$question_validations(RealmList<QuestionValidationModel> value);
    /**
     * last_regular_expression_match is a primitive boolean, so it cannot record an unset state
     * separately from false.
     */
    public boolean realmGet$last_regular_expression_match();
    public void realmSet$last_regular_expression_match(boolean value);
}
