/*
 * Binds IncidentModel objects to rows of a Realm table with 17 columns. This proxy subclass
 * overrides every realmGet$/realmSet$ accessor, so reads and writes go to the bound row instead of
 * to Java fields, and each accessor finds its column key in the nested column-info class. A static
 * schema description fixes each column's name, type and nullability. Objects enter the table by
 * four routes: a JSONObject, streamed JSON, copying an object (copyOrUpdate then copy), or bulk
 * inserts that write through native table calls and return object keys. createDetachedCopy goes
 * the other way, and newProxyInstance must place realm, row and column info in the thread's object
 * context before it builds a proxy, which realm$injectObjectContext then reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ticketworkflow.IncidentModel;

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
 * Each instance stands for one stored row. Its state lives only in proxyState and columnInfo,
 * which realm$injectObjectContext fills from the per-thread object context.
 */
public class com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy extends IncidentModel
    implements RealmObjectProxy {

    /**
     * proxyState is used at once here, so it must already be filled from the object context when
     * this body runs (see realm$injectObjectContext and newProxyInstance). Marking construction
     * finished moves every setter from its under-construction branch to its normal write branch.
     */
    com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Binds at most once per instance. A second call finds proxyState set and keeps the first
        // binding, so a proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per-thread, which is why newProxyInstance sets it just before
        // constructing and clears it just after. This read therefore sees only what that
        // construction put there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be this model's column-info type, because
        // every accessor below reads its column key from it.
        this.columnInfo = (IncidentModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IncidentModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made before construction finishes reach the row.
        // newProxyInstance always passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().f();
        // Reads straight from the row on every call and keeps no copy in the proxy, so a later
        // change to the row shows up on the next read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * uuid is an ordinary required string in this schema, not a primary key. Setting it never
     * checks other rows for the same value.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Until setConstructionFinished has run, a write goes through only if the context accepted
        // default values. Otherwise the call returns and leaves the row as it is, so values
        // already stored survive while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required, so null is refused in both branches before anything is
            // written, and the row keeps its previous value.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            row.getTable().setString(columnInfo.uuidColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$incidentId() {
        proxyState.getRealm$realm().f();
        // The column holds a 64-bit integer, and the cast keeps its low 32 bits. That round-trips
        // every value written by realmSet$incidentId, which only takes an int. A row that held
        // 4294967297 (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.incidentIdColumn);
    }

    @Override
    public void realmSet$incidentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for storage, so every int value, negatives included, is kept
            // exactly. A primitive cannot be null, so no null check is needed.
            row.getTable().setLong(columnInfo.incidentIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.incidentIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comments() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentsColumn);
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comments' to null.");
            }
            row.getTable().setString(columnInfo.commentsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'comments' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.commentsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColumn);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasTasksLate() {
        proxyState.getRealm$realm().f();
        // Booleans need no null handling: the schema marks hasTasksLate required, and the getter
        // returns the stored value directly.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasTasksLateColumn);
    }

    @Override
    public void realmSet$hasTasksLate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same construction rule as the other setters: when default values are not accepted, a
            // boolean passed during construction is dropped and does not overwrite the stored one.
            row.getTable().setBoolean(columnInfo.hasTasksLateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.hasTasksLateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeColumn);
    }

    @Override
    public void realmSet$store(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store' to null.");
            }
            row.getTable().setString(columnInfo.storeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'store' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.storeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdByColumn);
    }

    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
            }
            row.getTable().setString(columnInfo.createdByColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().f();
        // createdAt is one of the three optional columns, so an empty cell is turned into null
        // before getDate is ever called on it.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the cell instead of throwing, unlike the string setters, because this
            // date column is optional in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.createdAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$finishedAt() {
        proxyState.getRealm$realm().f();
        // Same null-first read as createdAt: an empty finishedAt cell comes back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.finishedAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.finishedAtColumn);
    }

    @Override
    public void realmSet$finishedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finishedAtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.finishedAtColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        // After construction, null also clears the cell instead of throwing, so callers can reset
        // finishedAt.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finishedAtColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.finishedAtColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$expiration() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.expirationColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expirationColumn);
    }

    @Override
    public void realmSet$expiration(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expirationColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expirationColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$pendingTasks() {
        proxyState.getRealm$realm().f();
        // Same 32-bit cast as incidentId. Values written through realmSet$pendingTasks always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pendingTasksColumn);
    }

    @Override
    public void realmSet$pendingTasks(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pendingTasksColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.pendingTasksColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedAlternative() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedAlternativeColumn);
    }

    @Override
    public void realmSet$selectedAlternative(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedAlternative' to null.");
            }
            row.getTable().setString(columnInfo.selectedAlternativeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedAlternative' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.selectedAlternativeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$navigationLevels() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.navigationLevelsColumn);
    }

    @Override
    public void realmSet$navigationLevels(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'navigationLevels' to null.");
            }
            row.getTable().setString(columnInfo.navigationLevelsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'navigationLevels' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.navigationLevelsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountableAreas() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountableAreasColumn);
    }

    @Override
    public void realmSet$accountableAreas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountableAreas' to null.");
            }
            row.getTable().setString(columnInfo.accountableAreasColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountableAreas' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accountableAreasColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstNodeName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNodeNameColumn);
    }

    @Override
    public void realmSet$firstNodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstNodeName' to null.");
            }
            row.getTable().setString(columnInfo.firstNodeNameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstNodeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.firstNodeNameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstNodeUUID() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNodeUUIDColumn);
    }

    @Override
    public void realmSet$firstNodeUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstNodeUUID' to null.");
            }
            row.getTable().setString(columnInfo.firstNodeUUIDColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'firstNodeUUID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.firstNodeUUIDColumn, value);
    }

    /**
     * Describes the table this proxy expects: room for 17 persisted properties and no computed
     * ones, in the same order the column info and the bulk writers use. The last argument of each
     * property marks it required. Only the three DATE properties pass false, which is why only
     * their setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IncidentModel", false, 17, 0);
        // The two middle false flags leave every property out of a primary key and unindexed, so
        // this schema enforces no uniqueness on uuid or incidentId.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "incidentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "comments", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "hasTasksLate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "store", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, true);
        // Optional column: the last argument is false, so empty cells are allowed and read back as
        // null.
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "finishedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "expiration", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "pendingTasks", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "selectedAlternative", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "navigationLevels", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "accountableAreas", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "firstNodeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "firstNodeUUID", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single description built during class initialization, so every caller shares one
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column keys against a concrete schema. The column-info constructor
     * looks up the IncidentModel object schema in it.
     */
    public static IncidentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IncidentModelColumnInfo(schemaInfo);
    }

    /**
     * Matches the internal name given to the schema builder, the column-info lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "IncidentModel";
    }

    @SuppressWarnings("cast")
    public static IncidentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every recognised key present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        IncidentModel obj = realm.u(IncidentModel.class, true, excludeFields);
        // Keys absent from the JSON are never touched, so those fields keep whatever obj started
        // with. For a string key, JSON null is passed on to the setter, which decides what null
        // means. On this proxy that setter throws IllegalArgumentException.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("incidentId")) {
            // Primitive columns cannot hold null, so a JSON null is refused here directly, before
            // any setter call.
            if (json.isNull("incidentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'incidentId' to null.");
            } else {
                obj.realmSet$incidentId((int) json.getInt("incidentId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                obj.realmSet$comments(null);
            } else {
                obj.realmSet$comments((String) json.getString("comments"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        // Same refusal as incidentId: a null boolean has no value to store.
        if (json.has("hasTasksLate")) {
            if (json.isNull("hasTasksLate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasTasksLate' to null.");
            } else {
                obj.realmSet$hasTasksLate((boolean) json.getBoolean("hasTasksLate"));
            }
        }
        if (json.has("store")) {
            if (json.isNull("store")) {
                obj.realmSet$store(null);
            } else {
                obj.realmSet$store((String) json.getString("store"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                obj.realmSet$createdBy((String) json.getString("createdBy"));
            }
        }
        // A date may arrive as a string, which is parsed by JsonUtils.stringToDate, or as a number
        // taken as milliseconds since the epoch. For example, 86400000 becomes a Date one day past
        // the epoch. A JSON null clears the optional column.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // json.getLong converts the numeric value. A value that is neither a string
                    // nor a number, such as true, makes it throw JSONException.
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("finishedAt")) {
            if (json.isNull("finishedAt")) {
                obj.realmSet$finishedAt(null);
            } else {
                Object timestamp = json.get("finishedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$finishedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$finishedAt(new Date(json.getLong("finishedAt")));
                }
            }
        }
        if (json.has("expiration")) {
            if (json.isNull("expiration")) {
                obj.realmSet$expiration(null);
            } else {
                Object timestamp = json.get("expiration");
                if (timestamp instanceof String) {
                    obj.realmSet$expiration(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$expiration(new Date(json.getLong("expiration")));
                }
            }
        }
        // Null pendingTasks is refused the same way as a null incidentId.
        if (json.has("pendingTasks")) {
            if (json.isNull("pendingTasks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pendingTasks' to null.");
            } else {
                obj.realmSet$pendingTasks((int) json.getInt("pendingTasks"));
            }
        }
        if (json.has("selectedAlternative")) {
            if (json.isNull("selectedAlternative")) {
                obj.realmSet$selectedAlternative(null);
            } else {
                obj.realmSet$selectedAlternative((String) json.getString("selectedAlternative"));
            }
        }
        if (json.has("navigationLevels")) {
            if (json.isNull("navigationLevels")) {
                obj.realmSet$navigationLevels(null);
            } else {
                obj.realmSet$navigationLevels((String) json.getString("navigationLevels"));
            }
        }
        if (json.has("accountableAreas")) {
            if (json.isNull("accountableAreas")) {
                obj.realmSet$accountableAreas(null);
            } else {
                obj.realmSet$accountableAreas((String) json.getString("accountableAreas"));
            }
        }
        if (json.has("firstNodeName")) {
            if (json.isNull("firstNodeName")) {
                obj.realmSet$firstNodeName(null);
            } else {
                obj.realmSet$firstNodeName((String) json.getString("firstNodeName"));
            }
        }
        if (json.has("firstNodeUUID")) {
            if (json.isNull("firstNodeUUID")) {
                obj.realmSet$firstNodeUUID(null);
            } else {
                obj.realmSet$firstNodeUUID((String) json.getString("firstNodeUUID"));
            }
        }
        // Returns the object created at the top, with only the keys present in the JSON applied to
        // it.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static IncidentModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject route, this fills a plain new IncidentModel from the stream and
        // copies it into the realm only after the closing brace. Until the whole object has been
        // read, this method writes nothing to the realm.
        IncidentModel obj = new IncidentModel();
        // The reader must be positioned at the start of an object, or beginObject fails.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // The null token is consumed first so the reader stays in step with the stream.
                // The null is then handed to the plain object's setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                } else {
                    obj.realmSet$uuid((String) reader.nextString());
                }
            } else if (name.equals("incidentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader is left past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'incidentId' to null.");
                } else {
                    // nextInt fails when the number is not integral or does not fit an int.
                    obj.realmSet$incidentId((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$comments(null);
                } else {
                    obj.realmSet$comments((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$status(null);
                } else {
                    obj.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("hasTasksLate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasTasksLate' to null.");
                } else {
                    // nextBoolean accepts only a JSON true or false token.
                    obj.realmSet$hasTasksLate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("store")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$store(null);
                } else {
                    obj.realmSet$store((String) reader.nextString());
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    obj.realmSet$createdBy((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("finishedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$finishedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$finishedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$finishedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("expiration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expiration(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$expiration(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$expiration(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("pendingTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pendingTasks' to null.");
                } else {
                    obj.realmSet$pendingTasks((int) reader.nextInt());
                }
            } else if (name.equals("selectedAlternative")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$selectedAlternative(null);
                } else {
                    obj.realmSet$selectedAlternative((String) reader.nextString());
                }
            } else if (name.equals("navigationLevels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$navigationLevels(null);
                } else {
                    obj.realmSet$navigationLevels((String) reader.nextString());
                }
            } else if (name.equals("accountableAreas")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$accountableAreas(null);
                } else {
                    obj.realmSet$accountableAreas((String) reader.nextString());
                }
            } else if (name.equals("firstNodeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$firstNodeName(null);
                } else {
                    obj.realmSet$firstNodeName((String) reader.nextString());
                }
            } else if (name.equals("firstNodeUUID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$firstNodeUUID(null);
                } else {
                    obj.realmSet$firstNodeUUID((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects or arrays included, so extra
                // fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        // endObject needs the closing brace next. The loop above has consumed every name and value
        // before it.
        reader.endObject();
        // copyToRealm writes the finished object and returns the managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static IncidentModel copyOrUpdate(Realm realm, IncidentModelColumnInfo columnInfo, IncidentModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies can be handed back unchanged. A frozen proxy, like an unmanaged
        // object, falls through to the cache check and a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during the current operation. A hit
        // returns that copy, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IncidentModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static IncidentModel copy(Realm realm, IncidentModelColumnInfo columnInfo, IncidentModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be reached without going through
        // copyOrUpdate. Past this point a new row is created on every call.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IncidentModel) cachedRealmObject;
        }

        Table table = realm.v(IncidentModel.class);
        // The builder gathers all 17 values and writes them together in the single createNewObject
        // call. The flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        // Primitive values are boxed into the builder and can never be null.
        builder.addInteger(columnInfo.incidentIdColumn, newObject.realmGet$incidentId());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.commentsColumn, newObject.realmGet$comments());
        builder.addString(columnInfo.statusColumn, newObject.realmGet$status());
        builder.addBoolean(columnInfo.hasTasksLateColumn, newObject.realmGet$hasTasksLate());
        builder.addString(columnInfo.storeColumn, newObject.realmGet$store());
        builder.addString(columnInfo.createdByColumn, newObject.realmGet$createdBy());
        // Null dates are passed on as they are, since the three date columns are the optional
        // ones.
        builder.addDate(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.finishedAtColumn, newObject.realmGet$finishedAt());
        builder.addDate(columnInfo.expirationColumn, newObject.realmGet$expiration());
        builder.addInteger(columnInfo.pendingTasksColumn, newObject.realmGet$pendingTasks());
        builder.addString(columnInfo.selectedAlternativeColumn, newObject.realmGet$selectedAlternative());
        builder.addString(columnInfo.navigationLevelsColumn, newObject.realmGet$navigationLevels());
        builder.addString(columnInfo.accountableAreasColumn, newObject.realmGet$accountableAreas());
        builder.addString(columnInfo.firstNodeNameColumn, newObject.realmGet$firstNodeName());
        builder.addString(columnInfo.firstNodeUUIDColumn, newObject.realmGet$firstNodeUUID());

        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy, so the caller gets a managed object rather than the
        // source.
        com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry is written only after the row exists, so a later lookup of newObject in
        // the same operation returns this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls and returns its object key. Unlike copy, it
     * builds no proxy for the new row.
     */
    public static long insert(Realm realm, IncidentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned. A frozen object fails the first test and is always written
            // as a new row.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(IncidentModel.class);
        long tableNativePtr = table.getNativePtr();
        IncidentModelColumnInfo columnInfo = (IncidentModelColumnInfo) realm.getSchema().c(IncidentModel.class);
        // The row is created and its key cached before any field is written, so the cache holds
        // the key while the fields are being filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$uuid = object.realmGet$uuid();
        // Null strings and dates are skipped, leaving those columns as the new row was created.
        // Int and boolean columns are written every time.
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.incidentIdColumn, objKey, object.realmGet$incidentId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, objKey, realmGet$comments, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, realmGet$status, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTasksLateColumn, objKey, object.realmGet$hasTasksLate(), false);
        String realmGet$store = object.realmGet$store();
        if (realmGet$store != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeColumn, objKey, realmGet$store, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, objKey, realmGet$createdBy, false);
        }
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as their getTime() milliseconds: a Date 1500 ms past the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, objKey, realmGet$createdAt.getTime(), false);
        }
        java.util.Date realmGet$finishedAt = object.realmGet$finishedAt();
        if (realmGet$finishedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.finishedAtColumn, objKey, realmGet$finishedAt.getTime(), false);
        }
        java.util.Date realmGet$expiration = object.realmGet$expiration();
        if (realmGet$expiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColumn, objKey, realmGet$expiration.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pendingTasksColumn, objKey, object.realmGet$pendingTasks(), false);
        String realmGet$selectedAlternative = object.realmGet$selectedAlternative();
        if (realmGet$selectedAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, realmGet$selectedAlternative, false);
        }
        String realmGet$navigationLevels = object.realmGet$navigationLevels();
        if (realmGet$navigationLevels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, realmGet$navigationLevels, false);
        }
        String realmGet$accountableAreas = object.realmGet$accountableAreas();
        if (realmGet$accountableAreas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreasColumn, objKey, realmGet$accountableAreas, false);
        }
        String realmGet$firstNodeName = object.realmGet$firstNodeName();
        if (realmGet$firstNodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, realmGet$firstNodeName, false);
        }
        String realmGet$firstNodeUUID = object.realmGet$firstNodeUUID();
        if (realmGet$firstNodeUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, realmGet$firstNodeUUID, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole iterator, then
     * applies the single-object insert rules to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(IncidentModel.class);
        long tableNativePtr = table.getNativePtr();
        IncidentModelColumnInfo columnInfo = (IncidentModelColumnInfo) realm.getSchema().c(IncidentModel.class);
        IncidentModel object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only IncidentModel instances. Any other type
            // fails with ClassCastException.
            object = (IncidentModel) objects.next();
            // An object already in the cache, whether seen earlier in this iterator or elsewhere
            // in the same operation, is passed over, so duplicates produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a realm at the same path is recorded with its
                        // existing key and not copied. The cache entry also keeps it from being
                        // handled again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.incidentIdColumn, objKey, object.realmGet$incidentId(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                }
                String realmGet$comments = object.realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, objKey, realmGet$comments, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, realmGet$status, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTasksLateColumn, objKey, object.realmGet$hasTasksLate(), false);
                String realmGet$store = object.realmGet$store();
                if (realmGet$store != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeColumn, objKey, realmGet$store, false);
                }
                String realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, objKey, realmGet$createdBy, false);
                }
                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, objKey, realmGet$createdAt.getTime(), false);
                }
                java.util.Date realmGet$finishedAt = object.realmGet$finishedAt();
                if (realmGet$finishedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.finishedAtColumn, objKey, realmGet$finishedAt.getTime(), false);
                }
                java.util.Date realmGet$expiration = object.realmGet$expiration();
                if (realmGet$expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColumn, objKey, realmGet$expiration.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pendingTasksColumn, objKey, object.realmGet$pendingTasks(), false);
                String realmGet$selectedAlternative = object.realmGet$selectedAlternative();
                if (realmGet$selectedAlternative != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, realmGet$selectedAlternative, false);
                }
                String realmGet$navigationLevels = object.realmGet$navigationLevels();
                if (realmGet$navigationLevels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, realmGet$navigationLevels, false);
                }
                String realmGet$accountableAreas = object.realmGet$accountableAreas();
                if (realmGet$accountableAreas != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreasColumn, objKey, realmGet$accountableAreas, false);
                }
                String realmGet$firstNodeName = object.realmGet$firstNodeName();
                if (realmGet$firstNodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, realmGet$firstNodeName, false);
                }
                String realmGet$firstNodeUUID = object.realmGet$firstNodeUUID();
                if (realmGet$firstNodeUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, realmGet$firstNodeUUID, false);
                }
            } else {
                 continue;
            }
        }
    }

    /**
     * Same steps as the single-object insert, except that a null string or date is written with
     * nativeSetNull instead of being skipped. All 17 columns are therefore set explicitly on the
     * new row.
     */
    public static long insertOrUpdate(Realm realm, IncidentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(IncidentModel.class);
        long tableNativePtr = table.getNativePtr();
        IncidentModelColumnInfo columnInfo = (IncidentModelColumnInfo) realm.getSchema().c(IncidentModel.class);
        // A new row is created on every call that reaches this point; no existing row is looked up
        // by uuid, incidentId or any other field.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
        } else {
            // An explicit null here, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.incidentIdColumn, objKey, object.realmGet$incidentId(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, objKey, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, objKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTasksLateColumn, objKey, object.realmGet$hasTasksLate(), false);
        String realmGet$store = object.realmGet$store();
        if (realmGet$store != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeColumn, objKey, realmGet$store, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeColumn, objKey, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, objKey, false);
        }
        // Dates follow the same pattern: milliseconds when present, an explicit null otherwise.
        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, objKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, objKey, false);
        }
        java.util.Date realmGet$finishedAt = object.realmGet$finishedAt();
        if (realmGet$finishedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.finishedAtColumn, objKey, realmGet$finishedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finishedAtColumn, objKey, false);
        }
        java.util.Date realmGet$expiration = object.realmGet$expiration();
        if (realmGet$expiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColumn, objKey, realmGet$expiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pendingTasksColumn, objKey, object.realmGet$pendingTasks(), false);
        String realmGet$selectedAlternative = object.realmGet$selectedAlternative();
        if (realmGet$selectedAlternative != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, realmGet$selectedAlternative, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, false);
        }
        String realmGet$navigationLevels = object.realmGet$navigationLevels();
        if (realmGet$navigationLevels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, realmGet$navigationLevels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, false);
        }
        String realmGet$accountableAreas = object.realmGet$accountableAreas();
        if (realmGet$accountableAreas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreasColumn, objKey, realmGet$accountableAreas, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreasColumn, objKey, false);
        }
        String realmGet$firstNodeName = object.realmGet$firstNodeName();
        if (realmGet$firstNodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, realmGet$firstNodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, false);
        }
        String realmGet$firstNodeUUID = object.realmGet$firstNodeUUID();
        if (realmGet$firstNodeUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, realmGet$firstNodeUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It has the same one-time lookups and cache skipping as the
     * batch insert, and writes explicit nulls like the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(IncidentModel.class);
        long tableNativePtr = table.getNativePtr();
        IncidentModelColumnInfo columnInfo = (IncidentModelColumnInfo) realm.getSchema().c(IncidentModel.class);
        IncidentModel object = null;
        while (objects.hasNext()) {
            object = (IncidentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.incidentIdColumn, objKey, object.realmGet$incidentId(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
                }
                String realmGet$comments = object.realmGet$comments();
                if (realmGet$comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentsColumn, objKey, realmGet$comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentsColumn, objKey, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTasksLateColumn, objKey, object.realmGet$hasTasksLate(), false);
                String realmGet$store = object.realmGet$store();
                if (realmGet$store != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeColumn, objKey, realmGet$store, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeColumn, objKey, false);
                }
                String realmGet$createdBy = object.realmGet$createdBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByColumn, objKey, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByColumn, objKey, false);
                }
                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, objKey, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, objKey, false);
                }
                java.util.Date realmGet$finishedAt = object.realmGet$finishedAt();
                if (realmGet$finishedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.finishedAtColumn, objKey, realmGet$finishedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finishedAtColumn, objKey, false);
                }
                java.util.Date realmGet$expiration = object.realmGet$expiration();
                if (realmGet$expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColumn, objKey, realmGet$expiration.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pendingTasksColumn, objKey, object.realmGet$pendingTasks(), false);
                String realmGet$selectedAlternative = object.realmGet$selectedAlternative();
                if (realmGet$selectedAlternative != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, realmGet$selectedAlternative, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedAlternativeColumn, objKey, false);
                }
                String realmGet$navigationLevels = object.realmGet$navigationLevels();
                if (realmGet$navigationLevels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, realmGet$navigationLevels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navigationLevelsColumn, objKey, false);
                }
                String realmGet$accountableAreas = object.realmGet$accountableAreas();
                if (realmGet$accountableAreas != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreasColumn, objKey, realmGet$accountableAreas, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreasColumn, objKey, false);
                }
                String realmGet$firstNodeName = object.realmGet$firstNodeName();
                if (realmGet$firstNodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, realmGet$firstNodeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNodeNameColumn, objKey, false);
                }
                String realmGet$firstNodeUUID = object.realmGet$firstNodeUUID();
                if (realmGet$firstNodeUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, realmGet$firstNodeUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNodeUUIDColumn, objKey, false);
                }
            } else {
                 continue;
            }
        }
    }

    /**
     * Builds an unmanaged IncidentModel holding the current values of a managed one. The cache is
     * keyed by the managed object and records the shallowest depth at which each copy was filled.
     */
    public static IncidentModel createDetachedCopy(IncidentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null. With maxDepth 0, a call at depth
        // 0 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IncidentModel unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are set, so a repeat lookup during this
            // pass finds this same instance.
            unmanagedObject = new IncidentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 3, so minDepth is 3. Reached again at depth 2,
                // and since 2 < 3 the same instance is refilled and minDepth becomes 2. Reached at
                // depth 4, and since 4 >= 2 the cached copy is returned untouched.
                return (IncidentModel)cachedObject.object;
            }
            unmanagedObject = (IncidentModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All 17 values are copied through the getters. The schema has no link columns, so depth
        // matters here only for the cache bookkeeping.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$incidentId(realmObject.realmGet$incidentId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$comments(realmObject.realmGet$comments());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$hasTasksLate(realmObject.realmGet$hasTasksLate());
        unmanagedObject.realmSet$store(realmObject.realmGet$store());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$finishedAt(realmObject.realmGet$finishedAt());
        unmanagedObject.realmSet$expiration(realmObject.realmGet$expiration());
        unmanagedObject.realmSet$pendingTasks(realmObject.realmGet$pendingTasks());
        unmanagedObject.realmSet$selectedAlternative(realmObject.realmGet$selectedAlternative());
        unmanagedObject.realmSet$navigationLevels(realmObject.realmGet$navigationLevels());
        unmanagedObject.realmSet$accountableAreas(realmObject.realmGet$accountableAreas());
        unmanagedObject.realmSet$firstNodeName(realmObject.realmGet$firstNodeName());
        unmanagedObject.realmSet$firstNodeUUID(realmObject.realmGet$firstNodeUUID());
        return unmanagedObject;
    }

    static com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, row, column info, a false default-value flag and no
        // excluded fields. realm$injectObjectContext reads these values to bind the new proxy.
        objectContext.set(realm, row, realm.getSchema().c(IncidentModel.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy obj = new com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object, such as a deleted row, is not read at all, and the fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like IncidentModel =
        // proxy[{uuid:a1},{incidentId:7},...,{firstNodeUUID:n1}]. Fields appear in schema order,
        // separated by commas, with no comma before the closing bracket.
        StringBuilder stringBuilder = new StringBuilder("IncidentModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incidentId:");
        stringBuilder.append(realmGet$incidentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(realmGet$comments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasTasksLate:");
        stringBuilder.append(realmGet$hasTasksLate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        // A date prints through Date.toString, and an empty one prints as null. Each date getter
        // here reads the row twice.
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finishedAt:");
        stringBuilder.append(realmGet$finishedAt() != null ? realmGet$finishedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiration:");
        stringBuilder.append(realmGet$expiration() != null ? realmGet$expiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingTasks:");
        stringBuilder.append(realmGet$pendingTasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedAlternative:");
        stringBuilder.append(realmGet$selectedAlternative());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navigationLevels:");
        stringBuilder.append(realmGet$navigationLevels());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountableAreas:");
        stringBuilder.append(realmGet$accountableAreas());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNodeName:");
        stringBuilder.append(realmGet$firstNodeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNodeUUID:");
        stringBuilder.append(realmGet$firstNodeUUID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static copy and insert methods can check an object's realm path
     * and object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key. equals compares all three of these as
        // well, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged IncidentModel never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy aIncidentModel = (com_evnetra_neofrogmi_models_ticketworkflow_IncidentModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aIncidentModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when their realms share a path, frozen state and version, and
        // they point to the same table and object key. Field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two handles to the same row taken at different versions count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIncidentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aIncidentModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and shared by every caller through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound realm. realm$injectObjectContext sets them, and every accessor
     * reads them.
     */
    private IncidentModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction state for this proxy. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<IncidentModel> proxyState;

    @SuppressWarnings("unused")
    static final class IncidentModelColumnInfo extends ColumnInfo {
        long uuidColumn;
        long incidentIdColumn;
        long nameColumn;
        long commentsColumn;
        long statusColumn;
        long hasTasksLateColumn;
        long storeColumn;
        long createdByColumn;
        long createdAtColumn;
        long finishedAtColumn;
        long expirationColumn;
        long pendingTasksColumn;
        long selectedAlternativeColumn;
        long navigationLevelsColumn;
        long accountableAreasColumn;
        long firstNodeNameColumn;
        long firstNodeUUIDColumn;

        IncidentModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 17 matches the number of persisted properties declared in
            // createExpectedObjectSchemaInfo.
            super(17);
            // Looks up the object schema under the same internal name that is used throughout this
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IncidentModel");
            this.uuidColumn = this.b("uuid", "uuid", objectSchemaInfo);
            this.incidentIdColumn = this.b("incidentId", "incidentId", objectSchemaInfo);
            this.nameColumn = this.b("name", "name", objectSchemaInfo);
            this.commentsColumn = this.b("comments", "comments", objectSchemaInfo);
            this.statusColumn = this.b("status", "status", objectSchemaInfo);
            this.hasTasksLateColumn = this.b("hasTasksLate", "hasTasksLate", objectSchemaInfo);
            this.storeColumn = this.b("store", "store", objectSchemaInfo);
            this.createdByColumn = this.b("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtColumn = this.b("createdAt", "createdAt", objectSchemaInfo);
            this.finishedAtColumn = this.b("finishedAt", "finishedAt", objectSchemaInfo);
            this.expirationColumn = this.b("expiration", "expiration", objectSchemaInfo);
            this.pendingTasksColumn = this.b("pendingTasks", "pendingTasks", objectSchemaInfo);
            this.selectedAlternativeColumn = this.b("selectedAlternative", "selectedAlternative", objectSchemaInfo);
            this.navigationLevelsColumn = this.b("navigationLevels", "navigationLevels", objectSchemaInfo);
            this.accountableAreasColumn = this.b("accountableAreas", "accountableAreas", objectSchemaInfo);
            this.firstNodeNameColumn = this.b("firstNodeName", "firstNodeName", objectSchemaInfo);
            this.firstNodeUUIDColumn = this.b("firstNodeUUID", "firstNodeUUID", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Copies every column key from src to dst. Both must be IncidentModelColumnInfo, or
            // the casts throw ClassCastException. A property left out here would leave dst holding
            // its old key for that column.
            final IncidentModelColumnInfo srcInfo = (IncidentModelColumnInfo) src;
            final IncidentModelColumnInfo dstInfo = (IncidentModelColumnInfo) dst;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.incidentIdColumn = srcInfo.incidentIdColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.commentsColumn = srcInfo.commentsColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.hasTasksLateColumn = srcInfo.hasTasksLateColumn;
            dstInfo.storeColumn = srcInfo.storeColumn;
            dstInfo.createdByColumn = srcInfo.createdByColumn;
            dstInfo.createdAtColumn = srcInfo.createdAtColumn;
            dstInfo.finishedAtColumn = srcInfo.finishedAtColumn;
            dstInfo.expirationColumn = srcInfo.expirationColumn;
            dstInfo.pendingTasksColumn = srcInfo.pendingTasksColumn;
            dstInfo.selectedAlternativeColumn = srcInfo.selectedAlternativeColumn;
            dstInfo.navigationLevelsColumn = srcInfo.navigationLevelsColumn;
            dstInfo.accountableAreasColumn = srcInfo.accountableAreasColumn;
            dstInfo.firstNodeNameColumn = srcInfo.firstNodeNameColumn;
            dstInfo.firstNodeUUIDColumn = srcInfo.firstNodeUUIDColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same string as getSimpleClassName and the name passed to the schema builder.
         */
        public static final String INTERNAL_CLASS_NAME = "IncidentModel";
    }
}
