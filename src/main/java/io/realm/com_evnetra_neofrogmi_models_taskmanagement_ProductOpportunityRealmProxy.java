/*
 * Binds the ProductOpportunity model to a Realm table: a nested column-info type resolves the
 * seven column keys, and each proxy reads and writes its row through a ProxyState filled from the
 * thread-local object context. copyOrUpdate looks up the primary key id to choose between copy,
 * which makes a new row, and updateExisting, which overwrites a found one. The JSON readers build
 * or update rows from a JSONObject or a JsonReader stream. insert and insertOrUpdate write
 * straight through native table calls without making proxies. The copy and insert paths carry a
 * cache keyed by the source object, so linked CPGProduct, CPGPlace and TaskModel values reached
 * twice map to one row, and createDetachedCopy goes the other way, producing unmanaged copies
 * bounded by a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.cpg.CPGPlace;
import com.evnetra.neofrogmi.models.others.cpg.CPGProduct;
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity;
import com.evnetra.neofrogmi.models.taskmanagement.TaskModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one ProductOpportunity row: every realmGet$ and realmSet$ override turns field
 * access into reads and writes on the row held in proxyState, using column keys from columnInfo.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy extends ProductOpportunity
        implements RealmObjectProxy {
    /**
     * Holds the column key of each of the seven persisted properties, looked up by name in the
     * ProductOpportunity object schema; every accessor and static writer takes its column from
     * here instead of a fixed position.
     */
    static final class ProductOpportunityColumnInfo extends ColumnInfo {
        long idIndex;
        long additionalInfoIndex;
        long opportunityIndex;
        long productIndex;
        long placeIndex;
        long isProcessingIndex;
        long tasksIndex;

        ProductOpportunityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super matches the seven addColumnDetails calls below; each call
            // records a property name and returns that property's key in the current schema.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductOpportunity");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.additionalInfoIndex = this.addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.opportunityIndex = this.addColumnDetails("opportunity", "opportunity", objectSchemaInfo);
            this.productIndex = this.addColumnDetails("product", "product", objectSchemaInfo);
            this.placeIndex = this.addColumnDetails("place", "place", objectSchemaInfo);
            this.isProcessingIndex = this.addColumnDetails("isProcessing", "isProcessing", objectSchemaInfo);
            this.tasksIndex = this.addColumnDetails("tasks", "tasks", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the target with the source's, so both describe the same schema;
         * both arguments must be ProductOpportunityColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfoTo) {
            final ProductOpportunityColumnInfo src = (ProductOpportunityColumnInfo) columnInfo;
            final ProductOpportunityColumnInfo dst = (ProductOpportunityColumnInfo) columnInfoTo;
            dst.idIndex = src.idIndex;
            dst.additionalInfoIndex = src.additionalInfoIndex;
            dst.opportunityIndex = src.opportunityIndex;
            dst.productIndex = src.productIndex;
            dst.placeIndex = src.placeIndex;
            dst.isProcessingIndex = src.isProcessingIndex;
            dst.tasksIndex = src.tasksIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Assigned in realm$injectObjectContext from the staged object context; every accessor indexes
     * the row through it.
     */
    private com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; once it is non-null that method returns
     * early, so the context is injected at most once per proxy.
     */
    private ProxyState<ProductOpportunity> proxyState;
    /**
     * Created lazily by realmGet$tasks and reused afterward, so repeated calls hand back the same
     * RealmList wrapper.
     */
    private RealmList<TaskModel> tasksRealmList;

    /**
     * proxyState has no initializer and is dereferenced here, so realm$injectObjectContext must
     * already have filled it from the thread-local context during superclass construction; marking
     * construction finished moves every setter from its under-construction branch to the normal
     * validated write.
     */
    com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    static com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy createFromRow(BaseRealm
                                                                                                           realm,
                                                                                                   Row
                                                                                                           row) {
        // The realm, row and column info are staged in the thread-local context for the
        // constructor to pick up, with default values not accepted and no excluded fields, so
        // field initializers do not overwrite the existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductOpportunity.class), false,
                Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy obj = new com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy();
        // Clearing afterward keeps a later proxy built on the same thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind obj, which copyOrUpdate has already found by primary key
     * and cached, with every field of newObj, and returns obj itself. All columns, id and the
     * three links among them, are staged in one OsObjectBuilder and applied together by
     * updateExistingTopLevelObject.
     */
    static ProductOpportunity updateExisting(Realm realm, com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo, ProductOpportunity obj, ProductOpportunity newObj, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProductOpportunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObj.realmGet$id());
        builder.addString(columnInfo.additionalInfoIndex, newObj.realmGet$additionalInfo());
        builder.addFloat(columnInfo.opportunityIndex, newObj.realmGet$opportunity());
        // A linked product already handled in this operation is taken from the cache; otherwise it
        // is copied or updated recursively, with update forced to true because this whole path is
        // an update.
        CPGProduct productObj = newObj.realmGet$product();
        if (productObj == null) {
            builder.addNull(columnInfo.productIndex);
        } else {
            CPGProduct cacheproduct = (CPGProduct) cache.get(productObj);
            if (cacheproduct != null) {
                builder.addObject(columnInfo.productIndex, cacheproduct);
            } else {
                builder.addObject(columnInfo.productIndex, com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.CPGProductColumnInfo) realm.getSchema().getColumnInfo(CPGProduct.class), productObj, true, cache, flags));
            }
        }
        CPGPlace placeObj = newObj.realmGet$place();
        if (placeObj == null) {
            builder.addNull(columnInfo.placeIndex);
        } else {
            CPGPlace cacheplace = (CPGPlace) cache.get(placeObj);
            if (cacheplace != null) {
                builder.addObject(columnInfo.placeIndex, cacheplace);
            } else {
                builder.addObject(columnInfo.placeIndex, com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(CPGPlace.class), placeObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isProcessingIndex, newObj.realmGet$isProcessing());
        // Items are resolved one by one into a fresh list, each through the cache or a recursive
        // copyOrUpdate with update true, so a task shared by several opportunities in one call
        // still becomes a single row.
        RealmList<TaskModel> tasksList = newObj.realmGet$tasks();
        if (tasksList != null) {
            RealmList<TaskModel> tasksManagedCopy = new RealmList<TaskModel>();
            for (int i = 0; i < tasksList.size(); i++) {
                TaskModel tasksItem = tasksList.get(i);
                TaskModel cachetasks = (TaskModel) cache.get(tasksItem);
                if (cachetasks != null) {
                    tasksManagedCopy.add(cachetasks);
                } else {
                    tasksManagedCopy.add(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class), tasksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tasksIndex, tasksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tasksIndex, new RealmList<TaskModel>());
        }
        builder.updateExistingTopLevelObject();
        return obj;
    }

    /**
     * Creates a new row for newObj. Scalar columns, id among them, go through the builder first so
     * the row is born with its primary key; the proxy is cached before links are resolved, so a
     * link graph that leads back to newObj finds this row through the cache check in copyOrUpdate
     * instead of recursing without end.
     */
    public static ProductOpportunity copy(Realm realm, com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo, ProductOpportunity newObj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier result when the same source object was already handled in this
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObj);
        if (cachedRealmObject != null) {
            return (ProductOpportunity) cachedRealmObject;
        }
        Table table = realm.getTable(ProductOpportunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObj.realmGet$id());
        builder.addString(columnInfo.additionalInfoIndex, newObj.realmGet$additionalInfo());
        builder.addFloat(columnInfo.opportunityIndex, newObj.realmGet$opportunity());
        builder.addBoolean(columnInfo.isProcessingIndex, newObj.realmGet$isProcessing());
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy row = createFromRow(realm, builder.createNewObject());
        cache.put(newObj, row);
        // Links are set through the proxy setters after the row exists, because the builder above
        // carried only scalars; the caller's update flag is passed on unchanged to the nested
        // copyOrUpdate calls.
        CPGProduct productObj = newObj.realmGet$product();
        if (productObj == null) {
            row.realmSet$product(null);
        } else {
            CPGProduct cacheproduct = (CPGProduct) cache.get(productObj);
            if (cacheproduct != null) {
                row.realmSet$product(cacheproduct);
            } else {
                row.realmSet$product(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.CPGProductColumnInfo) realm.getSchema().getColumnInfo(CPGProduct.class), productObj, update, cache, flags));
            }
        }
        CPGPlace placeObj = newObj.realmGet$place();
        if (placeObj == null) {
            row.realmSet$place(null);
        } else {
            CPGPlace cacheplace = (CPGPlace) cache.get(placeObj);
            if (cacheplace != null) {
                row.realmSet$place(cacheplace);
            } else {
                row.realmSet$place(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(CPGPlace.class), placeObj, update, cache, flags));
            }
        }
        // When the source list is null the new row keeps the list it was created with.
        RealmList<TaskModel> tasksList = newObj.realmGet$tasks();
        if (tasksList != null) {
            // Cleared before filling so the stored list holds exactly the source items, in source
            // order.
            RealmList<TaskModel> tasksManagedCopy = row.realmGet$tasks();
            tasksManagedCopy.clear();
            for (int i = 0; i < tasksList.size(); i++) {
                TaskModel tasksItem = tasksList.get(i);
                TaskModel cachetasks = (TaskModel) cache.get(tasksItem);
                if (cachetasks != null) {
                    tasksManagedCopy.add(cachetasks);
                } else {
                    tasksManagedCopy.add(com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.TaskModelColumnInfo) realm.getSchema().getColumnInfo(TaskModel.class), tasksItem, update, cache, flags));
                }
            }
        }
        return row;
    }

    /**
     * Entry point for putting an object into realm. A live proxy already in a Realm with the same
     * path is returned unchanged, and one from a Realm on another thread is refused. Otherwise the
     * cache is consulted and, when update is true, id is looked up: a match becomes a proxy on the
     * found row and goes to updateExisting, while no match, or update false, goes to copy.
     */
    public static ProductOpportunity copyOrUpdate(Realm realm, com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo, ProductOpportunity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the copy or update path even when
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even if its Realm points at the same file.
                if (proxyRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (proxyRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductOpportunity) cachedRealmObject;
        } else {
            ProductOpportunity realmObject = null;
            // Starts as the caller's flag and drops to false when no row has the id, turning the
            // request into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ProductOpportunity.class);
                long pkColumnIndex = columnInfo.idIndex;
                // Lookup is by exact string match on the id column; the first matching row is
                // used.
                long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The try/finally clears the thread-local context even when building the proxy
                    // throws.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy();
                        // Caching the found row's proxy before updateExisting lets links that lead
                        // back to this object resolve to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged ProductOpportunity from a managed one, following links up to maxDepth.
     * Depth counts from where the caller started: with maxDepth 0 only the scalars are copied,
     * product and place come back null because their depth 1 exceeds 0, and tasks is set to null.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * filled.
     */
    public static ProductOpportunity createDetachedCopy(ProductOpportunity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductOpportunity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductOpportunity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy reached again at the same or a deeper level is returned as is; reached
            // at a shallower level, for example first at depth 2 and now at depth 1, it is
            // refilled so its links get one more level.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductOpportunity) cachedObject.object;
            }
            unmanagedObject = (ProductOpportunity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$additionalInfo(realmObject.realmGet$additionalInfo());
        unmanagedObject.realmSet$opportunity(realmObject.realmGet$opportunity());
        // Linked objects are copied at currentDepth + 1 through their own createDetachedCopy and
        // share this cache, so an object linked from several places becomes one unmanaged
        // instance.
        unmanagedObject.realmSet$product(com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createDetachedCopy(realmObject.realmGet$product(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$place(com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createDetachedCopy(realmObject.realmGet$place(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isProcessing(realmObject.realmGet$isProcessing());
        // At the depth limit tasks is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tasks(null);
        } else {
            // Each task is detached at the next depth and added in order; a null result from the
            // TaskModel copy is added as a null entry.
            RealmList<TaskModel> managedtasksList = realmObject.realmGet$tasks();
            RealmList<TaskModel> unmanagedtasksList = new RealmList<TaskModel>();
            unmanagedObject.realmSet$tasks(unmanagedtasksList);
            int nextDepth = currentDepth + 1;
            int size = managedtasksList.size();
            for (int i = 0; i < size; i++) {
                TaskModel item = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createDetachedCopy(managedtasksList.get(i), nextDepth, maxDepth, cache);
                unmanagedtasksList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects; the 7 matches the seven properties added below, of
     * which product, place and tasks link to CPGProduct, CPGPlace and TaskModel, the last as a
     * list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductOpportunity", false, 7, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "additionalInfo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "opportunity", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "CPGProduct");
        builder.addPersistedLinkProperty("", "place", RealmFieldType.OBJECT, "CPGPlace");
        builder.addPersistedProperty("", "isProcessing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "tasks", RealmFieldType.LIST, "TaskModel");
        return builder.build();
    }

    /**
     * Creates or updates a row from a JSONObject. With update true an existing row whose id
     * matches is wrapped and overwritten; otherwise a new row is created keyed by id, a JSON null
     * id becoming a null key. Only keys present in the JSON are written, so absent fields keep
     * their stored values or, on a new row, the defaults applied at creation.
     */
    public static ProductOpportunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProductOpportunity.class);
            long pkColumnIndex = ((com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull as true for an absent key too, so a missing id skips the
            // lookup and falls to the creation branch, which then throws.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductOpportunity.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields present in the JSON go on the exclude list, and their setters return early
        // for excluded names while the object is constructed; the JSON values are written below
        // instead.
        if (obj == null) {
            if (json.has("product")) {
                excludeFields.add("product");
            }
            if (json.has("place")) {
                excludeFields.add("place");
            }
            if (json.has("tasks")) {
                excludeFields.add("tasks");
            }
            if (json.has("id") == false) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates the row with a null primary key rather than failing.
                obj = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy) realm.createObjectInternal(ProductOpportunity.class, null, true, excludeFields);
            } else {
                obj = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy) realm.createObjectInternal(ProductOpportunity.class, json.getString("id"), true, excludeFields);
            }
        }
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            } else {
                obj.realmSet$additionalInfo((String) json.getString("additionalInfo"));
            }
        }
        if (json.has("opportunity")) {
            if (json.isNull("opportunity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
            } else {
                // The number is read as a double and narrowed to float, so a value such as 0.1 is
                // stored as the nearest float.
                obj.realmSet$opportunity((float) json.getDouble("opportunity"));
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                obj.realmSet$product(null);
            } else {
                // Nested objects go through the linked type's own JSON reader with the same update
                // flag, which creates or updates a separate row for them.
                CPGProduct productObj = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
                obj.realmSet$product(productObj);
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                obj.realmSet$place(null);
            } else {
                CPGPlace placeObj = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("place"), update);
                obj.realmSet$place(placeObj);
            }
        }
        if (json.has("isProcessing")) {
            if (json.isNull("isProcessing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProcessing' to null.");
            } else {
                // Fails with JSONException when the value is not a boolean or a string that
                // org.json can parse as one.
                obj.realmSet$isProcessing((boolean) json.getBoolean("isProcessing"));
            }
        }
        if (json.has("tasks")) {
            if (json.isNull("tasks")) {
                // After construction the tasks setter removes all links when given null, so a JSON
                // null empties the stored list.
                obj.realmSet$tasks(null);
            } else {
                // The stored links are cleared before appending, so the list ends with exactly the
                // array's items, and an empty array leaves it empty.
                obj.realmGet$tasks().clear();
                JSONArray array = json.getJSONArray("tasks");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must itself be a JSON object; getJSONObject throws
                    // otherwise.
                    TaskModel item = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tasks().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ProductOpportunity and then stores it
     * with copyToRealmOrUpdate, so an existing row with the same id is updated. Unknown names are
     * skipped, nested objects and task arrays go to the linked types' own stream readers, and an
     * id key must be present, even with a null value, or the call throws once the object has been
     * read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductOpportunity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        ProductOpportunity obj = new ProductOpportunity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first because JsonReader.nextString throws on a null token;
                // a null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even for a null id, so only a missing key triggers the exception after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$additionalInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                }
            } else if (name.equals("opportunity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$opportunity((float) reader.nextDouble());
                } else {
                    // The null token is consumed before throwing; opportunity is a primitive float
                    // and cannot hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
                }
            } else if (name.equals("product")) {
                // Null is checked first here because a non-null value is a nested object handed
                // whole to the CPGProduct reader, which consumes it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$product(null);
                } else {
                    CPGProduct productObj = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$product(productObj);
                }
            } else if (name.equals("place")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$place(null);
                } else {
                    CPGPlace placeObj = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$place(placeObj);
                }
            } else if (name.equals("isProcessing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isProcessing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProcessing' to null.");
                }
            } else if (name.equals("tasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tasks(null);
                } else {
                    // A fresh list replaces whatever the object held, and every array element is
                    // read by the TaskModel stream reader.
                    obj.realmSet$tasks(new RealmList<TaskModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TaskModel item = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tasks().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // The whole value under an unrecognised name, nested objects and arrays included,
                // is skipped so the reader stays positioned at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The ProductOpportunity row is written only here, after the whole object has been read,
        // so a parse error earlier stores no ProductOpportunity row from this call.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key, without
     * making a proxy. A live proxy from a Realm with the same path is not copied; its existing key
     * is returned. A non-null id that already exists throws through
     * throwDuplicatePrimaryKeyException, and a null id skips the lookup and creates a row with a
     * null key.
     */
    public static long insert(Realm realm, ProductOpportunity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        }
        Table table = realm.getTable(ProductOpportunity.class);
        // The native table pointer and column keys are fetched once and reused for every native
        // set call below.
        long tableNativePtr = table.getNativePtr();
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so lookups that check the cache before inserting,
        // as this method does for its own links, reuse this key instead of inserting the object
        // again.
        cache.put(object, rowIndex);
        String realmGet$additionalInfo = object.realmGet$additionalInfo();
        // A null additionalInfo is not written at all, leaving the new row's column as it was
        // created.
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, realmGet$additionalInfo, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityIndex, rowIndex, object.realmGet$opportunity(), false);
        CPGProduct productObj = object.realmGet$product();
        // On a new row a null link is simply not written; a non-null one reuses a cached key or is
        // inserted first, and that key is stored as the link.
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        }
        CPGPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeIndex, rowIndex, cacheplace, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProcessingIndex, rowIndex, object.realmGet$isProcessing(), false);
        RealmList<TaskModel> tasksList = object.realmGet$tasks();
        // Tasks are appended in order; a task object listed twice adds two links to the same row,
        // since the second lookup hits the cache.
        if (tasksList != null) {
            OsList tasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tasksIndex);
            for (TaskModel tasksItem : tasksList) {
                Long cachetasks = cache.get(tasksItem);
                if (cachetasks == null) {
                    cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, tasksItem, cache);
                }
                tasksOsList.addRow(cachetasks);
            }
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that a matching id updates that row instead of throwing, and null
     * values are written explicitly: additionalInfo goes through nativeSetNull and a missing
     * product or place clears its link, so every column is rewritten from object.
     */
    public static long insertOrUpdate(Realm realm, ProductOpportunity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        }
        Table table = realm.getTable(ProductOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$additionalInfo = object.realmGet$additionalInfo();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, realmGet$additionalInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityIndex, rowIndex, object.realmGet$opportunity(), false);
        CPGProduct productObj = object.realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
        } else {
            // Clearing the link matters here because the row may be an existing one that still
            // points at an old product.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
        }
        CPGPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeIndex, rowIndex, cacheplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.placeIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProcessingIndex, rowIndex, object.realmGet$isProcessing(), false);
        // The stored list is opened before the new one is read so both sizes can be compared.
        OsList tasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tasksIndex);
        RealmList<TaskModel> tasksList = object.realmGet$tasks();
        // When the new list has as many items as the stored one, each link is overwritten in place
        // with setRow; otherwise every link is removed and the items appended. For example 3
        // stored and 3 new means three setRow calls, 3 stored and 2 new means removeAll then two
        // addRow calls, and a null list leaves the stored list empty.
        if (tasksList != null && tasksList.size() == tasksOsList.size()) {
            int objects = tasksList.size();
            for (int i = 0; i < objects; i++) {
                TaskModel tasksItem = tasksList.get(i);
                Long cachetasks = cache.get(tasksItem);
                if (cachetasks == null) {
                    cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                }
                tasksOsList.setRow(i, cachetasks);
            }
        } else {
            tasksOsList.removeAll();
            if (tasksList != null) {
                for (TaskModel tasksItem : tasksList) {
                    Long cachetasks = cache.get(tasksItem);
                    if (cachetasks == null) {
                        cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                    }
                    tasksOsList.addRow(cachetasks);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and Realm version; objects of any other class,
     * including unmanaged ProductOpportunity instances, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy aProductOpportunity = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProductOpportunity.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes two frozen snapshots of the same row taken at different
        // versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductOpportunity.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after table names match, since keys identify rows within
        // one table.
        if (proxyState.getRow$realm().getObjectKey() != aProductOpportunity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual multiply-by-31 scheme. Frozen state
     * and version are left out, so proxies that are equal under equals always hash alike. The
     * 64-bit key is folded to an int by XORing its halves: key 5 gives 5, and key 2^32 gives 1.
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
     * Fills columnInfo and proxyState from the thread-local object context staged by callers such
     * as createFromRow and copyOrUpdate; the early return makes repeated calls no-ops once
     * proxyState exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ProductOpportunity>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // The accept-default flag and exclude list decide how the setters behave until
        // construction is finished.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Each scalar getter runs checkIfValid on the owning Realm and then reads the column from the
     * current row, so the value returned is the stored one at the time of the call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$additionalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionalInfoIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isProcessing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProcessingIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.opportunityIndex);
    }

    /**
     * A null link maps to null; otherwise Realm.get materialises the CPGPlace at the linked object
     * key, with default values not accepted and no excluded fields.
     */
    @Override
    public CPGPlace realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.placeIndex)) {
            return null;
        }
        return (CPGPlace) proxyState.getRealm$realm().get(CPGPlace.class, proxyState.getRow$realm().getLink(columnInfo.placeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public CPGProduct realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productIndex)) {
            return null;
        }
        return (CPGProduct) proxyState.getRealm$realm().get(CPGProduct.class, proxyState.getRow$realm().getLink(columnInfo.productIndex), false, Collections.<String>emptyList());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The first call wraps the row's OsList for the tasks column in a RealmList and stores it;
     * later calls return that same instance, which stays backed by the row.
     */
    @Override
    public RealmList<TaskModel> realmGet$tasks() {
        proxyState.getRealm$realm().checkIfValid();
        if (tasksRealmList != null) {
            return tasksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tasksIndex);
            tasksRealmList = new RealmList<TaskModel>(TaskModel.class, osList, proxyState.getRealm$realm());
            return tasksRealmList;
        }
    }

    /**
     * During construction the write happens only when default values are accepted, and it is
     * marked as a default through the final true argument; afterwards it is a normal write after
     * checkIfValid. Null is rejected in both branches with IllegalArgumentException.
     */
    @Override
    public void realmSet$additionalInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
            }
            row.getTable().setString(columnInfo.additionalInfoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.additionalInfoIndex, value);
    }

    /**
     * Calls during construction are ignored because the key was fixed when the row was created;
     * any later call throws, so a stored row's id can never be changed through this proxy.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Same pattern as the other scalar setters: ignored during construction unless defaults are
     * accepted, then written with the default flag, and after construction written directly once
     * the Realm is checked.
     */
    @Override
    public void realmSet$isProcessing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProcessingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProcessingIndex, value);
    }

    @Override
    public void realmSet$opportunity(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.opportunityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.opportunityIndex, value);
    }

    /**
     * During construction the call is ignored when defaults are off or place is excluded, and an
     * unmanaged value is first stored with copyToRealmOrUpdate so that only a row key is linked.
     * After construction the value must pass checkValidObject before its key is linked, and null
     * clears the link.
     */
    @Override
    public void realmSet$place(CPGPlace value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("place")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm)realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.placeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.placeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.placeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.placeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same flow as realmSet$place, applied to the product column, with the exclude check on the
     * name product.
     */
    @Override
    public void realmSet$product(CPGProduct value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("product")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm)realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.productIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * During construction an unmanaged list is rebuilt with each unmanaged item stored through
     * copyToRealmOrUpdate, and then, unlike the other setters, execution falls through to the
     * normal write below. That write overwrites links by index when sizes are equal, otherwise
     * clears and appends, and null leaves the list empty.
     */
    @Override
    public void realmSet$tasks(RealmList<TaskModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tasks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TaskModel> original = value;
                value = new RealmList<TaskModel>();
                for (TaskModel item : original) {
                    // Null entries and already managed items are kept as they are; only unmanaged
                    // items are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.tasksIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && value.size() == links.size()) {
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                TaskModel linkedObject = value.get(i);
                // Each item passes checkValidObject before its object key is read and linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Removing first means a shorter, longer or null list ends up with exactly the new
            // items, or none.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                TaskModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * An invalid object prints a fixed marker without touching the row; otherwise links print only
     * their type name or null and tasks only its size, so the output never walks into linked
     * objects.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "ProductOpportunity = proxy[" +
                "{id:" +
                realmGet$id() +
                "}" +
                "," +
                "{additionalInfo:" +
                realmGet$additionalInfo() +
                "}" +
                "," +
                "{opportunity:" +
                realmGet$opportunity() +
                "}" +
                "," +
                "{product:" +
                (realmGet$product() != null ? "CPGProduct" : "null") +
                "}" +
                "," +
                "{place:" +
                (realmGet$place() != null ? "CPGPlace" : "null") +
                "}" +
                "," +
                "{isProcessing:" +
                realmGet$isProcessing() +
                "}" +
                "," +
                "{tasks:" +
                "RealmList<TaskModel>[" +
                realmGet$tasks().size() +
                "]" +
                "}" +
                "]";
    }


    /**
     * Batch form of insert: table, native pointer and column keys are fetched once for all
     * objects. Objects already in the cache are skipped, so one reached earlier through a link or
     * earlier in the iterator is not inserted twice, and live proxies of the same Realm only have
     * their key recorded. Every other object goes through the same steps as the single insert,
     * duplicate-id exception included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ProductOpportunity object = null;
        while (objects.hasNext()) {
            object = (ProductOpportunity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                  RealmObjectProxy proxy = (RealmObjectProxy) object;
                  if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                      cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                    // The exception is raised through this helper, which ends the whole batch at
                    // the first duplicate id.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$additionalInfo = object.realmGet$additionalInfo();
                if (realmGet$additionalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, realmGet$additionalInfo, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityIndex, rowIndex, object.realmGet$opportunity(), false);
                CPGProduct productObj = object.realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insert(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
                }
                CPGPlace placeObj = object.realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, placeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.placeIndex, rowIndex, cacheplace, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProcessingIndex, rowIndex, object.realmGet$isProcessing(), false);
                RealmList<TaskModel> tasksList = object.realmGet$tasks();
                if (tasksList != null) {
                    OsList tasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tasksIndex);
                    for (TaskModel tasksItem : tasksList) {
                        Long cachetasks = cache.get(tasksItem);
                        if (cachetasks == null) {
                            cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insert(realm, tasksItem, cache);
                        }
                        tasksOsList.addRow(cachetasks);
                    }
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and key recording as the batch
     * insert; an id that matches an existing row, including one created earlier in this batch by a
     * different object with that id, updates that row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo columnInfo = (com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(ProductOpportunity.class);
        long pkColumnIndex = columnInfo.idIndex;
        ProductOpportunity object = null;
        while (objects.hasNext()) {
            object = (ProductOpportunity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                  RealmObjectProxy proxy = (RealmObjectProxy) object;
                  if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                      cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                      continue;
                  }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id skips the lookup, so creation of a null-keyed row is attempted
                // directly.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$additionalInfo = object.realmGet$additionalInfo();
                if (realmGet$additionalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, realmGet$additionalInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityIndex, rowIndex, object.realmGet$opportunity(), false);
                CPGProduct productObj = object.realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = com_evnetra_neofrogmi_models_others_cpg_CPGProductRealmProxy.insertOrUpdate(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productIndex, rowIndex, cacheproduct, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productIndex, rowIndex);
                }
                CPGPlace placeObj = object.realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.placeIndex, rowIndex, cacheplace, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.placeIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProcessingIndex, rowIndex, object.realmGet$isProcessing(), false);
                OsList tasksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tasksIndex);
                RealmList<TaskModel> tasksList = object.realmGet$tasks();
                // Same in-place or rebuild choice as the single insertOrUpdate: equal sizes
                // overwrite links by index, any other size clears and appends.
                if (tasksList != null && tasksList.size() == tasksOsList.size()) {
                    int objectCount = tasksList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TaskModel tasksItem = tasksList.get(i);
                        Long cachetasks = cache.get(tasksItem);
                        if (cachetasks == null) {
                            cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                        }
                        tasksOsList.setRow(i, cachetasks);
                    }
                } else {
                    tasksOsList.removeAll();
                    if (tasksList != null) {
                        for (TaskModel tasksItem : tasksList) {
                            Long cachetasks = cache.get(tasksItem);
                            if (cachetasks == null) {
                                cachetasks = com_evnetra_neofrogmi_models_taskmanagement_TaskModelRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                            }
                            tasksOsList.addRow(cachetasks);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same name used for the schema info and column lookups above.
     */
    public static String getSimpleClassName() {
        return "ProductOpportunity";
    }

    /**
     * Exposes that internal class name as a compile-time constant, equal to the simple name
     * returned above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductOpportunity";
    }
}
