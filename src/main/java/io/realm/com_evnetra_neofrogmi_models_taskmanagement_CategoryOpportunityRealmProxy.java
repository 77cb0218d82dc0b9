/*
 * Maps the CategoryOpportunity model onto a Realm table row. The proxy subclass reads and writes
 * each field directly on a Row, using column keys that the nested column-info class resolves from
 * the schema. Static helpers move data into the realm from JSON objects, from JSON streams, and
 * from unmanaged object graphs (copyOrUpdate, copy, update). The bulk writers insert and
 * insertOrUpdate write native columns directly, and createDetachedCopy copies data back out into
 * plain objects. Every import path recurses into the CPGCategory, CPGPlace and ProductOpportunity
 * proxies and passes one identity cache along, so an object reached twice is written once. Proxies
 * take their realm, row and column info from a thread-local object context that callers set before
 * construction and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity;
import com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity;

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

public class com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy extends CategoryOpportunity
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven persisted fields, looked up by name in the schema
     * of the CategoryOpportunity table. Every getter, setter and static writer in this class
     * addresses row cells through these keys rather than through field names, so a key set must
     * belong to the same schema as the rows it is used on.
     */
    static final class CategoryOpportunityColumnInfo extends ColumnInfo {
        long idColumnKey;
        long storeUuidColumnKey;
        long additionalInfoColumnKey;
        long opportunityColumnKey;
        long categoryColumnKey;
        long placeColumnKey;
        long productOpportunitiesColumnKey;

        CategoryOpportunityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of seven matches the seven addColumnDetails calls below. Each call
            // resolves the key that the named column has in the opened file and records it under
            // both the Java and the internal name, which are identical here.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryOpportunity");
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.storeUuidColumnKey = addColumnDetails("store_uuid", "store_uuid", objectSchemaInfo);
            this.additionalInfoColumnKey = addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
            this.opportunityColumnKey = addColumnDetails("opportunity", "opportunity", objectSchemaInfo);
            this.categoryColumnKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.placeColumnKey = addColumnDetails("place", "place", objectSchemaInfo);
            this.productOpportunitiesColumnKey = addColumnDetails("productOpportunities", "productOpportunities", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst, field by field, so an existing column-info instance
         * can take over another's keys in place. Both arguments must be this subclass, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final CategoryOpportunityColumnInfo src_ = (CategoryOpportunityColumnInfo) src;
            final CategoryOpportunityColumnInfo dst_ = (CategoryOpportunityColumnInfo) dst;
            dst_.idColumnKey = src_.idColumnKey;
            dst_.storeUuidColumnKey = src_.storeUuidColumnKey;
            dst_.additionalInfoColumnKey = src_.additionalInfoColumnKey;
            dst_.opportunityColumnKey = src_.opportunityColumnKey;
            dst_.categoryColumnKey = src_.categoryColumnKey;
            dst_.placeColumnKey = src_.placeColumnKey;
            dst_.productOpportunitiesColumnKey = src_.productOpportunitiesColumnKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys and row binding for this proxy. Both are filled in only by
     * realm$injectObjectContext, and every accessor dereferences them without a null check.
     */
    private CategoryOpportunityColumnInfo columnInfo;
    private ProxyState<CategoryOpportunity> proxyState;
    /**
     * Wrapper over the row's ProductOpportunity link list. It is built on the first call to
     * realmGet$productOpportunities and returned unchanged on later calls.
     */
    private RealmList<ProductOpportunity> productOpportunitiesRealmList;

    /**
     * Marks construction as finished. From then on the setters skip their under-construction
     * branches and use the validated write path instead, for example rejecting an unmanaged link
     * target instead of copying it.
     */
    com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded-field list
     * that the caller put in the thread-local object context. The early return on a non-null
     * proxyState makes later calls no-ops, so the first binding wins. Because of this, callers
     * such as newProxyInstance must set the context before constructing and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryOpportunityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CategoryOpportunity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter and setter outside construction first runs checkIfValid on the owning
        // realm, so no row cell is read or written through a realm that fails that check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Rows of this class are created with their id already in place, through
        // createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. A call during
        // construction therefore has nothing to write, and ignoring it keeps the stored key
        // intact.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        // There is no equality test, so even passing the id the row already has throws once
        // construction is finished.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeUuidColumnKey);
    }

    @Override
    public void realmSet$store_uuid(String value) {
        // Under construction the value is written only if the context's acceptDefaultValue flag is
        // set. newProxyInstance and the update lookups set that flag to false, so their calls are
        // ignored. createObjectInternal in the JSON importer passes true, so those calls are
        // written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is required in the schema, so null is rejected in both branches before
            // any write happens.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_uuid' to null.");
            }
            // During construction the write goes through the Table, with the row's object key and
            // a trailing true argument, instead of through the Row setter used after construction.
            row.getTable().setString(columnInfo.storeUuidColumnKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'store_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.storeUuidColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$additionalInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionalInfoColumnKey);
    }

    @Override
    public void realmSet$additionalInfo(String value) {
        // Follows the same rules as realmSet$store_uuid. The value is written during construction
        // only when acceptDefaultValue is set, and null always throws because additionalInfo is a
        // required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
            }
            row.getTable().setString(columnInfo.additionalInfoColumnKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'additionalInfo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.additionalInfoColumnKey, value);
    }

    @Override
    public float realmGet$opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored float is returned unchanged. A primitive cannot be null, so there is no null
        // branch to handle.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.opportunityColumnKey);
    }

    @Override
    public void realmSet$opportunity(float value) {
        // No null check is needed for a primitive float. Otherwise the construction and
        // post-construction paths match the string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.opportunityColumnKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.opportunityColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.models.others.cpg.CPGCategory realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked row's key is turned into a managed
        // CPGCategory through the realm, with default values off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColumnKey)) {
            return null;
        }
        return (com.evnetra.neofrogmi.models.others.cpg.CPGCategory) proxyState.getRealm$realm().get(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class, proxyState.getRow$realm().getLink(columnInfo.categoryColumnKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$category(com.evnetra.neofrogmi.models.others.cpg.CPGCategory value) {
        // The realm is fetched before the branch because the construction path may need it to copy
        // an unmanaged target.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is skipped here. createOrUpdateUsingJsonObject lists
            // every link key present in the JSON and then sets those links itself, so this call
            // must not write a value first.
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // A link can only point at a row, so an unmanaged target is first copied in with
            // copyToRealmOrUpdate. A managed target is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Nullify link
                row.nullifyLink(columnInfo.categoryColumnKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key, read through the target proxy's row.
                // This is why the value has to be a managed proxy by this point.
                row.getTable().setLink(columnInfo.categoryColumnKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Nullify link
            proxyState.getRow$realm().nullifyLink(columnInfo.categoryColumnKey);
            return;
        }
        // Outside construction no copy is made. The value must already be a managed proxy that
        // passes checkValidObject before its object key is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.categoryColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public com.evnetra.neofrogmi.models.others.cpg.CPGPlace realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        // Follows the same flow as realmGet$category, applied to the place column and to CPGPlace
        // targets.
        if (proxyState.getRow$realm().isNullLink(columnInfo.placeColumnKey)) {
            return null;
        }
        return (com.evnetra.neofrogmi.models.others.cpg.CPGPlace) proxyState.getRealm$realm().get(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class, proxyState.getRow$realm().getLink(columnInfo.placeColumnKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$place(com.evnetra.neofrogmi.models.others.cpg.CPGPlace value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Mirrors realmSet$category step for step, including the excludeFields check and the copy
        // of an unmanaged target, for the place link.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("place")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Nullify link
                row.nullifyLink(columnInfo.placeColumnKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.placeColumnKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Nullify link
            proxyState.getRow$realm().nullifyLink(columnInfo.placeColumnKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.placeColumnKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> realmGet$productOpportunities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productOpportunitiesRealmList != null) {
            return productOpportunitiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productOpportunitiesColumnKey);
            productOpportunitiesRealmList = new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class, osList, proxyState.getRealm$realm());
            return productOpportunitiesRealmList;
        }
    }

    @Override
    public void realmSet$productOpportunities(RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> value) {
        // During construction an unmanaged list is rebuilt. Null and managed items are kept as
        // they are, and each unmanaged item is copied in with copyToRealmOrUpdate. Unlike the
        // other setters, this branch does not return: the converted list falls through to the
        // shared write code below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productOpportunities")) {
                return;
            }
            // A managed list passes through untouched, and so does null. Only an unmanaged
            // RealmList is rewritten item by item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> original = value;
                value = new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>();
                for (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Both the construction path and the normal path end here, writing into the row's current
        // link list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productOpportunitiesColumnKey);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The stored list is cleared first. A null value then returns at once, which leaves
            // the link list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity linkedObject = value.get(i);
                // Each element must be a managed object that passes checkValidObject, because only
                // its row's object key is stored.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast,unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding to other proxies and to the static helpers in this class, such
        // as copyOrUpdate and insert, which read the realm path and object key through it.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema that createExpectedObjectSchemaInfo built once, when the class was
        // initialised.
        return expectedObjectSchemaInfo;
    }

    public static CategoryOpportunityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new key set for the given schema. The static writers in this class take such an
        // instance, or fetch one from realm.getSchema(), to address columns.
        return new CategoryOpportunityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME, the class name
        // under which the schema below is registered.
        return "CategoryOpportunity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CategoryOpportunity";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for the seven properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 7, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        // store_uuid, additionalInfo and opportunity are required, but are neither primary key nor
        // indexed. Being required is why their setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "store_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "additionalInfo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "opportunity", RealmFieldType.FLOAT, false, false, true);
        // Link properties name their target class by its internal name. category and place are
        // single OBJECT links, while productOpportunities is a LIST of ProductOpportunity rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "category", RealmFieldType.OBJECT, "CPGCategory");
        builder.addPersistedLinkProperty(NO_ALIAS, "place", RealmFieldType.OBJECT, "CPGPlace");
        builder.addPersistedLinkProperty(NO_ALIAS, "productOpportunities", RealmFieldType.LIST, "ProductOpportunity");
        return builder.build();
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before construction so that realm$injectObjectContext picks up
        // this realm, this row and the key set for CategoryOpportunity. Default values are off and
        // no fields are excluded, so setters called during construction change nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy proxyObject = new com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy();
        // Clearing the context right after construction keeps a later construction on this thread
        // from binding to the same row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of three matches the three link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity obj = null;
        // With update on, the importer first looks for an existing row whose id equals the JSON id
        // and binds a proxy to it. A JSON null id skips the search, so such input always reaches
        // the create branch.
        if (update) {
            Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
            long pkColumnKey = ((CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class)).idColumnKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound with acceptDefaultValue false. Construction therefore
                    // leaves the existing row unchanged, and only the JSON keys handled below
                    // overwrite it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy();
                } finally {
                    // The context is cleared in finally so that a failure while constructing does
                    // not leave this row in the thread-local context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or when no row matched the id. A new row is then created,
        // with its primary key taken from the JSON.
        if (obj == null) {
            // Listing the link keys present in the JSON makes the link setters skip them while
            // createObjectInternal runs with default values on. The code further down then sets
            // those links from the JSON.
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("place")) {
                excludeFields.add("place");
            }
            if (json.has("productOpportunities")) {
                excludeFields.add("productOpportunities");
            }
            // The id key is mandatory. A present but null id creates a row with a null primary
            // key, while an absent id throws, so obj is never null after this block.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy) realm.createObjectInternal(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy) realm.createObjectInternal(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Keys absent from the JSON leave their column as it is. A JSON null for store_uuid
        // reaches the setter, which throws IllegalArgumentException because the column is
        // required.
        if (json.has("store_uuid")) {
            if (json.isNull("store_uuid")) {
                obj.realmSet$store_uuid(null);
            } else {
                obj.realmSet$store_uuid((String) json.getString("store_uuid"));
            }
        }
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            } else {
                obj.realmSet$additionalInfo((String) json.getString("additionalInfo"));
            }
        }
        // A null opportunity is rejected here rather than in the setter, because a primitive float
        // cannot carry null. The double read from JSON is narrowed to float, so 0.1 is stored as
        // the nearest float value.
        if (json.has("opportunity")) {
            if (json.isNull("opportunity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
            } else {
                obj.realmSet$opportunity((float) json.getDouble("opportunity"));
            }
        }
        // A nested object is imported through the CPGCategory proxy's own JSON importer, with the
        // same update flag, and the resulting managed object is then linked.
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                obj.realmSet$place(null);
            } else {
                com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("place"), update);
                obj.realmSet$place(placeObj);
            }
        }
        if (json.has("productOpportunities")) {
            if (json.isNull("productOpportunities")) {
                obj.realmSet$productOpportunities(null);
            } else {
                // The existing list is cleared first. Each array element is then imported through
                // the ProductOpportunity importer and appended in array order, so the stored list
                // ends up matching the array exactly.
                obj.realmGet$productOpportunities().clear();
                JSONArray array = json.getJSONArray("productOpportunities");
                for (int i = 0; i < array.length(); i++) {
                    com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity item = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$productOpportunities().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream importer builds a plain unmanaged object, token by token. It touches the
        // realm only at the end, apart from the nested importers for linked objects.
        final com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity obj = new com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a JSON null, skipValue consumes the null token so that the reader is
                // positioned at the next name before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The id is recorded as seen even when it is null. Only a missing key causes the
                // exception after the loop.
                hasId = true;
            } else if (name.equals("store_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_uuid(null);
                }
            } else if (name.equals("additionalInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$additionalInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                }
            } else if (name.equals("opportunity")) {
                // A null opportunity throws after its token has been consumed. nextDouble is
                // narrowed to float, exactly as in the JSONObject importer.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$opportunity((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opportunity' to null.");
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested call reads the whole category object from the same reader,
                    // leaving the reader at the next key of this object.
                    com.evnetra.neofrogmi.models.others.cpg.CPGCategory collection = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$category(collection);
                } else {
                    reader.skipValue();
                    obj.realmSet$category(null);
                }
            } else if (name.equals("place")) {
                if (reader.peek() != JsonToken.NULL) {
                    com.evnetra.neofrogmi.models.others.cpg.CPGPlace collection = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$place(collection);
                } else {
                    reader.skipValue();
                    obj.realmSet$place(null);
                }
            } else if (name.equals("productOpportunities")) {
                if (reader.peek() != JsonToken.NULL) {
                    // An empty list is installed first so that realmGet$productOpportunities
                    // returns a list to append to. Each array element is then read by the
                    // ProductOpportunity stream importer, in order.
                    obj.realmSet$productOpportunities(new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity item = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$productOpportunities().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$productOpportunities(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after endObject, so an object without an id is fully consumed
        // from the reader before the exception is thrown.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The finished unmanaged object is always written with copyToRealmOrUpdate. An existing
        // row with the same id is therefore updated, not rejected.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity copyOrUpdate(Realm realm, CategoryOpportunityColumnInfo columnInfo, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones. For a live proxy,
        // a realm on another thread throws, and a realm at the same path returns the object
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects made from them. A source reached a
        // second time in the same graph therefore returns its earlier copy instead of creating
        // another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) cachedRealmObject;
        } else {
            com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity realmObject = null;
            boolean canUpdate = update;
            // When updating, the row is found by id. If none exists, the method falls back to
            // copy. If one exists, a proxy bound to that row is cached before update runs, so a
            // link cycle leading back to this source resolves to the same row.
            if (canUpdate) {
                Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
                long pkColumnKey = columnInfo.idColumnKey;
                long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new io.realm.com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update rewrites the existing row from the source object, while copy creates a new
            // row and then fills in its links.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity copy(Realm realm, CategoryOpportunityColumnInfo columnInfo, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
            // Scalar fields, including the primary key, are collected in the builder and written
            // in one step by createNewObject. The import flags are passed on to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColumnKey, newObject.realmGet$id());
            builder.addString(columnInfo.storeUuidColumnKey, newObject.realmGet$store_uuid());
            builder.addString(columnInfo.additionalInfoColumnKey, newObject.realmGet$additionalInfo());
            builder.addFloat(columnInfo.opportunityColumnKey, newObject.realmGet$opportunity());

            com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The new proxy is cached before its links are followed. A cycle leading back to
            // newObject then finds realmObjectCopy in the cache instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = newObject.realmGet$category();
            if (categoryObj == null) {
                // realmObjectCopy has already finished construction, so this setter uses the
                // normal path and needs a managed target. copyOrUpdate and the cache both supply
                // one.
                realmObjectCopy.realmSet$category(null);
            } else {
                com.evnetra.neofrogmi.models.others.cpg.CPGCategory cachecategory = (com.evnetra.neofrogmi.models.others.cpg.CPGCategory) cache.get(categoryObj);
                if (cachecategory != null) {
                    realmObjectCopy.realmSet$category(cachecategory);
                } else {
                    // A target not yet in the cache is copied, or updated, through its own proxy,
                    // with the caller's update flag and the same shared cache.
                    realmObjectCopy.realmSet$category(io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.CPGCategoryColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class), categoryObj, update, cache, flags));
                }
            }

            com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = newObject.realmGet$place();
            if (placeObj == null) {
                realmObjectCopy.realmSet$place(null);
            } else {
                com.evnetra.neofrogmi.models.others.cpg.CPGPlace cacheplace = (com.evnetra.neofrogmi.models.others.cpg.CPGPlace) cache.get(placeObj);
                if (cacheplace != null) {
                    realmObjectCopy.realmSet$place(cacheplace);
                } else {
                    realmObjectCopy.realmSet$place(io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class), placeObj, update, cache, flags));
                }
            }

            RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = newObject.realmGet$productOpportunities();
            // A null source list leaves the new row's list empty. Otherwise the list is cleared
            // and refilled in source order, with each item taken from the cache or copied in.
            if (productOpportunitiesList != null) {
                RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesRealmList = realmObjectCopy.realmGet$productOpportunities();
                productOpportunitiesRealmList.clear();
                for (int i = 0; i < productOpportunitiesList.size(); i++) {
                    com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem = productOpportunitiesList.get(i);
                    com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity cacheproductOpportunities = (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity) cache.get(productOpportunitiesItem);
                    if (cacheproductOpportunities != null) {
                        productOpportunitiesRealmList.add(cacheproductOpportunities);
                    } else {
                        productOpportunitiesRealmList.add(io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class), productOpportunitiesList.get(i), update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    public static long insert(Realm realm, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity object, Map<RealmModel,Long> cache) {
        // An object that is already a live proxy in a realm at the same path is not written again.
        // Its existing object key is returned. Unlike copyOrUpdate, this path does not compare
        // thread ids.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryOpportunityColumnInfo columnInfo = (CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is never searched for, so it always goes to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites. If a row with this id already exists, a
            // duplicate-primary-key exception is thrown before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a link cycle back to this object
        // reuses rowIndex instead of inserting it again.
        cache.put(object, rowIndex);

        String realmGet$store_uuid = object.realmGet$store_uuid();
        // Null strings are skipped, so those columns keep whatever value createRowWithPrimaryKey
        // gave the new row.
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, realmGet$store_uuid, false);
        }
        String realmGet$additionalInfo = object.realmGet$additionalInfo();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, realmGet$additionalInfo, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColumnKey, rowIndex, object.realmGet$opportunity(), false);

        com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = object.realmGet$category();
        // A target already in the cache reuses its row key. Otherwise it is inserted through its
        // own proxy, which adds it to the same cache.
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex, cachecategory, false);
        }

        com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex, cacheplace, false);
        }

        RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = object.realmGet$productOpportunities();
        if (productOpportunitiesList != null) {
            // The row was created just above, so its link list starts empty, and appending each
            // item reproduces the source list in order.
            OsList productOpportunitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productOpportunitiesColumnKey);
            for (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem : productOpportunitiesList) {
                Long cacheItemIndex = cache.get(productOpportunitiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, productOpportunitiesItem, cache);
                }
                productOpportunitiesOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column keys are resolved once for the whole batch, not
        // once per object.
        Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryOpportunityColumnInfo columnInfo = (CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) objects.next();
            // Objects already in the cache are skipped. One inserted earlier in this batch as a
            // link target, for example, is not inserted a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy in a realm at the same path only records its existing key,
                        // and the loop moves on without writing anything.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate id aborts the batch with an exception. Rows written for earlier
                    // objects in the iterator are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                // Each object goes through the same column, link and list steps as the
                // single-object insert above.
                String realmGet$store_uuid = object.realmGet$store_uuid();
                if (realmGet$store_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, realmGet$store_uuid, false);
                }
                String realmGet$additionalInfo = object.realmGet$additionalInfo();
                if (realmGet$additionalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, realmGet$additionalInfo, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColumnKey, rowIndex, object.realmGet$opportunity(), false);

                com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex, cachecategory, false);
                }

                com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = object.realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insert(realm, placeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex, cacheplace, false);
                }

                RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = object.realmGet$productOpportunities();
                if (productOpportunitiesList != null) {
                    OsList productOpportunitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productOpportunitiesColumnKey);
                    for (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem : productOpportunitiesList) {
                        Long cacheItemIndex = cache.get(productOpportunitiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insert(realm, productOpportunitiesItem, cache);
                        }
                        productOpportunitiesOsList.addRow(cacheItemIndex);
                    }
                }

            }
        }
    }

    /**
     * This is the upsert counterpart of insert. It reuses the row that already holds this id
     * instead of throwing, and then rewrites every field, because the row may still hold values
     * from an earlier import.
     */
    public static long insertOrUpdate(Realm realm, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryOpportunityColumnInfo columnInfo = (CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row. A found row is reused as it is, with no duplicate
        // check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$store_uuid = object.realmGet$store_uuid();
        if (realmGet$store_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, realmGet$store_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, false);
        }
        String realmGet$additionalInfo = object.realmGet$additionalInfo();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, realmGet$additionalInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColumnKey, rowIndex, object.realmGet$opportunity(), false);

        com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = object.realmGet$category();
        // When the source has no category, the link is nullified explicitly, so an existing row
        // does not keep its previous target.
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex);
        }

        com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = object.realmGet$place();
        if (placeObj != null) {
            Long cacheplace = cache.get(placeObj);
            if (cacheplace == null) {
                cacheplace = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex, cacheplace, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex);
        }

        // The list is rewritten with the same rule as realmSet$productOpportunities. For example,
        // 2 stored links and 2 new items become two setRow calls, while 2 stored links and 5 new
        // items become removeAll followed by 5 addRow calls.
        OsList productOpportunitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productOpportunitiesColumnKey);
        RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = object.realmGet$productOpportunities();
        if (productOpportunitiesList != null && productOpportunitiesList.size() == productOpportunitiesOsList.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = productOpportunitiesList.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem = productOpportunitiesList.get(i);
                Long cacheItemIndex = cache.get(productOpportunitiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, productOpportunitiesItem, cache);
                }
                productOpportunitiesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            productOpportunitiesOsList.removeAll();
            // A null source list ends here with the stored list emptied by removeAll.
            if (productOpportunitiesList != null) {
                for (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem : productOpportunitiesList) {
                    Long cacheItemIndex = cache.get(productOpportunitiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, productOpportunitiesItem, cache);
                    }
                    productOpportunitiesOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * This is the batch form of insertOrUpdate. It resolves the table and column keys once, skips
     * objects already in the cache, and applies the per-object upsert steps to every other element
     * of the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long tableNativePtr = table.getNativePtr();
        CategoryOpportunityColumnInfo columnInfo = (CategoryOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        long pkColumnKey = columnInfo.idColumnKey;
        com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$store_uuid = object.realmGet$store_uuid();
                if (realmGet$store_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, realmGet$store_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeUuidColumnKey, rowIndex, false);
                }
                String realmGet$additionalInfo = object.realmGet$additionalInfo();
                if (realmGet$additionalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, realmGet$additionalInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoColumnKey, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.opportunityColumnKey, rowIndex, object.realmGet$opportunity(), false);

                com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex, cachecategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumnKey, rowIndex);
                }

                com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = object.realmGet$place();
                if (placeObj != null) {
                    Long cacheplace = cache.get(placeObj);
                    if (cacheplace == null) {
                        cacheplace = io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.insertOrUpdate(realm, placeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex, cacheplace, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.placeColumnKey, rowIndex);
                }

                // Each object's list is rewritten with the same equal-length rule as the
                // single-object insertOrUpdate.
                OsList productOpportunitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productOpportunitiesColumnKey);
                RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = object.realmGet$productOpportunities();
                if (productOpportunitiesList != null && productOpportunitiesList.size() == productOpportunitiesOsList.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectsCount = productOpportunitiesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem = productOpportunitiesList.get(i);
                        Long cacheItemIndex = cache.get(productOpportunitiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, productOpportunitiesItem, cache);
                        }
                        productOpportunitiesOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    productOpportunitiesOsList.removeAll();
                    if (productOpportunitiesList != null) {
                        for (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem : productOpportunitiesList) {
                            Long cacheItemIndex = cache.get(productOpportunitiesItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.insertOrUpdate(realm, productOpportunitiesItem, cache);
                            }
                            productOpportunitiesOsList.addRow(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. A link beyond
     * that depth becomes null. With maxDepth 0, for example, the linked CPGCategory and CPGPlace
     * are requested at depth 1 and return null, and the list is set to null below.
     */
    public static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity createDetachedCopy(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity unmanagedObject;
        // The cache entry records the depth at which this object was first copied, so that a
        // later, shallower visit can be recognised.
        if (cachedObject == null) {
            unmanagedObject = new com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity();
            // Reference the CategoryOpportunity unmanaged object in the cache map so it can be looked up later.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached unmanaged CategoryOpportunity and lower its recorded depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and reached again at depth 1 is
                // refilled, so its links get one more level. Reached again at depth 3, it is
                // returned as it is.
                return (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) cachedObject.object;
            }
            unmanagedObject = (com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied through the unmanaged object's own setters. Because the target
        // is unmanaged, setting the id here does not hit the proxy's primary-key check.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$store_uuid(realmObject.realmGet$store_uuid());
        unmanagedObject.realmSet$additionalInfo(realmObject.realmGet$additionalInfo());
        unmanagedObject.realmSet$opportunity(realmObject.realmGet$opportunity());

        // Deep copy of category
        unmanagedObject.realmSet$category(io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));

        // Deep copy of place
        unmanagedObject.realmSet$place(io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.createDetachedCopy(realmObject.realmGet$place(), currentDepth + 1, maxDepth, cache));

        // Deep copy of productOpportunities
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$productOpportunities(null);
        } else {
            RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> managedproductOpportunitiesList = realmObject.realmGet$productOpportunities();
            RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> unmanagedproductOpportunitiesList = new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>();
            unmanagedObject.realmSet$productOpportunities(unmanagedproductOpportunitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedproductOpportunitiesList.size();
            for (int i = 0; i < size; i++) {
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity item = io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.createDetachedCopy(managedproductOpportunitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductOpportunitiesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Rewrites an existing row from newObject in one builder pass. realmObject must already be a
     * proxy bound to that row, as copyOrUpdate sets up, and that same proxy is returned.
     */
    static com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity update(Realm realm, CategoryOpportunityColumnInfo columnInfo, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity realmObject, com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.evnetra.neofrogmi.models.taskmanagement.CategoryOpportunity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back as well. Since copyOrUpdate found this row by that same id, the
        // key value does not change.
        builder.addString(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.addString(columnInfo.storeUuidColumnKey, newObject.realmGet$store_uuid());
        builder.addString(columnInfo.additionalInfoColumnKey, newObject.realmGet$additionalInfo());
        builder.addFloat(columnInfo.opportunityColumnKey, newObject.realmGet$opportunity());

        com.evnetra.neofrogmi.models.others.cpg.CPGCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            // A null link is recorded as null in the builder, so the update clears any link the
            // row held before.
            builder.addNull(columnInfo.categoryColumnKey);
        } else {
            com.evnetra.neofrogmi.models.others.cpg.CPGCategory realmObjectCopy = (com.evnetra.neofrogmi.models.others.cpg.CPGCategory) cache.get(categoryObj);
            if (realmObjectCopy != null) {
                builder.addObject(columnInfo.categoryColumnKey, realmObjectCopy);
            } else {
                // Link targets are always copied with update set to true here, so a linked object
                // whose id already exists is updated, not duplicated.
                builder.addObject(columnInfo.categoryColumnKey, io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGCategoryRealmProxy.CPGCategoryColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.others.cpg.CPGCategory.class), categoryObj, true, cache, flags));
            }
        }

        com.evnetra.neofrogmi.models.others.cpg.CPGPlace placeObj = newObject.realmGet$place();
        if (placeObj == null) {
            builder.addNull(columnInfo.placeColumnKey);
        } else {
            com.evnetra.neofrogmi.models.others.cpg.CPGPlace realmObjectCopy = (com.evnetra.neofrogmi.models.others.cpg.CPGPlace) cache.get(placeObj);
            if (realmObjectCopy != null) {
                builder.addObject(columnInfo.placeColumnKey, realmObjectCopy);
            } else {
                builder.addObject(columnInfo.placeColumnKey, io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_others_cpg_CPGPlaceRealmProxy.CPGPlaceColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.others.cpg.CPGPlace.class), placeObj, true, cache, flags));
            }
        }

        RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesList = newObject.realmGet$productOpportunities();
        if (productOpportunitiesList != null) {
            // The source list is first turned into a list of managed items, either from the cache
            // or through copyOrUpdate, so the builder can store their row keys.
            RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity> productOpportunitiesManagedCopy = new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>();
            for (int i = 0; i < productOpportunitiesList.size(); i++) {
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity productOpportunitiesItem = productOpportunitiesList.get(i);
                com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity cacheproductOpportunities = (com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity) cache.get(productOpportunitiesItem);
                if (cacheproductOpportunities != null) {
                    productOpportunitiesManagedCopy.add(cacheproductOpportunities);
                } else {
                    productOpportunitiesManagedCopy.add(io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.copyOrUpdate(realm, (io.realm.com_evnetra_neofrogmi_models_taskmanagement_ProductOpportunityRealmProxy.ProductOpportunityColumnInfo) realm.getSchema().getColumnInfo(com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity.class), productOpportunitiesList.get(i), true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productOpportunitiesColumnKey, productOpportunitiesManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every link the row
            // held before.
            builder.addObjectList(columnInfo.productOpportunitiesColumnKey, new RealmList<com.evnetra.neofrogmi.models.taskmanagement.ProductOpportunity>());
        }
        // All columns collected above are written into the existing row in one operation.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted, prints a fixed marker instead
        // of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CategoryOpportunity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_uuid:");
        stringBuilder.append(realmGet$store_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append(realmGet$additionalInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opportunity:");
        stringBuilder.append(realmGet$opportunity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        // Links print only their type name or null, and the list only its size, for example
        // {productOpportunities:RealmList<ProductOpportunity>[3]}, so nested objects are never
        // expanded.
        stringBuilder.append(realmGet$category() != null ? "CPGCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? "CPGPlace" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productOpportunities:");
        stringBuilder.append("RealmList<ProductOpportunity>[").append(realmGet$productOpportunities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the object key. Equal proxies share
        // all three, so equal objects hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR of the high and low halves folds the 64-bit key into an int. For example, a key
        // of 2^32+2 gives 1 XOR (2^32+2), and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a proxy never equals an unmanaged
        // CategoryOpportunity that holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy aCategoryOpportunity = (com_evnetra_neofrogmi_models_taskmanagement_CategoryOpportunityRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCategoryOpportunity.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are equal only if both realms are equally frozen or live and
        // sit at the same version. A frozen snapshot therefore differs from the live object at the
        // same path.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryOpportunity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the path, state, version and table checks, identity comes down to the row's object
        // key.
        if (proxyState.getRow$realm().getObjectKey() != aCategoryOpportunity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
