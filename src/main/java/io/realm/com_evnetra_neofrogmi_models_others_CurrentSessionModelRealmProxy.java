/*
 * Backs a CurrentSessionModel with a Realm table row that holds one link column, current_apikey,
 * pointing at an ApiKeyModel row. The static methods create, copy, insert, detach and parse JSON
 * for this type. Each hands the linked ApiKeyModel to the ApiKeyModelRealmProxy method of the same
 * kind, with one shared cache so an object reached twice maps to one row or copy. Instances are
 * built through createFromRow, which fills the thread-local object context that
 * realm$injectObjectContext reads to set columnInfo and proxyState. The accessors then read and
 * write the row through the column key held in columnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.CurrentSessionModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy extends CurrentSessionModel
    implements RealmObjectProxy {

    /**
     * Holds the column key of current_apikey, resolved against the live schema, so row access
     * needs no lookup by name.
     */
    static final class CurrentSessionModelColumnInfo extends ColumnInfo {
        /**
         * Column key for the current_apikey link, used by every row read and write below.
         */
        long currentApikeyIndex;

        CurrentSessionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for exactly one column, matching the single field.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentSessionModel");
            this.currentApikeyIndex = addColumnDetails("current_apikey", "current_apikey", objectSchemaInfo);
        }

        /**
         * Copies the resolved key between two infos; both must be this type or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CurrentSessionModelColumnInfo srcInfo = (CurrentSessionModelColumnInfo) src;
            final CurrentSessionModelColumnInfo dstInfo = (CurrentSessionModelColumnInfo) dst;
            dstInfo.currentApikeyIndex = srcInfo.currentApikeyIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CurrentSessionModelColumnInfo columnInfo;
    private ProxyState<CurrentSessionModel> proxyState;

    /**
     * proxyState must already be set when this body runs, by realm$injectObjectContext from the
     * context createFromRow prepares. Marking construction finished moves realmSet$current_apikey
     * from its construction branch to its normal one.
     */
    com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Puts the Realm, the row and this type's column info into the thread-local context, with
     * defaults not accepted and no excluded fields, then constructs the proxy so it binds to that
     * row. The context is cleared straight after so a later construction on this thread cannot
     * pick up this row.
     */
    static com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy createFromRow(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(CurrentSessionModel.class), false, Collections.<String> emptyList());

        com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy object = new com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy();
        context.clear();
        return object;
    }

    /**
     * Creates a new row for an unmanaged object and copies its link. The new proxy is cached
     * before the link is followed, so a cycle leading back to newObject gets this copy instead of
     * recursing. A null link stays null. A cached ApiKeyModel is reused; otherwise it goes through
     * its own copyOrUpdate with the same cache, update flag and import flags.
     */
    public static CurrentSessionModel copy(Realm realm, CurrentSessionModelColumnInfo columnInfo, CurrentSessionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrentSessionModel) cachedRealmObject;
        }

        final Table table = realm.getTable(CurrentSessionModel.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        final com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        final ApiKeyModel current_apikeyObj = newObject.realmGet$current_apikey();
        if (current_apikeyObj == null) {
            realmObjectCopy.realmSet$current_apikey(null);
        } else {
            final ApiKeyModel cachecurrent_apikey = (ApiKeyModel) cache.get(current_apikeyObj);
            if (cachecurrent_apikey != null) {
                realmObjectCopy.realmSet$current_apikey(cachecurrent_apikey);
            } else {
                realmObjectCopy.realmSet$current_apikey(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.ApiKeyModelColumnInfo) realm.getSchema().getColumnInfo(ApiKeyModel.class), current_apikeyObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * A live, non-frozen proxy in a Realm at the same path is returned as it is. A live proxy from
     * a Realm on another thread throws IllegalArgumentException. Frozen objects and proxies from
     * another path fall through to the cache and then to copy. Here update only travels on to the
     * linked ApiKeyModel.
     */
    public static CurrentSessionModel copyOrUpdate(Realm realm, CurrentSessionModelColumnInfo columnInfo, CurrentSessionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentSessionModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CurrentSessionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentSessionModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy, following the link down to maxDepth; a null object or a depth past
     * the limit gives null. The cache stores each copy with the smallest depth it was reached at.
     * A repeat at the same or a deeper level returns the cached copy. A shallower visit reuses
     * that copy and refills its link with more depth left. Example: with maxDepth 0 this object is
     * copied at depth 0, and its link is requested at depth 1, one past the limit.
     */
    public static CurrentSessionModel createDetachedCopy(CurrentSessionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentSessionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CurrentSessionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentSessionModel) cachedObject.object;
            }
            unmanagedObject = (CurrentSessionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The linked object is one level deeper and shares the same cache.
        unmanagedObject.realmSet$current_apikey(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createDetachedCopy(realmObject.realmGet$current_apikey(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Table named CurrentSessionModel, not embedded, with one persisted property and no computed
     * ones: an OBJECT link to ApiKeyModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CurrentSessionModel", false, 1, 0);

        builder.addPersistedLinkProperty(NO_ALIAS, "current_apikey", RealmFieldType.OBJECT, "ApiKeyModel");
        return builder.build();
    }

    /**
     * Always creates one new object. When the key is present, the field is excluded from defaults
     * at creation, so only the JSON sets it: JSON null clears the link, and an object is built or
     * updated through ApiKeyModelRealmProxy. When the key is absent, the link stays as creation
     * left it. A non-object value under the key makes getJSONObject throw JSONException.
     */
    public static CurrentSessionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("current_apikey")) {
            excludeFields.add("current_apikey");
        }
        CurrentSessionModel obj = (CurrentSessionModel) realm.createObjectInternal(CurrentSessionModel.class, true, excludeFields);

        if (json.has("current_apikey")) {
            if (json.isNull("current_apikey")) {
                obj.realmSet$current_apikey(null);
            } else {
                obj.realmSet$current_apikey(com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("current_apikey"), update));
            }
        }

        return obj;
    }

    /**
     * Fills an unmanaged instance from one JSON object, then copies it into the Realm, so the
     * result is managed. Unknown keys are skipped. A null value is consumed and clears the link.
     * Any other value is parsed by ApiKeyModelRealmProxy from the same reader, which must consume
     * just that value for the loop to go on at the next name.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CurrentSessionModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CurrentSessionModel obj = new CurrentSessionModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("current_apikey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$current_apikey(null);
                } else {
                    final ApiKeyModel current_apikeyObj = com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$current_apikey(current_apikeyObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes without building proxies and returns the object key. A live proxy already in a Realm
     * at this path returns its own key and writes nothing. Otherwise a new row is made and its key
     * cached before the link is followed, so a linked object met again reuses its key. A null link
     * leaves the new row's column untouched.
     */
    public static long insert(Realm realm, CurrentSessionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(CurrentSessionModel.class);
        long tableNativePtr = table.getNativePtr();
        final CurrentSessionModelColumnInfo columnInfo = (CurrentSessionModelColumnInfo) realm.getSchema().getColumnInfo(CurrentSessionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final ApiKeyModel current_apikeyObj = object.realmGet$current_apikey();
        if (current_apikeyObj != null) {
            Long cacheFiedValue = cache.get(current_apikeyObj);
            if (cacheFiedValue == null) {
                cacheFiedValue = com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insert(realm, current_apikeyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentApikeyIndex, objKey, cacheFiedValue, false);
        }

        return objKey;
    }

    /**
     * Like insert, but the link goes through insertOrUpdate and a null link is explicitly cleared.
     * A new row is still made on each call, as nothing here looks up an existing row.
     */
    public static long insertOrUpdate(Realm realm, CurrentSessionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(CurrentSessionModel.class);
        long tableNativePtr = table.getNativePtr();
        final CurrentSessionModelColumnInfo columnInfo = (CurrentSessionModelColumnInfo) realm.getSchema().getColumnInfo(CurrentSessionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        final ApiKeyModel current_apikeyObj = object.realmGet$current_apikey();
        if (current_apikeyObj != null) {
            Long cacheFiedValue = cache.get(current_apikeyObj);
            if (cacheFiedValue == null) {
                cacheFiedValue = com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insertOrUpdate(realm, current_apikeyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentApikeyIndex, objKey, cacheFiedValue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentApikeyIndex, objKey);
        }

        return objKey;
    }

    /**
     * Bulk insert: the table, native pointer and column info are looked up once for the whole
     * iterator. Objects already cached are skipped, so a duplicate in the iterator yields one row.
     * Live proxies at this Realm's path only record their existing key. Every element must be a
     * CurrentSessionModel or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(CurrentSessionModel.class);
        long tableNativePtr = table.getNativePtr();
        final CurrentSessionModelColumnInfo columnInfo = (CurrentSessionModelColumnInfo) realm.getSchema().getColumnInfo(CurrentSessionModel.class);
        CurrentSessionModel object = null;
        while (objects.hasNext()) {
            object = (CurrentSessionModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                final ApiKeyModel current_apikeyObj = object.realmGet$current_apikey();
                if (current_apikeyObj != null) {
                    Long cacheFiedValue = cache.get(current_apikeyObj);
                    if (cacheFiedValue == null) {
                        cacheFiedValue = com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insert(realm, current_apikeyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentApikeyIndex, objKey, cacheFiedValue, false);
                }

            }
        }
    }

    /**
     * Bulk insertOrUpdate with the same skipping rules. Here a null link is cleared on each new
     * row, and linked objects go through ApiKeyModelRealmProxy.insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(CurrentSessionModel.class);
        long tableNativePtr = table.getNativePtr();
        final CurrentSessionModelColumnInfo columnInfo = (CurrentSessionModelColumnInfo) realm.getSchema().getColumnInfo(CurrentSessionModel.class);
        CurrentSessionModel object = null;
        while (objects.hasNext()) {
            object = (CurrentSessionModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                final ApiKeyModel current_apikeyObj = object.realmGet$current_apikey();
                if (current_apikeyObj != null) {
                    Long cacheFiedValue = cache.get(current_apikeyObj);
                    if (cacheFiedValue == null) {
                        cacheFiedValue = com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy.insertOrUpdate(realm, current_apikeyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentApikeyIndex, objKey, cacheFiedValue, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentApikeyIndex,objKey);
                }

            }
        }
    }

    public static String getSimpleClassName() {
        return "CurrentSessionModel";
    }

    public static final class ClassNameHelper {

        public static final String INTERNAL_CLASS_NAME = "CurrentSessionModel";

    }

    /**
     * Runs once per proxy, since a set proxyState makes later calls return at once. It copies the
     * Realm, row, column info, default flag and excluded fields from the thread-local context.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CurrentSessionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentSessionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Equal only for the same class, Realms with the same path, frozen state and version, and rows
     * in the same table with the same object key. Field values are never compared. Both proxies
     * must be bound, since proxyState is read without a null check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy aCurrentSessionModel = (com_evnetra_neofrogmi_models_others_CurrentSessionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCurrentSessionModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        boolean frozen = realm.isFrozen();
        boolean otherFrozen = otherRealm.isFrozen();
        if (frozen != otherFrozen) return false;
        // Objects from different versions of the same file are unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCurrentSessionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCurrentSessionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes path, table name and object key with the 31 multiplier, matching fields that equals
     * also checks. The 64-bit key is folded by XOR of its halves: key 5 adds 5, and key 2^32 adds
     * 1.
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
     * Shows only whether a link is set, as ApiKeyModel or null, never the linked object's fields.
     * A deleted object, or one whose Realm is closed, prints as Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CurrentSessionModel = proxy[");
        stringBuilder.append("{current_apikey:");
        stringBuilder.append(realmGet$current_apikey() != null ? "ApiKeyModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks the Realm is still usable. Then it returns null for an empty link, or fetches the
     * linked ApiKeyModel row by its key.
     */
    @Override
    public ApiKeyModel realmGet$current_apikey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentApikeyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ApiKeyModel.class, proxyState.getRow$realm().getLink(columnInfo.currentApikeyIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, the value is ignored when defaults are not accepted or the field
     * is excluded, so JSON import can set the link itself. Otherwise an unmanaged value is copied
     * into the Realm and the link is set on the table. After construction, the Realm is checked
     * and the value goes through checkValidObject before the row link is set to its key.
     */
    @Override
    public void realmSet$current_apikey(ApiKeyModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("current_apikey")) {
                return;
            }
            // Only during construction is an unmanaged ApiKeyModel copied in. After construction
            // it goes straight to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentApikeyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentApikeyIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentApikeyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentApikeyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
}
