/*
 * Maps the JsonAnswers model onto a Realm table with four columns: a string primary key
 * jsonAnswerUUID, two required strings and an optional createdAt date. Managed instances hold a
 * ProxyState and a column-index table, and every getter and setter reads or writes the bound row
 * directly rather than a Java field. Static helpers build instances in four ways: from a
 * JSONObject, from a streaming JsonReader, by copying or updating from another object, and by bulk
 * native insert. Each factory that calls the constructor first fills the thread's
 * BaseRealm.objectContext, then clears it in a finally block or right after construction.
 * createDetachedCopy goes the other way and produces an unmanaged snapshot.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.checklist.JsonAnswers;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances exist only bound to a table row, and all state beyond the row binding lives in
 * proxyState and columnInfo, which realm$injectObjectContext sets once.
 */
public class com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy extends JsonAnswers
    implements RealmObjectProxy {

    /**
     * Holds the native column index for each persisted field, resolved by name against the schema
     * the open Realm actually has, so the accessors never hard-code column positions.
     */
    static final class JsonAnswersColumnInfo extends ColumnInfo {
        long jsonAnswerUUIDIndex;
        long jsonQuestionsUUIDIndex;
        long responseIndex;
        long createdAtIndex;

        /**
         * The 4 passed to super matches the four columns registered below; adding a field means
         * raising this count and adding one addColumnDetails call.
         */
        JsonAnswersColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JsonAnswers");
            this.jsonAnswerUUIDIndex = addColumnDetails("jsonAnswerUUID", "jsonAnswerUUID", objectSchemaInfo);
            this.jsonQuestionsUUIDIndex = addColumnDetails("jsonQuestionsUUID", "jsonQuestionsUUID", objectSchemaInfo);
            this.responseIndex = addColumnDetails("response", "response", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Used by the ColumnInfo base to refresh indices in place; every index field must be
         * listed here or it would keep a stale value after the copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final JsonAnswersColumnInfo src1 = (JsonAnswersColumnInfo) src;
            final JsonAnswersColumnInfo dst1 = (JsonAnswersColumnInfo) dst;
            dst1.jsonAnswerUUIDIndex = src1.jsonAnswerUUIDIndex;
            dst1.jsonQuestionsUUIDIndex = src1.jsonQuestionsUUIDIndex;
            dst1.responseIndex = src1.responseIndex;
            dst1.createdAtIndex = src1.createdAtIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so callers compare
     * against one shared description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context the factory methods set before
     * calling the constructor.
     */
    private JsonAnswersColumnInfo columnInfo;
    private ProxyState<JsonAnswers> proxyState;

    /**
     * Only proxyState.setConstructionFinished() runs here, so proxyState must already be set when
     * this body runs; until then isUnderConstruction makes the setters take their construction
     * branch.
     */
    com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes injection happen only once, so a second call cannot rebind a live proxy
     * to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context; createProxyFromRow, copyOrUpdate and
        // createOrUpdateUsingJsonObject call objectContext.set just before new and clear it
        // afterwards, so this only sees values meant for this instance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JsonAnswersColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<JsonAnswers>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nothing is cached: each call reads the string from the bound row after calling f() on the
     * realm, so it reflects writes made through any other proxy of the same row.
     */
    @Override
    public String realmGet$jsonAnswerUUID() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.jsonAnswerUUIDIndex);
    }

    /**
     * Any value passed during construction is dropped; after construction the method always
     * throws, so the key can only be set when the row is created.
     */
    @Override
    public void realmSet$jsonAnswerUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and should be read only
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'jsonAnswerUUID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$jsonQuestionsUUID() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.jsonQuestionsUUIDIndex);
    }

    /**
     * During construction a value is written only when the context accepts defaults, and the write
     * goes through the table with the extra true flag; afterwards the row setter is used, and in
     * both paths null is rejected because the column is required.
     */
    @Override
    public void realmSet$jsonQuestionsUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jsonQuestionsUUID' to null.");
            }
            row.getTable().setString(columnInfo.jsonQuestionsUUIDIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'jsonQuestionsUUID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.jsonQuestionsUUIDIndex, value);
    }

    @Override
    public String realmGet$response() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.responseIndex);
    }

    @Override
    public void realmSet$response(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'response' to null.");
            }
            row.getTable().setString(columnInfo.responseIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'response' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.responseIndex, value);
    }

    /**
     * createdAt is nullable, so the isNull check comes first and maps a null cell to a Java null
     * instead of reading a date from it.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Mirrors the string setters, but null is a legal value here and becomes setNull instead of an
     * exception.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * The three flags per property follow the order in the comment below: only jsonAnswerUUID is a
     * primary key, none is indexed, and all but createdAt are required; 4 matches the number of
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JsonAnswers", false, 4, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "jsonAnswerUUID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "jsonQuestionsUUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "response", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves indices against the given schema; the result is what the accessors later
     * read through columnInfo.
     */
    public static JsonAnswersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JsonAnswersColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "JsonAnswers";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "JsonAnswers";
    }

    /**
     * With update true, a row whose key matches the JSON's jsonAnswerUUID is reused; otherwise a
     * new row is created with that key. Fields absent from the JSON keep their value, while a JSON
     * null for a required string reaches the setter and throws IllegalArgumentException.
     */
    public static JsonAnswers createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(JsonAnswers.class);
            // The primary key index is taken from the live schema's column info, not from this
            // proxy's own field, because no instance exists yet.
            long pkColumnIndex = ((JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class)).jsonAnswerUUIDIndex;
            long rowIndex = -1L;
            // A JSON null key skips the lookup, leaving rowIndex at -1 so the code falls through
            // to creating a new object.
            if (!json.isNull("jsonAnswerUUID")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("jsonAnswerUUID"));
            }
            if (rowIndex != -1L) {
                // The context must be cleared in finally so a failing constructor does not leave a
                // row binding for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(JsonAnswers.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a missing key field is an error, while
        // an explicit null is passed on to createObjectInternal as the key.
        if (obj == null) {
            if (json.has("jsonAnswerUUID")) {
                if (json.isNull("jsonAnswerUUID")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy) realm.createObjectInternal(JsonAnswers.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy) realm.createObjectInternal(JsonAnswers.class, json.getString("jsonAnswerUUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jsonAnswerUUID'.");
            }
        }
        // Each field uses has() then isNull(): an absent key leaves the field untouched, while a
        // present null is forwarded to the setter.
        if (json.has("jsonQuestionsUUID")) {
            if (json.isNull("jsonQuestionsUUID")) {
                obj.realmSet$jsonQuestionsUUID(null);
            } else {
                obj.realmSet$jsonQuestionsUUID((String) json.getString("jsonQuestionsUUID"));
            }
        }
        if (json.has("response")) {
            if (json.isNull("response")) {
                obj.realmSet$response(null);
            } else {
                obj.realmSet$response((String) json.getString("response"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // createdAt may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                // number, taken as epoch milliseconds; for example 1000 becomes one second after
                // the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this fills an unmanaged JsonAnswers whose setters impose no null
     * checks, then hands it to copyToRealmOrUpdate. Unknown names are skipped, and the key field
     * must appear, even if null, or the method throws after the whole object is read.
     */
    @TargetApi(11)
    public static JsonAnswers createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final JsonAnswers obj = new JsonAnswers();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("jsonAnswerUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$jsonAnswerUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$jsonAnswerUUID(null);
                }
                // Set for a null key as well, so only a missing field, not a null one, triggers
                // the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("jsonQuestionsUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$jsonQuestionsUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$jsonQuestionsUUID(null);
                }
            } else if (name.equals("response")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$response((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$response(null);
                }
            } else if (name.equals("createdAt")) {
                // NULL must be checked before NUMBER because peek decides how the value is
                // consumed; any other token is read as a string date.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A numeric value below zero is consumed but not stored, so createdAt keeps
                    // whatever the new object held; 0 and larger become a Date.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jsonAnswerUUID'.");
        }
        // Saving goes through copyToRealmOrUpdate, so a row with the same key is updated rather
        // than duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Picks between returning the object itself, a cached result, updating the row with the same
     * key, or creating a new row. The cache maps source objects to proxies already produced in
     * this call tree so each source is copied once.
     */
    public static JsonAnswers copyOrUpdate(Realm realm, JsonAnswersColumnInfo columnInfo, JsonAnswers object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose realm has the same path needs no copy and is returned unchanged;
        // frozen proxies skip this and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Throws IllegalArgumentException when the b values of the two realms differ,
                // before any path comparison is made.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (JsonAnswers) cachedRealmObject;
        }

        JsonAnswers realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has the key, so update mode
        // still creates rows that don't exist yet.
        if (canUpdate) {
            Table table = realm.getTable(JsonAnswers.class);
            long pkColumnIndex = columnInfo.jsonAnswerUUIDIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$jsonAnswerUUID());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy();
                    // Caching the proxy before update runs means a repeat visit of the same source
                    // returns this proxy instead of searching again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // Example: update true and key "k" already stored → update() overwrites that row; update
        // true and no "k" → copy() inserts a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * All four values are gathered into the builder and written in one createNewObject call, which
     * also places the primary key; the new proxy is cached under the source object.
     */
    public static JsonAnswers copy(Realm realm, JsonAnswersColumnInfo columnInfo, JsonAnswers newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (JsonAnswers) cachedRealmObject;
        }

        Table table = realm.getTable(JsonAnswers.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.jsonAnswerUUIDIndex, newObject.realmGet$jsonAnswerUUID());
        builder.addString(columnInfo.jsonQuestionsUUIDIndex, newObject.realmGet$jsonQuestionsUUID());
        builder.addString(columnInfo.responseIndex, newObject.realmGet$response());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy realmObject = createProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * The context is set only for the duration of the constructor; the proxy keeps the row through
     * its own proxyState after clear.
     */
    static com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(JsonAnswers.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all four columns, key included, onto the existing row and returns the proxy made in
     * copyOrUpdate; since getters read the row, that proxy already shows the new values.
     */
    static JsonAnswers update(Realm realm, JsonAnswersColumnInfo columnInfo, JsonAnswers realmObject, JsonAnswers newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(JsonAnswers.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.jsonAnswerUUIDIndex, newObject.realmGet$jsonAnswerUUID());
        builder.addString(columnInfo.jsonQuestionsUUIDIndex, newObject.realmGet$jsonQuestionsUUID());
        builder.addString(columnInfo.responseIndex, newObject.realmGet$response());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Copies field values into a plain JsonAnswers that no longer follows the row. The cache
     * records the shallowest depth at which each source was copied.
     */
    public static JsonAnswers createDetachedCopy(JsonAnswers realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 2 and currentDepth 3 yields null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        JsonAnswers unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new JsonAnswers();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 1 is reused when reached again at depth 1 or 2; reached at
            // depth 0, its fields are refilled and minDepth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (JsonAnswers) cachedObject.object;
            }
            unmanagedObject = (JsonAnswers) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$jsonAnswerUUID(realmObject.realmGet$jsonAnswerUUID());
        unmanagedObject.realmSet$jsonQuestionsUUID(realmObject.realmGet$jsonQuestionsUUID());
        unmanagedObject.realmSet$response(realmObject.realmGet$response());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        return unmanagedObject;
    }

    /**
     * Invalid proxies print a fixed string instead of touching the row. Otherwise the output looks
     * like JsonAnswers =
     * proxy[{jsonAnswerUUID:a},{jsonQuestionsUUID:q},{response:r},{createdAt:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JsonAnswers = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("jsonAnswerUUID:");
        stringBuilder.append(realmGet$jsonAnswerUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonQuestionsUUID:");
        stringBuilder.append(realmGet$jsonQuestionsUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{response:");
        stringBuilder.append(realmGet$response());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from realm path, table name and object key, the same identity equals compares, so
     * equal proxies hash alike whatever their field contents.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives high word 1 XOR low word 2,
        // which is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same object key in the same table of the
     * same realm file, with matching frozen state and matching version, so proxies from different
     * versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy aJsonAnswers = (com_evnetra_neofrogmi_models_checklist_JsonAnswersRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aJsonAnswers.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a proxy from an older frozen snapshot from matching a newer
        // one of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJsonAnswers.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aJsonAnswers.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Writes many objects through native calls without creating proxies. The cache maps each
     * handled object to its row key, so duplicates in the iterator, and objects already in this
     * realm, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JsonAnswers.class);
        long tableNativePtr = table.getNativePtr();
        JsonAnswersColumnInfo columnInfo = (JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class);
        long pkColumnIndex = columnInfo.jsonAnswerUUIDIndex;
        while (objects.hasNext()) {
            JsonAnswers object = (JsonAnswers) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from the same realm path is recorded with its existing key and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$jsonAnswerUUID();
            // A null key skips the lookup and is passed to createRowWithPrimaryKey as is.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Any match is an error here: insert never overwrites, so a second object with key "k"
            // triggers throwDuplicatePrimaryKeyException.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before the field writes so later duplicates of this object are
            // skipped by the containsKey check.
            cache.put(object, rowIndex);
            String realmGet$jsonQuestionsUUID = object.realmGet$jsonQuestionsUUID();
            // Null fields are skipped rather than written, so the new row keeps whatever its
            // columns start with.
            if (realmGet$jsonQuestionsUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, realmGet$jsonQuestionsUUID, false);
            }
            String realmGet$response = object.realmGet$response();
            if (realmGet$response != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseIndex, rowIndex, realmGet$response, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            }
        }
    }

    /**
     * Same walk as insert, but an existing row with the same key is reused instead of rejected,
     * and each field is written whether or not it is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(JsonAnswers.class);
        long tableNativePtr = table.getNativePtr();
        JsonAnswersColumnInfo columnInfo = (JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class);
        long pkColumnIndex = columnInfo.jsonAnswerUUIDIndex;
        while (objects.hasNext()) {
            JsonAnswers object = (JsonAnswers) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$jsonAnswerUUID();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Unlike insert, a match simply becomes the target row; only an absent key creates a
            // new row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$jsonQuestionsUUID = object.realmGet$jsonQuestionsUUID();
            if (realmGet$jsonQuestionsUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, realmGet$jsonQuestionsUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, false);
            }
            String realmGet$response = object.realmGet$response();
            if (realmGet$response != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseIndex, rowIndex, realmGet$response, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseIndex, rowIndex, false);
            }
            Date realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
        }
    }

    /**
     * Single-object form of the bulk insert: returns the row key, reusing it for a live proxy from
     * the same realm path and throwing on an existing key otherwise.
     */
    public static long insert(Realm realm, JsonAnswers object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JsonAnswers.class);
        long tableNativePtr = table.getNativePtr();
        JsonAnswersColumnInfo columnInfo = (JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class);
        long pkColumnIndex = columnInfo.jsonAnswerUUIDIndex;
        String primaryKeyValue = object.realmGet$jsonAnswerUUID();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$jsonQuestionsUUID = object.realmGet$jsonQuestionsUUID();
        if (realmGet$jsonQuestionsUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, realmGet$jsonQuestionsUUID, false);
        }
        String realmGet$response = object.realmGet$response();
        if (realmGet$response != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseIndex, rowIndex, realmGet$response, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Single-object form of the bulk insertOrUpdate: returns the row key, reusing a matching row
     * and writing every field, including nulls, onto it.
     */
    public static long insertOrUpdate(Realm realm, JsonAnswers object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(JsonAnswers.class);
        long tableNativePtr = table.getNativePtr();
        JsonAnswersColumnInfo columnInfo = (JsonAnswersColumnInfo) realm.getSchema().getColumnInfo(JsonAnswers.class);
        long pkColumnIndex = columnInfo.jsonAnswerUUIDIndex;
        String primaryKeyValue = object.realmGet$jsonAnswerUUID();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$jsonQuestionsUUID = object.realmGet$jsonQuestionsUUID();
        if (realmGet$jsonQuestionsUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, realmGet$jsonQuestionsUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jsonQuestionsUUIDIndex, rowIndex, false);
        }
        String realmGet$response = object.realmGet$response();
        if (realmGet$response != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseIndex, rowIndex, realmGet$response, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseIndex, rowIndex, false);
        }
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        return rowIndex;
    }
}
