/*
 * Maps the TaskModel entity onto a Realm table: a managed proxy reads and writes each of its 21
 * columns straight through a Row, using column keys cached in TaskModelColumnInfo. Static helpers
 * bring data in: copyOrUpdate looks up the uuid primary key and then picks updateExisting or copy,
 * the JSON helpers parse a JSONObject or a JsonReader stream, and insert and insertOrUpdate write
 * rows through native table calls without building proxies. createDetachedCopy takes data out into
 * plain TaskModel objects. The two ActivityTreeModel links, activity and execution, are handed to
 * that type's proxy helpers with a shared identity cache, so an object reached twice is handled
 * once. Each proxy built here is constructed while the thread-local BaseRealm object context is
 * set, and that context is cleared afterwards; realm$injectObjectContext reads it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.taskmanagement.TaskModel;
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
 * Subclasses TaskModel so a managed object can go wherever a TaskModel is expected, while every
 * realmGet$ and realmSet$ accessor is rerouted to the backing row. The columnInfo and proxyState
 * fields stay null until realm$injectObjectContext fills them from the thread's object context.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy extends TaskModel
    implements RealmObjectProxy {

    /**
     * Holds one native column key per persisted TaskModel property, 21 in all, so accessors index
     * columns by key and never look them up by name on each call. The same instance is shared by
     * every proxy of this table that was built from the same schema.
     */
    static final class TaskModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every uuid lookup in copyOrUpdate, the JSON import and
         * the insert helpers goes through this key.
         */
        long uuidColKey;
        long store_uuidColKey;
        long titleColKey;
        long typeColKey;
        long opportunityColKey;
        long stateColKey;
        long read_onlyColKey;
        long start_atColKey;
        long end_atColKey;
        long execution_dateColKey;
        long activityColKey;
        long executionColKey;
        long nameColKey;
        long instructionsColKey;
        long external_dataColKey;
        long currency_codeColKey;
        long task_typeColKey;
        long server_stateColKey;
        long shelfManagerVersionColKey;
        long product_uuidColKey;
        long manual_taskColKey;

        /**
         * Resolves each key from the schema entry named TaskModel. Both name strings passed to
         * addColumnDetails are the same here, so a column renamed in the schema must be changed in
         * both strings and in createExpectedObjectSchemaInfo.
         */
        TaskModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 matches the number of addColumnDetails calls below; keep the two in step when a
            // column is added or removed.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskModel");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.store_uuidColKey = addColumnDetails("store_uuid", "store_uuid", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.opportunityColKey = addColumnDetails("opportunity", "opportunity", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.read_onlyColKey = addColumnDetails("read_only", "read_only", objectSchemaInfo);
            this.start_atColKey = addColumnDetails("start_at", "start_at", objectSchemaInfo);
            this.end_atColKey = addColumnDetails("end_at", "end_at", objectSchemaInfo);
            this.execution_dateColKey = addColumnDetails("execution_date", "execution_date", objectSchemaInfo);
            this.activityColKey = addColumnDetails("activity", "activity", objectSchemaInfo);
            this.executionColKey = addColumnDetails("execution", "execution", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.instructionsColKey = addColumnDetails("instructions", "instructions", objectSchemaInfo);
            this.external_dataColKey = addColumnDetails("external_data", "external_data", objectSchemaInfo);
            this.currency_codeColKey = addColumnDetails("currency_code", "currency_code", objectSchemaInfo);
            this.task_typeColKey = addColumnDetails("task_type", "task_type", objectSchemaInfo);
            this.server_stateColKey = addColumnDetails("server_state", "server_state", objectSchemaInfo);
            this.shelfManagerVersionColKey = addColumnDetails("shelfManagerVersion", "shelfManagerVersion", objectSchemaInfo);
            this.product_uuidColKey = addColumnDetails("product_uuid", "product_uuid", objectSchemaInfo);
            this.manual_taskColKey = addColumnDetails("manual_task", "manual_task", objectSchemaInfo);
        }

        /**
         * Copies every key field from src to dst one by one. Both arguments must be
         * TaskModelColumnInfo or the casts below throw ClassCastException. A new column needs its
         * own line here too, otherwise dst keeps its old key for that column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskModelColumnInfo src2 = (TaskModelColumnInfo) src;
            final TaskModelColumnInfo dst2 = (TaskModelColumnInfo) dst;
            dst2.uuidColKey = src2.uuidColKey;
            dst2.store_uuidColKey = src2.store_uuidColKey;
            dst2.titleColKey = src2.titleColKey;
            dst2.typeColKey = src2.typeColKey;
            dst2.opportunityColKey = src2.opportunityColKey;
            dst2.stateColKey = src2.stateColKey;
            dst2.read_onlyColKey = src2.read_onlyColKey;
            dst2.start_atColKey = src2.start_atColKey;
            dst2.end_atColKey = src2.end_atColKey;
            dst2.execution_dateColKey = src2.execution_dateColKey;
            dst2.activityColKey = src2.activityColKey;
            dst2.executionColKey = src2.executionColKey;
            dst2.nameColKey = src2.nameColKey;
            dst2.instructionsColKey = src2.instructionsColKey;
            dst2.external_dataColKey = src2.external_dataColKey;
            dst2.currency_codeColKey = src2.currency_codeColKey;
            dst2.task_typeColKey = src2.task_typeColKey;
            dst2.server_stateColKey = src2.server_stateColKey;
            dst2.shelfManagerVersionColKey = src2.shelfManagerVersionColKey;
            dst2.product_uuidColKey = src2.product_uuidColKey;
            dst2.manual_taskColKey = src2.manual_taskColKey;
        }
    }

    /**
     * Passed wherever the schema builder asks for an alias, for the class and for each property
     * alike.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so it already holds its value when this initializer
     * runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this proxy's row lives in, taken from the object context in
     * realm$injectObjectContext; every accessor dereferences it, so it must be set before any
     * field is touched.
     */
    private TaskModelColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded link names for this proxy.
     * realm$injectObjectContext also checks it for null so that it runs only once.
     */
    private ProxyState<TaskModel> proxyState;

    /**
     * proxyState must already be filled from the thread-local object context, by
     * realm$injectObjectContext, before this body runs; if it is still null this line throws
     * NullPointerException. Marking construction finished switches every setter from its
     * under-construction branch to its normal branch.
     */
    com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. It sets the thread-local context to this realm, the
     * row and the schema's TaskModel column info, constructs the proxy, and then clears the
     * context so that a later construction on this thread cannot pick up this row. Because
     * acceptDefaultValue is false, any setter called while the proxy is still under construction
     * returns without writing, so the stored row values stay untouched.
     */
    static com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy createProxyFromRow(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(TaskModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy obj = new com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row already wrapped by realmObject with every field of newObject, including
     * uuid. Scalars and links are collected into one OsObjectBuilder and applied together. It
     * returns the same realmObject, whose proxy reads the new values from its row. Called only
     * from copyOrUpdate, after a row with the same uuid was found.
     */
    static TaskModel updateExisting(Realm realm, TaskModelColumnInfo columnInfo, TaskModel realmObject, TaskModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TaskModel.class);
        // flags travel with the builder, so the caller's ImportFlag choices shape how the
        // collected values are applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.store_uuidColKey, newObject.realmGet$store_uuid());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addFloat(columnInfo.opportunityColKey, newObject.realmGet$opportunity());
        builder.addString(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addBoolean(columnInfo.read_onlyColKey, newObject.realmGet$read_only());
        builder.addDate(columnInfo.start_atColKey, newObject.realmGet$start_at());
        builder.addDate(columnInfo.end_atColKey, newObject.realmGet$end_at());
        builder.addDate(columnInfo.execution_dateColKey, newObject.realmGet$execution_date());

        // A null link is written as an explicit null, so an existing link on the row is cleared.
        // It is not left as it was.
        ActivityTreeModel activityObj = newObject.realmGet$activity();
        if (activityObj == null) {
            builder.addNull(columnInfo.activityColKey);
        } else {
            // The cache maps source objects to proxies already made in this pass. A hit reuses
            // that proxy, so two tasks pointing at one ActivityTreeModel end up linking the same
            // row.
            ActivityTreeModel cacheactivity = (ActivityTreeModel) cache.get(activityObj);
            if (cacheactivity != null) {
                builder.addObject(columnInfo.activityColKey, cacheactivity);
            } else {
                // Passes true for update regardless of anything else, because this method runs
                // only when copyOrUpdate was asked to update and found a match. The nested call
                // can therefore update an existing ActivityTreeModel row too.
                builder.addObject(columnInfo.activityColKey, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), activityObj, true, cache, flags));
            }
        }

        ActivityTreeModel executionObj = newObject.realmGet$execution();
        if (executionObj == null) {
            builder.addNull(columnInfo.executionColKey);
        } else {
            ActivityTreeModel cacheexecution = (ActivityTreeModel) cache.get(executionObj);
            if (cacheexecution != null) {
                builder.addObject(columnInfo.executionColKey, cacheexecution);
            } else {
                // Same handling as activity above, on the execution column; both links resolve
                // through the one shared cache.
                builder.addObject(columnInfo.executionColKey, com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), executionObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.instructionsColKey, newObject.realmGet$instructions());
        builder.addString(columnInfo.external_dataColKey, newObject.realmGet$external_data());
        builder.addString(columnInfo.currency_codeColKey, newObject.realmGet$currency_code());
        builder.addString(columnInfo.task_typeColKey, newObject.realmGet$task_type());
        builder.addString(columnInfo.server_stateColKey, newObject.realmGet$server_state());
        builder.addString(columnInfo.shelfManagerVersionColKey, newObject.realmGet$shelfManagerVersion());
        builder.addString(columnInfo.product_uuidColKey, newObject.realmGet$product_uuid());
        builder.addBoolean(columnInfo.manual_taskColKey, newObject.realmGet$manual_task());
        // Applies everything collected above to the existing object in one step, instead of one
        // write per setter.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row holding newObject's values and returns a managed proxy for it. Scalars go
     * in through a builder before the row exists, and the two links are set afterwards through the
     * new proxy's setters. update is passed down only to the linked objects, because the top-level
     * row here is always new.
     */
    public static TaskModel copy(Realm realm, TaskModelColumnInfo columnInfo, TaskModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied during this pass is returned from the cache, so graph cycles
        // and shared references do not create duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }

        // Only scalar columns are collected here; links need a managed target, which may itself
        // still have to be copied, so they are set after the row exists.
        Table table = realm.getTable(TaskModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.store_uuidColKey, newObject.realmGet$store_uuid());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addFloat(columnInfo.opportunityColKey, newObject.realmGet$opportunity());
        builder.addString(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addBoolean(columnInfo.read_onlyColKey, newObject.realmGet$read_only());
        builder.addDate(columnInfo.start_atColKey, newObject.realmGet$start_at());
        builder.addDate(columnInfo.end_atColKey, newObject.realmGet$end_at());
        builder.addDate(columnInfo.execution_dateColKey, newObject.realmGet$execution_date());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.instructionsColKey, newObject.realmGet$instructions());
        builder.addString(columnInfo.external_dataColKey, newObject.realmGet$external_data());
        builder.addString(columnInfo.currency_codeColKey, newObject.realmGet$currency_code());
        builder.addString(columnInfo.task_typeColKey, newObject.realmGet$task_type());
        builder.addString(columnInfo.server_stateColKey, newObject.realmGet$server_state());
        builder.addString(columnInfo.shelfManagerVersionColKey, newObject.realmGet$shelfManagerVersion());
        builder.addString(columnInfo.product_uuidColKey, newObject.realmGet$product_uuid());
        builder.addBoolean(columnInfo.manual_taskColKey, newObject.realmGet$manual_task());

        // Creates the row from the collected values and wraps it. The proxy is fully constructed
        // at this point, so the later realmSet$ calls take the normal write branch.
        com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy realmObjectCopy = createProxyFromRow(realm, builder.createNewObject());
        // Cached before the links are followed, so an ActivityTreeModel graph that leads back to
        // this task resolves to this copy instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        ActivityTreeModel activityObj = newObject.realmGet$activity();
        if (activityObj == null) {
            // On a finished proxy this clears the link column on the row.
            realmObjectCopy.realmSet$activity(null);
        } else {
            ActivityTreeModel cacheactivity = (ActivityTreeModel) cache.get(activityObj);
            if (cacheactivity != null) {
                realmObjectCopy.realmSet$activity(cacheactivity);
            } else {
                // Uncached targets are copied or updated by the ActivityTreeModel proxy with the
                // caller's update flag, then linked by their row key through the setter.
                realmObjectCopy.realmSet$activity(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), activityObj, update, cache, flags));
            }
        }

        ActivityTreeModel executionObj = newObject.realmGet$execution();
        if (executionObj == null) {
            realmObjectCopy.realmSet$execution(null);
        } else {
            ActivityTreeModel cacheexecution = (ActivityTreeModel) cache.get(executionObj);
            if (cacheexecution != null) {
                realmObjectCopy.realmSet$execution(cacheexecution);
            } else {
                // Mirrors the activity branch for the execution link, with the same cache and the
                // same update flag.
                realmObjectCopy.realmSet$execution(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.ActivityTreeModelColumnInfo) realm.getSchema().getColumnInfo(ActivityTreeModel.class), executionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed TaskModel for object in this realm. A live proxy from the same realm file
     * is returned as is. A proxy held by another thread is rejected. A cached result is reused.
     * With update set, a row with the same uuid is overwritten through updateExisting. In every
     * other case copy inserts a new row. Example: update true, uuid "a" absent from the table, so
     * canUpdate turns false and copy creates the row.
     */
    public static TaskModel copyOrUpdate(Realm realm, TaskModelColumnInfo columnInfo, TaskModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to copying, as do plain TaskModel
        // instances that are not proxies.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Accessing a row from another thread's realm instance is not allowed, so this
                // throws before any read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned without any write. A proxy from a different realm file falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so that the update branch below can set it; it is per
        // thread, so concurrent imports on other threads do not share it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskModel) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy realmObject = null;
        // Starts equal to update and turns false if no matching row exists, which routes control
        // to copy instead of updateExisting.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskModel.class);
            long pkColumnKey = columnInfo.uuidColKey;
            // Looks up the primary key; NO_MATCH means no row has this uuid.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$uuid());
            if (rowIndex != Table.NO_MATCH) {
                // The finally block clears the context even if construction throws, so the row
                // does not leak into the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy();
                    // Cached before updateExisting follows the links, so a reference back to this
                    // task resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Passes the original update flag, not canUpdate, so linked ActivityTreeModel objects
            // can still be updated even though this task gets a new row.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds fresh column keys from the given schema; the constructor throws if the schema has no
     * TaskModel entry with these columns.
     */
    public static TaskModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new TaskModelColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed TaskModel into a plain TaskModel, following links up to maxDepth. Null
     * input or a depth beyond maxDepth gives null. Example with maxDepth 0: the task itself is
     * copied at depth 0, but both links are asked for at depth 1 and come back null. The cache
     * maps each source to its copy and the shallowest depth it was reached at, so shared objects
     * are copied once.
     */
    public static TaskModel createDetachedCopy(TaskModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Checked before the cache, so an object that lies too deep returns null even if it was
        // copied on a shallower path; the link that reached it stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskModel unmanagedObject;
        // First visit: record the new plain object at this depth before copying fields, so a cycle
        // back to this task returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new TaskModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskModel) cachedObject.object;
            }
            // The cached instance is refilled in place, so any reference that already holds it
            // sees the deeper copy too.
            unmanagedObject = (TaskModel) cachedObject.object;
            // Example: first reached at depth 3 with maxDepth 3, its links were cut off at depth
            // 4. Reached again at depth 1, minDepth becomes 1 and the fields below are copied
            // again, now with links down to depth 3.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TaskModel unmanagedCopy = unmanagedObject;
        TaskModel realmSource = realmObject;

        // Plain TaskModel setters are used here, so uuid can be written even though a managed
        // proxy rejects a uuid change.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$store_uuid(realmSource.realmGet$store_uuid());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$opportunity(realmSource.realmGet$opportunity());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$read_only(realmSource.realmGet$read_only());
        unmanagedCopy.realmSet$start_at(realmSource.realmGet$start_at());
        unmanagedCopy.realmSet$end_at(realmSource.realmGet$end_at());
        unmanagedCopy.realmSet$execution_date(realmSource.realmGet$execution_date());

        // Deep copy of activity
        unmanagedCopy.realmSet$activity(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy(realmSource.realmGet$activity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of execution
        unmanagedCopy.realmSet$execution(com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createDetachedCopy(realmSource.realmGet$execution(), currentDepth + 1, maxDepth, cache));

        // Scalar values are read from the managed row one at a time; each getter checks the realm
        // is still valid, so a closed realm fails here.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$instructions(realmSource.realmGet$instructions());
        unmanagedCopy.realmSet$external_data(realmSource.realmGet$external_data());
        unmanagedCopy.realmSet$currency_code(realmSource.realmGet$currency_code());
        unmanagedCopy.realmSet$task_type(realmSource.realmGet$task_type());
        unmanagedCopy.realmSet$server_state(realmSource.realmGet$server_state());
        unmanagedCopy.realmSet$shelfManagerVersion(realmSource.realmGet$shelfManagerVersion());
        unmanagedCopy.realmSet$product_uuid(realmSource.realmGet$product_uuid());
        unmanagedCopy.realmSet$manual_task(realmSource.realmGet$manual_task());

        // Same instance as unmanagedCopy; the cache holds it too, so repeated references in the
        // graph share it.
        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects: its name, 21 persisted properties, and per property
     * the type and flags. The schema check compares the on-disk table against this, so it must
     * list the same columns as TaskModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments after the type: primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TaskModel", false, 21, 0);
        // uuid is the only property whose primary-key flag is true; the lookups in copyOrUpdate,
        // the JSON import and the insert helpers depend on that.
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "store_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, true);
        // opportunity is stored as FLOAT, which is why the JSON import narrows a double to float.
        builder.addPersistedProperty(NO_ALIAS, "opportunity", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "read_only", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "start_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "end_at", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "execution_date", RealmFieldType.DATE, false, false, true);
        // Link properties name the target table, ActivityTreeModel, instead of carrying flags;
        // activity and execution both point there.
        builder.addPersistedLinkProperty(NO_ALIAS, "activity", RealmFieldType.OBJECT, "ActivityTreeModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "execution", RealmFieldType.OBJECT, "ActivityTreeModel");
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "instructions", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "external_data", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "currency_code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "task_type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "server_state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shelfManagerVersion", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "product_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "manual_task", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; callers must not expect a new object on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Class name as stored in the schema, the same string the schema info and ColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "TaskModel";
    }

    /**
     * Exposes the same table name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskModel";
    }

    /**
     * Creates or updates a managed TaskModel from a JSONObject. With update set, an existing row
     * with the JSON uuid is reused; otherwise a new object is created with that uuid. Then only
     * the keys present in the JSON are written, so absent keys keep their current or default
     * values. Nested activity and execution objects are imported recursively with the same update
     * flag. Must run inside a write transaction, because it writes through managed setters.
     */
    @SuppressWarnings("cast")
    public static TaskModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Link names present in the JSON go into the new object's exclude list. realmSet$activity
        // and realmSet$execution check that list while under construction and skip those links,
        // leaving them to be set from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("activity")) {
            excludeFields.add("activity");
        }
        if (json.has("execution")) {
            excludeFields.add("execution");
        }
        TaskModel obj = null;
        // Without update, no lookup happens, so a uuid that already exists reaches
        // createObjectInternal, which decides what happens with the duplicate.
        if (update) {
            Table table = realm.getTable(TaskModel.class);
            TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case leaves
            // rowIndex at NO_MATCH and falls through to the creation branch below.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with acceptDefaultValue false and an empty exclude
                    // list, the same way copyOrUpdate does it, and the context is cleared in
                    // finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaskModel.class), false, Collections.<String> emptyList());
                    obj = new com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the uuid key must be present, though its
        // value may be null.
        if (obj == null) {
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null uuid creates the object with a null primary key.
                    obj = (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy) realm.createObjectInternal(TaskModel.class, null, true, excludeFields);
                } else {
                    obj = (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy) realm.createObjectInternal(TaskModel.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // A missing uuid key rejects the whole object before anything is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // Each field follows the same pattern: a missing key leaves the field alone, a JSON null
        // calls the setter with null, and any other value is read with the getter that fits the
        // column type. The setter then enforces its own null rules.
        if (json.has("store_uuid")) {
            if (json.isNull("store_uuid")) {
                obj.realmSet$store_uuid(null);
            } else {
                obj.realmSet$store_uuid((String) json.getString("store_uuid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        // opportunity is a primitive float, so a JSON null cannot be stored and throws right away.
        if (json.has("opportunity")) {
            if (json.isNull("opportunity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
            } else {
                // getDouble reads the number as a double and the cast narrows it, so 0.1 is stored
                // as the nearest float, 0.1f; a JSON string holding a number is also accepted by
                // getDouble.
                obj.realmSet$opportunity((float) json.getDouble("opportunity"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state((String) json.getString("state"));
            }
        }
        // read_only is a primitive boolean and rejects null just like opportunity.
        if (json.has("read_only")) {
            if (json.isNull("read_only")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'read_only' to null.");
            } else {
                obj.realmSet$read_only((boolean) json.getBoolean("read_only"));
            }
        }
        // A date may arrive as a string, which JsonUtils.stringToDate parses, or as a number taken
        // as epoch milliseconds. Example: 0 becomes the Date at the epoch, 1970-01-01T00:00:00Z.
        if (json.has("start_at")) {
            if (json.isNull("start_at")) {
                obj.realmSet$start_at(null);
            } else {
                // json.get returns a String for quoted values and a Number otherwise, which picks
                // the branch; getLong then reads the number as milliseconds.
                Object timestamp = json.get("start_at");
                if (timestamp instanceof String) {
                    obj.realmSet$start_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$start_at(new Date(json.getLong("start_at")));
                }
            }
        }
        // Same string-or-number handling as start_at.
        if (json.has("end_at")) {
            if (json.isNull("end_at")) {
                obj.realmSet$end_at(null);
            } else {
                Object timestamp = json.get("end_at");
                if (timestamp instanceof String) {
                    obj.realmSet$end_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$end_at(new Date(json.getLong("end_at")));
                }
            }
        }
        // Same string-or-number handling as start_at.
        if (json.has("execution_date")) {
            if (json.isNull("execution_date")) {
                obj.realmSet$execution_date(null);
            } else {
                Object timestamp = json.get("execution_date");
                if (timestamp instanceof String) {
                    obj.realmSet$execution_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$execution_date(new Date(json.getLong("execution_date")));
                }
            }
        }
        // The key was excluded during creation, so this is the one place the activity link is set
        // from JSON.
        if (json.has("activity")) {
            if (json.isNull("activity")) {
                obj.realmSet$activity(null);
            } else {
                // The nested import gets the same realm and update flag, so an existing
                // ActivityTreeModel with a matching key can be updated in place.
                ActivityTreeModel activityObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activity"), update);
                obj.realmSet$activity(activityObj);
            }
        }
        // Same as activity, for the execution link.
        if (json.has("execution")) {
            if (json.isNull("execution")) {
                obj.realmSet$execution(null);
            } else {
                ActivityTreeModel executionObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("execution"), update);
                obj.realmSet$execution(executionObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                obj.realmSet$instructions(null);
            } else {
                obj.realmSet$instructions((String) json.getString("instructions"));
            }
        }
        if (json.has("external_data")) {
            if (json.isNull("external_data")) {
                obj.realmSet$external_data(null);
            } else {
                obj.realmSet$external_data((String) json.getString("external_data"));
            }
        }
        if (json.has("currency_code")) {
            if (json.isNull("currency_code")) {
                obj.realmSet$currency_code(null);
            } else {
                obj.realmSet$currency_code((String) json.getString("currency_code"));
            }
        }
        if (json.has("task_type")) {
            if (json.isNull("task_type")) {
                obj.realmSet$task_type(null);
            } else {
                obj.realmSet$task_type((String) json.getString("task_type"));
            }
        }
        if (json.has("server_state")) {
            if (json.isNull("server_state")) {
                obj.realmSet$server_state(null);
            } else {
                obj.realmSet$server_state((String) json.getString("server_state"));
            }
        }
        if (json.has("shelfManagerVersion")) {
            if (json.isNull("shelfManagerVersion")) {
                obj.realmSet$shelfManagerVersion(null);
            } else {
                obj.realmSet$shelfManagerVersion((String) json.getString("shelfManagerVersion"));
            }
        }
        if (json.has("product_uuid")) {
            if (json.isNull("product_uuid")) {
                obj.realmSet$product_uuid(null);
            } else {
                obj.realmSet$product_uuid((String) json.getString("product_uuid"));
            }
        }
        // manual_task is a primitive boolean, so a JSON null throws instead of clearing the
        // column.
        if (json.has("manual_task")) {
            if (json.isNull("manual_task")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'manual_task' to null.");
            } else {
                obj.realmSet$manual_task((boolean) json.getBoolean("manual_task"));
            }
        }
        // obj may be a proxy for a row that existed before this call, in which case only the
        // JSON's keys were changed.
        return obj;
    }

    /**
     * Streams one JSON object into a plain TaskModel, then hands the object to
     * copyToRealmOrUpdate. Every property name is matched by hand; unknown names are skipped.
     * Nested activity and execution objects are read recursively from the same reader, so the
     * reader must be positioned at the start of an object and is left just past its end. Needs an
     * open write transaction for the final copy.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TaskModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain TaskModel, not a proxy, so setters here only set fields and nothing is written
        // until the final copy.
        TaskModel obj = new TaskModel();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Keys can arrive in any order; each one is consumed together with its value before the
        // next nextName.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek looks at the value's token without consuming it, so the null branch still
                // has to consume it with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                // Set for a null uuid too, so {"uuid": null} passes the later check and is copied
                // with a null primary key.
                foundPrimaryKey = true;
            } else if (name.equals("store_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_uuid(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("opportunity")) {
                // nextDouble reads the number, and the cast narrows it to the float column.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$opportunity((float) reader.nextDouble());
                } else {
                    // The null token is consumed before throwing, though the exception ends the
                    // import either way.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$state(null);
                }
            } else if (name.equals("read_only")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$read_only((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'read_only' to null.");
                }
            } else if (name.equals("start_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A number is taken as epoch milliseconds; anything else is read as a string
                    // and parsed by JsonUtils.stringToDate.
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Only non-negative timestamps are stored. Example: -5 is consumed but
                        // start_at stays unset, while 0 sets the epoch.
                        if (timestamp > -1) {
                            obj.realmSet$start_at(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$start_at(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    obj.realmSet$start_at(null);
                }
            } else if (name.equals("end_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Same rule as start_at: a negative number leaves end_at unset.
                        if (timestamp > -1) {
                            obj.realmSet$end_at(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$end_at(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    obj.realmSet$end_at(null);
                }
            } else if (name.equals("execution_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Same rule as start_at: a negative number leaves execution_date unset.
                        if (timestamp > -1) {
                            obj.realmSet$execution_date(new Date(timestamp));
                        }
                    } else {
                        obj.realmSet$execution_date(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                    obj.realmSet$execution_date(null);
                }
            } else if (name.equals("activity")) {
                // The null check comes first here, the reverse of the scalar fields, because any
                // non-null value is handed whole to the nested parser.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activity(null);
                } else {
                    // The nested call consumes the full inner object, including its closing brace,
                    // before this loop reads the next name.
                    ActivityTreeModel activityObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$activity(activityObj);
                }
            } else if (name.equals("execution")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$execution(null);
                } else {
                    ActivityTreeModel executionObj = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$execution(executionObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$instructions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$instructions(null);
                }
            } else if (name.equals("external_data")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$external_data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$external_data(null);
                }
            } else if (name.equals("currency_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currency_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currency_code(null);
                }
            } else if (name.equals("task_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$task_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$task_type(null);
                }
            } else if (name.equals("server_state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$server_state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$server_state(null);
                }
            } else if (name.equals("shelfManagerVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shelfManagerVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shelfManagerVersion(null);
                }
            } else if (name.equals("product_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$product_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$product_uuid(null);
                }
            } else if (name.equals("manual_task")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$manual_task((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'manual_task' to null.");
                }
            } else {
                // Unrecognised keys are skipped whole, including nested arrays or objects, so
                // extra server fields do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, which keeps the reader aligned when this call
        // is nested inside another parser.
        reader.endObject();
        // Checked only after the whole object has been read, so the uuid may appear anywhere among
        // the keys.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Copies the plain graph into the realm, updating a row whose uuid already exists and its
        // linked objects the same way.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes object as a new row through native table calls, without creating proxies, and returns
     * its object key. A live proxy of this realm is not written again; its existing key is
     * returned. A uuid that already has a row throws a duplicate primary key exception. Links are
     * inserted recursively through the shared cache, which maps each source object to its row key.
     */
    public static long insert(Realm realm, TaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Matching paths mean the object already lives in this file, so its row is reused and
            // nothing is written.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.uuidColKey;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        // A null uuid skips the lookup and goes straight to creation, so the row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Rows are never overwritten here; insertOrUpdate is the variant that reuses a match.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle back to this task links to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$store_uuid = object.realmGet$store_uuid();
        // Null values are skipped, not written, so the new row keeps whatever value its column
        // starts with.
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, realmGet$store_uuid, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        // Primitive columns are always written because their Java values cannot be null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColKey, rowIndex, object.realmGet$opportunity(), false);
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.read_onlyColKey, rowIndex, object.realmGet$read_only(), false);
        Date realmGet$start_at = object.realmGet$start_at();
        if (realmGet$start_at != null) {
            // Timestamps are stored as Date.getTime milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowIndex, realmGet$start_at.getTime(), false);
        }
        Date realmGet$end_at = object.realmGet$end_at();
        if (realmGet$end_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowIndex, realmGet$end_at.getTime(), false);
        }
        Date realmGet$execution_date = object.realmGet$execution_date();
        if (realmGet$execution_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, realmGet$execution_date.getTime(), false);
        }

        ActivityTreeModel activityObj = object.realmGet$activity();
        if (activityObj != null) {
            // A cached key means the ActivityTreeModel was already inserted in this pass; reusing
            // it keeps one row per object.
            Long cacheactivity = cache.get(activityObj);
            if (cacheactivity == null) {
                // The nested insert returns the target's object key, which becomes the link value;
                // a target uuid already in the table throws there as well.
                cacheactivity = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, activityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activityColKey, rowIndex, cacheactivity, false);
        }

        ActivityTreeModel executionObj = object.realmGet$execution();
        if (executionObj != null) {
            Long cacheexecution = cache.get(executionObj);
            if (cacheexecution == null) {
                // Same handling as activity, for the execution link.
                cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.executionColKey, rowIndex, cacheexecution, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$instructions = object.realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, realmGet$instructions, false);
        }
        String realmGet$external_data = object.realmGet$external_data();
        if (realmGet$external_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.external_dataColKey, rowIndex, realmGet$external_data, false);
        }
        String realmGet$currency_code = object.realmGet$currency_code();
        if (realmGet$currency_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, realmGet$currency_code, false);
        }
        String realmGet$task_type = object.realmGet$task_type();
        if (realmGet$task_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_typeColKey, rowIndex, realmGet$task_type, false);
        }
        String realmGet$server_state = object.realmGet$server_state();
        if (realmGet$server_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_stateColKey, rowIndex, realmGet$server_state, false);
        }
        String realmGet$shelfManagerVersion = object.realmGet$shelfManagerVersion();
        if (realmGet$shelfManagerVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, realmGet$shelfManagerVersion, false);
        }
        String realmGet$product_uuid = object.realmGet$product_uuid();
        if (realmGet$product_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, realmGet$product_uuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.manual_taskColKey, rowIndex, object.realmGet$manual_task(), false);
        // The value returned is the object key of the new row, despite the variable name.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column keys once for the
     * whole batch, then writes each TaskModel the same way as the single-object insert. Objects
     * already in the cache are skipped, so duplicates within one batch are written once. A uuid
     * already in the table throws and stops the batch partway through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.uuidColKey;
        TaskModel object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only TaskModel objects; any other model type
            // throws ClassCastException.
            object = (TaskModel) objects.next();
            // Skips objects already written in this pass, including ones reached earlier as link
            // targets.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Same-realm proxies only have their existing key recorded, so later link
                    // targets can find it in the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uuid();
            // A null uuid skips the lookup and creates a row with a null primary key, just as in
            // the single-object insert.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws for a uuid that already has a row; rows from earlier objects in this
                // batch stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links are followed, for the same cycle reason as in the
            // single-object insert.
            cache.put(object, rowIndex);
            String realmGet$store_uuid = object.realmGet$store_uuid();
            if (realmGet$store_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, realmGet$store_uuid, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColKey, rowIndex, object.realmGet$opportunity(), false);
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.read_onlyColKey, rowIndex, object.realmGet$read_only(), false);
            Date realmGet$start_at = object.realmGet$start_at();
            if (realmGet$start_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowIndex, realmGet$start_at.getTime(), false);
            }
            Date realmGet$end_at = object.realmGet$end_at();
            if (realmGet$end_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowIndex, realmGet$end_at.getTime(), false);
            }
            Date realmGet$execution_date = object.realmGet$execution_date();
            if (realmGet$execution_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, realmGet$execution_date.getTime(), false);
            }

            ActivityTreeModel activityObj = object.realmGet$activity();
            if (activityObj != null) {
                Long cacheactivity = cache.get(activityObj);
                if (cacheactivity == null) {
                    // The shared cache spans the whole batch, so an activity used by several tasks
                    // is inserted once.
                    cacheactivity = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, activityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activityColKey, rowIndex, cacheactivity, false);
            }

            ActivityTreeModel executionObj = object.realmGet$execution();
            if (executionObj != null) {
                Long cacheexecution = cache.get(executionObj);
                if (cacheexecution == null) {
                    cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insert(realm, executionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.executionColKey, rowIndex, cacheexecution, false);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$instructions = object.realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, realmGet$instructions, false);
            }
            String realmGet$external_data = object.realmGet$external_data();
            if (realmGet$external_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.external_dataColKey, rowIndex, realmGet$external_data, false);
            }
            String realmGet$currency_code = object.realmGet$currency_code();
            if (realmGet$currency_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, realmGet$currency_code, false);
            }
            String realmGet$task_type = object.realmGet$task_type();
            if (realmGet$task_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.task_typeColKey, rowIndex, realmGet$task_type, false);
            }
            String realmGet$server_state = object.realmGet$server_state();
            if (realmGet$server_state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.server_stateColKey, rowIndex, realmGet$server_state, false);
            }
            String realmGet$shelfManagerVersion = object.realmGet$shelfManagerVersion();
            if (realmGet$shelfManagerVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, realmGet$shelfManagerVersion, false);
            }
            String realmGet$product_uuid = object.realmGet$product_uuid();
            if (realmGet$product_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, realmGet$product_uuid, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.manual_taskColKey, rowIndex, object.realmGet$manual_task(), false);
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused and overwritten instead of rejected.
     * Every column is written, and null values and null links are written as nulls, so nothing
     * from the old row survives. Linked objects go through insertOrUpdate as well. Returns the
     * object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, TaskModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; a found row is written over without an exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links so a cycle back to this task resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$store_uuid = object.realmGet$store_uuid();
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, realmGet$store_uuid, false);
        } else {
            // Writes null on purpose, so a value left over from the previous version of the row is
            // cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColKey, rowIndex, object.realmGet$opportunity(), false);
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.read_onlyColKey, rowIndex, object.realmGet$read_only(), false);
        Date realmGet$start_at = object.realmGet$start_at();
        if (realmGet$start_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowIndex, realmGet$start_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_atColKey, rowIndex, false);
        }
        Date realmGet$end_at = object.realmGet$end_at();
        if (realmGet$end_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowIndex, realmGet$end_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_atColKey, rowIndex, false);
        }
        Date realmGet$execution_date = object.realmGet$execution_date();
        if (realmGet$execution_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, realmGet$execution_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, false);
        }

        ActivityTreeModel activityObj = object.realmGet$activity();
        if (activityObj != null) {
            Long cacheactivity = cache.get(activityObj);
            if (cacheactivity == null) {
                // Nested targets are upserted by their own key, so an existing ActivityTreeModel
                // row is updated rather than duplicated.
                cacheactivity = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, activityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activityColKey, rowIndex, cacheactivity, false);
        } else {
            // A null link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activityColKey, rowIndex);
        }

        ActivityTreeModel executionObj = object.realmGet$execution();
        if (executionObj != null) {
            Long cacheexecution = cache.get(executionObj);
            if (cacheexecution == null) {
                cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.executionColKey, rowIndex, cacheexecution, false);
        } else {
            // Same clearing for the execution link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.executionColKey, rowIndex);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$instructions = object.realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, realmGet$instructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
        }
        String realmGet$external_data = object.realmGet$external_data();
        if (realmGet$external_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.external_dataColKey, rowIndex, realmGet$external_data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.external_dataColKey, rowIndex, false);
        }
        String realmGet$currency_code = object.realmGet$currency_code();
        if (realmGet$currency_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, realmGet$currency_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, false);
        }
        String realmGet$task_type = object.realmGet$task_type();
        if (realmGet$task_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.task_typeColKey, rowIndex, realmGet$task_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.task_typeColKey, rowIndex, false);
        }
        String realmGet$server_state = object.realmGet$server_state();
        if (realmGet$server_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_stateColKey, rowIndex, realmGet$server_state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.server_stateColKey, rowIndex, false);
        }
        String realmGet$shelfManagerVersion = object.realmGet$shelfManagerVersion();
        if (realmGet$shelfManagerVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, realmGet$shelfManagerVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, false);
        }
        String realmGet$product_uuid = object.realmGet$product_uuid();
        if (realmGet$product_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, realmGet$product_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.manual_taskColKey, rowIndex, object.realmGet$manual_task(), false);
        // Object key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and keys once, skips objects already in
     * the cache, records existing keys for same-realm proxies, and upserts everything else with
     * explicit nulls, just as the single-object version does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TaskModel.class);
        long tableNativePtr = table.getNativePtr();
        TaskModelColumnInfo columnInfo = (TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class);
        long pkColumnKey = columnInfo.uuidColKey;
        TaskModel object = null;
        while (objects.hasNext()) {
            object = (TaskModel) objects.next();
            // An object reached earlier in the batch, directly or as a link target, is not written
            // a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uuid();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A null uuid gives NO_MATCH, so a row with a null primary key is created.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the links so that later objects in the batch, and cycles, reuse this
            // row key.
            cache.put(object, rowIndex);
            String realmGet$store_uuid = object.realmGet$store_uuid();
            if (realmGet$store_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, realmGet$store_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.store_uuidColKey, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColKey, rowIndex, object.realmGet$opportunity(), false);
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.read_onlyColKey, rowIndex, object.realmGet$read_only(), false);
            Date realmGet$start_at = object.realmGet$start_at();
            if (realmGet$start_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.start_atColKey, rowIndex, realmGet$start_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_atColKey, rowIndex, false);
            }
            Date realmGet$end_at = object.realmGet$end_at();
            if (realmGet$end_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.end_atColKey, rowIndex, realmGet$end_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_atColKey, rowIndex, false);
            }
            Date realmGet$execution_date = object.realmGet$execution_date();
            if (realmGet$execution_date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, realmGet$execution_date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.execution_dateColKey, rowIndex, false);
            }

            ActivityTreeModel activityObj = object.realmGet$activity();
            if (activityObj != null) {
                Long cacheactivity = cache.get(activityObj);
                if (cacheactivity == null) {
                    cacheactivity = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, activityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activityColKey, rowIndex, cacheactivity, false);
            } else {
                // Clears an old activity link when the incoming object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.activityColKey, rowIndex);
            }

            ActivityTreeModel executionObj = object.realmGet$execution();
            if (executionObj != null) {
                Long cacheexecution = cache.get(executionObj);
                if (cacheexecution == null) {
                    cacheexecution = com_evnetra_neofrogmi_v2_local_models_ActivityTreeModelRealmProxy.insertOrUpdate(realm, executionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.executionColKey, rowIndex, cacheexecution, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.executionColKey, rowIndex);
            }

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$instructions = object.realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColKey, rowIndex, realmGet$instructions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColKey, rowIndex, false);
            }
            String realmGet$external_data = object.realmGet$external_data();
            if (realmGet$external_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.external_dataColKey, rowIndex, realmGet$external_data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.external_dataColKey, rowIndex, false);
            }
            String realmGet$currency_code = object.realmGet$currency_code();
            if (realmGet$currency_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, realmGet$currency_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currency_codeColKey, rowIndex, false);
            }
            String realmGet$task_type = object.realmGet$task_type();
            if (realmGet$task_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.task_typeColKey, rowIndex, realmGet$task_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.task_typeColKey, rowIndex, false);
            }
            String realmGet$server_state = object.realmGet$server_state();
            if (realmGet$server_state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.server_stateColKey, rowIndex, realmGet$server_state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.server_stateColKey, rowIndex, false);
            }
            String realmGet$shelfManagerVersion = object.realmGet$shelfManagerVersion();
            if (realmGet$shelfManagerVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, realmGet$shelfManagerVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shelfManagerVersionColKey, rowIndex, false);
            }
            String realmGet$product_uuid = object.realmGet$product_uuid();
            if (realmGet$product_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, realmGet$product_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_uuidColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.manual_taskColKey, rowIndex, object.realmGet$manual_task(), false);
        }
    }

    /**
     * Exposes proxyState to Realm internals; null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclude list from the
     * thread-local object context into this proxy. It runs only once, because a non-null
     * proxyState returns early. The context must be set before construction, which the builders in
     * this file do.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with TaskModel column info; every caller in this
        // file passes getColumnInfo(TaskModel.class) or the columnInfo resolved for TaskModel.
        this.columnInfo = (TaskModelColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<TaskModel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // false tells setters called during construction to return without writing; true lets them
        // write defaults into the new row.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Link names listed here are skipped by the link setters while under construction.
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Each getter first checks that the realm is still open and on the right thread, then reads
     * the column from the row by key. No Java field is read on a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * Values set during construction are ignored, because the primary key was fixed when the row
     * was made. Any later call throws after the validity check, since changing the primary key is
     * refused.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.store_uuidColKey);
    }

    /**
     * Setters have two paths. While under construction they write only if acceptDefaultValue is
     * true, go through the table and pass true as the last argument. After construction they check
     * the realm and write the row directly. In both paths a null value is rejected with
     * IllegalArgumentException before any write.
     */
    @Override
    public void realmSet$store_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction with acceptDefaultValue false, as when wrapping an existing row,
            // the value is dropped so the stored data stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_uuid' to null.");
            }
            // Writes through the table with the object key instead of row.setString; the trailing
            // true is the flag that marks a value set during construction.
            row.getTable().setString(columnInfo.store_uuidColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write checks that the realm is usable first, so writing on a
        // closed realm fails before the null check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'store_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.store_uuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-path, null-rejecting pattern as store_uuid, on the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same pattern as store_uuid, on the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads the FLOAT column; the cast is a no-op that keeps the pattern shared with the other
     * getters.
     */
    @Override
    public float realmGet$opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.opportunityColKey);
    }

    /**
     * A primitive parameter cannot be null, so this setter skips the null check and otherwise
     * follows the same two paths.
     */
    @Override
    public void realmSet$opportunity(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.opportunityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.opportunityColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Same pattern as store_uuid, on the state column.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * Reads the BOOLEAN column straight from the row.
     */
    @Override
    public boolean realmGet$read_only() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.read_onlyColKey);
    }

    /**
     * Primitive boolean, so no null check, with the same construction and normal paths.
     */
    @Override
    public void realmSet$read_only(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.read_onlyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.read_onlyColKey, value);
    }

    /**
     * Returns the DATE column as a java.util.Date made from the stored timestamp.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$start_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.start_atColKey);
    }

    /**
     * Same two-path pattern for a Date; null is rejected in both paths.
     */
    @Override
    public void realmSet$start_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start_at' to null.");
            }
            row.getTable().setDate(columnInfo.start_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'start_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.start_atColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$end_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.end_atColKey);
    }

    /**
     * Same as start_at, on the end_at column.
     */
    @Override
    public void realmSet$end_at(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end_at' to null.");
            }
            row.getTable().setDate(columnInfo.end_atColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'end_at' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.end_atColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$execution_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.execution_dateColKey);
    }

    /**
     * Same as start_at, on the execution_date column.
     */
    @Override
    public void realmSet$execution_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'execution_date' to null.");
            }
            row.getTable().setDate(columnInfo.execution_dateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'execution_date' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.execution_dateColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise it looks up the target by its stored object key
     * through the realm, giving an ActivityTreeModel proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityTreeModel realmGet$activity() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getLink on an empty link has no key to return.
        if (proxyState.getRow$realm().isNullLink(columnInfo.activityColKey)) {
            return null;
        }
        // The false and the empty list mean the fetched proxy ignores default values and excludes
        // no fields, just as when an existing row is wrapped.
        return (ActivityTreeModel) proxyState.getRealm$realm().get(ActivityTreeModel.class, proxyState.getRow$realm().getLink(columnInfo.activityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the activity link. While under construction it obeys acceptDefaultValue and
     * the exclude list, and copies an unmanaged value into the realm before linking. After
     * construction the value goes through checkValidObject before its row key is read and stored
     * as the link.
     */
    @Override
    public void realmSet$activity(ActivityTreeModel value) {
        // Cast to Realm because copyToRealmOrUpdate below needs it; the cast runs on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set this link itself, so the import's value is not
            // written over.
            if (proxyState.getExcludeFields$realm().contains("activity")) {
                return;
            }
            // During construction an unmanaged ActivityTreeModel is copied, or updated by primary
            // key, into this realm first, because a link can only store the key of a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activityColKey);
            } else {
                // Validates value through proxyState before its row key is read; this line comes
                // first because the cast to RealmObjectProxy below needs a managed proxy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.activityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction no copy is made, so the value must already be a managed object that
        // passes checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activityColKey);
        } else {
            proxyState.checkValidObject(value);
            // Stores the target's object key in the link column of this row.
            proxyState.getRow$realm().setLink(columnInfo.activityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$activity, on the execution column.
     */
    @Override
    @SuppressWarnings("cast")
    public ActivityTreeModel realmGet$execution() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.executionColKey)) {
            return null;
        }
        return (ActivityTreeModel) proxyState.getRealm$realm().get(ActivityTreeModel.class, proxyState.getRow$realm().getLink(columnInfo.executionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$activity, on the execution column, with "execution" as the name
     * checked in the exclude list.
     */
    @Override
    public void realmSet$execution(ActivityTreeModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped while the JSON import owns this link.
            if (proxyState.getExcludeFields$realm().contains("execution")) {
                return;
            }
            // Unmanaged targets are copied into the realm first so that a row key exists to link
            // to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.executionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.executionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.executionColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.executionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same null-rejecting two-path pattern as store_uuid, on the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructionsColKey);
    }

    /**
     * Same pattern as store_uuid, on the instructions column.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instructions' to null.");
            }
            row.getTable().setString(columnInfo.instructionsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'instructions' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.instructionsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$external_data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.external_dataColKey);
    }

    /**
     * Same pattern as store_uuid, on the external_data column.
     */
    @Override
    public void realmSet$external_data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'external_data' to null.");
            }
            row.getTable().setString(columnInfo.external_dataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'external_data' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.external_dataColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currency_codeColKey);
    }

    /**
     * Same pattern as store_uuid, on the currency_code column.
     */
    @Override
    public void realmSet$currency_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency_code' to null.");
            }
            row.getTable().setString(columnInfo.currency_codeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency_code' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.currency_codeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$task_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.task_typeColKey);
    }

    /**
     * Same pattern as store_uuid, on the task_type column.
     */
    @Override
    public void realmSet$task_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
            }
            row.getTable().setString(columnInfo.task_typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'task_type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.task_typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$server_state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.server_stateColKey);
    }

    /**
     * Same pattern as store_uuid, on the server_state column.
     */
    @Override
    public void realmSet$server_state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'server_state' to null.");
            }
            row.getTable().setString(columnInfo.server_stateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'server_state' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.server_stateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shelfManagerVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shelfManagerVersionColKey);
    }

    /**
     * Same pattern as store_uuid, on the shelfManagerVersion column.
     */
    @Override
    public void realmSet$shelfManagerVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shelfManagerVersion' to null.");
            }
            row.getTable().setString(columnInfo.shelfManagerVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shelfManagerVersion' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.shelfManagerVersionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$product_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_uuidColKey);
    }

    /**
     * Same pattern as store_uuid, on the product_uuid column.
     */
    @Override
    public void realmSet$product_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product_uuid' to null.");
            }
            row.getTable().setString(columnInfo.product_uuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'product_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.product_uuidColKey, value);
    }

    /**
     * Reads the manual_task BOOLEAN column from the row.
     */
    @Override
    public boolean realmGet$manual_task() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.manual_taskColKey);
    }

    /**
     * Primitive boolean, so no null check; it follows the same two paths as read_only.
     */
    @Override
    public void realmSet$manual_task(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.manual_taskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.manual_taskColKey, value);
    }

    /**
     * Lists every field in schema order as {name:value} pairs inside "TaskModel = proxy[...]".
     * Example start: TaskModel = proxy[{uuid:a},{store_uuid:s},... Each getter runs again for the
     * null test and for the value, so each field is read from the row twice.
     */
    @Override
    public String toString() {
        // A deleted object or a closed realm makes the getters fail, so that case is answered with
        // a fixed string before any field is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_uuid:");
        stringBuilder.append(realmGet$store_uuid() != null ? realmGet$store_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity:");
        stringBuilder.append(realmGet$opportunity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read_only:");
        stringBuilder.append(realmGet$read_only());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_at:");
        stringBuilder.append(realmGet$start_at() != null ? realmGet$start_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_at:");
        stringBuilder.append(realmGet$end_at() != null ? realmGet$end_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{execution_date:");
        stringBuilder.append(realmGet$execution_date() != null ? realmGet$execution_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity:");
        // Links print only the target class name, not its contents, which keeps the output short
        // and avoids walking cycles.
        stringBuilder.append(realmGet$activity() != null ? "ActivityTreeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{execution:");
        stringBuilder.append(realmGet$execution() != null ? "ActivityTreeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructions:");
        stringBuilder.append(realmGet$instructions() != null ? realmGet$instructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{external_data:");
        stringBuilder.append(realmGet$external_data() != null ? realmGet$external_data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency_code:");
        stringBuilder.append(realmGet$currency_code() != null ? realmGet$currency_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task_type:");
        stringBuilder.append(realmGet$task_type() != null ? realmGet$task_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{server_state:");
        stringBuilder.append(realmGet$server_state() != null ? realmGet$server_state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shelfManagerVersion:");
        stringBuilder.append(realmGet$shelfManagerVersion() != null ? realmGet$shelfManagerVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_uuid:");
        stringBuilder.append(realmGet$product_uuid() != null ? realmGet$product_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manual_task:");
        stringBuilder.append(realmGet$manual_task());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 31 multiplier, so
     * this stays in line with equals: equal proxies share all three. Version and frozen state are
     * left out, which equals may still use to tell proxies apart; two such proxies just share a
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 5 gives 5 ^ 0 = 5; key 4294967297 (2^32 +
        // 1) gives 2^32 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the exact proxy class, realm path, frozen state, realm
     * version, table name and object key. Field values are never compared, so two rows with the
     * same contents but different keys are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain TaskModel is never equal to a proxy even if
        // its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy aTaskModel = (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy)o;

        BaseRealm otherRealm = aTaskModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are kept apart.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshots of the same file are not equal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before keys, because object keys are only unique within one
        // table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Final identity check; same realm, version and table plus the same key means the same
        // stored object.
        if (proxyState.getRow$realm().getObjectKey() != aTaskModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
