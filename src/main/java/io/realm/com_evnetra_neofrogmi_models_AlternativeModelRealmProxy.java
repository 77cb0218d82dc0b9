/*
 * Maps the AlternativeModel class onto a Realm table of eleven columns: ten scalar columns plus
 * one nullable string, group. The proxy reads and writes fields straight from a native row. Static
 * helpers move data between plain objects, JSON and the table. An AlternativeModelColumnInfo
 * resolves each column name to its index once, and each helper and accessor then uses those
 * indexes. Managed proxies are made only through newProxyInstance, which fills a thread-local
 * object context; realm$injectObjectContext reads that context to bind the proxy to its realm, row
 * and column info. Copy and insert helpers share identity caches, so each source object is written
 * to the table at most once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.AlternativeModel;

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

public class com_evnetra_neofrogmi_models_AlternativeModelRealmProxy extends AlternativeModel
    implements RealmObjectProxy {

    /**
     * Holds the column index for each persisted field, looked up by name in the object schema.
     * Accessors and insert helpers index the row with these values, so they must follow the
     * schema's column order.
     */
    static final class AlternativeModelColumnInfo extends ColumnInfo {
        /**
         * Each index is set once in the constructor and is changed afterwards only by copy.
         */
        long executionUuidColumnIndex;
        long uuidColumnIndex;
        long labelColumnIndex;
        long orderColumnIndex;
        long creatorUuidColumnIndex;
        long valueColumnIndex;
        long goToUuidColumnIndex;
        long goToTypeColumnIndex;
        long selectedColumnIndex;
        long groupColumnIndex;
        long isTotalColumnIndex;

        /**
         * Resolves all eleven columns of the "AlternativeModel" schema. Each addColumnDetails call
         * passes the same string as both names, so the Java-side name and the stored column name
         * agree.
         */
        AlternativeModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 11 matches the eleven addColumnDetails calls below. A new field needs
            // both a new call and a higher count.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlternativeModel");
            this.executionUuidColumnIndex = addColumnDetails("execution_uuid", "execution_uuid", objectSchemaInfo);
            this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.labelColumnIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.orderColumnIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.creatorUuidColumnIndex = addColumnDetails("creator_uuid", "creator_uuid", objectSchemaInfo);
            this.valueColumnIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.goToUuidColumnIndex = addColumnDetails("go_to_uuid", "go_to_uuid", objectSchemaInfo);
            this.goToTypeColumnIndex = addColumnDetails("go_to_type", "go_to_type", objectSchemaInfo);
            this.selectedColumnIndex = addColumnDetails("selected", "selected", objectSchemaInfo);
            this.groupColumnIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.isTotalColumnIndex = addColumnDetails("is_total", "is_total", objectSchemaInfo);
        }

        /**
         * Overwrites every index in rawDst with the one from rawSrc. Both arguments must really be
         * AlternativeModelColumnInfo, or the casts throw ClassCastException. A field added to the
         * class must be added here too, or dst keeps a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlternativeModelColumnInfo src = (AlternativeModelColumnInfo) rawSrc;
            final AlternativeModelColumnInfo dst = (AlternativeModelColumnInfo) rawDst;
            dst.executionUuidColumnIndex = src.executionUuidColumnIndex;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.labelColumnIndex = src.labelColumnIndex;
            dst.orderColumnIndex = src.orderColumnIndex;
            dst.creatorUuidColumnIndex = src.creatorUuidColumnIndex;
            dst.valueColumnIndex = src.valueColumnIndex;
            dst.goToUuidColumnIndex = src.goToUuidColumnIndex;
            dst.goToTypeColumnIndex = src.goToTypeColumnIndex;
            dst.selectedColumnIndex = src.selectedColumnIndex;
            dst.groupColumnIndex = src.groupColumnIndex;
            dst.isTotalColumnIndex = src.isTotalColumnIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It is the
     * schema this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context. Every accessor reads its
     * column index from here.
     */
    private AlternativeModelColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. The accessors call through it without a null check,
     * so they work only after realm$injectObjectContext has run.
     */
    private ProxyState<AlternativeModel> proxyState;

    /**
     * The body assumes proxyState is already set. It marks construction finished, so later setter
     * calls take the direct-write branch and no longer the default-value branch.
     */
    com_evnetra_neofrogmi_models_AlternativeModelRealmProxy(
    ) {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the realm, row and
     * column info to realm$injectObjectContext. Passing false and an empty exclude list makes
     * setter calls made during construction return without writing.
     */
    static com_evnetra_neofrogmi_models_AlternativeModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, since injection reads it from the
        // same thread.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(AlternativeModel.class),
                false, Collections.<String> emptyList());
        io.realm.com_evnetra_neofrogmi_models_AlternativeModelRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_AlternativeModelRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes every scalar field of newObject into a new row through OsObjectBuilder, then wraps
     * that row in a proxy. The update argument is not read here. On a cache hit, the proxy made
     * earlier for the same source object is returned, and no second row is created.
     */
    public static AlternativeModel copy(Realm realm, AlternativeModelColumnInfo columnInfo, AlternativeModel newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache holds source objects already copied in this operation, so a repeated reference
        // maps to one row.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (AlternativeModel) realmObject;
        }

        Table table = realm.getTable(AlternativeModel.class);
        // The flags travel with the builder to createNewObject, which creates the row from the
        // values staged below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.executionUuidColumnIndex, newObject.realmGet$execution_uuid());
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.labelColumnIndex, newObject.realmGet$label());
        builder.addInteger(columnInfo.orderColumnIndex, newObject.realmGet$order());
        builder.addString(columnInfo.creatorUuidColumnIndex, newObject.realmGet$creator_uuid());
        builder.addString(columnInfo.valueColumnIndex, newObject.realmGet$value());
        builder.addString(columnInfo.goToUuidColumnIndex, newObject.realmGet$go_to_uuid());
        builder.addString(columnInfo.goToTypeColumnIndex, newObject.realmGet$go_to_type());
        builder.addBoolean(columnInfo.selectedColumnIndex, newObject.realmGet$selected());
        builder.addString(columnInfo.groupColumnIndex, newObject.realmGet$group());
        builder.addBoolean(columnInfo.isTotalColumnIndex, newObject.realmGet$is_total());

        // The row exists only from here on. Every addX call above must come first, because their
        // staged values are what the row is created with.
        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_AlternativeModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded before returning, so later lookups for the same source within this call reuse
        // the copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is already a live, unfrozen proxy of a realm with the same
     * path. Otherwise it returns a cached copy or makes a new one through copy. Frozen proxies
     * always fall through to copying, even if they come from this realm.
     */
    public static AlternativeModel copyOrUpdate(Realm realm, AlternativeModelColumnInfo columnInfo, AlternativeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are skipped here, so the thread and path checks apply only to live
        // proxies.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread's realm is rejected before any path comparison.
                // Realm instances are tied to the thread that opened them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before copying, so an object seen earlier in the same call gives
        // back the earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlternativeModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds an unmanaged AlternativeModel holding the values of realmObject. It returns null when
     * currentDepth exceeds maxDepth or the input is null. The cache maps each managed source to
     * its detached copy and the shallowest depth at which that source was seen.
     */
    public static AlternativeModel createDetachedCopy(AlternativeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies, and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlternativeModel unmanagedObject;
        // First visit: the copy is registered before its fields are filled, and the depth seen is
        // recorded.
        if (cachedObject == null) {
            unmanagedObject = new AlternativeModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A repeat visit at the same or a greater depth reuses the earlier copy as it is.
                // For example, first seen at depth 1, seen again at depth 3: 3 >= 1, so the cached
                // object returns.
                return (AlternativeModel)cachedObject.object;
            }
            // A repeat visit at a shallower depth refills the same instance and lowers minDepth.
            // For example, cached at depth 2, met at depth 1: minDepth becomes 1 and the fields
            // are copied again.
            unmanagedObject = (AlternativeModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        AlternativeModel realmSource = realmObject;
        AlternativeModel realmTarget = unmanagedObject;
        // The cast assumes realmObject is a managed proxy. An unmanaged input would throw
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        realmTarget.realmSet$execution_uuid(realmSource.realmGet$execution_uuid());
        realmTarget.realmSet$uuid(realmSource.realmGet$uuid());
        realmTarget.realmSet$label(realmSource.realmGet$label());
        realmTarget.realmSet$order(realmSource.realmGet$order());
        realmTarget.realmSet$creator_uuid(realmSource.realmGet$creator_uuid());
        realmTarget.realmSet$value(realmSource.realmGet$value());
        realmTarget.realmSet$go_to_uuid(realmSource.realmGet$go_to_uuid());
        realmTarget.realmSet$go_to_type(realmSource.realmGet$go_to_type());
        realmTarget.realmSet$selected(realmSource.realmGet$selected());
        realmTarget.realmSet$group(realmSource.realmGet$group());
        realmTarget.realmSet$is_total(realmSource.realmGet$is_total());

        return unmanagedObject;
    }

    /**
     * Creates a managed row first, then sets only the keys present in json through the new proxy's
     * setters. Keys that are absent leave their columns as created. The update argument is not
     * read here. JSONObject parse errors surface as JSONException.
     */
    public static AlternativeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The returned object is a managed proxy, so each realmSet$ call below goes through the
        // proxy setters in this class. Those setters reject null for every string column except
        // group.
        AlternativeModel obj = realm.createObjectInternal(AlternativeModel.class, true, excludeFields);
        // Each key follows one pattern: has() selects the present keys, and isNull() tells a JSON
        // null from a value.
        if (json.has("execution_uuid")) {
            if (json.isNull("execution_uuid")) {
                obj.realmSet$execution_uuid(null);
            } else {
                obj.realmSet$execution_uuid(json.getString("execution_uuid"));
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
        // order, selected and is_total are primitives and have no null form, so a JSON null for
        // them throws at once.
        if (json.has("order")) {
            if (json.isNull("order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            } else {
                // getInt converts numeric or numeric-string values and throws JSONException when
                // neither applies.
                obj.realmSet$order(json.getInt("order"));
            }
        }
        if (json.has("creator_uuid")) {
            if (json.isNull("creator_uuid")) {
                obj.realmSet$creator_uuid(null);
            } else {
                obj.realmSet$creator_uuid(json.getString("creator_uuid"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value(json.getString("value"));
            }
        }
        if (json.has("go_to_uuid")) {
            if (json.isNull("go_to_uuid")) {
                obj.realmSet$go_to_uuid(null);
            } else {
                obj.realmSet$go_to_uuid(json.getString("go_to_uuid"));
            }
        }
        if (json.has("go_to_type")) {
            if (json.isNull("go_to_type")) {
                obj.realmSet$go_to_type(null);
            } else {
                obj.realmSet$go_to_type(json.getString("go_to_type"));
            }
        }
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                // getBoolean accepts true/false values and the strings "true"/"false", and throws
                // JSONException for anything else.
                obj.realmSet$selected(json.getBoolean("selected"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                obj.realmSet$group(json.getString("group"));
            }
        }
        if (json.has("is_total")) {
            if (json.isNull("is_total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_total' to null.");
            } else {
                obj.realmSet$is_total(json.getBoolean("is_total"));
            }
        }
        // The object is already in the realm, so no further copy step is needed.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged AlternativeModel, then stores
     * it with copyToRealm. Unknown keys are skipped. A JSON null for a primitive field throws
     * after the null token has been used up.
     */
    @TargetApi(11)
    public static AlternativeModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so these setters write plain fields. Nulls are only checked later, when
        // copyToRealm writes the row.
        final AlternativeModel obj = new AlternativeModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("execution_uuid")) {
                // peek() tells a null token from a value. On null, skipValue() moves the reader
                // past it so the loop stays in step with the stream.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$execution_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$execution_uuid(null);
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
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt() throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5.
                    obj.realmSet$order(reader.nextInt());
                } else {
                    // The null is used up before throwing, but the exception still ends parsing
                    // and copyToRealm never runs.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }
            } else if (name.equals("creator_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creator_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creator_uuid(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else if (name.equals("go_to_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$go_to_uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$go_to_uuid(null);
                }
            } else if (name.equals("go_to_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$go_to_type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$go_to_type(null);
                }
            } else if (name.equals("selected")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$selected(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                }
            } else if (name.equals("group")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$group(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$group(null);
                }
            } else if (name.equals("is_total")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$is_total(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_total' to null.");
                }
            } else {
                // Names that match no field are skipped together with their whole value, including
                // nested arrays or objects.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the realm until the whole object has parsed, so a parse error
        // leaves the table unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the single instance built when the class loaded, not a new schema each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh index set from schemaInfo. Nothing is cached here.
     */
    public static AlternativeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlternativeModelColumnInfo(schemaInfo);
    }

    /**
     * Agrees with the class name passed to addColumnDetails and the schema builder, and with
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AlternativeModel";
    }

    /**
     * Adds object as a new row and returns its object key, without making a proxy. A live proxy of
     * a realm with the same path returns its existing key, and nothing is written. Null strings
     * are not written, so those columns keep the values the new row got when it was created.
     */
    public static long insert(Realm realm, AlternativeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Unlike copyOrUpdate, there is no thread check here. Only the presence of a realm and
            // an equal path decide the shortcut.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlternativeModel.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeModelColumnInfo columnInfo = (AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class);
        // The row is created before any field is set. Its key is then used for each nativeSet call
        // below.
        long objKey = OsObject.createRow(table);
        // The key is cached at once, so callers sharing this map can find this object's row.
        cache.put(object, objKey);
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        // Each string field is written only when non-null.
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, realmGet$execution_uuid, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumnIndex, objKey, realmGet$uuid, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objKey, realmGet$label, false);
        }
        // order, selected and is_total are primitives, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, objKey, object.realmGet$order(), false);
        String realmGet$creator_uuid = object.realmGet$creator_uuid();
        if (realmGet$creator_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, realmGet$creator_uuid, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, objKey, realmGet$value, false);
        }
        String realmGet$go_to_uuid = object.realmGet$go_to_uuid();
        if (realmGet$go_to_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, realmGet$go_to_uuid, false);
        }
        String realmGet$go_to_type = object.realmGet$go_to_type();
        if (realmGet$go_to_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, realmGet$go_to_type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumnIndex, objKey, object.realmGet$selected(), false);
        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColumnIndex, objKey, realmGet$group, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTotalColumnIndex, objKey, object.realmGet$is_total(), false);
        return objKey;
    }

    /**
     * Batch form of insert: reads the table, pointer and column info once, then writes each object
     * from the iterator. An object already in cache is skipped entirely. A live same-path proxy
     * only records its existing key. No keys are returned. Callers read them from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlternativeModel.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeModelColumnInfo columnInfo = (AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class);
        AlternativeModel object = null;
        while (objects.hasNext()) {
            object = (AlternativeModel) objects.next();
            // Keeps an object listed twice in the iterator, or inserted earlier with the same
            // cache, from getting a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // Same-realm proxies add their existing key to cache and skip the writes
                    // through continue.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Fields are written exactly as in the single-object insert, using the column info
                // fetched once before the loop.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$execution_uuid = object.realmGet$execution_uuid();
                if (realmGet$execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, realmGet$execution_uuid, false);
                }
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumnIndex, objKey, realmGet$uuid, false);
                }
                String realmGet$label = object.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objKey, realmGet$label, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, objKey, object.realmGet$order(), false);
                String realmGet$creator_uuid = object.realmGet$creator_uuid();
                if (realmGet$creator_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, realmGet$creator_uuid, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, objKey, realmGet$value, false);
                }
                String realmGet$go_to_uuid = object.realmGet$go_to_uuid();
                if (realmGet$go_to_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, realmGet$go_to_uuid, false);
                }
                String realmGet$go_to_type = object.realmGet$go_to_type();
                if (realmGet$go_to_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, realmGet$go_to_type, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumnIndex, objKey, object.realmGet$selected(), false);
                String realmGet$group = object.realmGet$group();
                if (realmGet$group != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupColumnIndex, objKey, realmGet$group, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTotalColumnIndex, objKey, object.realmGet$is_total(), false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that each null string is written as an
     * explicit null rather than skipped. The method still creates a new row through
     * OsObject.createRow and does not look for an existing one.
     */
    public static long insertOrUpdate(Realm realm, AlternativeModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlternativeModel.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeModelColumnInfo columnInfo = (AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class);
        // A fresh row key. No lookup of an existing row happens before this.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$execution_uuid = object.realmGet$execution_uuid();
        if (realmGet$execution_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, realmGet$execution_uuid, false);
        } else {
            // Clears the column explicitly, so a null field ends up as a null value in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, false);
        }
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumnIndex, objKey, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumnIndex, objKey, false);
        }
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, objKey, false);
        }
        // Primitive columns are set the same way as in insert, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, objKey, object.realmGet$order(), false);
        String realmGet$creator_uuid = object.realmGet$creator_uuid();
        if (realmGet$creator_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, realmGet$creator_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, objKey, false);
        }
        String realmGet$go_to_uuid = object.realmGet$go_to_uuid();
        if (realmGet$go_to_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, realmGet$go_to_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, false);
        }
        String realmGet$go_to_type = object.realmGet$go_to_type();
        if (realmGet$go_to_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, realmGet$go_to_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumnIndex, objKey, object.realmGet$selected(), false);
        String realmGet$group = object.realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColumnIndex, objKey, realmGet$group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupColumnIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTotalColumnIndex, objKey, object.realmGet$is_total(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm rules as the batch insert.
     * The only difference is the explicit null writes for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlternativeModel.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeModelColumnInfo columnInfo = (AlternativeModelColumnInfo) realm.getSchema().getColumnInfo(AlternativeModel.class);
        AlternativeModel object = null;
        while (objects.hasNext()) {
            object = (AlternativeModel) objects.next();
            // Objects already present in cache are not written again in this pass.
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
                String realmGet$execution_uuid = object.realmGet$execution_uuid();
                if (realmGet$execution_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, realmGet$execution_uuid, false);
                } else {
                    // This null write and its siblings are what separate this loop from the batch
                    // insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColumnIndex, objKey, false);
                }
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumnIndex, objKey, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumnIndex, objKey, false);
                }
                String realmGet$label = object.realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelColumnIndex, objKey, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelColumnIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, objKey, object.realmGet$order(), false);
                String realmGet$creator_uuid = object.realmGet$creator_uuid();
                if (realmGet$creator_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, realmGet$creator_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumnIndex, objKey, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColumnIndex, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColumnIndex, objKey, false);
                }
                String realmGet$go_to_uuid = object.realmGet$go_to_uuid();
                if (realmGet$go_to_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, realmGet$go_to_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goToUuidColumnIndex, objKey, false);
                }
                String realmGet$go_to_type = object.realmGet$go_to_type();
                if (realmGet$go_to_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, realmGet$go_to_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goToTypeColumnIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColumnIndex, objKey, object.realmGet$selected(), false);
                String realmGet$group = object.realmGet$group();
                if (realmGet$group != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupColumnIndex, objKey, realmGet$group, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupColumnIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTotalColumnIndex, objKey, object.realmGet$is_total(), false);
            }
        }
    }

    /**
     * Gives the shared ProxyState so static helpers can reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row's object key, so two proxies of the same
     * row share a hash code. It throws if proxyState was never set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. A null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5 ^ 0 = 5. Key 0x100000001
        // gives 0x100000001 ^ 1 = 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table name and row key. The same row seen from a frozen and a live realm, or from two
     * versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so an unmanaged AlternativeModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_AlternativeModelRealmProxy aAlternativeModel = (com_evnetra_neofrogmi_models_AlternativeModelRealmProxy)o;

        BaseRealm otherRealm = aAlternativeModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Paths are compared null-safely: equal when both are null or both are equal strings.
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) return false;
        // A frozen and a live view of one row count as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so snapshots from different versions stay
        // distinct.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlternativeModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With the same path, version and table, the row key alone decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aAlternativeModel.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * Describes eleven persisted properties in the same order as the column info constructor. The
     * last flag of addPersistedProperty is true for every property except group, the only column
     * whose setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 here matches the number of addPersistedProperty calls below, and the trailing 0
        // is a second count that no call below adds to. Both must change together with the
        // property list.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AlternativeModel", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "execution_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "label", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "creator_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "go_to_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "go_to_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "selected", RealmFieldType.BOOLEAN, false, false, true);
        // group is the single entry with its last flag false, matching setNull being allowed in
        // realmSet$group.
        builder.addPersistedProperty(NO_ALIAS, "group", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "is_total", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and exclude list held in
     * the thread-local context. It must run while newProxyInstance holds the context, because the
     * context is cleared right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once. A second call keeps the existing binding even if the context has changed
        // since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set on this same thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AlternativeModelColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<AlternativeModel>(this);

        // After these four calls the getters and setters work. Before them, proxyState's realm and
        // row are unset.
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Checks the realm is still usable on this thread, then reads the string straight from the
     * bound row. No value is cached in the object.
     */
    @Override
    public String realmGet$execution_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.executionUuidColumnIndex);
    }

    /**
     * Has two paths. During construction it writes through the table with the default flag, and
     * only if default values are accepted. After construction it checks the realm and writes the
     * row directly. A null value throws on both paths.
     */
    @Override
    public void realmSet$execution_uuid(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, as in newProxyInstance, assignments made while the
            // proxy is built are dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'execution_uuid' to null.");
            }
            // The trailing true marks this as a default-value write, different from the direct
            // setString used after construction.
            row.getTable().setString(columnInfo.executionUuidColumnIndex, row.getObjectKey(), value, true);
        } else {
            // The realm is validated only on the post-construction path. The construction path has
            // just received its row from the context.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'execution_uuid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.executionUuidColumnIndex, value);
        }
    }

    /**
     * Reads the uuid column of the bound row after the validity check. It returns the stored
     * string and keeps no copy.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * Same two-path rule as realmSet$execution_uuid, for the uuid column. Null is rejected whether
     * or not construction has finished.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.getTable().setString(columnInfo.uuidColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.uuidColumnIndex, value);
        }
    }

    /**
     * Reads label from the bound row. Like every getter here, it throws if the realm is closed or
     * used from another thread.
     */
    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColumnIndex);
    }

    /**
     * Writes label with the same construction and null rules as the other required string setters.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.getTable().setString(columnInfo.labelColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.labelColumnIndex, value);
        }
    }

    /**
     * Reads order as a long and narrows it to int. Values written from this class's int paths fit,
     * so the narrowing keeps them exact.
     */
    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColumnIndex);
    }

    /**
     * No null check is needed, since the value is a primitive int. The construction branch still
     * drops the write when default values are not accepted.
     */
    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // The int widens to long for the table call. For example, -3 is stored as -3L.
            row.getTable().setLong(columnInfo.orderColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderColumnIndex, value);
        }
    }

    /**
     * Reads creator_uuid from the bound row after checking the realm.
     */
    @Override
    public String realmGet$creator_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorUuidColumnIndex);
    }

    /**
     * creator_uuid is a required string. Null throws on both the construction and the direct path.
     */
    @Override
    public void realmSet$creator_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creator_uuid' to null.");
            }
            row.getTable().setString(columnInfo.creatorUuidColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creator_uuid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.creatorUuidColumnIndex, value);
        }
    }

    /**
     * Reads the value column from the bound row.
     */
    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColumnIndex);
    }

    /**
     * The parameter named value holds the new content of the value column. It follows the same
     * null-rejecting rules as the other required strings.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.getTable().setString(columnInfo.valueColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.valueColumnIndex, value);
        }
    }

    /**
     * Reads go_to_uuid from the bound row.
     */
    @Override
    public String realmGet$go_to_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goToUuidColumnIndex);
    }

    /**
     * Writes go_to_uuid. Null is rejected, and during construction the write is skipped unless
     * default values are accepted.
     */
    @Override
    public void realmSet$go_to_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'go_to_uuid' to null.");
            }
            row.getTable().setString(columnInfo.goToUuidColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'go_to_uuid' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.goToUuidColumnIndex, value);
        }
    }

    /**
     * Reads go_to_type from the bound row.
     */
    @Override
    public String realmGet$go_to_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goToTypeColumnIndex);
    }

    /**
     * Writes go_to_type under the same rules as the other required string columns.
     */
    @Override
    public void realmSet$go_to_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'go_to_type' to null.");
            }
            row.getTable().setString(columnInfo.goToTypeColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'go_to_type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.goToTypeColumnIndex, value);
        }
    }

    /**
     * Reads the selected flag from the bound row as a boolean.
     */
    @Override
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.selectedColumnIndex);
    }

    /**
     * Primitive boolean, so no null check. The construction branch honours the default-value flag
     * as the other setters do.
     */
    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.selectedColumnIndex, value);
        }
    }

    /**
     * Reads group, which may come back null, since it is the only string column allowed to hold
     * null.
     */
    @Override
    public String realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupColumnIndex);
    }

    /**
     * Unlike the other string setters, null is accepted and clears the column. Both the
     * construction and direct paths have an explicit null branch that returns early.
     */
    @Override
    public void realmSet$group(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears the column through the table with the default-value flag, then returns
                // before setString can run.
                row.getTable().setNull(columnInfo.groupColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Direct null write on a constructed proxy. It returns so setString is never
                // called with null.
                proxyState.getRow$realm().setNull(columnInfo.groupColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.groupColumnIndex, value);
        }
    }

    /**
     * Reads the is_total flag from the bound row.
     */
    @Override
    public boolean realmGet$is_total() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTotalColumnIndex);
    }

    /**
     * Writes is_total under the same rules as realmSet$selected.
     */
    @Override
    public void realmSet$is_total(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTotalColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isTotalColumnIndex, value);
        }
    }

    /**
     * Exposes the internal table name as a constant. Its value matches getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlternativeModel";
    }

    /**
     * Gives "Invalid object" when the proxy is no longer valid. Otherwise it lists all eleven
     * fields in schema order through the getters, for example "AlternativeModel =
     * proxy[{execution_uuid:a},{uuid:b},...,{is_total:false}]".
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlternativeModel = proxy[");
        stringBuilder.append("{execution_uuid:");
        stringBuilder.append(realmGet$execution_uuid());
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
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator_uuid:");
        stringBuilder.append(realmGet$creator_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{go_to_uuid:");
        stringBuilder.append(realmGet$go_to_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{go_to_type:");
        stringBuilder.append(realmGet$go_to_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        // group is the only nullable column, so it is the one field with an explicit null branch.
        // A null group prints as null.
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_total:");
        stringBuilder.append(realmGet$is_total());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
