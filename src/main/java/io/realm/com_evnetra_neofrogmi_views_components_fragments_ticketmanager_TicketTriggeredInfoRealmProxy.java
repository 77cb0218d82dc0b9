/*
 * Backs the TicketTriggeredInfo model with a database row. The proxy reads and writes seven
 * columns, six nullable strings and one required integer, using column keys held in
 * TicketTriggeredInfoColumnInfo and a ProxyState that binds it to a Realm and a row. Static
 * helpers build the expected schema, create objects from JSON objects or streams, copy unmanaged
 * objects into a Realm, insert rows directly through native table calls, and make detached
 * unmanaged copies. Proxies here are built by newProxyInstance, which must load the thread-local
 * object context before construction and clear it afterwards. Equality and hashing use the Realm
 * path, table name and object key, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so callers can use it as a TicketTriggeredInfo while every accessor goes
 * to the row. It implements RealmObjectProxy so the static helpers can recognise managed instances
 * with instanceof.
 */
public class com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy extends TicketTriggeredInfo
    implements RealmObjectProxy {

    /**
     * Holds the table column key for each persisted field, looked up by name from the live schema,
     * so accessors never depend on fixed column positions; super(7) sizes it for the seven fields
     * declared here.
     */
    static final class TicketTriggeredInfoColumnInfo extends ColumnInfo {
        long closedByIndex;
        long questionTextIndex;
        long commentsIndex;
        long questionImagesIndex;
        long answerTextIndex;
        long accomplishmentIndex;
        long activityNameIndex;

        TicketTriggeredInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The lookup uses the internal class name, which must stay equal to the name in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketTriggeredInfo");
            // Each call registers the field under both its Java and internal name, which are the
            // same here. It returns the column key that the accessors and the bulk writers pass to
            // Row and Table.
            this.closedByIndex = addColumnDetails("closed_by", "closed_by", objectSchemaInfo);
            this.questionTextIndex = addColumnDetails("question_text", "question_text", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.questionImagesIndex = addColumnDetails("question_images", "question_images", objectSchemaInfo);
            this.answerTextIndex = addColumnDetails("answer_text", "answer_text", objectSchemaInfo);
            this.accomplishmentIndex = addColumnDetails("accomplishment", "accomplishment", objectSchemaInfo);
            this.activityNameIndex = addColumnDetails("activityName", "activityName", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TicketTriggeredInfoColumnInfo srcInfo = (TicketTriggeredInfoColumnInfo) src;
            final TicketTriggeredInfoColumnInfo dstInfo = (TicketTriggeredInfoColumnInfo) dst;
            dstInfo.closedByIndex = srcInfo.closedByIndex;
            dstInfo.questionTextIndex = srcInfo.questionTextIndex;
            dstInfo.commentsIndex = srcInfo.commentsIndex;
            dstInfo.questionImagesIndex = srcInfo.questionImagesIndex;
            dstInfo.answerTextIndex = srcInfo.answerTextIndex;
            dstInfo.accomplishmentIndex = srcInfo.accomplishmentIndex;
            dstInfo.activityNameIndex = srcInfo.activityNameIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, so no accessor may run
     * before that call.
     */
    private TicketTriggeredInfoColumnInfo columnInfo;
    private ProxyState<TicketTriggeredInfo> proxyState;

    com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy() {
        // proxyState has no initializer, so this line needs realm$injectObjectContext to have run
        // already. Marking construction finished moves the setters from their under-construction
        // branch to normal checked row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a second call keeps the first Realm and row and
        // does not pick up a later thread-local context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before constructing the
        // proxy. The Realm, row, column keys, default-value flag and excluded fields all come from
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TicketTriggeredInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TicketTriggeredInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$closed_by() {
        // Every getter first checks that the owning Realm is still valid and then reads straight
        // from the row. Values therefore reflect the stored state at the moment of the call, with
        // no field cache.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.closedByIndex);
    }

    @Override
    public void realmSet$closed_by(String value) {
        // While the proxy is still being built, a write is dropped unless the context accepts
        // default values. newProxyInstance passes false, so proxies made there leave their row
        // untouched during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table, not the row accessor, and the trailing true marks the
                // value as a default rather than an ordinary change.
                row.getTable().setNull(columnInfo.closedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.closedByIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction a write needs a valid Realm. A null clears the column, which is
        // allowed because the schema does not mark this string as required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closedByIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.closedByIndex, value);
        }
    }

    @Override
    public String realmGet$question_text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTextIndex);
    }

    @Override
    public void realmSet$question_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionTextIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
        }
    }

    @Override
    public String realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentsIndex);
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentsIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentsIndex, value);
        }
    }

    @Override
    public String realmGet$question_images() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionImagesIndex);
    }

    @Override
    public void realmSet$question_images(String value) {
        // Same two-phase write as realmSet$closed_by, applied to the question_images column; the
        // other string setters follow this pattern too.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionImagesIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questionImagesIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionImagesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.questionImagesIndex, value);
        }
    }

    @Override
    public String realmGet$answer_text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerTextIndex);
    }

    @Override
    public void realmSet$answer_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.answerTextIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerTextIndex, value);
        }
    }

    /**
     * The column holds a 64-bit integer, but this accessor exposes it as an int.
     */
    @Override
    public int realmGet$accomplishment() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing cast keeps only the low 32 bits. For example, a stored 4294967297 (2^32 +
        // 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.accomplishmentIndex);
    }

    @Override
    public void realmSet$accomplishment(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // There is no null branch because the int parameter cannot be null and the column is
            // required.
            row.getTable().setLong(columnInfo.accomplishmentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.accomplishmentIndex, value);
    }

    @Override
    public String realmGet$activityName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activityNameIndex);
    }

    @Override
    public void realmSet$activityName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activityNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activityNameIndex, value);
        }
    }

    /**
     * Declares the schema this class expects. The counts given to the builder, 7 persisted and 0
     * computed properties, must match the addPersistedProperty calls below. No property is a
     * primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TicketTriggeredInfo", false, 7, 0);
        builder.addPersistedProperty("", "closed_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "question_text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "question_images", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answer_text", RealmFieldType.STRING, false, false, false);
        // The final true marks accomplishment as required, which is why both JSON readers reject a
        // null for it instead of storing one.
        builder.addPersistedProperty("", "accomplishment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "activityName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TicketTriggeredInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketTriggeredInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME and the schema
     * builder, and all three must stay equal.
     */
    public static String getSimpleClassName() {
        return "TicketTriggeredInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TicketTriggeredInfo";
    }

    /**
     * Creates a new managed object first and then sets only the keys present in json. Absent keys
     * keep whatever the new row got on creation. Nulls are stored as null except for
     * accomplishment, which throws. Each call creates a new row.
     */
    public static TicketTriggeredInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument lets the new object accept default values. The proxy has finished
        // construction when it is returned, so the setter calls below write straight to its row.
        TicketTriggeredInfo obj = realm.createObjectInternal(TicketTriggeredInfo.class, true, Collections.<String>emptyList());
        if (json.has("closed_by")) {
            if (json.isNull("closed_by")) {
                obj.realmSet$closed_by(null);
            } else {
                obj.realmSet$closed_by(json.getString("closed_by"));
            }
        }
        if (json.has("question_text")) {
            if (json.isNull("question_text")) {
                obj.realmSet$question_text(null);
            } else {
                obj.realmSet$question_text(json.getString("question_text"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                obj.realmSet$comments(null);
            } else {
                obj.realmSet$comments(json.getString("comments"));
            }
        }
        if (json.has("question_images")) {
            if (json.isNull("question_images")) {
                obj.realmSet$question_images(null);
            } else {
                obj.realmSet$question_images(json.getString("question_images"));
            }
        }
        if (json.has("answer_text")) {
            if (json.isNull("answer_text")) {
                obj.realmSet$answer_text(null);
            } else {
                obj.realmSet$answer_text(json.getString("answer_text"));
            }
        }
        if (json.has("accomplishment")) {
            if (json.isNull("accomplishment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accomplishment' to null.");
            } else {
                // getInt coerces numeric JSON values: "12" becomes 12 and 12.9 becomes 12. A
                // non-numeric string throws JSONException, and fields set before this point stay
                // on the new row.
                obj.realmSet$accomplishment(json.getInt("accomplishment"));
            }
        }
        if (json.has("activityName")) {
            if (json.isNull("activityName")) {
                obj.realmSet$activityName(null);
            } else {
                obj.realmSet$activityName(json.getString("activityName"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static TicketTriggeredInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TicketTriggeredInfo obj = new TicketTriggeredInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("closed_by")) {
                // peek is needed because nextString would throw on a JSON null. skipValue consumes
                // the null token so the loop stays aligned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$closed_by(null);
                } else {
                    obj.realmSet$closed_by(reader.nextString());
                }
            } else if (name.equals("question_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question_text(null);
                } else {
                    obj.realmSet$question_text(reader.nextString());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$comments(null);
                } else {
                    obj.realmSet$comments(reader.nextString());
                }
            } else if (name.equals("question_images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question_images(null);
                } else {
                    obj.realmSet$question_images(reader.nextString());
                }
            } else if (name.equals("answer_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$answer_text(null);
                } else {
                    obj.realmSet$answer_text(reader.nextString());
                }
            } else if (name.equals("accomplishment")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, but the exception still aborts the
                    // whole object, so nothing is copied into the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accomplishment' to null.");
                } else {
                    // nextInt accepts numbers and numeric strings. A value such as 3.5, which has
                    // no exact int form, throws NumberFormatException.
                    obj.realmSet$accomplishment(reader.nextInt());
                }
            } else if (name.equals("activityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activityName(null);
                } else {
                    obj.realmSet$activityName(reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm does the actual insert. The returned object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is a live, non-frozen proxy of a Realm at the same path, and
     * throws when it belongs to a Realm on another thread. Otherwise it copies the object at most
     * once per cache.
     */
    public static TicketTriggeredInfo copyOrUpdate(Realm realm, TicketTriggeredInfoColumnInfo columnInfo, TicketTriggeredInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go on to the cache lookup and copy, even when they
        // come from this same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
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
        // The cache maps source objects to copies made earlier in the same operation, so one
        // object referenced twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketTriggeredInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all seven values in an OsObjectBuilder and creates the row in one step. The caller
     * supplies columnInfo, and its keys must belong to the table of this realm.
     */
    public static TicketTriggeredInfo copy(Realm realm, TicketTriggeredInfoColumnInfo columnInfo, TicketTriggeredInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketTriggeredInfo) cachedRealmObject;
        }

        Table table = realm.getTable(TicketTriggeredInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.closedByIndex, newObject.realmGet$closed_by());
        builder.addString(columnInfo.questionTextIndex, newObject.realmGet$question_text());
        builder.addString(columnInfo.commentsIndex, newObject.realmGet$comments());
        builder.addString(columnInfo.questionImagesIndex, newObject.realmGet$question_images());
        builder.addString(columnInfo.answerTextIndex, newObject.realmGet$answer_text());
        builder.addInteger(columnInfo.accomplishmentIndex, newObject.realmGet$accomplishment());
        builder.addString(columnInfo.activityNameIndex, newObject.realmGet$activityName());

        // Create the underlying object and cache it
        com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy under its source lets later references to the same source reuse
        // this row instead of creating another one.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building a proxy and returns
     * its object key. A live proxy from the same Realm path is not rewritten; its existing key is
     * returned.
     */
    public static long insert(Realm realm, TicketTriggeredInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TicketTriggeredInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketTriggeredInfoColumnInfo columnInfo = (TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class);
        // The key is cached before the fields are written so the caller can map this object to its
        // row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$closed_by = object.realmGet$closed_by();
        // Null strings are skipped, so the column keeps whatever the new row holds; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$closed_by != null) {
            // The trailing false marks these as ordinary writes rather than defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, objKey, realmGet$closed_by, false);
        }
        String realmGet$question_text = object.realmGet$question_text();
        if (realmGet$question_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, objKey, realmGet$question_text, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
        }
        String realmGet$question_images = object.realmGet$question_images();
        if (realmGet$question_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionImagesIndex, objKey, realmGet$question_images, false);
        }
        String realmGet$answer_text = object.realmGet$answer_text();
        if (realmGet$answer_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answer_text, false);
        }
        // accomplishment is a primitive, so it is written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentIndex, objKey, object.realmGet$accomplishment(), false);
        String realmGet$activityName = object.realmGet$activityName();
        if (realmGet$activityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityNameIndex, objKey, realmGet$activityName, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are fetched once before the
     * loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TicketTriggeredInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketTriggeredInfoColumnInfo columnInfo = (TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class);
        TicketTriggeredInfo object = null;
        while (objects.hasNext()) {
            object = (TicketTriggeredInfo) objects.next();
            // Objects already in the cache are skipped, so an iterator that repeats an object
            // creates only one row for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Live proxies from the same Realm path are recorded under their existing
                        // key and are not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$closed_by = object.realmGet$closed_by();
                if (realmGet$closed_by != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, objKey, realmGet$closed_by, false);
                }
                String realmGet$question_text = object.realmGet$question_text();
                if (realmGet$question_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, objKey, realmGet$question_text, false);
                }
                String realmGet$comments = object.realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
                }
                String realmGet$question_images = object.realmGet$question_images();
                if (realmGet$question_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionImagesIndex, objKey, realmGet$question_images, false);
                }
                String realmGet$answer_text = object.realmGet$answer_text();
                if (realmGet$answer_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answer_text, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentIndex, objKey, object.realmGet$accomplishment(), false);
                String realmGet$activityName = object.realmGet$activityName();
                if (realmGet$activityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityNameIndex, objKey, realmGet$activityName, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every null string is stored as an
     * explicit null. There is no primary key, so no existing row is looked up. A new row is
     * created for each object that is not already a proxy in this Realm.
     */
    public static long insertOrUpdate(Realm realm, TicketTriggeredInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TicketTriggeredInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketTriggeredInfoColumnInfo columnInfo = (TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$closed_by = object.realmGet$closed_by();
        if (realmGet$closed_by != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, objKey, realmGet$closed_by, false);
        } else {
            // Stores an explicit null where insert would leave the column as the new row had it.
            Table.nativeSetNull(tableNativePtr, columnInfo.closedByIndex, objKey, false);
        }
        String realmGet$question_text = object.realmGet$question_text();
        if (realmGet$question_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, objKey, realmGet$question_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, objKey, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, objKey, false);
        }
        String realmGet$question_images = object.realmGet$question_images();
        if (realmGet$question_images != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionImagesIndex, objKey, realmGet$question_images, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionImagesIndex, objKey, false);
        }
        String realmGet$answer_text = object.realmGet$answer_text();
        if (realmGet$answer_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answer_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerTextIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentIndex, objKey, object.realmGet$accomplishment(), false);
        String realmGet$activityName = object.realmGet$activityName();
        if (realmGet$activityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityNameIndex, objKey, realmGet$activityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityNameIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rule as the batch insert: repeated or
     * already-managed objects create no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TicketTriggeredInfo.class);
        long tableNativePtr = table.getNativePtr();
        TicketTriggeredInfoColumnInfo columnInfo = (TicketTriggeredInfoColumnInfo) realm.getSchema().getColumnInfo(TicketTriggeredInfo.class);
        TicketTriggeredInfo object = null;
        while (objects.hasNext()) {
            object = (TicketTriggeredInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$closed_by = object.realmGet$closed_by();
                if (realmGet$closed_by != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, objKey, realmGet$closed_by, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.closedByIndex, objKey, false);
                }
                String realmGet$question_text = object.realmGet$question_text();
                if (realmGet$question_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, objKey, realmGet$question_text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, objKey, false);
                }
                String realmGet$comments = object.realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, objKey, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, objKey, false);
                }
                String realmGet$question_images = object.realmGet$question_images();
                if (realmGet$question_images != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionImagesIndex, objKey, realmGet$question_images, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionImagesIndex, objKey, false);
                }
                String realmGet$answer_text = object.realmGet$answer_text();
                if (realmGet$answer_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerTextIndex, objKey, realmGet$answer_text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerTextIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentIndex, objKey, object.realmGet$accomplishment(), false);
                String realmGet$activityName = object.realmGet$activityName();
                if (realmGet$activityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityNameIndex, objKey, realmGet$activityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityNameIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged TicketTriggeredInfo holding the current field values, for use after the
     * Realm is closed or on another thread. The depth bounds still apply even though this class
     * has no links.
     */
    public static TicketTriggeredInfo createDetachedCopy(TicketTriggeredInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies the object and a call at depth 1
        // returns null. A null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketTriggeredInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TicketTriggeredInfo();
            // The cache entry records the depth at which the object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TicketTriggeredInfo)cachedObject.object;
            }
            // Reached only when the object is now seen shallower than before, for example first at
            // depth 2 and now at depth 0. The cached instance is refilled and minDepth drops to 0.
            unmanagedObject = (TicketTriggeredInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies each value through the managed getters, so the source Realm must still be valid
        // at this point.
        unmanagedObject.realmSet$closed_by(realmObject.realmGet$closed_by());
        unmanagedObject.realmSet$question_text(realmObject.realmGet$question_text());
        unmanagedObject.realmSet$comments(realmObject.realmGet$comments());
        unmanagedObject.realmSet$question_images(realmObject.realmGet$question_images());
        unmanagedObject.realmSet$answer_text(realmObject.realmGet$answer_text());
        unmanagedObject.realmSet$accomplishment(realmObject.realmGet$accomplishment());
        unmanagedObject.realmSet$activityName(realmObject.realmGet$activityName());

        return unmanagedObject;
    }

    /**
     * realm$injectObjectContext reads this thread-local context, so it must be set before the
     * proxy is constructed. It is cleared afterwards so a later construction on this thread cannot
     * bind to this row.
     */
    static com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting defaults and an empty list of excluded fields, so writes made
        // during construction are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TicketTriggeredInfo.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy obj = new com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, table name and object key, combined with the
     * 17/31 scheme. The key is folded to an int by XORing its high and low halves. Key 5 gives 5,
     * and key 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass instead of instanceof, so a plain unmanaged TicketTriggeredInfo
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy aTicketTriggeredInfo = (com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy)o;

        BaseRealm otherRealm = aTicketTriggeredInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        // Two proxies are equal only if they share the Realm path, frozen state, Realm version,
        // table name and object key. Proxies of one row taken at different versions are therefore
        // not equal.
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicketTriggeredInfo.proxyState.getRow$realm().getTable().getName();
        if (otherTableName == null ? tableName != null : !otherTableName.equals(tableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTicketTriggeredInfo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot read its row, so a fixed text is returned instead of calling the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TicketTriggeredInfo =
        // proxy[{closed_by:null},{question_text:Q},...,{accomplishment:3},{activityName:null}],
        // and null strings print as the word null.
        StringBuilder stringBuilder = new StringBuilder("TicketTriggeredInfo = proxy[");
        stringBuilder.append("{closed_by:");
        // Each string getter runs twice, once for the null test and once for the append, and each
        // call reads the row again.
        stringBuilder.append(realmGet$closed_by() != null ? realmGet$closed_by() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_text:");
        stringBuilder.append(realmGet$question_text() != null ? realmGet$question_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_images:");
        stringBuilder.append(realmGet$question_images() != null ? realmGet$question_images() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer_text:");
        stringBuilder.append(realmGet$answer_text() != null ? realmGet$answer_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accomplishment:");
        stringBuilder.append(realmGet$accomplishment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityName:");
        stringBuilder.append(realmGet$activityName() != null ? realmGet$activityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
