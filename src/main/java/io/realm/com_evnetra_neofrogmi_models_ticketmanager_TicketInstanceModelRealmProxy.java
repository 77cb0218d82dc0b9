/*
 * Backs the ticket instance model with one row in a Realm table whose internal name is
 * "TicketInstanceModel", so that each property read or write on a managed instance goes straight
 * to a column of that row. A nested column-info type holds one column index per property (21 in
 * all). Every getter and setter reaches its column through the columnInfo field, which
 * realm$injectObjectContext fills from the thread-local object context before the constructor body
 * runs. Static helpers bring data in from JSON objects and streams, and copy whole object graphs
 * through copyOrUpdate, copy and update or through the insert and insertOrUpdate family that
 * writes straight to native tables; createDetachedCopy moves data back out into plain unmanaged
 * objects. Links to other models are handled by recursing into those models' proxies, and
 * identity-keyed caches make sure an object reached twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.CountableMetadataModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel;
import com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo;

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
 * Extends the model class so a proxy can be handed out wherever a TicketInstanceModel is expected,
 * and implements RealmObjectProxy so Realm code can reach its ProxyState. Each realmGet$ and
 * realmSet$ override replaces the model's plain field access with reads and writes on the bound
 * row.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy extends com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel
    implements RealmObjectProxy {

    /**
     * Holds one column index per persisted property of this model. The rest of the proxy finds
     * columns only through these fields and uses no fixed positions, so the indices have to come
     * from the schema of the Realm actually opened.
     */
    static final class TicketInstanceModelColumnInfo extends ColumnInfo {
        /**
         * Indices are longs because the row and table calls below take long column keys. An index
         * is only meaningful for the schema info it was built from.
         */
        long uuidColumnIndex;
        long ticket_uuidColumnIndex;
        long idColumnIndex;
        long definition_uuidColumnIndex;
        long ticketInstanceTypeColumnIndex;
        long ticketOriginTypeColumnIndex;
        long definitionColumnIndex;
        long metadataColumnIndex;
        long parentTicketInstanceColumnIndex;
        long ticketsInstancesColumnIndex;
        long headerStoreNameColumnIndex;
        long creatorNameColumnIndex;
        long userTicketResolverColumnIndex;
        long assignedStoreUuidColumnIndex;
        long commentColumnIndex;
        long picturesColumnIndex;
        long statusColumnIndex;
        long created_atColumnIndex;
        long finished_atColumnIndex;
        long resolvableColumnIndex;
        long question_dataColumnIndex;

        /**
         * The 21 passed to the base constructor equals the number of index fields assigned below
         * and the number of properties declared in createExpectedObjectSchemaInfo. Keep all three
         * in step when a property is added or removed.
         */
        TicketInstanceModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // Every index below is taken from this one object schema, looked up under the same
            // internal name that getSimpleClassName and ClassNameHelper report. Each call passes
            // the property name twice, once as the Java name and once as the internal name, and
            // they are identical for every property of this model.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketInstanceModel");
            this.uuidColumnIndex = b("uuid", "uuid", objectSchemaInfo);
            this.ticket_uuidColumnIndex = b("ticket_uuid", "ticket_uuid", objectSchemaInfo);
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.definition_uuidColumnIndex = b("definition_uuid", "definition_uuid", objectSchemaInfo);
            this.ticketInstanceTypeColumnIndex = b("ticketInstanceType", "ticketInstanceType", objectSchemaInfo);
            this.ticketOriginTypeColumnIndex = b("ticketOriginType", "ticketOriginType", objectSchemaInfo);
            this.definitionColumnIndex = b("definition", "definition", objectSchemaInfo);
            this.metadataColumnIndex = b("metadata", "metadata", objectSchemaInfo);
            this.parentTicketInstanceColumnIndex = b("parentTicketInstance", "parentTicketInstance", objectSchemaInfo);
            this.ticketsInstancesColumnIndex = b("ticketsInstances", "ticketsInstances", objectSchemaInfo);
            this.headerStoreNameColumnIndex = b("headerStoreName", "headerStoreName", objectSchemaInfo);
            this.creatorNameColumnIndex = b("creatorName", "creatorName", objectSchemaInfo);
            this.userTicketResolverColumnIndex = b("userTicketResolver", "userTicketResolver", objectSchemaInfo);
            this.assignedStoreUuidColumnIndex = b("assignedStoreUuid", "assignedStoreUuid", objectSchemaInfo);
            this.commentColumnIndex = b("comment", "comment", objectSchemaInfo);
            this.picturesColumnIndex = b("pictures", "pictures", objectSchemaInfo);
            this.statusColumnIndex = b("status", "status", objectSchemaInfo);
            this.created_atColumnIndex = b("created_at", "created_at", objectSchemaInfo);
            this.finished_atColumnIndex = b("finished_at", "finished_at", objectSchemaInfo);
            this.resolvableColumnIndex = b("resolvable", "resolvable", objectSchemaInfo);
            this.question_dataColumnIndex = b("question_data", "question_data", objectSchemaInfo);
        }

        /**
         * Copies every index field from src to dst. Both arguments are cast to this type, so
         * passing the column info of another model fails with ClassCastException. A new property
         * needs a line here as well, or dst would keep a stale index for it.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final TicketInstanceModelColumnInfo src1 = (TicketInstanceModelColumnInfo) src;
            final TicketInstanceModelColumnInfo dst1 = (TicketInstanceModelColumnInfo) dst;
            dst1.uuidColumnIndex = src1.uuidColumnIndex;
            dst1.ticket_uuidColumnIndex = src1.ticket_uuidColumnIndex;
            dst1.idColumnIndex = src1.idColumnIndex;
            dst1.definition_uuidColumnIndex = src1.definition_uuidColumnIndex;
            dst1.ticketInstanceTypeColumnIndex = src1.ticketInstanceTypeColumnIndex;
            dst1.ticketOriginTypeColumnIndex = src1.ticketOriginTypeColumnIndex;
            dst1.definitionColumnIndex = src1.definitionColumnIndex;
            dst1.metadataColumnIndex = src1.metadataColumnIndex;
            dst1.parentTicketInstanceColumnIndex = src1.parentTicketInstanceColumnIndex;
            dst1.ticketsInstancesColumnIndex = src1.ticketsInstancesColumnIndex;
            dst1.headerStoreNameColumnIndex = src1.headerStoreNameColumnIndex;
            dst1.creatorNameColumnIndex = src1.creatorNameColumnIndex;
            dst1.userTicketResolverColumnIndex = src1.userTicketResolverColumnIndex;
            dst1.assignedStoreUuidColumnIndex = src1.assignedStoreUuidColumnIndex;
            dst1.commentColumnIndex = src1.commentColumnIndex;
            dst1.picturesColumnIndex = src1.picturesColumnIndex;
            dst1.statusColumnIndex = src1.statusColumnIndex;
            dst1.created_atColumnIndex = src1.created_atColumnIndex;
            dst1.finished_atColumnIndex = src1.finished_atColumnIndex;
            dst1.resolvableColumnIndex = src1.resolvableColumnIndex;
            dst1.question_dataColumnIndex = src1.question_dataColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and then returned unchanged by
     * getExpectedObjectSchemaInfo. As a static it is shared by every proxy instance and every
     * Realm in the process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Until then it is null, so any getter or setter called
     * before injection fails with NullPointerException when it reads an index.
     */
    private TicketInstanceModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is also where every setter gets its
     * under-construction state, its accept-default-value flag and its list of excluded fields.
     */
    private ProxyState<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> proxyState;
    /**
     * Filled lazily by realmGet$ticketsInstances and reused afterwards, so every caller gets the
     * same RealmList wrapper over the row's native link list.
     */
    private RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesRealmList;

    /**
     * The body dereferences proxyState, so the object context has to be injected before it runs;
     * otherwise this line throws NullPointerException. Marking construction finished moves every
     * setter from its under-construction branch, which applies defaults, to its normal branch,
     * which writes the row directly.
     */
    com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the row, column info, default-value flag and excluded-field list out of the
     * thread-local object context that the caller set just before constructing the proxy. Because
     * of the early return, only the first injection counts; the values are copied into proxyState
     * and columnInfo, so clearing the context afterwards does not detach this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so whoever creates a proxy must set it on the same thread and
        // just before the constructor runs; newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject all follow that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TicketInstanceModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. The schema declares uuid as a primary key that is not required, so
     * null is a legal stored key and is returned as null; the JSON and insert paths look such rows
     * up with findFirstNull.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * Returns null when the nullable string column holds null. realmSet$ticket_uuid, the JSON
     * readers and insertOrUpdate all write null here unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticket_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticket_uuidColumnIndex);
    }

    /**
     * The column stores a long; narrowing to int is lossless for values written through
     * realmSet$id, which only accepts an int. A required column, so there is no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Nullable string column, read without a null check because getString itself hands back the
     * stored null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$definition_uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.definition_uuidColumnIndex);
    }

    /**
     * Required integer column narrowed to int, in the same way as realmGet$id. The JSON readers
     * refuse a null for this field, so a row built by them always holds a number here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$ticketInstanceType() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ticketInstanceTypeColumnIndex);
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ticketOriginType() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketOriginTypeColumnIndex);
    }

    /**
     * The null-link test has to come before getLink, so that an empty link is returned as null
     * instead of being turned into an object. Otherwise the linked row's key is handed to the
     * Realm together with the TicketDefinitionModel class and an empty excluded-field list, and
     * the result is cast to that model type.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel realmGet$definition() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.definitionColumnIndex)) {
            return null;
        }
        return (com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel) proxyState.getRealm$realm().j(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class, proxyState.getRow$realm().getLink(columnInfo.definitionColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same pattern as realmGet$definition, for the link to CountableMetadataModel. A null link
     * returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.models.others.CountableMetadataModel realmGet$metadata() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metadataColumnIndex)) {
            return null;
        }
        return (com.evnetra.neofrogmi.models.others.CountableMetadataModel) proxyState.getRealm$realm().j(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class, proxyState.getRow$realm().getLink(columnInfo.metadataColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * The link points back into this same table, so the value returned is another
     * TicketInstanceModel. Following it repeatedly can walk up a chain of instances, and it loops
     * if that chain forms a cycle.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel realmGet$parentTicketInstance() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentTicketInstanceColumnIndex)) {
            return null;
        }
        return (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) proxyState.getRealm$realm().j(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class, proxyState.getRow$realm().getLink(columnInfo.parentTicketInstanceColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * The first call wraps this row's native list in a RealmList bound to the proxy's Realm and
     * keeps it. Later calls return that same wrapper, so the result is never null for a managed
     * object, and additions made through it by one caller are seen by all others.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> realmGet$ticketsInstances() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (ticketsInstancesRealmList != null) {
            return ticketsInstancesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketsInstancesColumnIndex);
            ticketsInstancesRealmList = new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class, osList, proxyState.getRealm$realm());
            return ticketsInstancesRealmList;
        }
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerStoreName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerStoreNameColumnIndex);
    }

    /**
     * Nullable string column; insert leaves it unset when the source value is null, while
     * insertOrUpdate writes the null explicitly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$creatorName() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creatorNameColumnIndex);
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userTicketResolver() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTicketResolverColumnIndex);
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$assignedStoreUuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignedStoreUuidColumnIndex);
    }

    /**
     * Nullable string column; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColumnIndex);
    }

    /**
     * Nullable string column holding a single string; no splitting or parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pictures() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picturesColumnIndex);
    }

    /**
     * Required integer column narrowed to int. The JSON readers throw IllegalArgumentException on
     * a JSON null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumnIndex);
    }

    /**
     * The column is nullable, so isNull is tested first and a missing timestamp comes back as null
     * instead of a Date.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$created_at() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.created_atColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.created_atColumnIndex);
    }

    /**
     * Same null-first pattern as realmGet$created_at. A row whose finish time was never set
     * returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$finished_at() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNull(columnInfo.finished_atColumnIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.finished_atColumnIndex);
    }

    /**
     * Required boolean column, read with no null check. Rows created by insert always have it
     * written.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$resolvable() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.resolvableColumnIndex);
    }

    /**
     * Link to TicketTriggeredInfo, returned as null when the link is empty. Its value is built
     * with copyToRealm in the under-construction branch of the setter, not with
     * copyToRealmOrUpdate.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo realmGet$question_data() {
        proxyState.getRealm$realm().f();
        if (proxyState.getRow$realm().isNullLink(columnInfo.question_dataColumnIndex)) {
            return null;
        }
        return (com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo) proxyState.getRealm$realm().j(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class, proxyState.getRow$realm().getLink(columnInfo.question_dataColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Under construction the call is dropped, so a key set by the model's own constructor or field
     * initialisers never reaches a row that was already created with its key. After construction
     * every call throws RealmException, even one that passes the current value; the key can only
     * be chosen when the row is created.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Two write paths. During construction the value is written only when defaults are accepted;
     * it goes through the table with a trailing true that marks it as a default-value write, and
     * is otherwise discarded. After construction it is written through the row. A null clears the
     * nullable column on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticket_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticket_uuidColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticket_uuidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticket_uuidColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticket_uuidColumnIndex, value);
    }

    /**
     * id is required, so there is no null branch. Both paths store the int widened to long, and
     * the construction path applies it only when defaults are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the column on either path.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$definition_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.definition_uuidColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.definition_uuidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.definition_uuidColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.definition_uuidColumnIndex, value);
    }

    /**
     * Required integer, so there is no null branch. During construction it is written only when
     * the proxy accepts default values.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticketInstanceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ticketInstanceTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.ticketInstanceTypeColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticketOriginType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ticketOriginTypeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ticketOriginTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketOriginTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticketOriginTypeColumnIndex, value);
    }

    /**
     * During construction the link is skipped when the excluded fields list it;
     * createOrUpdateUsingJsonObject arranges this when the JSON carries a definition key, so the
     * model default does not create an object that the JSON value then replaces. An unmanaged
     * value is first copied in with copyToRealmOrUpdate. checkValidObject runs before the value's
     * row key is read, so an object that fails that check is never linked. The null branch clears
     * the link instead.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$definition(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("definition")) {
                return;
            }

            // Only unmanaged values are copied; a value that is already managed is linked as it
            // is, and it still has to pass checkValidObject below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.definitionColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.definitionColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // The normal path does no copying, so the value must already be a managed object that
        // passes checkValidObject.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.definitionColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.definitionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same flow as realmSet$definition, except that an unmanaged value is copied with copyToRealm,
     * which adds a new object each time instead of matching an existing one by key.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$metadata(com.evnetra.neofrogmi.models.others.CountableMetadataModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("metadata")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metadataColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.metadataColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metadataColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.metadataColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same flow as realmSet$definition, with copyToRealmOrUpdate for unmanaged values. The value
     * is another instance of this model, so an unmanaged parent is copied together with its own
     * links.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$parentTicketInstance(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentTicketInstance")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentTicketInstanceColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.parentTicketInstanceColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentTicketInstanceColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentTicketInstanceColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Unlike the other link setters, the under-construction branch does not return once the value
     * is prepared. It only swaps an unmanaged list for a new list in which unmanaged items are
     * copied in with copyToRealmOrUpdate; null and managed items are kept as they are. It then
     * falls through to the common write below.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$ticketsInstances(RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ticketsInstances")) {
                return;
            }

            // A managed list is used as it is. The original unmanaged list is left untouched
            // because items are added to a fresh RealmList.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> original = value;
                value = new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>();
                for (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The common write reuses slots when the sizes match. With 3 stored links and a 3-item
        // value, each slot is overwritten through setRow. With 3 stored and 2 given, the list is
        // emptied and 2 links are appended. A null value empties the list and returns.
        proxyState.getRealm$realm().f();
        OsList linkList = proxyState.getRow$realm().getModelList(columnInfo.ticketsInstancesColumnIndex);
        if (value != null && value.size() == linkList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel linkedObject = value.get(i);
                // Each item is checked before its row key is read, so the stored list only ever
                // receives keys of items that passed checkValidObject.
                proxyState.checkValidObject(linkedObject);
                linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            linkList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$headerStoreName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerStoreNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerStoreNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerStoreNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerStoreNameColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$creatorName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creatorNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creatorNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creatorNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creatorNameColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$userTicketResolver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTicketResolverColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTicketResolverColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTicketResolverColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTicketResolverColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$assignedStoreUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedStoreUuidColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assignedStoreUuidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignedStoreUuidColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignedStoreUuidColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. A null clears the nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColumnIndex, value);
    }

    /**
     * Same two-path pattern as realmSet$ticket_uuid. The value is stored as one string, exactly as
     * given.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picturesColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picturesColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picturesColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picturesColumnIndex, value);
    }

    /**
     * Required integer, so there is no null branch. During construction it is written only when
     * defaults are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.statusColumnIndex, value);
    }

    /**
     * Null clears the nullable date column on both paths. Otherwise the Date is stored as given,
     * with the construction path marking it as a default-value write.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$created_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_atColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.created_atColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_atColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.created_atColumnIndex, value);
    }

    /**
     * Same as realmSet$created_at, for the finish timestamp.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$finished_at(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finished_atColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.finished_atColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finished_atColumnIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.finished_atColumnIndex, value);
    }

    /**
     * Required boolean, so there is no null branch. During construction it is written only when
     * defaults are accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$resolvable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.resolvableColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.resolvableColumnIndex, value);
    }

    /**
     * Same flow as realmSet$metadata. An unmanaged value goes through copyToRealm, and the link is
     * skipped during construction when question_data is among the excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$question_data(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("question_data")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.question_dataColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.question_dataColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.question_dataColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.question_dataColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the schema this proxy expects: 21 properties, in the same order as the column-info
     * fields. For scalars the three booleans mark primary key, indexed and required. uuid is the
     * primary key and is nullable; id, ticketInstanceType, status and resolvable are required;
     * every other scalar may be null. Link properties name their target by internal name, and
     * parentTicketInstance and ticketsInstances point back at this class, so instances can link to
     * one another.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TicketInstanceModel", false, 21, 0);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "ticket_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "definition_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ticketInstanceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ticketOriginType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "definition", RealmFieldType.OBJECT, "TicketDefinitionModel");
        builder.addPersistedLinkProperty("", "metadata", RealmFieldType.OBJECT, "CountableMetadataModel");
        builder.addPersistedLinkProperty("", "parentTicketInstance", RealmFieldType.OBJECT, "TicketInstanceModel");
        builder.addPersistedLinkProperty("", "ticketsInstances", RealmFieldType.LIST, "TicketInstanceModel");
        builder.addPersistedProperty("", "headerStoreName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creatorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userTicketResolver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignedStoreUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "created_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "finished_at", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "resolvable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "question_data", RealmFieldType.OBJECT, "TicketTriggeredInfo");
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema, so the indices match that particular Realm
     * file.
     */
    public static TicketInstanceModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketInstanceModelColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, identical to the name used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "TicketInstanceModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TicketInstanceModel";
    }

    /**
     * Builds or updates a managed instance from a JSONObject. With update set, the uuid is looked
     * up first and a hit yields a proxy over the existing row; otherwise a new object is created
     * under that uuid. After that, each field is applied only when its key is present, so on
     * update an absent key leaves the stored value alone. An explicit JSON null clears nullable
     * fields and throws IllegalArgumentException for id, ticketInstanceType, status and
     * resolvable.
     */
    @SuppressWarnings("cast")
    public static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of link fields present in the JSON, so that creation does not apply
        // model defaults to links that are about to be overwritten.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel obj = null;
        if (update) {
            Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
            TicketInstanceModelColumnInfo columnInfo = (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for an absent key, so a missing
            // uuid on the update path is searched for as a null key.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the duration of the constructor call and cleared in
                // finally, so even a failed construction does not leave this row in the thread's
                // context. It passes false for default values, so this existing row's fields are
                // not overwritten by model defaults.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached on the create path, and on the update path when no row matched.
        if (obj == null) {
            if (json.has("definition")) {
                excludeFields.add("definition");
            }
            if (json.has("metadata")) {
                excludeFields.add("metadata");
            }
            if (json.has("parentTicketInstance")) {
                excludeFields.add("parentTicketInstance");
            }
            if (json.has("ticketsInstances")) {
                excludeFields.add("ticketsInstances");
            }
            if (json.has("question_data")) {
                excludeFields.add("question_data");
            }
            // The uuid key is mandatory only here. It is tested after excludeFields is built, so a
            // JSON object without it is rejected before any row is created.
            if (!json.has("uuid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            // A JSON null creates the object with a null primary key; any other value is read as a
            // string key.
            if (json.isNull("uuid")) {
                obj = (io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy) realm.t(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy) realm.t(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class, json.getString("uuid"), true, excludeFields);
            }
        }

        // From here on obj has finished construction, so each setter takes its normal path and
        // writes straight to the row.
        if (json.has("ticket_uuid")) {
            if (json.isNull("ticket_uuid")) {
                obj.realmSet$ticket_uuid(null);
            } else {
                obj.realmSet$ticket_uuid((String) json.getString("ticket_uuid"));
            }
        }
        // Fields handled before a failing required one have already been written to obj when the
        // exception is thrown.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("definition_uuid")) {
            if (json.isNull("definition_uuid")) {
                obj.realmSet$definition_uuid(null);
            } else {
                obj.realmSet$definition_uuid((String) json.getString("definition_uuid"));
            }
        }
        if (json.has("ticketInstanceType")) {
            if (json.isNull("ticketInstanceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ticketInstanceType' to null.");
            } else {
                obj.realmSet$ticketInstanceType((int) json.getInt("ticketInstanceType"));
            }
        }
        if (json.has("ticketOriginType")) {
            if (json.isNull("ticketOriginType")) {
                obj.realmSet$ticketOriginType(null);
            } else {
                obj.realmSet$ticketOriginType((String) json.getString("ticketOriginType"));
            }
        }
        // Nested objects reuse their own proxy's JSON reader with the same update flag, so with
        // update true a nested definition whose key already exists is updated instead of
        // duplicated.
        if (json.has("definition")) {
            if (json.isNull("definition")) {
                obj.realmSet$definition(null);
            } else {
                com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("definition"), update);
                obj.realmSet$definition(definitionObj);
            }
        }
        if (json.has("metadata")) {
            if (json.isNull("metadata")) {
                obj.realmSet$metadata(null);
            } else {
                com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("metadata"), update);
                obj.realmSet$metadata(metadataObj);
            }
        }
        if (json.has("parentTicketInstance")) {
            if (json.isNull("parentTicketInstance")) {
                obj.realmSet$parentTicketInstance(null);
            } else {
                // Recurses into this same method for the parent, so a parent object in the JSON is
                // itself created or updated by uuid before being linked.
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("parentTicketInstance"), update);
                obj.realmSet$parentTicketInstance(parentTicketInstanceObj);
            }
        }
        // A JSON null empties the list. Otherwise the list is cleared and each array element is
        // created or updated recursively and appended in array order. Example: stored children A,
        // B and JSON [{"uuid":"B"}] end with one link, to B, whose row is updated when update is
        // true.
        if (json.has("ticketsInstances")) {
            if (json.isNull("ticketsInstances")) {
                obj.realmSet$ticketsInstances(null);
            } else {
                obj.realmGet$ticketsInstances().clear();
                JSONArray array = json.getJSONArray("ticketsInstances");
                for (int i = 0; i < array.length(); i++) {
                    com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel item = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    obj.realmGet$ticketsInstances().add(item);
                }
            }
        }
        if (json.has("headerStoreName")) {
            if (json.isNull("headerStoreName")) {
                obj.realmSet$headerStoreName(null);
            } else {
                obj.realmSet$headerStoreName((String) json.getString("headerStoreName"));
            }
        }
        if (json.has("creatorName")) {
            if (json.isNull("creatorName")) {
                obj.realmSet$creatorName(null);
            } else {
                obj.realmSet$creatorName((String) json.getString("creatorName"));
            }
        }
        if (json.has("userTicketResolver")) {
            if (json.isNull("userTicketResolver")) {
                obj.realmSet$userTicketResolver(null);
            } else {
                obj.realmSet$userTicketResolver((String) json.getString("userTicketResolver"));
            }
        }
        if (json.has("assignedStoreUuid")) {
            if (json.isNull("assignedStoreUuid")) {
                obj.realmSet$assignedStoreUuid(null);
            } else {
                obj.realmSet$assignedStoreUuid((String) json.getString("assignedStoreUuid"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("pictures")) {
            if (json.isNull("pictures")) {
                obj.realmSet$pictures(null);
            } else {
                obj.realmSet$pictures((String) json.getString("pictures"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        // A string timestamp is parsed with JsonUtils.stringToDate; any other non-null value is
        // read as a long, in milliseconds since the epoch. Example: 1000 becomes a Date one second
        // after the epoch.
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                obj.realmSet$created_at(null);
            } else {
                Object timestamp = json.get("created_at");
                if (timestamp instanceof String) {
                    obj.realmSet$created_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$created_at(new Date(json.getLong("created_at")));
                }
            }
        }
        // Same string-or-number handling as created_at.
        if (json.has("finished_at")) {
            if (json.isNull("finished_at")) {
                obj.realmSet$finished_at(null);
            } else {
                Object timestamp = json.get("finished_at");
                if (timestamp instanceof String) {
                    obj.realmSet$finished_at(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$finished_at(new Date(json.getLong("finished_at")));
                }
            }
        }
        // A JSON null throws IllegalArgumentException, because the column is required.
        if (json.has("resolvable")) {
            if (json.isNull("resolvable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resolvable' to null.");
            } else {
                obj.realmSet$resolvable((boolean) json.getBoolean("resolvable"));
            }
        }
        // Built through the TicketTriggeredInfo proxy's JSON reader with the same update flag,
        // then linked on the finished obj.
        if (json.has("question_data")) {
            if (json.isNull("question_data")) {
                obj.realmSet$question_data(null);
            } else {
                com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("question_data"), update);
                obj.realmSet$question_data(question_dataObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain TicketInstanceModel and then copies the
     * whole graph in with copyToRealmOrUpdate, so an existing uuid updates that row. Unknown keys
     * are skipped. A uuid key must appear, even with a null value, or IllegalArgumentException is
     * thrown once the whole object has been consumed. JsonReader needs API level 11, hence the
     * TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is the plain model class and not a proxy, so the realmSet$ calls below go to the
        // model's own accessors and nothing is written to the Realm until the final copy.
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel obj = new com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel();
        reader.beginObject();
        // Records that the key appeared, because a null uuid is still a valid key and cannot mark
        // its absence.
        boolean hasUuid = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // Each nullable field peeks before reading. A JSON null is consumed with skipValue
                // so the reader moves past it, and the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    String tempUuid = (String) reader.nextString();
                    obj.realmSet$uuid(tempUuid);
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                hasUuid = true;
            } else if (name.equals("ticket_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempTicket_uuid = (String) reader.nextString();
                    obj.realmSet$ticket_uuid(tempTicket_uuid);
                } else {
                    reader.skipValue();
                    obj.realmSet$ticket_uuid(null);
                }
            } else if (name.equals("id")) {
                // For required fields a JSON null is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    int tempId = (int) reader.nextInt();
                    obj.realmSet$id(tempId);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("definition_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempDefinition_uuid = (String) reader.nextString();
                    obj.realmSet$definition_uuid(tempDefinition_uuid);
                } else {
                    reader.skipValue();
                    obj.realmSet$definition_uuid(null);
                }
            } else if (name.equals("ticketInstanceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    int tempTicketInstanceType = (int) reader.nextInt();
                    obj.realmSet$ticketInstanceType(tempTicketInstanceType);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ticketInstanceType' to null.");
                }
            } else if (name.equals("ticketOriginType")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempTicketOriginType = (String) reader.nextString();
                    obj.realmSet$ticketOriginType(tempTicketOriginType);
                } else {
                    reader.skipValue();
                    obj.realmSet$ticketOriginType(null);
                }
            } else if (name.equals("definition")) {
                // A non-null nested object is read by the TicketDefinitionModel proxy's stream
                // reader, which consumes that object's tokens before the loop asks for the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$definition(null);
                } else {
                    com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$definition(definitionObj);
                }
            } else if (name.equals("metadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$metadata(null);
                } else {
                    com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$metadata(metadataObj);
                }
            } else if (name.equals("parentTicketInstance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parentTicketInstance(null);
                } else {
                    // Recurses into this method, which copies the parent into the Realm before
                    // returning, so the parent is already managed when it is linked.
                    com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$parentTicketInstance(parentTicketInstanceObj);
                }
            } else if (name.equals("ticketsInstances")) {
                // A JSON null sets the list to null on the unmanaged object. copyOrUpdate and
                // insert treat a null list as no children.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ticketsInstances(null);
                } else {
                    // An empty list is installed first and items are appended through the getter
                    // afterwards. Each item comes from a recursive call, which returns an object
                    // already copied into the Realm.
                    obj.realmSet$ticketsInstances(new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel item = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$ticketsInstances().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("headerStoreName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempHeaderStoreName = (String) reader.nextString();
                    obj.realmSet$headerStoreName(tempHeaderStoreName);
                } else {
                    reader.skipValue();
                    obj.realmSet$headerStoreName(null);
                }
            } else if (name.equals("creatorName")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempCreatorName = (String) reader.nextString();
                    obj.realmSet$creatorName(tempCreatorName);
                } else {
                    reader.skipValue();
                    obj.realmSet$creatorName(null);
                }
            } else if (name.equals("userTicketResolver")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempUserTicketResolver = (String) reader.nextString();
                    obj.realmSet$userTicketResolver(tempUserTicketResolver);
                } else {
                    reader.skipValue();
                    obj.realmSet$userTicketResolver(null);
                }
            } else if (name.equals("assignedStoreUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempAssignedStoreUuid = (String) reader.nextString();
                    obj.realmSet$assignedStoreUuid(tempAssignedStoreUuid);
                } else {
                    reader.skipValue();
                    obj.realmSet$assignedStoreUuid(null);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempComment = (String) reader.nextString();
                    obj.realmSet$comment(tempComment);
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("pictures")) {
                if (reader.peek() != JsonToken.NULL) {
                    String tempPictures = (String) reader.nextString();
                    obj.realmSet$pictures(tempPictures);
                } else {
                    reader.skipValue();
                    obj.realmSet$pictures(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    int tempStatus = (int) reader.nextInt();
                    obj.realmSet$status(tempStatus);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("created_at")) {
                // Three cases: a JSON null sets null, a number is taken as milliseconds since the
                // epoch, and anything else is parsed from a string. A number is applied only when
                // it is above -1. Example: 0 sets the epoch, while -1 or -5 leave the field at its
                // model default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$created_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$created_at(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$created_at(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("finished_at")) {
                // Same three cases and the same above -1 condition as created_at.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$finished_at(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$finished_at(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$finished_at(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("resolvable")) {
                // Required boolean; a JSON null is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    boolean tempResolvable = (boolean) reader.nextBoolean();
                    obj.realmSet$resolvable(tempResolvable);
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resolvable' to null.");
                }
            } else if (name.equals("question_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$question_data(null);
                } else {
                    com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$question_data(question_dataObj);
                }
            } else {
                // Keys that are not model properties are skipped along with their whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so the reader ends past this object even
        // though an exception may follow.
        reader.endObject();
        if (!hasUuid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate matches on uuid, so reading the same JSON twice updates one row
        // instead of adding a second.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set immediately before construction so the
     * constructor sees this row, and it is cleared right after so a later construction on this
     * thread does not pick the row up.
     */
    static com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), false, Collections.<String>emptyList());
        io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy proxyObject = new io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the managed counterpart of object. A live proxy whose Realm has the same path is
     * returned unchanged. When the two Realms' b values differ, IllegalArgumentException is
     * thrown. Frozen objects bypass both checks and are copied. The cache is consulted next, so an
     * object already handled in this call tree maps to its earlier result, which is what ends
     * recursion through parent and child links.
     */
    public static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel copyOrUpdate(Realm realm, TicketInstanceModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // This test runs before the path comparison, so a proxy from a Realm whose b differs
            // is rejected even if both Realms share a path.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cachedRealmObject;
        }

        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel realmObject = null;
        // With update, the uuid, or a null key, is looked up. A hit wraps the existing row and
        // goes to update; a miss sets canUpdate to false so the object is created by copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
            long pkColumnIndex = columnInfo.uuidColumnIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$uuid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is put in the cache before update runs, so a link cycle that leads
                    // back to object resolves to this row instead of recursing again. The context
                    // is cleared in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy();
                    cache.put(object, (RealmObjectProxy)realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The original update flag is passed on to copy, so a new object created with update set
        // still updates any existing linked objects it reaches.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. All scalar columns, including the uuid key, are collected in one
     * OsObjectBuilder and written by createNewObject; the proxy is then cached before any link is
     * followed, so a cycle back to newObject ends at this copy. Links are then set one at a time
     * through the proxy's setters. Each linked object is taken from the cache or passed through
     * copyOrUpdate with the same update flag and cache.
     */
    public static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel copy(Realm realm, TicketInstanceModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this call tree returns its earlier copy, so it is not
        // created twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cachedRealmObject;
        }

        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        // The flags given by the caller are passed straight to the builder; this proxy does not
        // read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.ticket_uuidColumnIndex, newObject.realmGet$ticket_uuid());
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.definition_uuidColumnIndex, newObject.realmGet$definition_uuid());
        builder.addInteger(columnInfo.ticketInstanceTypeColumnIndex, newObject.realmGet$ticketInstanceType());
        builder.addString(columnInfo.ticketOriginTypeColumnIndex, newObject.realmGet$ticketOriginType());
        builder.addString(columnInfo.headerStoreNameColumnIndex, newObject.realmGet$headerStoreName());
        builder.addString(columnInfo.creatorNameColumnIndex, newObject.realmGet$creatorName());
        builder.addString(columnInfo.userTicketResolverColumnIndex, newObject.realmGet$userTicketResolver());
        builder.addString(columnInfo.assignedStoreUuidColumnIndex, newObject.realmGet$assignedStoreUuid());
        builder.addString(columnInfo.commentColumnIndex, newObject.realmGet$comment());
        builder.addString(columnInfo.picturesColumnIndex, newObject.realmGet$pictures());
        builder.addInteger(columnInfo.statusColumnIndex, newObject.realmGet$status());
        builder.addDate(columnInfo.created_atColumnIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.finished_atColumnIndex, newObject.realmGet$finished_at());
        builder.addBoolean(columnInfo.resolvableColumnIndex, newObject.realmGet$resolvable());

        // The proxy comes from newProxyInstance after the row exists, so construction is already
        // finished and the link setters below take their normal path, which requires managed
        // values.
        io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null link is cleared explicitly. A non-null one is resolved through the cache first so
        // a definition shared by several instances is copied only once.
        com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = newObject.realmGet$definition();
        if (definitionObj == null) {
            realmObjectCopy.realmSet$definition(null);
        } else {
            com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel cachedDefinition = (com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel) cache.get(definitionObj);
            if (cachedDefinition != null) {
                realmObjectCopy.realmSet$definition(cachedDefinition);
            } else {
                realmObjectCopy.realmSet$definition(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.TicketDefinitionModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class), definitionObj, update, cache, flags));
            }
        }

        com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = newObject.realmGet$metadata();
        if (metadataObj == null) {
            realmObjectCopy.realmSet$metadata(null);
        } else {
            com.evnetra.neofrogmi.models.others.CountableMetadataModel cachedMetadata = (com.evnetra.neofrogmi.models.others.CountableMetadataModel) cache.get(metadataObj);
            if (cachedMetadata != null) {
                realmObjectCopy.realmSet$metadata(cachedMetadata);
            } else {
                realmObjectCopy.realmSet$metadata(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.CountableMetadataModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class), metadataObj, update, cache, flags));
            }
        }

        // The parent is another instance of this model, so this can recurse through copyOrUpdate
        // into this same class. The cache entry made above stops that recursion at this copy.
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = newObject.realmGet$parentTicketInstance();
        if (parentTicketInstanceObj == null) {
            realmObjectCopy.realmSet$parentTicketInstance(null);
        } else {
            com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel cachedParentTicketInstance = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cache.get(parentTicketInstanceObj);
            if (cachedParentTicketInstance != null) {
                realmObjectCopy.realmSet$parentTicketInstance(cachedParentTicketInstance);
            } else {
                realmObjectCopy.realmSet$parentTicketInstance(io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.copyOrUpdate(realm, (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), parentTicketInstanceObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and each item is appended in order, either from the cache or as a fresh
        // copyOrUpdate result.
        RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = newObject.realmGet$ticketsInstances();
        if (ticketsInstancesList != null) {
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesRealmList = realmObjectCopy.realmGet$ticketsInstances();
            ticketsInstancesRealmList.clear();
            for (int i = 0; i < ticketsInstancesList.size(); i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem = ticketsInstancesList.get(i);
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel cacheticketsInstances = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cache.get(ticketsInstancesItem);
                if (cacheticketsInstances != null) {
                    ticketsInstancesRealmList.add(cacheticketsInstances);
                } else {
                    ticketsInstancesRealmList.add(io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.copyOrUpdate(realm, (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), ticketsInstancesItem, update, cache, flags));
                }
            }
        }

        // Same cache-then-copyOrUpdate resolution as the other single links. A null value clears
        // the link.
        com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = newObject.realmGet$question_data();
        if (question_dataObj == null) {
            realmObjectCopy.realmSet$question_data(null);
        } else {
            com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo cachedQuestion_data = (com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo) cache.get(question_dataObj);
            if (cachedQuestion_data != null) {
                realmObjectCopy.realmSet$question_data(cachedQuestion_data);
            } else {
                realmObjectCopy.realmSet$question_data(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.TicketTriggeredInfoColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class), question_dataObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object and everything it links to straight into native tables without building
     * proxies, and returns the new row's key. A live object of a Realm with this path is not
     * copied again; its key is returned. An existing uuid is an error reported through
     * throwDuplicatePrimaryKeyException. Null strings and dates are skipped, leaving the new row's
     * defaults, while id, ticketInstanceType, status and resolvable are written every time.
     */
    public static long insert(Realm realm, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        // The native pointer is taken once and reused for every column write on this table.
        long tableNativePtr = table.getNativePtr();
        TicketInstanceModelColumnInfo columnInfo = (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uuid();
        // A null key is searched with the null lookup, because the primary key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so a cycle that leads back to object finds this
        // key instead of inserting a duplicate row.
        cache.put(object, rowIndex);

        String realmGet$ticket_uuid = object.realmGet$ticket_uuid();
        if (realmGet$ticket_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, realmGet$ticket_uuid, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);

        String realmGet$definition_uuid = object.realmGet$definition_uuid();
        if (realmGet$definition_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, realmGet$definition_uuid, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.ticketInstanceTypeColumnIndex, rowIndex, object.realmGet$ticketInstanceType(), false);

        String realmGet$ticketOriginType = object.realmGet$ticketOriginType();
        if (realmGet$ticketOriginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, realmGet$ticketOriginType, false);
        }

        // A linked object already in the cache is linked by its recorded key; otherwise it is
        // inserted through its own proxy first, which also adds it to the cache.
        com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = object.realmGet$definition();
        if (definitionObj != null) {
            Long cachedDefinition = cache.get(definitionObj);
            if (cachedDefinition == null) {
                cachedDefinition = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, definitionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex, cachedDefinition, false);
        }

        com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = object.realmGet$metadata();
        if (metadataObj != null) {
            Long cachedMetadata = cache.get(metadataObj);
            if (cachedMetadata == null) {
                cachedMetadata = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insert(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex, cachedMetadata, false);
        }

        // The parent goes through this same insert, so it too must have a uuid that is not yet
        // stored.
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = object.realmGet$parentTicketInstance();
        if (parentTicketInstanceObj != null) {
            Long cachedParentTicketInstance = cache.get(parentTicketInstanceObj);
            if (cachedParentTicketInstance == null) {
                cachedParentTicketInstance = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, parentTicketInstanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex, cachedParentTicketInstance, false);
        }

        // The row is new, so its list starts empty and items are only appended. Each item is
        // looked up in the cache or inserted recursively, keeping the source order.
        RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = object.realmGet$ticketsInstances();
        if (ticketsInstancesList != null) {
            OsList ticketsInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsInstancesColumnIndex);
            for (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem : ticketsInstancesList) {
                Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                if (cacheItemIndexticketsInstances == null) {
                    cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, ticketsInstancesItem, cache);
                }
                ticketsInstancesOsList.addRow(cacheItemIndexticketsInstances);
            }
        }

        String realmGet$headerStoreName = object.realmGet$headerStoreName();
        if (realmGet$headerStoreName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, realmGet$headerStoreName, false);
        }

        String realmGet$creatorName = object.realmGet$creatorName();
        if (realmGet$creatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, realmGet$creatorName, false);
        }

        String realmGet$userTicketResolver = object.realmGet$userTicketResolver();
        if (realmGet$userTicketResolver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, realmGet$userTicketResolver, false);
        }

        String realmGet$assignedStoreUuid = object.realmGet$assignedStoreUuid();
        if (realmGet$assignedStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, realmGet$assignedStoreUuid, false);
        }

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, realmGet$comment, false);
        }

        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, realmGet$pictures, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, object.realmGet$status(), false);

        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            // Dates are stored as milliseconds from getTime. Example: a Date one second after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
        }

        java.util.Date realmGet$finished_at = object.realmGet$finished_at();
        if (realmGet$finished_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, realmGet$finished_at.getTime(), false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvableColumnIndex, rowIndex, object.realmGet$resolvable(), false);

        com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = object.realmGet$question_data();
        if (question_dataObj != null) {
            Long cachedQuestion_data = cache.get(question_dataObj);
            if (cachedQuestion_data == null) {
                cachedQuestion_data = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insert(realm, question_dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex, cachedQuestion_data, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped entirely, and live objects of this
     * Realm path are only recorded in the cache with their existing key. Every other object
     * follows the same duplicate-key and column rules as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketInstanceModelColumnInfo columnInfo = (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) objects.next();
            // Earlier items and earlier recursive inserts put their keys in this cache, so an
            // object reached both as an item and through another item's link is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // The batch stops with the exception at the first duplicate uuid; earlier items
                // have already been written by then.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$ticket_uuid = object.realmGet$ticket_uuid();
            if (realmGet$ticket_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, realmGet$ticket_uuid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$definition_uuid = object.realmGet$definition_uuid();
            if (realmGet$definition_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, realmGet$definition_uuid, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketInstanceTypeColumnIndex, rowIndex, object.realmGet$ticketInstanceType(), false);
            String realmGet$ticketOriginType = object.realmGet$ticketOriginType();
            if (realmGet$ticketOriginType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, realmGet$ticketOriginType, false);
            }
            com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = object.realmGet$definition();
            if (definitionObj != null) {
                Long cachedDefinition = cache.get(definitionObj);
                if (cachedDefinition == null) {
                    cachedDefinition = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insert(realm, definitionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex, cachedDefinition, false);
            }
            com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = object.realmGet$metadata();
            if (metadataObj != null) {
                Long cachedMetadata = cache.get(metadataObj);
                if (cachedMetadata == null) {
                    cachedMetadata = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insert(realm, metadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex, cachedMetadata, false);
            }
            com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = object.realmGet$parentTicketInstance();
            if (parentTicketInstanceObj != null) {
                Long cachedParentTicketInstance = cache.get(parentTicketInstanceObj);
                if (cachedParentTicketInstance == null) {
                    cachedParentTicketInstance = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, parentTicketInstanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex, cachedParentTicketInstance, false);
            }
            // The list is built over the newly created row, so items are only appended.
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = object.realmGet$ticketsInstances();
            if (ticketsInstancesList != null) {
                OsList ticketsInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsInstancesColumnIndex);
                for (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem : ticketsInstancesList) {
                    Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                    if (cacheItemIndexticketsInstances == null) {
                        cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insert(realm, ticketsInstancesItem, cache);
                    }
                    ticketsInstancesOsList.addRow(cacheItemIndexticketsInstances);
                }
            }
            String realmGet$headerStoreName = object.realmGet$headerStoreName();
            if (realmGet$headerStoreName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, realmGet$headerStoreName, false);
            }
            String realmGet$creatorName = object.realmGet$creatorName();
            if (realmGet$creatorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, realmGet$creatorName, false);
            }
            String realmGet$userTicketResolver = object.realmGet$userTicketResolver();
            if (realmGet$userTicketResolver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, realmGet$userTicketResolver, false);
            }
            String realmGet$assignedStoreUuid = object.realmGet$assignedStoreUuid();
            if (realmGet$assignedStoreUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, realmGet$assignedStoreUuid, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, realmGet$comment, false);
            }
            String realmGet$pictures = object.realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, realmGet$pictures, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, object.realmGet$status(), false);
            java.util.Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
            }
            java.util.Date realmGet$finished_at = object.realmGet$finished_at();
            if (realmGet$finished_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, realmGet$finished_at.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvableColumnIndex, rowIndex, object.realmGet$resolvable(), false);
            com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = object.realmGet$question_data();
            if (question_dataObj != null) {
                Long cachedQuestion_data = cache.get(question_dataObj);
                if (cachedQuestion_data == null) {
                    cachedQuestion_data = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insert(realm, question_dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex, cachedQuestion_data, false);
            }
            }
        }
    }

    /**
     * Like insert, except that an existing uuid row is reused instead of being rejected, and every
     * column is written: null strings and dates are set to null and null links are nullified. The
     * row therefore ends up mirroring object. Example: a stored comment "x" and an object comment
     * of null leave the column null.
     */
    public static long insertOrUpdate(Realm realm, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketInstanceModelColumnInfo columnInfo = (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        String primaryKeyValue = object.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing key keeps its row and object key, so links
        // that already point at it stay valid.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$ticket_uuid = object.realmGet$ticket_uuid();
        if (realmGet$ticket_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, realmGet$ticket_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$definition_uuid = object.realmGet$definition_uuid();
        if (realmGet$definition_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, realmGet$definition_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketInstanceTypeColumnIndex, rowIndex, object.realmGet$ticketInstanceType(), false);
        String realmGet$ticketOriginType = object.realmGet$ticketOriginType();
        if (realmGet$ticketOriginType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, realmGet$ticketOriginType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, false);
        }
        com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = object.realmGet$definition();
        if (definitionObj != null) {
            Long cachedDefinition = cache.get(definitionObj);
            if (cachedDefinition == null) {
                cachedDefinition = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insertOrUpdate(realm, definitionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex, cachedDefinition, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex);
        }
        com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = object.realmGet$metadata();
        if (metadataObj != null) {
            Long cachedMetadata = cache.get(metadataObj);
            if (cachedMetadata == null) {
                cachedMetadata = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insertOrUpdate(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex, cachedMetadata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex);
        }
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = object.realmGet$parentTicketInstance();
        if (parentTicketInstanceObj != null) {
            Long cachedParentTicketInstance = cache.get(parentTicketInstanceObj);
            if (cachedParentTicketInstance == null) {
                cachedParentTicketInstance = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, parentTicketInstanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex, cachedParentTicketInstance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex);
        }
        // The list is wrapped before the comparison so that the stored size can be checked. A null
        // source list falls into the else branch and just empties it. Example: 2 stored and 5
        // given means removeAll and then 5 appends.
        OsList ticketsInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsInstancesColumnIndex);
        RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = object.realmGet$ticketsInstances();
        if (ticketsInstancesList != null && ticketsInstancesList.size() == ticketsInstancesOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = ticketsInstancesList.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem = ticketsInstancesList.get(i);
                Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                if (cacheItemIndexticketsInstances == null) {
                    cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, ticketsInstancesItem, cache);
                }
                ticketsInstancesOsList.setRow(i, cacheItemIndexticketsInstances);
            }
        } else {
            ticketsInstancesOsList.removeAll();
            if (ticketsInstancesList != null) {
                for (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem : ticketsInstancesList) {
                    Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                    if (cacheItemIndexticketsInstances == null) {
                        cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, ticketsInstancesItem, cache);
                    }
                    ticketsInstancesOsList.addRow(cacheItemIndexticketsInstances);
                }
            }
        }

        String realmGet$headerStoreName = object.realmGet$headerStoreName();
        if (realmGet$headerStoreName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, realmGet$headerStoreName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, false);
        }
        String realmGet$creatorName = object.realmGet$creatorName();
        if (realmGet$creatorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, realmGet$creatorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, false);
        }
        String realmGet$userTicketResolver = object.realmGet$userTicketResolver();
        if (realmGet$userTicketResolver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, realmGet$userTicketResolver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, false);
        }
        String realmGet$assignedStoreUuid = object.realmGet$assignedStoreUuid();
        if (realmGet$assignedStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, realmGet$assignedStoreUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, false);
        }
        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, realmGet$pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, object.realmGet$status(), false);
        java.util.Date realmGet$created_at = object.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, false);
        }
        java.util.Date realmGet$finished_at = object.realmGet$finished_at();
        if (realmGet$finished_at != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, realmGet$finished_at.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvableColumnIndex, rowIndex, object.realmGet$resolvable(), false);
        com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = object.realmGet$question_data();
        if (question_dataObj != null) {
            Long cachedQuestion_data = cache.get(question_dataObj);
            if (cachedQuestion_data == null) {
                cachedQuestion_data = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insertOrUpdate(realm, question_dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex, cachedQuestion_data, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column info fetched once. Objects already
     * cached are skipped, and live objects of this Realm path are only recorded with their key.
     * Each of the others updates or creates its row and overwrites every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long tableNativePtr = table.getNativePtr();
        TicketInstanceModelColumnInfo columnInfo = (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        long pkColumnIndex = columnInfo.uuidColumnIndex;
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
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
            }
            cache.put(object, rowIndex);
            String realmGet$ticket_uuid = object.realmGet$ticket_uuid();
            if (realmGet$ticket_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, realmGet$ticket_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticket_uuidColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
            String realmGet$definition_uuid = object.realmGet$definition_uuid();
            if (realmGet$definition_uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, realmGet$definition_uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.definition_uuidColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ticketInstanceTypeColumnIndex, rowIndex, object.realmGet$ticketInstanceType(), false);
            String realmGet$ticketOriginType = object.realmGet$ticketOriginType();
            if (realmGet$ticketOriginType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, realmGet$ticketOriginType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ticketOriginTypeColumnIndex, rowIndex, false);
            }
            com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = object.realmGet$definition();
            if (definitionObj != null) {
                Long cachedDefinition = cache.get(definitionObj);
                if (cachedDefinition == null) {
                    cachedDefinition = com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.insertOrUpdate(realm, definitionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex, cachedDefinition, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.definitionColumnIndex, rowIndex);
            }
            com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = object.realmGet$metadata();
            if (metadataObj != null) {
                Long cachedMetadata = cache.get(metadataObj);
                if (cachedMetadata == null) {
                    cachedMetadata = com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.insertOrUpdate(realm, metadataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex, cachedMetadata, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataColumnIndex, rowIndex);
            }
            com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = object.realmGet$parentTicketInstance();
            if (parentTicketInstanceObj != null) {
                Long cachedParentTicketInstance = cache.get(parentTicketInstanceObj);
                if (cachedParentTicketInstance == null) {
                    cachedParentTicketInstance = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, parentTicketInstanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex, cachedParentTicketInstance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentTicketInstanceColumnIndex, rowIndex);
            }
            // Same size test as the single insertOrUpdate: equal sizes overwrite slot by slot, and
            // any other case, including a null source list, empties the list before appending.
            OsList ticketsInstancesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsInstancesColumnIndex);
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = object.realmGet$ticketsInstances();
            if (ticketsInstancesList != null && ticketsInstancesList.size() == ticketsInstancesOsList.size()) {
                int objectsCount = ticketsInstancesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem = ticketsInstancesList.get(i);
                    Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                    if (cacheItemIndexticketsInstances == null) {
                        cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, ticketsInstancesItem, cache);
                    }
                    ticketsInstancesOsList.setRow(i, cacheItemIndexticketsInstances);
                }
            } else {
                ticketsInstancesOsList.removeAll();
                if (ticketsInstancesList != null) {
                    for (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem : ticketsInstancesList) {
                        Long cacheItemIndexticketsInstances = cache.get(ticketsInstancesItem);
                        if (cacheItemIndexticketsInstances == null) {
                            cacheItemIndexticketsInstances = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.insertOrUpdate(realm, ticketsInstancesItem, cache);
                        }
                        ticketsInstancesOsList.addRow(cacheItemIndexticketsInstances);
                    }
                }
            }
            String realmGet$headerStoreName = object.realmGet$headerStoreName();
            if (realmGet$headerStoreName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, realmGet$headerStoreName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.headerStoreNameColumnIndex, rowIndex, false);
            }
            String realmGet$creatorName = object.realmGet$creatorName();
            if (realmGet$creatorName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, realmGet$creatorName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creatorNameColumnIndex, rowIndex, false);
            }
            String realmGet$userTicketResolver = object.realmGet$userTicketResolver();
            if (realmGet$userTicketResolver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, realmGet$userTicketResolver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userTicketResolverColumnIndex, rowIndex, false);
            }
            String realmGet$assignedStoreUuid = object.realmGet$assignedStoreUuid();
            if (realmGet$assignedStoreUuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, realmGet$assignedStoreUuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedStoreUuidColumnIndex, rowIndex, false);
            }
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColumnIndex, rowIndex, false);
            }
            String realmGet$pictures = object.realmGet$pictures();
            if (realmGet$pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, realmGet$pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, object.realmGet$status(), false);
            java.util.Date realmGet$created_at = object.realmGet$created_at();
            if (realmGet$created_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, realmGet$created_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.created_atColumnIndex, rowIndex, false);
            }
            java.util.Date realmGet$finished_at = object.realmGet$finished_at();
            if (realmGet$finished_at != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, realmGet$finished_at.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.finished_atColumnIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.resolvableColumnIndex, rowIndex, object.realmGet$resolvable(), false);
            com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = object.realmGet$question_data();
            if (question_dataObj != null) {
                Long cachedQuestion_data = cache.get(question_dataObj);
                if (cachedQuestion_data == null) {
                    cachedQuestion_data = com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.insertOrUpdate(realm, question_dataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex, cachedQuestion_data, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.question_dataColumnIndex, rowIndex);
            }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed graph, down to maxDepth. A null object, or one beyond
     * maxDepth, comes back as null. The cache keeps each managed object's copy together with the
     * smallest depth it was copied at: a visit at that depth or deeper reuses the copy, and a
     * shallower visit refills the same copy so that it gets the deeper subtree it is now allowed.
     * Example with currentDepth 0 and maxDepth 1: the parent is copied at depth 1, and its own
     * links at depth 2 return null.
     */
    public static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel createDetachedCopy(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel();
            // The new copy is cached before any link is followed, so a cycle back to realmObject
            // at an equal or greater depth returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel)cachedObject.object;
            } else {
                unmanagedObject = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel)cachedObject.object;
                // Lowering minDepth before the refill means a revisit during this refill, at any
                // depth not below the new value, reuses the copy instead of starting another
                // refill.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$ticket_uuid(realmObject.realmGet$ticket_uuid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$definition_uuid(realmObject.realmGet$definition_uuid());
        unmanagedObject.realmSet$ticketInstanceType(realmObject.realmGet$ticketInstanceType());
        unmanagedObject.realmSet$ticketOriginType(realmObject.realmGet$ticketOriginType());

        // Deep copy of definition
        unmanagedObject.realmSet$definition(com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.createDetachedCopy(realmObject.realmGet$definition(), currentDepth + 1, maxDepth, cache));

        // Deep copy of metadata
        unmanagedObject.realmSet$metadata(com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.createDetachedCopy(realmObject.realmGet$metadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parentTicketInstance
        unmanagedObject.realmSet$parentTicketInstance(createDetachedCopy(realmObject.realmGet$parentTicketInstance(), currentDepth + 1, maxDepth, cache));
        // At maxDepth the children list is set to null instead of an empty list, since its items
        // would lie beyond the limit. Below maxDepth each child is copied at the next depth,
        // through the same cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$ticketsInstances(null);
        } else {
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> managedticketsInstancesList = realmObject.realmGet$ticketsInstances();
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> unmanagedticketsInstancesList = new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>();
            unmanagedObject.realmSet$ticketsInstances(unmanagedticketsInstancesList);
            int nextDepth = currentDepth + 1;
            int size = managedticketsInstancesList.size();
            for (int i = 0; i < size; i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel item = io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.createDetachedCopy(managedticketsInstancesList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketsInstancesList.add(item);
            }
        }

        // Scalar fields are copied as values; only links and the list consume depth.
        unmanagedObject.realmSet$headerStoreName(realmObject.realmGet$headerStoreName());
        unmanagedObject.realmSet$creatorName(realmObject.realmGet$creatorName());
        unmanagedObject.realmSet$userTicketResolver(realmObject.realmGet$userTicketResolver());
        unmanagedObject.realmSet$assignedStoreUuid(realmObject.realmGet$assignedStoreUuid());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$created_at(realmObject.realmGet$created_at());
        unmanagedObject.realmSet$finished_at(realmObject.realmGet$finished_at());
        unmanagedObject.realmSet$resolvable(realmObject.realmGet$resolvable());

        // Deep copy of question_data
        unmanagedObject.realmSet$question_data(com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.createDetachedCopy(realmObject.realmGet$question_data(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass, and returns realmObject. Linked objects are resolved from the cache or through
     * copyOrUpdate with update forced to true, so nested objects with matching keys are updated as
     * well. A null single link is written as null, and a null child list is written as an empty
     * list, so the stored links are dropped.
     */
    static com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel update(Realm realm, TicketInstanceModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel realmObject, com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The uuid is written along with the other fields, and since the row was found by this key
        // its value is unchanged.
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.ticket_uuidColumnIndex, newObject.realmGet$ticket_uuid());
        builder.addInteger(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.definition_uuidColumnIndex, newObject.realmGet$definition_uuid());
        builder.addInteger(columnInfo.ticketInstanceTypeColumnIndex, newObject.realmGet$ticketInstanceType());
        builder.addString(columnInfo.ticketOriginTypeColumnIndex, newObject.realmGet$ticketOriginType());

        com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel definitionObj = newObject.realmGet$definition();
        if (definitionObj == null) {
            builder.addNull(columnInfo.definitionColumnIndex);
        } else {
            com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel cachedDefinition = (com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel) cache.get(definitionObj);
            if (cachedDefinition != null) {
                builder.addObject(columnInfo.definitionColumnIndex, cachedDefinition);
            } else {
                builder.addObject(columnInfo.definitionColumnIndex, com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy.TicketDefinitionModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel.class), definitionObj, true, cache, flags));
            }
        }

        com.evnetra.neofrogmi.models.others.CountableMetadataModel metadataObj = newObject.realmGet$metadata();
        if (metadataObj == null) {
            builder.addNull(columnInfo.metadataColumnIndex);
        } else {
            com.evnetra.neofrogmi.models.others.CountableMetadataModel cachedMetadata = (com.evnetra.neofrogmi.models.others.CountableMetadataModel) cache.get(metadataObj);
            if (cachedMetadata != null) {
                builder.addObject(columnInfo.metadataColumnIndex, cachedMetadata);
            } else {
                builder.addObject(columnInfo.metadataColumnIndex, com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy.CountableMetadataModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.others.CountableMetadataModel.class), metadataObj, true, cache, flags));
            }
        }

        com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel parentTicketInstanceObj = newObject.realmGet$parentTicketInstance();
        if (parentTicketInstanceObj == null) {
            builder.addNull(columnInfo.parentTicketInstanceColumnIndex);
        } else {
            com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel cachedParentTicketInstance = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cache.get(parentTicketInstanceObj);
            if (cachedParentTicketInstance != null) {
                builder.addObject(columnInfo.parentTicketInstanceColumnIndex, cachedParentTicketInstance);
            } else {
                builder.addObject(columnInfo.parentTicketInstanceColumnIndex, io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.copyOrUpdate(realm, (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), parentTicketInstanceObj, true, cache, flags));
            }
        }

        RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesList = newObject.realmGet$ticketsInstances();
        if (ticketsInstancesList != null) {
            // A fresh managed list is filled in source order and handed to the builder, which
            // replaces the stored list as a whole when the object is written.
            RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel> ticketsInstancesManagedCopy = new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>();
            for (int i = 0; i < ticketsInstancesList.size(); i++) {
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel ticketsInstancesItem = ticketsInstancesList.get(i);
                com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel cacheticketsInstances = (com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel) cache.get(ticketsInstancesItem);
                if (cacheticketsInstances != null) {
                    ticketsInstancesManagedCopy.add(cacheticketsInstances);
                } else {
                    ticketsInstancesManagedCopy.add(io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy.copyOrUpdate(realm, (TicketInstanceModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel.class), ticketsInstancesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ticketsInstancesColumnIndex, ticketsInstancesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.ticketsInstancesColumnIndex, new RealmList<com.evnetra.neofrogmi.models.ticketmanager.TicketInstanceModel>());
        }
        builder.addString(columnInfo.headerStoreNameColumnIndex, newObject.realmGet$headerStoreName());
        builder.addString(columnInfo.creatorNameColumnIndex, newObject.realmGet$creatorName());
        builder.addString(columnInfo.userTicketResolverColumnIndex, newObject.realmGet$userTicketResolver());
        builder.addString(columnInfo.assignedStoreUuidColumnIndex, newObject.realmGet$assignedStoreUuid());
        builder.addString(columnInfo.commentColumnIndex, newObject.realmGet$comment());
        builder.addString(columnInfo.picturesColumnIndex, newObject.realmGet$pictures());
        builder.addInteger(columnInfo.statusColumnIndex, newObject.realmGet$status());
        builder.addDate(columnInfo.created_atColumnIndex, newObject.realmGet$created_at());
        builder.addDate(columnInfo.finished_atColumnIndex, newObject.realmGet$finished_at());
        builder.addBoolean(columnInfo.resolvableColumnIndex, newObject.realmGet$resolvable());
        com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo question_dataObj = newObject.realmGet$question_data();
        if (question_dataObj == null) {
            builder.addNull(columnInfo.question_dataColumnIndex);
        } else {
            com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo cachedQuestion_data = (com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo) cache.get(question_dataObj);
            if (cachedQuestion_data != null) {
                builder.addObject(columnInfo.question_dataColumnIndex, cachedQuestion_data);
            } else {
                builder.addObject(columnInfo.question_dataColumnIndex, com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_views_components_fragments_ticketmanager_TicketTriggeredInfoRealmProxy.TicketTriggeredInfoColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.views.components.fragments.ticketmanager.TicketTriggeredInfo.class), question_dataObj, true, cache, flags));
            }
        }
        // All the values collected above are written to the row in a single call, including the
        // link and list columns.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, which avoids the row reads
     * below. Links are shown only by their type name or "null", and the list only by its size.
     * Example: "{ticketsInstances:RealmList<TicketInstanceModel>[2]}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TicketInstanceModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticket_uuid:");
        stringBuilder.append(realmGet$ticket_uuid() != null ? realmGet$ticket_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{definition_uuid:");
        stringBuilder.append(realmGet$definition_uuid() != null ? realmGet$definition_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketInstanceType:");
        stringBuilder.append(realmGet$ticketInstanceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketOriginType:");
        stringBuilder.append(realmGet$ticketOriginType() != null ? realmGet$ticketOriginType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{definition:");
        stringBuilder.append(realmGet$definition() != null ? "TicketDefinitionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metadata:");
        stringBuilder.append(realmGet$metadata() != null ? "CountableMetadataModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentTicketInstance:");
        stringBuilder.append(realmGet$parentTicketInstance() != null ? "TicketInstanceModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketsInstances:");
        // Calls the list getter, which also creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<TicketInstanceModel>[").append(realmGet$ticketsInstances().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerStoreName:");
        stringBuilder.append(realmGet$headerStoreName() != null ? realmGet$headerStoreName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorName:");
        stringBuilder.append(realmGet$creatorName() != null ? realmGet$creatorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTicketResolver:");
        stringBuilder.append(realmGet$userTicketResolver() != null ? realmGet$userTicketResolver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedStoreUuid:");
        stringBuilder.append(realmGet$assignedStoreUuid() != null ? realmGet$assignedStoreUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finished_at:");
        stringBuilder.append(realmGet$finished_at() != null ? realmGet$finished_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resolvable:");
        stringBuilder.append(realmGet$resolvable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question_data:");
        stringBuilder.append(realmGet$question_data() != null ? "TicketTriggeredInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The state injected at construction; copyOrUpdate, insert and the link setters read the Realm
     * and row of other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, using the usual 31 multiplier and
     * folding the long key into an int. Example: key 5 adds (int)(5 ^ 0) = 5. Field values play no
     * part, so the hash stays the same when fields change and agrees with equals, which compares
     * these same three values among others.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same
     * frozen state, the same version ID, the same table name and the same object key. Two proxies
     * of the same row taken from Realms at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy aTicketInstanceModel = (com_evnetra_neofrogmi_models_ticketmanager_TicketInstanceModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTicketInstanceModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison makes a proxy from a frozen snapshot differ from a live proxy of
        // the same row once that Realm has moved to a later version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicketInstanceModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTicketInstanceModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
