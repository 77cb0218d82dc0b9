/*
 * Binds the ActivityPeriod model to a Realm table. Each proxy instance wraps one stored row and
 * sends every field getter and setter to that row, using column keys resolved from the schema.
 * Static helpers move data into the table from JSON objects, JSON streams and unmanaged objects:
 * copy, copyOrUpdate, update, insert and insertOrUpdate. They recurse into ActivityTreeModel and
 * ActivityPeriodStoreCount for the link and list fields, and share an identity cache so each
 * source object is written once. createDetachedCopy goes the other way, building unmanaged copies
 * down to a depth limit. proxyState must already be set when the constructor body runs, and
 * realm$injectObjectContext fills it from the thread-local BaseRealm.objectContext, so callers set
 * that context before creating a proxy and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ActivityPeriod;
import com.evnetra.neofrogmi.models.ActivityPeriodStoreCount;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ActivityPeriod. Every accessor override reads or writes the bound row
 * instead of Java fields, so an instance is only usable while its realm is open and its row still
 * exists.
 */
public class com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy extends ActivityPeriod
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the twelve persisted properties, looked up by name in the
     * schema's ActivityPeriod entry. Accessors and the static writers use these keys instead of
     * names on every row access.
     */
    static final class ActivityPeriodColumnInfo extends ColumnInfo {
        long idIndex;
        long user_uuidIndex;
        long startIndex;
        long endIndex;
        long activity_treeIndex;
        long storeCountIndex;
        long executionsIndex;
        long alarm_was_shownIndex;
        long alarm_show_atIndex;
        long startTimeZoneIDIndex;
        long endTimeZoneIDIndex;
        long storeCountSizeIndex;

        ActivityPeriodColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity matches the twelve addColumnDetails calls below. Adding a property
            // means raising this count, adding a key field, adding a lookup here and copying it in
            // copy.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityPeriod");
            // The Java name and the stored column name are the same string for every property
            // here, so no renaming takes place between model and table.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.user_uuidIndex = addColumnDetails("user_uuid", "user_uuid", objectSchemaInfo);
            this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.endIndex = addColumnDetails("end", "end", objectSchemaInfo);
            this.activity_treeIndex = addColumnDetails("activity_tree", "activity_tree", objectSchemaInfo);
            this.storeCountIndex = addColumnDetails("storeCount", "storeCount", objectSchemaInfo);
            this.executionsIndex = addColumnDetails("executions", "executions", objectSchemaInfo);
            this.alarm_was_shownIndex = addColumnDetails("alarm_was_shown", "alarm_was_shown", objectSchemaInfo);
            this.alarm_show_atIndex = addColumnDetails("alarm_show_at", "alarm_show_at", objectSchemaInfo);
            this.startTimeZoneIDIndex = addColumnDetails("startTimeZoneID", "startTimeZoneID", objectSchemaInfo);
            this.endTimeZoneIDIndex = addColumnDetails("endTimeZoneID", "endTimeZoneID", objectSchemaInfo);
            this.storeCountSizeIndex = addColumnDetails("storeCountSize", "storeCountSize", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both arguments must be ActivityPeriodColumnInfo, or
         * the casts throw ClassCastException. A key field left out of this method keeps its old
         * value when column info is refreshed.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ActivityPeriodColumnInfo srcInfo = (ActivityPeriodColumnInfo) src;
            final ActivityPeriodColumnInfo dstInfo = (ActivityPeriodColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.user_uuidIndex = srcInfo.user_uuidIndex;
            dstInfo.startIndex = srcInfo.startIndex;
            dstInfo.endIndex = srcInfo.endIndex;
            dstInfo.activity_treeIndex = srcInfo.activity_treeIndex;
            dstInfo.storeCountIndex = srcInfo.storeCountIndex;
            dstInfo.executionsIndex = srcInfo.executionsIndex;
            dstInfo.alarm_was_shownIndex = srcInfo.alarm_was_shownIndex;
            dstInfo.alarm_show_atIndex = srcInfo.alarm_show_atIndex;
            dstInfo.startTimeZoneIDIndex = srcInfo.startTimeZoneIDIndex;
            dstInfo.endTimeZoneIDIndex = srcInfo.endTimeZoneIDIndex;
            dstInfo.storeCountSizeIndex = srcInfo.storeCountSizeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers. It describes the table layout
     * this proxy expects the stored schema to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext. It supplies the column keys that every getter and
     * setter passes to the row.
     */
    private ActivityPeriodColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * nearly every method dereferences it, the constructor included.
     */
    private ProxyState<ActivityPeriod> proxyState;
    /**
     * Created lazily by realmGet$storeCount and then reused, so repeated getter calls return the
     * same RealmList wrapper.
     */
    private RealmList<ActivityPeriodStoreCount> storeCountRealmList;
    /**
     * Lazily created and reused by realmGet$executions, in the same way as the storeCount wrapper.
     */
    private RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsRealmList;

    /**
     * If proxyState has not been set by the time this body runs, setConstructionFinished throws
     * NullPointerException. Until this call, the setters take their under-construction branch.
     */
    com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a new ProxyState. The early return makes a second call a no-op, so
     * an existing proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the set call that filled it must have happened on this
        // same thread, just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityPeriodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityPeriod>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still valid for this thread, then reads the row
     * by column key. A closed realm or a wrong thread fails here before any row access.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The id was fixed when the row was created with its key, so an id passed during
        // construction is dropped without touching the row.
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is being created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, any id assignment throws, even when the value equals the
        // stored key, because no comparison is made.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_uuidIndex);
    }

    /**
     * The setters take one of two paths. During construction they write through the Table, and
     * only when acceptDefaultValue is set. Afterwards they validate the realm and write through
     * the row.
     */
    @Override
    public void realmSet$user_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any assignment made during construction is dropped,
            // so the stored row keeps the values it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // user_uuid is required in the expected schema, so null is rejected on both paths with
            // IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_uuid' to null.");
            }
            // The final true flags this write as a default value, as opposed to the row-level
            // write used after construction.
            row.getTable().setString(columnInfo.user_uuidIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'user_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.user_uuidIndex, value);
    }

    /**
     * start is a required date, so the getter reads it without an isNull check, unlike
     * alarm_show_at.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startIndex);
    }

    /**
     * Same two-path pattern as user_uuid: the realm is checked after construction, and null is
     * rejected in both branches because start is required.
     */
    @Override
    public void realmSet$start(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            }
            row.getTable().setDate(columnInfo.startIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.startIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endIndex);
    }

    /**
     * Mirrors realmSet$start for the end column, with the same null rejection.
     */
    @Override
    public void realmSet$end(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            }
            row.getTable().setDate(columnInfo.endIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.endIndex, value);
    }

    /**
     * The isNull check on the link comes first because a null link has no key for getLink to
     * follow. Otherwise a new ActivityTreeModel proxy is built through the realm on each call; it
     * is not cached the way the list wrappers are.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityTreeModel realmGet$activity_tree() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activity_treeIndex)) {
            return null;
        }
        return (ActivityTreeModel) proxyState.getRealm$realm().get(
                ActivityTreeModel.class,
                proxyState.getRow$realm().getLink(columnInfo.activity_treeIndex),
                false,
                Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged value is first copied in with copyToRealmOrUpdate, then
     * linked. Outside construction the value is linked as given.
     */
    @Override
    public void realmSet$activity_tree(ActivityTreeModel value) {
        // The cast assumes the proxy's realm is a Realm. Another BaseRealm subclass would throw
        // ClassCastException here, even on the path that never uses the variable.
        Realm realm = (Realm) this.proxyState.getRealm$realm();

        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are left untouched during construction. The JSON path
            // excludes the link fields it sets explicitly afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("activity_tree")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                RealmModel realmModel = (RealmModel) value;
                if (!isManaged) {
                    realmModel = realm.copyToRealmOrUpdate(realmModel);
                }
                value = (ActivityTreeModel) realmModel;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.activity_treeIndex);
                return;
            }
            // checkValidObject confirms the value is usable before its row's object key is stored
            // in the link column.
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.activity_treeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // No copy is made on this path, so the value must already be a managed proxy. A plain
        // unmanaged ActivityTreeModel would fail the RealmObjectProxy cast below.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.activity_treeIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.activity_treeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The wrapper reads the live OsList, so later changes to the stored list show through the same
     * instance without calling the getter again.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ActivityPeriodStoreCount> realmGet$storeCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (storeCountRealmList != null) {
            return storeCountRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeCountIndex);
            storeCountRealmList = new RealmList<ActivityPeriodStoreCount>(ActivityPeriodStoreCount.class, osList, proxyState.getRealm$realm());
            return storeCountRealmList;
        }
    }

    /**
     * Replaces the stored list's contents with the elements of value. During construction an
     * unmanaged list is first rebuilt with each unmanaged element copied in through copyToRealm,
     * which always creates new rows, unlike the copyToRealmOrUpdate used for executions.
     */
    @Override
    public void realmSet$storeCount(RealmList<ActivityPeriodStoreCount> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("storeCount")) {
                return;
            }
            // A managed list is used as is, since its elements are already rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ActivityPeriodStoreCount> original = value;
                value = new RealmList<ActivityPeriodStoreCount>();
                for (ActivityPeriodStoreCount item : original) {
                    // Null and managed items are carried over unchanged. Only unmanaged items are
                    // copied into the realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch falls through to here, so both paths finish with the same list
        // write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storeCountIndex);
        // Example: the stored list has 3 links and value has 3 items, so slots 0 to 2 are
        // overwritten with setRow. If value had 2 or 4 items, the branch below would clear the
        // list and append each item instead.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityPeriodStoreCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so passing null empties the stored list
            // instead of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Every item must be a valid managed proxy at this point. checkValidObject runs first,
            // then the cast to RealmObjectProxy.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ActivityPeriodStoreCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$storeCount, over the executions list of
     * ActivityTreeModel links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> realmGet$executions() {
        proxyState.getRealm$realm().checkIfValid();
        if (executionsRealmList != null) {
            return executionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.executionsIndex);
            executionsRealmList = new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class, osList, proxyState.getRealm$realm());
            return executionsRealmList;
        }
    }

    /**
     * Same as realmSet$storeCount, except that unmanaged items are merged with copyToRealmOrUpdate
     * instead of always being inserted as new rows.
     */
    @Override
    public void realmSet$executions(RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("executions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> original = value;
                value = new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>();
                for (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.executionsIndex);
        // Same length rule as storeCount: equal sizes overwrite slot by slot, and any other size
        // clears the list and appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A required boolean column, read with no null check because a primitive cannot hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$alarm_was_shown() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alarm_was_shownIndex);
    }

    /**
     * The value is primitive, so neither path needs a null check; otherwise it follows the usual
     * construction and default-flag rules.
     */
    @Override
    public void realmSet$alarm_was_shown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alarm_was_shownIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.alarm_was_shownIndex, value);
    }

    /**
     * alarm_show_at is optional. isNull is checked first so that an empty cell returns null
     * instead of going through getDate.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$alarm_show_at() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alarm_show_atIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.alarm_show_atIndex);
    }

    /**
     * Unlike start and end, null is stored as an empty cell instead of being rejected, which
     * matches the not-required flag in the expected schema.
     */
    @Override
    public void realmSet$alarm_show_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alarm_show_atIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.alarm_show_atIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alarm_show_atIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.alarm_show_atIndex, value);
    }

    /**
     * An optional string, read with getString and no separate isNull check, unlike the optional
     * date alarm_show_at.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startTimeZoneID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeZoneIDIndex);
    }

    /**
     * Null clears the cell with setNull on both paths instead of throwing, because startTimeZoneID
     * is optional.
     */
    @Override
    public void realmSet$startTimeZoneID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeZoneIDIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimeZoneIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeZoneIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeZoneIDIndex, value);
    }

    /**
     * Reads endTimeZoneID the same way as startTimeZoneID.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endTimeZoneID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeZoneIDIndex);
    }

    /**
     * Same null-clearing behaviour as realmSet$startTimeZoneID, applied to endTimeZoneID.
     */
    @Override
    public void realmSet$endTimeZoneID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeZoneIDIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTimeZoneIDIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeZoneIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeZoneIDIndex, value);
    }

    /**
     * The value is stored as a long and narrowed to int by the cast. A stored value outside int
     * range would wrap; for example, 2147483648 would read back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$storeCountSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.storeCountSizeIndex);
    }

    /**
     * The int widens to long on write, so every int value round-trips exactly through the getter.
     */
    @Override
    public void realmSet$storeCountSize(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storeCountSizeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storeCountSizeIndex, value);
    }

    /**
     * The last flag of each addPersistedProperty call marks required columns. It is true for id,
     * user_uuid, start, end, alarm_was_shown and storeCountSize, and false for alarm_show_at and
     * the two time-zone ids, which matches which setters reject null. id is the only property with
     * the primary-key flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are 12 persisted and 0 computed properties. The persisted count must equal
        // the number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityPeriod", false, 12, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "user_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "start", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "end", RealmFieldType.DATE, false, false, true);
        builder.addPersistedLinkProperty("", "activity_tree", RealmFieldType.OBJECT, "ActivityTreeModel");
        builder.addPersistedLinkProperty("", "storeCount", RealmFieldType.LIST, "ActivityPeriodStoreCount");
        builder.addPersistedLinkProperty("", "executions", RealmFieldType.LIST, "ActivityTreeModel");
        builder.addPersistedProperty("", "alarm_was_shown", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alarm_show_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "startTimeZoneID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTimeZoneID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeCountSize", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ActivityPeriodColumnInfo, resolving every key again against the given
     * schema.
     */
    public static ActivityPeriodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityPeriodColumnInfo(schemaInfo);
    }

    /**
     * Matches the name used for the schema lookup in ActivityPeriodColumnInfo and in the schema
     * builder above.
     */
    public static String getSimpleClassName() {
        return "ActivityPeriod";
    }

    /**
     * Exposes the same table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityPeriod";
    }

    /**
     * Fills an ActivityPeriod from a JSONObject. With update true, an existing row whose id
     * matches is reused; otherwise a new row is created with the JSON id. Only keys present in
     * json are written, so absent keys keep the row's current or initial values. Nested objects
     * and arrays go through the linked classes' JSON methods with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ActivityPeriod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity covers the three link fields, which are the only names ever added to this
        // list.
        final List<String> excludeFields = new ArrayList<String>(3);
        ActivityPeriod obj = null;
        if (update) {
            Table table = realm.getTable(ActivityPeriod.class);
            ActivityPeriodColumnInfo columnInfo = (ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around the constructor and cleared in finally, so a
                // failed construction does not leave this row on the thread's context.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityPeriod.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Link and list keys present in json are excluded from construction-time handling,
            // because they are written explicitly further down.
            if (json.has("activity_tree")) {
                excludeFields.add("activity_tree");
            }
            if (json.has("storeCount")) {
                excludeFields.add("storeCount");
            }
            if (json.has("executions")) {
                excludeFields.add("executions");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null key.
                    obj = (io.realm.com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy) realm.createObjectInternal(ActivityPeriod.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy) realm.createObjectInternal(ActivityPeriod.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A missing id key throws before any object is created, even if other keys are
                // present.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // An explicit JSON null reaches the setter, which throws because user_uuid is required.
        if (json.has("user_uuid")) {
            if (json.isNull("user_uuid")) {
                obj.realmSet$user_uuid(null);
            } else {
                obj.realmSet$user_uuid((String) json.getString("user_uuid"));
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                obj.realmSet$start(null);
            } else {
                // A timestamp may be a string, parsed by JsonUtils.stringToDate, or a number taken
                // as milliseconds since the epoch; for example, 1000 gives one second after the
                // epoch.
                Object timestamp = json.get("start");
                if (timestamp instanceof String) {
                    obj.realmSet$start(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$start(new Date(json.getLong("start")));
                }
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                obj.realmSet$end(null);
            } else {
                Object timestamp = json.get("end");
                if (timestamp instanceof String) {
                    obj.realmSet$end(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$end(new Date(json.getLong("end")));
                }
            }
        }
        if (json.has("activity_tree")) {
            if (json.isNull("activity_tree")) {
                obj.realmSet$activity_tree(null);
            } else {
                // The nested object is created or updated recursively with the same update flag,
                // then linked to this row.
                ActivityTreeModel activity_treeObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activity_tree"), update);
                obj.realmSet$activity_tree(activity_treeObj);
            }
        }
        if (json.has("storeCount")) {
            if (json.isNull("storeCount")) {
                obj.realmSet$storeCount(null);
            } else {
                // The existing list is cleared first, so the JSON array replaces the list instead
                // of extending it, and an empty array leaves it empty.
                obj.realmGet$storeCount().clear();
                JSONArray array = json.getJSONArray("storeCount");
                for (int i = 0; i < array.length(); i++) {
                    ActivityPeriodStoreCount item = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter is called on each pass but returns the cached wrapper, so every
                    // item lands in the same live list.
                    obj.realmGet$storeCount().add(item);
                }
            }
        }
        if (json.has("executions")) {
            if (json.isNull("executions")) {
                obj.realmSet$executions(null);
            } else {
                // Same replace-then-append handling as storeCount, with each item created or
                // updated as an ActivityTreeModel.
                obj.realmGet$executions().clear();
                JSONArray array = json.getJSONArray("executions");
                for (int i = 0; i < array.length(); i++) {
                    com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel item = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$executions().add(item);
                }
            }
        }
        if (json.has("alarm_was_shown")) {
            // A JSON null for a primitive field throws, since the column has no null
            // representation.
            if (json.isNull("alarm_was_shown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarm_was_shown' to null.");
            } else {
                obj.realmSet$alarm_was_shown((boolean) json.getBoolean("alarm_was_shown"));
            }
        }
        if (json.has("alarm_show_at")) {
            if (json.isNull("alarm_show_at")) {
                obj.realmSet$alarm_show_at(null);
            } else {
                Object timestamp = json.get("alarm_show_at");
                if (timestamp instanceof String) {
                    obj.realmSet$alarm_show_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$alarm_show_at(new Date(json.getLong("alarm_show_at")));
                }
            }
        }
        if (json.has("startTimeZoneID")) {
            if (json.isNull("startTimeZoneID")) {
                obj.realmSet$startTimeZoneID(null);
            } else {
                obj.realmSet$startTimeZoneID((String) json.getString("startTimeZoneID"));
            }
        }
        if (json.has("endTimeZoneID")) {
            if (json.isNull("endTimeZoneID")) {
                obj.realmSet$endTimeZoneID(null);
            } else {
                obj.realmSet$endTimeZoneID((String) json.getString("endTimeZoneID"));
            }
        }
        // An explicit null throws, like alarm_was_shown. Any other value is read with getInt and
        // stored as a long.
        if (json.has("storeCountSize")) {
            if (json.isNull("storeCountSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeCountSize' to null.");
            } else {
                obj.realmSet$storeCountSize((int) json.getInt("storeCountSize"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Builds an unmanaged ActivityPeriod from the next JSON object in reader, then writes it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown keys are
     * skipped. The reader must be positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityPeriod createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance collects all values before anything is written to the realm.
        ActivityPeriod obj = new ActivityPeriod();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides the branch without consuming the value. A null token must be
                // skipped explicitly so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even when the id is null, so only a missing key triggers the exception after
                // the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("user_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$user_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$user_uuid(null);
                }
            } else if (name.equals("start")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$start(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers set the field. For example, -5 is consumed and
                    // ignored, leaving start unset, while 0 sets the epoch.
                    if (timestamp > -1) {
                        obj.realmSet$start(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // as a date.
                    obj.realmSet$start(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("end")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$end(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same non-negative rule as start: a negative timestamp is read and discarded.
                    if (timestamp > -1) {
                        obj.realmSet$end(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$end(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("activity_tree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activity_tree(null);
                } else {
                    // The nested stream call consumes the whole nested object and returns an
                    // object already written to the realm, which is then set on the unmanaged
                    // parent.
                    ActivityTreeModel activity_treeObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$activity_tree(activity_treeObj);
                }
            } else if (name.equals("storeCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$storeCount(null);
                } else {
                    // A fresh unmanaged list is installed first, then each parsed item is appended
                    // through the getter.
                    obj.realmSet$storeCount(new RealmList<ActivityPeriodStoreCount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ActivityPeriodStoreCount item = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$storeCount().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("executions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$executions(null);
                } else {
                    // Same array handling as storeCount, with each element parsed as an
                    // ActivityTreeModel.
                    obj.realmSet$executions(new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel item = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$executions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("alarm_was_shown")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the exception still ends
                    // parsing of this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarm_was_shown' to null.");
                } else {
                    obj.realmSet$alarm_was_shown((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alarm_show_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alarm_show_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same non-negative rule as start and end, applied to alarm_show_at.
                    if (timestamp > -1) {
                        obj.realmSet$alarm_show_at(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$alarm_show_at(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("startTimeZoneID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startTimeZoneID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startTimeZoneID(null);
                }
            } else if (name.equals("endTimeZoneID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endTimeZoneID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endTimeZoneID(null);
                }
            } else if (name.equals("storeCountSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storeCountSize' to null.");
                } else {
                    obj.realmSet$storeCountSize((int) reader.nextInt());
                }
            } else {
                // An unrecognised key is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id fails after all
        // nested values have already been written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nested objects were already written by their own stream methods. copyToRealmOrUpdate now
        // writes this object and links it to them.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context only for the
     * duration of the constructor.
     */
    static com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityPeriod.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy proxyObject = new com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ActivityPeriod for object. A live proxy already in a realm at the same
     * path is returned as is, and one from another thread throws. Otherwise, when update is true
     * and a row with the same id exists, that row is updated; in every other case copy creates a
     * new row. The cache maps sources to their managed results so shared or cyclic references are
     * written once.
     */
    public static ActivityPeriod copyOrUpdate(Realm realm, ActivityPeriodColumnInfo columnInfo, ActivityPeriod object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are bound to threads, so an object from another thread is
                // rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // without copying. A different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the managed result produced the first
        // time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityPeriod) cachedRealmObject;
        }

        ActivityPeriod realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ActivityPeriod.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup uses the source object's id. A miss sets canUpdate to false, so update
            // true with an unknown id still inserts a new row.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy();
                    // Cached before update runs, so links that lead back to object resolve to this
                    // proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalar fields go into an OsObjectBuilder first, then the row and its
     * proxy are created, and links and lists are filled last. Linked objects go through their own
     * copyOrUpdate with the same update flag and cache.
     */
    public static ActivityPeriod copy(Realm realm, ActivityPeriodColumnInfo columnInfo, ActivityPeriod newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityPeriod) cachedRealmObject;
        }

        // The flags are handed to the builder unchanged, so import options apply to this row's
        // scalar writes.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ActivityPeriod.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.user_uuidIndex, newObject.realmGet$user_uuid());
        builder.addDate(columnInfo.startIndex, newObject.realmGet$start());
        builder.addDate(columnInfo.endIndex, newObject.realmGet$end());
        builder.addBoolean(columnInfo.alarm_was_shownIndex, newObject.realmGet$alarm_was_shown());
        builder.addDate(columnInfo.alarm_show_atIndex, newObject.realmGet$alarm_show_at());
        builder.addString(columnInfo.startTimeZoneIDIndex, newObject.realmGet$startTimeZoneID());
        builder.addString(columnInfo.endTimeZoneIDIndex, newObject.realmGet$endTimeZoneID());
        builder.addInteger(columnInfo.storeCountSizeIndex, newObject.realmGet$storeCountSize());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the freshly created row through the thread-local context.
        io.realm.com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ActivityTreeModel activity_treeObj = newObject.realmGet$activity_tree();
        // Set explicitly even when null, through the managed setter, so the link column is always
        // written.
        if (activity_treeObj == null) {
            realmObjectCopy.realmSet$activity_tree(null);
        } else {
            // A linked object already copied in this operation is reused instead of being copied
            // twice.
            ActivityTreeModel cacheactivity_tree = (ActivityTreeModel) cache.get(activity_treeObj);
            if (cacheactivity_tree != null) {
                realmObjectCopy.realmSet$activity_tree(cacheactivity_tree);
            } else {
                realmObjectCopy.realmSet$activity_tree(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), activity_treeObj, update, cache, flags));
            }
        }

        // A null source list is skipped, which leaves the new row's list empty.
        RealmList<ActivityPeriodStoreCount> storeCountList = newObject.realmGet$storeCount();
        if (storeCountList != null) {
            RealmList<ActivityPeriodStoreCount> storeCountRealmList = realmObjectCopy.realmGet$storeCount();
            // Clearing first makes the loop below a pure append, in source order.
            storeCountRealmList.clear();
            for (int i = 0; i < storeCountList.size(); i++) {
                ActivityPeriodStoreCount storeCountItem = storeCountList.get(i);
                ActivityPeriodStoreCount cachestoreCount = (ActivityPeriodStoreCount) cache.get(storeCountItem);
                if (cachestoreCount != null) {
                    storeCountRealmList.add(cachestoreCount);
                } else {
                    // An uncached item is resolved through ActivityPeriodStoreCount's
                    // copyOrUpdate, which may return an existing row when update is true.
                    storeCountRealmList.add(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.ActivityPeriodStoreCountColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriodStoreCount.class), storeCountItem, update, cache, flags));
                }
            }
        }

        // Same cached-or-copied handling as storeCount, for the executions list.
        RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = newObject.realmGet$executions();
        if (executionsList != null) {
            RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsRealmList = realmObjectCopy.realmGet$executions();
            executionsRealmList.clear();
            for (int i = 0; i < executionsList.size(); i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem = executionsList.get(i);
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel cacheexecutions = (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel) cache.get(executionsItem);
                if (cacheexecutions != null) {
                    executionsRealmList.add(cacheexecutions);
                } else {
                    executionsRealmList.add(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class), executionsItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, which the cache now also maps from newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building proxies and returns its object key. A duplicate
     * id is an error. Null values are skipped, which leaves the fresh row's initial values. The
     * cache maps each written model to its row key so links to an already-written object reuse
     * that key.
     */
    public static long insert(Realm realm, ActivityPeriod object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm is not written again; its own key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityPeriod.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodColumnInfo columnInfo = (ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this id already exists, which insert treats as an error, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a linked object that points back at this one reuses
        // rowIndex.
        cache.put(object, rowIndex);
        String realmGet$user_uuid = object.realmGet$user_uuid();
        // Null values are not written, so on a fresh row the column keeps whatever value it was
        // created with.
        if (realmGet$user_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, realmGet$user_uuid, false);
        }
        Date realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        }
        Date realmGet$end = object.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
        }

        ActivityTreeModel activity_treeObj = object.realmGet$activity_tree();
        if (activity_treeObj != null) {
            // An object already written during this insert reuses its key; otherwise it is
            // inserted recursively and its key is recorded in the cache.
            Long cacheactivity_tree = cache.get(activity_treeObj);
            if (cacheactivity_tree == null) {
                cacheactivity_tree = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, activity_treeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex, cacheactivity_tree, false);
        }

        RealmList<ActivityPeriodStoreCount> storeCountList = object.realmGet$storeCount();
        if (storeCountList != null) {
            // The OsList is opened on the new row's list, which starts empty, so items are only
            // appended.
            OsList storeCountOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeCountIndex);
            for (ActivityPeriodStoreCount storeCountItem : storeCountList) {
                Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                if (cacheItemIndexstoreCount == null) {
                    cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insert(realm, storeCountItem, cache);
                }
                storeCountOsList.addRow(cacheItemIndexstoreCount);
            }
        }

        RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = object.realmGet$executions();
        if (executionsList != null) {
            OsList executionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.executionsIndex);
            for (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem : executionsList) {
                Long cacheItemIndexexecutions = cache.get(executionsItem);
                if (cacheItemIndexexecutions == null) {
                    cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionsItem, cache);
                }
                executionsOsList.addRow(cacheItemIndexexecutions);
            }
        }

        // Primitive fields are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm_was_shownIndex, rowIndex, object.realmGet$alarm_was_shown(), false);
        Date realmGet$alarm_show_at = object.realmGet$alarm_show_at();
        if (realmGet$alarm_show_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, realmGet$alarm_show_at.getTime(), false);
        }
        String realmGet$startTimeZoneID = object.realmGet$startTimeZoneID();
        if (realmGet$startTimeZoneID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, realmGet$startTimeZoneID, false);
        }
        String realmGet$endTimeZoneID = object.realmGet$endTimeZoneID();
        if (realmGet$endTimeZoneID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, realmGet$endTimeZoneID, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storeCountSizeIndex, rowIndex, object.realmGet$storeCountSize(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. It follows the same steps for each object, but looks up the table,
     * native pointer and column info once for all objects. Objects already in the cache are
     * skipped, so a repeated element in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityPeriod.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodColumnInfo columnInfo = (ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class);
        long pkColumnIndex = columnInfo.idIndex;
        ActivityPeriod object = null;
        while (objects.hasNext()) {
            object = (ActivityPeriod) objects.next();
            // A cache hit means this object was written earlier in the batch, possibly as a link
            // target, so it is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm only records its key and is not written.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate rule as single insert: an existing id is an error.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$user_uuid = object.realmGet$user_uuid();
                if (realmGet$user_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, realmGet$user_uuid, false);
                }
                Date realmGet$start = object.realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
                }
                Date realmGet$end = object.realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
                }

                ActivityTreeModel activity_treeObj = object.realmGet$activity_tree();
                if (activity_treeObj != null) {
                    Long cacheactivity_tree = cache.get(activity_treeObj);
                    if (cacheactivity_tree == null) {
                        cacheactivity_tree = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, activity_treeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex, cacheactivity_tree, false);
                }

                // Only appends, since the row was just created and its list is empty.
                RealmList<ActivityPeriodStoreCount> storeCountList = object.realmGet$storeCount();
                if (storeCountList != null) {
                    OsList storeCountOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeCountIndex);
                    for (ActivityPeriodStoreCount storeCountItem : storeCountList) {
                        Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                        if (cacheItemIndexstoreCount == null) {
                            cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insert(realm, storeCountItem, cache);
                        }
                        storeCountOsList.addRow(cacheItemIndexstoreCount);
                    }
                }

                RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = object.realmGet$executions();
                if (executionsList != null) {
                    OsList executionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.executionsIndex);
                    for (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem : executionsList) {
                        Long cacheItemIndexexecutions = cache.get(executionsItem);
                        if (cacheItemIndexexecutions == null) {
                            cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionsItem, cache);
                        }
                        executionsOsList.addRow(cacheItemIndexexecutions);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm_was_shownIndex, rowIndex, object.realmGet$alarm_was_shown(), false);
                Date realmGet$alarm_show_at = object.realmGet$alarm_show_at();
                if (realmGet$alarm_show_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, realmGet$alarm_show_at.getTime(), false);
                }
                String realmGet$startTimeZoneID = object.realmGet$startTimeZoneID();
                if (realmGet$startTimeZoneID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, realmGet$startTimeZoneID, false);
                }
                String realmGet$endTimeZoneID = object.realmGet$endTimeZoneID();
                if (realmGet$endTimeZoneID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, realmGet$endTimeZoneID, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeCountSizeIndex, rowIndex, object.realmGet$storeCountSize(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. Every
     * column is written, and null values are written as null, so the row ends up matching object.
     * Lists are rewritten in place when the lengths agree.
     */
    public static long insertOrUpdate(Realm realm, ActivityPeriod object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityPeriod.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodColumnInfo columnInfo = (ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check: a found row is reused as the target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$user_uuid = object.realmGet$user_uuid();
        if (realmGet$user_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, realmGet$user_uuid, false);
        } else {
            // Null is written explicitly, because an existing row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, false);
        }
        Date realmGet$start = object.realmGet$start();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
        }
        Date realmGet$end = object.realmGet$end();
        if (realmGet$end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, rowIndex, false);
        }

        ActivityTreeModel activity_treeObj = object.realmGet$activity_tree();
        if (activity_treeObj != null) {
            Long cacheactivity_tree = cache.get(activity_treeObj);
            if (cacheactivity_tree == null) {
                cacheactivity_tree = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, activity_treeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex, cacheactivity_tree, false);
        } else {
            // A null link clears the stored one instead of leaving the old target in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex);
        }

        // The stored list may already hold links from the existing row, so it is reconciled.
        // Example: 2 stored and 2 new items overwrite both slots; 2 stored and 3 new clear the
        // list and append all 3.
        OsList storeCountOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeCountIndex);
        RealmList<ActivityPeriodStoreCount> storeCountList = object.realmGet$storeCount();
        if (storeCountList != null && storeCountList.size() == storeCountOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = storeCountList.size();
            for (int i = 0; i < objects; i++) {
                ActivityPeriodStoreCount storeCountItem = storeCountList.get(i);
                Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                if (cacheItemIndexstoreCount == null) {
                    cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, storeCountItem, cache);
                }
                storeCountOsList.setRow(i, cacheItemIndexstoreCount);
            }
        } else {
            // Also reached for a null source list, which leaves the stored list empty.
            storeCountOsList.removeAll();
            if (storeCountList != null) {
                for (ActivityPeriodStoreCount storeCountItem : storeCountList) {
                    Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                    if (cacheItemIndexstoreCount == null) {
                        cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, storeCountItem, cache);
                    }
                    storeCountOsList.addRow(cacheItemIndexstoreCount);
                }
            }
        }

        // Executions are reconciled by the same length rule as storeCount.
        OsList executionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.executionsIndex);
        RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = object.realmGet$executions();
        if (executionsList != null && executionsList.size() == executionsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = executionsList.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem = executionsList.get(i);
                Long cacheItemIndexexecutions = cache.get(executionsItem);
                if (cacheItemIndexexecutions == null) {
                    cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionsItem, cache);
                }
                executionsOsList.setRow(i, cacheItemIndexexecutions);
            }
        } else {
            executionsOsList.removeAll();
            if (executionsList != null) {
                for (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem : executionsList) {
                    Long cacheItemIndexexecutions = cache.get(executionsItem);
                    if (cacheItemIndexexecutions == null) {
                        cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionsItem, cache);
                    }
                    executionsOsList.addRow(cacheItemIndexexecutions);
                }
            }
        }

        // Primitive fields are always written, overwriting any earlier value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm_was_shownIndex, rowIndex, object.realmGet$alarm_was_shown(), false);
        Date realmGet$alarm_show_at = object.realmGet$alarm_show_at();
        if (realmGet$alarm_show_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, realmGet$alarm_show_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, false);
        }
        String realmGet$startTimeZoneID = object.realmGet$startTimeZoneID();
        if (realmGet$startTimeZoneID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, realmGet$startTimeZoneID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, false);
        }
        String realmGet$endTimeZoneID = object.realmGet$endTimeZoneID();
        if (realmGet$endTimeZoneID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, realmGet$endTimeZoneID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storeCountSizeIndex, rowIndex, object.realmGet$storeCountSize(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps and cache skipping as the batch
     * insert, but with existing rows overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityPeriod.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPeriodColumnInfo columnInfo = (ActivityPeriodColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriod.class);
        long pkColumnIndex = columnInfo.idIndex;
        ActivityPeriod object = null;
        while (objects.hasNext()) {
            object = (ActivityPeriod) objects.next();
            // An object already in the cache was handled earlier in this batch, directly or as a
            // link target, so it is not written twice.
            if (!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A found row is reused without error, as in the single-object insertOrUpdate.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$user_uuid = object.realmGet$user_uuid();
                if (realmGet$user_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, realmGet$user_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_uuidIndex, rowIndex, false);
                }
                Date realmGet$start = object.realmGet$start();
                if (realmGet$start != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
                }
                Date realmGet$end = object.realmGet$end();
                if (realmGet$end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endIndex, rowIndex, realmGet$end.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, rowIndex, false);
                }

                ActivityTreeModel activity_treeObj = object.realmGet$activity_tree();
                if (activity_treeObj != null) {
                    Long cacheactivity_tree = cache.get(activity_treeObj);
                    if (cacheactivity_tree == null) {
                        cacheactivity_tree = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, activity_treeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex, cacheactivity_tree, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.activity_treeIndex, rowIndex);
                }

                OsList storeCountOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storeCountIndex);
                RealmList<ActivityPeriodStoreCount> storeCountList = object.realmGet$storeCount();
                if (storeCountList != null && storeCountList.size() == storeCountOsList.size()) {
                    // For lists of equal lengths, set each element in place.
                    int objects2 = storeCountList.size();
                    for (int i = 0; i < objects2; i++) {
                        ActivityPeriodStoreCount storeCountItem = storeCountList.get(i);
                        Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                        if (cacheItemIndexstoreCount == null) {
                            cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, storeCountItem, cache);
                        }
                        storeCountOsList.setRow(i, cacheItemIndexstoreCount);
                    }
                } else {
                    storeCountOsList.removeAll();
                    if (storeCountList != null) {
                        for (ActivityPeriodStoreCount storeCountItem : storeCountList) {
                            Long cacheItemIndexstoreCount = cache.get(storeCountItem);
                            if (cacheItemIndexstoreCount == null) {
                                cacheItemIndexstoreCount = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.insertOrUpdate(realm, storeCountItem, cache);
                            }
                            storeCountOsList.addRow(cacheItemIndexstoreCount);
                        }
                    }
                }

                // Same reconciliation as single insertOrUpdate: equal lengths overwrite in place,
                // and anything else clears and appends.
                OsList executionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.executionsIndex);
                RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = object.realmGet$executions();
                if (executionsList != null && executionsList.size() == executionsOsList.size()) {
                    // For lists of equal lengths, set each element in place.
                    int objects2 = executionsList.size();
                    for (int i = 0; i < objects2; i++) {
                        com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem = executionsList.get(i);
                        Long cacheItemIndexexecutions = cache.get(executionsItem);
                        if (cacheItemIndexexecutions == null) {
                            cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionsItem, cache);
                        }
                        executionsOsList.setRow(i, cacheItemIndexexecutions);
                    }
                } else {
                    executionsOsList.removeAll();
                    if (executionsList != null) {
                        for (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem : executionsList) {
                            Long cacheItemIndexexecutions = cache.get(executionsItem);
                            if (cacheItemIndexexecutions == null) {
                                cacheItemIndexexecutions = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionsItem, cache);
                            }
                            executionsOsList.addRow(cacheItemIndexexecutions);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.alarm_was_shownIndex, rowIndex, object.realmGet$alarm_was_shown(), false);
                Date realmGet$alarm_show_at = object.realmGet$alarm_show_at();
                if (realmGet$alarm_show_at != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, realmGet$alarm_show_at.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alarm_show_atIndex, rowIndex, false);
                }
                String realmGet$startTimeZoneID = object.realmGet$startTimeZoneID();
                if (realmGet$startTimeZoneID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, realmGet$startTimeZoneID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeZoneIDIndex, rowIndex, false);
                }
                String realmGet$endTimeZoneID = object.realmGet$endTimeZoneID();
                if (realmGet$endTimeZoneID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, realmGet$endTimeZoneID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeZoneIDIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeCountSizeIndex, rowIndex, object.realmGet$storeCountSize(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ActivityPeriod, following links and lists down to
     * maxDepth. The cache maps each managed source to its copy and the shallowest depth it was
     * reached at, so shared objects are copied once and reused. At the depth limit the lists are
     * set to null, and activity_tree is requested one level beyond maxDepth.
     */
    public static ActivityPeriod createDetachedCopy(ActivityPeriod realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies this object's fields, while any call
        // at depth 1 returns null immediately.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityPeriod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityPeriod();
            // Cached before fields are copied, so a cycle back to realmObject returns this copy
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityPeriod) cachedObject.object;
            }
            // Reached when the object was seen before, but only deeper. The same copy is refilled
            // from this shallower depth so it can hold links that were cut off earlier. For
            // example, first reached at depth 2 with maxDepth 2, its lists were null; reached
            // again at depth 1, they are now filled.
            unmanagedObject = (ActivityPeriod) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ActivityPeriod unmanagedCopy = unmanagedObject;
        ActivityPeriod realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$user_uuid(realmSource.realmGet$user_uuid());
        unmanagedCopy.realmSet$start(realmSource.realmGet$start());
        unmanagedCopy.realmSet$end(realmSource.realmGet$end());

        // Deep copy of activity_tree
        unmanagedCopy.realmSet$activity_tree(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy(realmSource.realmGet$activity_tree(), currentDepth + 1, maxDepth, cache));

        // Deep copy of storeCount
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of to an empty list.
            unmanagedCopy.realmSet$storeCount(null);
        } else {
            RealmList<ActivityPeriodStoreCount> managedstoreCountList = realmSource.realmGet$storeCount();
            RealmList<ActivityPeriodStoreCount> unmanagedstoreCountList = new RealmList<ActivityPeriodStoreCount>();
            // The new list is attached before it is filled; items are then added through the local
            // reference.
            unmanagedCopy.realmSet$storeCount(unmanagedstoreCountList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreCountList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth.
                ActivityPeriodStoreCount item = com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.createDetachedCopy(managedstoreCountList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreCountList.add(item);
            }
        }

        // Deep copy of executions
        if (currentDepth == maxDepth) {
            // Same depth cut-off as storeCount: at the limit the list is set to null.
            unmanagedCopy.realmSet$executions(null);
        } else {
            RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> managedexecutionsList = realmSource.realmGet$executions();
            RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> unmanagedexecutionsList = new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>();
            unmanagedCopy.realmSet$executions(unmanagedexecutionsList);
            int nextDepth = currentDepth + 1;
            int size = managedexecutionsList.size();
            for (int i = 0; i < size; i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel item = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy(managedexecutionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexecutionsList.add(item);
            }
        }
        // Scalar fields are copied at every depth, whatever the limit.
        unmanagedCopy.realmSet$alarm_was_shown(realmSource.realmGet$alarm_was_shown());
        unmanagedCopy.realmSet$alarm_show_at(realmSource.realmGet$alarm_show_at());
        unmanagedCopy.realmSet$startTimeZoneID(realmSource.realmGet$startTimeZoneID());
        unmanagedCopy.realmSet$endTimeZoneID(realmSource.realmGet$endTimeZoneID());
        unmanagedCopy.realmSet$storeCountSize(realmSource.realmGet$storeCountSize());

        // This is the same instance as unmanagedCopy, and also the object stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject in a single OsObjectBuilder pass
     * and returns the proxy already bound to that row. Links and list items are resolved through
     * the cache or the linked classes' copyOrUpdate with update true, so nested objects are merged
     * rather than duplicated.
     */
    static ActivityPeriod update(Realm realm, ActivityPeriodColumnInfo columnInfo, ActivityPeriod realmObject, ActivityPeriod newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ActivityPeriod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is written with the same value that located the row.
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.user_uuidIndex, newObject.realmGet$user_uuid());
        builder.addDate(columnInfo.startIndex, newObject.realmGet$start());
        builder.addDate(columnInfo.endIndex, newObject.realmGet$end());

        ActivityTreeModel activity_treeObj = newObject.realmGet$activity_tree();
        if (activity_treeObj == null) {
            // A null link is written as null, clearing any previous target.
            builder.addNull(columnInfo.activity_treeIndex);
        } else {
            ActivityTreeModel cacheactivity_tree = (ActivityTreeModel) cache.get(activity_treeObj);
            if (cacheactivity_tree != null) {
                builder.addObject(columnInfo.activity_treeIndex, cacheactivity_tree);
            } else {
                builder.addObject(columnInfo.activity_treeIndex, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), activity_treeObj, true, cache, flags));
            }
        }

        RealmList<ActivityPeriodStoreCount> storeCountList = newObject.realmGet$storeCount();
        if (storeCountList != null) {
            // A new list of managed items is assembled first and handed to the builder whole,
            // replacing the stored list.
            RealmList<ActivityPeriodStoreCount> storeCountManagedCopy = new RealmList<ActivityPeriodStoreCount>();
            for (int i = 0; i < storeCountList.size(); i++) {
                ActivityPeriodStoreCount storeCountItem = storeCountList.get(i);
                ActivityPeriodStoreCount cachestoreCount = (ActivityPeriodStoreCount) cache.get(storeCountItem);
                if (cachestoreCount != null) {
                    storeCountManagedCopy.add(cachestoreCount);
                } else {
                    storeCountManagedCopy.add(com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ActivityPeriodStoreCountRealmProxy.ActivityPeriodStoreCountColumnInfo) realm.getSchema().getColumnInfo(ActivityPeriodStoreCount.class), storeCountItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.storeCountIndex, storeCountManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored one.
            builder.addObjectList(columnInfo.storeCountIndex, new RealmList<ActivityPeriodStoreCount>());
        }

        RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsList = newObject.realmGet$executions();
        if (executionsList != null) {
            RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel> executionsManagedCopy = new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>();
            for (int i = 0; i < executionsList.size(); i++) {
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel executionsItem = executionsList.get(i);
                com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel cacheexecutions = (com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel) cache.get(executionsItem);
                if (cacheexecutions != null) {
                    executionsManagedCopy.add(cacheexecutions);
                } else {
                    executionsManagedCopy.add(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel.class), executionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.executionsIndex, executionsManagedCopy);
        } else {
            // Same null-to-empty replacement for executions.
            builder.addObjectList(columnInfo.executionsIndex, new RealmList<com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel>());
        }

        // Primitive and optional fields are added as they are, so a null optional value clears its
        // cell.
        builder.addBoolean(columnInfo.alarm_was_shownIndex, newObject.realmGet$alarm_was_shown());
        builder.addDate(columnInfo.alarm_show_atIndex, newObject.realmGet$alarm_show_at());
        builder.addString(columnInfo.startTimeZoneIDIndex, newObject.realmGet$startTimeZoneID());
        builder.addString(columnInfo.endTimeZoneIDIndex, newObject.realmGet$endTimeZoneID());
        builder.addInteger(columnInfo.storeCountSizeIndex, newObject.realmGet$storeCountSize());

        // Applies every collected value to the existing row in one write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Summarises the row. Scalars are printed, the link only as its class name or null, and lists
     * only as their sizes; for example, a storeCount with 3 items prints
     * RealmList<ActivityPeriodStoreCount>[3]. An invalid object prints Invalid object instead of
     * throwing from the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityPeriod = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_uuid:");
        stringBuilder.append(realmGet$user_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity_tree:");
        // The linked object is not expanded, which keeps the output short and avoids following
        // cycles.
        stringBuilder.append(realmGet$activity_tree() != null ? "ActivityTreeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCount:");
        stringBuilder.append("RealmList<ActivityPeriodStoreCount>[").append(realmGet$storeCount().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{executions:");
        stringBuilder.append("RealmList<ActivityTreeModel>[").append(realmGet$executions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm_was_shown:");
        stringBuilder.append(realmGet$alarm_was_shown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarm_show_at:");
        stringBuilder.append(realmGet$alarm_show_at() != null ? realmGet$alarm_show_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimeZoneID:");
        stringBuilder.append(realmGet$startTimeZoneID() != null ? realmGet$startTimeZoneID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimeZoneID:");
        stringBuilder.append(realmGet$endTimeZoneID() != null ? realmGet$endTimeZoneID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCountSize:");
        stringBuilder.append(realmGet$storeCountSize());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the binding set in realm$injectObjectContext; it is null if that never ran.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm path, the table name and the object key, not the field values. Two
     * proxies obtained separately for the same row therefore hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. For example, key 1 gives 1, and
        // key 4294967296 also gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged ActivityPeriod is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy aActivityPeriod = (com_evnetra_neofrogmi_models_ActivityPeriodRealmProxy)o;

        BaseRealm otherRealm = aActivityPeriod.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Different versions compare unequal even for the same row; for example, two frozen
        // snapshots taken at different versions are not equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityPeriod.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, after the realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aActivityPeriod.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
