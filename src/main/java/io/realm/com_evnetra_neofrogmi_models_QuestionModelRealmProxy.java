/*
 * Backs QuestionModel with a database row: each realmGet$/realmSet$ accessor reads or writes one
 * column of the row held in proxyState, using the column keys that QuestionModelColumnInfo
 * resolves from the schema by name. Static helpers move data into the table along several routes:
 * JSON objects and JSON streams, copy and copyOrUpdate for object graphs, insert and
 * insertOrUpdate for bulk writes through native table calls, and createDetachedCopy for the way
 * back to plain objects. Each route passes an identity cache down into the PropertyModel,
 * AlternativeModel, QuestionValidationModel, QuestionScheduleModel and TicketSyncModel proxies, so
 * an object that is reached twice maps to one row. A proxy can only be used after newProxyFromRow
 * has set the thread-local object context, which realm$injectObjectContext copies into proxyState
 * and columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.AlternativeModel;
import com.evnetra.neofrogmi.models.PropertyModel;
import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.QuestionValidationModel;
import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed object can stand in wherever a QuestionModel is expected,
 * while every field access goes to the stored row instead of to Java fields. The three RealmList
 * fields only cache live list views; all other state lives in proxyState and columnInfo.
 */
public class com_evnetra_neofrogmi_models_QuestionModelRealmProxy extends QuestionModel
    implements RealmObjectProxy {

    /**
     * Maps each of the 32 persisted properties to the column key that the open Realm file uses for
     * it. The keys are looked up by property name at runtime. The accessors and the native setters
     * below depend on this lookup, not on any fixed column position.
     */
    static final class QuestionModelColumnInfo extends ColumnInfo {
        /**
         * Every long field in this class holds a column key, not a Java value. The accessors pass
         * these keys straight to Row, and insert and insertOrUpdate pass them to the static Table
         * native setters.
         */
        long executionUuidColumn;
        long answerColumn;
        long createdAtColumn;
        long commentColumn;
        long pictureColumn;
        long forkQuestionFromColumn;
        long forkSkippedColumn;
        long uuidColumn;
        long labelColumn;
        long creatorUuidColumn;
        long requiredColumn;
        long referenceColumn;
        long allowPictureColumn;
        long allowCommentsColumn;
        long maxBoundaryColumn;
        long minBoundaryColumn;
        long propertiesColumn;
        long oneAnswerColumn;
        long typeColumn;
        long logicTypeColumn;
        long alternativesColumn;
        long questionValidationsColumn;
        long finishedColumn;
        long screenUuidColumn;
        long repetitionIdColumn;
        long additionalPicturesTriggeredByColumn;
        long routineQuestionStatusColumn;
        long instructionsColumn;
        long scheduleColumn;
        long ticketsColumn;
        long answerUuidColumn;
        long lastRegularExpressionMatchColumn;

        /**
         * Resolves every key from the "QuestionModel" object schema of the given OsSchemaInfo.
         * Each addColumnDetails call takes the Java field name and the stored property name, which
         * are the same here, records the column details and returns the key that is kept in the
         * field.
         */
        QuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 32 matches the number of addColumnDetails calls below. Adding a
            // persisted field therefore means raising this number and adding matching lines here,
            // in copy and in createExpectedObjectSchemaInfo.
            super(32);
            // This name has to equal the internal class name given to the builder in
            // createExpectedObjectSchemaInfo and in ClassNameHelper, otherwise the keys would be
            // looked up on a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionModel");
            this.executionUuidColumn = addColumnDetails("execution_uuid", "execution_uuid", objectSchemaInfo);
            this.answerColumn = addColumnDetails("answer", "answer", objectSchemaInfo);
            this.createdAtColumn = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.commentColumn = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.pictureColumn = addColumnDetails("picture", "picture", objectSchemaInfo);
            this.forkQuestionFromColumn = addColumnDetails("fork_question_from", "fork_question_from", objectSchemaInfo);
            this.forkSkippedColumn = addColumnDetails("fork_skipped", "fork_skipped", objectSchemaInfo);
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.labelColumn = addColumnDetails("label", "label", objectSchemaInfo);
            this.creatorUuidColumn = addColumnDetails("creator_uuid", "creator_uuid", objectSchemaInfo);
            this.requiredColumn = addColumnDetails("required", "required", objectSchemaInfo);
            this.referenceColumn = addColumnDetails("reference", "reference", objectSchemaInfo);
            this.allowPictureColumn = addColumnDetails("allow_picture", "allow_picture", objectSchemaInfo);
            this.allowCommentsColumn = addColumnDetails("allow_comments", "allow_comments", objectSchemaInfo);
            this.maxBoundaryColumn = addColumnDetails("max_boundary", "max_boundary", objectSchemaInfo);
            this.minBoundaryColumn = addColumnDetails("min_boundary", "min_boundary", objectSchemaInfo);
            this.propertiesColumn = addColumnDetails("properties", "properties", objectSchemaInfo);
            this.oneAnswerColumn = addColumnDetails("one_answer", "one_answer", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.logicTypeColumn = addColumnDetails("logic_type", "logic_type", objectSchemaInfo);
            this.alternativesColumn = addColumnDetails("alternatives", "alternatives", objectSchemaInfo);
            this.questionValidationsColumn = addColumnDetails("question_validations", "question_validations", objectSchemaInfo);
            this.finishedColumn = addColumnDetails("finished", "finished", objectSchemaInfo);
            this.screenUuidColumn = addColumnDetails("screen_uuid", "screen_uuid", objectSchemaInfo);
            this.repetitionIdColumn = addColumnDetails("repetition_id", "repetition_id", objectSchemaInfo);
            this.additionalPicturesTriggeredByColumn = addColumnDetails("additional_pictures_triggered_by", "additional_pictures_triggered_by", objectSchemaInfo);
            this.routineQuestionStatusColumn = addColumnDetails("routine_question_status", "routine_question_status", objectSchemaInfo);
            this.instructionsColumn = addColumnDetails("instructions", "instructions", objectSchemaInfo);
            this.scheduleColumn = addColumnDetails("schedule", "schedule", objectSchemaInfo);
            this.ticketsColumn = addColumnDetails("tickets", "tickets", objectSchemaInfo);
            this.answerUuidColumn = addColumnDetails("answerUuid", "answerUuid", objectSchemaInfo);
            this.lastRegularExpressionMatchColumn = addColumnDetails("last_regular_expression_match", "last_regular_expression_match", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments must be QuestionModelColumnInfo,
         * or the casts throw ClassCastException. A field left out of this list keeps whatever key
         * dst held before, so the list has to stay in step with the fields above.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final QuestionModelColumnInfo srcInfo = (QuestionModelColumnInfo) src;
            final QuestionModelColumnInfo dstInfo = (QuestionModelColumnInfo) dst;
            dstInfo.executionUuidColumn = srcInfo.executionUuidColumn;
            dstInfo.answerColumn = srcInfo.answerColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.commentColumn = srcInfo.commentColumn;
            dstInfo.pictureColumn = srcInfo.pictureColumn;
            dstInfo.forkQuestionFromColumn = srcInfo.forkQuestionFromColumn;
            dstInfo.forkSkippedColumn = srcInfo.forkSkippedColumn;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.labelColumn = srcInfo.labelColumn;
            dstInfo.creatorUuidColumn = srcInfo.creatorUuidColumn;
            dstInfo.requiredColumn = srcInfo.requiredColumn;
            dstInfo.referenceColumn = srcInfo.referenceColumn;
            dstInfo.allowPictureColumn = srcInfo.allowPictureColumn;
            dstInfo.allowCommentsColumn = srcInfo.allowCommentsColumn;
            dstInfo.maxBoundaryColumn = srcInfo.maxBoundaryColumn;
            dstInfo.minBoundaryColumn = srcInfo.minBoundaryColumn;
            dstInfo.propertiesColumn = srcInfo.propertiesColumn;
            dstInfo.oneAnswerColumn = srcInfo.oneAnswerColumn;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.logicTypeColumn = srcInfo.logicTypeColumn;
            dstInfo.alternativesColumn = srcInfo.alternativesColumn;
            dstInfo.questionValidationsColumn = srcInfo.questionValidationsColumn;
            dstInfo.finishedColumn = srcInfo.finishedColumn;
            dstInfo.screenUuidColumn = srcInfo.screenUuidColumn;
            dstInfo.repetitionIdColumn = srcInfo.repetitionIdColumn;
            dstInfo.additionalPicturesTriggeredByColumn = srcInfo.additionalPicturesTriggeredByColumn;
            dstInfo.routineQuestionStatusColumn = srcInfo.routineQuestionStatusColumn;
            dstInfo.instructionsColumn = srcInfo.instructionsColumn;
            dstInfo.scheduleColumn = srcInfo.scheduleColumn;
            dstInfo.ticketsColumn = srcInfo.ticketsColumn;
            dstInfo.answerUuidColumn = srcInfo.answerUuidColumn;
            dstInfo.lastRegularExpressionMatchColumn = srcInfo.lastRegularExpressionMatchColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance each time it is called.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor uses it to
     * turn a field into a column key, so it must not be replaced after construction.
     */
    private QuestionModelColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row, the default-value flag and the excluded field names for
     * this proxy. It is null until realm$injectObjectContext runs, and that null is the only thing
     * that method checks before filling it.
     */
    private ProxyState<QuestionModel> proxyState;
    /**
     * Lazily created live wrappers around the row's list columns. realmGet$alternatives and the
     * other two list getters build each wrapper once and then return the same instance, so all
     * callers of one proxy share one RealmList per column.
     */
    private RealmList<AlternativeModel> alternativesRealmList;
    private RealmList<QuestionValidationModel> question_validationsRealmList;
    private RealmList<TicketSyncModel> ticketsRealmList;

    /**
     * Package-private, so proxies are made through newProxyFromRow. When this body runs,
     * proxyState must already have been filled by realm$injectObjectContext, or the call throws
     * NullPointerException. Marking construction as finished switches every setter from the
     * default-value path to the normal checked write path.
     */
    com_evnetra_neofrogmi_models_QuestionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context that newProxyFromRow placed in BaseRealm.objectContext into this proxy.
     * The early return makes a second call do nothing, so the values from the first call stay in
     * force.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The object context is thread-local, so this must run on the thread that set it, and
        // before newProxyFromRow clears it again.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyFromRow passes false; createOrUpdateUsingJsonObject asks createObjectInternal
        // for true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose construction-time values must not be written.
        // createOrUpdateUsingJsonObject fills this list with every link or list key found in its
        // JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid makes the read fail when the Realm is closed or used from another thread,
     * rather than reading from a row that may no longer be reachable. The string, boolean and
     * integer getters below all follow these same two steps.
     */
    @Override
    public String realmGet$execution_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.executionUuidColumn);
    }

    /**
     * Writes a required string column. null is refused with IllegalArgumentException on both
     * paths, because the schema marks execution_uuid as required.
     */
    @Override
    public void realmSet$execution_uuid(String value) {
        // While the proxy is still under construction, setter calls come from the model's own
        // initialisation; such writes go through the table with the default flag instead of
        // through the checked row accessor.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the call is dropped. newProxyFromRow creates
            // proxies this way, so field initialisers cannot overwrite values that are already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'execution_uuid' to null.");
            }
            // The final true marks this write as a default value rather than as an explicit change
            // to the row.
            row.getTable().setString(columnInfo.executionUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        // On the normal path the Realm is checked first, so a write on a closed or wrong-thread
        // Realm fails before the null check is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'execution_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.executionUuidColumn, value);
    }

    /**
     * Reads the required answer column. Since the column is required and its setter refuses null,
     * a row written only through these setters holds a string here.
     */
    @Override
    public String realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerColumn);
    }

    /**
     * Same required-string rule as execution_uuid: an empty string is stored as it is, and only
     * null is refused.
     */
    @Override
    public void realmSet$answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
            }
            row.getTable().setString(columnInfo.answerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerColumn, value);
    }

    /**
     * Returns the stored text as it is; nothing in this proxy parses it as a date or time.
     */
    @Override
    public String realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColumn);
    }

    /**
     * created_at is plain text; neither path checks its format, so any non-null string is
     * accepted.
     */
    @Override
    public void realmSet$created_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
            }
            row.getTable().setString(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created_at' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColumn, value);
    }

    /**
     * Reads the required comment column; the getter does not look at allow_comments, so the text
     * is returned whatever that flag holds.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    /**
     * Required string: to clear a comment a caller must store an empty string, since null throws
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
            }
            row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'comment' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
    }

    /**
     * Reads the picture column as text; this proxy stores whatever string it was given and does
     * not look it up anywhere.
     */
    @Override
    public String realmGet$picture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pictureColumn);
    }

    /**
     * Required string like comment; null throws IllegalArgumentException on both paths, and the
     * value is not checked against allow_picture.
     */
    @Override
    public void realmSet$picture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
            }
            row.getTable().setString(columnInfo.pictureColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pictureColumn, value);
    }

    /**
     * Reads the fork_question_from text. Nothing in this proxy checks that it matches the uuid of
     * any other row.
     */
    @Override
    public String realmGet$fork_question_from() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.forkQuestionFromColumn);
    }

    /**
     * Required string; the value is stored as given and is not checked against any other
     * QuestionModel.
     */
    @Override
    public void realmSet$fork_question_from(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fork_question_from' to null.");
            }
            row.getTable().setString(columnInfo.forkQuestionFromColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fork_question_from' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.forkQuestionFromColumn, value);
    }

    /**
     * Boolean columns are required in the schema, so there is no null case and the stored flag is
     * returned directly.
     */
    @Override
    public boolean realmGet$fork_skipped() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.forkSkippedColumn);
    }

    /**
     * A primitive boolean cannot be null, so no check is needed; the construction path still
     * honours acceptDefaultValue.
     */
    @Override
    public void realmSet$fork_skipped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.forkSkippedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.forkSkippedColumn, value);
    }

    /**
     * Reads uuid. The schema gives this column no primary-key and no index flag, so lookups by
     * uuid are not served by an index.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * Required string; because the column is not a primary key, this setter does not compare the
     * value with the uuids of other rows.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.getTable().setString(columnInfo.uuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColumn, value);
    }

    /**
     * Reads the required label text.
     */
    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColumn);
    }

    /**
     * Required string; null throws IllegalArgumentException on both paths, an empty string is
     * accepted.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.getTable().setString(columnInfo.labelColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.labelColumn, value);
    }

    /**
     * Reads creator_uuid as plain text, with no link to any other table.
     */
    @Override
    public String realmGet$creator_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorUuidColumn);
    }

    /**
     * Required string; the value is not checked against any other table.
     */
    @Override
    public void realmSet$creator_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creator_uuid' to null.");
            }
            row.getTable().setString(columnInfo.creatorUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creator_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.creatorUuidColumn, value);
    }

    /**
     * Reads the required flag; as a boolean column it always has a value.
     */
    @Override
    public boolean realmGet$required() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.requiredColumn);
    }

    /**
     * Stores the flag only. Nothing in this proxy enforces that an answer is present when the flag
     * is true.
     */
    @Override
    public void realmSet$required(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiredColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiredColumn, value);
    }

    /**
     * Reads the required reference text.
     */
    @Override
    public String realmGet$reference() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceColumn);
    }

    /**
     * Required string; null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$reference(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
            }
            row.getTable().setString(columnInfo.referenceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reference' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.referenceColumn, value);
    }

    /**
     * Reads allow_picture; the flag is independent of the picture column.
     */
    @Override
    public boolean realmGet$allow_picture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowPictureColumn);
    }

    /**
     * Stores the flag only; existing picture text is left as it is when the flag is set to false.
     */
    @Override
    public void realmSet$allow_picture(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowPictureColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowPictureColumn, value);
    }

    /**
     * Reads allow_comments; the flag is independent of the comment column.
     */
    @Override
    public boolean realmGet$allow_comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allowCommentsColumn);
    }

    /**
     * Stores the flag only; existing comment text is left as it is when the flag changes.
     */
    @Override
    public void realmSet$allow_comments(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowCommentsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowCommentsColumn, value);
    }

    /**
     * Reads the upper boundary as text. It is a string column, so comparing it with a number
     * requires parsing it first.
     */
    @Override
    public String realmGet$max_boundary() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maxBoundaryColumn);
    }

    /**
     * Required string; nothing here parses or range-checks the value, so "10" and "abc" are both
     * stored as given.
     */
    @Override
    public void realmSet$max_boundary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'max_boundary' to null.");
            }
            row.getTable().setString(columnInfo.maxBoundaryColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'max_boundary' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.maxBoundaryColumn, value);
    }

    /**
     * Reads the lower boundary as text, just like max_boundary.
     */
    @Override
    public String realmGet$min_boundary() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.minBoundaryColumn);
    }

    /**
     * Required string; nothing here compares it with max_boundary, so a lower bound above the
     * upper one is stored without complaint.
     */
    @Override
    public void realmSet$min_boundary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'min_boundary' to null.");
            }
            row.getTable().setString(columnInfo.minBoundaryColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'min_boundary' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.minBoundaryColumn, value);
    }

    /**
     * An empty link returns null. Otherwise the target row key is turned into a PropertyModel
     * proxy through BaseRealm.get, with acceptDefaultValue false and no excluded fields, so every
     * call builds a fresh proxy object for the same row.
     */
    @Override
    public PropertyModel realmGet$properties() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.propertiesColumn)) {
            return null;
        }
        return (PropertyModel) proxyState.getRealm$realm().get(PropertyModel.class, proxyState.getRow$realm().getLink(columnInfo.propertiesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Accepts managed or unmanaged objects during construction, where an unmanaged value is first
     * stored with copyToRealm and so gets its own row. After construction there is no copy step,
     * and checkValidObject requires a value that belongs to this Realm, so an unmanaged
     * PropertyModel is refused there.
     */
    @Override
    public void realmSet$properties(PropertyModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the field is excluded, the initialiser's value is not copied into the Realm,
            // because createOrUpdateUsingJsonObject will set this link from JSON later.
            if (proxyState.getExcludeFields$realm().contains("properties")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.propertiesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's object key; the true flag again marks the write as a
            // default value.
            row.getTable().setLink(columnInfo.propertiesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // null only clears the link; the PropertyModel row it pointed to stays in the Realm.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.propertiesColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.propertiesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the one_answer flag.
     */
    @Override
    public boolean realmGet$one_answer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.oneAnswerColumn);
    }

    /**
     * Stores the flag only; the length of the alternatives list is not checked against it.
     */
    @Override
    public void realmSet$one_answer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.oneAnswerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.oneAnswerColumn, value);
    }

    /**
     * Reads the required type text; this proxy attaches no meaning to particular values.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Required string; any non-null value is stored, and no set of allowed values is checked.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
    }

    /**
     * Reads the required logic_type text.
     */
    @Override
    public String realmGet$logic_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logicTypeColumn);
    }

    /**
     * Required string; null throws IllegalArgumentException, any other text is stored.
     */
    @Override
    public void realmSet$logic_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logic_type' to null.");
            }
            row.getTable().setString(columnInfo.logicTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logic_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.logicTypeColumn, value);
    }

    /**
     * Returns a live view, so adding to or removing from the returned list changes the stored list
     * itself, which needs a write transaction. The first call wraps the row's OsList and caches it
     * in alternativesRealmList; later calls return the same object.
     */
    @Override
    public RealmList<AlternativeModel> realmGet$alternatives() {
        // use the cached value if available
        proxyState.getRealm$realm().checkIfValid();
        if (alternativesRealmList != null) {
            return alternativesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alternativesColumn);
            alternativesRealmList = new RealmList<AlternativeModel>(AlternativeModel.class, osList, proxyState.getRealm$realm());
            return alternativesRealmList;
        }
    }

    /**
     * Replaces the stored list contents with the items of value. During construction an unmanaged
     * list is first rebuilt with stored items, and then, because there is no return, control
     * continues into the common write path below.
     */
    @Override
    public void realmSet$alternatives(RealmList<AlternativeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alternatives")) {
                return;
            }
            // null items and already managed items are kept as they are; only unmanaged
            // AlternativeModel items are copied with copyToRealm, each one into a new row.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AlternativeModel> original = value;
                value = new RealmList<AlternativeModel>();
                for (AlternativeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on each item must belong to this Realm; checkValidObject throws for an
        // unmanaged item or one from another Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alternativesColumn);
        int size = 0;
        // A list of the same size is overwritten in place with setRow; any other size is cleared
        // and rebuilt. Example: stored [a,b,c] and value [d,e,f] give three setRow calls, while
        // value [d,e] gives removeAll followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            size = value.size();
            for (int i = 0; i < size; i++) {
                AlternativeModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value the method ends right after removeAll, so passing null has the same
            // effect as passing an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            size = value.size();
            for (int i = 0; i < size; i++) {
                AlternativeModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live, cached view of the question_validations list column, built once per proxy on the first
     * call, like realmGet$alternatives.
     */
    @Override
    public RealmList<QuestionValidationModel> realmGet$question_validations() {
        // use the cached value if available
        proxyState.getRealm$realm().checkIfValid();
        if (question_validationsRealmList != null) {
            return question_validationsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionValidationsColumn);
            question_validationsRealmList = new RealmList<QuestionValidationModel>(QuestionValidationModel.class, osList, proxyState.getRealm$realm());
            return question_validationsRealmList;
        }
    }

    /**
     * Replaces the stored question_validations with the items of value, using the same
     * construction-time copy and the same size-matched rewrite as realmSet$alternatives.
     */
    @Override
    public void realmSet$question_validations(RealmList<QuestionValidationModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("question_validations")) {
                return;
            }
            // Only an unmanaged list is rebuilt; items that are already managed and null items are
            // passed through, and unmanaged items are stored with copyToRealm.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<QuestionValidationModel> original = value;
                value = new RealmList<QuestionValidationModel>();
                for (QuestionValidationModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionValidationsColumn);
        int size = 0;
        // Example: stored list of 2 and value of 2 give two setRow calls; value of 0 clears the
        // list and adds nothing.
        if (value != null && value.size() == osList.size()) {
            size = value.size();
            for (int i = 0; i < size; i++) {
                QuestionValidationModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            size = value.size();
            for (int i = 0; i < size; i++) {
                QuestionValidationModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the finished flag.
     */
    @Override
    public boolean realmGet$finished() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.finishedColumn);
    }

    /**
     * Stores the flag only; no other column is changed when it is set.
     */
    @Override
    public void realmSet$finished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.finishedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.finishedColumn, value);
    }

    /**
     * Reads the required screen_uuid text.
     */
    @Override
    public String realmGet$screen_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.screenUuidColumn);
    }

    /**
     * Required string; the value is not checked against any other table.
     */
    @Override
    public void realmSet$screen_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'screen_uuid' to null.");
            }
            row.getTable().setString(columnInfo.screenUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'screen_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.screenUuidColumn, value);
    }

    /**
     * Reads repetition_id, which is stored as text, not as a number.
     */
    @Override
    public String realmGet$repetition_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.repetitionIdColumn);
    }

    /**
     * Required string; null throws IllegalArgumentException, any text is accepted.
     */
    @Override
    public void realmSet$repetition_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'repetition_id' to null.");
            }
            row.getTable().setString(columnInfo.repetitionIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'repetition_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.repetitionIdColumn, value);
    }

    /**
     * One of three optional string columns; the result is null when nothing was stored.
     */
    @Override
    public String realmGet$additional_pictures_triggered_by() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additionalPicturesTriggeredByColumn);
    }

    /**
     * Unlike the required strings, null is accepted here and stored with setNull on both paths
     * instead of throwing.
     */
    @Override
    public void realmSet$additional_pictures_triggered_by(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionalPicturesTriggeredByColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additionalPicturesTriggeredByColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionalPicturesTriggeredByColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additionalPicturesTriggeredByColumn, value);
    }

    /**
     * The column holds a 64-bit integer; the cast keeps the low 32 bits, which loses nothing for
     * values written through the int setter.
     */
    @Override
    public int realmGet$routine_question_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.routineQuestionStatusColumn);
    }

    /**
     * The int widens to long without loss; the construction path stores it as a default value.
     */
    @Override
    public void realmSet$routine_question_status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.routineQuestionStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.routineQuestionStatusColumn, value);
    }

    /**
     * Optional string column; the result is null when no instructions were stored.
     */
    @Override
    public String realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instructionsColumn);
    }

    /**
     * null is stored with setNull rather than refused, in the same way as
     * additional_pictures_triggered_by.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructionsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instructionsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructionsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instructionsColumn, value);
    }

    /**
     * Same link read as realmGet$properties: an empty link gives null, otherwise a new
     * QuestionScheduleModel proxy for the linked row is returned.
     */
    @Override
    public QuestionScheduleModel realmGet$schedule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scheduleColumn)) {
            return null;
        }
        return (QuestionScheduleModel) proxyState.getRealm$realm().get(QuestionScheduleModel.class, proxyState.getRow$realm().getLink(columnInfo.scheduleColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$properties except that an unmanaged value is stored with
     * copyToRealmOrUpdate, which matches on the schedule's primary key, so an existing schedule
     * row is updated instead of a second one being added.
     */
    @Override
    public void realmSet$schedule(QuestionScheduleModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("schedule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scheduleColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null clears the link; the schedule row itself is left in the Realm.
            proxyState.getRow$realm().nullifyLink(columnInfo.scheduleColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scheduleColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Live, cached view of the tickets list column, built on the first call like the other list
     * getters.
     */
    @Override
    public RealmList<TicketSyncModel> realmGet$tickets() {
        // use the cached value if available
        proxyState.getRealm$realm().checkIfValid();
        if (ticketsRealmList != null) {
            return ticketsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketsColumn);
            ticketsRealmList = new RealmList<TicketSyncModel>(TicketSyncModel.class, osList, proxyState.getRealm$realm());
            return ticketsRealmList;
        }
    }

    /**
     * Same size-matched rewrite as realmSet$alternatives; the difference is that unmanaged
     * TicketSyncModel items are stored with copyToRealmOrUpdate, so a ticket whose primary key
     * already exists updates that row.
     */
    @Override
    public void realmSet$tickets(RealmList<TicketSyncModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tickets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TicketSyncModel> original = value;
                value = new RealmList<TicketSyncModel>();
                for (TicketSyncModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketsColumn);
        int size = 0;
        // Example: stored [t1,t2] and value [t3] differ in size, so the list is cleared and t3 is
        // appended.
        if (value != null && value.size() == osList.size()) {
            size = value.size();
            for (int i = 0; i < size; i++) {
                TicketSyncModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            size = value.size();
            for (int i = 0; i < size; i++) {
                TicketSyncModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Optional string column; the result is null when no value was stored.
     */
    @Override
    public String realmGet$answerUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerUuidColumn);
    }

    /**
     * null is stored with setNull on both paths, as for the other optional strings.
     */
    @Override
    public void realmSet$answerUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.answerUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.answerUuidColumn, value);
    }

    /**
     * Reads the last_regular_expression_match flag; this proxy only stores it and never evaluates
     * any expression.
     */
    @Override
    public boolean realmGet$last_regular_expression_match() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lastRegularExpressionMatchColumn);
    }

    /**
     * Stores the flag as given; nothing here runs an expression to derive it.
     */
    @Override
    public void realmSet$last_regular_expression_match(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lastRegularExpressionMatchColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lastRegularExpressionMatchColumn, value);
    }

    /**
     * Describes the table this class expects: internal name "QuestionModel", not embedded, 32
     * persisted and 0 computed properties. Each addPersistedProperty call passes an empty public
     * name, the internal name, the type, and then the primary-key, indexed and required flags;
     * every call here passes primary-key false, so the table has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionModel", false, 32, 0);
        // false, false, true means not a primary key, not indexed, and required; the required
        // strings line up with the null checks in their setters.
        builder.addPersistedProperty("", "execution_uuid", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "answer", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "created_at", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "picture", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "fork_question_from", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "fork_skipped", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "creator_uuid", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "required", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "reference", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "allow_picture", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "allow_comments", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "max_boundary", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "min_boundary", RealmFieldType.STRING, false, false, true);

        // Links are declared with addPersistedLinkProperty and name their target class; OBJECT is
        // a single link that may be empty.
        builder.addPersistedLinkProperty("", "properties", RealmFieldType.OBJECT, "PropertyModel");

        builder.addPersistedProperty("", "one_answer", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "logic_type", RealmFieldType.STRING, false, false, true);

        // LIST is an ordered list of links to AlternativeModel rows, which is read through OsList
        // in the list accessors.
        builder.addPersistedLinkProperty("", "alternatives", RealmFieldType.LIST, "AlternativeModel");

        builder.addPersistedLinkProperty("", "question_validations", RealmFieldType.LIST, "QuestionValidationModel");

        builder.addPersistedProperty("", "finished", RealmFieldType.BOOLEAN, false, false, true);

        builder.addPersistedProperty("", "screen_uuid", RealmFieldType.STRING, false, false, true);

        builder.addPersistedProperty("", "repetition_id", RealmFieldType.STRING, false, false, true);

        // The final false makes this string optional, which matches the setNull branch in its
        // setter; instructions and answerUuid are the only other optional strings.
        builder.addPersistedProperty("", "additional_pictures_triggered_by", RealmFieldType.STRING, false, false, false);

        // INTEGER column behind the int accessor for routine_question_status.
        builder.addPersistedProperty("", "routine_question_status", RealmFieldType.INTEGER, false, false, true);

        builder.addPersistedProperty("", "instructions", RealmFieldType.STRING, false, false, false);

        builder.addPersistedLinkProperty("", "schedule", RealmFieldType.OBJECT, "QuestionScheduleModel");

        builder.addPersistedLinkProperty("", "tickets", RealmFieldType.LIST, "TicketSyncModel");

        builder.addPersistedProperty("", "answerUuid", RealmFieldType.STRING, false, false, false);

        builder.addPersistedProperty("", "last_regular_expression_match", RealmFieldType.BOOLEAN, false, false, true);

        // The order of the calls above is the order the properties are declared in; the column
        // keys are still looked up by name in QuestionModelColumnInfo.
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key map for the given schema; each call resolves all 32 keys again.
     */
    public static QuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Plain class name used when the caller needs the table's name; it equals INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "QuestionModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionModel";
    }

    /**
     * Creates one new QuestionModel row from a JSONObject and fills only the keys present in json;
     * absent keys keep whatever the model's initialisers wrote. Since the table has no primary
     * key, update never selects an existing row here and is only passed on to the child proxies.
     * It must run inside a write transaction.
     */
    public static QuestionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // The capacity of 5 matches the five link and list keys that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(5);
        // A link or list key that is present, even with a JSON null, is excluded so the
        // initialiser's value is not stored; the JSON value is applied further down instead.
        if (json.has("properties")) {
            excludeFields.add("properties");
        }
        if (json.has("alternatives")) {
            excludeFields.add("alternatives");
        }
        if (json.has("question_validations")) {
            excludeFields.add("question_validations");
        }
        if (json.has("schedule")) {
            excludeFields.add("schedule");
        }
        if (json.has("tickets")) {
            excludeFields.add("tickets");
        }
        // The true argument accepts default values, so setter calls made while the QuestionModel
        // is being built are written to the new row.
        QuestionModel obj = realm.createObjectInternal(QuestionModel.class, true, excludeFields);

        if (json.has("execution_uuid")) {
            // A JSON null for a required string reaches realmSet$execution_uuid(null), which
            // throws IllegalArgumentException; the same holds for every required string below.
            if (json.isNull("execution_uuid")) {
                obj.realmSet$execution_uuid(null);
            } else {
                obj.realmSet$execution_uuid(json.getString("execution_uuid"));
            }
        }
        if (json.has("answer")) {
            if (json.isNull("answer")) {
                obj.realmSet$answer(null);
            } else {
                obj.realmSet$answer(json.getString("answer"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                obj.realmSet$created_at(null);
            } else {
                obj.realmSet$created_at(json.getString("created_at"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment(json.getString("comment"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                obj.realmSet$picture(null);
            } else {
                obj.realmSet$picture(json.getString("picture"));
            }
        }
        if (json.has("fork_question_from")) {
            if (json.isNull("fork_question_from")) {
                obj.realmSet$fork_question_from(null);
            } else {
                obj.realmSet$fork_question_from(json.getString("fork_question_from"));
            }
        }
        // Booleans are primitive, so a JSON null is refused here directly rather than by the
        // setter.
        if (json.has("fork_skipped")) {
            if (json.isNull("fork_skipped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fork_skipped' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false"; any other value makes it
                // throw JSONException.
                obj.realmSet$fork_skipped(json.getBoolean("fork_skipped"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                obj.realmSet$label(null);
            } else {
                obj.realmSet$label(json.getString("label"));
            }
        }
        if (json.has("creator_uuid")) {
            if (json.isNull("creator_uuid")) {
                obj.realmSet$creator_uuid(null);
            } else {
                obj.realmSet$creator_uuid(json.getString("creator_uuid"));
            }
        }
        if (json.has("required")) {
            if (json.isNull("required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
            } else {
                obj.realmSet$required(json.getBoolean("required"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                obj.realmSet$reference(null);
            } else {
                obj.realmSet$reference(json.getString("reference"));
            }
        }
        if (json.has("allow_picture")) {
            if (json.isNull("allow_picture")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_picture' to null.");
            } else {
                obj.realmSet$allow_picture(json.getBoolean("allow_picture"));
            }
        }
        if (json.has("allow_comments")) {
            if (json.isNull("allow_comments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_comments' to null.");
            } else {
                obj.realmSet$allow_comments(json.getBoolean("allow_comments"));
            }
        }
        if (json.has("max_boundary")) {
            if (json.isNull("max_boundary")) {
                obj.realmSet$max_boundary(null);
            } else {
                obj.realmSet$max_boundary(json.getString("max_boundary"));
            }
        }
        if (json.has("min_boundary")) {
            if (json.isNull("min_boundary")) {
                obj.realmSet$min_boundary(null);
            } else {
                obj.realmSet$min_boundary(json.getString("min_boundary"));
            }
        }
        // The nested object is created or updated by the PropertyModel proxy with the same update
        // flag and then linked to this row.
        if (json.has("properties")) {
            if (json.isNull("properties")) {
                obj.realmSet$properties(null);
            } else {
                PropertyModel propertiesObj = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("properties"), update);
                obj.realmSet$properties(propertiesObj);
            }
        }
        if (json.has("one_answer")) {
            if (json.isNull("one_answer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'one_answer' to null.");
            } else {
                obj.realmSet$one_answer(json.getBoolean("one_answer"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("logic_type")) {
            if (json.isNull("logic_type")) {
                obj.realmSet$logic_type(null);
            } else {
                obj.realmSet$logic_type(json.getString("logic_type"));
            }
        }
        // For an array the list is cleared first, then each element is built by the
        // AlternativeModel proxy and appended, so the stored order follows the array. Example: an
        // array of two objects gives a list of the two AlternativeModel objects the child proxy
        // returns.
        if (json.has("alternatives")) {
            // A JSON null goes to the list setter, which leaves the list empty.
            if (json.isNull("alternatives")) {
                obj.realmSet$alternatives(null);
            } else {
                obj.realmGet$alternatives().clear();
                JSONArray array = json.getJSONArray("alternatives");
                for (int i = 0; i < array.length(); i++) {
                    AlternativeModel item = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$alternatives().add(item);
                }
            }
        }
        if (json.has("question_validations")) {
            if (json.isNull("question_validations")) {
                obj.realmSet$question_validations(null);
            } else {
                // Each element of the question_validations array goes through the
                // QuestionValidationModel proxy with the same update flag, in array order.
                obj.realmGet$question_validations().clear();
                JSONArray array = json.getJSONArray("question_validations");
                for (int i = 0; i < array.length(); i++) {
                    QuestionValidationModel item = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$question_validations().add(item);
                }
            }
        }
        if (json.has("finished")) {
            if (json.isNull("finished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
            } else {
                obj.realmSet$finished(json.getBoolean("finished"));
            }
        }
        if (json.has("screen_uuid")) {
            if (json.isNull("screen_uuid")) {
                obj.realmSet$screen_uuid(null);
            } else {
                obj.realmSet$screen_uuid(json.getString("screen_uuid"));
            }
        }
        if (json.has("repetition_id")) {
            if (json.isNull("repetition_id")) {
                obj.realmSet$repetition_id(null);
            } else {
                obj.realmSet$repetition_id(json.getString("repetition_id"));
            }
        }
        if (json.has("additional_pictures_triggered_by")) {
            if (json.isNull("additional_pictures_triggered_by")) {
                obj.realmSet$additional_pictures_triggered_by(null);
            } else {
                obj.realmSet$additional_pictures_triggered_by(json.getString("additional_pictures_triggered_by"));
            }
        }
        if (json.has("routine_question_status")) {
            if (json.isNull("routine_question_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'routine_question_status' to null.");
            } else {
                // getInt turns numbers into int by truncation, so 2.7 becomes 2; a value that is
                // not numeric throws JSONException.
                obj.realmSet$routine_question_status(json.getInt("routine_question_status"));
            }
        }
        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                obj.realmSet$instructions(null);
            } else {
                obj.realmSet$instructions(json.getString("instructions"));
            }
        }
        // A nested schedule is created or updated by the QuestionScheduleModel proxy with the same
        // update flag and then linked.
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                obj.realmSet$schedule(null);
            } else {
                QuestionScheduleModel scheduleObj = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("schedule"), update);
                obj.realmSet$schedule(scheduleObj);
            }
        }
        // tickets follow the same clear-then-append steps as alternatives, with the
        // TicketSyncModel proxy building each element.
        if (json.has("tickets")) {
            if (json.isNull("tickets")) {
                obj.realmSet$tickets(null);
            } else {
                obj.realmGet$tickets().clear();
                JSONArray array = json.getJSONArray("tickets");
                for (int i = 0; i < array.length(); i++) {
                    TicketSyncModel item = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tickets().add(item);
                }
            }
        }
        if (json.has("answerUuid")) {
            if (json.isNull("answerUuid")) {
                obj.realmSet$answerUuid(null);
            } else {
                obj.realmSet$answerUuid(json.getString("answerUuid"));
            }
        }
        if (json.has("last_regular_expression_match")) {
            if (json.isNull("last_regular_expression_match")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last_regular_expression_match' to null.");
            } else {
                obj.realmSet$last_regular_expression_match(json.getBoolean("last_regular_expression_match"));
            }
        }
        // Returns the managed object created above, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged QuestionModel, then stores it with a
     * single copyToRealm call at the end. Nested objects are read by the child proxies, whose
     * results are attached to this object before the final copy, and copy then links them through
     * the child proxies' copyOrUpdate.
     */
    @TargetApi(11)
    public static QuestionModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so nothing reaches the database until the copyToRealm at the end.
        final QuestionModel obj = new QuestionModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("execution_uuid")) {
                // peek spots a JSON null without using it up; skipValue then consumes the null
                // token before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$execution_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$execution_uuid(null);
                }
            } else if (name.equals("answer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$answer(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$answer(null);
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$created_at(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$created_at(null);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("picture")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$picture(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$picture(null);
                }
            } else if (name.equals("fork_question_from")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fork_question_from(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fork_question_from(null);
                }
            } else if (name.equals("fork_skipped")) {
                // A null for a primitive field is consumed and then refused with
                // IllegalArgumentException, which ends the whole read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fork_skipped(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fork_skipped' to null.");
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$label(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$label(null);
                }
            } else if (name.equals("creator_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creator_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creator_uuid(null);
                }
            } else if (name.equals("required")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$required(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'required' to null.");
                }
            } else if (name.equals("reference")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reference(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reference(null);
                }
            } else if (name.equals("allow_picture")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allow_picture(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_picture' to null.");
                }
            } else if (name.equals("allow_comments")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allow_comments(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_comments' to null.");
                }
            } else if (name.equals("max_boundary")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$max_boundary(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$max_boundary(null);
                }
            } else if (name.equals("min_boundary")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$min_boundary(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$min_boundary(null);
                }
            } else if (name.equals("properties")) {
                // Links and lists test for null first, the reverse of the scalar branches, because
                // a non-null value has to be handed to the child reader before any of it is
                // consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$properties(null);
                } else {
                    PropertyModel propertiesObj = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$properties(propertiesObj);
                }
            } else if (name.equals("one_answer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$one_answer(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'one_answer' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("logic_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$logic_type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$logic_type(null);
                }
            } else if (name.equals("alternatives")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alternatives(null);
                } else {
                    // A fresh list replaces whatever the constructor placed there; then every
                    // array element is read and appended in order.
                    obj.realmSet$alternatives(new RealmList<AlternativeModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AlternativeModel item = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$alternatives().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("question_validations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question_validations(null);
                } else {
                    obj.realmSet$question_validations(new RealmList<QuestionValidationModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuestionValidationModel item = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$question_validations().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("finished")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$finished(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'finished' to null.");
                }
            } else if (name.equals("screen_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$screen_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$screen_uuid(null);
                }
            } else if (name.equals("repetition_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repetition_id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repetition_id(null);
                }
            } else if (name.equals("additional_pictures_triggered_by")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$additional_pictures_triggered_by(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$additional_pictures_triggered_by(null);
                }
            } else if (name.equals("routine_question_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token cannot be read as an int, for example a
                    // fractional number.
                    obj.realmSet$routine_question_status(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'routine_question_status' to null.");
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instructions(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instructions(null);
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$schedule(null);
                } else {
                    QuestionScheduleModel scheduleObj = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$schedule(scheduleObj);
                }
            } else if (name.equals("tickets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tickets(null);
                } else {
                    obj.realmSet$tickets(new RealmList<TicketSyncModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TicketSyncModel item = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tickets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("answerUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$answerUuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$answerUuid(null);
                }
            } else if (name.equals("last_regular_expression_match")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_regular_expression_match(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last_regular_expression_match' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // input do not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The only database write in this method, so it needs an open write transaction.
        return realm.<QuestionModel>copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is a live proxy of a Realm at the same path on the same
     * thread, and refuses a live proxy from another thread. Frozen objects and objects from other
     * Realm files are copied like unmanaged ones. The cache maps source objects to their copies,
     * so a graph that reaches one object twice gets one copy.
     */
    public static QuestionModel copyOrUpdate(Realm realm, QuestionModelColumnInfo columnInfo,
        QuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread is
                // refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation is taken from the cache, which also
        // ends recursion through cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionModel) cachedRealmObject;
        }

        // copy creates a new row every time; update only reaches the child proxies.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's values and returns its proxy. All scalar columns go in
     * through one OsObjectBuilder, then links and lists are set through the new proxy's setters,
     * recursing into the child proxies with the same cache and flags.
     */
    public static QuestionModel copy(Realm realm, QuestionModelColumnInfo columnInfo,
        QuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionModel) cachedRealmObject;
        }

        Table table = realm.getTable(QuestionModel.class);
        // flags is the caller's ImportFlag set; it is handed to the builder and to every child
        // copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.executionUuidColumn, newObject.realmGet$execution_uuid());
        builder.addString(columnInfo.answerColumn, newObject.realmGet$answer());
        builder.addString(columnInfo.createdAtColumn, newObject.realmGet$created_at());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addString(columnInfo.pictureColumn, newObject.realmGet$picture());
        builder.addString(columnInfo.forkQuestionFromColumn, newObject.realmGet$fork_question_from());
        builder.addBoolean(columnInfo.forkSkippedColumn, newObject.realmGet$fork_skipped());
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addString(columnInfo.labelColumn, newObject.realmGet$label());
        builder.addString(columnInfo.creatorUuidColumn, newObject.realmGet$creator_uuid());
        builder.addBoolean(columnInfo.requiredColumn, newObject.realmGet$required());
        builder.addString(columnInfo.referenceColumn, newObject.realmGet$reference());
        builder.addBoolean(columnInfo.allowPictureColumn, newObject.realmGet$allow_picture());
        builder.addBoolean(columnInfo.allowCommentsColumn, newObject.realmGet$allow_comments());
        builder.addString(columnInfo.maxBoundaryColumn, newObject.realmGet$max_boundary());
        builder.addString(columnInfo.minBoundaryColumn, newObject.realmGet$min_boundary());
        builder.addBoolean(columnInfo.oneAnswerColumn, newObject.realmGet$one_answer());
        builder.addString(columnInfo.typeColumn, newObject.realmGet$type());
        builder.addString(columnInfo.logicTypeColumn, newObject.realmGet$logic_type());
        builder.addBoolean(columnInfo.finishedColumn, newObject.realmGet$finished());
        builder.addString(columnInfo.screenUuidColumn, newObject.realmGet$screen_uuid());
        builder.addString(columnInfo.repetitionIdColumn, newObject.realmGet$repetition_id());
        builder.addString(columnInfo.additionalPicturesTriggeredByColumn, newObject.realmGet$additional_pictures_triggered_by());
        builder.addInteger(columnInfo.routineQuestionStatusColumn, newObject.realmGet$routine_question_status());
        builder.addString(columnInfo.instructionsColumn, newObject.realmGet$instructions());
        builder.addString(columnInfo.answerUuidColumn, newObject.realmGet$answerUuid());
        builder.addBoolean(columnInfo.lastRegularExpressionMatchColumn, newObject.realmGet$last_regular_expression_match());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_evnetra_neofrogmi_models_QuestionModelRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        // Example: if a linked child points back to newObject, the child's copy finds this entry
        // and links to realmObjectCopy instead of copying newObject again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PropertyModel propertiesObj = newObject.realmGet$properties();
        // A null source link is stored as an empty link in the copy.
        if (propertiesObj == null) {
            realmObjectCopy.realmSet$properties(null);
        } else {
            // A target already copied in this operation is reused, so two links to one
            // PropertyModel end up pointing at one row.
            PropertyModel cachepropertiesObj = (PropertyModel) cache.get(propertiesObj);
            if (cachepropertiesObj != null) {
                realmObjectCopy.realmSet$properties(cachepropertiesObj);
            } else {
                realmObjectCopy.realmSet$properties(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_PropertyModelRealmProxy.PropertyModelColumnInfo) realm.getSchema().getColumnInfo(PropertyModel.class), propertiesObj, update, cache, flags));
            }
        }

        RealmList<AlternativeModel> alternativesList = newObject.realmGet$alternatives();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // then rebuilt item by item in source order.
        if (alternativesList != null) {
            RealmList<AlternativeModel> alternativesRealmList = realmObjectCopy.realmGet$alternatives();
            alternativesRealmList.clear();
            for (int i = 0; i < alternativesList.size(); i++) {
                AlternativeModel alternativesItem = alternativesList.get(i);
                // Items seen earlier in this operation come from the cache; others are copied by
                // the AlternativeModel proxy with the same update flag.
                AlternativeModel cachealternatives = (AlternativeModel) cache.get(alternativesItem);
                if (cachealternatives != null) {
                    alternativesRealmList.add(cachealternatives);
                } else {
                    alternativesRealmList.add(com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class), alternativesItem, update, cache, flags));
                }
            }
        }

        RealmList<QuestionValidationModel> question_validationsList = newObject.realmGet$question_validations();
        if (question_validationsList != null) {
            RealmList<QuestionValidationModel> question_validationsRealmList = realmObjectCopy.realmGet$question_validations();
            question_validationsRealmList.clear();
            for (int i = 0; i < question_validationsList.size(); i++) {
                QuestionValidationModel question_validationsItem = question_validationsList.get(i);
                // Same cache-then-copy rule for each QuestionValidationModel, keeping the order of
                // the source list.
                QuestionValidationModel cachequestion_validations = (QuestionValidationModel) cache.get(question_validationsItem);
                if (cachequestion_validations != null) {
                    question_validationsRealmList.add(cachequestion_validations);
                } else {
                    question_validationsRealmList.add(com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.QuestionValidationModelColumnInfo) realm.getSchema().getColumnInfo(QuestionValidationModel.class), question_validationsItem, update, cache, flags));
                }
            }
        }

        QuestionScheduleModel scheduleObj = newObject.realmGet$schedule();
        if (scheduleObj == null) {
            realmObjectCopy.realmSet$schedule(null);
        } else {
            // A schedule that has already been copied is reused from the cache instead of going
            // through copyOrUpdate again.
            QuestionScheduleModel cacheschedule = (QuestionScheduleModel) cache.get(scheduleObj);
            if (cacheschedule != null) {
                realmObjectCopy.realmSet$schedule(cacheschedule);
            } else {
                realmObjectCopy.realmSet$schedule(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.QuestionScheduleModelColumnInfo) realm.getSchema().getColumnInfo(QuestionScheduleModel.class), scheduleObj, update, cache, flags));
            }
        }

        RealmList<TicketSyncModel> ticketsList = newObject.realmGet$tickets();
        if (ticketsList != null) {
            RealmList<TicketSyncModel> ticketsRealmList = realmObjectCopy.realmGet$tickets();
            ticketsRealmList.clear();
            for (int i = 0; i < ticketsList.size(); i++) {
                TicketSyncModel ticketsItem = ticketsList.get(i);
                // Same cache-then-copy rule for tickets; the copy goes through the TicketSyncModel
                // proxy's copyOrUpdate with the caller's update flag.
                TicketSyncModel cachetickets = (TicketSyncModel) cache.get(ticketsItem);
                if (cachetickets != null) {
                    ticketsRealmList.add(cachetickets);
                } else {
                    ticketsRealmList.add(com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class), ticketsItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is managed by realm, whatever kind of object newObject was.
        return realmObjectCopy;
    }

    /**
     * Writes object's fields into a new row through native table calls and returns the row key,
     * without making proxies for the result. A live proxy that already belongs to this Realm is
     * not copied again; its own key is returned.
     */
    public static long insert(Realm realm, QuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        // The key is cached before any child is inserted, so a child that links back to object
        // reuses this key instead of inserting object a second time.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        // A null string is skipped, which leaves the column with the value the new row was created
        // with.
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, key, realmGet$execution_uuid, false);
        }
        String realmGet$answer = object.realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerColumn, key, realmGet$answer, false);
        }
        String realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, key, realmGet$created_at, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, key, realmGet$comment, false);
        }
        String realmGet$picture = object.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, key, realmGet$picture, false);
        }
        String realmGet$fork_question_from = object.realmGet$fork_question_from();
        if (realmGet$fork_question_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forkQuestionFromColumn, key, realmGet$fork_question_from, false);
        }
        // Primitive columns are always written, since a boolean cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forkSkippedColumn, key, object.realmGet$fork_skipped(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, key, realmGet$uuid, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumn, key, realmGet$label, false);
        }
        String realmGet$creator_uuid = object.realmGet$creator_uuid();
        if (realmGet$creator_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, key, realmGet$creator_uuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColumn, key, object.realmGet$required(), false);
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, key, realmGet$reference, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPictureColumn, key, object.realmGet$allow_picture(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCommentsColumn, key, object.realmGet$allow_comments(), false);
        String realmGet$max_boundary = object.realmGet$max_boundary();
        if (realmGet$max_boundary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxBoundaryColumn, key, realmGet$max_boundary, false);
        }
        String realmGet$min_boundary = object.realmGet$min_boundary();
        if (realmGet$min_boundary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minBoundaryColumn, key, realmGet$min_boundary, false);
        }

        // A link reuses the key from the cache when its target was already inserted in this batch;
        // otherwise the PropertyModel proxy inserts it and returns its key. A null link is
        // skipped.
        PropertyModel propertiesObj = object.realmGet$properties();
        if (propertiesObj != null) {
            Long cacheproperties = cache.get(propertiesObj);
            if (cacheproperties == null) {
                cacheproperties = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insert(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertiesColumn, key, cacheproperties, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneAnswerColumn, key, object.realmGet$one_answer(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, key, realmGet$type, false);
        }
        String realmGet$logic_type = object.realmGet$logic_type();
        if (realmGet$logic_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logicTypeColumn, key, realmGet$logic_type, false);
        }

        RealmList<AlternativeModel> alternativesList = object.realmGet$alternatives();
        if (alternativesList != null) {
            // The OsList wraps the list column of the row created above, which is still empty, so
            // items are only appended.
            OsList alternativesOsList = new OsList(table.getUncheckedRow(key), columnInfo.alternativesColumn);
            for (AlternativeModel alternativesItem : alternativesList) {
                Long cacheItemIndexalternatives = cache.get(alternativesItem);
                if (cacheItemIndexalternatives == null) {
                    cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insert(realm, alternativesItem, cache);
                }
                alternativesOsList.addRow(cacheItemIndexalternatives);
            }
        }

        RealmList<QuestionValidationModel> question_validationsList = object.realmGet$question_validations();
        if (question_validationsList != null) {
            OsList question_validationsOsList = new OsList(table.getUncheckedRow(key), columnInfo.questionValidationsColumn);
            for (QuestionValidationModel question_validationsItem : question_validationsList) {
                Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                if (cacheItemIndexquestion_validations == null) {
                    cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insert(realm, question_validationsItem, cache);
                }
                question_validationsOsList.addRow(cacheItemIndexquestion_validations);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColumn, key, object.realmGet$finished(), false);
        String realmGet$screen_uuid = object.realmGet$screen_uuid();
        if (realmGet$screen_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenUuidColumn, key, realmGet$screen_uuid, false);
        }
        String realmGet$repetition_id = object.realmGet$repetition_id();
        if (realmGet$repetition_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repetitionIdColumn, key, realmGet$repetition_id, false);
        }
        String realmGet$additional_pictures_triggered_by = object.realmGet$additional_pictures_triggered_by();
        if (realmGet$additional_pictures_triggered_by != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, realmGet$additional_pictures_triggered_by, false);
        }
        // The int status is widened to long for the native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.routineQuestionStatusColumn, key, object.realmGet$routine_question_status(), false);
        String realmGet$instructions = object.realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, key, realmGet$instructions, false);
        }

        QuestionScheduleModel scheduleObj = object.realmGet$schedule();
        if (scheduleObj != null) {
            Long cacheschedule = cache.get(scheduleObj);
            if (cacheschedule == null) {
                cacheschedule = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insert(realm, scheduleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, key, cacheschedule, false);
        }

        RealmList<TicketSyncModel> ticketsList = object.realmGet$tickets();
        if (ticketsList != null) {
            OsList ticketsOsList = new OsList(table.getUncheckedRow(key), columnInfo.ticketsColumn);
            for (TicketSyncModel ticketsItem : ticketsList) {
                Long cacheItemIndextickets = cache.get(ticketsItem);
                if (cacheItemIndextickets == null) {
                    cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insert(realm, ticketsItem, cache);
                }
                ticketsOsList.addRow(cacheItemIndextickets);
            }
        }
        String realmGet$answerUuid = object.realmGet$answerUuid();
        if (realmGet$answerUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColumn, key, realmGet$answerUuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastRegularExpressionMatchColumn, key, object.realmGet$last_regular_expression_match(), false);
        // Returns the row key; callers use it to link this row from other rows.
        return key;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object. Objects already in the cache are skipped, so a model given twice is
     * inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        QuestionModel object = null;
        while (objects.hasNext()) {
            object = (QuestionModel) objects.next();
            // The cache is shared with the child inserts, so an object already inserted as
            // someone's child is not inserted again here.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this Realm is only recorded with its existing key, so later
                // links from other objects can reach it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other object gets a new row, and its key is cached before any field is
            // written.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$execution_uuid = object.realmGet$execution_uuid();
            if (realmGet$execution_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, key, realmGet$execution_uuid, false);
            }
            String realmGet$answer = object.realmGet$answer();
            if (realmGet$answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerColumn, key, realmGet$answer, false);
            }
            String realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, key, realmGet$created_at, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, key, realmGet$comment, false);
            }
            String realmGet$picture = object.realmGet$picture();
            if (realmGet$picture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, key, realmGet$picture, false);
            }
            String realmGet$fork_question_from = object.realmGet$fork_question_from();
            if (realmGet$fork_question_from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forkQuestionFromColumn, key, realmGet$fork_question_from, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forkSkippedColumn, key, object.realmGet$fork_skipped(), false);
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, key, realmGet$uuid, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumn, key, realmGet$label, false);
            }
            String realmGet$creator_uuid = object.realmGet$creator_uuid();
            if (realmGet$creator_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, key, realmGet$creator_uuid, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColumn, key, object.realmGet$required(), false);
            String realmGet$reference = object.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, key, realmGet$reference, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPictureColumn, key, object.realmGet$allow_picture(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCommentsColumn, key, object.realmGet$allow_comments(), false);
            String realmGet$max_boundary = object.realmGet$max_boundary();
            if (realmGet$max_boundary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxBoundaryColumn, key, realmGet$max_boundary, false);
            }
            String realmGet$min_boundary = object.realmGet$min_boundary();
            if (realmGet$min_boundary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minBoundaryColumn, key, realmGet$min_boundary, false);
            }

            PropertyModel propertiesObj = object.realmGet$properties();
            if (propertiesObj != null) {
                Long cacheproperties = cache.get(propertiesObj);
                if (cacheproperties == null) {
                    cacheproperties = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insert(realm, propertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.propertiesColumn, key, cacheproperties, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.oneAnswerColumn, key, object.realmGet$one_answer(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, key, realmGet$type, false);
            }
            String realmGet$logic_type = object.realmGet$logic_type();
            if (realmGet$logic_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logicTypeColumn, key, realmGet$logic_type, false);
            }

            RealmList<AlternativeModel> alternativesList = object.realmGet$alternatives();
            if (alternativesList != null) {
                OsList alternativesOsList = new OsList(table.getUncheckedRow(key), columnInfo.alternativesColumn);
                for (AlternativeModel alternativesItem : alternativesList) {
                    Long cacheItemIndexalternatives = cache.get(alternativesItem);
                    if (cacheItemIndexalternatives == null) {
                        cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insert(realm, alternativesItem, cache);
                    }
                    alternativesOsList.addRow(cacheItemIndexalternatives);
                }
            }

            RealmList<QuestionValidationModel> question_validationsList = object.realmGet$question_validations();
            if (question_validationsList != null) {
                OsList question_validationsOsList = new OsList(table.getUncheckedRow(key), columnInfo.questionValidationsColumn);
                for (QuestionValidationModel question_validationsItem : question_validationsList) {
                    Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                    if (cacheItemIndexquestion_validations == null) {
                        cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insert(realm, question_validationsItem, cache);
                    }
                    question_validationsOsList.addRow(cacheItemIndexquestion_validations);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColumn, key, object.realmGet$finished(), false);
            String realmGet$screen_uuid = object.realmGet$screen_uuid();
            if (realmGet$screen_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenUuidColumn, key, realmGet$screen_uuid, false);
            }
            String realmGet$repetition_id = object.realmGet$repetition_id();
            if (realmGet$repetition_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repetitionIdColumn, key, realmGet$repetition_id, false);
            }
            String realmGet$additional_pictures_triggered_by = object.realmGet$additional_pictures_triggered_by();
            if (realmGet$additional_pictures_triggered_by != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, realmGet$additional_pictures_triggered_by, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.routineQuestionStatusColumn, key, object.realmGet$routine_question_status(), false);
            String realmGet$instructions = object.realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, key, realmGet$instructions, false);
            }

            QuestionScheduleModel scheduleObj = object.realmGet$schedule();
            if (scheduleObj != null) {
                Long cacheschedule = cache.get(scheduleObj);
                if (cacheschedule == null) {
                    cacheschedule = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insert(realm, scheduleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, key, cacheschedule, false);
            }

            RealmList<TicketSyncModel> ticketsList = object.realmGet$tickets();
            if (ticketsList != null) {
                OsList ticketsOsList = new OsList(table.getUncheckedRow(key), columnInfo.ticketsColumn);
                for (TicketSyncModel ticketsItem : ticketsList) {
                    Long cacheItemIndextickets = cache.get(ticketsItem);
                    if (cacheItemIndextickets == null) {
                        cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insert(realm, ticketsItem, cache);
                    }
                    ticketsOsList.addRow(cacheItemIndextickets);
                }
            }
            String realmGet$answerUuid = object.realmGet$answerUuid();
            if (realmGet$answerUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColumn, key, realmGet$answerUuid, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lastRegularExpressionMatchColumn, key, object.realmGet$last_regular_expression_match(), false);
        }
    }

    /**
     * Like insert, but null values are written out explicitly with nativeSetNull and
     * nativeNullifyLink, lists go through the size-matched update, and children are written with
     * insertOrUpdate. Because the table has no primary key, OsObject.createRow still adds a new
     * row on every call.
     */
    public static long insertOrUpdate(Realm realm, QuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, key, realmGet$execution_uuid, false);
        } else {
            // Where insert would leave the column untouched, a null string is written out with
            // nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumn, key, false);
        }
        String realmGet$answer = object.realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerColumn, key, realmGet$answer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerColumn, key, false);
        }
        String realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, key, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, key, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, key, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, key, false);
        }
        String realmGet$picture = object.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, key, realmGet$picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, key, false);
        }
        String realmGet$fork_question_from = object.realmGet$fork_question_from();
        if (realmGet$fork_question_from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forkQuestionFromColumn, key, realmGet$fork_question_from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forkQuestionFromColumn, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forkSkippedColumn, key, object.realmGet$fork_skipped(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, key, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, key, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumn, key, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumn, key, false);
        }
        String realmGet$creator_uuid = object.realmGet$creator_uuid();
        if (realmGet$creator_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, key, realmGet$creator_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumn, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColumn, key, object.realmGet$required(), false);
        String realmGet$reference = object.realmGet$reference();
        if (realmGet$reference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, key, realmGet$reference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceColumn, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPictureColumn, key, object.realmGet$allow_picture(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCommentsColumn, key, object.realmGet$allow_comments(), false);
        String realmGet$max_boundary = object.realmGet$max_boundary();
        if (realmGet$max_boundary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxBoundaryColumn, key, realmGet$max_boundary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxBoundaryColumn, key, false);
        }
        String realmGet$min_boundary = object.realmGet$min_boundary();
        if (realmGet$min_boundary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minBoundaryColumn, key, realmGet$min_boundary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minBoundaryColumn, key, false);
        }

        PropertyModel propertiesObj = object.realmGet$properties();
        if (propertiesObj != null) {
            Long cacheproperties = cache.get(propertiesObj);
            if (cacheproperties == null) {
                cacheproperties = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insertOrUpdate(realm, propertiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertiesColumn, key, cacheproperties, false);
        } else {
            // An absent link is cleared explicitly instead of being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertiesColumn, key);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneAnswerColumn, key, object.realmGet$one_answer(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, key, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, key, false);
        }
        String realmGet$logic_type = object.realmGet$logic_type();
        if (realmGet$logic_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logicTypeColumn, key, realmGet$logic_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logicTypeColumn, key, false);
        }

        long alternativesId = key;
        OsList alternativesOsList = new OsList(table.getUncheckedRow(alternativesId), columnInfo.alternativesColumn);
        RealmList<AlternativeModel> alternativesList = object.realmGet$alternatives();
        // The OsList belongs to the row created above and starts empty, so the in-place branch
        // only runs for an empty incoming list, with zero iterations; any other list goes through
        // removeAll and addRow.
        if (alternativesList != null && alternativesList.size() == alternativesOsList.size()) {
            int objects = alternativesList.size();
            for (int i = 0; i < objects; i++) {
                AlternativeModel alternativesItem = alternativesList.get(i);
                Long cacheItemIndexalternatives = cache.get(alternativesItem);
                if (cacheItemIndexalternatives == null) {
                    cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                }
                alternativesOsList.setRow(i, cacheItemIndexalternatives);
            }
        } else {
            alternativesOsList.removeAll();
            if (alternativesList != null) {
                for (AlternativeModel alternativesItem : alternativesList) {
                    Long cacheItemIndexalternatives = cache.get(alternativesItem);
                    if (cacheItemIndexalternatives == null) {
                        cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                    }
                    alternativesOsList.addRow(cacheItemIndexalternatives);
                }
            }
        }

        OsList question_validationsOsList = new OsList(table.getUncheckedRow(key), columnInfo.questionValidationsColumn);
        RealmList<QuestionValidationModel> question_validationsList = object.realmGet$question_validations();
        // Same reasoning as for alternatives: a non-empty incoming list never matches the fresh
        // empty list, so it is appended after removeAll.
        if (question_validationsList != null && question_validationsList.size() == question_validationsOsList.size()) {
            int objects = question_validationsList.size();
            for (int i = 0; i < objects; i++) {
                QuestionValidationModel question_validationsItem = question_validationsList.get(i);
                Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                if (cacheItemIndexquestion_validations == null) {
                    cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, question_validationsItem, cache);
                }
                question_validationsOsList.setRow(i, cacheItemIndexquestion_validations);
            }
        } else {
            question_validationsOsList.removeAll();
            if (question_validationsList != null) {
                for (QuestionValidationModel question_validationsItem : question_validationsList) {
                    Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                    if (cacheItemIndexquestion_validations == null) {
                        cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, question_validationsItem, cache);
                    }
                    question_validationsOsList.addRow(cacheItemIndexquestion_validations);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColumn, key, object.realmGet$finished(), false);
        String realmGet$screen_uuid = object.realmGet$screen_uuid();
        if (realmGet$screen_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.screenUuidColumn, key, realmGet$screen_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenUuidColumn, key, false);
        }
        String realmGet$repetition_id = object.realmGet$repetition_id();
        if (realmGet$repetition_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repetitionIdColumn, key, realmGet$repetition_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repetitionIdColumn, key, false);
        }
        String realmGet$additional_pictures_triggered_by = object.realmGet$additional_pictures_triggered_by();
        if (realmGet$additional_pictures_triggered_by != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, realmGet$additional_pictures_triggered_by, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.routineQuestionStatusColumn, key, object.realmGet$routine_question_status(), false);
        String realmGet$instructions = object.realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, key, realmGet$instructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColumn, key, false);
        }

        QuestionScheduleModel scheduleObj = object.realmGet$schedule();
        if (scheduleObj != null) {
            Long cacheschedule = cache.get(scheduleObj);
            if (cacheschedule == null) {
                cacheschedule = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insertOrUpdate(realm, scheduleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, key, cacheschedule, false);
        } else {
            // A null schedule clears the link; the schedule row itself is not touched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleColumn, key);
        }

        OsList ticketsOsList = new OsList(table.getUncheckedRow(key), columnInfo.ticketsColumn);
        RealmList<TicketSyncModel> ticketsList = object.realmGet$tickets();
        // Size check against a freshly created, empty list column, as with the two lists above.
        if (ticketsList != null && ticketsList.size() == ticketsOsList.size()) {
            int objects = ticketsList.size();
            for (int i = 0; i < objects; i++) {
                TicketSyncModel ticketsItem = ticketsList.get(i);
                Long cacheItemIndextickets = cache.get(ticketsItem);
                if (cacheItemIndextickets == null) {
                    cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                }
                ticketsOsList.setRow(i, cacheItemIndextickets);
            }
        } else {
            ticketsOsList.removeAll();
            if (ticketsList != null) {
                for (TicketSyncModel ticketsItem : ticketsList) {
                    Long cacheItemIndextickets = cache.get(ticketsItem);
                    if (cacheItemIndextickets == null) {
                        cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                    }
                    ticketsOsList.addRow(cacheItemIndextickets);
                }
            }
        }
        String realmGet$answerUuid = object.realmGet$answerUuid();
        if (realmGet$answerUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColumn, key, realmGet$answerUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerUuidColumn, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastRegularExpressionMatchColumn, key, object.realmGet$last_regular_expression_match(), false);
        // Returns the key of the new row, which is also the value cached for object.
        return key;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: objects already
     * cached are skipped, and live objects of this Realm are only recorded with their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionModelColumnInfo columnInfo = (QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class);
        QuestionModel object = null;
        while (objects.hasNext()) {
            object = (QuestionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, since the table has no primary key to match an
            // existing one.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$execution_uuid = object.realmGet$execution_uuid();
            if (realmGet$execution_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, key, realmGet$execution_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumn, key, false);
            }
            String realmGet$answer = object.realmGet$answer();
            if (realmGet$answer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerColumn, key, realmGet$answer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerColumn, key, false);
            }
            String realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColumn, key, realmGet$created_at, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, key, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, key, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, key, false);
            }
            String realmGet$picture = object.realmGet$picture();
            if (realmGet$picture != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, key, realmGet$picture, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, key, false);
            }
            String realmGet$fork_question_from = object.realmGet$fork_question_from();
            if (realmGet$fork_question_from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forkQuestionFromColumn, key, realmGet$fork_question_from, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forkQuestionFromColumn, key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forkSkippedColumn, key, object.realmGet$fork_skipped(), false);
            String realmGet$uuid = object.realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, key, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, key, false);
            }
            String realmGet$label = object.realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColumn, key, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColumn, key, false);
            }
            String realmGet$creator_uuid = object.realmGet$creator_uuid();
            if (realmGet$creator_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, key, realmGet$creator_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumn, key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiredColumn, key, object.realmGet$required(), false);
            String realmGet$reference = object.realmGet$reference();
            if (realmGet$reference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceColumn, key, realmGet$reference, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceColumn, key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPictureColumn, key, object.realmGet$allow_picture(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCommentsColumn, key, object.realmGet$allow_comments(), false);
            String realmGet$max_boundary = object.realmGet$max_boundary();
            if (realmGet$max_boundary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxBoundaryColumn, key, realmGet$max_boundary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxBoundaryColumn, key, false);
            }
            String realmGet$min_boundary = object.realmGet$min_boundary();
            if (realmGet$min_boundary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minBoundaryColumn, key, realmGet$min_boundary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minBoundaryColumn, key, false);
            }

            PropertyModel propertiesObj = object.realmGet$properties();
            if (propertiesObj != null) {
                Long cacheproperties = cache.get(propertiesObj);
                if (cacheproperties == null) {
                    cacheproperties = com_evnetra_neofrogmi_models_PropertyModelRealmProxy.insertOrUpdate(realm, propertiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.propertiesColumn, key, cacheproperties, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.propertiesColumn, key);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.oneAnswerColumn, key, object.realmGet$one_answer(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, key, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, key, false);
            }
            String realmGet$logic_type = object.realmGet$logic_type();
            if (realmGet$logic_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logicTypeColumn, key, realmGet$logic_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logicTypeColumn, key, false);
            }

            long alternativesId = key;
            OsList alternativesOsList = new OsList(table.getUncheckedRow(alternativesId), columnInfo.alternativesColumn);
            RealmList<AlternativeModel> alternativesList = object.realmGet$alternatives();
            // The list column of the new row is empty, so this branch runs only for an empty
            // incoming list.
            if (alternativesList != null && alternativesList.size() == alternativesOsList.size()) {
                int objectsCount = alternativesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    AlternativeModel alternativesItem = alternativesList.get(i);
                    Long cacheItemIndexalternatives = cache.get(alternativesItem);
                    if (cacheItemIndexalternatives == null) {
                        cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                    }
                    alternativesOsList.setRow(i, cacheItemIndexalternatives);
                }
            } else {
                alternativesOsList.removeAll();
                if (alternativesList != null) {
                    for (AlternativeModel alternativesItem : alternativesList) {
                        Long cacheItemIndexalternatives = cache.get(alternativesItem);
                        if (cacheItemIndexalternatives == null) {
                            cacheItemIndexalternatives = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                        }
                        alternativesOsList.addRow(cacheItemIndexalternatives);
                    }
                }
            }

            OsList question_validationsOsList = new OsList(table.getUncheckedRow(key), columnInfo.questionValidationsColumn);
            RealmList<QuestionValidationModel> question_validationsList = object.realmGet$question_validations();
            if (question_validationsList != null && question_validationsList.size() == question_validationsOsList.size()) {
                int objectsCount = question_validationsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    QuestionValidationModel question_validationsItem = question_validationsList.get(i);
                    Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                    if (cacheItemIndexquestion_validations == null) {
                        cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, question_validationsItem, cache);
                    }
                    question_validationsOsList.setRow(i, cacheItemIndexquestion_validations);
                }
            } else {
                question_validationsOsList.removeAll();
                if (question_validationsList != null) {
                    for (QuestionValidationModel question_validationsItem : question_validationsList) {
                        Long cacheItemIndexquestion_validations = cache.get(question_validationsItem);
                        if (cacheItemIndexquestion_validations == null) {
                            cacheItemIndexquestion_validations = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.insertOrUpdate(realm, question_validationsItem, cache);
                        }
                        question_validationsOsList.addRow(cacheItemIndexquestion_validations);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.finishedColumn, key, object.realmGet$finished(), false);
            String realmGet$screen_uuid = object.realmGet$screen_uuid();
            if (realmGet$screen_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.screenUuidColumn, key, realmGet$screen_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.screenUuidColumn, key, false);
            }
            String realmGet$repetition_id = object.realmGet$repetition_id();
            if (realmGet$repetition_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repetitionIdColumn, key, realmGet$repetition_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repetitionIdColumn, key, false);
            }
            String realmGet$additional_pictures_triggered_by = object.realmGet$additional_pictures_triggered_by();
            if (realmGet$additional_pictures_triggered_by != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, realmGet$additional_pictures_triggered_by, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionalPicturesTriggeredByColumn, key, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.routineQuestionStatusColumn, key, object.realmGet$routine_question_status(), false);
            String realmGet$instructions = object.realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, key, realmGet$instructions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColumn, key, false);
            }

            QuestionScheduleModel scheduleObj = object.realmGet$schedule();
            if (scheduleObj != null) {
                Long cacheschedule = cache.get(scheduleObj);
                if (cacheschedule == null) {
                    cacheschedule = com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.insertOrUpdate(realm, scheduleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, key, cacheschedule, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleColumn, key);
            }

            OsList ticketsOsList = new OsList(table.getUncheckedRow(key), columnInfo.ticketsColumn);
            RealmList<TicketSyncModel> ticketsList = object.realmGet$tickets();
            if (ticketsList != null && ticketsList.size() == ticketsOsList.size()) {
                int objectsCount = ticketsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    TicketSyncModel ticketsItem = ticketsList.get(i);
                    Long cacheItemIndextickets = cache.get(ticketsItem);
                    if (cacheItemIndextickets == null) {
                        cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                    }
                    ticketsOsList.setRow(i, cacheItemIndextickets);
                }
            } else {
                ticketsOsList.removeAll();
                if (ticketsList != null) {
                    for (TicketSyncModel ticketsItem : ticketsList) {
                        Long cacheItemIndextickets = cache.get(ticketsItem);
                        if (cacheItemIndextickets == null) {
                            cacheItemIndextickets = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                        }
                        ticketsOsList.addRow(cacheItemIndextickets);
                    }
                }
            }
            String realmGet$answerUuid = object.realmGet$answerUuid();
            if (realmGet$answerUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColumn, key, realmGet$answerUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.answerUuidColumn, key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lastRegularExpressionMatchColumn, key, object.realmGet$last_regular_expression_match(), false);
        }
    }

    /**
     * Builds an unmanaged QuestionModel from a managed one, following links and lists down to
     * maxDepth. Depth counts link hops from the root, whose currentDepth is usually 0. The cache
     * maps each managed object to its copy together with the shallowest depth it was copied at.
     */
    public static QuestionModel createDetachedCopy(QuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null link, the result is null; the properties and schedule
        // links are copied with currentDepth + 1, so at currentDepth == maxDepth they come out
        // null. Example: maxDepth 0 copies the scalars only.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuestionModel();
            // Stored before any field is copied, so a cycle that leads back to realmObject finds
            // this entry and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth can be reused as it is
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionModel) cachedObject.object;
            }
            // Reached when the object was earlier copied at a deeper level, with fewer levels
            // below it. The existing copy is refilled from this shallower depth so it receives the
            // deeper children, and minDepth is lowered to match.
            unmanagedObject = (QuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$execution_uuid(realmObject.realmGet$execution_uuid());
        unmanagedObject.realmSet$answer(realmObject.realmGet$answer());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$picture(realmObject.realmGet$picture());
        unmanagedObject.realmSet$fork_question_from(realmObject.realmGet$fork_question_from());
        unmanagedObject.realmSet$fork_skipped(realmObject.realmGet$fork_skipped());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$label(realmObject.realmGet$label());
        unmanagedObject.realmSet$creator_uuid(realmObject.realmGet$creator_uuid());
        unmanagedObject.realmSet$required(realmObject.realmGet$required());
        unmanagedObject.realmSet$reference(realmObject.realmGet$reference());
        unmanagedObject.realmSet$allow_picture(realmObject.realmGet$allow_picture());
        unmanagedObject.realmSet$allow_comments(realmObject.realmGet$allow_comments());
        unmanagedObject.realmSet$max_boundary(realmObject.realmGet$max_boundary());
        unmanagedObject.realmSet$min_boundary(realmObject.realmGet$min_boundary());

        // Deep copy of properties
        unmanagedObject.realmSet$properties(com_evnetra_neofrogmi_models_PropertyModelRealmProxy.createDetachedCopy(realmObject.realmGet$properties(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$one_answer(realmObject.realmGet$one_answer());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$logic_type(realmObject.realmGet$logic_type());

        // Deep copy of alternatives
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a shallow copy
            // shows null for lists that were not followed.
            unmanagedObject.realmSet$alternatives(null);
        } else {
            // Every element goes through the AlternativeModel proxy at nextDepth with the shared
            // cache, so an alternative reached twice is copied once.
            RealmList<AlternativeModel> managedalternativesList = realmObject.realmGet$alternatives();
            RealmList<AlternativeModel> unmanagedalternativesList = new RealmList<AlternativeModel>();
            unmanagedObject.realmSet$alternatives(unmanagedalternativesList);
            int nextDepth = currentDepth + 1;
            int size = managedalternativesList.size();
            for (int i = 0; i < size; i++) {
                AlternativeModel item = com_evnetra_neofrogmi_models_AlternativeModelRealmProxy.createDetachedCopy(managedalternativesList.get(i), nextDepth, maxDepth, cache);
                unmanagedalternativesList.add(item);
            }
        }

        // Deep copy of question_validations
        if (currentDepth == maxDepth) {
            // At the depth limit question_validations is also set to null rather than to an empty
            // list.
            unmanagedObject.realmSet$question_validations(null);
        } else {
            // Each element is copied at nextDepth and appended in the stored order.
            RealmList<QuestionValidationModel> managedquestion_validationsList = realmObject.realmGet$question_validations();
            RealmList<QuestionValidationModel> unmanagedquestion_validationsList = new RealmList<QuestionValidationModel>();
            unmanagedObject.realmSet$question_validations(unmanagedquestion_validationsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestion_validationsList.size();
            for (int i = 0; i < size; i++) {
                QuestionValidationModel item = com_evnetra_neofrogmi_models_QuestionValidationModelRealmProxy.createDetachedCopy(managedquestion_validationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestion_validationsList.add(item);
            }
        }
        unmanagedObject.realmSet$finished(realmObject.realmGet$finished());
        unmanagedObject.realmSet$screen_uuid(realmObject.realmGet$screen_uuid());
        unmanagedObject.realmSet$repetition_id(realmObject.realmGet$repetition_id());
        unmanagedObject.realmSet$additional_pictures_triggered_by(realmObject.realmGet$additional_pictures_triggered_by());
        unmanagedObject.realmSet$routine_question_status(realmObject.realmGet$routine_question_status());
        unmanagedObject.realmSet$instructions(realmObject.realmGet$instructions());

        // Deep copy of schedule
        unmanagedObject.realmSet$schedule(com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy.createDetachedCopy(realmObject.realmGet$schedule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tickets
        if (currentDepth == maxDepth) {
            // tickets follow the same depth rule: null at the limit, otherwise a new list filled
            // in stored order.
            unmanagedObject.realmSet$tickets(null);
        } else {
            RealmList<TicketSyncModel> managedticketsList = realmObject.realmGet$tickets();
            RealmList<TicketSyncModel> unmanagedticketsList = new RealmList<TicketSyncModel>();
            unmanagedObject.realmSet$tickets(unmanagedticketsList);
            int nextDepth = currentDepth + 1;
            int size = managedticketsList.size();
            for (int i = 0; i < size; i++) {
                TicketSyncModel item = com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy.createDetachedCopy(managedticketsList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketsList.add(item);
            }
        }
        unmanagedObject.realmSet$answerUuid(realmObject.realmGet$answerUuid());
        unmanagedObject.realmSet$last_regular_expression_match(realmObject.realmGet$last_regular_expression_match());

        // The returned object is unmanaged; later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row. The context is set on the thread-local objectContext only for
     * the constructor, with acceptDefaultValue false so the model's initialisers cannot overwrite
     * stored values, and with no excluded fields.
     */
    static com_evnetra_neofrogmi_models_QuestionModelRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_QuestionModelRealmProxy obj = new com_evnetra_neofrogmi_models_QuestionModelRealmProxy();
        // Cleared right after construction so that no later construction on this thread picks up
        // this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the live state object itself; copyOrUpdate, insert and the setters read the
        // Realm and row of other proxies through it.
        return proxyState;
    }

    /**
     * For an object that is no longer valid, a fixed text is returned instead of calling getters
     * that would throw. Links are shown only by their class name or null and lists by their size,
     * so the text never walks the object graph.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionModel = proxy[");
        stringBuilder.append("{execution_uuid:");
        stringBuilder.append(realmGet$execution_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        stringBuilder.append(realmGet$picture());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fork_question_from:");
        stringBuilder.append(realmGet$fork_question_from());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fork_skipped:");
        stringBuilder.append(realmGet$fork_skipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator_uuid:");
        stringBuilder.append(realmGet$creator_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_picture:");
        stringBuilder.append(realmGet$allow_picture());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_comments:");
        stringBuilder.append(realmGet$allow_comments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max_boundary:");
        stringBuilder.append(realmGet$max_boundary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min_boundary:");
        stringBuilder.append(realmGet$min_boundary());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append(realmGet$properties() != null ? "PropertyModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{one_answer:");
        stringBuilder.append(realmGet$one_answer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logic_type:");
        stringBuilder.append(realmGet$logic_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternatives:");
        // Only the size is printed, so a long list does not make the text grow.
        stringBuilder.append("RealmList<AlternativeModel>[").append(realmGet$alternatives().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_validations:");
        stringBuilder.append("RealmList<QuestionValidationModel>[").append(realmGet$question_validations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finished:");
        stringBuilder.append(realmGet$finished());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screen_uuid:");
        stringBuilder.append(realmGet$screen_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repetition_id:");
        stringBuilder.append(realmGet$repetition_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_pictures_triggered_by:");
        // An optional string is printed as "null" when absent; required strings are printed as
        // they are.
        stringBuilder.append(realmGet$additional_pictures_triggered_by() != null ? realmGet$additional_pictures_triggered_by() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routine_question_status:");
        stringBuilder.append(realmGet$routine_question_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructions:");
        stringBuilder.append(realmGet$instructions() != null ? realmGet$instructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append(realmGet$schedule() != null ? "QuestionScheduleModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickets:");
        stringBuilder.append("RealmList<TicketSyncModel>[").append(realmGet$tickets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerUuid:");
        stringBuilder.append(realmGet$answerUuid() != null ? realmGet$answerUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_regular_expression_match:");
        stringBuilder.append(realmGet$last_regular_expression_match());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the object key, which are the same parts equals
     * compares, so two proxies of one row get the same hash. Field values play no part, so editing
     * the object does not change its hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with key 5 the last step adds (int)(5 ^ 0) = 5 to 31 times the result built
        // from the path and table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the 64-bit key into an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for proxies of the same row seen through the same Realm file, the same frozen
     * state and the same version. An unmanaged QuestionModel never equals a proxy, because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_QuestionModelRealmProxy aQuestionModel = (com_evnetra_neofrogmi_models_QuestionModelRealmProxy)o;

        BaseRealm otherRealm = aQuestionModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Paths are compared with null on either side allowed; two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;

        // A frozen view and a live view of the same row are not equal, and neither are two views
        // at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the file, the version and the table are known to
        // match.
        return proxyState.getRow$realm().getObjectKey() == aQuestionModel.proxyState.getRow$realm().getObjectKey();
    }
}
