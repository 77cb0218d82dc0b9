/*
 * Binds the CaldatoNumberModel model to a Realm table with a nullable string primary key "keyword"
 * and two nullable string columns, "value" and "display". copyOrUpdate decides, by a primary-key
 * lookup, whether a source object goes to updateExisting or copy. The JSON entry points find or
 * create a row and then set fields, while insert and insertOrUpdate write straight through native
 * table calls and record each object key in a cache the caller owns. Each instance is a proxy over
 * one row: realm$injectObjectContext pulls the realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so that context must be set before a proxy is constructed and cleared
 * afterwards. Setters act differently while construction is unfinished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.CaldatoNumberModel;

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

/**
 * Realm proxy for the {@link CaldatoNumberModel} model: maps its fields to the "CaldatoNumberModel" table.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy extends CaldatoNumberModel
    implements RealmObjectProxy {

    /**
     * Holds the column keys resolved from the live "CaldatoNumberModel" schema. Accessors read
     * through these keys, never through column names, so one instance must match the table the row
     * belongs to.
     */
    static final class CaldatoNumberModelColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key; every lookup by keyword in this class searches this
         * column.
         */
        long keywordColumn;
        long valueColumn;
        long displayColumn;

        CaldatoNumberModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Three columns are registered below, one per persisted field.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaldatoNumberModel");
            // The Java field name and the internal column name are the same string for all three
            // fields here.
            this.keywordColumn = addColumnDetails("keyword", "keyword", objectSchemaInfo);
            this.valueColumn = addColumnDetails("value", "value", objectSchemaInfo);
            this.displayColumn = addColumnDetails("display", "display", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CaldatoNumberModelColumnInfo srcInfo = (CaldatoNumberModelColumnInfo) src;
            final CaldatoNumberModelColumnInfo dstInfo = (CaldatoNumberModelColumnInfo) dst;
            dstInfo.keywordColumn = srcInfo.keywordColumn;
            dstInfo.valueColumn = srcInfo.valueColumn;
            dstInfo.displayColumn = srcInfo.displayColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    private CaldatoNumberModelColumnInfo columnInfo;
    private ProxyState<CaldatoNumberModel> proxyState;

    com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run by the time this body executes, or this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is filled first because the
     * proxy reads it while being built, and it is cleared right after. acceptDefaultValue is
     * false, so construction-time setter calls do not write into the row.
     */
    static com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy createFromRow(BaseRealm parent, Row row) {
        final BaseRealm.RealmObjectContext contextObj = BaseRealm.objectContext.get();
        contextObj.set(parent, row, parent.getSchema().getColumnInfo(CaldatoNumberModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy obj = new com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy();
        contextObj.clear();
        return obj;
    }

    /**
     * Writes all three fields of newObject through an OsObjectBuilder and applies them to the
     * existing top-level object. It returns realmObject, the proxy already bound to the matching
     * row, not a new wrapper.
     */
    static CaldatoNumberModel updateExisting(Realm realm, CaldatoNumberModelColumnInfo columnInfo, CaldatoNumberModel realmObject, CaldatoNumberModel newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(CaldatoNumberModel.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keywordColumn, newObject.realmGet$keyword());
        builder.addString(columnInfo.valueColumn, newObject.realmGet$value());
        builder.addString(columnInfo.displayColumn, newObject.realmGet$display());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from an object that is not yet in this Realm. The cache is checked first,
     * so one source object passed twice within a single operation yields one row, not two.
     */
    public static CaldatoNumberModel copy(Realm realm, CaldatoNumberModelColumnInfo columnInfo, CaldatoNumberModel newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CaldatoNumberModel) cachedRealmObject;
        }

        Table table = realm.getTable(CaldatoNumberModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keywordColumn, newObject.realmGet$keyword());
        builder.addString(columnInfo.valueColumn, newObject.realmGet$value());
        builder.addString(columnInfo.displayColumn, newObject.realmGet$display());

        // The new row is wrapped through createFromRow, which sets and clears the thread-local
        // context around the constructor.
        UncheckedRow row = builder.createNewObject();
        com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy realmObjectCopy = createFromRow(realm, row);
        // Maps the source object to its managed copy, so later hits on the same source return this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static CaldatoNumberModel copyOrUpdate(Realm realm, CaldatoNumberModelColumnInfo columnInfo, CaldatoNumberModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and is attached to a realm is handled here. Unmanaged objects
        // and frozen proxies skip this block and are treated as data to copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existing = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && existing.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existing.realmGet$proxyState().getRealm$realm();
                // Live proxies are bound to their thread, so mixing threads is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned unchanged. The same thread with a different path falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched now but only filled if an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaldatoNumberModel) cachedRealmObject;
        }

        CaldatoNumberModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CaldatoNumberModel.class);
            long pkColumnKey = columnInfo.keywordColumn;
            String value = ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object).realmGet$keyword();
            long rowIndex = Table.NO_MATCH;
            // A null keyword is a legal key value, so a null key is looked up with findFirstNull
            // rather than a string search.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The try/finally clears the context even if construction fails, so a stale
                    // row cannot leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy();
                    // Cached before updateExisting runs, so a repeated reference to the same
                    // source resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With update=true but no row keyed, for example, "a", the call falls back to copy
                // and creates a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CaldatoNumberModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CaldatoNumberModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, returning null once currentDepth exceeds maxDepth. For example,
     * maxDepth 0 copies the object at depth 0, and any call at depth 1 returns null.
     */
    public static CaldatoNumberModel createDetachedCopy(CaldatoNumberModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CaldatoNumberModel unmanagedObject;
        if (cachedObject == null) {
            // Cache the new Unmanaged instance so the same Managed object is not converted
            // multiple times.
            unmanagedObject = new CaldatoNumberModel();
            // The cache entry records the depth at which this copy was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: reuse it as is.
            if (currentDepth >= cachedObject.minDepth) {
              return (CaldatoNumberModel) cachedObject.object;
            }
            // Reuse the Unmanaged instance if it already exists.
            unmanagedObject = (CaldatoNumberModel) cachedObject.object;
            // Reached again at a shallower depth: the copy is reused, its minDepth is lowered, and
            // the three fields below are copied into it again.
            cachedObject.minDepth = currentDepth;
        }
        // Copy the Managed values into the Unmanaged instance.
        Realm managedRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$keyword(realmObject.realmGet$keyword());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$display(realmObject.realmGet$display());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 3 matches the three persisted properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CaldatoNumberModel", false, 3, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "keyword", RealmFieldType.STRING, true, false, false);
        // value and display are neither primary key, indexed nor required, so both columns accept
        // null.
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "display", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the ObjectSchemaInfo for this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Same shared instance each time; it is built once by createExpectedObjectSchemaInfo.
        return expectedObjectSchemaInfo;
    }

    /**
     * A String representing the name of the canonical class in the schema for this class.
     */
    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        return "CaldatoNumberModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CaldatoNumberModel";
    }

    /**
     * Finds or creates the row keyed by the JSON "keyword", then applies "value" and "display"
     * only when those keys are present. An absent key leaves the column unchanged, while an
     * explicit JSON null clears it.
     */
    public static CaldatoNumberModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CaldatoNumberModel obj = null;
        if (update) {
            Table table = realm.getTable(CaldatoNumberModel.class);
            CaldatoNumberModelColumnInfo columnInfo = (CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class);
            long pkColumnKey = columnInfo.keywordColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update=true and no
            // "keyword" key, this searches for a row with a null key. If one exists it is updated;
            // otherwise the check below throws.
            if (json.isNull("keyword")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("keyword"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CaldatoNumberModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; creating a row needs the key to be
            // present in the JSON, even if its value is null.
            if (!json.has("keyword")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyword'.");
            }
            if (json.isNull("keyword")) {
                // The true argument lets construction-time setters write their values into the new
                // row.
                obj = (io.realm.com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy) realm.createObjectInternal(CaldatoNumberModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy) realm.createObjectInternal(CaldatoNumberModel.class, json.getString("keyword"), true, excludeFields);
            }
        }

        // For an updated row, omitting "value" keeps the stored string; {"value":null} sets the
        // column to null.
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("display")) {
            if (json.isNull("display")) {
                ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) obj).realmSet$display(null);
            } else {
                ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) obj).realmSet$display((String) json.getString("display"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CaldatoNumberModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CaldatoNumberModel obj = new CaldatoNumberModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("keyword")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$keyword((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the next nextName call would
                    // fail on the unread value.
                    reader.skipValue();
                    obj.realmSet$keyword(null);
                }
                // A key present with a null value still counts, so {"keyword":null} passes the
                // check below and targets the null-keyed row.
                jsonHasPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else if (name.equals("display")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$display((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$display(null);
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the loop stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyword'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Inserts a single object through native calls and returns its object key. A live proxy
     * already in this Realm is not re-inserted; its own key is returned instead.
     */
    public static long insert(Realm realm, CaldatoNumberModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CaldatoNumberModel.class);
        long tableNativePtr = table.getNativePtr();
        CaldatoNumberModelColumnInfo columnInfo = (CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class);
        long keywordColumn = columnInfo.keywordColumn;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object).realmGet$keyword();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, keywordColumn);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, keywordColumn, primaryKeyValue);
        }
        // A new row is created with the key already set. An existing row with that key is reported
        // as a duplicate, so insert never overwrites a row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, keywordColumn, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key for the caller, who can use it to avoid inserting the same object again.
        cache.put(object, objKey);
        com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface unmanagedObject = (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object;
        String realmGet$value = unmanagedObject.realmGet$value();
        if (realmGet$value != null) {
          // The false flags this as an ordinary write, not a default value. A null field is
          // skipped, so the new row keeps its initial value for that column.
          Table.nativeSetString(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
        }
        String realmGet$display = unmanagedObject.realmGet$display();
        if (realmGet$display != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayColumn, objKey, realmGet$display, false);
        }
        return objKey;
    }

    /**
     * Same per-object logic as the single-object insert, with the table, pointer and column keys
     * resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CaldatoNumberModel.class);
        long tableNativePtr = table.getNativePtr();
        CaldatoNumberModelColumnInfo columnInfo = (CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class);
        long keywordColumn = columnInfo.keywordColumn;
        CaldatoNumberModel object = null;
        while (objects.hasNext()) {
            object = (CaldatoNumberModel) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from this Realm only has its existing key recorded; no row is
                    // created for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object).realmGet$keyword();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, keywordColumn);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, keywordColumn, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, keywordColumn, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface unmanagedObject = (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object;
                String realmGet$value = unmanagedObject.realmGet$value();
                if (realmGet$value != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
                }
                String realmGet$display = unmanagedObject.realmGet$display();
                if (realmGet$display != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.displayColumn, objKey, realmGet$display, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same keyword is reused instead of rejected. Both
     * value columns are then always written.
     */
    public static long insertOrUpdate(Realm realm, CaldatoNumberModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CaldatoNumberModel.class);
        long tableNativePtr = table.getNativePtr();
        CaldatoNumberModelColumnInfo columnInfo = (CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class);
        long keywordColumn = columnInfo.keywordColumn;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object).realmGet$keyword();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, keywordColumn);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, keywordColumn, primaryKeyValue);
        }
        // With no match a new keyed row is created. With a match, objKey already points at that
        // row, which is then overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, keywordColumn, primaryKeyValue);
        }
        cache.put(object, objKey);
        com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface unmanagedObject = (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object;
        String realmGet$value = unmanagedObject.realmGet$value();
        if (realmGet$value != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
        } else {
          // Nulls are written explicitly, so a stored "x" becomes null when the object's value is
          // null. This makes the row mirror the object exactly, unlike insert.
          Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
        }
        String realmGet$display = unmanagedObject.realmGet$display();
        if (realmGet$display != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.displayColumn, objKey, realmGet$display, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.displayColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; it skips objects already in the cache and records the key of
     * every object it handles.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CaldatoNumberModel.class);
        long tableNativePtr = table.getNativePtr();
        CaldatoNumberModelColumnInfo columnInfo = (CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class);
        long keywordColumn = columnInfo.keywordColumn;
        CaldatoNumberModel object = null;
        while (objects.hasNext()) {
            object = (CaldatoNumberModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object).realmGet$keyword();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, keywordColumn);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, keywordColumn, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, keywordColumn, primaryKeyValue);
                }
                cache.put(object, objKey);
                com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface unmanagedObject = (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxyInterface) object;
                String realmGet$value = unmanagedObject.realmGet$value();
                if (realmGet$value != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.valueColumn, objKey, realmGet$value, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.valueColumn, objKey, false);
                }
                String realmGet$display = unmanagedObject.realmGet$display();
                if (realmGet$display != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.displayColumn, objKey, realmGet$display, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.displayColumn, objKey, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$keyword() {
        // checkIfValid rejects access through a closed realm or from another thread before the row
        // is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keywordColumn);
    }

    @Override
    public void realmSet$keyword(String value) {
        // While the proxy is being built, the key is already in the row from creation, so
        // assignments such as field initializers are ignored here.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created; ignore it here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, changing the primary key is always refused, after the
        // validity check.
        throw new RealmException("Primary key field 'keyword' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColumn);
    }

    @Override
    public void realmSet$value(String value) {
        // During construction the value reaches the row only if the context allowed default
        // values; otherwise it is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, unlike the ordinary write
                // below.
                row$realm.getTable().setNull(columnInfo.valueColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.valueColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // After construction the setter follows Realm's normal rules: a valid realm is required,
        // and a null value clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColumn, value);
    }

    @Override
    public String realmGet$display() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayColumn);
    }

    @Override
    public void realmSet$display(String value) {
        // Same construction-time rule as realmSet$value: the value is written, flagged as a
        // default, only when default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.displayColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.displayColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // Ordinary write after construction; null clears the display column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayColumn, value);
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: the state captured the first time is
        // kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller placed in the thread-local context, so that context must
        // describe this proxy's row at this moment.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (CaldatoNumberModelColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<CaldatoNumberModel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String toString() {
        // Deleted rows or closed realms yield the fixed text instead of reading fields that would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: CaldatoNumberModel = proxy[{keyword:a},{value:null},{display:x}], with
        // null fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("CaldatoNumberModel = proxy[");
        stringBuilder.append("{keyword:");
        stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{display:");
        stringBuilder.append(realmGet$display() != null ? realmGet$display() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, never from field
        // values, so editing fields does not change it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 1L
        // contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same row in the same realm state, not equal field values.
        if (this == o) return true;
        // An unmanaged CaldatoNumberModel is never equal to a proxy, even with the same field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy aCaldatoNumberModel = (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy)o;

        BaseRealm otherRealm = aCaldatoNumberModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are not equal, even when they point
        // at the same object.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCaldatoNumberModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // With realm, version and table matching, the object key alone decides whether this is the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aCaldatoNumberModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
