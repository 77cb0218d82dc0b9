/*
 * A Realm-persisted question holds its answer, attached pictures, numeric bounds, validation
 * settings and branching alternatives, plus helpers that judge whether a given answer is
 * acceptable. Every getter and setter goes through a realmGet$/realmSet$ pair, so a Realm proxy
 * subclass can serve managed objects from the database while unmanaged instances use the plain
 * fields. Validation helpers read the linked PropertyModel for regex and picture minimums and
 * maximums, and parse the string boundaries as floats. Picture lists are stored as
 * semicolon-delimited strings and counted by their separators. Two static helpers turn routine
 * status ids into a localized label or a status icon.
 */
package com.evnetra.neofrogmi.models;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_evnetra_neofrogmi_models_QuestionModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RealmClass
public class QuestionModel extends RealmObject implements com_evnetra_neofrogmi_models_QuestionModelRealmProxyInterface {

    /**
     * Static constants are not persisted columns. The TYPE_ values are compared with equals()
     * against the stored type field to pick each helper's branch.
     */
    @Ignore
    public static String LOGIC_TYPE_INDEPENDENT = "Independent";
    @Ignore
    public static String LOGIC_TYPE_DEPENDENT = "Return";

    @Ignore
    public static String TYPE_MULTIPLECHOICE = "MultipleChoice";
    @Ignore
    public static String TYPE_INSTRUCTION = "Instruction";
    @Ignore
    public static String TYPE_ACTIVITY = "Activity";
    @Ignore
    public static String TYPE_CALCULATOR = "Calculator";
    @Ignore
    public static String TYPE_SIMPLE = "Simple";
    @Ignore
    public static String TYPE_CONTINUOUSRANGE = "ContinuousRange";
    @Ignore
    public static String TYPE_DISCRETERANGE = "DiscreteRange";
    @Ignore
    public static String TYPE_NUMERICAL = "Numerical";
    @Ignore
    public static String TYPE_QRCODE = "Qrcode";
    @Ignore
    public static String TYPE_PICTURE = "Picture";
    @Ignore
    public static String TYPE_BINARY = "Binary";
    @Ignore
    public static String TYPE_DRAW = "Draw";
    @Ignore
    public static String TYPE_FILE = "Document";
    @Ignore
    public static String TYPE_SIGNATURE = "Signature";
    @Ignore
    public static String TYPE_SHARE = "Share";
    @Ignore
    public static String TYPE_PRICE = "Price";
    @Ignore
    public static String NO_PICTURE_TAKEN = "NO_PICTURE_TAKEN";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_STARTED = "start";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_STOPPED = "stop";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_DISMISSED = "postpone";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_UNRESOLVED = "unresolved";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_RESOLVED = "resolved";
    @Ignore
    public static final String ROUTINE_ACTIVITY_STATUS_OPEN = "";


    @Required
    private String uuid;

    @Required
    private String execution_uuid;

    @Required
    private String screen_uuid;

    @Required
    private String label;

    @Required
    private String reference;

    /**
     * Holds optional pictures as a semicolon-delimited list, counted by separators in
     * hasEnoughPicturesTaken and hasAtLeastOnePictureTaken.
     */
    @Required
    private String picture;

    @Required
    private String comment;

    @Required
    private String type;

    @Required
    private String created_at;

    /**
     * For picture and document types, the answer itself is a semicolon-delimited list of entries,
     * counted the same way as picture.
     */
    @Required
    private String answer;

    @Required
    private String fork_question_from;

    private boolean fork_skipped;

    private String instructions;

    /**
     * The bounds are kept as strings and parsed with Float.parseFloat whenever a range check runs,
     * so they must hold parseable numbers unless both are empty.
     */
    @Required
    private String min_boundary;

    @Required
    private String max_boundary;

    private boolean allow_comments;

    private boolean allow_picture;

    /**
     * Supplies the regex and the picture minimums and maximums read by the validation helpers;
     * most of them dereference it without a null check.
     */
    private PropertyModel properties;

    private RealmList<QuestionValidationModel> question_validations;

    @Required
    private String repetition_id;

    @Required
    private String logic_type;

    @Required
    private String creator_uuid;

    private boolean one_answer;

    private RealmList<TicketSyncModel> tickets;

    private boolean required;

    private String answerUuid;

    private boolean finished;

    /**
     * Cached result of an earlier regex check, read back through three equivalent accessors.
     */
    private boolean last_regular_expression_match;

    /**
     * Answer value that makes additional pictures mandatory; compared with equals() against the
     * chosen answer.
     */
    private String additional_pictures_triggered_by;

    private RealmList<AlternativeModel> alternatives;

    private QuestionScheduleModel schedule;

    private int routine_question_status;

    /**
     * When Realm instantiates its generated proxy subclass, this binds the object to its Realm
     * context; plain instances skip it and stay unmanaged.
     */
    public QuestionModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps a routine status id to a localized label; both the resolved and stopped ids give the
     * same string, and unknown ids give an empty string. Switching on a null id throws
     * NullPointerException.
     */
    public static String getQuestionRoutineStatusFromId(Context context, String routineStatusId) {
        switch (routineStatusId) {
            case ROUTINE_ACTIVITY_STATUS_OPEN:
                return context.getString(R.string.routine_status_open);
            case ROUTINE_ACTIVITY_STATUS_STARTED:
                return context.getString(R.string.routine_status_wip);
            case ROUTINE_ACTIVITY_STATUS_UNRESOLVED:
                return context.getString(R.string.routine_unresolved);
            case ROUTINE_ACTIVITY_STATUS_RESOLVED:
                return context.getString(R.string.routine_resolved);
            case ROUTINE_ACTIVITY_STATUS_STOPPED:
                return context.getString(R.string.routine_resolved);
            case ROUTINE_ACTIVITY_STATUS_DISMISSED:
                return context.getString(R.string.routine_status_dismissed);
            default:
                return "";
        }
    }

    /**
     * Same ids as the label lookup, but unknown ids fall back to the open-state icon instead of
     * nothing. The result may still be null, because ContextCompat.getDrawable can return null.
     */
    @Nullable
    public static Drawable getQuestionRoutineIconFromId(@NotNull Context context, String routineStatusId) {
        switch (routineStatusId) {
            case ROUTINE_ACTIVITY_STATUS_OPEN:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_open);
            case ROUTINE_ACTIVITY_STATUS_STARTED:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_progress);
            case ROUTINE_ACTIVITY_STATUS_UNRESOLVED:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_cancelled);
            case ROUTINE_ACTIVITY_STATUS_RESOLVED:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_closed);
            case ROUTINE_ACTIVITY_STATUS_STOPPED:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_closed);
            case ROUTINE_ACTIVITY_STATUS_DISMISSED:
                // The warning icon is tinted red by multiplying Color.RED over its pixels.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_warning_white_24dp);
                drawable.setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                return drawable;
            default:
                return ContextCompat.getDrawable(context, R.drawable.ticket_state_open);
        }
    }

    /**
     * A trigger counts only when it is non-null and non-empty; hasEnoughPicturesTaken uses this to
     * decide whether extra pictures depend on the chosen answer.
     */
    private boolean hasTrigger() {
        return getAdditional_pictures_triggered_by() != null && !getAdditional_pictures_triggered_by().isEmpty();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getExecution_uuid() {
        return realmGet$execution_uuid();
    }

    public void setExecution_uuid(String execution_uuid) {
        realmSet$execution_uuid(execution_uuid);
    }

    public String getScreen_uuid() {
        return realmGet$screen_uuid();
    }

    public void setScreen_uuid(String screen_uuid) {
        realmSet$screen_uuid(screen_uuid);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(String created_at) {
        realmSet$created_at(created_at);
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public void setAnswer(String answer) {
        realmSet$answer(answer);
    }

    public String getRepetition_id() {
        return realmGet$repetition_id();
    }

    public void setRepetition_id(String repetition_id) {
        realmSet$repetition_id(repetition_id);
    }

    public boolean isFork_skipped() {
        return realmGet$fork_skipped();
    }

    public void setFork_skipped(boolean fork_skipped) {
        realmSet$fork_skipped(fork_skipped);
    }

    public String getFork_question_from() {
        return realmGet$fork_question_from();
    }

    public void setFork_question_from(String fork_question_from) {
        realmSet$fork_question_from(fork_question_from);
    }

    public String getInstructions() {
        return realmGet$instructions();
    }

    public void setInstructions(String instructions) {
        realmSet$instructions(instructions);
    }

    public String getMin_boundary() {
        return realmGet$min_boundary();
    }

    public void setMin_boundary(String min_boundary) {
        realmSet$min_boundary(min_boundary);
    }

    public String getMax_boundary() {
        return realmGet$max_boundary();
    }

    public void setMax_boundary(String max_boundary) {
        realmSet$max_boundary(max_boundary);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public boolean isAllow_comments() {
        return realmGet$allow_comments();
    }

    public void setAllow_comments(boolean allow_comments) {
        realmSet$allow_comments(allow_comments);
    }

    public boolean isAllow_picture() {
        return realmGet$allow_picture();
    }

    public void setAllow_picture(boolean allow_picture) {
        realmSet$allow_picture(allow_picture);
    }

    public PropertyModel getProperties() {
        return realmGet$properties();
    }

    public void setProperties(PropertyModel properties) {
        realmSet$properties(properties);
    }

    public RealmList<QuestionValidationModel> getQuestion_validations() {
        return realmGet$question_validations();
    }

    public void setQuestion_validations(RealmList<QuestionValidationModel> question_validations) {
        realmSet$question_validations(question_validations);
    }

    public String getLogic_type() {
        return realmGet$logic_type();
    }

    public void setLogic_type(String logic_type) {
        realmSet$logic_type(logic_type);
    }

    /**
     * Decides whether enough pictures exist for the given answer. For types other than picture and
     * document, optional pictures in the picture field are checked against
     * additional_pictures_range_min: only when the answer equals the trigger if a trigger is set,
     * always if pictures are allowed without a trigger, and never otherwise. For picture and
     * document types, entries in the answer are checked against pictures_range_min.
     */
    public boolean hasEnoughPicturesTaken(String answer) {
        if (!(realmGet$type().equals(TYPE_PICTURE) || realmGet$type().equals(TYPE_FILE))) {
            if (hasTrigger()) {
                if (answer.equals(getAdditional_pictures_triggered_by())) {
                    if (realmGet$picture() != null && !realmGet$picture().isEmpty()) {
                        // Counting separators: the entry count equals the number of semicolons
                        // plus one. For "p1;p2;p3", length 8 minus length 6 without separators,
                        // plus 1, gives 3. With trigger "yes", answer "yes", picture "p1;p2" and a
                        // minimum of 3, the check gives 2 >= 3, which is false.
                        int taken = realmGet$picture().length() - realmGet$picture().replace(";", "").length() + 1;
                        return taken >= getProperties().getAdditional_pictures_range_min();
                    } else {
                        // With no pictures at all, the question passes only when no minimum is
                        // set.
                        return getProperties().getAdditional_pictures_range_min() == 0;
                    }
                } else {
                    // When the answer is not the triggering one, extra pictures are not demanded.
                    return true;
                }
            } else if (realmGet$allow_picture()) {
                if (realmGet$picture() != null && !realmGet$picture().isEmpty()) {
                    int taken = realmGet$picture().length() - realmGet$picture().replace(";", "").length() + 1;
                    return taken >= getProperties().getAdditional_pictures_range_min();
                } else {
                    return getProperties().getAdditional_pictures_range_min() == 0;
                }
            } else {
                return true;
            }
        } else if (realmGet$answer() != null && !answer.isEmpty()) {
            int taken = answer.length() - answer.replace(";", "").length() + 1;
            NeoCaldatoApplication.Companion.logInfo("%s >= %s", taken, getProperties().getPictures_range_min());
            return taken >= getProperties().getPictures_range_min();
        } else {
            return getProperties().getPictures_range_min() == 0;
        }
    }

    /**
     * Convenience overload that checks the stored answer.
     */
    public boolean hasEnoughPicturesTaken() {
        return hasEnoughPicturesTaken(realmGet$answer());
    }

    /**
     * Expects properties to be non-null; only the regex string is tested for null or empty.
     */
    public boolean hasRegularExpression() {
        return !StringFormatUtils.isNullOrEmpty(realmGet$properties().getInput_regex());
    }

    public boolean lastRegularExpressionMatch() {
        return realmGet$last_regular_expression_match();
    }

    /**
     * Pattern.matches requires the whole answer to match, not just a part. With regex "\d+", a
     * required question rejects "" and "12a" and accepts "12". A non-required one also accepts "".
     * With no properties or no regex, every answer passes.
     */
    public boolean regularExpressionMatches(String answer) {
        if (getProperties() == null || realmGet$properties().getInput_regex() == null)
            return true;

        if (isRequired()) {
//            is mandatory
            return Pattern.matches(realmGet$properties().getInput_regex(), answer);
        } else {
//            not Mandatory so it can be empty but should match regex if filled
            return answer.isEmpty() || Pattern.matches(realmGet$properties().getInput_regex(), answer);
        }
    }


    //Numerical validation: true when the answer is valid
    public boolean checkNumericValidations(String answer) {
        // Only numerical, price and share questions get numeric checks; every other type is valid
        // here.
        if (realmGet$type().equals(TYPE_NUMERICAL) || realmGet$type().equals(TYPE_PRICE) || realmGet$type().equals(TYPE_SHARE)) {
            try {
                // An empty answer skips parsing: it fails if the question is required and passes
                // otherwise.
                if (answer.isEmpty()) {
                    if (realmGet$required()) {
                        NeoCaldatoApplication.Companion.logInfo("Not Saved, empty is not valid");
                        return false;
                    } else {
                        NeoCaldatoApplication.Companion.logInfo("Saved, empty is not valid");
                        return true;
                    }
                }
                // Any NumberFormatException, whether from the answer or from a boundary of a
                // question with a range, makes the answer invalid through the catch below.
                float floatAnswer = Float.parseFloat(answer);
                // Bounds are inclusive. With min "1" and max "10", the answers "1", "5" and "10"
                // pass and "11" fails. When both bounds are zero, any parseable number is
                // accepted.
                if (hasRangeConstraints()) {
                    float floatMinBoundary = Float.parseFloat(realmGet$min_boundary());
                    float floatMaxBoundary = Float.parseFloat(realmGet$max_boundary());
                    if (floatMinBoundary <= floatAnswer && floatAnswer <= floatMaxBoundary) {
                        NeoCaldatoApplication.Companion.logInfo("Saved, %s is in range [%s, %s]", answer, realmGet$min_boundary(), realmGet$max_boundary());
                        return true;
                    } else {
                        NeoCaldatoApplication.Companion.logInfo("Not Saved, %s is not in range [%s, %s]", answer, realmGet$min_boundary(), realmGet$max_boundary());
                        return false;
                    }
                } else {
                    NeoCaldatoApplication.Companion.logInfo("Saved, Ranges are zero");
                    return true;
                }

            } catch (NumberFormatException ex) {
                return false;
            }
        } else {
//            not Numerical so no validation error
            return true;
        }
    }

    /**
     * A question counts as a fork only for multiple-choice, discrete-range and binary types, and
     * only if at least one alternative has a non-empty go_to_type.
     */
    public boolean isQuestionAFork() {
        if (getType().equals(TYPE_MULTIPLECHOICE) || getType().equals(TYPE_DISCRETERANGE) || getType().equals(TYPE_BINARY)) {
            for (AlternativeModel alternativeModel : getAlternatives()) {
                if (!alternativeModel.getGo_to_type().equals(""))
                    return true;
            }
        }
        return false;
    }

    /**
     * For picture and document types, a non-empty answer is required first; then the separator
     * count of the picture field is compared with pictures_range_min. For other types, pictures
     * must be allowed and present, and the count is compared with additional_pictures_range_min.
     * Every other case returns false.
     */
    public boolean hasAtLeastOnePictureTaken() {
        if (realmGet$type().equals(TYPE_PICTURE) || realmGet$type().equals(TYPE_FILE)) {
            if (realmGet$answer() != null && !realmGet$answer().isEmpty()) {
                return ((realmGet$picture().length() - realmGet$picture().replace(";", "").length()) + 1)
                        >= realmGet$properties().getPictures_range_min();
            } else {
                return false;
            }
        } else if (realmGet$allow_picture()) {
            if (realmGet$picture() != null && !realmGet$picture().isEmpty()) {
                return ((realmGet$picture().length() - realmGet$picture().replace(";", "").length()) + 1)
                        >= realmGet$properties().getAdditional_pictures_range_min();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Returns false when both bounds are empty. If only one is empty, parsing it throws
     * NumberFormatException to the caller, which checkNumericValidations turns into an invalid
     * answer. Otherwise a range exists unless both parse to 0, so "0" and "0" means no range,
     * while "0" and "5" does.
     */
    public boolean hasRangeConstraints() {
        if (realmGet$min_boundary().isEmpty() && realmGet$max_boundary().isEmpty())
            return false;
        float floatMinBoundary = Float.parseFloat(realmGet$min_boundary());
        float floatMaxBoundary = Float.parseFloat(realmGet$max_boundary());

        return floatMinBoundary != 0 || floatMaxBoundary != 0;
    }

    /**
     * Looks only at the additional-picture minimum, not pictures_range_min, and expects properties
     * to be non-null.
     */
    public boolean hasZeroMinimumPictures() {
        return realmGet$properties().getAdditional_pictures_range_min() == 0;
    }

    public boolean getOne_answer() {
        return realmGet$one_answer();
    }

    public void setOne_answer(boolean one_answer) {
        realmSet$one_answer(one_answer);
    }

    /**
     * Shown only when pictures are allowed and the configured maximum is above zero; missing
     * properties hide the option.
     */
    public boolean shouldShowImageTakingOption() {
        if (realmGet$allow_picture()) {
            return getProperties() != null && getProperties().getPictures_range_max() > 0;
        } else {
            return false;
        }
    }

    /**
     * Same rule as the mandatory option, but driven by the additional-picture maximum.
     */
    public boolean shouldShowOptionalImageTakingOption() {
        if (realmGet$allow_picture()) {
            return getProperties() != null && getProperties().getAdditional_pictures_range_max() > 0;
        } else {
            return false;
        }
    }

    public RealmList<AlternativeModel> getAlternatives() {
        return realmGet$alternatives();
    }

    public void setAlternatives(RealmList<AlternativeModel> alternatives) {
        realmSet$alternatives(alternatives);
    }

    /**
     * Runs a Realm query on the alternatives list that matches the label field case-insensitively,
     * so "No" and "NO" both match; returns the first hit or null.
     */
    public AlternativeModel getNoAlternative() {
        return realmGet$alternatives().where().equalTo("label", "no", Case.INSENSITIVE).findFirst();
    }

    /**
     * Mirror of getNoAlternative for a label equal to "yes" in any case.
     */
    public AlternativeModel getYesAlternative() {
        return realmGet$alternatives().where().equalTo("label", "yes", Case.INSENSITIVE).findFirst();
    }

    public boolean isShare() {
        return realmGet$type().equals(TYPE_SHARE);
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    /**
     * Alias of isFinished, so both getter styles read the same column.
     */
    public boolean getFinished() {
        return isFinished();
    }

    public boolean isFinished() {
        return realmGet$finished();
    }

    public void setFinished(boolean finished) {
        realmSet$finished(finished);
    }

    public RealmList<TicketSyncModel> getTickets() {
        return realmGet$tickets();
    }

    public void setTickets(RealmList<TicketSyncModel> tickets) {
        realmSet$tickets(tickets);
    }

    public boolean isCompleted() {
        realmGet$type().equals(TYPE_SHARE);
        return true;
    }

    /**
     * Drawn, signed, picture and document questions count as answered with images once their
     * answer string is non-empty; the answer must be non-null for these types.
     */
    public boolean hasImagesAsAnswers() {
        if (realmGet$type().equals(TYPE_DRAW) || realmGet$type().equals(TYPE_SIGNATURE) || realmGet$type().equals(TYPE_PICTURE) || realmGet$type().equals(TYPE_FILE)) {
            return realmGet$answer().length() > 0;
        } else {
            return false;
        }
    }

    /**
     * Narrower than hasImagesAsAnswers: only document and picture types qualify.
     */
    public boolean hasFileAsAnswer() {
        return realmGet$type().equals(TYPE_FILE) || realmGet$type().equals(TYPE_PICTURE) ? realmGet$answer().length() > 0 : false;
    }

    /**
     * Reports optional pictures present whenever the picture field is non-empty, whatever the
     * type.
     */
    public boolean hasImagesAsOptionals() {
        return realmGet$picture().length() > 0;
    }

    public String getAnswerUuid() {
        return realmGet$answerUuid();
    }

    public void setAnswerUuid(String answer_uuid) {
        realmSet$answerUuid(answer_uuid);
    }

    /**
     * Compares the stored answer with the trigger; a null trigger means additional pictures are
     * never selected.
     */
    public boolean selectedAlternativeIncludeAdditionalPictures() {
        if (getAdditional_pictures_triggered_by() != null) {
            return realmGet$answer().equals(getAdditional_pictures_triggered_by());
        } else {
            return false;
        }
    }

    /**
     * Alias of isLast_regular_expression_match, as is lastRegularExpressionMatch.
     */
    public boolean getLast_regular_expression_match() {
        return isLast_regular_expression_match();
    }

    public boolean isLast_regular_expression_match() {
        return realmGet$last_regular_expression_match();
    }

    public void setLast_regular_expression_match(boolean last_reg_expression_match) {
        realmSet$last_regular_expression_match(last_reg_expression_match);
    }

    public String getCreator_uuid() {
        return realmGet$creator_uuid();
    }

    public void setCreator_uuid(String creatorUuid) {
        realmSet$creator_uuid(creatorUuid);
    }

    public String getAdditional_pictures_triggered_by() {
        return realmGet$additional_pictures_triggered_by();
    }

    public void setAdditional_pictures_triggered_by(String additionalPicturesTriggeredBy) {
        realmSet$additional_pictures_triggered_by(additionalPicturesTriggeredBy);
    }

    /**
     * Logs the requested logic type, then returns true as soon as any alternative lists a group
     * whose name equals it exactly; with no alternatives it returns false.
     */
    public boolean hasAlternativeToShow(String logicType) {
        NeoCaldatoApplication.Companion.logInfo(logicType);
        for (AlternativeModel alternativeModel : getAlternatives()) {
            for (String groupName : alternativeModel.getGroupList()) {
                if (groupName.equals(logicType))
                    return true;
            }
        }
        return false;
    }

    /**
     * True when either the mandatory or the additional picture minimum is above zero; expects
     * properties to be non-null.
     */
    public boolean needAtLEastOnePicture() {
        return (realmGet$properties().getAdditional_pictures_range_min() > 0 || realmGet$properties().getPictures_range_min() > 0);
    }

    /**
     * Covers the same four types as hasImagesAsAnswers, but without looking at whether an answer
     * exists.
     */
    public boolean needImageAnswer() {
        return realmGet$type().equals(TYPE_PICTURE) ||
                realmGet$type().equals(TYPE_DRAW) ||
                realmGet$type().equals(TYPE_SIGNATURE) ||
                realmGet$type().equals(TYPE_FILE);
    }

    public QuestionScheduleModel getSchedule() {
        return realmGet$schedule();
    }

    public void setSchedule(QuestionScheduleModel schedule) {
        realmSet$schedule(schedule);
    }

    /**
     * Stored as an int, separate from the string status ids used by the static lookup helpers.
     */
    public int getRoutine_question_status() {
        return realmGet$routine_question_status();
    }

    public void setRoutine_question_status(int routine_question_status) {
        realmSet$routine_question_status(routine_question_status);
    }

    /**
     * These realmGet$ accessors read the plain fields of an unmanaged object; Realm's generated
     * proxy overrides them to read the persisted row, which is why the public getters call them
     * instead of touching the fields directly.
     */
    @Override
    public String realmGet$additional_pictures_triggered_by() {
        return additional_pictures_triggered_by;
    }

    @Override
    public boolean realmGet$allow_comments() {
        return allow_comments;
    }

    @Override
    public boolean realmGet$allow_picture() {
        return allow_picture;
    }

    @Override
    public RealmList<AlternativeModel> realmGet$alternatives() {
        return alternatives;
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public String realmGet$answerUuid() {
        return answerUuid;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$creator_uuid() {
        return creator_uuid;
    }

    @Override
    public String realmGet$execution_uuid() {
        return execution_uuid;
    }

    @Override
    public boolean realmGet$finished() {
        return finished;
    }

    @Override
    public String realmGet$fork_question_from() {
        return fork_question_from;
    }

    @Override
    public boolean realmGet$fork_skipped() {
        return fork_skipped;
    }

    @Override
    public String realmGet$instructions() {
        return instructions;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public boolean realmGet$last_regular_expression_match() {
        return last_regular_expression_match;
    }

    @Override
    public String realmGet$logic_type() {
        return logic_type;
    }

    @Override
    public String realmGet$max_boundary() {
        return max_boundary;
    }

    @Override
    public String realmGet$min_boundary() {
        return min_boundary;
    }

    @Override
    public boolean realmGet$one_answer() {
        return one_answer;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public PropertyModel realmGet$properties() {
        return properties;
    }

    @Override
    public RealmList<QuestionValidationModel> realmGet$question_validations() {
        return question_validations;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public String realmGet$repetition_id() {
        return repetition_id;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public int realmGet$routine_question_status() {
        return routine_question_status;
    }

    @Override
    public QuestionScheduleModel realmGet$schedule() {
        return schedule;
    }

    @Override
    public String realmGet$screen_uuid() {
        return screen_uuid;
    }

    @Override
    public RealmList<TicketSyncModel> realmGet$tickets() {
        return tickets;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    /**
     * These realmSet$ mutators write the plain fields here; on a managed object the proxy
     * overrides them, and writes then need an open Realm write transaction.
     */
    @Override
    public void realmSet$additional_pictures_triggered_by(String additional_pictures_triggered_by) {
        this.additional_pictures_triggered_by = additional_pictures_triggered_by;
    }

    @Override
    public void realmSet$allow_comments(boolean allow_comments) {
        this.allow_comments = allow_comments;
    }

    @Override
    public void realmSet$allow_picture(boolean allow_picture) {
        this.allow_picture = allow_picture;
    }

    @Override
    public void realmSet$alternatives(RealmList<AlternativeModel> alternatives) {
        this.alternatives = alternatives;
    }

    /**
     * The answer is read back by the picture counting, regex and image-answer helpers, so it
     * should follow the semicolon-delimited format for picture and document types.
     */
    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public void realmSet$answerUuid(String answerUuid) {
        this.answerUuid = answerUuid;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$creator_uuid(String creator_uuid) {
        this.creator_uuid = creator_uuid;
    }

    @Override
    public void realmSet$execution_uuid(String execution_uuid) {
        this.execution_uuid = execution_uuid;
    }

    @Override
    public void realmSet$finished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void realmSet$fork_question_from(String fork_question_from) {
        this.fork_question_from = fork_question_from;
    }

    @Override
    public void realmSet$fork_skipped(boolean fork_skipped) {
        this.fork_skipped = fork_skipped;
    }

    @Override
    public void realmSet$instructions(String instructions) {
        this.instructions = instructions;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$last_regular_expression_match(boolean last_regular_expression_match) {
        this.last_regular_expression_match = last_regular_expression_match;
    }

    @Override
    public void realmSet$logic_type(String logic_type) {
        this.logic_type = logic_type;
    }

    /**
     * Boundary setters take raw strings; invalid numbers show up only later, when the range check
     * parses them.
     */
    @Override
    public void realmSet$max_boundary(String max_boundary) {
        this.max_boundary = max_boundary;
    }

    @Override
    public void realmSet$min_boundary(String min_boundary) {
        this.min_boundary = min_boundary;
    }

    @Override
    public void realmSet$one_answer(boolean one_answer) {
        this.one_answer = one_answer;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$properties(PropertyModel properties) {
        this.properties = properties;
    }

    @Override
    public void realmSet$question_validations(RealmList<QuestionValidationModel> question_validations) {
        this.question_validations = question_validations;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$repetition_id(String repetition_id) {
        this.repetition_id = repetition_id;
    }

    @Override
    public void realmSet$required(boolean required) {
        this.required = required;
    }

    @Override
    public void realmSet$routine_question_status(int routine_question_status) {
        this.routine_question_status = routine_question_status;
    }

    @Override
    public void realmSet$schedule(QuestionScheduleModel schedule) {
        this.schedule = schedule;
    }

    @Override
    public void realmSet$screen_uuid(String screen_uuid) {
        this.screen_uuid = screen_uuid;
    }

    @Override
    public void realmSet$tickets(RealmList<TicketSyncModel> tickets) {
        this.tickets = tickets;
    }

    /**
     * Changing the type changes which branch every type-based helper takes, such as the numeric
     * checks, the fork detection and the picture counting.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
