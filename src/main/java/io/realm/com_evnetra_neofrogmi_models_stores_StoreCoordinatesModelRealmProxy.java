/*
 * Bridges StoreCoordinatesModel objects to a Realm table that has two string columns, latitude and
 * longitude. Static methods bring data in: copy and copyOrUpdate build a row through
 * OsObjectBuilder, the two JSON methods parse input, and insert and insertOrUpdate write columns
 * directly through the table's native pointer. createDetachedCopy takes data back out into a plain
 * unmanaged model. Proxy instances come from newProxyInstance, which fills a per-thread object
 * context that realm$injectObjectContext reads into proxyState and columnInfo. The instance
 * accessors then work on the bound Row through the column keys in StoreCoordinatesModelColumnInfo,
 * and equality and hashing rest on the row's identity, not its values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel;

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

@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy extends com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext runs, so every
     * accessor depends on that call having happened first.
     */
    private StoreCoordinatesModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound Row, the default-value flag and the excluded fields; also
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel> proxyState;

    /**
     * Needs proxyState already set by realm$injectObjectContext from the object context that
     * newProxyInstance prepares; if it is still null, this line throws NullPointerException.
     */
    com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Makes a new managed row from a source object's two string fields, with flags handed to the
     * OsObjectBuilder. The cache maps each source to its copy, so a source met twice in one
     * operation yields one row, and the copy enters the cache only after its row exists.
     */
    public static com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel copy(Realm realm, StoreCoordinatesModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) realmObject;
        }

        Table table = realm.getTable(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeColumn, newObject.realmGet$longitude());

        // createNewObject writes both values in one step, and newProxyInstance then wraps the
        // resulting row.
        com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a managed object back into a new unmanaged StoreCoordinatesModel, and uses the cache
     * to handle an object that is reached more than once.
     */
    public static com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel createDetachedCopy(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a top-level call at depth 0 copies, while any call at depth 1 or deeper
        // returns null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) cachedObject.object;
            }
            // A visit at a shallower depth than before reuses the same unmanaged instance, refills
            // its fields and records the smaller depth. Later visits at that depth or deeper then
            // take the reuse branch above.
            unmanagedObject = (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to an existing row. The per-thread context is filled just before
     * construction and emptied just after.
     */
    static com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false makes the realmSet$ methods ignore writes made while the proxy is under
        // construction, so the row's stored values are kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy obj = new com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread cannot pick
        // up this row or this column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already live in a Realm at the same path, a cached copy
     * when this operation has already copied it, and otherwise a new row made by copy.
     */
    public static com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel copyOrUpdate(Realm realm, StoreCoordinatesModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are copied rather than returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A mismatch here stops the call with IllegalArgumentException before any row is
                // written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation resolves to its earlier copy.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StoreCoordinatesModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreCoordinatesModelColumnInfo(schemaInfo);
    }

    /**
     * This name must match ClassNameHelper.INTERNAL_CLASS_NAME and the schema lookup in
     * StoreCoordinatesModelColumnInfo.
     */
    public static String getSimpleClassName() {
        return "StoreCoordinatesModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoreCoordinatesModel";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 sizes the builder for the two persisted properties added below, and 0 is for
        // computed properties; change the 2 whenever the property list changes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 2, 0);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a managed row first, then writes each field that appears in the JSON through the
     * proxy's setters.
     */
    @SuppressWarnings("cast")
    public static com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel obj =
            (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) realm.createObjectInternal(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class, true, excludeFields);
        // An absent key leaves the field as created, and an explicit JSON null stores null. Any
        // other value goes through getString, which gives the string form of a number, so 12.5
        // becomes "12.5".
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$latitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$longitude((String) json.getString("longitude"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged model and then stores it with copyToRealm, so the
     * result is the managed copy and not obj.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel obj = new com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("latitude")) {
                // nextString also accepts a number token and returns its text. A JSON null is
                // consumed with skipValue so the reader moves past it, and then it is stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$latitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$longitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) obj).realmSet$longitude(null);
                }
            } else {
                // Unknown keys are skipped, nested objects and arrays included, so extra fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object as a new row without creating a proxy and returns its object key. An
     * object already managed by a Realm at the same path is not copied, and its existing key is
     * returned.
     */
    public static long insert(Realm realm, com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long tableNativePtr = table.getNativePtr();
        StoreCoordinatesModelColumnInfo columnInfo = (StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long objKey = OsObject.createRow(table);
        // The source is cached under its new key before its fields are written.
        cache.put(object, objKey);
        String realmGet$latitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$latitude();
        // A null value is not written, so the column keeps whatever the new row was created with.
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        }
        String realmGet$longitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        }
        return objKey;
    }

    /**
     * Does the same per-object work as the single insert, but resolves the table, its native
     * pointer and the column info once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long tableNativePtr = table.getNativePtr();
        StoreCoordinatesModelColumnInfo columnInfo = (StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) objects.next();
            // Objects already in the cache, such as a duplicate earlier in the iterator, are
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed at this path is recorded under its existing key
                    // and gets no new row.
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$latitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
            }
            String realmGet$longitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written explicitly with nativeSetNull instead of being left
     * out. Each call that reaches createRow still adds a new row.
     */
    public static long insertOrUpdate(Realm realm, com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long tableNativePtr = table.getNativePtr();
        StoreCoordinatesModelColumnInfo columnInfo = (StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$latitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, objKey, false);
        }
        String realmGet$longitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skipping as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        long tableNativePtr = table.getNativePtr();
        StoreCoordinatesModelColumnInfo columnInfo = (StoreCoordinatesModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel.class);
        com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$latitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, objKey, false);
            }
            String realmGet$longitude = ((com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxyInterface) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, objKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs at most once per instance; a later call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance sets just before it constructs this
        // proxy, and copies out its column info, Realm, row, default-value flag and excluded
        // fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (StoreCoordinatesModelColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel>(this);
        proxyState.setRealm$realm(objectContext.a());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$latitude() {
        proxyState.getRealm$realm().f();
        // Reads from the bound row on every call; the proxy caches no value, so the result always
        // shows the row's current content.
        return proxyState.getRow$realm().getString(columnInfo.latitudeColumn);
    }

    @Override
    public void realmSet$latitude(String value) {
        // During construction, writes go straight to the table and only when default values are
        // accepted. newProxyInstance passes false, so such writes are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        // null clears the column with setNull, because setString receives only non-null values.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeColumn, value);
    }

    @Override
    public String realmGet$longitude() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColumn);
    }

    @Override
    public void realmSet$longitude(String value) {
        // Follows the same construction rule and null handling as realmSet$latitude.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeColumn, value);
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted or otherwise invalid object prints fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With latitude "1.5" and a null longitude, the result is StoreCoordinatesModel =
        // proxy[{latitude:1.5},{longitude:null}].
        StringBuilder stringBuilder = new StringBuilder("StoreCoordinatesModel = proxy[");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on Realm path, table name and object key, not on field values, so
        // editing latitude or longitude does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, and key 0x100000001 gives 0x100000000,
        // whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so a plain unmanaged model never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy aStoreCoordinatesModel = (com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStoreCoordinatesModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same path, both sides must agree on frozen state and version. The same row
        // seen at two different versions is therefore not equal, even though hashCode matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStoreCoordinatesModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, the object key decides.
        if (proxyState.getRow$realm().getObjectKey() != aStoreCoordinatesModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Maps the two property names to their column keys in this Realm's schema.
     */
    static final class StoreCoordinatesModelColumnInfo extends ColumnInfo {
        long latitudeColumn;
        long longitudeColumn;

        StoreCoordinatesModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of columns registered below.
            super(2);
            // The lookup name must equal ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreCoordinatesModel");
            this.latitudeColumn = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = addColumnDetails("longitude", "longitude", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StoreCoordinatesModelColumnInfo srcInfo = (StoreCoordinatesModelColumnInfo) src;
            final StoreCoordinatesModelColumnInfo dstInfo = (StoreCoordinatesModelColumnInfo) dst;
            dstInfo.latitudeColumn = srcInfo.latitudeColumn;
            dstInfo.longitudeColumn = srcInfo.longitudeColumn;
        }
    }
}
