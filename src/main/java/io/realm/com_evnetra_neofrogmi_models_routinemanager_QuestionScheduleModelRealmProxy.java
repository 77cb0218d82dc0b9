/*
 * Maps QuestionScheduleModel onto a Realm table of seven columns: a string primary key uuid, four
 * nullable strings and two required booleans. Each accessor of a managed proxy reads or writes its
 * row through the ProxyState, using the column indices cached in QuestionScheduleModelColumnInfo.
 * The static helpers fill that table from JSON objects, JSON streams, unmanaged objects
 * (copyOrUpdate, copy, update) and native bulk inserts, and createDetachedCopy turns rows back
 * into plain objects. Every path here that builds a proxy first fills the thread-local
 * BaseRealm.objectContext and clears it afterwards, because realm$injectObjectContext takes the
 * realm, row and column info from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.routinemanager.QuestionScheduleModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link QuestionScheduleModel}.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy extends QuestionScheduleModel
    implements RealmObjectProxy {

    /**
     * Caches the table column index of each of the seven properties, resolved by name from the
     * schema when the instance is built; every getter, setter and native write in this class
     * addresses its column through these fields rather than by name.
     */
    static final class QuestionScheduleModelColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long startColumnIndex;
        long endColumnIndex;
        long modeColumnIndex;
        long leewayColumnIndex;
        long skippableColumnIndex;
        long alertColumnIndex;

        QuestionScheduleModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of columns registered by the addColumnDetails calls below.
            super(7);
            // Looks up the object schema under the internal class name, the same string that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionScheduleModel");
            // Both name arguments are the same string for each of the seven properties; the
            // returned index is kept for direct column access.
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.startColumnIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.endColumnIndex = addColumnDetails("end", "end", objectSchemaInfo);
            this.modeColumnIndex = addColumnDetails("mode", "mode", objectSchemaInfo);
            this.leewayColumnIndex = addColumnDetails("leeway", "leeway", objectSchemaInfo);
            this.skippableColumnIndex = addColumnDetails("skippable", "skippable", objectSchemaInfo);
            this.alertColumnIndex = addColumnDetails("alert", "alert", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src into dst. Both arguments must be instances of this
         * class or the casts throw ClassCastException, and an index field added above is carried
         * over only if it is also copied here.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final QuestionScheduleModelColumnInfo srcInfo = (QuestionScheduleModelColumnInfo) src;
            final QuestionScheduleModelColumnInfo dstInfo = (QuestionScheduleModelColumnInfo) dst;
            dstInfo.uuidColumnIndex = srcInfo.uuidColumnIndex;
            dstInfo.startColumnIndex = srcInfo.startColumnIndex;
            dstInfo.endColumnIndex = srcInfo.endColumnIndex;
            dstInfo.modeColumnIndex = srcInfo.modeColumnIndex;
            dstInfo.leewayColumnIndex = srcInfo.leewayColumnIndex;
            dstInfo.skippableColumnIndex = srcInfo.skippableColumnIndex;
            dstInfo.alertColumnIndex = srcInfo.alertColumnIndex;
        }
    }

    /**
     * Set in realm$injectObjectContext from the thread-local context and used by every accessor to
     * address columns.
     */
    private QuestionScheduleModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm and row this proxy works on, plus
     * the construction flag and default-value setting the setters check.
     */
    private ProxyState<QuestionScheduleModel> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so the
     * context must already be injected when this line runs. setConstructionFinished is called
     * here, while every setter branches on proxyState.isUnderConstruction().
     */
    com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public void realm$injectObjectContext() {
        // Returns at once if the state is already set, so a second call never rebinds the proxy to
        // another realm or row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; each place in this class that constructs a proxy fills it
        // with set(...) just before and clears it just after, and its values are read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for QuestionScheduleModel, which every
        // set call in this class supplies through getSchema().c(...) or its columnInfo argument.
        this.columnInfo = (QuestionScheduleModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionScheduleModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // Default-value acceptance and excluded fields also come from the context; every set call
        // in this class passes false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Each getter calls f() on the owning realm before reading the row by its cached column
        // index; for the four nullable string columns the result can be null.
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * Ignored while the proxy is under construction. Afterwards, once f() has been called on the
     * realm, it always throws, so a managed object's uuid stays the value its row was created
     * with.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().f();

        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$start() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startColumnIndex);
    }

    /**
     * Setters have two paths. During construction a value is written only when the state accepts
     * default values, through the row's Table with the object key; after construction it goes
     * directly through the Row. A null value clears the column with setNull rather than setString.
     */
    public void realmSet$start(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, the construction-time call writes nothing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$end() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endColumnIndex);
    }

    /**
     * Same two-path write as realmSet$start, for the end column; null is stored as a database
     * null.
     */
    public void realmSet$end(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mode() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modeColumnIndex);
    }

    /**
     * Same two-path write as realmSet$start, for the mode column.
     */
    public void realmSet$mode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modeColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$leeway() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.leewayColumnIndex);
    }

    /**
     * Same two-path write as realmSet$start, for the leeway column.
     */
    public void realmSet$leeway(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leewayColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.leewayColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leewayColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.leewayColumnIndex, value);
    }

    /**
     * No null handling is needed: skippable is declared a required boolean column, so the row
     * yields true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$skippable() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.skippableColumnIndex);
    }

    /**
     * Same two-path pattern as the string setters but with no null branch, since a primitive
     * boolean cannot be null.
     */
    public void realmSet$skippable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.skippableColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.skippableColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$alert() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alertColumnIndex);
    }

    /**
     * Same write pattern as realmSet$skippable, for the alert column.
     */
    public void realmSet$alert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alertColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.alertColumnIndex, value);
    }

    /**
     * Describes the table this class expects: uuid as the primary-key string, start, end, mode and
     * leeway as optional strings, and skippable and alert as required booleans. The 7 equals the
     * number of properties added, and the names match the column lookups in
     * QuestionScheduleModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QuestionScheduleModel", false, 7, 0);
        // The first true flags uuid as primary key, which agrees with realmSet$uuid rejecting
        // changes and with the JSON and insert paths finding rows by uuid.
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "leeway", RealmFieldType.STRING, false, false, false);
        // The last true marks the column as required, matching the JSON paths that throw when
        // skippable or alert is null.
        builder.addPersistedProperty(NO_ALIAS, "skippable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "alert", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against a live schema; each call builds a new instance.
     */
    public static QuestionScheduleModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionScheduleModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QuestionScheduleModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionScheduleModel";
    }

    /**
     * With update true, a stored row whose uuid matches the JSON value is wrapped in a proxy and
     * changed in place; otherwise a new object for the JSON uuid comes from realm.t. Only keys
     * present in the JSON are applied, so absent fields keep their stored values. Example: update
     * true, stored row "a" and input {"uuid":"a","mode":null} sets mode to null and leaves start,
     * end, leeway, skippable and alert as they were.
     */
    @SuppressWarnings("cast")
    public static QuestionScheduleModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        QuestionScheduleModel obj = null;
        if (update) {
            Table table = realm.v(QuestionScheduleModel.class);
            // The primary-key column index comes from the schema's column info, cast to this
            // class's ColumnInfo.
            long pkColumnIndex = ((QuestionScheduleModelColumnInfo) realm.getSchema().c(QuestionScheduleModel.class)).uuidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // A null uuid in the JSON is matched against a stored row whose key is null; a string
            // is matched by equality.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor takes its realm, row and column info from this
                // thread-local context, so it is filled just before construction and cleared in
                // finally; a failed construction then cannot leave this row bound for the next
                // proxy built on the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(QuestionScheduleModel.class), false, Collections.emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The uuid key must be present, an
        // explicit null included, or the call throws before any other field is written.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy) realm.t(QuestionScheduleModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy) realm.t(QuestionScheduleModel.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Strings are read with json.getString, which on Android coerces a non-string value, so a
        // number 5 is stored as "5".
        if (json.has("start")) {
            if (json.isNull("start")) {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$start(null);
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$start((String) json.getString("start"));
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$end(null);
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$end((String) json.getString("end"));
            }
        }
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$mode(null);
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$mode((String) json.getString("mode"));
            }
        }
        if (json.has("leeway")) {
            if (json.isNull("leeway")) {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$leeway(null);
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$leeway((String) json.getString("leeway"));
            }
        }
        // A JSON null for a required boolean throws IllegalArgumentException after start, end,
        // mode and leeway have already been applied to the object.
        if (json.has("skippable")) {
            if (json.isNull("skippable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skippable' to null.");
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$skippable((boolean) json.getBoolean("skippable"));
            }
        }
        // Same rule as skippable; json.getBoolean also accepts the strings "true" and "false".
        if (json.has("alert")) {
            if (json.isNull("alert")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alert' to null.");
            } else {
                ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) obj).realmSet$alert((boolean) json.getBoolean("alert"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged QuestionScheduleModel through the model's own
     * setters, then hands it to realm.copyToRealmOrUpdate, so a stored row with the same uuid is
     * updated rather than duplicated. A name that appears twice keeps its later value, because
     * each setter simply overwrites.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static QuestionScheduleModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        QuestionScheduleModel obj = new QuestionScheduleModel();
        // Set for any uuid entry, a null one included, so only a completely absent key is
        // rejected.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // nextString cannot read a NULL token, so that token is consumed with skipValue
                // and null is stored instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("start")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$start((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$start(null);
                }
            } else if (name.equals("end")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$end((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$end(null);
                }
            } else if (name.equals("mode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mode(null);
                }
            } else if (name.equals("leeway")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$leeway((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$leeway(null);
                }
            } else if (name.equals("skippable")) {
                // A null for a required boolean is consumed and then rejected; the reader is left
                // inside the object, since endObject is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skippable' to null.");
                } else {
                    obj.realmSet$skippable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alert")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alert' to null.");
                } else {
                    obj.realmSet$alert((boolean) reader.nextBoolean());
                }
            } else {
                // Names this model does not know are skipped whole, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so every field has been read and the reader sits past this
        // object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the input itself when it is a live proxy of a realm with the same path, and throws
     * for a proxy whose realm has a different b value. Otherwise a copy already made in this
     * operation comes from cache; with update true the uuid is looked up, a match is wrapped,
     * cached and overwritten by update, and no match or update false leads to copy. Example:
     * update true with uuid "k" not stored sets canUpdate to false, and copy inserts a new row.
     */
    public static QuestionScheduleModel copyOrUpdate(Realm realm, QuestionScheduleModelColumnInfo columnInfo, QuestionScheduleModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are treated like unmanaged input, read through their
        // getters.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal path means the object already lives in this file, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice in one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionScheduleModel) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(QuestionScheduleModel.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            String value = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            // The lookup mirrors the JSON path: a null uuid matches a row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled only for the proxy constructor and cleared in finally; the
                // proxy is cached before update runs, so later references to the same source
                // return it.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values read from newObject's getters, wraps it with
     * newProxyInstance and records it in cache. A source already in cache returns its earlier copy
     * and adds no row.
     */
    public static QuestionScheduleModel copy(Realm realm, QuestionScheduleModelColumnInfo columnInfo, QuestionScheduleModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionScheduleModel) cachedRealmObject;
        }
        QuestionScheduleModel realmObject = newObject;

        // Values are added by column index, and the row itself comes from createNewObject once all
        // seven are in.
        OsObjectBuilder builder = new OsObjectBuilder(realm.v(QuestionScheduleModel.class), flags);

        builder.addString(columnInfo.uuidColumnIndex, realmObject.realmGet$uuid());
        builder.addString(columnInfo.startColumnIndex, realmObject.realmGet$start());
        builder.addString(columnInfo.endColumnIndex, realmObject.realmGet$end());
        builder.addString(columnInfo.modeColumnIndex, realmObject.realmGet$mode());
        builder.addString(columnInfo.leewayColumnIndex, realmObject.realmGet$leeway());
        builder.addBoolean(columnInfo.skippableColumnIndex, realmObject.realmGet$skippable());
        builder.addBoolean(columnInfo.alertColumnIndex, realmObject.realmGet$alert());

        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before returning lets later references to newObject in the same copy operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key, with no proxy made.
     * A live proxy of a realm with the same path just returns its own key. Otherwise the uuid is
     * looked up: a stored match goes to throwDuplicatePrimaryKeyException, and with no match a row
     * is created with that key, cached under the object and filled.
     */
    public static long insert(Realm realm, QuestionScheduleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Compares by file path, so a proxy from another Realm instance opened on the same
            // file also counts as already stored.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(QuestionScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionScheduleModelColumnInfo columnInfo = (QuestionScheduleModelColumnInfo) realm.getSchema().c(QuestionScheduleModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Insert never reuses a row: a matching uuid goes to throwDuplicatePrimaryKeyException
        // instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving those columns of the new row as
        // created; only insertOrUpdate writes explicit nulls.
        String realmGet$start = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start, false);
        }
        String realmGet$end = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end, false);
        }
        String realmGet$mode = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, realmGet$mode, false);
        }
        String realmGet$leeway = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$leeway();
        if (realmGet$leeway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, realmGet$leeway, false);
        }
        // Booleans are always written, as a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$skippable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$alert(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, and each
     * object not yet in cache is handled like the single insert. An object that appears twice in
     * the iterator is written once, because its first pass puts it in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(QuestionScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionScheduleModelColumnInfo columnInfo = (QuestionScheduleModelColumnInfo) realm.getSchema().c(QuestionScheduleModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        QuestionScheduleModel object = null;
        while (objects.hasNext()) {
            object = (QuestionScheduleModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    // A live proxy of this realm only records its existing key; continue skips the
                    // lookup and field writes.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A uuid already stored, including one created earlier in this same loop by
                    // another object, reaches throwDuplicatePrimaryKeyException.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single insert, null strings are left unwritten.
                String realmGet$start = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start, false);
                }
                String realmGet$end = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end, false);
                }
                String realmGet$mode = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, realmGet$mode, false);
                }
                String realmGet$leeway = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$leeway();
                if (realmGet$leeway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, realmGet$leeway, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$skippable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$alert(), false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same uuid is reused and overwritten instead of
     * raising a duplicate-key error, and null strings are written as explicit nulls. Example: a
     * stored row "a" with mode "x" and an object with uuid "a" and mode null ends with mode null
     * and every other column replaced by the object's values.
     */
    public static long insertOrUpdate(Realm realm, QuestionScheduleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(QuestionScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionScheduleModelColumnInfo columnInfo = (QuestionScheduleModelColumnInfo) realm.getSchema().c(QuestionScheduleModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unmatched uuid creates a row; a match keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$start = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start, false);
        } else {
            // Clearing is needed because the row may already exist and hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.startColumnIndex, rowIndex, false);
        }
        String realmGet$end = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endColumnIndex, rowIndex, false);
        }
        String realmGet$mode = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, realmGet$mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, false);
        }
        String realmGet$leeway = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$leeway();
        if (realmGet$leeway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, realmGet$leeway, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$skippable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alertColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$alert(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in cache are skipped, live proxies of this
     * realm only record their key, and every other object reuses or creates its row by uuid and
     * has all columns overwritten. Two distinct objects with the same uuid in one iterator both
     * write the same row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(QuestionScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        QuestionScheduleModelColumnInfo columnInfo = (QuestionScheduleModelColumnInfo) realm.getSchema().c(QuestionScheduleModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        QuestionScheduleModel object = null;
        while (objects.hasNext()) {
            object = (QuestionScheduleModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$start = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startColumnIndex, rowIndex, realmGet$start, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startColumnIndex, rowIndex, false);
                }
                String realmGet$end = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endColumnIndex, rowIndex, realmGet$end, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endColumnIndex, rowIndex, false);
                }
                String realmGet$mode = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, realmGet$mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modeColumnIndex, rowIndex, false);
                }
                String realmGet$leeway = ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$leeway();
                if (realmGet$leeway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, realmGet$leeway, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.leewayColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$skippable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alertColumnIndex, rowIndex, ((com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) object).realmGet$alert(), false);
            }
        }
    }

    /**
     * Binds a new proxy to an existing row: the context is filled, the constructor reads it, and
     * it is cleared so the next proxy built on this thread does not pick up this row.
     */
    static com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(QuestionScheduleModel.class), false, Collections.<String>emptyList());
        io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged QuestionScheduleModel holding realmObject's current values, or returns
     * null for a null input or once currentDepth exceeds maxDepth. The cache keeps, per source,
     * the copy and the smallest depth at which it was filled: a visit at the same or greater depth
     * returns the cached copy, while a shallower visit refills that copy and lowers minDepth.
     * Example: met first at depth 2, then at depth 1; 1 < 2, so it is refilled and minDepth
     * becomes 1.
     */
    public static QuestionScheduleModel createDetachedCopy(QuestionScheduleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionScheduleModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuestionScheduleModel();
            // The copy is cached before its fields are filled, so repeat visits in the same pass
            // find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionScheduleModel) cachedObject.object;
            }
            unmanagedObject = (QuestionScheduleModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both casts require the model to implement the proxy interface; the setters called on
        // unmanagedCopy are the model's own, not this proxy's.
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface unmanagedCopy = (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) unmanagedObject;
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface realmSource = (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) realmObject;
        Realm rChoices = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uuid
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        // Deep copy of start
        unmanagedCopy.realmSet$start(realmSource.realmGet$start());
        // Deep copy of end
        unmanagedCopy.realmSet$end(realmSource.realmGet$end());
        // Deep copy of mode
        unmanagedCopy.realmSet$mode(realmSource.realmGet$mode());
        // Deep copy of leeway
        unmanagedCopy.realmSet$leeway(realmSource.realmGet$leeway());
        // Deep copy of skippable
        unmanagedCopy.realmSet$skippable(realmSource.realmGet$skippable());
        // Deep copy of alert
        unmanagedCopy.realmSet$alert(realmSource.realmGet$alert());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all seven values read from newObject,
     * uuid included, through an OsObjectBuilder and updateExistingTopLevelObject, then returns
     * realmObject. The uuid written is the one copyOrUpdate matched the row on, so the key value
     * stays the same.
     */
    static QuestionScheduleModel update(Realm realm, QuestionScheduleModelColumnInfo columnInfo, QuestionScheduleModel realmObject, QuestionScheduleModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface realmObjectTarget = (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) realmObject;
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface realmObjectSource = (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxyInterface) newObject;
        Table table = realm.v(QuestionScheduleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColumnIndex, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.startColumnIndex, realmObjectSource.realmGet$start());
        builder.addString(columnInfo.endColumnIndex, realmObjectSource.realmGet$end());
        builder.addString(columnInfo.modeColumnIndex, realmObjectSource.realmGet$mode());
        builder.addString(columnInfo.leewayColumnIndex, realmObjectSource.realmGet$leeway());
        builder.addBoolean(columnInfo.skippableColumnIndex, realmObjectSource.realmGet$skippable());
        builder.addBoolean(columnInfo.alertColumnIndex, realmObjectSource.realmGet$alert());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise lists every field in
     * schema order, with null strings printed as null. Example: QuestionScheduleModel =
     * proxy[{uuid:a},{start:null},{end:null},{mode:null},{leeway:null},{skippable:false},{alert:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionScheduleModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(realmGet$mode() != null ? realmGet$mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leeway:");
        stringBuilder.append(realmGet$leeway() != null ? realmGet$leeway() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skippable:");
        stringBuilder.append(realmGet$skippable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        stringBuilder.append(realmGet$alert());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code, such as copyOrUpdate and the insert methods, access to this proxy's realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 multipliers;
     * rowIndex ^ (rowIndex >>> 32) folds the 64-bit key into an int. Proxies that equals treats as
     * equal share all three inputs, so their hashes agree.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this proxy class and share realm path, frozen
     * state, realm version, table name and object key, so the same row seen at two different
     * versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test excludes plain QuestionScheduleModel instances, so a proxy never
        // equals an unmanaged copy even when the values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy aQuestionScheduleModel = (com_evnetra_neofrogmi_models_routinemanager_QuestionScheduleModelRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuestionScheduleModel.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared through sharedRealm.getVersionID() on both realms.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionScheduleModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQuestionScheduleModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
