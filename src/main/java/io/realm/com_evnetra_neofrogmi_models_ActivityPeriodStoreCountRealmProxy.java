/*
 * Binds the ActivityPeriodStoreCount model to a Realm table with three columns: store_uuid and
 * remote_execution_uuid strings, which may be null, and a required integer count. Static methods
 * create rows from plain objects, from JSON objects or from a JSON stream, and copy a managed row
 * back into a plain object. Instances act as live views whose getters and setters go straight to
 * the row through the column keys held in the column info. The factory method a fills the shared
 * object context before constructing a proxy and clears it afterwards, and
 * realm$injectObjectContext reads that context to set up the proxy's state.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount;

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

public class com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy extends ActivityPeriodStoreCount
    implements RealmObjectProxy {

    /**
     * Holds the column keys used by every read and write: a for store_uuid, b for count and c for
     * remote_execution_uuid, each set in the constructor from the schema entry named beside it.
     */
    static final class ActivityPeriodStoreCountColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;

        ActivityPeriodStoreCountColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityPeriodStoreCount");
            this.a = this.b("store_uuid", "store_uuid", objectSchemaInfo);
            this.b = this.b("count", "count", objectSchemaInfo);
            this.c = this.b("remote_execution_uuid", "remote_execution_uuid", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final ActivityPeriodStoreCountColumnInfo srcInfo = (ActivityPeriodStoreCountColumnInfo) src;
            final ActivityPeriodStoreCountColumnInfo dstInfo = (ActivityPeriodStoreCountColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * These two fields stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences them.
     */
    private ActivityPeriodStoreCountColumnInfo columnInfo;
    private ProxyState<ActivityPeriodStoreCount> proxyState;
    /**
     * Built once when the class initializes; getExpectedObjectSchemaInfo returns it unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be set when this runs, or the call throws NullPointerException. Once
     * it is marked finished, setters take their normal path instead of the under-construction
     * branch.
     */
    com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled before the constructor so
     * realm$injectObjectContext can read the realm, row and column info from it. It is cleared
     * afterwards so a later, unrelated construction does not pick up these values. Passing false
     * means any setter call made while the proxy is still under construction is ignored rather
     * than written.
     */
    static com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(ActivityPeriodStoreCount.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy obj = new com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ActivityPeriodStoreCount copy(Realm realm, ActivityPeriodStoreCountColumnInfo columnInfo, ActivityPeriodStoreCount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps plain source objects to their managed copies, so an object reached twice
        // in one copy operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityPeriodStoreCount) cachedRealmObject;
        }

        Table table = realm.v(ActivityPeriodStoreCount.class);
        // All three values are collected on the builder, and the row is created only after that.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.a, newObject.realmGet$store_uuid());
        builder.addInteger(columnInfo.b, newObject.realmGet$count());
        builder.addString(columnInfo.c, newObject.realmGet$remote_execution_uuid());

        com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy realmObjectCopy = a(realm, builder.createNewObject());
        // Registered after creation so later references to the same source return this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static ActivityPeriodStoreCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityPeriodStoreCountColumnInfo(schemaInfo);
    }

    public static ActivityPeriodStoreCount copyOrUpdate(Realm realm, ActivityPeriodStoreCountColumnInfo columnInfo, ActivityPeriodStoreCount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a live, unfrozen Realm is returned as it is when that Realm
        // has the same path. It is rejected with IllegalArgumentException when otherRealm.b
        // differs from realm.b. Frozen and unmanaged objects fall through to copying.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked here as well as in copy, so a source already copied during this operation
        // returns its existing managed copy.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (ActivityPeriodStoreCount) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivityPeriodStoreCount createDetachedCopy(ActivityPeriodStoreCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. With maxDepth 1, a call at currentDepth 2 yields
        // null, while depths 0 and 1 produce copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityPeriodStoreCount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityPeriodStoreCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. A hit at the
            // same or a deeper depth reuses the earlier copy. A hit at a shallower depth, say 1
            // after an earlier copy at 3, lowers minDepth to 1 and refills the same plain object
            // below.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityPeriodStoreCount) cachedObject.object;
            }
            unmanagedObject = (ActivityPeriodStoreCount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; a plain ActivityPeriodStoreCount makes this
        // cast throw ClassCastException.
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$store_uuid(realmObject.realmGet$store_uuid());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$remote_execution_uuid(realmObject.realmGet$remote_execution_uuid());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for three persisted properties and no computed ones. For each property the three
        // flags are primary key, indexed and required, so only count is required, and neither
        // string column is a key or indexed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityPeriodStoreCount", false, 3, 0);
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.addPersistedProperty("", "store_uuid",
                fieldType,
                false, false, false);
        }
        {
            RealmFieldType fieldType = RealmFieldType.INTEGER;
            builder.addPersistedProperty("", "count",
                fieldType,
                false, false, true);
        }
        {
            RealmFieldType fieldType = RealmFieldType.STRING;
            builder.addPersistedProperty("", "remote_execution_uuid",
                fieldType,
                false, false, false);
        }
        return builder.build();
    }

    public static ActivityPeriodStoreCount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object is created first and then filled. Keys absent from json leave their
        // columns as the new row holds them.
        ActivityPeriodStoreCount obj = (ActivityPeriodStoreCount) realm.u(ActivityPeriodStoreCount.class, true, excludeFields);
        if (json.has("store_uuid")) {
            if (json.isNull("store_uuid")) {
                obj.realmSet$store_uuid(null);
            } else {
                obj.realmSet$store_uuid((String) json.getString("store_uuid"));
            }
        }
        // An explicit null for count is rejected because the column is required. A value that
        // cannot be read as a number makes getInt throw JSONException.
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("remote_execution_uuid")) {
            if (json.isNull("remote_execution_uuid")) {
                obj.realmSet$remote_execution_uuid(null);
            } else {
                obj.realmSet$remote_execution_uuid((String) json.getString("remote_execution_uuid"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityPeriodStoreCount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected in a plain object and written to the Realm only by the copyToRealm
        // call at the end, so an exception part-way through the stream adds no row.
        ActivityPeriodStoreCount obj = new ActivityPeriodStoreCount();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("store_uuid")) {
                // skipValue consumes the null token, so the reader is positioned at the next name
                // before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$store_uuid(null);
                } else {
                    obj.realmSet$store_uuid((String) reader.nextString());
                }
            } else if (name.equals("count")) {
                // count is required, so a JSON null here ends parsing with
                // IllegalArgumentException. nextInt throws for a value it cannot read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("remote_execution_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$remote_execution_uuid(null);
                } else {
                    obj.realmSet$remote_execution_uuid((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whatever its type, so extra keys are
                // ignored. If a name repeats, the later value overwrites the earlier one.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static long insert(Realm realm, ActivityPeriodStoreCount object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm with this path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(ActivityPeriodStoreCount.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodStoreCountColumnInfo columnInfo = (ActivityPeriodStoreCountColumnInfo) realm.getSchema().c(ActivityPeriodStoreCount.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers sharing this map see the
        // object as inserted.
        cache.put(object, objKey);
        String realmGet$store_uuid = object.realmGet$store_uuid();
        // A null string is not written, which leaves the new row's default for that column;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$store_uuid, false);
        }
        // count is always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$count(), false);
        String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
        if (realmGet$remote_execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$remote_execution_uuid, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, ActivityPeriodStoreCount object, Map<RealmModel, Long> cache) {
        // Uses the same shortcut as insert for objects already managed here. Otherwise a new row
        // is created on every call, and no existing row is looked up.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(ActivityPeriodStoreCount.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodStoreCountColumnInfo columnInfo = (ActivityPeriodStoreCountColumnInfo) realm.getSchema().c(ActivityPeriodStoreCount.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$store_uuid = object.realmGet$store_uuid();
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$store_uuid, false);
        } else {
            // Unlike insert, a null value is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.a, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$count(), false);
        String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
        if (realmGet$remote_execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$remote_execution_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once and reused for every
        // object in the loop.
        Table table = realm.v(ActivityPeriodStoreCount.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodStoreCountColumnInfo columnInfo = (ActivityPeriodStoreCountColumnInfo) realm.getSchema().c(ActivityPeriodStoreCount.class);
        ActivityPeriodStoreCount object = null;
        while (objects.hasNext()) {
            object = (ActivityPeriodStoreCount) objects.next();
            // Objects already in the cache, including repeats in the iterator, are skipped, so
            // each distinct object yields at most one row. For example, iterating x, y, x writes
            // two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            // For objects already managed by this Realm, only the existing key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$store_uuid = object.realmGet$store_uuid();
            if (realmGet$store_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$store_uuid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$count(), false);
            String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
            if (realmGet$remote_execution_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$remote_execution_uuid, false);
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(ActivityPeriodStoreCount.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodStoreCountColumnInfo columnInfo = (ActivityPeriodStoreCountColumnInfo) realm.getSchema().c(ActivityPeriodStoreCount.class);
        ActivityPeriodStoreCount object = null;
        while (objects.hasNext()) {
            object = (ActivityPeriodStoreCount) objects.next();
            // Follows the same skipping rules as the batch insert above; the difference is that
            // null strings are written as explicit nulls.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$store_uuid = object.realmGet$store_uuid();
            if (realmGet$store_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$store_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$count(), false);
            String realmGet$remote_execution_uuid = object.realmGet$remote_execution_uuid();
            if (realmGet$remote_execution_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c, objKey, realmGet$remote_execution_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c, objKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. Once proxyState is set, later calls return without touching
        // the context.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Every value comes from the shared context that method a filled just before constructing
        // this proxy.
        this.columnInfo = (ActivityPeriodStoreCountColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<ActivityPeriodStoreCount>(this);
        proxyState.setRealm$realm(objectContext.a());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$store_uuid(String value) {
        // While the proxy is under construction, a write is dropped unless the context allowed
        // default values. When they are allowed, it goes to the table directly using the row's
        // object key. Proxies made by method a pass false, so such writes are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.a, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.a, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.a);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.a, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        proxyState.getRealm$realm().f();
        // The column holds a long, and the cast keeps its low 32 bits. This class writes count
        // only from int values, so those values come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.b);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.b, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remote_execution_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$remote_execution_uuid(String value) {
        // Follows the same construction and null rules as realmSet$store_uuid, using column key c.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.c, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy that = (com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = that.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies of one row read at different versions from being equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = that.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != that.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 0x100000002, key >>> 32 is 1, the XOR gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ActivityPeriodStoreCount =
        // proxy[{store_uuid:s1},{count:5},{remote_execution_uuid:null}], with null strings printed
        // as the text null.
        StringBuilder stringBuilder = new StringBuilder("ActivityPeriodStoreCount = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("store_uuid");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$store_uuid() != null ? realmGet$store_uuid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("count");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$count());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("remote_execution_uuid");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$remote_execution_uuid() != null ? realmGet$remote_execution_uuid() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Matches the schema name used in createExpectedObjectSchemaInfo and in the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "ActivityPeriodStoreCount";
    }

    /**
     * Exposes the same schema name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityPeriodStoreCount";
    }
}
