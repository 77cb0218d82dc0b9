/*
 * Maps TicketSyncModel objects onto rows of a database table: this subclass's accessors read and
 * write the backing row instead of Java fields, and its static methods move data into that table.
 * Objects enter the table in four ways: through copyOrUpdate, which hands off to copy or
 * updateExistingObject; from JSON through createOrUpdateUsingJsonObject or createUsingJsonStream;
 * or through insert and insertOrUpdate, which write columns with native setters and return object
 * keys. createDetachedCopy goes the other way, building unmanaged TicketSyncModel objects up to a
 * depth limit. The copy, detach and insert paths share a caller-supplied identity cache keyed by
 * source object, so a shared question is handled once, and they recurse into the QuestionModel
 * proxy for that link. Column keys come from TicketSyncModelColumnInfo, resolved by name against
 * the schema that createExpectedObjectSchemaInfo describes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketSyncModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * A proxy is usable only after proxyState and columnInfo have been filled from the thread's object
 * context. From then on, each field getter first asks the owning realm to check that it is still
 * valid, then reads the column whose key columnInfo holds, so a proxy whose realm is closed fails
 * on its first read.
 */
public class com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy extends TicketSyncModel
    implements RealmObjectProxy {

    /**
     * Holds the table name used when the expected schema is built. It matches the name that
     * TicketSyncModelColumnInfo looks up and the string returned by getSimpleClassName, so these
     * three must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TicketSyncModel";
    }

    /**
     * Passed as the alias argument for the class and for each property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands out this same
     * instance, so the schema description is built only once per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     * Every accessor indexes the row with these keys, so a proxy with a null columnInfo cannot
     * read or write any field.
     */
    private TicketSyncModelColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm and row and tracks whether construction has finished. It is
     * null until realm$injectObjectContext runs, and that method leaves it unchanged once it is
     * set.
     */
    private ProxyState<TicketSyncModel> proxyState;

    /**
     * Relies on proxyState already being set when this body runs. Each construction site in this
     * class first loads the thread's object context with a realm, a row and column info, and
     * realm$injectObjectContext builds proxyState from that context. Marking construction as
     * finished moves the setters out of their default-value branch and into normal checked writes.
     */
    com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy in three steps: load the thread-local object context,
     * construct, then clear. Default values are refused through the false argument, so setter
     * calls made while the proxy is under construction return without writing to the row.
     */
    static com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy fromRow(BaseRealm realm, Row row) {
        // The constructor takes no arguments, so the thread-local context is the only way the
        // realm, row and column info reach the new proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info is taken from the schema for TicketSyncModel. The excluded-field list is
        // empty because no default values are written to an existing row.
        context.set(realm, row, realm.getSchema().getColumnInfo(TicketSyncModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy obj = new com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row by mistake.
        context.clear();
        return obj;
    }

    /**
     * Overwrites each persisted column of an existing row with the values of newObject, then
     * returns realmObject, the proxy that copyOrUpdate has already bound to that row. All columns,
     * the primary key included, are staged in one OsObjectBuilder and applied together by
     * updateExistingTopLevelObject. The linked question is resolved through the cache first;
     * otherwise it is copied or updated with update forced to true, so the nested call also takes
     * the update path.
     */
    @SuppressWarnings("cast")
    static TicketSyncModel updateExistingObject(Realm realm, TicketSyncModelColumnInfo columnInfo, TicketSyncModel realmObject, TicketSyncModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TicketSyncModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is staged with the same value that copyOrUpdate used to find this row,
        // so the key stays unchanged.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.activityUuidColKey, newObject.realmGet$activityUuid());
        builder.addString(columnInfo.executionUuidColKey, newObject.realmGet$executionUuid());
        builder.addString(columnInfo.answerUuidColKey, newObject.realmGet$answerUuid());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        // Primitive columns are staged from their getters without null checks, because a boolean
        // or an int cannot be null.
        builder.addBoolean(columnInfo.requiresPictureEvicenceColKey, newObject.realmGet$requiresPictureEvicence());
        builder.addString(columnInfo.storesBulkUuidColKey, newObject.realmGet$storesBulkUuid());
        builder.addInteger(columnInfo.storeCountColKey, newObject.realmGet$storeCount());
        builder.addString(columnInfo.accountableAreaUuidColKey, newObject.realmGet$accountableAreaUuid());
        builder.addString(columnInfo.accountableAreaNameColKey, newObject.realmGet$accountableAreaName());
        builder.addString(columnInfo.linksColKey, newObject.realmGet$links());
        builder.addDate(columnInfo.deadlineToSolveColKey, newObject.realmGet$deadlineToSolve());
        builder.addString(columnInfo.notificationBeforeDeadlineColKey, newObject.realmGet$notificationBeforeDeadline());
        builder.addString(columnInfo.approvalAreaColKey, newObject.realmGet$approvalArea());
        builder.addString(columnInfo.approvalAreaNameColKey, newObject.realmGet$approvalAreaName());
        builder.addBoolean(columnInfo.requiresApprovalColKey, newObject.realmGet$requiresApproval());
        builder.addString(columnInfo.deadlineToApproveColKey, newObject.realmGet$deadlineToApprove());
        builder.addString(columnInfo.approveNotificationsOnceExecutedColKey, newObject.realmGet$approveNotificationsOnceExecuted());
        builder.addString(columnInfo.approveNotificationBeforeDeadlineColKey, newObject.realmGet$approveNotificationBeforeDeadline());

        // A null question is staged as a null link, so an update clears any link the stored row
        // had instead of keeping it.
        QuestionModel questionObj = newObject.realmGet$question();
        if (questionObj == null) {
            builder.addNull(columnInfo.questionColKey);
        } else {
            // If a question was already handled earlier in this call tree, the cache maps it to
            // its managed copy. Reusing that copy keeps a single row for a question that is
            // reached twice.
            QuestionModel cachequestion = (QuestionModel) cache.get(questionObj);
            if (cachequestion != null) {
                builder.addObject(columnInfo.questionColKey, cachequestion);
            } else {
                builder.addObject(columnInfo.questionColKey, com_evnetra_neofrogmi_models_QuestionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class), questionObj, true, cache, flags));
            }
        }

        // The staged values reach the stored row in this call. Before it, each add call only
        // records a value in the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from an object that is not yet in this realm and returns its proxy. The
     * scalar columns, primary key included, are staged and the row is created in one step. Only
     * after that is the question link set, through the proxy's setter. If newObject was already
     * copied in this call tree, the cached proxy is returned instead.
     */
    public static TicketSyncModel copy(Realm realm, TicketSyncModelColumnInfo columnInfo, TicketSyncModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means newObject was handled earlier in the same operation, for example when two
        // parent objects being copied hold the same ticket instance.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TicketSyncModel) cachedRealmObject;
        }

        Table table = realm.getTable(TicketSyncModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.activityUuidColKey, newObject.realmGet$activityUuid());
        builder.addString(columnInfo.executionUuidColKey, newObject.realmGet$executionUuid());
        builder.addString(columnInfo.answerUuidColKey, newObject.realmGet$answerUuid());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.picturesColKey, newObject.realmGet$pictures());
        builder.addBoolean(columnInfo.requiresPictureEvicenceColKey, newObject.realmGet$requiresPictureEvicence());
        builder.addString(columnInfo.storesBulkUuidColKey, newObject.realmGet$storesBulkUuid());
        builder.addInteger(columnInfo.storeCountColKey, newObject.realmGet$storeCount());
        builder.addString(columnInfo.accountableAreaUuidColKey, newObject.realmGet$accountableAreaUuid());
        builder.addString(columnInfo.accountableAreaNameColKey, newObject.realmGet$accountableAreaName());
        builder.addString(columnInfo.linksColKey, newObject.realmGet$links());
        builder.addDate(columnInfo.deadlineToSolveColKey, newObject.realmGet$deadlineToSolve());
        builder.addString(columnInfo.notificationBeforeDeadlineColKey, newObject.realmGet$notificationBeforeDeadline());
        builder.addString(columnInfo.approvalAreaColKey, newObject.realmGet$approvalArea());
        builder.addString(columnInfo.approvalAreaNameColKey, newObject.realmGet$approvalAreaName());
        builder.addBoolean(columnInfo.requiresApprovalColKey, newObject.realmGet$requiresApproval());
        builder.addString(columnInfo.deadlineToApproveColKey, newObject.realmGet$deadlineToApprove());
        builder.addString(columnInfo.approveNotificationsOnceExecutedColKey, newObject.realmGet$approveNotificationsOnceExecuted());
        builder.addString(columnInfo.approveNotificationBeforeDeadlineColKey, newObject.realmGet$approveNotificationBeforeDeadline());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy realmObjectCopy = fromRow(realm, builder.createNewObject());
        // The key is the caller's source object, which is the key that copy and copyOrUpdate both
        // look up when they start.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        QuestionModel questionObj = newObject.realmGet$question();
        if (questionObj == null) {
            realmObjectCopy.realmSet$question(null);
        } else {
            QuestionModel cachequestion = (QuestionModel) cache.get(questionObj);
            if (cachequestion != null) {
                realmObjectCopy.realmSet$question(cachequestion);
            } else {
                // The caller's update flag is passed on, so during a plain copy the nested
                // question is also copied, while the updateExistingObject path passes true.
                realmObjectCopy.realmSet$question(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class), questionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for putting one TicketSyncModel into realm. It returns the object itself when it
     * is a live proxy of this same file, a cached result when the same source was handled earlier
     * in this call, an updated existing row when update is true and a row with the same id exists,
     * and a fresh copy otherwise. A live proxy owned by a realm on another thread causes an
     * IllegalArgumentException.
     */
    public static TicketSyncModel copyOrUpdate(Realm realm, TicketSyncModelColumnInfo columnInfo, TicketSyncModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Frozen objects skip these ownership checks and fall through to the copy or update
            // logic below, even when they come from this same file.
            if (!RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    // Thread ids are compared before paths, so a proxy from another thread is
                    // rejected even when it refers to the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file means the object is already managed here, so
                    // nothing needs copying.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        // Fetched before the cache check so that the update branch can load the row it finds into
        // this context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reached for unmanaged objects, frozen ones, proxies without a realm, and proxies of
        // another file on this thread.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TicketSyncModel) cachedRealmObject;
        }

        TicketSyncModel realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has this id. The call
        // then becomes a plain copy that still passes the original update flag on to linked
        // objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TicketSyncModel.class);
            long pkColumnIndex = columnInfo.idColKey;
            String value = object.realmGet$id();
            // Example: with update true and id "t1" already stored, rowIndex is that row, the
            // proxy below wraps it, and updateExistingObject rewrites its columns. With no "t1"
            // row, canUpdate becomes false and copy creates the row.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row and the column info while the proxy is
                    // constructed. The finally block clears it even if construction throws, so no
                    // stale row is left for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy();
                    // Cached before updateExistingObject runs, so any further lookup of the same
                    // source object during this update returns this proxy instead of searching
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? updateExistingObject(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged TicketSyncModel that holds the values of a managed one, following the
     * question link no deeper than maxDepth. It returns null for a null object or when
     * currentDepth exceeds maxDepth. The cache maps each managed source to its unmanaged copy and
     * to the shallowest depth at which that copy was filled, so a shared object yields a single
     * copy.
     */
    public static TicketSyncModel createDetachedCopy(TicketSyncModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the ticket at depth 0 is copied, but its question is requested
        // at depth 1 and comes back null, so the copy has no question.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TicketSyncModel unmanagedObject;
        // On the first visit, the empty copy is cached before its fields are filled. If the same
        // ticket is reached again deeper in the graph, the cached instance is returned instead of
        // a new one.
        if (cachedObject == null) {
            unmanagedObject = new TicketSyncModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one holds at least as much of
                // the graph as a copy made now, so it is reused unchanged.
                return (TicketSyncModel) cachedObject.object;
            }
            // Seen before only at a greater depth, the copy was cut short earlier, so it is
            // refilled in place and existing references to it see the fuller data. Example: with
            // maxDepth 1, a ticket first reached at depth 1 has its question cut to null; reached
            // again at depth 0, minDepth becomes 0 and its question is copied at depth 1.
            unmanagedObject = (TicketSyncModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are read through the source proxy's getters, so each read checks that the
        // source realm is still valid.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$activityUuid(realmObject.realmGet$activityUuid());
        unmanagedObject.realmSet$executionUuid(realmObject.realmGet$executionUuid());
        unmanagedObject.realmSet$answerUuid(realmObject.realmGet$answerUuid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
        unmanagedObject.realmSet$requiresPictureEvicence(realmObject.realmGet$requiresPictureEvicence());
        unmanagedObject.realmSet$storesBulkUuid(realmObject.realmGet$storesBulkUuid());
        unmanagedObject.realmSet$storeCount(realmObject.realmGet$storeCount());
        unmanagedObject.realmSet$accountableAreaUuid(realmObject.realmGet$accountableAreaUuid());
        unmanagedObject.realmSet$accountableAreaName(realmObject.realmGet$accountableAreaName());
        unmanagedObject.realmSet$links(realmObject.realmGet$links());
        unmanagedObject.realmSet$deadlineToSolve(realmObject.realmGet$deadlineToSolve());
        unmanagedObject.realmSet$notificationBeforeDeadline(realmObject.realmGet$notificationBeforeDeadline());
        unmanagedObject.realmSet$approvalArea(realmObject.realmGet$approvalArea());
        unmanagedObject.realmSet$approvalAreaName(realmObject.realmGet$approvalAreaName());
        unmanagedObject.realmSet$requiresApproval(realmObject.realmGet$requiresApproval());
        unmanagedObject.realmSet$deadlineToApprove(realmObject.realmGet$deadlineToApprove());
        unmanagedObject.realmSet$approveNotificationsOnceExecuted(realmObject.realmGet$approveNotificationsOnceExecuted());
        unmanagedObject.realmSet$approveNotificationBeforeDeadline(realmObject.realmGet$approveNotificationBeforeDeadline());

        // Deep copy of question
        unmanagedObject.realmSet$question(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createDetachedCopy(realmObject.realmGet$question(), currentDepth + 1, maxDepth, cache));

        // The question was copied one level deeper through the QuestionModel proxy with the same
        // cache, so it is null whenever currentDepth + 1 exceeds maxDepth.
        return unmanagedObject;
    }

    /**
     * Resolves this table's column keys against the given schema. The insert methods later fetch
     * this object back from the schema and cast it to TicketSyncModelColumnInfo.
     */
    public static TicketSyncModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketSyncModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TicketSyncModel";
    }

    /**
     * Creates a managed TicketSyncModel from a JSONObject, or, when update is true and a row has
     * the JSON's id, reuses that row; it then sets only the fields whose keys are present. A
     * present key with a JSON null clears a nullable string. For any other non-nullable column, a
     * JSON null ends in IllegalArgumentException, either here or in the setter. When a new object
     * is needed and the id key is absent, it throws IllegalArgumentException. The id is not set
     * after creation, because the primary key cannot change.
     */
    public static TicketSyncModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields listed here are skipped while createObjectInternal applies default values. The
        // question is listed when the JSON supplies one, so the default-value pass does not first
        // copy a default question into the realm that the JSON then replaces.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("question")) {
            excludeFields.add("question");
        }
        TicketSyncModel obj = null;
        // Only the update path searches for an existing row. With update false, a new object is
        // created, and any clash with an existing id is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(TicketSyncModel.class);
            TicketSyncModelColumnInfo columnInfo = (TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing. Both cases skip the lookup and fall
            // through to creation, where a missing key throws and a JSON null id creates an object
            // with a null primary key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with default values refused, so construction leaves
                    // its stored columns alone. Only keys present in the JSON change them below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TicketSyncModel.class), false, Collections.<String> emptyList());
                    obj = new com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null here when update is false, or when no stored row matched the id.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // createObjectInternal receives the primary key value and the excluded field list.
                // The true argument lets default values be applied to every field except the
                // excluded ones.
                obj = (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy) realm.createObjectInternal(TicketSyncModel.class, null, true, excludeFields);
            } else {
                obj = (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy) realm.createObjectInternal(TicketSyncModel.class, json.getString("id"), true, excludeFields);
            }
        }
        // The blocks below share one rule: an absent key leaves the column as created or as
        // stored, a JSON null is passed to the setter as null, and any other value is read with
        // the matching org.json getter.
        if (json.has("activityUuid")) {
            if (json.isNull("activityUuid")) {
                obj.realmSet$activityUuid(null);
            } else {
                obj.realmSet$activityUuid((String) json.getString("activityUuid"));
            }
        }
        if (json.has("executionUuid")) {
            if (json.isNull("executionUuid")) {
                obj.realmSet$executionUuid(null);
            } else {
                obj.realmSet$executionUuid((String) json.getString("executionUuid"));
            }
        }
        if (json.has("answerUuid")) {
            if (json.isNull("answerUuid")) {
                obj.realmSet$answerUuid(null);
            } else {
                obj.realmSet$answerUuid((String) json.getString("answerUuid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                obj.realmSet$pictures(null);
            } else {
                obj.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        // A boolean column cannot hold null, so a JSON null is rejected here rather than being
        // turned into false.
        if (json.has("requiresPictureEvicence")) {
            if (json.isNull("requiresPictureEvicence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPictureEvicence' to null.");
            } else {
                obj.realmSet$requiresPictureEvicence((boolean) json.getBoolean("requiresPictureEvicence"));
            }
        }
        if (json.has("storesBulkUuid")) {
            if (json.isNull("storesBulkUuid")) {
                obj.realmSet$storesBulkUuid(null);
            } else {
                obj.realmSet$storesBulkUuid((String) json.getString("storesBulkUuid"));
            }
        }
        if (json.has("storeCount")) {
            if (json.isNull("storeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeCount' to null.");
            } else {
                // getInt accepts either a JSON number or a numeric string and throws JSONException
                // for anything else.
                obj.realmSet$storeCount((int) json.getInt("storeCount"));
            }
        }
        if (json.has("accountableAreaUuid")) {
            if (json.isNull("accountableAreaUuid")) {
                obj.realmSet$accountableAreaUuid(null);
            } else {
                obj.realmSet$accountableAreaUuid((String) json.getString("accountableAreaUuid"));
            }
        }
        if (json.has("accountableAreaName")) {
            if (json.isNull("accountableAreaName")) {
                obj.realmSet$accountableAreaName(null);
            } else {
                obj.realmSet$accountableAreaName((String) json.getString("accountableAreaName"));
            }
        }
        if (json.has("links")) {
            if (json.isNull("links")) {
                obj.realmSet$links(null);
            } else {
                obj.realmSet$links((String) json.getString("links"));
            }
        }
        // A JSON null reaches realmSet$deadlineToSolve as null, and that setter rejects null
        // because the column is required.
        if (json.has("deadlineToSolve")) {
            if (json.isNull("deadlineToSolve")) {
                obj.realmSet$deadlineToSolve(null);
            } else {
                // The deadline accepts two encodings: a string, which JsonUtils.stringToDate
                // parses, or a number, which is taken as milliseconds since the epoch. Example:
                // the number 1500 becomes new Date(1500).
                Object timestamp = json.get("deadlineToSolve");
                if (timestamp instanceof String) {
                    obj.realmSet$deadlineToSolve(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$deadlineToSolve(new Date(json.getLong("deadlineToSolve")));
                }
            }
        }
        if (json.has("notificationBeforeDeadline")) {
            if (json.isNull("notificationBeforeDeadline")) {
                obj.realmSet$notificationBeforeDeadline(null);
            } else {
                obj.realmSet$notificationBeforeDeadline((String) json.getString("notificationBeforeDeadline"));
            }
        }
        if (json.has("approvalArea")) {
            if (json.isNull("approvalArea")) {
                obj.realmSet$approvalArea(null);
            } else {
                obj.realmSet$approvalArea((String) json.getString("approvalArea"));
            }
        }
        if (json.has("approvalAreaName")) {
            if (json.isNull("approvalAreaName")) {
                obj.realmSet$approvalAreaName(null);
            } else {
                obj.realmSet$approvalAreaName((String) json.getString("approvalAreaName"));
            }
        }
        if (json.has("requiresApproval")) {
            if (json.isNull("requiresApproval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresApproval' to null.");
            } else {
                obj.realmSet$requiresApproval((boolean) json.getBoolean("requiresApproval"));
            }
        }
        if (json.has("deadlineToApprove")) {
            if (json.isNull("deadlineToApprove")) {
                obj.realmSet$deadlineToApprove(null);
            } else {
                obj.realmSet$deadlineToApprove((String) json.getString("deadlineToApprove"));
            }
        }
        if (json.has("approveNotificationsOnceExecuted")) {
            if (json.isNull("approveNotificationsOnceExecuted")) {
                obj.realmSet$approveNotificationsOnceExecuted(null);
            } else {
                obj.realmSet$approveNotificationsOnceExecuted((String) json.getString("approveNotificationsOnceExecuted"));
            }
        }
        if (json.has("approveNotificationBeforeDeadline")) {
            if (json.isNull("approveNotificationBeforeDeadline")) {
                obj.realmSet$approveNotificationBeforeDeadline(null);
            } else {
                obj.realmSet$approveNotificationBeforeDeadline((String) json.getString("approveNotificationBeforeDeadline"));
            }
        }
        // The nested object is created or updated through the QuestionModel proxy with the same
        // update flag. Because it was excluded from the default-value pass above, this is the only
        // place the link is set.
        if (json.has("question")) {
            if (json.isNull("question")) {
                obj.realmSet$question(null);
            } else {
                QuestionModel questionObj = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("question"), update);
                obj.realmSet$question(questionObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TicketSyncModel, then stores it with
     * copyToRealmOrUpdate, so a stored row with the same id is updated rather than rejected.
     * Unknown names are skipped. A null for requiresPictureEvicence, storeCount or
     * requiresApproval throws IllegalArgumentException. The id key must appear, although its value
     * may be null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TicketSyncModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain object first because the id may arrive after other keys,
        // and a managed object can only be created once its primary key is known.
        TicketSyncModel obj = new TicketSyncModel();
        reader.beginObject();
        // Records that an id key was read, even when its value is null. A missing key can only be
        // detected after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each field peeks before reading, because a NULL token has to be consumed with
                // skipValue; nextString would throw on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // Skipping the null token keeps the reader at the next name, so the loop stays
                    // aligned with the stream.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("activityUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$activityUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$activityUuid(null);
                }
            } else if (name.equals("executionUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$executionUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$executionUuid(null);
                }
            } else if (name.equals("answerUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$answerUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$answerUuid(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pictures((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pictures(null);
                }
            } else if (name.equals("requiresPictureEvicence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requiresPictureEvicence((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception is thrown, which leaves the
                    // reader positioned after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPictureEvicence' to null.");
                }
            } else if (name.equals("storesBulkUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storesBulkUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storesBulkUuid(null);
                }
            } else if (name.equals("storeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a number or a numeric string that fits exactly in an int,
                    // and throws NumberFormatException otherwise.
                    obj.realmSet$storeCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storeCount' to null.");
                }
            } else if (name.equals("accountableAreaUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountableAreaUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountableAreaUuid(null);
                }
            } else if (name.equals("accountableAreaName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountableAreaName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountableAreaName(null);
                }
            } else if (name.equals("links")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$links((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$links(null);
                }
            } else if (name.equals("deadlineToSolve")) {
                // Three shapes are handled: null clears the field, a number is taken as epoch
                // milliseconds, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deadlineToSolve(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number is consumed but leaves the field unset, so the object
                    // keeps whatever value its construction gave it. Zero and above become new
                    // Date(timestamp). Example: -5 is skipped, while 1500 becomes new Date(1500).
                    if (timestamp > -1) {
                        obj.realmSet$deadlineToSolve(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$deadlineToSolve(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("notificationBeforeDeadline")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notificationBeforeDeadline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notificationBeforeDeadline(null);
                }
            } else if (name.equals("approvalArea")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$approvalArea((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$approvalArea(null);
                }
            } else if (name.equals("approvalAreaName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$approvalAreaName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$approvalAreaName(null);
                }
            } else if (name.equals("requiresApproval")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requiresApproval((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requiresApproval' to null.");
                }
            } else if (name.equals("deadlineToApprove")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deadlineToApprove((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deadlineToApprove(null);
                }
            } else if (name.equals("approveNotificationsOnceExecuted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$approveNotificationsOnceExecuted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$approveNotificationsOnceExecuted(null);
                }
            } else if (name.equals("approveNotificationBeforeDeadline")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$approveNotificationBeforeDeadline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$approveNotificationBeforeDeadline(null);
                }
            } else if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question(null);
                } else {
                    // A non-null question is parsed from the same reader by the QuestionModel
                    // proxy's createUsingJsonStream, and its result is set on the unmanaged
                    // ticket.
                    QuestionModel questionObj = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$question(questionObj);
                }
            } else {
                // An unrecognised name is skipped together with its whole value, including nested
                // objects or arrays, so extra fields do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, because the id key can appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns a managed object, and that object, not obj, is what the
        // caller receives.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight into the table with native setters, without building a proxy, and
     * returns the object key of its row. An object already managed by a live realm of this file is
     * not copied; its own key is returned. Otherwise a row is created for the id, and an id that
     * is already stored throws through throwDuplicatePrimaryKeyException. Null strings and a null
     * date are not written, and a null question leaves the link unset.
     */
    public static long insert(Realm realm, TicketSyncModel object, Map<RealmModel,Long> cache) {
        // Frozen objects skip this shortcut and go through the primary-key lookup below, the same
        // as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TicketSyncModel.class);
        // The native table pointer is read once and reused by each native setter call below.
        long tableNativePtr = table.getNativePtr();
        TicketSyncModelColumnInfo columnInfo = (TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and leaves rowIndex as NO_MATCH, so createRowWithPrimaryKey
        // is asked for a row whose key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Plain insert does not merge: a stored row with the same id is reported as a
            // duplicate before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made as soon as the row exists, before the question is inserted, so
        // any lookup of this object through the shared cache during that nested insert gets this
        // row.
        cache.put(object, rowIndex);
        // A string column is written only when its value is non-null. The last argument, false,
        // marks these as ordinary writes rather than default values.
        String realmGet$activityUuid = object.realmGet$activityUuid();
        if (realmGet$activityUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, realmGet$activityUuid, false);
        }
        String realmGet$executionUuid = object.realmGet$executionUuid();
        if (realmGet$executionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, realmGet$executionUuid, false);
        }
        String realmGet$answerUuid = object.realmGet$answerUuid();
        if (realmGet$answerUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, realmGet$answerUuid, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        }
        // Primitive columns are written unconditionally, because they have no null state to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPictureEvicenceColKey, rowIndex, object.realmGet$requiresPictureEvicence(), false);
        String realmGet$storesBulkUuid = object.realmGet$storesBulkUuid();
        if (realmGet$storesBulkUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, realmGet$storesBulkUuid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storeCountColKey, rowIndex, object.realmGet$storeCount(), false);
        String realmGet$accountableAreaUuid = object.realmGet$accountableAreaUuid();
        if (realmGet$accountableAreaUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, realmGet$accountableAreaUuid, false);
        }
        String realmGet$accountableAreaName = object.realmGet$accountableAreaName();
        if (realmGet$accountableAreaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, realmGet$accountableAreaName, false);
        }
        String realmGet$links = object.realmGet$links();
        if (realmGet$links != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linksColKey, rowIndex, realmGet$links, false);
        }
        // A date is stored as its getTime() millisecond value through nativeSetTimestamp.
        java.util.Date realmGet$deadlineToSolve = object.realmGet$deadlineToSolve();
        if (realmGet$deadlineToSolve != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, realmGet$deadlineToSolve.getTime(), false);
        }
        String realmGet$notificationBeforeDeadline = object.realmGet$notificationBeforeDeadline();
        if (realmGet$notificationBeforeDeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, realmGet$notificationBeforeDeadline, false);
        }
        String realmGet$approvalArea = object.realmGet$approvalArea();
        if (realmGet$approvalArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, realmGet$approvalArea, false);
        }
        String realmGet$approvalAreaName = object.realmGet$approvalAreaName();
        if (realmGet$approvalAreaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, realmGet$approvalAreaName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresApprovalColKey, rowIndex, object.realmGet$requiresApproval(), false);
        String realmGet$deadlineToApprove = object.realmGet$deadlineToApprove();
        if (realmGet$deadlineToApprove != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, realmGet$deadlineToApprove, false);
        }
        String realmGet$approveNotificationsOnceExecuted = object.realmGet$approveNotificationsOnceExecuted();
        if (realmGet$approveNotificationsOnceExecuted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, realmGet$approveNotificationsOnceExecuted, false);
        }
        String realmGet$approveNotificationBeforeDeadline = object.realmGet$approveNotificationBeforeDeadline();
        if (realmGet$approveNotificationBeforeDeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, realmGet$approveNotificationBeforeDeadline, false);
        }

        QuestionModel questionObj = object.realmGet$question();
        if (questionObj != null) {
            // The question's row key comes from the cache when the question was already inserted
            // in this call; otherwise it comes from a nested insert that shares the same cache.
            Long cachequestion = cache.get(questionObj);
            if (cachequestion == null) {
                cachequestion = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, questionObj, cache);
            }
            // The link is set by row key, and both sources above yield the key of a QuestionModel
            // row in this realm.
            Table.nativeSetLink(tableNativePtr, columnInfo.questionColKey, rowIndex, cachequestion, false);
        }
        // Returns the same key that was stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator the way the single-object insert does, but looks up the
     * table, the native pointer and the column info only once for the whole batch. Objects already
     * present in the cache are skipped, so repeats within the iterator, or objects cached by
     * earlier calls sharing this map, are written only once. Nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TicketSyncModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketSyncModelColumnInfo columnInfo = (TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class);
        long pkColumnIndex = columnInfo.idColKey;
        TicketSyncModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to TicketSyncModel, so any other model type in the iterator
            // throws ClassCastException.
            object = (TicketSyncModel) objects.next();
            // containsKey is used instead of a null check on get, so any cached entry causes the
            // object to be skipped, whatever key it holds.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // A live proxy of this file needs no write; only its key is cached, so later
                    // links from other objects can resolve to it.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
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
                    // As in the single-object insert, a duplicate id throws and stops the batch;
                    // rows already written for earlier objects are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$activityUuid = object.realmGet$activityUuid();
                if (realmGet$activityUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, realmGet$activityUuid, false);
                }
                String realmGet$executionUuid = object.realmGet$executionUuid();
                if (realmGet$executionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, realmGet$executionUuid, false);
                }
                String realmGet$answerUuid = object.realmGet$answerUuid();
                if (realmGet$answerUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, realmGet$answerUuid, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPictureEvicenceColKey, rowIndex, object.realmGet$requiresPictureEvicence(), false);
                String realmGet$storesBulkUuid = object.realmGet$storesBulkUuid();
                if (realmGet$storesBulkUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, realmGet$storesBulkUuid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeCountColKey, rowIndex, object.realmGet$storeCount(), false);
                String realmGet$accountableAreaUuid = object.realmGet$accountableAreaUuid();
                if (realmGet$accountableAreaUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, realmGet$accountableAreaUuid, false);
                }
                String realmGet$accountableAreaName = object.realmGet$accountableAreaName();
                if (realmGet$accountableAreaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, realmGet$accountableAreaName, false);
                }
                String realmGet$links = object.realmGet$links();
                if (realmGet$links != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linksColKey, rowIndex, realmGet$links, false);
                }
                java.util.Date realmGet$deadlineToSolve = object.realmGet$deadlineToSolve();
                if (realmGet$deadlineToSolve != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, realmGet$deadlineToSolve.getTime(), false);
                }
                String realmGet$notificationBeforeDeadline = object.realmGet$notificationBeforeDeadline();
                if (realmGet$notificationBeforeDeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, realmGet$notificationBeforeDeadline, false);
                }
                String realmGet$approvalArea = object.realmGet$approvalArea();
                if (realmGet$approvalArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, realmGet$approvalArea, false);
                }
                String realmGet$approvalAreaName = object.realmGet$approvalAreaName();
                if (realmGet$approvalAreaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, realmGet$approvalAreaName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresApprovalColKey, rowIndex, object.realmGet$requiresApproval(), false);
                String realmGet$deadlineToApprove = object.realmGet$deadlineToApprove();
                if (realmGet$deadlineToApprove != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, realmGet$deadlineToApprove, false);
                }
                String realmGet$approveNotificationsOnceExecuted = object.realmGet$approveNotificationsOnceExecuted();
                if (realmGet$approveNotificationsOnceExecuted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, realmGet$approveNotificationsOnceExecuted, false);
                }
                String realmGet$approveNotificationBeforeDeadline = object.realmGet$approveNotificationBeforeDeadline();
                if (realmGet$approveNotificationBeforeDeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, realmGet$approveNotificationBeforeDeadline, false);
                }

                QuestionModel questionObj = object.realmGet$question();
                if (questionObj != null) {
                    Long cachequestion = cache.get(questionObj);
                    if (cachequestion == null) {
                        cachequestion = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, questionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.questionColKey, rowIndex, cachequestion, false);
                }
            }
        }
    }

    /**
     * Writes one object with native setters like insert, and returns its row key, but reuses the
     * row when the id already exists instead of throwing. Because a reused row may hold old data,
     * every column except the primary key is overwritten: null strings and a null date are written
     * as null, and a null question clears the link.
     */
    public static long insertOrUpdate(Realm realm, TicketSyncModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TicketSyncModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketSyncModelColumnInfo columnInfo = (TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: with id "t1" stored and a null name on the object, the row is reused and its
        // name column is set to null. With no "t1" row, a new row is created and filled the same
        // way.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the question is written, for the same reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$activityUuid = object.realmGet$activityUuid();
        if (realmGet$activityUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, realmGet$activityUuid, false);
        } else {
            // Writing null explicitly is what makes an update clear a value the object no longer
            // has; skipping the write would keep the old string.
            Table.nativeSetNull(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, false);
        }
        String realmGet$executionUuid = object.realmGet$executionUuid();
        if (realmGet$executionUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, realmGet$executionUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, false);
        }
        String realmGet$answerUuid = object.realmGet$answerUuid();
        if (realmGet$answerUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, realmGet$answerUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
        }
        // Primitive columns are overwritten on every call, including on a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPictureEvicenceColKey, rowIndex, object.realmGet$requiresPictureEvicence(), false);
        String realmGet$storesBulkUuid = object.realmGet$storesBulkUuid();
        if (realmGet$storesBulkUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, realmGet$storesBulkUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storeCountColKey, rowIndex, object.realmGet$storeCount(), false);
        String realmGet$accountableAreaUuid = object.realmGet$accountableAreaUuid();
        if (realmGet$accountableAreaUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, realmGet$accountableAreaUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, false);
        }
        String realmGet$accountableAreaName = object.realmGet$accountableAreaName();
        if (realmGet$accountableAreaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, realmGet$accountableAreaName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, false);
        }
        String realmGet$links = object.realmGet$links();
        if (realmGet$links != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linksColKey, rowIndex, realmGet$links, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linksColKey, rowIndex, false);
        }
        java.util.Date realmGet$deadlineToSolve = object.realmGet$deadlineToSolve();
        if (realmGet$deadlineToSolve != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, realmGet$deadlineToSolve.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, false);
        }
        String realmGet$notificationBeforeDeadline = object.realmGet$notificationBeforeDeadline();
        if (realmGet$notificationBeforeDeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, realmGet$notificationBeforeDeadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, false);
        }
        String realmGet$approvalArea = object.realmGet$approvalArea();
        if (realmGet$approvalArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, realmGet$approvalArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, false);
        }
        String realmGet$approvalAreaName = object.realmGet$approvalAreaName();
        if (realmGet$approvalAreaName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, realmGet$approvalAreaName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresApprovalColKey, rowIndex, object.realmGet$requiresApproval(), false);
        String realmGet$deadlineToApprove = object.realmGet$deadlineToApprove();
        if (realmGet$deadlineToApprove != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, realmGet$deadlineToApprove, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, false);
        }
        String realmGet$approveNotificationsOnceExecuted = object.realmGet$approveNotificationsOnceExecuted();
        if (realmGet$approveNotificationsOnceExecuted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, realmGet$approveNotificationsOnceExecuted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, false);
        }
        String realmGet$approveNotificationBeforeDeadline = object.realmGet$approveNotificationBeforeDeadline();
        if (realmGet$approveNotificationBeforeDeadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, realmGet$approveNotificationBeforeDeadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, false);
        }

        // The nested write goes through the QuestionModel proxy's insertOrUpdate, which matches
        // this method's merge behaviour, and it shares the same cache.
        QuestionModel questionObj = object.realmGet$question();
        if (questionObj != null) {
            Long cachequestion = cache.get(questionObj);
            if (cachequestion == null) {
                cachequestion = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, questionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.questionColKey, rowIndex, cachequestion, false);
        } else {
            // Clearing is needed because a reused row may still link to an earlier question.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.questionColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer and column info are looked up once,
     * cached objects are skipped, and each remaining object is merged into the row that has its
     * id, or into a new row, with every non-key column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TicketSyncModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketSyncModelColumnInfo columnInfo = (TicketSyncModelColumnInfo) realm.getSchema().getColumnInfo(TicketSyncModel.class);
        long pkColumnIndex = columnInfo.idColKey;
        TicketSyncModel object = null;
        while (objects.hasNext()) {
            object = (TicketSyncModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check here: an existing row with this id is reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$activityUuid = object.realmGet$activityUuid();
                if (realmGet$activityUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, realmGet$activityUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityUuidColKey, rowIndex, false);
                }
                String realmGet$executionUuid = object.realmGet$executionUuid();
                if (realmGet$executionUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, realmGet$executionUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.executionUuidColKey, rowIndex, false);
                }
                String realmGet$answerUuid = object.realmGet$answerUuid();
                if (realmGet$answerUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, realmGet$answerUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerUuidColKey, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$pictures = object.realmGet$pictures();
                if (realmGet$pictures != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picturesColKey, rowIndex, realmGet$pictures, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picturesColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPictureEvicenceColKey, rowIndex, object.realmGet$requiresPictureEvicence(), false);
                String realmGet$storesBulkUuid = object.realmGet$storesBulkUuid();
                if (realmGet$storesBulkUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, realmGet$storesBulkUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storesBulkUuidColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.storeCountColKey, rowIndex, object.realmGet$storeCount(), false);
                String realmGet$accountableAreaUuid = object.realmGet$accountableAreaUuid();
                if (realmGet$accountableAreaUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, realmGet$accountableAreaUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreaUuidColKey, rowIndex, false);
                }
                String realmGet$accountableAreaName = object.realmGet$accountableAreaName();
                if (realmGet$accountableAreaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, realmGet$accountableAreaName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountableAreaNameColKey, rowIndex, false);
                }
                String realmGet$links = object.realmGet$links();
                if (realmGet$links != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linksColKey, rowIndex, realmGet$links, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linksColKey, rowIndex, false);
                }
                java.util.Date realmGet$deadlineToSolve = object.realmGet$deadlineToSolve();
                if (realmGet$deadlineToSolve != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, realmGet$deadlineToSolve.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadlineToSolveColKey, rowIndex, false);
                }
                String realmGet$notificationBeforeDeadline = object.realmGet$notificationBeforeDeadline();
                if (realmGet$notificationBeforeDeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, realmGet$notificationBeforeDeadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationBeforeDeadlineColKey, rowIndex, false);
                }
                String realmGet$approvalArea = object.realmGet$approvalArea();
                if (realmGet$approvalArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, realmGet$approvalArea, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approvalAreaColKey, rowIndex, false);
                }
                String realmGet$approvalAreaName = object.realmGet$approvalAreaName();
                if (realmGet$approvalAreaName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, realmGet$approvalAreaName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approvalAreaNameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresApprovalColKey, rowIndex, object.realmGet$requiresApproval(), false);
                String realmGet$deadlineToApprove = object.realmGet$deadlineToApprove();
                if (realmGet$deadlineToApprove != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, realmGet$deadlineToApprove, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadlineToApproveColKey, rowIndex, false);
                }
                String realmGet$approveNotificationsOnceExecuted = object.realmGet$approveNotificationsOnceExecuted();
                if (realmGet$approveNotificationsOnceExecuted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, realmGet$approveNotificationsOnceExecuted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approveNotificationsOnceExecutedColKey, rowIndex, false);
                }
                String realmGet$approveNotificationBeforeDeadline = object.realmGet$approveNotificationBeforeDeadline();
                if (realmGet$approveNotificationBeforeDeadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, realmGet$approveNotificationBeforeDeadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approveNotificationBeforeDeadlineColKey, rowIndex, false);
                }

                QuestionModel questionObj = object.realmGet$question();
                if (questionObj != null) {
                    Long cachequestion = cache.get(questionObj);
                    if (cachequestion == null) {
                        cachequestion = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, questionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.questionColKey, rowIndex, cachequestion, false);
                } else {
                    // A reused row may link to an old question, so a null question clears the link
                    // instead of leaving it in place.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.questionColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Reads the primary key from the row once checkIfValid has confirmed that the realm can still
     * be used.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Setter for the primary key. During construction the call is ignored, because the key was
     * fixed when the row was created. After construction, any call throws RealmException, even one
     * with the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityUuidColKey);
    }

    /**
     * This column is required, so null throws IllegalArgumentException in both branches. During
     * construction, the write happens only if default values are accepted, and it goes through the
     * table with the default flag set. After construction, the realm is checked and the row is
     * written directly. The other required string setters below follow the same pattern.
     */
    @Override
    public void realmSet$activityUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, as in fromRow and copyOrUpdate, setter calls made
            // during construction return here and leave the row's data untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activityUuid' to null.");
            }
            // The final true marks this write as a default value rather than an explicit change.
            row.getTable().setString(columnInfo.activityUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'activityUuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.activityUuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$executionUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.executionUuidColKey);
    }

    @Override
    public void realmSet$executionUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'executionUuid' to null.");
            }
            row.getTable().setString(columnInfo.executionUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'executionUuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.executionUuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$answerUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.answerUuidColKey);
    }

    @Override
    public void realmSet$answerUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answerUuid' to null.");
            }
            row.getTable().setString(columnInfo.answerUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answerUuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerUuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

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
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColKey);
    }

    @Override
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pictures' to null.");
            }
            row.getTable().setString(columnInfo.picturesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pictures' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColKey, value);
    }

    @Override
    public boolean realmGet$requiresPictureEvicence() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresPictureEvicenceColKey);
    }

    /**
     * A boolean needs no null check; otherwise the same construction rules apply as for the string
     * setters.
     */
    @Override
    public void realmSet$requiresPictureEvicence(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresPictureEvicenceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresPictureEvicenceColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storesBulkUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storesBulkUuidColKey);
    }

    /**
     * Unlike the required strings, this column is nullable, so null clears it with setNull instead
     * of throwing, in line with its non-REQUIRED schema entry. accountableAreaUuid,
     * accountableAreaName, approvalArea and approvalAreaName follow the same pattern.
     */
    @Override
    public void realmSet$storesBulkUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storesBulkUuidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storesBulkUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storesBulkUuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storesBulkUuidColKey, value);
    }

    /**
     * The column is read as a long and narrowed to int. Each write in this class starts from an
     * int value, so stored values written here fit.
     */
    @Override
    public int realmGet$storeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.storeCountColKey);
    }

    @Override
    public void realmSet$storeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storeCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storeCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountableAreaUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountableAreaUuidColKey);
    }

    @Override
    public void realmSet$accountableAreaUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountableAreaUuidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountableAreaUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountableAreaUuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountableAreaUuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountableAreaName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountableAreaNameColKey);
    }

    @Override
    public void realmSet$accountableAreaName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountableAreaNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountableAreaNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountableAreaNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountableAreaNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linksColKey);
    }

    @Override
    public void realmSet$links(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'links' to null.");
            }
            row.getTable().setString(columnInfo.linksColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'links' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.linksColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$deadlineToSolve() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.deadlineToSolveColKey);
    }

    /**
     * deadlineToSolve is a required date column, so null throws in both branches. A JSON null for
     * this key in createOrUpdateUsingJsonObject therefore ends in IllegalArgumentException here.
     */
    @Override
    public void realmSet$deadlineToSolve(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deadlineToSolve' to null.");
            }
            row.getTable().setDate(columnInfo.deadlineToSolveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deadlineToSolve' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.deadlineToSolveColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$notificationBeforeDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationBeforeDeadlineColKey);
    }

    @Override
    public void realmSet$notificationBeforeDeadline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationBeforeDeadline' to null.");
            }
            row.getTable().setString(columnInfo.notificationBeforeDeadlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'notificationBeforeDeadline' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.notificationBeforeDeadlineColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$approvalArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.approvalAreaColKey);
    }

    @Override
    public void realmSet$approvalArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalAreaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.approvalAreaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.approvalAreaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.approvalAreaColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$approvalAreaName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.approvalAreaNameColKey);
    }

    @Override
    public void realmSet$approvalAreaName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalAreaNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.approvalAreaNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.approvalAreaNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.approvalAreaNameColKey, value);
    }

    @Override
    public boolean realmGet$requiresApproval() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresApprovalColKey);
    }

    @Override
    public void realmSet$requiresApproval(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresApprovalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresApprovalColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deadlineToApprove() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deadlineToApproveColKey);
    }

    @Override
    public void realmSet$deadlineToApprove(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deadlineToApprove' to null.");
            }
            row.getTable().setString(columnInfo.deadlineToApproveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'deadlineToApprove' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deadlineToApproveColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$approveNotificationsOnceExecuted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.approveNotificationsOnceExecutedColKey);
    }

    @Override
    public void realmSet$approveNotificationsOnceExecuted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approveNotificationsOnceExecuted' to null.");
            }
            row.getTable().setString(columnInfo.approveNotificationsOnceExecutedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'approveNotificationsOnceExecuted' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.approveNotificationsOnceExecutedColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$approveNotificationBeforeDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.approveNotificationBeforeDeadlineColKey);
    }

    @Override
    public void realmSet$approveNotificationBeforeDeadline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approveNotificationBeforeDeadline' to null.");
            }
            row.getTable().setString(columnInfo.approveNotificationBeforeDeadlineColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'approveNotificationBeforeDeadline' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.approveNotificationBeforeDeadlineColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it looks up the linked QuestionModel in the
     * same realm by the object key stored in the link column, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public QuestionModel realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.questionColKey)) {
            return null;
        }
        return (QuestionModel) proxyState.getRealm$realm().get(QuestionModel.class, proxyState.getRow$realm().getLink(columnInfo.questionColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the setter does nothing when default values are refused or when the
     * question field is excluded, as createOrUpdateUsingJsonObject does when the JSON has a
     * question. An unmanaged default value is copied into the realm first, so that the link can
     * point at a row. After construction, null clears the link, and a non-null value is checked by
     * checkValidObject and then linked by its row key without being copied.
     */
    @Override
    public void realmSet$question(QuestionModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("question")) {
                return;
            }
            // A managed value is linked as it is; an unmanaged one is first copied with
            // copyToRealm, because a link can only hold the key of an existing row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.questionColKey);
                return;
            }
            // checkValidObject runs before the value is cast to RealmObjectProxy and its object
            // key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.questionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.questionColKey);
            return;
        }
        // Outside construction, an unmanaged QuestionModel is not copied; checkValidObject decides
        // whether the value is accepted before its key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.questionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the shared instance built when the class was loaded.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this code expects: 22 persisted properties and no computed ones, with id
     * as a string primary key and question as a link to QuestionModel. Only storesBulkUuid,
     * accountableAreaUuid, accountableAreaName, approvalArea and approvalAreaName are nullable,
     * and these are exactly the string columns whose setters store null instead of throwing.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 22 must equal the number of properties added below, and the same number is
        // passed to TicketSyncModelColumnInfo's super constructor.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 22, 0);
        // The primary key is not marked as indexed. The id lookups in copyOrUpdate,
        // createOrUpdateUsingJsonObject and the insert methods search this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "activityUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "executionUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "answerUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pictures", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requiresPictureEvicence", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "storesBulkUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "storeCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "accountableAreaUuid", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "accountableAreaName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "links", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deadlineToSolve", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "notificationBeforeDeadline", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "approvalArea", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "approvalAreaName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "requiresApproval", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "deadlineToApprove", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "approveNotificationsOnceExecuted", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "approveNotificationBeforeDeadline", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link target is named by its table name, which has to match the name in the
        // QuestionModel schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "question", RealmFieldType.OBJECT, "QuestionModel");
        return builder.build();
    }

    @Override
    @SuppressWarnings("unused")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the object context set on this thread, and returns at
     * once if proxyState already exists, so a second call cannot rebind the proxy to another row.
     * The context also carries whether default values are accepted and which fields are excluded,
     * and the setters consult both during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (TicketSyncModelColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<TicketSyncModel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they come from the same realm file, are both frozen or both
     * live, see the same realm version, and point at the same table and object key. Field values
     * are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy aTicketSyncModel = (com_evnetra_neofrogmi_models_ticketmanager_TicketSyncModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTicketSyncModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, while a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version is compared so that frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicketSyncModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTicketSyncModel.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Mixes the path, the table name and the object key, all of which equals also compares, so
     * equal proxies hash alike. Version and frozen state are left out, which only lets some
     * unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are folded together with xor before the int cast.
        // Example: key 5 gives 5, so with path hash p and table hash t the result is
        // 31*(31*(527+p)+t)+5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists each field as {name:value} in schema order inside "TicketSyncModel = proxy[...]". An
     * invalid object yields "Invalid object" without reading any column. The question is shown
     * only as QuestionModel or null, so its fields are never read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TicketSyncModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("activityUuid:");
        stringBuilder.append(realmGet$activityUuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("executionUuid:");
        stringBuilder.append(realmGet$executionUuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("answerUuid:");
        stringBuilder.append(realmGet$answerUuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pictures:");
        stringBuilder.append(realmGet$pictures());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("requiresPictureEvicence:");
        stringBuilder.append(realmGet$requiresPictureEvicence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storesBulkUuid:");
        stringBuilder.append(realmGet$storesBulkUuid() != null ? realmGet$storesBulkUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storeCount:");
        stringBuilder.append(realmGet$storeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accountableAreaUuid:");
        stringBuilder.append(realmGet$accountableAreaUuid() != null ? realmGet$accountableAreaUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accountableAreaName:");
        stringBuilder.append(realmGet$accountableAreaName() != null ? realmGet$accountableAreaName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("links:");
        stringBuilder.append(realmGet$links());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deadlineToSolve:");
        stringBuilder.append(realmGet$deadlineToSolve());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("notificationBeforeDeadline:");
        stringBuilder.append(realmGet$notificationBeforeDeadline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("approvalArea:");
        stringBuilder.append(realmGet$approvalArea() != null ? realmGet$approvalArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("approvalAreaName:");
        stringBuilder.append(realmGet$approvalAreaName() != null ? realmGet$approvalAreaName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("requiresApproval:");
        stringBuilder.append(realmGet$requiresApproval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deadlineToApprove:");
        stringBuilder.append(realmGet$deadlineToApprove());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("approveNotificationsOnceExecuted:");
        stringBuilder.append(realmGet$approveNotificationsOnceExecuted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("approveNotificationBeforeDeadline:");
        stringBuilder.append(realmGet$approveNotificationBeforeDeadline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("question:");
        stringBuilder.append(realmGet$question() != null ? "QuestionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each of the 22 properties, resolved by name against the realm's
     * schema. Proxies and the static write methods index rows with these keys, not with positions.
     */
    static final class TicketSyncModelColumnInfo extends ColumnInfo {
        long idColKey;
        long activityUuidColKey;
        long executionUuidColKey;
        long answerUuidColKey;
        long nameColKey;
        long descriptionColKey;
        long picturesColKey;
        long requiresPictureEvicenceColKey;
        long storesBulkUuidColKey;
        long storeCountColKey;
        long accountableAreaUuidColKey;
        long accountableAreaNameColKey;
        long linksColKey;
        long deadlineToSolveColKey;
        long notificationBeforeDeadlineColKey;
        long approvalAreaColKey;
        long approvalAreaNameColKey;
        long requiresApprovalColKey;
        long deadlineToApproveColKey;
        long approveNotificationsOnceExecutedColKey;
        long approveNotificationBeforeDeadlineColKey;
        long questionColKey;

        TicketSyncModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 22 matches the property count given in createExpectedObjectSchemaInfo.
            super(22);
            // Looks the table up by its internal name. Each addColumnDetails call maps a Java
            // field name to the column of the same name and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketSyncModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.activityUuidColKey = addColumnDetails("activityUuid", "activityUuid", objectSchemaInfo);
            this.executionUuidColKey = addColumnDetails("executionUuid", "executionUuid", objectSchemaInfo);
            this.answerUuidColKey = addColumnDetails("answerUuid", "answerUuid", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.picturesColKey = addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.requiresPictureEvicenceColKey = addColumnDetails("requiresPictureEvicence", "requiresPictureEvicence", objectSchemaInfo);
            this.storesBulkUuidColKey = addColumnDetails("storesBulkUuid", "storesBulkUuid", objectSchemaInfo);
            this.storeCountColKey = addColumnDetails("storeCount", "storeCount", objectSchemaInfo);
            this.accountableAreaUuidColKey = addColumnDetails("accountableAreaUuid", "accountableAreaUuid", objectSchemaInfo);
            this.accountableAreaNameColKey = addColumnDetails("accountableAreaName", "accountableAreaName", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.deadlineToSolveColKey = addColumnDetails("deadlineToSolve", "deadlineToSolve", objectSchemaInfo);
            this.notificationBeforeDeadlineColKey = addColumnDetails("notificationBeforeDeadline", "notificationBeforeDeadline", objectSchemaInfo);
            this.approvalAreaColKey = addColumnDetails("approvalArea", "approvalArea", objectSchemaInfo);
            this.approvalAreaNameColKey = addColumnDetails("approvalAreaName", "approvalAreaName", objectSchemaInfo);
            this.requiresApprovalColKey = addColumnDetails("requiresApproval", "requiresApproval", objectSchemaInfo);
            this.deadlineToApproveColKey = addColumnDetails("deadlineToApprove", "deadlineToApprove", objectSchemaInfo);
            this.approveNotificationsOnceExecutedColKey = addColumnDetails("approveNotificationsOnceExecuted", "approveNotificationsOnceExecuted", objectSchemaInfo);
            this.approveNotificationBeforeDeadlineColKey = addColumnDetails("approveNotificationBeforeDeadline", "approveNotificationBeforeDeadline", objectSchemaInfo);
            this.questionColKey = addColumnDetails("question", "question", objectSchemaInfo);
        }

        /**
         * Copies all 22 keys field by field. Both arguments must be TicketSyncModelColumnInfo
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final TicketSyncModelColumnInfo srcInfo = (TicketSyncModelColumnInfo) src;
            final TicketSyncModelColumnInfo dstInfo = (TicketSyncModelColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.activityUuidColKey = srcInfo.activityUuidColKey;
            dstInfo.executionUuidColKey = srcInfo.executionUuidColKey;
            dstInfo.answerUuidColKey = srcInfo.answerUuidColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.descriptionColKey = srcInfo.descriptionColKey;
            dstInfo.picturesColKey = srcInfo.picturesColKey;
            dstInfo.requiresPictureEvicenceColKey = srcInfo.requiresPictureEvicenceColKey;
            dstInfo.storesBulkUuidColKey = srcInfo.storesBulkUuidColKey;
            dstInfo.storeCountColKey = srcInfo.storeCountColKey;
            dstInfo.accountableAreaUuidColKey = srcInfo.accountableAreaUuidColKey;
            dstInfo.accountableAreaNameColKey = srcInfo.accountableAreaNameColKey;
            dstInfo.linksColKey = srcInfo.linksColKey;
            dstInfo.deadlineToSolveColKey = srcInfo.deadlineToSolveColKey;
            dstInfo.notificationBeforeDeadlineColKey = srcInfo.notificationBeforeDeadlineColKey;
            dstInfo.approvalAreaColKey = srcInfo.approvalAreaColKey;
            dstInfo.approvalAreaNameColKey = srcInfo.approvalAreaNameColKey;
            dstInfo.requiresApprovalColKey = srcInfo.requiresApprovalColKey;
            dstInfo.deadlineToApproveColKey = srcInfo.deadlineToApproveColKey;
            dstInfo.approveNotificationsOnceExecutedColKey = srcInfo.approveNotificationsOnceExecutedColKey;
            dstInfo.approveNotificationBeforeDeadlineColKey = srcInfo.approveNotificationBeforeDeadlineColKey;
            dstInfo.questionColKey = srcInfo.questionColKey;
        }
    }
}
