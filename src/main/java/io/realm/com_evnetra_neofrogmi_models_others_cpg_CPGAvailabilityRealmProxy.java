/*
 * Backs the CPGAvailability model with a Realm table of ten columns, keyed by the nullable string
 * primary key uuid. A managed instance reads and writes its row through a ProxyState and a map of
 * column keys. Both are taken from a thread-local object context, which the static factories fill
 * just before they construct a proxy and clear right after. The static methods bring data in from
 * a JSONObject or a streaming JsonReader, by copying an unmanaged object (copyOrUpdate, copy,
 * update), or by writing straight to native table columns (insert, insertOrUpdate).
 * createDetachedCopy copies a row back out into a plain object. equals and hashCode identify a
 * proxy by Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.cpg.CPGAvailability;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors are overridden to reach the database row instead of Java
 * fields. The constructions in this class happen only while the thread's object context holds the
 * Realm, row and column info.
 */
public class com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy
        extends CPGAvailability
        implements RealmObjectProxy {

    /**
     * Maps each of the ten persisted properties to its column key, resolved by name from the
     * schema of the opened Realm file. Accessors then index the row by key and do not look names
     * up on each call.
     */
    static final class CPGAvailabilityColumnInfo extends ColumnInfo {
        /**
         * One key per property; each is set in the constructor and carried over by copy, so a new
         * property needs a line in both places.
         */
        long uuidColumn;
        long entityTypeColumn;
        long entityUuidColumn;
        long itemGoalColumn;
        long startDateColumn;
        long endDateColumn;
        long clusterUuidsColumn;
        long activityUuidColumn;
        long placeUuidColumn;
        long placeNameColumn;

        /**
         * Looks up the CPGAvailability object schema and records the key of each column. The
         * capacity 10 passed to super matches the ten addColumnDetails calls, and the Java name
         * and the internal column name are the same for every property.
         */
        CPGAvailabilityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CPGAvailability");
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.entityTypeColumn = addColumnDetails("entity_type", "entity_type", objectSchemaInfo);
            this.entityUuidColumn = addColumnDetails("entity_uuid", "entity_uuid", objectSchemaInfo);
            this.itemGoalColumn = addColumnDetails("item_goal", "item_goal", objectSchemaInfo);
            this.startDateColumn = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.endDateColumn = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.clusterUuidsColumn = addColumnDetails("cluster_uuids", "cluster_uuids", objectSchemaInfo);
            this.activityUuidColumn = addColumnDetails("activity_uuid", "activity_uuid", objectSchemaInfo);
            this.placeUuidColumn = addColumnDetails("place_uuid", "place_uuid", objectSchemaInfo);
            this.placeNameColumn = addColumnDetails("place_name", "place_name", objectSchemaInfo);
        }

        /**
         * Overwrites each column key in dst with the one in src. Both arguments must be
         * CPGAvailabilityColumnInfo or the casts throw ClassCastException; a field left out here
         * would keep a stale key in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final CPGAvailabilityColumnInfo srcInfo = (CPGAvailabilityColumnInfo) src;
            final CPGAvailabilityColumnInfo dstInfo = (CPGAvailabilityColumnInfo) dst;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.entityTypeColumn = srcInfo.entityTypeColumn;
            dstInfo.entityUuidColumn = srcInfo.entityUuidColumn;
            dstInfo.itemGoalColumn = srcInfo.itemGoalColumn;
            dstInfo.startDateColumn = srcInfo.startDateColumn;
            dstInfo.endDateColumn = srcInfo.endDateColumn;
            dstInfo.clusterUuidsColumn = srcInfo.clusterUuidsColumn;
            dstInfo.activityUuidColumn = srcInfo.activityUuidColumn;
            dstInfo.placeUuidColumn = srcInfo.placeUuidColumn;
            dstInfo.placeNameColumn = srcInfo.placeNameColumn;
        }
    }

    /**
     * Passed as the alias argument to each schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, copied from the object context in
     * realm$injectObjectContext.
     */
    private CPGAvailabilityColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor below dereferences it.
     */
    private ProxyState<CPGAvailability> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * when this body runs. Marking construction finished switches the setters from their
     * under-construction branch to their normal branch, so later writes go straight to the row.
     */
    com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context that this class's factories
     * set before construction. The null check makes a second call a no-op, so the proxy stays
     * bound to the first row it was given. The cast assumes the context holds
     * CPGAvailabilityColumnInfo, which holds for each objectContext.set call in this class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CPGAvailabilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CPGAvailability>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the row after checkIfValid confirms the owning Realm is still usable. Nothing is held
     * on the Java object, so the result always reflects the row's current value.
     */
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * While under construction the call is silently ignored, because the key is fixed when the row
     * itself is created. Once construction has finished, any call, even one with the current
     * value, checks the Realm and then throws RealmException.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$uuid; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$entity_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityTypeColumn);
    }

    /**
     * Under construction, the write happens only when the context accepted default values, and it
     * goes through the Table with the row's object key and a trailing true. Otherwise the Realm is
     * checked and the row is written directly, which Realm allows only inside a write transaction.
     * In both branches a null value is stored with setNull and not with setString.
     */
    public void realmSet$entity_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // The factories in this class pass false when they wrap an existing row. Dropping
            // construction-time values here therefore keeps them from overwriting what the row
            // already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityTypeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entityTypeColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.entityTypeColumn, value);
        }
    }

    /**
     * Same read pattern as realmGet$entity_type, for entity_uuid.
     */
    @SuppressWarnings("cast")
    public String realmGet$entity_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityUuidColumn);
    }

    /**
     * Same two-branch write pattern as realmSet$entity_type, for entity_uuid.
     */
    public void realmSet$entity_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityUuidColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entityUuidColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.entityUuidColumn, value);
        }
    }

    /**
     * Same read pattern, for item_goal.
     */
    @SuppressWarnings("cast")
    public String realmGet$item_goal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemGoalColumn);
    }

    /**
     * Same two-branch write pattern, for item_goal.
     */
    public void realmSet$item_goal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemGoalColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemGoalColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemGoalColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.itemGoalColumn, value);
        }
    }

    /**
     * Unlike the string getters, dates are tested with isNull first, so an empty column returns
     * null instead of a Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateColumn);
    }

    /**
     * Same two-branch pattern as the string setters, but it stores the value with setDate; null
     * clears the column.
     */
    public void realmSet$start_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateColumn);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.startDateColumn, value);
        }
    }

    /**
     * Same null-checked date read as realmGet$start_date, for end_date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endDateColumn);
    }

    /**
     * Same date write pattern as realmSet$start_date, for end_date.
     */
    public void realmSet$end_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateColumn);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endDateColumn, value);
        }
    }

    /**
     * cluster_uuids is stored as one nullable string column, not as a Realm list.
     */
    @SuppressWarnings("cast")
    public String realmGet$cluster_uuids() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clusterUuidsColumn);
    }

    /**
     * Same two-branch write pattern, for cluster_uuids.
     */
    public void realmSet$cluster_uuids(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clusterUuidsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.clusterUuidsColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clusterUuidsColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.clusterUuidsColumn, value);
        }
    }

    /**
     * Same read pattern, for activity_uuid.
     */
    @SuppressWarnings("cast")
    public String realmGet$activity_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activityUuidColumn);
    }

    /**
     * Same two-branch write pattern, for activity_uuid.
     */
    public void realmSet$activity_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityUuidColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.activityUuidColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.activityUuidColumn, value);
        }
    }

    /**
     * Same read pattern, for place_uuid.
     */
    @SuppressWarnings("cast")
    public String realmGet$place_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeUuidColumn);
    }

    /**
     * Same two-branch write pattern, for place_uuid.
     */
    public void realmSet$place_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeUuidColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeUuidColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.placeUuidColumn, value);
        }
    }

    /**
     * Same read pattern, for place_name.
     */
    @SuppressWarnings("cast")
    public String realmGet$place_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeNameColumn);
    }

    /**
     * Same two-branch write pattern, for place_name.
     */
    public void realmSet$place_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeNameColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.placeNameColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.placeNameColumn, value);
        }
    }

    /**
     * Describes the table this proxy expects: ten persisted properties and no computed ones, in
     * the same order as the column info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CPGAvailability", false, 10, 0);
        // Only uuid passes true for the primary-key flag. No property is indexed or required, so
        // every column, the key included, may hold null.
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "entity_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "entity_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "item_goal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cluster_uuids", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "activity_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "place_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "place_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; the keys belong to that
     * schema's Realm file.
     */
    public static CPGAvailabilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CPGAvailabilityColumnInfo(schemaInfo);
    }

    /**
     * The same class name that the schema builder and the column lookup use.
     */
    public static String getSimpleClassName() {
        return "CPGAvailability";
    }

    /**
     * Exposes the internal table class name as a compile-time constant, identical to the name used
     * in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CPGAvailability";
    }

    /**
     * Turns a JSONObject into a managed object. With update set, it first tries to reuse the row
     * whose uuid matches; otherwise it creates a new row from the uuid in the JSON. It then writes
     * only the properties the JSON names. The caller must already be inside a write transaction,
     * because the setter calls below write to the row directly.
     */
    @SuppressWarnings("cast")
    public static CPGAvailability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CPGAvailability.class);
            CPGAvailabilityColumnInfo columnInfo = (CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update set and no uuid in the JSON, this branch looks for the row whose key is null,
            // and updates it if one exists.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // On a match, the existing row is wrapped with default values refused (false), so
            // constructing the proxy does not overwrite stored columns. The finally clears the
            // context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CPGAvailability.class), false, Collections.<String> emptyList());
                    obj = new com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The row is created with its key already
        // set, so realmSet$uuid is not needed afterwards.
        if (obj == null) {
            // has, unlike isNull, is false for a missing key. An absent uuid therefore fails here,
            // while an explicit JSON null creates a row with a null key.
            if (!json.has("uuid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull("uuid")) {
                obj = (com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy) realm.createObjectInternal(CPGAvailability.class, null, true, excludeFields);
            } else {
                obj = (com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy) realm.createObjectInternal(CPGAvailability.class, json.getString("uuid"), true, excludeFields);
            }
        }
        // A property is written only if its key appears. A JSON null clears the column, and an
        // absent key keeps the current value, which matters when an existing row is being updated.
        if (json.has("entity_type")) {
            if (json.isNull("entity_type")) {
                obj.realmSet$entity_type(null);
            } else {
                obj.realmSet$entity_type((String) json.getString("entity_type"));
            }
        }
        if (json.has("entity_uuid")) {
            if (json.isNull("entity_uuid")) {
                obj.realmSet$entity_uuid(null);
            } else {
                obj.realmSet$entity_uuid((String) json.getString("entity_uuid"));
            }
        }
        if (json.has("item_goal")) {
            if (json.isNull("item_goal")) {
                obj.realmSet$item_goal(null);
            } else {
                obj.realmSet$item_goal((String) json.getString("item_goal"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate. Any other value is read with getLong
        // as milliseconds since the epoch, so 86400000 becomes a Date one day after the epoch, and
        // a non-numeric value makes getLong throw JSONException.
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                obj.realmSet$start_date(null);
            } else {
                Object timestamp = json.get("start_date");
                if (timestamp instanceof String) {
                    obj.realmSet$start_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$start_date(new Date(json.getLong("start_date")));
                }
            }
        }
        // Same parsing rules as start_date.
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                obj.realmSet$end_date(null);
            } else {
                Object timestamp = json.get("end_date");
                if (timestamp instanceof String) {
                    obj.realmSet$end_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$end_date(new Date(json.getLong("end_date")));
                }
            }
        }
        if (json.has("cluster_uuids")) {
            if (json.isNull("cluster_uuids")) {
                obj.realmSet$cluster_uuids(null);
            } else {
                obj.realmSet$cluster_uuids((String) json.getString("cluster_uuids"));
            }
        }
        if (json.has("activity_uuid")) {
            if (json.isNull("activity_uuid")) {
                obj.realmSet$activity_uuid(null);
            } else {
                obj.realmSet$activity_uuid((String) json.getString("activity_uuid"));
            }
        }
        if (json.has("place_uuid")) {
            if (json.isNull("place_uuid")) {
                obj.realmSet$place_uuid(null);
            } else {
                obj.realmSet$place_uuid((String) json.getString("place_uuid"));
            }
        }
        if (json.has("place_name")) {
            if (json.isNull("place_name")) {
                obj.realmSet$place_name(null);
            } else {
                obj.realmSet$place_name((String) json.getString("place_name"));
            }
        }
        // The result is a managed proxy: either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain CPGAvailability, then stores it with
     * copyToRealmOrUpdate. Unlike the JSONObject path, a uuid that is already stored is always
     * overwritten, whatever the caller wants.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CPGAvailability createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain CPGAvailability, not this proxy, so its realmSet$uuid is the model's own
        // setter and does not throw.
        final CPGAvailability obj = new CPGAvailability();
        // Set even for a null uuid, so only a missing uuid name fails the check after the loop.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("uuid")) {
                // A NULL token must be consumed with skipValue before moving on, or the next
                // nextName call would meet the unread null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("entity_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entity_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entity_type(null);
                }
            } else if (name.equals("entity_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entity_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$entity_uuid(null);
                }
            } else if (name.equals("item_goal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$item_goal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$item_goal(null);
                }
            } else if (name.equals("start_date")) {
                // A number is taken as epoch milliseconds. A negative value such as -1 is consumed
                // but leaves start_date as it was on the plain object. Any other token is read
                // with nextString and parsed by JsonUtils.stringToDate, so a boolean here makes
                // nextString throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$start_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$start_date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$start_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("end_date")) {
                // Same token handling as start_date, including the negative-number case.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$end_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$end_date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$end_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("cluster_uuids")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cluster_uuids((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cluster_uuids(null);
                }
            } else if (name.equals("activity_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$activity_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$activity_uuid(null);
                }
            } else if (name.equals("place_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$place_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$place_uuid(null);
                }
            } else if (name.equals("place_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$place_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$place_name(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just after this object.
        reader.endObject();
        // Checked after the whole object is read, because uuid may appear in any position.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Turns the plain object into a managed one. A row that shares its uuid is overwritten;
        // otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled first so that
     * realm$injectObjectContext picks up this row and column info, and it is cleared afterwards so
     * a later construction on this thread cannot reuse it.
     */
    static com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CPGAvailability.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy obj = new com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes a managed counterpart of object in this Realm. A live proxy already in this Realm is
     * returned as is. Otherwise, with update set and a row matching its uuid, that row is
     * overwritten through update; in every other case copy creates a new row.
     */
    public static CPGAvailability copyOrUpdate(Realm realm, CPGAvailabilityColumnInfo columnInfo, CPGAvailability object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from a Realm on another thread cannot be read here, so it is
                // rejected with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here. It is
                // returned unchanged, and the cache is left as it was.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during one copy operation, so
        // an object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CPGAvailability) cachedRealmObject;
        }

        CPGAvailability realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CPGAvailability.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$uuid();
            // A null uuid matches the row whose key is null, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so copy will create one even though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy();
                    // Cached before update runs, so any later reference to the same source object
                    // in this operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and uuid "a" stored goes to update; update true and "a" absent, or
        // update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object's values and returns a proxy for it. A cache hit
     * returns the earlier proxy, so nothing is created twice.
     */
    public static CPGAvailability copy(Realm realm, CPGAvailabilityColumnInfo columnInfo, CPGAvailability newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CPGAvailability) cachedRealmObject;
        }

        CPGAvailability realmObjectSource = newObject;

        Table table = realm.getTable(CPGAvailability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumn, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.entityTypeColumn, realmObjectSource.realmGet$entity_type());
        builder.addString(columnInfo.entityUuidColumn, realmObjectSource.realmGet$entity_uuid());
        builder.addString(columnInfo.itemGoalColumn, realmObjectSource.realmGet$item_goal());
        builder.addDate(columnInfo.startDateColumn, realmObjectSource.realmGet$start_date());
        builder.addDate(columnInfo.endDateColumn, realmObjectSource.realmGet$end_date());
        builder.addString(columnInfo.clusterUuidsColumn, realmObjectSource.realmGet$cluster_uuids());
        builder.addString(columnInfo.activityUuidColumn, realmObjectSource.realmGet$activity_uuid());
        builder.addString(columnInfo.placeUuidColumn, realmObjectSource.realmGet$place_uuid());
        builder.addString(columnInfo.placeNameColumn, realmObjectSource.realmGet$place_name());

        // The builder inserts the row with all ten collected values, the key included, and hands
        // back the row to wrap.
        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded under the source object so that later lookups in the same operation find this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into native table columns and returns its object key. The same
     * proxy-in-this-Realm shortcut as copyOrUpdate returns the existing key without writing.
     */
    public static long insert(Realm realm, CPGAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CPGAvailability.class);
        long tableNativePtr = table.getNativePtr();
        CPGAvailabilityColumnInfo columnInfo = (CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // The key lookup mirrors copyOrUpdate: a null uuid matches the row whose key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites: any existing row with this key makes
        // throwDuplicatePrimaryKeyException throw.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the object's key so that callers sharing this cache can resolve later references
        // to it.
        cache.put(object, rowIndex);
        // Only non-null values are written, because the row was just created and has nothing to
        // clear. The trailing false is the same flag that the under-construction setters pass as
        // true.
        String realmGet$entity_type = object.realmGet$entity_type();
        if (realmGet$entity_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, realmGet$entity_type, false);
        }
        String realmGet$entity_uuid = object.realmGet$entity_uuid();
        if (realmGet$entity_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, realmGet$entity_uuid, false);
        }
        String realmGet$item_goal = object.realmGet$item_goal();
        if (realmGet$item_goal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, realmGet$item_goal, false);
        }
        java.util.Date realmGet$start_date = object.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$start_date.getTime(), false);
        }
        java.util.Date realmGet$end_date = object.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$end_date.getTime(), false);
        }
        String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
        if (realmGet$cluster_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, realmGet$cluster_uuids, false);
        }
        String realmGet$activity_uuid = object.realmGet$activity_uuid();
        if (realmGet$activity_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, realmGet$activity_uuid, false);
        }
        String realmGet$place_uuid = object.realmGet$place_uuid();
        if (realmGet$place_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, realmGet$place_uuid, false);
        }
        String realmGet$place_name = object.realmGet$place_name();
        if (realmGet$place_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameColumn, rowIndex, realmGet$place_name, false);
        }
        // rowIndex holds the object key returned by createRowWithPrimaryKey, not a position in the
        // table.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once
     * before the loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CPGAvailability.class);
        long tableNativePtr = table.getNativePtr();
        CPGAvailabilityColumnInfo columnInfo = (CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        CPGAvailability object = null;
        while (objects.hasNext()) {
            object = (CPGAvailability) objects.next();
            // Objects already in the cache were handled earlier in this batch or by the caller and
            // are skipped, so a repeated instance is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy managed by this Realm is recorded by its existing key and not
                        // rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop, and the objects before it
                    // stay written in the current transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Same null-skipping writes as the single-object insert.
                String realmGet$entity_type = object.realmGet$entity_type();
                if (realmGet$entity_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, realmGet$entity_type, false);
                }
                String realmGet$entity_uuid = object.realmGet$entity_uuid();
                if (realmGet$entity_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, realmGet$entity_uuid, false);
                }
                String realmGet$item_goal = object.realmGet$item_goal();
                if (realmGet$item_goal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, realmGet$item_goal, false);
                }
                java.util.Date realmGet$start_date = object.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$start_date.getTime(), false);
                }
                java.util.Date realmGet$end_date = object.realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$end_date.getTime(), false);
                }
                String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
                if (realmGet$cluster_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, realmGet$cluster_uuids, false);
                }
                String realmGet$activity_uuid = object.realmGet$activity_uuid();
                if (realmGet$activity_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, realmGet$activity_uuid, false);
                }
                String realmGet$place_uuid = object.realmGet$place_uuid();
                if (realmGet$place_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, realmGet$place_uuid, false);
                }
                String realmGet$place_name = object.realmGet$place_name();
                if (realmGet$place_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameColumn, rowIndex, realmGet$place_name, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * causing a throw.
     */
    public static long insertOrUpdate(Realm realm, CPGAvailability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CPGAvailability.class);
        long tableNativePtr = table.getNativePtr();
        CPGAvailabilityColumnInfo columnInfo = (CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row has this key; otherwise the found row is written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every column is written, and nulls go through nativeSetNull so stale values are cleared.
        // Example: a stored place_name of "X" with a source place_name of null ends as null,
        // whereas insert would have thrown on that key.
        String realmGet$entity_type = object.realmGet$entity_type();
        if (realmGet$entity_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, realmGet$entity_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, false);
        }
        String realmGet$entity_uuid = object.realmGet$entity_uuid();
        if (realmGet$entity_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, realmGet$entity_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, false);
        }
        String realmGet$item_goal = object.realmGet$item_goal();
        if (realmGet$item_goal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, realmGet$item_goal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, false);
        }
        java.util.Date realmGet$start_date = object.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$start_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
        }
        java.util.Date realmGet$end_date = object.realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$end_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
        }
        String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
        if (realmGet$cluster_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, realmGet$cluster_uuids, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, false);
        }
        String realmGet$activity_uuid = object.realmGet$activity_uuid();
        if (realmGet$activity_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, realmGet$activity_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, false);
        }
        String realmGet$place_uuid = object.realmGet$place_uuid();
        if (realmGet$place_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, realmGet$place_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, false);
        }
        String realmGet$place_name = object.realmGet$place_name();
        if (realmGet$place_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeNameColumn, rowIndex, realmGet$place_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeNameColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table pointer and column info across the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CPGAvailability.class);
        long tableNativePtr = table.getNativePtr();
        CPGAvailabilityColumnInfo columnInfo = (CPGAvailabilityColumnInfo) realm.getSchema().getColumnInfo(CPGAvailability.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        CPGAvailability object = null;
        while (objects.hasNext()) {
            object = (CPGAvailability) objects.next();
            // Cached objects are skipped, so an instance repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already managed by this Realm only has its key recorded; its row
                        // is not rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // New key: the row is created; known key: the loop falls through and
                    // overwrites that row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Same full overwrite as the single-object insertOrUpdate, nulls included.
                String realmGet$entity_type = object.realmGet$entity_type();
                if (realmGet$entity_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, realmGet$entity_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColumn, rowIndex, false);
                }
                String realmGet$entity_uuid = object.realmGet$entity_uuid();
                if (realmGet$entity_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, realmGet$entity_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityUuidColumn, rowIndex, false);
                }
                String realmGet$item_goal = object.realmGet$item_goal();
                if (realmGet$item_goal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, realmGet$item_goal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemGoalColumn, rowIndex, false);
                }
                java.util.Date realmGet$start_date = object.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColumn, rowIndex, realmGet$start_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateColumn, rowIndex, false);
                }
                java.util.Date realmGet$end_date = object.realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColumn, rowIndex, realmGet$end_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateColumn, rowIndex, false);
                }
                String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
                if (realmGet$cluster_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, realmGet$cluster_uuids, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clusterUuidsColumn, rowIndex, false);
                }
                String realmGet$activity_uuid = object.realmGet$activity_uuid();
                if (realmGet$activity_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, realmGet$activity_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityUuidColumn, rowIndex, false);
                }
                String realmGet$place_uuid = object.realmGet$place_uuid();
                if (realmGet$place_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, realmGet$place_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeUuidColumn, rowIndex, false);
                }
                String realmGet$place_name = object.realmGet$place_name();
                if (realmGet$place_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeNameColumn, rowIndex, realmGet$place_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeNameColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain CPGAvailability. The cache maps each source to its copy
     * and to the shallowest depth at which it was reached. realmObject must be a RealmObjectProxy,
     * or the cast below throws ClassCastException.
     */
    public static CPGAvailability createDetachedCopy(CPGAvailability realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, there is nothing to copy, and the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CPGAvailability unmanagedObject;
        if (cachedObject == null) {
            // First visit: the new copy is cached with the current depth before its fields are
            // filled.
            unmanagedObject = new CPGAvailability();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CPGAvailability)cachedObject.object;
            }
            // Reached before at a deeper level: the same instance is reused, refilled, and given
            // the shallower depth. Example: cached at depth 3 and now reached at depth 1, so
            // minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (CPGAvailability) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CPGAvailability unmanagedCopy = unmanagedObject;
        CPGAvailability realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is a plain CPGAvailability, so these calls reach the model's own setters, and
        // copying uuid does not throw.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$entity_type(realmSource.realmGet$entity_type());
        unmanagedCopy.realmSet$entity_uuid(realmSource.realmGet$entity_uuid());
        unmanagedCopy.realmSet$item_goal(realmSource.realmGet$item_goal());
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        unmanagedCopy.realmSet$cluster_uuids(realmSource.realmGet$cluster_uuids());
        unmanagedCopy.realmSet$activity_uuid(realmSource.realmGet$activity_uuid());
        unmanagedCopy.realmSet$place_uuid(realmSource.realmGet$place_uuid());
        unmanagedCopy.realmSet$place_name(realmSource.realmGet$place_name());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's values. copyOrUpdate calls it only
     * after finding a row with the same uuid and wrapping it in realmObject.
     */
    static CPGAvailability update(Realm realm, CPGAvailabilityColumnInfo columnInfo, CPGAvailability realmObject, CPGAvailability newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CPGAvailability realmObjectSource = newObject;
        Table table = realm.getTable(CPGAvailability.class);
        // The flags are passed to the builder and govern how it writes the collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColumn, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.entityTypeColumn, realmObjectSource.realmGet$entity_type());
        builder.addString(columnInfo.entityUuidColumn, realmObjectSource.realmGet$entity_uuid());
        builder.addString(columnInfo.itemGoalColumn, realmObjectSource.realmGet$item_goal());
        builder.addDate(columnInfo.startDateColumn, realmObjectSource.realmGet$start_date());
        builder.addDate(columnInfo.endDateColumn, realmObjectSource.realmGet$end_date());
        builder.addString(columnInfo.clusterUuidsColumn, realmObjectSource.realmGet$cluster_uuids());
        builder.addString(columnInfo.activityUuidColumn, realmObjectSource.realmGet$activity_uuid());
        builder.addString(columnInfo.placeUuidColumn, realmObjectSource.realmGet$place_uuid());
        builder.addString(columnInfo.placeNameColumn, realmObjectSource.realmGet$place_name());
        // Writes the collected values over the existing object whose key matches the uuid added
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created in copyOrUpdate, which now reads the new values from its row.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it gives the form
     * CPGAvailability = proxy[{uuid:a},{entity_type:null},...], with dates printed through
     * Date.toString. Each getter runs twice per field, once for the null test and once for the
     * value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CPGAvailability = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entity_type:");
        stringBuilder.append(realmGet$entity_type() != null ? realmGet$entity_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entity_uuid:");
        stringBuilder.append(realmGet$entity_uuid() != null ? realmGet$entity_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_goal:");
        stringBuilder.append(realmGet$item_goal() != null ? realmGet$item_goal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_date:");
        stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cluster_uuids:");
        stringBuilder.append(realmGet$cluster_uuids() != null ? realmGet$cluster_uuids() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity_uuid:");
        stringBuilder.append(realmGet$activity_uuid() != null ? realmGet$activity_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place_uuid:");
        stringBuilder.append(realmGet$place_uuid() != null ? realmGet$place_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place_name:");
        stringBuilder.append(realmGet$place_name() != null ? realmGet$place_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can read another proxy's Realm and row; it is null
     * before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, table name and object key with the usual 17 and 31 multipliers,
     * matching the fields equals compares. Equal proxies therefore share a hash, even though
     * equals also checks frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table, in the same
     * Realm file, with the same frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class compare equal; a plain CPGAvailability with identical
        // values does not.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy aCPGAvailability = (com_evnetra_neofrogmi_models_others_cpg_CPGAvailabilityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCPGAvailability.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies of one row, one frozen and one live, or at different versions, are not
        // equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCPGAvailability.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after path, frozen state, version and table name have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aCPGAvailability.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
