/*
 * Backs a managed UserSettingsModel with a database row, reading and writing its three fields
 * through column keys held in UserSettingsModelColumnInfo. Two of the fields are booleans and one
 * is a required string. realm$injectObjectContext takes the realm, row and column info from the
 * thread-local BaseRealm.objectContext, so createProxyFromRow must fill that context before it
 * constructs a proxy and clear it afterwards. Plain objects enter the database in one of two ways:
 * copyOrUpdate and copy build a row with OsObjectBuilder, while insert and insertOrUpdate write
 * cells directly by native table pointer. Both ways record each written source object in a
 * caller-supplied cache map. createDetachedCopy copies the other way, and the JSON factories parse
 * input into new objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.UserSettingsModel;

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
 * Extends the model class so callers can hold it as a UserSettingsModel, while every accessor
 * below reads or writes the bound row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy extends UserSettingsModel
    implements RealmObjectProxy {

    /**
     * Maps each model field to its column key in the opened schema; each key is looked up by name
     * once, in the constructor, and reused by every accessor.
     */
    static final class UserSettingsModelColumnInfo extends ColumnInfo {
        long mustConfirmExecutionUploadIndex;
        long receiveConfirmationMailIndex;
        long workflowStartingPointIndex;

        UserSettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 equals the number of addColumnDetails calls that follow.
            super(3);
            // Uses the same internal name as the schema builder, getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSettingsModel");
            this.mustConfirmExecutionUploadIndex = addColumnDetails("must_confirm_execution_upload", "must_confirm_execution_upload", objectSchemaInfo);
            this.receiveConfirmationMailIndex = addColumnDetails("receive_confirmation_mail", "receive_confirmation_mail", objectSchemaInfo);
            this.workflowStartingPointIndex = addColumnDetails("workflow_starting_point", "workflow_starting_point", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSettingsModelColumnInfo src = (UserSettingsModelColumnInfo) rawSrc;
            final UserSettingsModelColumnInfo dst = (UserSettingsModelColumnInfo) rawDst;
            dst.mustConfirmExecutionUploadIndex = src.mustConfirmExecutionUploadIndex;
            dst.receiveConfirmationMailIndex = src.receiveConfirmationMailIndex;
            dst.workflowStartingPointIndex = src.workflowStartingPointIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 3 equals the number of addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSettingsModel", false, 3, 0);
        builder.addPersistedProperty("", "must_confirm_execution_upload", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "receive_confirmation_mail", RealmFieldType.BOOLEAN, false, false, true);
        // workflow_starting_point is stored as a STRING column, and each setter in this class
        // rejects null for it.
        builder.addPersistedProperty("", "workflow_starting_point", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy used before injection throws NullPointerException.
     */
    private UserSettingsModelColumnInfo columnInfo;
    private ProxyState<UserSettingsModel> proxyState;

    @SuppressWarnings("unused")
    com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy() {
        // Relies on proxyState already being set by realm$injectObjectContext. After this call
        // isUnderConstruction no longer holds, so the setters write through the row instead of
        // taking the default-value branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; any later call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that createProxyFromRow set on this thread just before it constructs
        // the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserSettingsModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserSettingsModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, in every setter, whether an assignment made during construction is
        // written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$must_confirm_execution_upload() {
        proxyState.getRealm$realm().f();
        // Reads the cell in this object's row at the column key resolved when the realm was
        // opened.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mustConfirmExecutionUploadIndex);
    }

    @Override
    public void realmSet$must_confirm_execution_upload(boolean value) {
        // During construction, assignments come from the model's field initialisers. They are
        // dropped unless the context accepted default values; if it did, they are written through
        // the table by object key with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mustConfirmExecutionUploadIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.mustConfirmExecutionUploadIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$receive_confirmation_mail() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.receiveConfirmationMailIndex);
    }

    @Override
    public void realmSet$receive_confirmation_mail(boolean value) {
        // Handles construction-time assignments the same way as the must_confirm_execution_upload
        // setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.receiveConfirmationMailIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.receiveConfirmationMailIndex, value);
    }

    @Override
    public String realmGet$workflow_starting_point() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.workflowStartingPointIndex);
    }

    @Override
    public void realmSet$workflow_starting_point(String value) {
        // Follows the same construction-time rule, but null is rejected in both branches, before
        // any write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workflow_starting_point' to null.");
            }
            row.getTable().setString(columnInfo.workflowStartingPointIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'workflow_starting_point' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.workflowStartingPointIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects yields this fixed text, and its row is never
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With true, false and "home", the result is UserSettingsModel =
        // proxy[{must_confirm_execution_upload:true},{receive_confirmation_mail:false},{workflow_starting_point:home}].
        StringBuilder stringBuilder = new StringBuilder("UserSettingsModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("must_confirm_execution_upload");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$must_confirm_execution_upload());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("receive_confirmation_mail");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$receive_confirmation_mail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("workflow_starting_point");
        stringBuilder.append(":");
        // When the value is null, the word null is printed; the getter runs twice here, and each
        // call reads the row.
        stringBuilder.append(realmGet$workflow_starting_point() != null ? realmGet$workflow_starting_point() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash rests only on realm path, table name and object key, never on field values, so
        // two rows holding equal settings usually hash differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5. Key 4294967297 (2^32+1) gives (2^32+1)
        // ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy aUserSettingsModel = (com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserSettingsModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies from the same file at different versions compare unequal even when they point to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSettingsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aUserSettingsModel.proxyState.getRow$realm().getObjectKey();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new UserSettingsModelColumnInfo whose keys are resolved against the given
     * schemaInfo.
     */
    public static UserSettingsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSettingsModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static UserSettingsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates the managed object first, then sets only the keys present in json; fields
        // missing from json keep whatever the new row holds.
        UserSettingsModel obj = realm.createObjectInternal(UserSettingsModel.class, true, Collections.<String>emptyList());

        if (json.has("must_confirm_execution_upload")) {
            // A JSON null for either boolean throws IllegalArgumentException, but by then the
            // object created above already exists.
            if (json.isNull("must_confirm_execution_upload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'must_confirm_execution_upload' to null.");
            } else {
                obj.realmSet$must_confirm_execution_upload((boolean) json.getBoolean("must_confirm_execution_upload"));
            }
        }
        if (json.has("receive_confirmation_mail")) {
            if (json.isNull("receive_confirmation_mail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'receive_confirmation_mail' to null.");
            } else {
                obj.realmSet$receive_confirmation_mail((boolean) json.getBoolean("receive_confirmation_mail"));
            }
        }
        if (json.has("workflow_starting_point")) {
            if (json.isNull("workflow_starting_point")) {
                // Passing null reaches the setter's non-null check, so a JSON null here also ends
                // in IllegalArgumentException.
                obj.realmSet$workflow_starting_point(null);
            } else {
                obj.realmSet$workflow_starting_point((String) json.getString("workflow_starting_point"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserSettingsModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain, unmanaged object and copies it into the realm only after the whole JSON
        // object has been read, so a parse error thrown partway writes nothing.
        UserSettingsModel obj = new UserSettingsModel();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("must_confirm_execution_upload")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'must_confirm_execution_upload' to null.");
                } else {
                    obj.realmSet$must_confirm_execution_upload((boolean) reader.nextBoolean());
                }
            } else if (name.equals("receive_confirmation_mail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'receive_confirmation_mail' to null.");
                } else {
                    obj.realmSet$receive_confirmation_mail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("workflow_starting_point")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // obj is a plain UserSettingsModel, so this call does not go through the proxy
                    // setters of this class.
                    obj.realmSet$workflow_starting_point(null);
                } else {
                    obj.realmSet$workflow_starting_point((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their values, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Callers receive the managed copy returned here, not obj.
        return realm.copyToRealm(obj);
    }

    public static UserSettingsModel copyOrUpdate(Realm realm, UserSettingsModelColumnInfo columnInfo, UserSettingsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from a realm with the same path is returned unchanged. Frozen objects and
        // plain objects always go on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // When the b fields of the two realms differ, this throws IllegalArgumentException
                // before any path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation maps to its earlier copy, so an
        // object referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSettingsModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three fields into one new row through a single builder, wraps that row in a
     * proxy, and caches the proxy under the source object.
     */
    public static UserSettingsModel copy(Realm realm, UserSettingsModelColumnInfo columnInfo, UserSettingsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSettingsModel) cachedRealmObject;
        }

        Table table = realm.getTable(UserSettingsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.mustConfirmExecutionUploadIndex, newObject.realmGet$must_confirm_execution_upload());
        builder.addBoolean(columnInfo.receiveConfirmationMailIndex, newObject.realmGet$receive_confirmation_mail());
        builder.addString(columnInfo.workflowStartingPointIndex, newObject.realmGet$workflow_starting_point());


        // createNewObject inserts the row, and createProxyFromRow then binds a new proxy to it.
        com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    static com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        // The constructor below reads this thread-local context through realm$injectObjectContext,
        // so the context must be set first and cleared right after. Passing false for
        // acceptDefaultValue makes the setters drop the field-initialiser assignments the
        // constructor runs, so those cannot overwrite the row.
        final BaseRealm.RealmObjectContext contextToUpdate = BaseRealm.objectContext.get();
        contextToUpdate.set(realm, row,
            realm.getSchema().getColumnInfo(UserSettingsModel.class),
            false, Collections.<String>emptyList());
        final com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy realmObjectCopy = new com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy();
        contextToUpdate.clear();
        return realmObjectCopy;
    }

    /**
     * For a live proxy from a realm with the same path, returns its existing object key. Otherwise
     * it creates a row, caches the key and writes each field with nativeSet calls.
     */
    public static long insert(Realm realm, UserSettingsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        UserSettingsModelColumnInfo columnInfo = (UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written.
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mustConfirmExecutionUploadIndex, objKey, object.realmGet$must_confirm_execution_upload(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveConfirmationMailIndex, objKey, object.realmGet$receive_confirmation_mail(), false);
        String realmGet$workflow_starting_point = object.realmGet$workflow_starting_point();
        // In this path a null string is left unwritten, whereas insertOrUpdate writes an explicit
        // null cell.
        if (realmGet$workflow_starting_point != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, realmGet$workflow_starting_point, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        UserSettingsModelColumnInfo columnInfo = (UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class);
        UserSettingsModel object = null;
        while (objects.hasNext()) {
            object = (UserSettingsModel) objects.next();
            // Skips objects already present in the cache, whether they were handled earlier in
            // this batch or by an earlier call that shared the map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm with the same path only records its existing
                    // key; no row is created for it.
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mustConfirmExecutionUploadIndex, objKey, object.realmGet$must_confirm_execution_upload(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveConfirmationMailIndex, objKey, object.realmGet$receive_confirmation_mail(), false);
                String realmGet$workflow_starting_point = object.realmGet$workflow_starting_point();
                if (realmGet$workflow_starting_point != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, realmGet$workflow_starting_point, false);
                }
        }
    }

    /**
     * Follows the same steps as the single insert, except that a null string is written as an
     * explicit null cell.
     */
    public static long insertOrUpdate(Realm realm, UserSettingsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        UserSettingsModelColumnInfo columnInfo = (UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mustConfirmExecutionUploadIndex, objKey, object.realmGet$must_confirm_execution_upload(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveConfirmationMailIndex, objKey, object.realmGet$receive_confirmation_mail(), false);
        String realmGet$workflow_starting_point = object.realmGet$workflow_starting_point();
        if (realmGet$workflow_starting_point != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, realmGet$workflow_starting_point, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skip rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        UserSettingsModelColumnInfo columnInfo = (UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class);
        UserSettingsModel object = null;
        while (objects.hasNext()) {
            object = (UserSettingsModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mustConfirmExecutionUploadIndex, objKey, object.realmGet$must_confirm_execution_upload(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveConfirmationMailIndex, objKey, object.realmGet$receive_confirmation_mail(), false);
                String realmGet$workflow_starting_point = object.realmGet$workflow_starting_point();
                if (realmGet$workflow_starting_point != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, realmGet$workflow_starting_point, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workflowStartingPointIndex, objKey, false);
                }
        }
    }

    public static UserSettingsModel createDetachedCopy(UserSettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null object or when currentDepth is beyond maxDepth. For example,
        // with maxDepth 0, depth 0 is copied and depth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserSettingsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSettingsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and met again at depth 3 returns the
                // cached copy. Met again at depth 1 instead, the same copy is refilled and
                // minDepth drops to 1.
                return (UserSettingsModel)cachedObject.object;
            }
            unmanagedObject = (UserSettingsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies each value straight from the managed getters into the unmanaged object.
        unmanagedObject.realmSet$must_confirm_execution_upload(realmObject.realmGet$must_confirm_execution_upload());
        unmanagedObject.realmSet$receive_confirmation_mail(realmObject.realmGet$receive_confirmation_mail());
        unmanagedObject.realmSet$workflow_starting_point(realmObject.realmGet$workflow_starting_point());
        return unmanagedObject;
    }

    /**
     * Returns the same name that the schema builder and the column info lookup use.
     */
    public static String getSimpleClassName() {
        return "UserSettingsModel";
    }

    /**
     * Exposes that name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSettingsModel";
    }
}
