/*
 * Maps the QuestionAnswerTrack model onto a Realm table of ten columns: seven nullable strings,
 * two nullable dates and the non-nullable boolean sent. QuestionAnswerTrackColumnInfo holds the
 * column keys resolved from the schema. Each proxy instance pairs those keys with a ProxyState
 * naming its realm and row, so every realmGet$ and realmSet$ accessor reads or writes that row
 * directly. newProxyInstance creates proxies by staging the realm and row in the thread's object
 * context before construction and clearing it afterwards. The static helpers turn JSON or
 * unmanaged objects into rows (copy, insert, insertOrUpdate) and rows back into unmanaged objects
 * (createDetachedCopy); equality and hashing go by realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.routinemanager.QuestionAnswerTrack;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so realmGet$ and realmSet$ calls made through a QuestionAnswerTrack
 * reference dispatch to these overrides and reach the bound row instead of the model's own
 * implementations.
 */
public class com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy extends QuestionAnswerTrack
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property. A key is meaningful for the schema it was read
     * from, so an instance has to match the realm whose rows it indexes.
     */
    static final class QuestionAnswerTrackColumnInfo extends ColumnInfo {
        /**
         * Column keys for the ten properties, filled in by the constructor or copied by c. They
         * are declared in a different order than they are assigned, which has no effect because
         * each is set by name.
         */
        long commentColumn;
        long sentColumn;
        long changeTypeColumn;
        long dateModifiedColumn;
        long picturesColumn;
        long executionUuidColumn;
        long questionUuidColumn;
        long remoteExecutionUuidColumn;
        long treeUuidColumn;
        long uploadedAtColumn;

        QuestionAnswerTrackColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten keys assigned below and the persisted count given to the
            // schema builder in createExpectedObjectSchemaInfo; keep all three in step when a
            // property is added or removed.
            super(10);
            // The class name QuestionAnswerTrack is the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and INTERNAL_CLASS_NAME, so
            // renaming it in one place means renaming it in all of them.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionAnswerTrack");
            // Each column key comes from b with the property name passed twice. The resulting long
            // is what every Row and Table call in this class uses to address that column.
            this.treeUuidColumn = b("tree_uuid", "tree_uuid", objectSchemaInfo);
            this.executionUuidColumn = b("execution_uuid", "execution_uuid", objectSchemaInfo);
            this.remoteExecutionUuidColumn = b("remote_execution_uuid", "remote_execution_uuid", objectSchemaInfo);
            this.questionUuidColumn = b("question_uuid", "question_uuid", objectSchemaInfo);
            this.dateModifiedColumn = b("date_modified", "date_modified", objectSchemaInfo);
            this.uploadedAtColumn = b("uploaded_at", "uploaded_at", objectSchemaInfo);
            this.changeTypeColumn = b("change_type", "change_type", objectSchemaInfo);
            this.picturesColumn = b("pictures", "pictures", objectSchemaInfo);
            this.commentColumn = b("comment", "comment", objectSchemaInfo);
            this.sentColumn = b("sent", "sent", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            QuestionAnswerTrackColumnInfo src = (QuestionAnswerTrackColumnInfo) rawSrc;
            QuestionAnswerTrackColumnInfo dst = (QuestionAnswerTrackColumnInfo) rawDst;
            dst.treeUuidColumn = src.treeUuidColumn;
            dst.executionUuidColumn = src.executionUuidColumn;
            dst.remoteExecutionUuidColumn = src.remoteExecutionUuidColumn;
            dst.questionUuidColumn = src.questionUuidColumn;
            dst.dateModifiedColumn = src.dateModifiedColumn;
            dst.uploadedAtColumn = src.uploadedAtColumn;
            dst.changeTypeColumn = src.changeTypeColumn;
            dst.picturesColumn = src.picturesColumn;
            dst.commentColumn = src.commentColumn;
            dst.sentColumn = src.sentColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 matches the ten addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QuestionAnswerTrack", false, 10, 0);
        // String and date properties are declared with all three trailing flags false, and their
        // setters accept null, storing it through setNull.
        builder.addPersistedProperty(NO_ALIAS, "tree_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "execution_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remote_execution_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "question_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "date_modified", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uploaded_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "change_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "comment", RealmFieldType.STRING, false, false, false);
        // sent is the one property whose last flag is true; it is the field both JSON readers
        // refuse to set to null, throwing IllegalArgumentException instead.
        builder.addPersistedProperty(NO_ALIAS, "sent", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Callers get the same schema instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set from the given schema on each call; nothing is cached here.
     */
    public static QuestionAnswerTrackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionAnswerTrackColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext assigns them. Every accessor
     * dereferences them, so a proxy used before that throws NullPointerException.
     */
    private QuestionAnswerTrackColumnInfo columnInfo;
    private ProxyState<QuestionAnswerTrack> proxyState;

    /**
     * proxyState has no field initializer, so a value assigned by realm$injectObjectContext before
     * this body runs is kept. This line ends the construction phase in which setters write through
     * the Table, and it throws NullPointerException if injection has not happened.
     */
    com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early on a second call keeps an already bound proxy from being rebound to
        // whatever context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info and both flags are taken from the thread-local context that
        // newProxyInstance fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionAnswerTrackColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionAnswerTrack>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // newProxyInstance stages it as false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tree_uuid() {
        // The value is read from the bound row on every call; the proxy keeps no copy of it.
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.treeUuidColumn);
    }

    /**
     * Two paths. During construction the write goes through the row's Table with its object key,
     * and is dropped entirely when acceptDefaultValue is false. After construction it goes through
     * the Row itself. On both paths a null value becomes setNull rather than being passed to
     * setString.
     */
    @Override
    public void realmSet$tree_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Because newProxyInstance stages acceptDefaultValue as false, calls that arrive while
            // the proxy is still under construction return here without touching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treeUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.treeUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.treeUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.treeUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$execution_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.executionUuidColumn);
    }

    /**
     * Write path mirrors realmSet$tree_uuid, keyed by executionUuidColumn instead.
     */
    @Override
    public void realmSet$execution_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.executionUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.executionUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.executionUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.executionUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remote_execution_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteExecutionUuidColumn);
    }

    /**
     * remote_execution_uuid has its own column key separate from execution_uuid; both are strings,
     * so mixing the two keys up would compile and silently write the wrong column.
     */
    @Override
    public void realmSet$remote_execution_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteExecutionUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteExecutionUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteExecutionUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteExecutionUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$question_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionUuidColumn);
    }

    /**
     * Same construction gating as the other string setters; a null question_uuid clears the
     * column.
     */
    @Override
    public void realmSet$question_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionUuidColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date_modified() {
        // isNull is checked before getDate, so an unset timestamp comes back as null rather than
        // as a Date; callers must handle null.
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.dateModifiedColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateModifiedColumn);
    }

    /**
     * Writes the Date through setDate on either path, and null clears the column, for instance
     * when JSON supplies null for date_modified.
     */
    @Override
    public void realmSet$date_modified(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateModifiedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateModifiedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateModifiedColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.dateModifiedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$uploaded_at() {
        // Same null test as realmGet$date_modified, so an unset uploaded_at reads as null.
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.uploadedAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.uploadedAtColumn);
    }

    /**
     * Shares realmSet$date_modified's logic, aimed at uploadedAtColumn.
     */
    @Override
    public void realmSet$uploaded_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadedAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.uploadedAtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadedAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.uploadedAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$change_type() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.changeTypeColumn);
    }

    /**
     * The stored text is not checked against any set of values; any string is written as given.
     */
    @Override
    public void realmSet$change_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.changeTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.changeTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.changeTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.changeTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColumn);
    }

    /**
     * pictures is a single string column, not a list; whatever text the caller passes is stored as
     * it is.
     */
    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picturesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColumn);
    }

    /**
     * Follows the same two-phase write; null clears comment rather than storing text.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColumn, value);
    }

    @Override
    public boolean realmGet$sent() {
        // There is no null check because sent is declared non-nullable in the schema, so the row
        // holds a boolean.
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sentColumn);
    }

    /**
     * A primitive cannot be null, so unlike the other setters there is no setNull branch; the
     * construction and acceptDefaultValue gating is the same.
     */
    @Override
    public void realmSet$sent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.sentColumn, value);
    }

    /**
     * Exposes the binding so the static helpers can test whether an object is already managed, as
     * copyOrUpdate and both insert variants do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Fills obj key by key. An absent key leaves that field as obj already holds it, a JSON null
     * clears nullable fields, and a null for sent throws IllegalArgumentException. Dates accept
     * either a string parsed by JsonUtils.stringToDate or a number read as epoch milliseconds.
     */
    public static QuestionAnswerTrack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        QuestionAnswerTrack obj = realm.u(QuestionAnswerTrack.class, true, Collections.<String>emptyList());
        if (json.has("tree_uuid")) {
            if (json.isNull("tree_uuid")) {
                obj.realmSet$tree_uuid(null);
            } else {
                obj.realmSet$tree_uuid((String) json.getString("tree_uuid"));
            }
        }
        if (json.has("execution_uuid")) {
            if (json.isNull("execution_uuid")) {
                obj.realmSet$execution_uuid(null);
            } else {
                obj.realmSet$execution_uuid((String) json.getString("execution_uuid"));
            }
        }
        if (json.has("remote_execution_uuid")) {
            if (json.isNull("remote_execution_uuid")) {
                obj.realmSet$remote_execution_uuid(null);
            } else {
                obj.realmSet$remote_execution_uuid((String) json.getString("remote_execution_uuid"));
            }
        }
        if (json.has("question_uuid")) {
            if (json.isNull("question_uuid")) {
                obj.realmSet$question_uuid(null);
            } else {
                obj.realmSet$question_uuid((String) json.getString("question_uuid"));
            }
        }
        if (json.has("date_modified")) {
            if (json.isNull("date_modified")) {
                obj.realmSet$date_modified(null);
            } else {
                // json.get returns the raw value, so its type picks the parse: a String goes to
                // stringToDate, anything else to getLong, which throws JSONException for a
                // non-numeric value. For example 1500 becomes new Date(1500), 1.5 seconds after
                // the epoch.
                Object timestamp = json.get("date_modified");
                if (timestamp instanceof String) {
                    obj.realmSet$date_modified(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$date_modified(new Date(json.getLong("date_modified")));
                }
            }
        }
        if (json.has("uploaded_at")) {
            if (json.isNull("uploaded_at")) {
                obj.realmSet$uploaded_at(null);
            } else {
                // Same dispatch as date_modified; a negative number such as -1000 is kept here and
                // becomes a Date before the epoch.
                Object timestamp = json.get("uploaded_at");
                if (timestamp instanceof String) {
                    obj.realmSet$uploaded_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$uploaded_at(new Date(json.getLong("uploaded_at")));
                }
            }
        }
        if (json.has("change_type")) {
            if (json.isNull("change_type")) {
                obj.realmSet$change_type(null);
            } else {
                obj.realmSet$change_type((String) json.getString("change_type"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                obj.realmSet$pictures(null);
            } else {
                obj.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        // sent is the one key where a JSON null throws; a missing key leaves the flag as obj
        // already holds it.
        if (json.has("sent")) {
            if (json.isNull("sent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sent' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false in any letter
                // case; other values throw JSONException.
                obj.realmSet$sent((boolean) json.getBoolean("sent"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QuestionAnswerTrack createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        QuestionAnswerTrack obj = new QuestionAnswerTrack();
        // The reader must sit at the start of an object or beginObject throws; endObject below
        // then consumes the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tree_uuid")) {
                // peek runs before reading so a JSON null is consumed with skipValue; calling
                // nextString on a null token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tree_uuid(null);
                } else {
                    obj.realmSet$tree_uuid((String) reader.nextString());
                }
            } else if (name.equals("execution_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$execution_uuid(null);
                } else {
                    obj.realmSet$execution_uuid((String) reader.nextString());
                }
            } else if (name.equals("remote_execution_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$remote_execution_uuid(null);
                } else {
                    obj.realmSet$remote_execution_uuid((String) reader.nextString());
                }
            } else if (name.equals("question_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question_uuid(null);
                } else {
                    obj.realmSet$question_uuid((String) reader.nextString());
                }
            } else if (name.equals("date_modified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date_modified(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds, but a value is stored only when it is above
                    // -1. So 0 becomes the epoch, while -1 or -3600000 is consumed and the field
                    // keeps its prior value.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date_modified(new Date(timestamp));
                    }
                } else {
                    // A STRING token lands here for JsonUtils.stringToDate; a boolean or nested
                    // value makes nextString throw IllegalStateException.
                    obj.realmSet$date_modified(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("uploaded_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uploaded_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same lower bound as date_modified: the timestamp must exceed -1 to be set.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$uploaded_at(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$uploaded_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("change_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$change_type(null);
                } else {
                    obj.realmSet$change_type((String) reader.nextString());
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pictures(null);
                } else {
                    obj.realmSet$pictures((String) reader.nextString());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                } else {
                    obj.realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("sent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null first, but the exception still aborts the whole
                    // read, so copyToRealm is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sent' to null.");
                } else {
                    // nextBoolean throws IllegalStateException for a non-boolean token, including
                    // the quoted string "true".
                    obj.realmSet$sent((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed object; that return value, not obj, is the one tied to
        // the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is staged as false and
     * excludeFields as empty, so setter calls made during construction leave the row alone.
     */
    static com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up the realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(QuestionAnswerTrack.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy proxyObject = new com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy();
        // Clearing straight after construction keeps this realm and row from lingering in the
        // thread-local context for the next object built on the thread; the proxy has already
        // taken what it needs.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns object itself when it is an unfrozen proxy bound to a realm at the same path. It
     * refuses a proxy whose realm differs from this one in field b. Otherwise it returns the
     * cached managed copy or makes a new one through copy. Frozen proxies skip these checks and
     * are copied like unmanaged objects.
     */
    public static QuestionAnswerTrack copyOrUpdate(Realm realm, QuestionAnswerTrackColumnInfo columnInfo, QuestionAnswerTrack object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy bound to the same path already lives in this realm, so no row is created
                // and the caller gets the same instance back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier with this map, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null) ? (QuestionAnswerTrack) cachedRealmObject
                                           : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all ten values through the source's getters, adds them to one OsObjectBuilder for the
     * QuestionAnswerTrack table, creates the row and wraps it with newProxyInstance; flags is
     * passed to the builder unchanged.
     */
    public static QuestionAnswerTrack copy(Realm realm, QuestionAnswerTrackColumnInfo columnInfo, QuestionAnswerTrack newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate's lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionAnswerTrack) cachedRealmObject;
        }

        Table table = realm.v(QuestionAnswerTrack.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.treeUuidColumn, newObject.realmGet$tree_uuid());
        builder.addString(columnInfo.executionUuidColumn, newObject.realmGet$execution_uuid());
        builder.addString(columnInfo.remoteExecutionUuidColumn, newObject.realmGet$remote_execution_uuid());
        builder.addString(columnInfo.questionUuidColumn, newObject.realmGet$question_uuid());
        builder.addDate(columnInfo.dateModifiedColumn, newObject.realmGet$date_modified());
        builder.addDate(columnInfo.uploadedAtColumn, newObject.realmGet$uploaded_at());
        builder.addString(columnInfo.changeTypeColumn, newObject.realmGet$change_type());
        builder.addString(columnInfo.picturesColumn, newObject.realmGet$pictures());
        builder.addString(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.addBoolean(columnInfo.sentColumn, newObject.realmGet$sent());

        // Every column is added to the builder before createNewObject, because copy writes nothing
        // to the row after this call.
        com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under the source object lets later lookups in copyOrUpdate or copy
        // return it instead of creating a duplicate row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row with native setters and returns its object key, without building
     * a proxy. A proxy already bound to a realm at this path returns its existing key and adds no
     * row.
     */
    public static long insert(Realm realm, QuestionAnswerTrack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and the column keys are fetched once and reused by every native setter
        // below.
        Table table = realm.v(QuestionAnswerTrack.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerTrackColumnInfo columnInfo = (QuestionAnswerTrackColumnInfo) realm.getSchema().c(QuestionAnswerTrack.class);
        // createRow adds an empty row, and the cache entry is recorded before the field writes, as
        // soon as the row exists.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // A null string or date is skipped, so the new row keeps whatever createRow left in that
        // column.
        String realmGet$tree_uuid = object.realmGet$tree_uuid();
        if (realmGet$tree_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeUuidColumn, objKey, realmGet$tree_uuid, false);
        }
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, objKey, realmGet$execution_uuid, false);
        }
        String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
        if (realmGet$remote_execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, realmGet$remote_execution_uuid, false);
        }
        String realmGet$question_uuid = object.realmGet$question_uuid();
        if (realmGet$question_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionUuidColumn, objKey, realmGet$question_uuid, false);
        }
        Date realmGet$date_modified = object.realmGet$date_modified();
        if (realmGet$date_modified != null) {
            // Dates are stored as getTime() milliseconds; new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateModifiedColumn, objKey, realmGet$date_modified.getTime(), false);
        }
        Date realmGet$uploaded_at = object.realmGet$uploaded_at();
        if (realmGet$uploaded_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.uploadedAtColumn, objKey, realmGet$uploaded_at.getTime(), false);
        }
        String realmGet$change_type = object.realmGet$change_type();
        if (realmGet$change_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeTypeColumn, objKey, realmGet$change_type, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, objKey, realmGet$pictures, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
        }
        // sent is written without a check because a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColumn, objKey, object.realmGet$sent(), false);
        return objKey;
    }

    /**
     * The same row writes as the single-object insert, looped over objects with the table and
     * column keys looked up once. Objects already in cache are skipped, so a repeated object
     * yields one row, and a proxy bound to this realm's path just has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(QuestionAnswerTrack.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerTrackColumnInfo columnInfo = (QuestionAnswerTrackColumnInfo) realm.getSchema().c(QuestionAnswerTrack.class);
        QuestionAnswerTrack object = null;
        while (objects.hasNext()) {
            // Every element must be a QuestionAnswerTrack; any other model type makes this cast
            // throw ClassCastException.
            object = (QuestionAnswerTrack) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // The null checks below leave absent values unwritten, matching the single-object
                // insert.
                String realmGet$tree_uuid = object.realmGet$tree_uuid();
                if (realmGet$tree_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treeUuidColumn, objKey, realmGet$tree_uuid, false);
                }
                String realmGet$execution_uuid = object.realmGet$execution_uuid();
                if (realmGet$execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, objKey, realmGet$execution_uuid, false);
                }
                String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
                if (realmGet$remote_execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, realmGet$remote_execution_uuid, false);
                }
                String realmGet$question_uuid = object.realmGet$question_uuid();
                if (realmGet$question_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionUuidColumn, objKey, realmGet$question_uuid, false);
                }
                Date realmGet$date_modified = object.realmGet$date_modified();
                if (realmGet$date_modified != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateModifiedColumn, objKey, realmGet$date_modified.getTime(), false);
                }
                Date realmGet$uploaded_at = object.realmGet$uploaded_at();
                if (realmGet$uploaded_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.uploadedAtColumn, objKey, realmGet$uploaded_at.getTime(), false);
                }
                String realmGet$change_type = object.realmGet$change_type();
                if (realmGet$change_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeTypeColumn, objKey, realmGet$change_type, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, objKey, realmGet$pictures, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColumn, objKey, object.realmGet$sent(), false);
            }
        }
    }

    /**
     * Follows insert step for step, except that each null string or date is written as an explicit
     * null with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, QuestionAnswerTrack object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(QuestionAnswerTrack.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerTrackColumnInfo columnInfo = (QuestionAnswerTrackColumnInfo) realm.getSchema().c(QuestionAnswerTrack.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$tree_uuid = object.realmGet$tree_uuid();
        if (realmGet$tree_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeUuidColumn, objKey, realmGet$tree_uuid, false);
        } else {
            // A null tree_uuid becomes nativeSetNull, so the column holds an explicit null rather
            // than whatever createRow put there.
            Table.nativeSetNull(tableNativePtr, columnInfo.treeUuidColumn, objKey, false);
        }
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, objKey, realmGet$execution_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumn, objKey, false);
        }
        String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
        if (realmGet$remote_execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, realmGet$remote_execution_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, false);
        }
        String realmGet$question_uuid = object.realmGet$question_uuid();
        if (realmGet$question_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionUuidColumn, objKey, realmGet$question_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionUuidColumn, objKey, false);
        }
        Date realmGet$date_modified = object.realmGet$date_modified();
        if (realmGet$date_modified != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateModifiedColumn, objKey, realmGet$date_modified.getTime(), false);
        } else {
            // A null Date is stored as null, not as a zero timestamp; otherwise the value goes in
            // as getTime() milliseconds.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifiedColumn, objKey, false);
        }
        Date realmGet$uploaded_at = object.realmGet$uploaded_at();
        if (realmGet$uploaded_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.uploadedAtColumn, objKey, realmGet$uploaded_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uploadedAtColumn, objKey, false);
        }
        String realmGet$change_type = object.realmGet$change_type();
        if (realmGet$change_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.changeTypeColumn, objKey, realmGet$change_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.changeTypeColumn, objKey, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, objKey, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumn, objKey, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, objKey, false);
        }
        // sent has no null branch in this variant either; its boolean is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColumn, objKey, object.realmGet$sent(), false);
        return objKey;
    }

    /**
     * Loop form of insertOrUpdate: the cache and managed-object checks work as in the iterator
     * insert, then each new row gets the explicit-null writes of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(QuestionAnswerTrack.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerTrackColumnInfo columnInfo = (QuestionAnswerTrackColumnInfo) realm.getSchema().c(QuestionAnswerTrack.class);
        QuestionAnswerTrack object = null;
        while (objects.hasNext()) {
            // Elements of another model class fail this cast with ClassCastException, as in the
            // iterator insert.
            object = (QuestionAnswerTrack) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$tree_uuid = object.realmGet$tree_uuid();
                if (realmGet$tree_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.treeUuidColumn, objKey, realmGet$tree_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.treeUuidColumn, objKey, false);
                }
                String realmGet$execution_uuid = object.realmGet$execution_uuid();
                if (realmGet$execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumn, objKey, realmGet$execution_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumn, objKey, false);
                }
                String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
                if (realmGet$remote_execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, realmGet$remote_execution_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteExecutionUuidColumn, objKey, false);
                }
                String realmGet$question_uuid = object.realmGet$question_uuid();
                if (realmGet$question_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionUuidColumn, objKey, realmGet$question_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionUuidColumn, objKey, false);
                }
                Date realmGet$date_modified = object.realmGet$date_modified();
                if (realmGet$date_modified != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateModifiedColumn, objKey, realmGet$date_modified.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateModifiedColumn, objKey, false);
                }
                Date realmGet$uploaded_at = object.realmGet$uploaded_at();
                if (realmGet$uploaded_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.uploadedAtColumn, objKey, realmGet$uploaded_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uploadedAtColumn, objKey, false);
                }
                String realmGet$change_type = object.realmGet$change_type();
                if (realmGet$change_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.changeTypeColumn, objKey, realmGet$change_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.changeTypeColumn, objKey, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, objKey, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumn, objKey, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, objKey, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sentColumn, objKey, object.realmGet$sent(), false);
            }
        }
    }

    /**
     * Returns an unmanaged QuestionAnswerTrack holding the row's values, or null when realmObject
     * is null or currentDepth exceeds maxDepth; with maxDepth 1, a call at depth 2 gives null.
     * cache maps each source to its copy and the shallowest depth at which it was copied.
     */
    public static QuestionAnswerTrack createDetachedCopy(QuestionAnswerTrack realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionAnswerTrack unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuestionAnswerTrack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it stands: cached at depth
            // 0 and met again at depth 1, it is returned. Met at a shallower depth than before,
            // the same instance is refilled below and minDepth is lowered to the new depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionAnswerTrack)cachedObject.object;
            }
            unmanagedObject = (QuestionAnswerTrack) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; for a plain model object this cast throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters and passed to the copy's setters one
        // property at a time; there are no link properties, so nothing recurses.
        unmanagedObject.realmSet$tree_uuid(realmObject.realmGet$tree_uuid());
        unmanagedObject.realmSet$execution_uuid(realmObject.realmGet$execution_uuid());
        unmanagedObject.realmSet$remote_execution_uuid(realmObject.realmGet$remote_execution_uuid());
        unmanagedObject.realmSet$question_uuid(realmObject.realmGet$question_uuid());
        unmanagedObject.realmSet$date_modified(realmObject.realmGet$date_modified());
        unmanagedObject.realmSet$uploaded_at(realmObject.realmGet$uploaded_at());
        unmanagedObject.realmSet$change_type(realmObject.realmGet$change_type());
        unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$sent(realmObject.realmGet$sent());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter reads a stale
     * row. Otherwise it builds text such as QuestionAnswerTrack =
     * proxy[{tree_uuid:a1},{execution_uuid:null},...,{sent:true}], printing each null string or
     * date as null and each date through Date.toString.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionAnswerTrack = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("tree_uuid:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // property is read from the row twice.
        stringBuilder.append(realmGet$tree_uuid() != null ? realmGet$tree_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{execution_uuid:");
        stringBuilder.append(realmGet$execution_uuid() != null ? realmGet$execution_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remote_execution_uuid:");
        stringBuilder.append(realmGet$remote_execution_uuid() != null ? realmGet$remote_execution_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_uuid:");
        stringBuilder.append(realmGet$question_uuid() != null ? realmGet$question_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_modified:");
        stringBuilder.append(realmGet$date_modified() != null ? realmGet$date_modified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded_at:");
        stringBuilder.append(realmGet$uploaded_at() != null ? realmGet$uploaded_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{change_type:");
        stringBuilder.append(realmGet$change_type() != null ? realmGet$change_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sent:");
        stringBuilder.append(realmGet$sent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key using 17 as the seed and 31 as the
     * multiplier, with null strings contributing 0. The key is folded to an int as objKey ^
     * (objKey >>> 32): key 5 gives 5, and key 4294967297 (2^32 + 1) gives 0 because its two halves
     * cancel. equals compares these same three values, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the exact same class, live in realms with equal paths,
     * the same frozen state and the same version ID, and point at rows with equal table names and
     * object keys. Because getClass must match, a plain model object never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy aQuestionAnswerTrack = (com_evnetra_neofrogmi_models_routinemanager_QuestionAnswerTrackRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuestionAnswerTrack.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Comparing frozen state and version keeps a frozen snapshot and a live object over the
        // same row from being equal, and snapshots taken at different versions as well.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionAnswerTrack.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Mismatched realms and tables were rejected above, so the object key alone decides here.
        if (proxyState.getRow$realm().getObjectKey() != aQuestionAnswerTrack.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "QuestionAnswerTrack";
    }

    /**
     * Exposes the internal class name as a compile-time constant, usable where a constant
     * expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionAnswerTrack";
    }
}
