/*
 * Maps ModuleModel objects onto a Realm table with five columns: a required name string, a
 * required enabled flag and three optional ui_name strings. ModuleModelColumnInfo looks up each
 * column's key in the schema once, and every accessor, copy and insert path reads those keys. A
 * managed instance holds a ProxyState that pairs its Realm with a Row, so getters and setters
 * first check that the Realm is valid and then read or write that row. Static helpers copy
 * unmanaged objects in, bulk-insert rows through native table setters, build detached copies and
 * parse JSON, using identity maps so that one object is never written twice in a single call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.ModuleModel;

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
public class  com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy extends ModuleModel
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field, so that accessors can address row cells
     * without looking the key up by name on every call.
     */
    static final class ModuleModelColumnInfo extends ColumnInfo {
        long nameIndex;
        long enabledIndex;
        long uiNameEsIndex;
        long uiNameEnIndex;
        long uiNamePtIndex;

        ModuleModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity given to the base class matches the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModuleModel");
            // Each call looks up the column in the ModuleModel schema and records it under the
            // field name, returning the key that the accessors then use.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.uiNameEsIndex = addColumnDetails("ui_nameEs", "ui_nameEs", objectSchemaInfo);
            this.uiNameEnIndex = addColumnDetails("ui_nameEn", "ui_nameEn", objectSchemaInfo);
            this.uiNamePtIndex = addColumnDetails("ui_namePt", "ui_namePt", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModuleModelColumnInfo src = (ModuleModelColumnInfo) rawSrc;
            final ModuleModelColumnInfo dst = (ModuleModelColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.uiNameEsIndex = src.uiNameEsIndex;
            dst.uiNameEnIndex = src.uiNameEnIndex;
            dst.uiNamePtIndex = src.uiNamePtIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context and shared by every
     * accessor of this instance.
     */
    private ModuleModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set it stays set, because that method
     * returns early on later calls.
     */
    private ProxyState<ModuleModel> proxyState;
    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy() {
        // Depends on proxyState already being filled from the thread-local object context;
        // createFromRow prepares that context before it calls this constructor.
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a proxy by loading the Realm, row and column info into the
     * thread-local context, building the proxy and then clearing the context. The false passed for
     * default values means that writes made while the proxy is under construction are dropped
     * instead of overwriting the row.
     */
    static com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy createFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(ModuleModel.class), false, Collections.emptyList());
        com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy realmObjectProxy = new com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy();
        // Clearing the context straight after construction keeps a later proxy on this thread from
        // picking up this row.
        realmObjectContext.clear();
        return realmObjectProxy;
    }

    /**
     * Writes all five fields of an unmanaged object into a new row and returns the managed proxy
     * for it. The cache check first means that an object reached twice during one copy maps to a
     * single row.
     */
    public static ModuleModel copy(Realm realm, ModuleModelColumnInfo columnInfo, ModuleModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("unchecked") RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModuleModel) cachedRealmObject;
        }

        Table table = realm.getTable(ModuleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addBoolean(columnInfo.enabledIndex, newObject.realmGet$enabled());
        builder.addString(columnInfo.uiNameEsIndex, newObject.realmGet$ui_nameEs());
        builder.addString(columnInfo.uiNameEnIndex, newObject.realmGet$ui_nameEn());
        builder.addString(columnInfo.uiNamePtIndex, newObject.realmGet$ui_namePt());

        // createNewObject commits the collected values as one new row, and createFromRow then
        // wraps that row.
        com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        // The cache is filled only after the row exists, so the key is the source object and the
        // value is its managed copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Decides whether a copy is needed at all. A live proxy from a Realm on another thread is
     * rejected, and one from a Realm with the same path is returned unchanged. Frozen objects and
     * objects from a Realm at another path fall through, so their values are copied into this
     * Realm.
     */
    public static ModuleModel copyOrUpdate(Realm realm, ModuleModelColumnInfo columnInfo, ModuleModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to a thread, so reading the other object's fields here
                // would be invalid; this is detected before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModuleModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ModuleModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModuleModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged snapshot of a managed object, stopping past maxDepth. The cache records
     * the shallowest depth at which each object was met. For example, an object first met at depth
     * 2 is cached with minDepth 2; met again at depth 1, its fields are filled again and minDepth
     * becomes 1; met at depth 3, the cached copy is returned as it is.
     */
    public static ModuleModel createDetachedCopy(ModuleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond the limit, yields null instead of throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModuleModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModuleModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModuleModel) cachedObject.object;
            }
            unmanagedObject = (ModuleModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is a plain value, so one level of copying fills the snapshot completely and
        // nothing further is visited.
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$enabled(realmObject.realmGet$enabled());
        unmanagedObject.realmSet$ui_nameEs(realmObject.realmGet$ui_nameEs());
        unmanagedObject.realmSet$ui_nameEn(realmObject.realmGet$ui_nameEn());
        unmanagedObject.realmSet$ui_namePt(realmObject.realmGet$ui_namePt());
        return unmanagedObject;
    }

    /**
     * Describes the table this class expects: not embedded, with five persisted properties and no
     * computed ones. The last flag on each property marks name and enabled as required and the
     * three ui_name strings as optional, which matches the setters below: name rejects null while
     * the ui_name setters store it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ModuleModel", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ui_nameEs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ui_nameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ui_namePt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once when the class was loaded, instead of building a new one
     * on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the name of the Realm class that this class is modeling.
     *
     * @return The name of the class modeled by this Realm proxy object.
     */
    public static String getSimpleClassName() {
        return "ModuleModel";
    }

    /**
     * Creates a managed object first and then sets only the keys present in the JSON, so absent
     * keys keep the row's default values. A JSON null clears an optional string, and a null for
     * enabled throws IllegalArgumentException. A null for name goes to realmSet$name, which also
     * throws, because that column is required.
     */
    public static ModuleModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ModuleModel obj = realm.createObjectInternal(ModuleModel.class, true, excludeFields);
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("enabled")) {
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                // getBoolean accepts a JSON boolean and, by the org.json rules, the strings "true"
                // and "false" in either case; any other value throws JSONException.
                obj.realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        if (json.has("ui_nameEs")) {
            if (json.isNull("ui_nameEs")) {
                obj.realmSet$ui_nameEs(null);
            } else {
                obj.realmSet$ui_nameEs((String) json.getString("ui_nameEs"));
            }
        }
        if (json.has("ui_nameEn")) {
            if (json.isNull("ui_nameEn")) {
                obj.realmSet$ui_nameEn(null);
            } else {
                obj.realmSet$ui_nameEn((String) json.getString("ui_nameEn"));
            }
        }
        if (json.has("ui_namePt")) {
            if (json.isNull("ui_namePt")) {
                obj.realmSet$ui_namePt(null);
            } else {
                obj.realmSet$ui_namePt((String) json.getString("ui_namePt"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ModuleModel and copies it into the Realm only once
     * the whole object has been read, so the Realm is left untouched if parsing fails partway.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ModuleModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ModuleModel obj = new ModuleModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // A JSON null has to be consumed with skipValue before the next name can be read;
                // otherwise the reader would stay on this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("enabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token has already been consumed, so the exception leaves the reader
                    // past that value and the object is never copied into the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    obj.realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ui_nameEs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ui_nameEs(null);
                } else {
                    obj.realmSet$ui_nameEs((String) reader.nextString());
                }
            } else if (name.equals("ui_nameEn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ui_nameEn(null);
                } else {
                    obj.realmSet$ui_nameEn((String) reader.nextString());
                }
            } else if (name.equals("ui_namePt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ui_namePt(null);
                } else {
                    obj.realmSet$ui_namePt((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including any nested
                // object or array, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm runs the copy path above, which turns the unmanaged object into a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Adds one object as a new row and returns its object key. A live proxy already in a Realm at
     * the same path is not inserted again; its existing key is returned instead. Null strings are
     * not written, so those cells keep the column default.
     */
    public static long insert(Realm realm, ModuleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ModuleModelColumnInfo columnInfo = (ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class);
        // The cache entry is made before the fields are written, so the object is recorded against
        // its new key as soon as the row exists.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // The boolean is written unconditionally because a primitive cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        String realmGet$ui_nameEs = object.realmGet$ui_nameEs();
        if (realmGet$ui_nameEs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, realmGet$ui_nameEs, false);
        }
        String realmGet$ui_nameEn = object.realmGet$ui_nameEn();
        if (realmGet$ui_nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, realmGet$ui_nameEn, false);
        }
        String realmGet$ui_namePt = object.realmGet$ui_namePt();
        if (realmGet$ui_namePt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, realmGet$ui_namePt, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column keys once for the
     * whole iterator. An object already in the cache is skipped, so an object repeated in the
     * iterator produces a single row. A live proxy from the same Realm path is recorded with its
     * existing key and gets no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ModuleModelColumnInfo columnInfo = (ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class);
        // Each element is cast to ModuleModel, so an iterator holding another model type fails
        // with ClassCastException.
        ModuleModel object = null;
        while (objects.hasNext()) {
            object = (ModuleModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
                String realmGet$ui_nameEs = object.realmGet$ui_nameEs();
                if (realmGet$ui_nameEs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, realmGet$ui_nameEs, false);
                }
                String realmGet$ui_nameEn = object.realmGet$ui_nameEn();
                if (realmGet$ui_nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, realmGet$ui_nameEn, false);
                }
                String realmGet$ui_namePt = object.realmGet$ui_namePt();
                if (realmGet$ui_namePt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, realmGet$ui_namePt, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that each null string is written as an
     * explicit null instead of being left unwritten.
     */
    public static long insertOrUpdate(Realm realm, ModuleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ModuleModelColumnInfo columnInfo = (ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing an explicit null here is what separates this path from insert, which skips
            // null values and leaves the cell as it is.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
        String realmGet$ui_nameEs = object.realmGet$ui_nameEs();
        if (realmGet$ui_nameEs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, realmGet$ui_nameEs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, false);
        }
        String realmGet$ui_nameEn = object.realmGet$ui_nameEn();
        if (realmGet$ui_nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, realmGet$ui_nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, false);
        }
        String realmGet$ui_namePt = object.realmGet$ui_namePt();
        if (realmGet$ui_namePt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, realmGet$ui_namePt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it uses the same cache skipping and same-Realm check as the
     * bulk insert, but writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ModuleModelColumnInfo columnInfo = (ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class);
        ModuleModel object = null;
        while (objects.hasNext()) {
            object = (ModuleModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, object.realmGet$enabled(), false);
                String realmGet$ui_nameEs = object.realmGet$ui_nameEs();
                if (realmGet$ui_nameEs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, realmGet$ui_nameEs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uiNameEsIndex, rowIndex, false);
                }
                String realmGet$ui_nameEn = object.realmGet$ui_nameEn();
                if (realmGet$ui_nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, realmGet$ui_nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uiNameEnIndex, rowIndex, false);
                }
                String realmGet$ui_namePt = object.realmGet$ui_namePt();
                if (realmGet$ui_namePt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, realmGet$ui_namePt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uiNamePtIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Loads this proxy's state from the thread's object context the first time it runs; later
     * calls return at once, so the Realm and row bound at creation are never replaced.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModuleModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModuleModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Keeps the context's default-value flag, which the setters check while construction is
        // still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public String realmGet$name() {
        // Every getter checks the Realm first, so reading from a closed Realm or from the wrong
        // thread throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void realmSet$name(String value) {
        // While the proxy is being built, writes go straight to the table and only if default
        // values were allowed; without that flag they are dropped so that they cannot overwrite
        // the row's stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // name is required, so null is rejected both during construction and afterwards.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The trailing true marks the write as a default value, as opposed to the plain row
            // write made after construction.
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes need a valid Realm, which also means the caller is on that
        // Realm's thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public boolean realmGet$enabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void realmSet$enabled(boolean value) {
        // There is no null case because the field is a primitive boolean; the construction-time
        // rule is the same as for name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public String realmGet$ui_nameEs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uiNameEsIndex);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void realmSet$ui_nameEs(String value) {
        // Unlike name, this optional column accepts null: a null value clears the cell instead of
        // throwing, both during construction and afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uiNameEsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uiNameEsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uiNameEsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uiNameEsIndex, value);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public String realmGet$ui_nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uiNameEnIndex);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void realmSet$ui_nameEn(String value) {
        // Follows the same null and construction rules as the ui_nameEs setter, applied to its own
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uiNameEnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uiNameEnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uiNameEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uiNameEnIndex, value);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public String realmGet$ui_namePt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uiNamePtIndex);
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void realmSet$ui_namePt(String value) {
        // Follows the same null and construction rules as the ui_nameEs setter, applied to its own
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uiNamePtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uiNamePtIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uiNamePtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uiNamePtIndex, value);
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints a fixed marker instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModuleModel = proxy[");
        stringBuilder.append("{name:");
        // Each string is read twice, once for the null test and once to print it; a null prints as
        // the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ui_nameEs:");
        stringBuilder.append(realmGet$ui_nameEs() != null ? realmGet$ui_nameEs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ui_nameEn:");
        stringBuilder.append(realmGet$ui_nameEn() != null ? realmGet$ui_nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ui_namePt:");
        stringBuilder.append(realmGet$ui_namePt() != null ? realmGet$ui_namePt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash identifies a row, not its contents: it combines the Realm path, table name and
        // object key. As a result, two proxies for the same row hash alike, and a field change
        // leaves the hash as it was.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the key into the lower ones before narrowing, so keys that
        // differ only in their upper half still hash differently. For example, key 0x100000002 XOR
        // 0x1 gives 0x100000003, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so an unmanaged ModuleModel is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy aModuleModel = (com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aModuleModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen proxies of one row taken at different versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aModuleModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
            aModuleModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Gives the internal class name as a compile-time constant; it is the same value as
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ModuleModel";
    }
}
