/*
 * Backs the SalesStore model with a row in a Realm table. The proxy subclass overrides each
 * realmGet$/realmSet$ accessor so that it reads and writes columns through the row held in its
 * ProxyState, using column keys resolved once into SalesStoreColumnInfo. Static helpers declare
 * the expected schema and create or update managed objects from JSON objects, JSON streams or
 * unmanaged instances. Other helpers bulk-insert with or without overwriting, and build detached
 * unmanaged copies. Proxy instances are built only after a caller fills BaseRealm.objectContext
 * with a realm, row and column info, and that context is cleared right after construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.sales.SalesStore;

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
 * Subclass of SalesStore whose accessors go to the database instead of Java fields. The schema is
 * a string primary key internal_hash, two required strings, one nullable float and three nullable
 * integers.
 */
@SuppressWarnings("all")

public class com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy extends SalesStore
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, then handed out by getExpectedObjectSchemaInfo, so every
     * caller compares against the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the numeric column key of each SalesStore property in the currently open file. Keys
     * are looked up from the live schema at runtime rather than fixed, so a proxy must always use
     * the columnInfo it was given.
     */
    @SuppressWarnings("unused")
    static final class SalesStoreColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every find-by-key path (JSON update, copyOrUpdate,
         * insert, insertOrUpdate) searches this column.
         */
        long internalHashColumn;
        long nameColumn;
        long storeCodeColumn;
        long salesOpportunityColumn;
        long noAlertColumn;
        long alertsAttendedColumn;
        long alertsUnattendedColumn;

        SalesStoreColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below and the seven
            // properties declared in createExpectedObjectSchemaInfo; adding a field means changing
            // all three places.
            super(7);
            // Looks up the table by its internal class name "SalesStore", the same name returned
            // by getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesStore");
            // The Java-side name and the stored column name are passed separately; here they are
            // identical for every property.
            this.internalHashColumn = this.addColumnDetails("internal_hash", "internal_hash", objectSchemaInfo);
            this.nameColumn = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.storeCodeColumn = this.addColumnDetails("store_code", "store_code", objectSchemaInfo);
            this.salesOpportunityColumn = this.addColumnDetails("sales_opportunity", "sales_opportunity", objectSchemaInfo);
            this.noAlertColumn = this.addColumnDetails("no_alert", "no_alert", objectSchemaInfo);
            this.alertsAttendedColumn = this.addColumnDetails("alerts_attended", "alerts_attended", objectSchemaInfo);
            this.alertsUnattendedColumn = this.addColumnDetails("alerts_unattended", "alerts_unattended", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesStoreColumnInfo src = (SalesStoreColumnInfo) rawSrc;
            final SalesStoreColumnInfo dst = (SalesStoreColumnInfo) rawDst;
            dst.internalHashColumn = src.internalHashColumn;
            dst.nameColumn = src.nameColumn;
            dst.storeCodeColumn = src.storeCodeColumn;
            dst.salesOpportunityColumn = src.salesOpportunityColumn;
            dst.noAlertColumn = src.noAlertColumn;
            dst.alertsAttendedColumn = src.alertsAttendedColumn;
            dst.alertsUnattendedColumn = src.alertsUnattendedColumn;
        }
    }

    /**
     * Passed as the alias argument to each schema-builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Filled only by realm$injectObjectContext and read by every accessor, so accessors fail if
     * called before injection.
     */
    private SalesStoreColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the construction flag and the acceptDefaultValue
     * flag that the setters consult.
     */
    private ProxyState<SalesStore> proxyState;

    /**
     * proxyState must already be non-null when this body runs. Marking construction finished
     * switches the setters from the default-value path to the normal write path.
     */
    com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap the row or realm under an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the creating method set with objectContext.set(...) just before
        // calling the constructor; the creating method clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesStoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesStore>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$internal_hash() {
        // checkIfValid runs before the row is touched, so reads through an unusable Realm fail
        // there instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalHashColumn);
    }

    /**
     * The primary key can't change once the row exists. During construction the call is ignored
     * whatever acceptDefaultValue says; after construction it always throws, once the validity
     * check passes.
     */
    @Override
    public void realmSet$internal_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'internal_hash' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction, a value is written only when acceptDefaultValue is true, and it
        // goes through the table with the default flag set. After construction, the value is
        // written directly to the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // name is declared required in the schema, so null is rejected on both the
            // construction path and the normal path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The trailing true marks this write as a default value, unlike the direct row write
            // further down.
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public String realmGet$store_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeCodeColumn);
    }

    @Override
    public void realmSet$store_code(String value) {
        // Same two-phase logic as the name setter, applied to the required store_code column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_code' to null.");
            }
            row.getTable().setString(columnInfo.storeCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'store_code' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.storeCodeColumn, value);
    }

    @Override
    public Float realmGet$sales_opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null is reported as a null Float rather than read as
        // a number.
        if (proxyState.getRow$realm().isNull(columnInfo.salesOpportunityColumn)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.salesOpportunityColumn);
    }

    @Override
    public void realmSet$sales_opportunity(Float value) {
        // The construction-time path keeps null as a real column null (written with the default
        // flag) instead of rejecting it, because this column is optional.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesOpportunityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.salesOpportunityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through setNull; any other value is stored as
        // a float.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salesOpportunityColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.salesOpportunityColumn, value);
    }

    @Override
    public Integer realmGet$no_alert() {
        proxyState.getRealm$realm().checkIfValid();
        // A null check comes first because getLong on a null cell gives no way to tell null from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.noAlertColumn)) {
            return null;
        }
        // The stored 64-bit value is narrowed to int; values written through these setters come
        // from an Integer, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.noAlertColumn);
    }

    @Override
    public void realmSet$no_alert(Integer value) {
        // Nullable integer setter: a null value becomes a column null, and any other value is
        // widened to long for the integer column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noAlertColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.noAlertColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noAlertColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.noAlertColumn, value);
    }

    @Override
    public Integer realmGet$alerts_attended() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-aware read as no_alert, over the alerts_attended column.
        if (proxyState.getRow$realm().isNull(columnInfo.alertsAttendedColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertsAttendedColumn);
    }

    @Override
    public void realmSet$alerts_attended(Integer value) {
        // Mirrors the no_alert setter: the default-flag write during construction, then a plain
        // row write or setNull afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertsAttendedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.alertsAttendedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertsAttendedColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.alertsAttendedColumn, value);
    }

    @Override
    public Integer realmGet$alerts_unattended() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-aware read as no_alert, over the alerts_unattended column.
        if (proxyState.getRow$realm().isNull(columnInfo.alertsUnattendedColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertsUnattendedColumn);
    }

    @Override
    public void realmSet$alerts_unattended(Integer value) {
        // Mirrors the no_alert setter for alerts_unattended.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertsUnattendedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.alertsUnattendedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertsUnattendedColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.alertsUnattendedColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class named SalesStore, sized for seven persisted properties and
        // no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SalesStore", false, 7, 0);
        // The boolean flags mark internal_hash as the primary key and as required; it is not
        // separately indexed.
        builder.addPersistedProperty(NO_ALIAS, "internal_hash", RealmFieldType.STRING, true, false, true);
        // name and store_code are required strings, which is why their setters refuse null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "store_code", RealmFieldType.STRING, false, false, true);
        // The last four properties are optional, matching their boxed Float/Integer accessors and
        // null handling.
        builder.addPersistedProperty(NO_ALIAS, "sales_opportunity", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "no_alert", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "alerts_attended", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "alerts_unattended", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the resulting info is what the copy and
     * insert helpers receive as columnInfo.
     */
    public static SalesStoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesStoreColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SalesStore";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesStore";
    }

    /**
     * Overwrites all seven columns of an existing row with newObject's values and returns
     * oldObject, the managed proxy over that row. The primary-key value written equals the stored
     * one, because copyOrUpdate found the row by that key.
     */
    static SalesStore updateExistingObject(Realm realm, SalesStoreColumnInfo columnInfo, SalesStore oldObject, SalesStore newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SalesStore.class);
        // flags are handed to OsObjectBuilder and govern how the update is applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.internalHashColumn, newObject.realmGet$internal_hash());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.storeCodeColumn, newObject.realmGet$store_code());
        builder.addFloat(columnInfo.salesOpportunityColumn, newObject.realmGet$sales_opportunity());
        builder.addInteger(columnInfo.noAlertColumn, newObject.realmGet$no_alert());
        builder.addInteger(columnInfo.alertsAttendedColumn, newObject.realmGet$alerts_attended());
        builder.addInteger(columnInfo.alertsUnattendedColumn, newObject.realmGet$alerts_unattended());

        // Nothing is written until this call; the addX calls above only stage the values.
        builder.updateExistingTopLevelObject();
        return oldObject;
    }

    /**
     * Creates or updates a managed SalesStore from a JSONObject. Only keys present in the JSON are
     * applied, so absent keys keep the row's existing values or defaults. Example: with update
     * true and a row "a" already stored, {"internal_hash":"a","no_alert":null} finds that row,
     * nulls no_alert and leaves name untouched.
     */
    @SuppressWarnings("cast")
    public static SalesStore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SalesStore obj = null;
        if (update) {
            Table table = realm.getTable(SalesStore.class);
            SalesStoreColumnInfo columnInfo = (SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class);
            long pkColumnIndex = columnInfo.internalHashColumn;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for JSON null, so in either case no lookup
            // happens and the method falls through to the create path below.
            if (!json.isNull("internal_hash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("internal_hash"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the proxy built over the existing row
                    // never overwrites it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesStore.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy();
                } finally {
                    // Clearing in finally keeps a failing constructor from leaving this row in the
                    // context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs the key field to be present; an explicit JSON null is allowed and
            // creates the object with a null primary key.
            if (!json.has("internal_hash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'internal_hash'.");
            }
            if (json.isNull("internal_hash")) {
                // createObjectInternal is called with acceptDefaultValue true, so defaults set
                // during construction are stored.
                obj = (io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy) realm.createObjectInternal(SalesStore.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy) realm.createObjectInternal(SalesStore.class, json.getString("internal_hash"), true, excludeFields);
            }
        }

        if (json.has("name")) {
            // A JSON null reaches realmSet$name, which throws IllegalArgumentException because
            // name is required; store_code behaves the same way.
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("store_code")) {
            if (json.isNull("store_code")) {
                obj.realmSet$store_code(null);
            } else {
                obj.realmSet$store_code((String) json.getString("store_code"));
            }
        }
        if (json.has("sales_opportunity")) {
            if (json.isNull("sales_opportunity")) {
                obj.realmSet$sales_opportunity(null);
            } else {
                // The JSON number is read as a double and narrowed to float; for example 0.1 is
                // stored as the nearest float value.
                obj.realmSet$sales_opportunity((float) json.getDouble("sales_opportunity"));
            }
        }
        if (json.has("no_alert")) {
            if (json.isNull("no_alert")) {
                obj.realmSet$no_alert(null);
            } else {
                // Integer fields are read with getInt; a null JSON value instead clears the
                // nullable column.
                obj.realmSet$no_alert((int) json.getInt("no_alert"));
            }
        }
        if (json.has("alerts_attended")) {
            if (json.isNull("alerts_attended")) {
                obj.realmSet$alerts_attended(null);
            } else {
                obj.realmSet$alerts_attended((int) json.getInt("alerts_attended"));
            }
        }
        if (json.has("alerts_unattended")) {
            if (json.isNull("alerts_unattended")) {
                obj.realmSet$alerts_unattended(null);
            } else {
                obj.realmSet$alerts_unattended((int) json.getInt("alerts_unattended"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged SalesStore, then hands it to
     * copyToRealmOrUpdate. That call creates a new row or overwrites the row with the same key.
     * Unknown keys are skipped, and later duplicate keys overwrite earlier ones on the unmanaged
     * object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SalesStore createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain SalesStore, not a proxy, so the proxy's null checks and primary-key guard
        // do not run while parsing.
        final SalesStore obj = new SalesStore();
        reader.beginObject();
        boolean hasInternal_hash = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("internal_hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$internal_hash((String) reader.nextString());
                } else {
                    // The null token must be consumed explicitly, or the next nextName call would
                    // find a value where a name is expected.
                    reader.skipValue();
                    obj.realmSet$internal_hash(null);
                }
                // Only records that the key appeared; its value may be null.
                hasInternal_hash = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("store_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_code(null);
                }
            } else if (name.equals("sales_opportunity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sales_opportunity((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$sales_opportunity(null);
                }
            } else if (name.equals("no_alert")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$no_alert((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$no_alert(null);
                }
            } else if (name.equals("alerts_attended")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alerts_attended((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$alerts_attended(null);
                }
            } else if (name.equals("alerts_unattended")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alerts_unattended((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$alerts_unattended(null);
                }
            } else {
                // Values of unrecognized names, including nested objects or arrays, are consumed
                // whole so parsing stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed; a missing key means nothing has been
        // written to the Realm yet.
        if (!hasInternal_hash) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'internal_hash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed SalesStore for object. A live managed object from the same file comes back
     * as is; a live object from another thread is rejected; anything else is copied. When update
     * is true and a row with the same internal_hash exists, that row is overwritten instead.
     * Example: update true but key "x" not stored, so canUpdate turns false and copy creates a new
     * row.
     */
    public static SalesStore copyOrUpdate(Realm realm, SalesStoreColumnInfo columnInfo, SalesStore object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object already lives here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call returns its earlier result, so each source object
        // yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesStore) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesStore.class);
            long rowIndex = table.findFirstString(columnInfo.internalHashColumn, object.realmGet$internal_hash());
            // No stored row has this key, so the method falls back to creating a new object
            // through copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy();
                    // The new proxy is cached before its fields are overwritten, so later lookups
                    // for this source object get the same instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.updateExistingObject(realm, columnInfo, realmObject, object, cache, flags) : com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven of newObject's values and returns a proxy over it, or
     * the cached proxy if newObject was already copied in this call.
     */
    public static SalesStore copy(Realm realm, SalesStoreColumnInfo columnInfo, SalesStore newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesStore) cachedRealmObject;
        }

        Table table = realm.getTable(SalesStore.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.internalHashColumn, newObject.realmGet$internal_hash());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.storeCodeColumn, newObject.realmGet$store_code());
        builder.addFloat(columnInfo.salesOpportunityColumn, newObject.realmGet$sales_opportunity());
        builder.addInteger(columnInfo.noAlertColumn, newObject.realmGet$no_alert());
        builder.addInteger(columnInfo.alertsAttendedColumn, newObject.realmGet$alerts_attended());
        builder.addInteger(columnInfo.alertsUnattendedColumn, newObject.realmGet$alerts_unattended());

        // The row is created here from the staged values; the builder's flags decide how the write
        // is applied.
        UncheckedRow row = builder.createNewObject();
        com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caches the result so that copyOrUpdate and copy return this proxy for the same source
        // object again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's object key. A
     * row that already has the same key raises a duplicate-primary-key error. A managed object
     * from the same file returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, SalesStore object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesStore.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are fetched from the schema here instead of being passed in, since this path
        // has no caller-supplied columnInfo.
        SalesStoreColumnInfo columnInfo = (SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class);
        long pkColumnIndex = columnInfo.internalHashColumn;
        String primaryKeyValue = object.realmGet$internal_hash();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, so rowIndex stays NO_MATCH and a new row is created
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, matching the batch version where the cache
        // marks objects already handled.
        cache.put(object, rowIndex);

        String realmGet$name = object.realmGet$name();
        // Only non-null values are written; a null field leaves the new row's column at its
        // initial value.
        if (realmGet$name != null) {
            // The trailing false marks this as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }

        String realmGet$store_code = object.realmGet$store_code();
        if (realmGet$store_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, realmGet$store_code, false);
        }

        Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
        if (realmGet$sales_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, realmGet$sales_opportunity, false);
        }

        // Read as Number so longValue() can widen the Integer for the 64-bit integer column.
        Number realmGet$no_alert = object.realmGet$no_alert();
        if (realmGet$no_alert != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noAlertColumn, rowIndex, realmGet$no_alert.longValue(), false);
        }

        Number realmGet$alerts_attended = object.realmGet$alerts_attended();
        if (realmGet$alerts_attended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, realmGet$alerts_attended.longValue(), false);
        }

        Number realmGet$alerts_unattended = object.realmGet$alerts_unattended();
        if (realmGet$alerts_unattended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, realmGet$alerts_unattended.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column keys and primary-key column are resolved once for
     * the whole iterator. Each object gets the same duplicate check and null-skipping writes as
     * the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SalesStore.class);
        long tableNativePtr = table.getNativePtr();
        SalesStoreColumnInfo columnInfo = (SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class);
        long pkColumnIndex = columnInfo.internalHashColumn;
        SalesStore object = null;
        while (objects.hasNext()) {
            object = (SalesStore) objects.next();
            // Objects already in the cache, such as duplicates later in the same iterator, are
            // skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is recorded under its existing key and
                    // nothing is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$internal_hash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Duplicate keys stop the batch at this object; rows written for earlier objects
                // stay in place.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }

            String realmGet$store_code = object.realmGet$store_code();
            if (realmGet$store_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, realmGet$store_code, false);
            }

            Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
            if (realmGet$sales_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, realmGet$sales_opportunity, false);
            }

            Number realmGet$no_alert = object.realmGet$no_alert();
            if (realmGet$no_alert != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noAlertColumn, rowIndex, realmGet$no_alert.longValue(), false);
            }

            Number realmGet$alerts_attended = object.realmGet$alerts_attended();
            if (realmGet$alerts_attended != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, realmGet$alerts_attended.longValue(), false);
            }

            Number realmGet$alerts_unattended = object.realmGet$alerts_unattended();
            if (realmGet$alerts_unattended != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, realmGet$alerts_unattended.longValue(), false);
            }

        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of raising an
     * error. Every column is then written, and null fields are explicitly set to null. Example:
     * row "k" holds no_alert 3; inserting an object with key "k" and no_alert null leaves that
     * column null.
     */
    public static long insertOrUpdate(Realm realm, SalesStore object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesStore.class);
        long tableNativePtr = table.getNativePtr();
        SalesStoreColumnInfo columnInfo = (SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class);
        long pkColumnIndex = columnInfo.internalHashColumn;
        String primaryKeyValue = object.realmGet$internal_hash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the key is absent (or null); otherwise the found row is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the chosen row key for this object, whether the row was new or reused.
        cache.put(object, rowIndex);

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }

        String realmGet$store_code = object.realmGet$store_code();
        if (realmGet$store_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, realmGet$store_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, false);
        }

        // Writing null in the else branch clears any value the reused row held before, unlike
        // insert, which leaves untouched columns alone.
        Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
        if (realmGet$sales_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, realmGet$sales_opportunity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, false);
        }

        Number realmGet$no_alert = object.realmGet$no_alert();
        if (realmGet$no_alert != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noAlertColumn, rowIndex, realmGet$no_alert.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noAlertColumn, rowIndex, false);
        }

        Number realmGet$alerts_attended = object.realmGet$alerts_attended();
        if (realmGet$alerts_attended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, realmGet$alerts_attended.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, false);
        }

        Number realmGet$alerts_unattended = object.realmGet$alerts_unattended();
        if (realmGet$alerts_unattended != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, realmGet$alerts_unattended.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column keys resolved once. Cached objects and
     * same-file managed objects are skipped, and every other object creates or overwrites its row
     * with all fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SalesStore.class);
        long tableNativePtr = table.getNativePtr();
        SalesStoreColumnInfo columnInfo = (SalesStoreColumnInfo) realm.getSchema().getColumnInfo(SalesStore.class);
        long pkColumnIndex = columnInfo.internalHashColumn;
        SalesStore object = null;
        while (objects.hasNext()) {
            object = (SalesStore) objects.next();
            // An object that appears twice in the iterator is written only the first time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$internal_hash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Unlike the batch insert, a matching key reuses the row instead of stopping the
            // batch.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }

            String realmGet$store_code = object.realmGet$store_code();
            if (realmGet$store_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, realmGet$store_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeCodeColumn, rowIndex, false);
            }

            Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
            if (realmGet$sales_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, realmGet$sales_opportunity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesOpportunityColumn, rowIndex, false);
            }

            Number realmGet$no_alert = object.realmGet$no_alert();
            if (realmGet$no_alert != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noAlertColumn, rowIndex, realmGet$no_alert.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noAlertColumn, rowIndex, false);
            }

            Number realmGet$alerts_attended = object.realmGet$alerts_attended();
            if (realmGet$alerts_attended != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, realmGet$alerts_attended.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertsAttendedColumn, rowIndex, false);
            }

            Number realmGet$alerts_unattended = object.realmGet$alerts_unattended();
            if (realmGet$alerts_unattended != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, realmGet$alerts_unattended.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertsUnattendedColumn, rowIndex, false);
            }

        }
    }

    /**
     * Builds an unmanaged SalesStore holding the managed object's current values. Null input or a
     * depth beyond maxDepth gives null. The cache maps each source object to its copy and the
     * smallest depth at which it was filled.
     */
    public static SalesStore createDetachedCopy(SalesStore realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesStore unmanagedObject;
        // First visit: the new instance is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new SalesStore();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesStore) cachedObject.object;
            }
            unmanagedObject = (SalesStore) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged SalesStore here would
        // throw ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter runs on the managed object and checks realm validity, so copying from a
        // closed Realm fails here.
        unmanagedObject.realmSet$internal_hash(realmObject.realmGet$internal_hash());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$store_code(realmObject.realmGet$store_code());
        unmanagedObject.realmSet$sales_opportunity(realmObject.realmGet$sales_opportunity());
        unmanagedObject.realmSet$no_alert(realmObject.realmGet$no_alert());
        unmanagedObject.realmSet$alerts_attended(realmObject.realmGet$alerts_attended());
        unmanagedObject.realmSet$alerts_unattended(realmObject.realmGet$alerts_unattended());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It sets the object context with acceptDefaultValue
     * false, constructs the proxy, then clears the context so the next construction on this thread
     * starts empty.
     */
    static com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesStore.class), false, Collections.emptyList());
        io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers access to the realm and row behind any proxy passed in as a
        // RealmObjectProxy.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another proxy of this exact class; an unmanaged SalesStore is never equal
        // to a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy aSalesStore = (com_evnetra_neofrogmi_models_sales_SalesStoreRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSalesStore.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies match only if they come from the same file path, share frozen state and sit at
        // the same version; the table name and object key are then compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies over the same row but at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesStore.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSalesStore.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 the high half is zero, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or unusable object prints a fixed marker instead of reading columns that are
        // no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form SalesStore = proxy[{internal_hash:a},{name:b},...], with each
        // field in its own braces in schema order.
        StringBuilder stringBuilder = new StringBuilder("SalesStore = proxy[");
        stringBuilder.append("{internal_hash:");
        stringBuilder.append(realmGet$internal_hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_code:");
        stringBuilder.append(realmGet$store_code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales_opportunity:");
        // Nullable fields are written as the literal null when empty; for the string fields
        // StringBuilder prints null the same way.
        stringBuilder.append(realmGet$sales_opportunity() != null ? realmGet$sales_opportunity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{no_alert:");
        stringBuilder.append(realmGet$no_alert() != null ? realmGet$no_alert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alerts_attended:");
        stringBuilder.append(realmGet$alerts_attended() != null ? realmGet$alerts_attended() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alerts_unattended:");
        stringBuilder.append(realmGet$alerts_unattended() != null ? realmGet$alerts_unattended() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
