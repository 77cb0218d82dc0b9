/*
 * Maps the ExecutionResult model onto a Realm row. Each realmGet$/realmSet$ accessor reads or
 * writes one of 14 columns of the row held in proxyState, using column keys cached in
 * ExecutionResultColumnInfo. Static helpers declare the expected schema, build managed objects
 * from JSONObject or JsonReader input, copy unmanaged graphs in (copyOrUpdate picks copy or
 * update), write in bulk through native Table calls (insert, insertOrUpdate) and make detached
 * copies. A new proxy takes its realm, row and column info from BaseRealm.objectContext, so every
 * creation site here sets that context before constructing and clears it afterwards. The execution
 * and extraResult links are handed to the ActivityTreeModel and Result proxies, which share the
 * caller's cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ExecutionResult;
import com.evnetra.neofrogmi.models.Result;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy class that extends the model class ExecutionResult to be managed by Realm.
 */
public class com_evnetra_neofrogmi_models_ExecutionResultRealmProxy extends ExecutionResult
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the 14 persisted fields, resolved by name from the schema's
     * ExecutionResult object info. Accessors and bulk writers reach row cells only through these
     * keys. A field added to the model therefore needs a field here, an addColumnDetails call in
     * the constructor, a line in c, and a property in createExpectedObjectSchemaInfo.
     */
    static final class ExecutionResultColumnInfo extends ColumnInfo {
        long executionColumn;
        long uuidColumn;
        long storeNameColumn;
        long activityNameColumn;
        long execFinishedAtColumn;
        long storeIndexColumn;
        long mapUrlColumn;
        long stateColumn;
        long latitudeColumn;
        long longitudeColumn;
        long accomplishmentColumn;
        long treeTypeColumn;
        long extraResultColumn;
        long canReprocessEventColumn;

        /**
         * The superclass gets 14 as the column count, matching the number of addColumnDetails
         * calls below. Each call passes the same string for both name arguments, so every stored
         * column name equals the model's field name, including the mixed-case extraResult and
         * can_reprocessEvent.
         */
        ExecutionResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The object schema is looked up under "ExecutionResult", the same name used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper. Renaming one
            // of them without the others breaks this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExecutionResult");
            this.executionColumn = addColumnDetails("execution", "execution", objectSchemaInfo);
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.storeNameColumn = addColumnDetails("store_name", "store_name", objectSchemaInfo);
            this.activityNameColumn = addColumnDetails("activity_name", "activity_name", objectSchemaInfo);
            this.execFinishedAtColumn = addColumnDetails("exec_finished_at", "exec_finished_at", objectSchemaInfo);
            this.storeIndexColumn = addColumnDetails("store_index", "store_index", objectSchemaInfo);
            this.mapUrlColumn = addColumnDetails("map_url", "map_url", objectSchemaInfo);
            this.stateColumn = addColumnDetails("state", "state", objectSchemaInfo);
            this.latitudeColumn = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.accomplishmentColumn = addColumnDetails("accomplishment", "accomplishment", objectSchemaInfo);
            this.treeTypeColumn = addColumnDetails("tree_type", "tree_type", objectSchemaInfo);
            this.extraResultColumn = addColumnDetails("extraResult", "extraResult", objectSchemaInfo);
            this.canReprocessEventColumn = addColumnDetails("can_reprocessEvent", "can_reprocessEvent", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst one field at a time. Both arguments are cast to
         * ExecutionResultColumnInfo, so column info of another model raises ClassCastException. If
         * a field is left out of this list, a copied info keeps that field's old key in dst.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final ExecutionResultColumnInfo srcInfo = (ExecutionResultColumnInfo) src;
            final ExecutionResultColumnInfo dstInfo = (ExecutionResultColumnInfo) dst;
            dstInfo.executionColumn = srcInfo.executionColumn;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.storeNameColumn = srcInfo.storeNameColumn;
            dstInfo.activityNameColumn = srcInfo.activityNameColumn;
            dstInfo.execFinishedAtColumn = srcInfo.execFinishedAtColumn;
            dstInfo.storeIndexColumn = srcInfo.storeIndexColumn;
            dstInfo.mapUrlColumn = srcInfo.mapUrlColumn;
            dstInfo.stateColumn = srcInfo.stateColumn;
            dstInfo.latitudeColumn = srcInfo.latitudeColumn;
            dstInfo.longitudeColumn = srcInfo.longitudeColumn;
            dstInfo.accomplishmentColumn = srcInfo.accomplishmentColumn;
            dstInfo.treeTypeColumn = srcInfo.treeTypeColumn;
            dstInfo.extraResultColumn = srcInfo.extraResultColumn;
            dstInfo.canReprocessEventColumn = srcInfo.canReprocessEventColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor, toString,
     * hashCode and equals dereferences them, so a proxy is usable only after injection.
     */
    private ExecutionResultColumnInfo columnInfo;
    private ProxyState<ExecutionResult> proxyState;

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException. The
     * field has no initializer, so it can only have been set during the superclass constructor
     * call, through realm$injectObjectContext. Until this line runs, isUnderConstruction holds,
     * and setters take their construction-time path.
     */
    com_evnetra_neofrogmi_models_ExecutionResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once: a later call returns at once, so the state captured first is
     * never replaced. It copies the realm, row, column info, the accept-default-value flag and the
     * excluded field names out of BaseRealm.objectContext. The creation sites in this class fill
     * that context with set(...) just before calling new.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExecutionResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExecutionResult>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * An empty link yields null, so callers must handle a missing execution. Otherwise the linked
     * object key is read from the row and passed, with ActivityTreeModel.class, to get the managed
     * linked object.
     */
    @Override
    public ActivityTreeModel realmGet$execution() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.executionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().j(ActivityTreeModel.class, proxyState.getRow$realm().getLink(columnInfo.executionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Takes one of two paths. Under construction, the call returns without writing when default
     * values are not accepted or "execution" is listed in the excluded fields. An unmanaged value
     * is first copied in with copyToRealmOrUpdate, then written through the table with a trailing
     * true flag. After construction, the row's own setLink or nullifyLink is used, and the value
     * is passed to checkValidObject as given, without copying.
     */
    @Override
    public void realmSet$execution(ActivityTreeModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "execution" to excludeFields whenever its JSON
            // carries that key. A construction-time write is then skipped for a link the JSON data
            // is about to set.
            if (proxyState.getExcludeFields$realm().contains("execution")) {
                return;
            }
            // Only unmanaged values are copied. A value that is already managed keeps its own row,
            // whose key is read below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.executionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.executionColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.executionColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.executionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * uuid is the primary key, stored as a plain string column and read without a null check.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * The construction path ignores the value, because the key was fixed when the row was created
     * (see copy, where uuid goes into the builder before createNewObject). Any later call throws
     * RealmException after the f() call, so the key of a stored row cannot be changed through this
     * setter.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the object is created, so there is nothing to do here.
            return;
        }
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$store_name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.storeNameColumn);
    }

    /**
     * store_name is a required column, so null throws IllegalArgumentException on both paths. On
     * the construction path the null check comes after the acceptDefaultValue check. A null given
     * while defaults are not accepted therefore returns quietly instead of throwing. After
     * construction, any null throws.
     */
    @Override
    public void realmSet$store_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_name' to null.");
            }
            row.getTable().setString(columnInfo.storeNameColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.storeNameColumn, value);
        }
    }

    @Override
    public String realmGet$activity_name() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.activityNameColumn);
    }

    /**
     * Follows the store_name rules: the column is required, null throws on both paths, and nothing
     * is written under construction unless defaults are accepted.
     */
    @Override
    public void realmSet$activity_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activity_name' to null.");
            }
            row.getTable().setString(columnInfo.activityNameColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activity_name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.activityNameColumn, value);
        }
    }

    /**
     * The column is optional, so isNull is checked first and an empty cell comes back as a null
     * Date, without calling getDate.
     */
    @Override
    public Date realmGet$exec_finished_at() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.execFinishedAtColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.execFinishedAtColumn);
    }

    /**
     * The optional date column maps null to setNull and any other Date to setDate, on the
     * construction path and the normal path alike.
     */
    @Override
    public void realmSet$exec_finished_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.execFinishedAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.execFinishedAtColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.execFinishedAtColumn);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.execFinishedAtColumn, value);
            }
        }
    }

    @Override
    public String realmGet$store_index() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.storeIndexColumn);
    }

    /**
     * Required column with the same rules as store_name: null throws IllegalArgumentException,
     * except under construction while defaults are not accepted, where the call returns before the
     * check.
     */
    @Override
    public void realmSet$store_index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_index' to null.");
            }
            row.getTable().setString(columnInfo.storeIndexColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_index' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.storeIndexColumn, value);
        }
    }

    @Override
    public String realmGet$map_url() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.mapUrlColumn);
    }

    /**
     * map_url is required as well. A null value is rejected with IllegalArgumentException rather
     * than stored as an empty cell.
     */
    @Override
    public void realmSet$map_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_url' to null.");
            }
            row.getTable().setString(columnInfo.mapUrlColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'map_url' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.mapUrlColumn, value);
        }
    }

    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.stateColumn);
    }

    /**
     * state is optional, so unlike the required string fields, null here clears the cell with
     * setNull instead of throwing.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.stateColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.stateColumn, value);
            }
        }
    }

    @Override
    public String realmGet$latitude() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.latitudeColumn);
    }

    /**
     * The coordinate is kept as a string, not a number, so no parsing or range check happens here.
     * The text is stored exactly as given, and null clears the optional cell.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.latitudeColumn, value);
            }
        }
    }

    @Override
    public String realmGet$longitude() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColumn);
    }

    /**
     * Same handling as latitude: an optional string, stored unparsed, where null becomes setNull.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.longitudeColumn, value);
            }
        }
    }

    /**
     * The column is read as a long and narrowed to int. A stored value outside the int range
     * wraps. For example, 2147483648 (2^31) comes back as -2147483648.
     */
    @Override
    public int realmGet$accomplishment() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.accomplishmentColumn);
    }

    /**
     * A primitive int has no null case. The value widens to long for setLong, so every int fits
     * the integer column.
     */
    @Override
    public void realmSet$accomplishment(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.accomplishmentColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().f();
            proxyState.getRow$realm().setLong(columnInfo.accomplishmentColumn, value);
        }
    }

    @Override
    public String realmGet$tree_type() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.treeTypeColumn);
    }

    /**
     * tree_type is an optional string: null clears the cell, and any other value is stored as is.
     */
    @Override
    public void realmSet$tree_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.treeTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.treeTypeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.treeTypeColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.treeTypeColumn, value);
            }
        }
    }

    /**
     * As with execution, an empty link returns null. Otherwise the linked key is resolved with
     * Result.class into a managed Result.
     */
    @Override
    public Result realmGet$extraResult() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extraResultColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().j(Result.class, proxyState.getRow$realm().getLink(columnInfo.extraResultColumn), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$execution for the Result link. During construction it checks "extraResult"
     * in excludeFields and copies unmanaged values in first. After construction it sets or
     * nullifies the link directly.
     */
    @Override
    public void realmSet$extraResult(Result value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("extraResult")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.extraResultColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.extraResultColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.extraResultColumn);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.extraResultColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns a boxed Boolean so that the optional column's empty cell can come back as null. A
     * filled cell is read as a primitive boolean and then boxed.
     */
    @Override
    public Boolean realmGet$can_reprocessEvent() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.canReprocessEventColumn)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canReprocessEventColumn);
    }

    /**
     * null maps to setNull. A non-null Boolean is unboxed for setBoolean, so the three stored
     * states are true, false and empty.
     */
    @Override
    public void realmSet$can_reprocessEvent(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canReprocessEventColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.canReprocessEventColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().f();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.canReprocessEventColumn);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.canReprocessEventColumn, value);
            }
        }
    }

    /**
     * The static helpers use this to reach another proxy's realm and row, for example to read a
     * linked object's key or to compare realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares 14 persisted and 0 computed properties, matching the column count in
     * ExecutionResultColumnInfo. The three booleans of addPersistedProperty mark primary key,
     * indexed and required. uuid is the only primary key. uuid, store_name, activity_name,
     * store_index, map_url and accomplishment are required, which matches the setters that reject
     * null. execution and extraResult are object links to ActivityTreeModel and Result.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ExecutionResult", false, 14, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "execution", RealmFieldType.OBJECT, "ActivityTreeModel");
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "store_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "activity_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "exec_finished_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "store_index", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "map_url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "accomplishment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tree_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "extraResult", RealmFieldType.OBJECT, "Result");
        builder.addPersistedProperty(NO_ALIAS, "can_reprocessEvent", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object for each call, resolved against the given schema, so each
     * schema gets its own column keys.
     */
    public static ExecutionResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExecutionResultColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as INTERNAL_CLASS_NAME and the object-schema name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ExecutionResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ExecutionResult";
    }

    /**
     * With update set, a row whose uuid equals the JSON uuid is wrapped in a proxy that ignores
     * default values. Otherwise a new object is created with the JSON uuid. Each key then present
     * overwrites its field, an explicit null clears it (or throws for required fields), and an
     * absent key leaves the field as it was. Example: with update true and a stored row "a",
     * {"uuid":"a","state":null} clears only state. Link fields recurse into the linked proxies
     * with the same update flag.
     */
    public static ExecutionResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields this JSON will set, so that object creation skips default
        // writes for them. The capacity of 2 matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        ExecutionResult obj = null;
        if (update) {
            Table table = realm.v(ExecutionResult.class);
            ExecutionResultColumnInfo columnInfo = (ExecutionResultColumnInfo) realm.getSchema().c(ExecutionResult.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. In either
            // case no lookup runs and rowIndex stays NO_MATCH.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failing construction does not leave this
                // row in the shared context for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(ExecutionResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_ExecutionResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the uuid.
        if (obj == null) {
            if (json.has("execution")) {
                excludeFields.add("execution");
            }
            if (json.has("extraResult")) {
                excludeFields.add("extraResult");
            }
            // uuid must be present as a key, but an explicit JSON null is accepted and passed on
            // as a null key for the new object.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_ExecutionResultRealmProxy) realm.t(ExecutionResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_ExecutionResultRealmProxy) realm.t(ExecutionResult.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // This also fires in update mode when the key is missing, because the lookup above
                // was skipped and obj is still null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // Link values go first and are built by the linked proxy's own JSON method with the same
        // update flag. An explicit null clears the link.
        if (json.has("execution")) {
            if (json.isNull("execution")) {
                obj.realmSet$execution(null);
            } else {
                ActivityTreeModel executionObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("execution"), update);
                obj.realmSet$execution(executionObj);
            }
        }
        if (json.has("store_name")) {
            if (json.isNull("store_name")) {
                obj.realmSet$store_name(null);
            } else {
                obj.realmSet$store_name(json.getString("store_name"));
            }
        }
        if (json.has("activity_name")) {
            if (json.isNull("activity_name")) {
                obj.realmSet$activity_name(null);
            } else {
                obj.realmSet$activity_name(json.getString("activity_name"));
            }
        }
        // Accepts either a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch for new Date(long). For example, 1000 is one second after
        // the epoch.
        if (json.has("exec_finished_at")) {
            if (json.isNull("exec_finished_at")) {
                obj.realmSet$exec_finished_at(null);
            } else {
                Object timestamp = json.get("exec_finished_at");
                if (timestamp instanceof String) {
                    obj.realmSet$exec_finished_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$exec_finished_at(new Date(json.getLong("exec_finished_at")));
                }
            }
        }
        if (json.has("store_index")) {
            if (json.isNull("store_index")) {
                obj.realmSet$store_index(null);
            } else {
                obj.realmSet$store_index(json.getString("store_index"));
            }
        }
        if (json.has("map_url")) {
            if (json.isNull("map_url")) {
                obj.realmSet$map_url(null);
            } else {
                obj.realmSet$map_url(json.getString("map_url"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state(json.getString("state"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude(json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude(json.getString("longitude"));
            }
        }
        // accomplishment is a primitive int, so a JSON null is rejected rather than mapped to 0.
        // Fields handled earlier in this method have already been written by then.
        if (json.has("accomplishment")) {
            if (json.isNull("accomplishment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accomplishment' to null.");
            } else {
                obj.realmSet$accomplishment(json.getInt("accomplishment"));
            }
        }
        if (json.has("tree_type")) {
            if (json.isNull("tree_type")) {
                obj.realmSet$tree_type(null);
            } else {
                obj.realmSet$tree_type(json.getString("tree_type"));
            }
        }
        if (json.has("extraResult")) {
            if (json.isNull("extraResult")) {
                obj.realmSet$extraResult(null);
            } else {
                Result extraResultObj = com_evnetra_neofrogmi_models_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("extraResult"), update);
                obj.realmSet$extraResult(extraResultObj);
            }
        }
        if (json.has("can_reprocessEvent")) {
            if (json.isNull("can_reprocessEvent")) {
                obj.realmSet$can_reprocessEvent(null);
            } else {
                obj.realmSet$can_reprocessEvent(json.getBoolean("can_reprocessEvent"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, token by token, into a new unmanaged ExecutionResult and only then
     * passes it to copyToRealmOrUpdate. Each known key sets its field, and unknown keys are
     * skipped. A uuid key must appear, possibly with a null value, or IllegalArgumentException is
     * thrown once the whole object has been read. Unlike the JSONObject path, nothing is written
     * to the Realm until the full object has been parsed.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ExecutionResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ExecutionResult obj = new ExecutionResult();
        reader.beginObject();
        boolean hasUuid = false;
        // Each pass consumes exactly one name and one value. That is why every null branch calls
        // skipValue before setting null: without it, the next nextName would land on the null
        // token.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("execution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$execution(null);
                } else {
                    ActivityTreeModel executionObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$execution(executionObj);
                }
            } else if (name.equals("uuid")) {
                // hasUuid is set even for a null value, so an explicit null uuid passes the
                // presence check after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                hasUuid = true;
            } else if (name.equals("store_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_name(null);
                }
            } else if (name.equals("activity_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$activity_name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$activity_name(null);
                }
            } else if (name.equals("exec_finished_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$exec_finished_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$exec_finished_at(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$exec_finished_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("store_index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_index(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_index(null);
                }
            } else if (name.equals("map_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$map_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$map_url(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$state(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$state(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$latitude(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$longitude(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                }
            } else if (name.equals("accomplishment")) {
                // The null token is consumed before throwing, but the exception still ends the
                // read with the object only partly consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accomplishment' to null.");
                } else {
                    obj.realmSet$accomplishment(reader.nextInt());
                }
            } else if (name.equals("tree_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tree_type(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tree_type(null);
                }
            } else if (name.equals("extraResult")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$extraResult(null);
                } else {
                    Result extraResultObj = com_evnetra_neofrogmi_models_ResultRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$extraResult(extraResultObj);
                }
            } else if (name.equals("can_reprocessEvent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$can_reprocessEvent(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$can_reprocessEvent(null);
                }
            } else {
                // skipValue skips the whole value of an unrecognised key, including any nested
                // object or array, so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing key is reported only once the entire object
        // has been consumed.
        if (!hasUuid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy instance.
    static com_evnetra_neofrogmi_models_ExecutionResultRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        // The column info comes from the realm's schema rather than a parameter, and
        // acceptDefaultValue is false. Any setter call made while this proxy is under construction
        // therefore returns without writing, and the existing row data is kept.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(ExecutionResult.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_ExecutionResultRealmProxy obj = new com_evnetra_neofrogmi_models_ExecutionResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of a Realm at the same path is returned unchanged. One whose realm differs in b
     * from the target throws. A source already in the cache returns its earlier result. With
     * update true, a row whose uuid matches object's uuid is wrapped, cached and overwritten by
     * update. Otherwise copy creates a new row. Frozen proxies skip the first check and are copied
     * like unmanaged objects.
     */
    public static ExecutionResult copyOrUpdate(Realm realm, ExecutionResultColumnInfo columnInfo, ExecutionResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm secondRealmInstance = objectProxy.realmGet$proxyState().getRealm$realm();
                if (secondRealmInstance.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file: the object is already stored there, so it is returned as is,
                // without touching the cache.
                if (secondRealmInstance.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation. An
        // object reached twice through links is therefore written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExecutionResult) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_ExecutionResultRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(ExecutionResult.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            // The object's uuid is looked up as is. Whether a row matches decides between update
            // and copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uuid());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_ExecutionResultRealmProxy();
                    // The proxy is cached before update runs. A link chain that leads back to
                    // object then resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was asked for and a row matched. copy still gets the
        // caller's update flag, so nested links can update their own matching rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all non-link fields through one OsObjectBuilder into a new row, wraps it with
     * newProxyForRow and caches it. Only then are the two links set, each taken from the cache or
     * copied with copyOrUpdate. Because caching comes first, a link cycle back to newObject finds
     * the new proxy instead of starting a second copy.
     */
    public static ExecutionResult copy(Realm realm, ExecutionResultColumnInfo columnInfo, ExecutionResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExecutionResult) cachedRealmObject;
        }

        Table table = realm.v(ExecutionResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written first; links are set once the row exists.
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addString(columnInfo.storeNameColumn, newObject.realmGet$store_name());
        builder.addString(columnInfo.activityNameColumn, newObject.realmGet$activity_name());
        builder.addDate(columnInfo.execFinishedAtColumn, newObject.realmGet$exec_finished_at());
        builder.addString(columnInfo.storeIndexColumn, newObject.realmGet$store_index());
        builder.addString(columnInfo.mapUrlColumn, newObject.realmGet$map_url());
        builder.addString(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addString(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeColumn, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.accomplishmentColumn, newObject.realmGet$accomplishment());
        builder.addString(columnInfo.treeTypeColumn, newObject.realmGet$tree_type());
        builder.addBoolean(columnInfo.canReprocessEventColumn, newObject.realmGet$can_reprocessEvent());

        // The row is created here with uuid among its values, which fits realmSet$uuid refusing
        // changes once construction is finished.
        com_evnetra_neofrogmi_models_ExecutionResultRealmProxy realmObject = newProxyForRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // The links are set through this proxy's setters after construction has finished, so they
        // take the normal setter path, where null clears the link.
        ActivityTreeModel executionObj = newObject.realmGet$execution();
        if (executionObj == null) {
            realmObject.realmSet$execution(null);
        } else {
            ActivityTreeModel cacheexecution = (ActivityTreeModel) cache.get(executionObj);
            if (cacheexecution != null) {
                realmObject.realmSet$execution(cacheexecution);
            } else {
                // The nested copy gets the same update flag, cache and import flags, so the whole
                // object graph shares one identity map.
                realmObject.realmSet$execution(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().c(ActivityTreeModel.class), executionObj, update, cache, flags));
            }
        }

        Result extraResultObj = newObject.realmGet$extraResult();
        if (extraResultObj == null) {
            realmObject.realmSet$extraResult(null);
        } else {
            Result cacheextraResult = (Result) cache.get(extraResultObj);
            if (cacheextraResult != null) {
                realmObject.realmSet$extraResult(cacheextraResult);
            } else {
                realmObject.realmSet$extraResult(com_evnetra_neofrogmi_models_ResultRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ResultRealmProxy.ResultColumnInfo) realm.getSchema().c(Result.class), extraResultObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes straight through native Table calls, without creating a proxy for the new row. A live
     * proxy of a Realm at the same path just returns its own key. Otherwise a new row is created
     * for uuid, and an existing row with that uuid leads to throwDuplicatePrimaryKeyException.
     * Null fields are skipped, so the new row keeps its initial cell values for them. Returns the
     * row key, which a caller uses as a link target.
     */
    public static long insert(Realm realm, ExecutionResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(ExecutionResult.class);
        // The native pointer is fetched once and reused by every column write below.
        long tableNativePtr = table.getNativePtr();
        ExecutionResultColumnInfo columnInfo = (ExecutionResultColumnInfo) realm.getSchema().c(ExecutionResult.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null uuid is not searched for, and createRowWithPrimaryKey is then called with null as
        // the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this uuid already exists, because plain insert never
            // overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before its links are followed. A nested insert that reaches this
        // object again then gets its key from the cache instead of creating a second row.
        cache.put(object, rowIndex);

        ActivityTreeModel executionObj = object.realmGet$execution();
        if (executionObj != null) {
            // A linked object already written in this operation is reused by its cached key. Any
            // other linked object is inserted recursively with the same cache, and its returned
            // key becomes the link target.
            Long cacheexecution = cache.get(executionObj);
            if (cacheexecution == null) {
                cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.executionColumn, rowIndex, cacheexecution, false);
        }
        String realmGet$storeName = object.realmGet$store_name();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameColumn, rowIndex, realmGet$storeName, false);
        }
        String realmGet$activityName = object.realmGet$activity_name();
        if (realmGet$activityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityNameColumn, rowIndex, realmGet$activityName, false);
        }
        Date realmGet$execFinishedAt = object.realmGet$exec_finished_at();
        if (realmGet$execFinishedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, realmGet$execFinishedAt.getTime(), false);
        }
        String realmGet$storeIndex = object.realmGet$store_index();
        if (realmGet$storeIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, realmGet$storeIndex, false);
        }
        String realmGet$mapUrl = object.realmGet$map_url();
        if (realmGet$mapUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, realmGet$mapUrl, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        }
        // accomplishment has no null check because it is a primitive int. Its value, 0 included,
        // is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentColumn, rowIndex, object.realmGet$accomplishment(), false);
        String realmGet$treeType = object.realmGet$tree_type();
        if (realmGet$treeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, realmGet$treeType, false);
        }

        Result extraResultObj = object.realmGet$extraResult();
        if (extraResultObj != null) {
            Long cacheextraResult = cache.get(extraResultObj);
            if (cacheextraResult == null) {
                cacheextraResult = com_evnetra_neofrogmi_models_ResultRealmProxy.insert(realm, extraResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex, cacheextraResult, false);
        }
        Boolean realmGet$canReprocessEvent = object.realmGet$can_reprocessEvent();
        if (realmGet$canReprocessEvent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, realmGet$canReprocessEvent, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same steps as the single insert for each object, but fetches the table, pointer and
     * column info once for the batch. Objects already in the cache are skipped. Live proxies from
     * a Realm at the same path are recorded with their existing key and not written. Two distinct
     * objects with the same uuid in one batch end in throwDuplicatePrimaryKeyException, because
     * the second lookup finds the row the first one created.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(ExecutionResult.class);
        long tableNativePtr = table.getNativePtr();
        ExecutionResultColumnInfo columnInfo = (ExecutionResultColumnInfo) realm.getSchema().c(ExecutionResult.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        ExecutionResult object = null;
        while (objects.hasNext()) {
            object = (ExecutionResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that links from objects later in the batch can point at this
                    // existing row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            ActivityTreeModel executionObj = object.realmGet$execution();
            if (executionObj != null) {
                Long cacheexecution = cache.get(executionObj);
                if (cacheexecution == null) {
                    cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.executionColumn, rowIndex, cacheexecution, false);
            }
            String realmGet$storeName = object.realmGet$store_name();
            if (realmGet$storeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeNameColumn, rowIndex, realmGet$storeName, false);
            }
            String realmGet$activityName = object.realmGet$activity_name();
            if (realmGet$activityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityNameColumn, rowIndex, realmGet$activityName, false);
            }
            Date realmGet$execFinishedAt = object.realmGet$exec_finished_at();
            if (realmGet$execFinishedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, realmGet$execFinishedAt.getTime(), false);
            }
            String realmGet$storeIndex = object.realmGet$store_index();
            if (realmGet$storeIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, realmGet$storeIndex, false);
            }
            String realmGet$mapUrl = object.realmGet$map_url();
            if (realmGet$mapUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, realmGet$mapUrl, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
            }
            String realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
            }
            String realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentColumn, rowIndex, object.realmGet$accomplishment(), false);
            String realmGet$treeType = object.realmGet$tree_type();
            if (realmGet$treeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, realmGet$treeType, false);
            }

            Result extraResultObj = object.realmGet$extraResult();
            if (extraResultObj != null) {
                Long cacheextraResult = cache.get(extraResultObj);
                if (cacheextraResult == null) {
                    cacheextraResult = com_evnetra_neofrogmi_models_ResultRealmProxy.insert(realm, extraResultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex, cacheextraResult, false);
            }
            Boolean realmGet$canReprocessEvent = object.realmGet$can_reprocessEvent();
            if (realmGet$canReprocessEvent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, realmGet$canReprocessEvent, false);
            }
        }
    }

    /**
     * Like insert, except that a row matching uuid is reused instead of rejected, and every column
     * is written. A null field calls nativeSetNull or nativeNullifyLink, so an update clears
     * values the object lacks. Example: a stored row with state "done" and an object whose state
     * is null ends up with state empty.
     */
    public static long insertOrUpdate(Realm realm, ExecutionResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(ExecutionResult.class);
        long tableNativePtr = table.getNativePtr();
        ExecutionResultColumnInfo columnInfo = (ExecutionResultColumnInfo) realm.getSchema().c(ExecutionResult.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no duplicate check, a matching row is overwritten in place, and the same key is
        // returned and cached.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        ActivityTreeModel executionObj = object.realmGet$execution();
        if (executionObj != null) {
            Long cacheexecution = cache.get(executionObj);
            if (cacheexecution == null) {
                cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.executionColumn, rowIndex, cacheexecution, false);
        } else {
            // A missing link is cleared explicitly, since the row may be an existing one that
            // still holds an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.executionColumn, rowIndex);
        }
        String realmGet$storeName = object.realmGet$store_name();
        if (realmGet$storeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeNameColumn, rowIndex, realmGet$storeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeNameColumn, rowIndex, false);
        }
        String realmGet$activityName = object.realmGet$activity_name();
        if (realmGet$activityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityNameColumn, rowIndex, realmGet$activityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityNameColumn, rowIndex, false);
        }
        Date realmGet$execFinishedAt = object.realmGet$exec_finished_at();
        if (realmGet$execFinishedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, realmGet$execFinishedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, false);
        }
        String realmGet$storeIndex = object.realmGet$store_index();
        if (realmGet$storeIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, realmGet$storeIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, false);
        }
        String realmGet$mapUrl = object.realmGet$map_url();
        if (realmGet$mapUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, realmGet$mapUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, rowIndex, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
        }
        // The int is written on both the create and the update path, so an update always replaces
        // the stored accomplishment.
        Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentColumn, rowIndex, object.realmGet$accomplishment(), false);
        String realmGet$treeType = object.realmGet$tree_type();
        if (realmGet$treeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, realmGet$treeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, false);
        }

        Result extraResultObj = object.realmGet$extraResult();
        if (extraResultObj != null) {
            Long cacheextraResult = cache.get(extraResultObj);
            if (cacheextraResult == null) {
                cacheextraResult = com_evnetra_neofrogmi_models_ResultRealmProxy.insertOrUpdate(realm, extraResultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex, cacheextraResult, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex);
        }
        Boolean realmGet$canReprocessEvent = object.realmGet$can_reprocessEvent();
        if (realmGet$canReprocessEvent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, realmGet$canReprocessEvent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with shared table lookups. Cached objects are skipped.
     * Same-path live proxies are recorded by key without being written, so their stored values are
     * left as they are.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(ExecutionResult.class);
        long tableNativePtr = table.getNativePtr();
        ExecutionResultColumnInfo columnInfo = (ExecutionResultColumnInfo) realm.getSchema().c(ExecutionResult.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        ExecutionResult object = null;
        while (objects.hasNext()) {
            object = (ExecutionResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            ActivityTreeModel executionObj = object.realmGet$execution();
            if (executionObj != null) {
                Long cacheexecution = cache.get(executionObj);
                if (cacheexecution == null) {
                    cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.executionColumn, rowIndex, cacheexecution, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.executionColumn, rowIndex);
            }
            String realmGet$storeName = object.realmGet$store_name();
            if (realmGet$storeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeNameColumn, rowIndex, realmGet$storeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeNameColumn, rowIndex, false);
            }
            String realmGet$activityName = object.realmGet$activity_name();
            if (realmGet$activityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityNameColumn, rowIndex, realmGet$activityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityNameColumn, rowIndex, false);
            }
            Date realmGet$execFinishedAt = object.realmGet$exec_finished_at();
            if (realmGet$execFinishedAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, realmGet$execFinishedAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.execFinishedAtColumn, rowIndex, false);
            }
            String realmGet$storeIndex = object.realmGet$store_index();
            if (realmGet$storeIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, realmGet$storeIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIndexColumn, rowIndex, false);
            }
            String realmGet$mapUrl = object.realmGet$map_url();
            if (realmGet$mapUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, realmGet$mapUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mapUrlColumn, rowIndex, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, rowIndex, false);
            }
            String realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
            }
            String realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.accomplishmentColumn, rowIndex, object.realmGet$accomplishment(), false);
            String realmGet$treeType = object.realmGet$tree_type();
            if (realmGet$treeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, realmGet$treeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.treeTypeColumn, rowIndex, false);
            }

            Result extraResultObj = object.realmGet$extraResult();
            if (extraResultObj != null) {
                Long cacheextraResult = cache.get(extraResultObj);
                if (cacheextraResult == null) {
                    cacheextraResult = com_evnetra_neofrogmi_models_ResultRealmProxy.insertOrUpdate(realm, extraResultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex, cacheextraResult, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.extraResultColumn, rowIndex);
            }
            Boolean realmGet$canReprocessEvent = object.realmGet$can_reprocessEvent();
            if (realmGet$canReprocessEvent != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, realmGet$canReprocessEvent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canReprocessEventColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links up to maxDepth levels. A null
     * object, or any call with currentDepth above maxDepth, returns null. The cache keeps one copy
     * per source, filled at the smallest depth that source was reached. Example: with currentDepth
     * 0 and maxDepth 0, the plain fields are copied, and both nested calls receive depth 1, which
     * is above the limit.
     */
    public static ExecutionResult createDetachedCopy(ExecutionResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExecutionResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExecutionResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExecutionResult) cachedObject.object;
            } else {
                unmanagedObject = (ExecutionResult) cachedObject.object;
                // Lowering minDepth first means later visits at this depth or deeper reuse the
                // copy. The refill below then copies links with the larger remaining budget.
                // Example: a copy first made at depth 3 and now met at depth 1 gets its links
                // copied at depth 2 instead of 4.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of execution
        ActivityTreeModel executionObj = realmObject.realmGet$execution();
        // Each link is copied one level deeper with the shared cache, so shared or cyclic
        // references resolve to the same unmanaged copy.
        unmanagedObject.realmSet$execution(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy(executionObj, currentDepth + 1, maxDepth, cache)  );
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$store_name(realmObject.realmGet$store_name());
        unmanagedObject.realmSet$activity_name(realmObject.realmGet$activity_name());
        unmanagedObject.realmSet$exec_finished_at(realmObject.realmGet$exec_finished_at());
        unmanagedObject.realmSet$store_index(realmObject.realmGet$store_index());
        unmanagedObject.realmSet$map_url(realmObject.realmGet$map_url());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$accomplishment(realmObject.realmGet$accomplishment());
        unmanagedObject.realmSet$tree_type(realmObject.realmGet$tree_type());

        // Deep copy of extraResult
        unmanagedObject.realmSet$extraResult(com_evnetra_neofrogmi_models_ResultRealmProxy.createDetachedCopy(realmObject.realmGet$extraResult(), currentDepth + 1, maxDepth, cache)  );
        unmanagedObject.realmSet$can_reprocessEvent(realmObject.realmGet$can_reprocessEvent());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row from newObject with a single builder, whereas copy sets links
     * after the row exists. Each link goes into the builder as an object, taken from the cache or
     * produced by copyOrUpdate with update forced to true. Every column is added, null values
     * included, so a field the source leaves null clears the stored value. The caller's proxy
     * realmObject is returned as given.
     */
    static ExecutionResult update(Realm realm, ExecutionResultColumnInfo columnInfo, ExecutionResult realmObject, ExecutionResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(ExecutionResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ActivityTreeModel executionObj = newObject.realmGet$execution();
        if (executionObj == null) {
            // addNull on a link column makes the applied update clear that link.
            builder.addNull(columnInfo.executionColumn);
        } else {
            ActivityTreeModel cacheexecution = (ActivityTreeModel) cache.get(executionObj);
            if (cacheexecution != null) {
                builder.addObject(columnInfo.executionColumn, cacheexecution);
            } else {
                builder.addObject(columnInfo.executionColumn, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().c(ActivityTreeModel.class), executionObj, true, cache, flags));
            }
        }
        // uuid is written again with the value that copyOrUpdate used to find this row.
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addString(columnInfo.storeNameColumn, newObject.realmGet$store_name());
        builder.addString(columnInfo.activityNameColumn, newObject.realmGet$activity_name());
        builder.addDate(columnInfo.execFinishedAtColumn, newObject.realmGet$exec_finished_at());
        builder.addString(columnInfo.storeIndexColumn, newObject.realmGet$store_index());
        builder.addString(columnInfo.mapUrlColumn, newObject.realmGet$map_url());
        builder.addString(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addString(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeColumn, newObject.realmGet$longitude());
        builder.addInteger(columnInfo.accomplishmentColumn, newObject.realmGet$accomplishment());
        builder.addString(columnInfo.treeTypeColumn, newObject.realmGet$tree_type());

        Result extraResultObj = newObject.realmGet$extraResult();
        if (extraResultObj == null) {
            builder.addNull(columnInfo.extraResultColumn);
        } else {
            Result cacheextraResult = (Result) cache.get(extraResultObj);
            if (cacheextraResult != null) {
                builder.addObject(columnInfo.extraResultColumn, cacheextraResult);
            } else {
                builder.addObject(columnInfo.extraResultColumn, com_evnetra_neofrogmi_models_ResultRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ResultRealmProxy.ResultColumnInfo) realm.getSchema().c(Result.class), extraResultObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.canReprocessEventColumn, newObject.realmGet$can_reprocessEvent());

        // Nothing reaches the row until this call, so all columns and both links are applied in
        // one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads no columns when RealmObject.isValid is false, returning "Invalid object" instead.
     * Links are shown only by class name or "null", never by their contents, so printing does not
     * walk the object graph.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExecutionResult = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("execution:");
        stringBuilder.append(realmGet$execution() != null ? "ActivityTreeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_name:");
        stringBuilder.append(realmGet$store_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity_name:");
        stringBuilder.append(realmGet$activity_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exec_finished_at:");
        // In these ternaries the getter runs twice, once for the null test and once for the value
        // appended.
        stringBuilder.append(realmGet$exec_finished_at() != null ? realmGet$exec_finished_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_index:");
        stringBuilder.append(realmGet$store_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{map_url:");
        stringBuilder.append(realmGet$map_url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accomplishment:");
        stringBuilder.append(realmGet$accomplishment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tree_type:");
        stringBuilder.append(realmGet$tree_type() != null ? realmGet$tree_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraResult:");
        stringBuilder.append(realmGet$extraResult() != null ? "Result" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_reprocessEvent:");
        stringBuilder.append(realmGet$can_reprocessEvent() != null ? realmGet$can_reprocessEvent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, using the same three
     * values that equals compares. The key's two 32-bit halves are XORed: key 5 contributes 5, and
     * key 4294967296 (2^32) contributes 1.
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
     * Two proxies are equal only if they are of the same class and match in realm path, frozen
     * state, shared-realm version ID, table name and object key. Because the version is compared,
     * the same row seen through two versions, or through a frozen and a live realm, is not equal.
     * An unmanaged ExecutionResult never equals a proxy, because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_ExecutionResultRealmProxy aExecutionResult = (com_evnetra_neofrogmi_models_ExecutionResultRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aExecutionResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path test is null-aware: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExecutionResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after realm and table have been shown to match, since a
        // key alone is meaningful only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aExecutionResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
