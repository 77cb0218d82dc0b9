/*
 * Maps the LockedTask model onto a Realm table with five columns: a string primary key taskUUID,
 * three required strings and a required boolean. Each proxy instance is bound to one row through
 * its ProxyState, and its realmGet$/realmSet$ accessors read and write that row using the column
 * keys held in LockedTaskColumnInfo. The static helpers turn outside data into rows: JSON objects
 * and streams, unmanaged objects copied through copyOrUpdate, copy and updateExisting, and bulk
 * writes through insert and insertOrUpdate, which use native table calls and identity caches. Each
 * proxy built here with new is constructed only after BaseRealm.objectContext is set, because the
 * proxy takes its realm, row and column info from that thread-local context, which is cleared
 * afterward.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.taskmanagement.LockedTask;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy extends LockedTask
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the five LockedTask properties, looked up once by name in
     * the schema so that accessors never resolve names on each call.
     */
    static final class LockedTaskColumnInfo extends ColumnInfo {
        long taskUUIDIndex;
        long storeUUIDIndex;
        long activityIndex;
        long nameIndex;
        long isFormlessIndex;

        LockedTaskColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five addColumnDetails calls below; adding a field means raising it
            // and adding a matching column lookup and a line in copy.
            super(5);
            // Looks up the schema entry named "LockedTask", the same internal name that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LockedTask");
            this.taskUUIDIndex = addColumnDetails("taskUUID", "taskUUID", objectSchemaInfo);
            this.storeUUIDIndex = addColumnDetails("storeUUID", "storeUUID", objectSchemaInfo);
            this.activityIndex = addColumnDetails("activity", "activity", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isFormlessIndex = addColumnDetails("isFormless", "isFormless", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LockedTaskColumnInfo src = (LockedTaskColumnInfo) rawSrc;
            final LockedTaskColumnInfo dst = (LockedTaskColumnInfo) rawDst;
            dst.taskUUIDIndex = src.taskUUIDIndex;
            dst.storeUUIDIndex = src.storeUUIDIndex;
            dst.activityIndex = src.activityIndex;
            dst.nameIndex = src.nameIndex;
            dst.isFormlessIndex = src.isFormlessIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this single shared
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it together with
     * proxyState.
     */
    private LockedTaskColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields, all taken from the
     * thread-local context.
     */
    private ProxyState<LockedTask> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run,
     * reading the context that the callers here set just before new. Marking construction finished
     * ends the phase in which the setters only write default values.
     */
    com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds at most once per instance: after proxyState exists, later calls keep the first row
        // and realm instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context; its column info, realm, row, default-value flag and
        // excluded fields become this proxy's state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LockedTaskColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LockedTask>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$taskUUID() {
        proxyState.getRealm$realm().f();
        // Reads straight from the bound row by the cached column key; no field value is held on
        // the proxy itself.
        return proxyState.getRow$realm().getString(columnInfo.taskUUIDIndex);
    }

    @Override
    public void realmSet$taskUUID(String value) {
        // During construction the primary key stays as the row already holds it, and the passed
        // value is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            return;
        }

        // Outside construction every call throws after f(), even when value equals the stored key.
        proxyState.getRealm$realm().f();
        // Primary key field 'taskUUID' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'taskUUID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$storeUUID() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.storeUUIDIndex);
    }

    @Override
    public void realmSet$storeUUID(String value) {
        // Calls made during construction are dropped unless the context's acceptDefaultValue flag
        // is true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeUUID' to null.");
            }
            // Writes through the table by the row's object key; the trailing true marks the write
            // as a default value rather than a user edit.
            row.getTable().setString(columnInfo.storeUUIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        // Null is rejected in both paths because the schema marks storeUUID as required.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'storeUUID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.storeUUIDIndex, value);
    }

    @Override
    public String realmGet$activity() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.activityIndex);
    }

    @Override
    public void realmSet$activity(String value) {
        // Follows the same construction and null rules as realmSet$storeUUID, applied to the
        // activity column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
            }
            row.getTable().setString(columnInfo.activityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'activity' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.activityIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same construction and null rules as realmSet$storeUUID, applied to the name
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public boolean realmGet$isFormless() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFormlessIndex);
    }

    @Override
    public void realmSet$isFormless(boolean value) {
        // A primitive boolean cannot be null, so unlike the string setters neither path has a null
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFormlessIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.isFormlessIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table: internal name "LockedTask", not embedded, with 5 persisted
        // and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LockedTask", false, 5, 0);

        // The three flags after the type mark taskUUID as primary key, not indexed, and required;
        // the other four properties differ only in not being the primary key.
        builder.addPersistedProperty("", "taskUUID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "storeUUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "activity", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isFormless", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built from the realm's actual schema, so the column keys come from the open file rather than
     * from expectedObjectSchemaInfo.
     */
    public static LockedTaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LockedTaskColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LockedTask";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LockedTask";
    }

    /**
     * Builds or updates a managed LockedTask from a JSONObject. With update true and a non-null
     * "taskUUID", an existing row with that key is wrapped; otherwise a new object is created with
     * the key from JSON, and a JSON without the "taskUUID" name throws IllegalArgumentException.
     * Afterward only names present in the JSON are written, so absent fields keep the row's
     * current or default values.
     */
    public static LockedTask createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LockedTask.class);
            // Takes the key column from the realm's own schema, since no ColumnInfo is passed in
            // here.
            long pkColumnIndex = ((LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class)).taskUUIDIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("taskUUID")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("taskUUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so it is set
                // just before new and cleared in finally even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false disables default values, so setter calls made during construction
                    // leave the existing row untouched until the JSON fields below are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LockedTask.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() is also true for a name mapped to JSON null, so that case reaches the null
            // branch and passes a null primary key to createObjectInternal.
            if (json.has("taskUUID")) {
                if (json.isNull("taskUUID")) {
                    // The true lets default values be written while the new object is under
                    // construction.
                    obj = (io.realm.com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy) realm.createObjectInternal(LockedTask.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy) realm.createObjectInternal(LockedTask.class, json.getString("taskUUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskUUID'.");
            }
        }

        // A JSON null is passed on as null, which realmSet$storeUUID answers with
        // IllegalArgumentException since the column is required; the same holds for activity and
        // name below.
        if (json.has("storeUUID")) {
            if (json.isNull("storeUUID")) {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$storeUUID(null);
            } else {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$storeUUID((String) json.getString("storeUUID"));
            }
        }
        if (json.has("activity")) {
            if (json.isNull("activity")) {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$activity(null);
            } else {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$activity((String) json.getString("activity"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // isFormless is a primitive, so a JSON null is rejected here instead of being handed to
        // the setter.
        if (json.has("isFormless")) {
            if (json.isNull("isFormless")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFormless' to null.");
            } else {
                ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$isFormless((boolean) json.getBoolean("isFormless"));
            }
        }
        // The returned proxy is managed, so every write above has already gone to the row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LockedTask, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same taskUUID is updated instead of
     * duplicated. Unknown names are skipped, and a name that repeats overwrites its earlier value.
     * The primary key check runs only after the whole object has been consumed.
     */
    @TargetApi(11)
    public static LockedTask createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on an unmanaged object first; nothing reaches the realm until the
        // final copy.
        final LockedTask obj = new LockedTask();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("taskUUID")) {
                // A null token must still be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$taskUUID(null);
                } else {
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$taskUUID((String) reader.nextString());
                }
                // Set even for a null key, so the check after the loop only catches a missing
                // name, never a null value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("storeUUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$storeUUID(null);
                } else {
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$storeUUID((String) reader.nextString());
                }
            } else if (name.equals("activity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$activity(null);
                } else {
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$activity((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("isFormless")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFormless' to null.");
                } else {
                    ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) obj).realmSet$isFormless((boolean) reader.nextBoolean());
                }
            } else {
                // Names outside the five fields are skipped together with their values, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after endObject, so the reader has already passed the whole object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskUUID'.");
        }
        // copyToRealmOrUpdate uses taskUUID to choose between updating a matching row and
        // inserting a new one, and returns the managed copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing the realm, row and column info in the
     * thread-local context for the constructor to read. The false disables default values, so the
     * row's stored data is kept as it is.
     */
    static com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LockedTask.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy proxyObject = new com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed LockedTask for object: the object itself if it already lives in a
     * non-frozen realm at the same path, the cached copy if this import already handled it, the
     * updated existing row when update is true and taskUUID matches, or a new copy otherwise.
     * cache maps source objects to their managed proxies so the same source is never written
     * twice.
     */
    public static LockedTask copyOrUpdate(Realm realm, LockedTaskColumnInfo columnInfo, LockedTask object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when managed by the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy parent = (RealmObjectProxy) object;
            if (parent.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = parent.realmGet$proxyState().getRealm$realm();
                // A managed object whose realm's b differs from this realm's b is refused
                // outright.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this file, so it is returned
                // uncopied; a different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source handled earlier in the same operation returns its earlier result, which also
        // stops repeated references from being written twice.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (LockedTask) realmObject;
        }

        com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(LockedTask.class);
            long pkColumnIndex = columnInfo.taskUUIDIndex;
            // Looks up the row by the source's taskUUID; a miss turns the call into a plain copy
            // by clearing update.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$taskUUID());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The false keeps the found row's values during construction; updateExisting
                    // then overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy();
                    // Cached before updateExisting runs, so any later reference to the same source
                    // resolves to this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update is still true only when a matching row was found and realmObjectCopy is bound to
        // it.
        return (update) ? updateExisting(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject through an OsObjectBuilder, wraps that
     * row in a proxy and records it in cache under the source object.
     */
    public static LockedTask copy(Realm realm, LockedTaskColumnInfo columnInfo, LockedTask newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LockedTask) realmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LockedTask.class), flags);

        builder.addString(columnInfo.taskUUIDIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$taskUUID());
        builder.addString(columnInfo.storeUUIDIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$storeUUID());
        builder.addString(columnInfo.activityIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$activity());
        builder.addString(columnInfo.nameIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$name());
        builder.addBoolean(columnInfo.isFormlessIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$isFormless());

        // All five values are sent in one builder call, so the row is created with its primary key
        // and fields together.
        UncheckedRow row = builder.createNewObject();
        com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native calls and returns its row key, without
     * building a proxy. A non-frozen managed object at the same path just returns its existing
     * key; an existing row with the same taskUUID leads to
     * Table.throwDuplicatePrimaryKeyException. Null strings are skipped, leaving those columns as
     * the new row received them.
     */
    public static long insert(Realm realm, LockedTask object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LockedTask.class);
        // The native pointer lets the field writes below call Table's static native setters
        // directly.
        long tableNativePtr = table.getNativePtr();
        LockedTaskColumnInfo columnInfo = (LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class);
        long pkColumnIndex = columnInfo.taskUUIDIndex;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$taskUUID();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so createRowWithPrimaryKey is called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded right after the row exists and before the field writes.
        cache.put(object, rowIndex);
        String realmGet$storeUUID = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$storeUUID();
        if (realmGet$storeUUID != null) {
            // The trailing false marks each write as a real value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, realmGet$storeUUID, false);
        }
        String realmGet$activity = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$activity();
        if (realmGet$activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIndex, rowIndex, realmGet$activity, false);
        }
        String realmGet$name = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormlessIndex, rowIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$isFormless(), false);
        return rowIndex;
    }

    /**
     * Performs the same per-object steps as the single insert, but resolves the table, native
     * pointer and column info once for the whole iterator. Sources already in cache are skipped,
     * so an object that appears twice is written once; non-frozen managed objects at the same path
     * are only cached with their existing row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LockedTask.class);
        long tableNativePtr = table.getNativePtr();
        LockedTaskColumnInfo columnInfo = (LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class);
        long pkColumnIndex = columnInfo.taskUUIDIndex;
        LockedTask object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only LockedTask instances; anything else
            // throws ClassCastException.
            object = (LockedTask) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$taskUUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Unlike insertOrUpdate, a matching key here stops the whole batch at this object,
                // after earlier objects were already written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$storeUUID = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$storeUUID();
            if (realmGet$storeUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, realmGet$storeUUID, false);
            }
            String realmGet$activity = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$activity();
            if (realmGet$activity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityIndex, rowIndex, realmGet$activity, false);
            }
            String realmGet$name = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormlessIndex, rowIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$isFormless(), false);
        }
    }

    /**
     * Works like insert, except that a row with a matching taskUUID is reused and overwritten
     * instead of raising a duplicate error, and null strings are written with nativeSetNull
     * instead of being skipped, so every column ends up reflecting the source. Example: a source
     * with taskUUID "t1" when "t1" already exists rewrites that row's other four columns and
     * returns its key.
     */
    public static long insertOrUpdate(Realm realm, LockedTask object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LockedTask.class);
        long tableNativePtr = table.getNativePtr();
        LockedTaskColumnInfo columnInfo = (LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class);
        long pkColumnIndex = columnInfo.taskUUIDIndex;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$taskUUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row; a hit falls through and the existing row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$storeUUID = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$storeUUID();
        if (realmGet$storeUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, realmGet$storeUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, false);
        }
        String realmGet$activity = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$activity();
        if (realmGet$activity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIndex, rowIndex, realmGet$activity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityIndex, rowIndex, false);
        }
        String realmGet$name = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormlessIndex, rowIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$isFormless(), false);
        return rowIndex;
    }

    /**
     * Uses the same per-object logic as the single insertOrUpdate, with the table, pointer and
     * column lookups hoisted out of the loop; cache hits and same-path managed objects are skipped
     * as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LockedTask.class);
        long tableNativePtr = table.getNativePtr();
        LockedTaskColumnInfo columnInfo = (LockedTaskColumnInfo) realm.getSchema().getColumnInfo(LockedTask.class);
        long pkColumnIndex = columnInfo.taskUUIDIndex;
        LockedTask object = null;
        while (objects.hasNext()) {
            object = (LockedTask) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$taskUUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$storeUUID = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$storeUUID();
            if (realmGet$storeUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, realmGet$storeUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUUIDIndex, rowIndex, false);
            }
            String realmGet$activity = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$activity();
            if (realmGet$activity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityIndex, rowIndex, realmGet$activity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityIndex, rowIndex, false);
            }
            String realmGet$name = ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFormlessIndex, rowIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) object).realmGet$isFormless(), false);
        }
    }

    /**
     * Copies a managed LockedTask into a plain unmanaged instance, returning null for a null
     * source or beyond maxDepth. cache records the shallowest depth at which each source was
     * copied: meeting it again at the same or a deeper level returns the existing copy, while a
     * shallower visit refills that copy and lowers minDepth. Example: first seen at depth 2 and
     * later at depth 1, the copy is reused, refilled and minDepth becomes 1.
     */
    public static LockedTask createDetachedCopy(LockedTask realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LockedTask unmanagedObject;
        if (cachedObject == null) {
            // Registered with the current depth before its fields are filled in.
            unmanagedObject = new LockedTask();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LockedTask) cachedObject.object;
            }
            unmanagedObject = (LockedTask) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) unmanagedObject).realmSet$taskUUID(((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) realmObject).realmGet$taskUUID());
        ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) unmanagedObject).realmSet$storeUUID(((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) realmObject).realmGet$storeUUID());
        ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) unmanagedObject).realmSet$activity(((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) realmObject).realmGet$activity());
        ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) unmanagedObject).realmSet$name(((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) realmObject).realmGet$name());
        ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) unmanagedObject).realmSet$isFormless(((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) realmObject).realmGet$isFormless());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all five values from newObject through
     * OsObjectBuilder.updateExistingTopLevelObject, then returns realmObject, the proxy already
     * bound to that row.
     */
    static LockedTask updateExisting(Realm realm, LockedTaskColumnInfo columnInfo, LockedTask realmObject, LockedTask newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LockedTask.class), flags);
        builder.addString(columnInfo.taskUUIDIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$taskUUID());
        builder.addString(columnInfo.storeUUIDIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$storeUUID());
        builder.addString(columnInfo.activityIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$activity());
        builder.addString(columnInfo.nameIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$name());
        builder.addBoolean(columnInfo.isFormlessIndex, ((com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxyInterface) newObject).realmGet$isFormless());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row is no longer valid instead of reading it;
     * otherwise lists each field as {name:value}, e.g. LockedTask =
     * proxy[{taskUUID:t1},{storeUUID:s1},{activity:a},{name:n},{isFormless:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LockedTask = proxy[");
        stringBuilder.append("{taskUUID:");
        stringBuilder.append(realmGet$taskUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUUID:");
        stringBuilder.append(realmGet$storeUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity:");
        stringBuilder.append(realmGet$activity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFormless:");
        stringBuilder.append(realmGet$isFormless());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and row key, the same identity that equals compares;
     * field values are left out, so editing a row keeps its hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example key 1
        // gives 1, and key 4294967297 gives 1 XOR 1, which is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row key in the same table of the same
     * file, with matching frozen state and the same sharedRealm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only another proxy of this exact class can be equal, never an
        // unmanaged LockedTask.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy aLockedTask = (com_evnetra_neofrogmi_models_taskmanagement_LockedTaskRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLockedTask.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are unequal, even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLockedTask.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aLockedTask.proxyState.getRow$realm().getObjectKey();
    }
}
