/*
 * Maps the DataIntegrationDataSet model onto a Realm table whose rows have a required string
 * primary key uuid, nullable strings name and data, and a list of links to
 * DataIntegrationDisplayComponent rows. Instance accessors read and write the bound row through a
 * ProxyState, using column keys held in DataIntegrationDataSetColumnInfo. That state comes from a
 * thread-local object context, which callers set just before constructing a proxy and clear right
 * after. Static paths import data from JSON objects, JSON streams and unmanaged objects
 * (copyOrUpdate, copy, update, insert, insertOrUpdate), hand list elements to the DisplayComponent
 * proxy, and share an identity cache so an object reached twice maps to one row.
 * createDetachedCopy goes the other way, turning managed rows into unmanaged objects down to a
 * depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet;
import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent;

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

public class com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy extends DataIntegrationDataSet
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the four persisted properties, resolved by name from the
     * "DataIntegrationDataSet" object schema; the 4 given to super matches those four properties.
     */
    static final class DataIntegrationDataSetColumnInfo extends ColumnInfo {
        /**
         * Every getter, setter and import path addresses the row only through these keys, so they
         * must be filled before any accessor runs.
         */
        long uuidColumnIndex;
        long nameColumnIndex;
        long display_componentsColumnIndex;
        long dataColumnIndex;

        DataIntegrationDataSetColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataIntegrationDataSet");
            // Each lookup passes the property name twice; renaming a property means changing both
            // strings here and the matching entry in createExpectedObjectSchemaInfo.
            this.uuidColumnIndex = this.b("uuid", "uuid", objectSchemaInfo);
            this.nameColumnIndex = this.b("name", "name", objectSchemaInfo);
            this.display_componentsColumnIndex = this.b("display_components", "display_components", objectSchemaInfo);
            this.dataColumnIndex = this.b("data", "data", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst; both arguments must be this subclass, or the
         * casts below throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final DataIntegrationDataSetColumnInfo src1 = (DataIntegrationDataSetColumnInfo) src;
            final DataIntegrationDataSetColumnInfo dst1 = (DataIntegrationDataSetColumnInfo) dst;
            dst1.uuidColumnIndex = src1.uuidColumnIndex;
            dst1.nameColumnIndex = src1.nameColumnIndex;
            dst1.display_componentsColumnIndex = src1.display_componentsColumnIndex;
            dst1.dataColumnIndex = src1.dataColumnIndex;
        }
    }

    /**
     * Passed as the first argument to every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private DataIntegrationDataSetColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded field names for this
     * instance.
     */
    private ProxyState<DataIntegrationDataSet> proxyState;
    /**
     * Caches the list wrapper made on the first read of display_components, so later reads return
     * the same RealmList instance.
     */
    private RealmList<DataIntegrationDisplayComponent> display_componentsRealmList;

    /**
     * The body uses proxyState, so the object context must already be injected by the time it
     * runs; before this call the setters take their under-construction branch.
     */
    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance and the lookup paths fill before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding rather than rebinding to whatever the context
        // holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DataIntegrationDataSetColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DataIntegrationDataSet>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a string from the bound row's uuid column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().f();
        return proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
    }

    /**
     * The primary key cannot be changed on a managed object: outside construction this always
     * throws RealmException.
     */
    @Override
    public void realmSet$uuid(String value) {
        // During construction the call is ignored, because the uuid is given when the row is
        // created (realm.t, createRowWithPrimaryKey or the OsObjectBuilder).
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().f();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Writes name to the bound row; a null value stores null, which the schema allows because name
     * is not required.
     */
    @Override
    public void realmSet$name(String value) {
        // While constructing, the value is written only when the context accepted default values;
        // newProxyInstance passes false, so a call made then is dropped and the row keeps its
        // stored name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The under-construction write goes through the table with the row's object key
                // and a trailing true, unlike the row-level setters used after construction.
                row$realm.getTable().setNull(columnInfo.nameColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * Wraps the row's link list in a RealmList on the first call and returns that cached wrapper
     * on every later call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> realmGet$display_components() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (display_componentsRealmList != null) {
            return display_componentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.display_componentsColumnIndex);
            display_componentsRealmList = new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class, osList, proxyState.getRealm$realm());
            return display_componentsRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list; a null value leaves the stored list empty.
     */
    @Override
    public void realmSet$display_components(RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction the setter does nothing unless defaults are accepted and the
            // field is not excluded; createOrUpdateUsingJsonObject excludes display_components
            // when the JSON carries it, so the JSON list is not overwritten here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("display_components")) {
                return;
            }
            // An unmanaged list is rebuilt: null and already managed items pass through, each
            // other item is first stored with copyToRealmOrUpdate so it has a row to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> original = value;
                value = new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>();
                for (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().f();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.display_componentsColumnIndex);
        // Equal sizes overwrite each slot in place; otherwise the list is cleared and refilled.
        // With 3 stored links and a 3-item value, three setRow calls run; with a 2-item value,
        // removeAll runs and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: replace each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent linkedObject = value.get(i);
                // Each element is checked with checkValidObject and then cast to RealmObjectProxy
                // to reach its row's object key, so elements must be managed proxies here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value returns only after removeAll, which is how a null list empties the
            // stored links.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads data as a nullable string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataColumnIndex);
    }

    /**
     * Same pattern as realmSet$name: during construction it writes only when defaults are
     * accepted, and afterwards it writes to the row directly, with null stored as null.
     */
    @Override
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dataColumnIndex, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.dataColumnIndex, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataColumnIndex, value);
    }

    /**
     * Describes the table this proxy expects: uuid is the primary key, not indexed and required;
     * name and data are optional strings; display_components is a list of links to
     * DataIntegrationDisplayComponent.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataIntegrationDataSet", false, 4, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, true);
        // Name and data pass false for required, which is why their setters may store null.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "display_components", RealmFieldType.LIST, "DataIntegrationDisplayComponent");
        builder.addPersistedProperty(NO_ALIAS, "data", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key holder from the given schema; the accessors and the import paths use such
     * a holder for the column keys.
     */
    public static DataIntegrationDataSetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataIntegrationDataSetColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DataIntegrationDataSet";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataIntegrationDataSet";
    }

    // Builds a proxy bound to the given row without accepting default values
    static com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context with this realm and row, the schema's column info for
        // this model, no default values and no excluded fields, constructs the proxy, then clears
        // the context so later constructions on this thread do not see this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class), false, Collections.<String>emptyList());
        io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy proxyObject = new io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Imports one JSON object. With update true and a uuid that matches a stored row, that row is
     * reused; otherwise a new row is created with the JSON uuid. Only keys present in the JSON are
     * written, so absent keys keep their current values. For example, {"uuid":"a","name":null}
     * with update true and a row "a" sets name to null and leaves data and the list alone.
     */
    @SuppressWarnings("cast")
    public static DataIntegrationDataSet createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy obj = null;
        if (update) {
            // A null or missing uuid leaves rowIndex at -1, so the code falls through to the
            // create path below.
            Table table = realm.v(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class);
            DataIntegrationDataSetColumnInfo columnInfo = (DataIntegrationDataSetColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class);
            long pkColumnKey = columnInfo.uuidColumnIndex;
            long rowIndex = -1L;
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uuid"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if the constructor throws, so the next
                // proxy built on this thread starts clean.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing the field as excluded stops the setter from filling it during construction,
            // because the JSON value is applied below.
            if (json.has("display_components")) {
                excludeFields.add("display_components");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy) realm.t(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy) realm.t(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // A JSON object without a uuid key cannot be imported; a uuid that is present but
                // null goes to realm.t with a null key instead.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("display_components")) {
            if (json.isNull("display_components")) {
                // A JSON null goes through the setter, which clears the stored links.
                obj.realmSet$display_components(null);
            } else {
                // Starts from an empty list and appends each element, imported by the
                // DisplayComponent proxy with the same update flag, so the JSON order is kept.
                obj.realmGet$display_components().clear();
                JSONArray array = json.getJSONArray("display_components");
                for (int i = 0; i < array.length(); i++) {
                    com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent item = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$display_components().add(item);
                }
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                obj.realmSet$data((String) json.getString("data"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged object, taking keys in any order,
     * and then stores it with copyToRealmOrUpdate. The uuid key must appear, even with a null
     * value, or IllegalArgumentException is thrown after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DataIntegrationDataSet createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        DataIntegrationDataSet obj = new DataIntegrationDataSet();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                } else {
                    obj.realmSet$uuid((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("display_components")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$display_components(null);
                } else {
                    // Sets a fresh list and then appends elements read by the DisplayComponent
                    // proxy from the same reader, so that reader must stop at the end of each
                    // element.
                    obj.realmSet$display_components(new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent item = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$display_components().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    obj.realmSet$data((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one. A live proxy from this realm's path is returned
     * as is, and one whose realm differs in its b field is rejected with an exception. Otherwise a
     * cached copy is reused, and with update true a row with the same uuid is updated; if none
     * exists, a new row is copied.
     */
    public static DataIntegrationDataSet copyOrUpdate(Realm realm, DataIntegrationDataSetColumnInfo columnInfo,
            DataIntegrationDataSet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so a shared
        // or circular reference resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataIntegrationDataSet) cachedRealmObject;
        }

        DataIntegrationDataSet realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(DataIntegrationDataSet.class);
            long pkColumnKey = columnInfo.uuidColumnIndex;
            String value = object.realmGet$uuid();
            long objKey = table.findFirstString(pkColumnKey, value);
            // -1 means no row has this uuid; the request then falls back to copy, still passing
            // the caller's update flag for the list elements.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy();
                    // The proxy is cached before update runs so that elements pointing back to
                    // this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the scalar fields of newObject, wraps and caches it, and then
     * fills its link list. Elements found in the cache are linked directly; each other element
     * goes through the DisplayComponent proxy's copyOrUpdate with the same update flag.
     */
    public static DataIntegrationDataSet copy(Realm realm, DataIntegrationDataSetColumnInfo columnInfo,
            DataIntegrationDataSet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataIntegrationDataSet) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.v(DataIntegrationDataSet.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        // Name and data are added even when null, because both columns are nullable.
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());
        builder.addString(columnInfo.dataColumnIndex, newObject.realmGet$data());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so circular references resolve through the object cache.
        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = newObject.realmGet$display_components();
        // A null source list leaves the new row's list empty.
        if (display_componentsList != null) {
            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsRealmList = realmObjectCopy.realmGet$display_components();
            // The list is cleared first and then appended in source order, so the stored order
            // matches newObject's list.
            display_componentsRealmList.clear();
            for (int i = 0; i < display_componentsList.size(); i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem = display_componentsList.get(i);
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent cache_display_components = (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent) cache.get(display_componentsItem);
                if (cache_display_components != null) {
                    display_componentsRealmList.add(cache_display_components);
                } else {
                    display_componentsRealmList.add(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.DataIntegrationDisplayComponentColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class), display_componentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. A live proxy from the same realm path just
     * returns its own key. An existing row with the same uuid makes
     * throwDuplicatePrimaryKeyException run, while a null uuid skips the lookup and creates the
     * row with a null key. Only non-null name and data are written, since the row is new.
     */
    public static long insert(Realm realm, DataIntegrationDataSet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DataIntegrationDataSet.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationDataSetColumnInfo columnInfo = (DataIntegrationDataSetColumnInfo) realm.getSchema().c(DataIntegrationDataSet.class);
        long pkColumnKey = columnInfo.uuidColumnIndex;
        String primaryKeyValue = object.realmGet$uuid();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so a display component that links back to
        // this object finds it in the cache.
        cache.put(object, objKey);

        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, nameValue, false);
        }

        RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = object.realmGet$display_components();
        if (display_componentsList != null) {
            // Links are appended in list order; elements missing from the cache are inserted
            // through the DisplayComponent proxy, which also records them in the cache.
            OsList display_componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.display_componentsColumnIndex);
            for (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem : display_componentsList) {
                Long cacheItemIndex = cache.get(display_componentsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insert(realm, display_componentsItem, cache);
                }
                display_componentsOsList.addRow(cacheItemIndex);
            }
        }

        String dataValue = object.realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, objKey, dataValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are resolved once
     * for all objects. An object already in the cache is skipped, so passing the same instance
     * twice inserts it once; two different instances with the same uuid still hit the
     * duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DataIntegrationDataSet.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationDataSetColumnInfo columnInfo = (DataIntegrationDataSetColumnInfo) realm.getSchema().c(DataIntegrationDataSet.class);
        long pkColumnKey = columnInfo.uuidColumnIndex;
        while (objects.hasNext()) {
            DataIntegrationDataSet object = (DataIntegrationDataSet) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from this realm path are only recorded with their existing key;
                // nothing is written for them.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$uuid();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, nameValue, false);
            }

            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = object.realmGet$display_components();
            if (display_componentsList != null) {
                OsList display_componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.display_componentsColumnIndex);
                for (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem : display_componentsList) {
                    Long cacheItemIndex = cache.get(display_componentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insert(realm, display_componentsItem, cache);
                    }
                    display_componentsOsList.addRow(cacheItemIndex);
                }
            }

            String dataValue = object.realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, objKey, dataValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused instead of rejected, and every field is
     * overwritten: a null name or data clears the stored value. For example, a stored row with
     * name "A" updated from an object whose name is null ends with name null.
     */
    public static long insertOrUpdate(Realm realm, DataIntegrationDataSet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DataIntegrationDataSet.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationDataSetColumnInfo columnInfo = (DataIntegrationDataSetColumnInfo) realm.getSchema().c(DataIntegrationDataSet.class);
        long pkColumnKey = columnInfo.uuidColumnIndex;
        String primaryKeyValue = object.realmGet$uuid();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);

        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
        }

        // The list handle is made even when the source list is null, so the removeAll below can
        // clear the stored links.
        OsList display_componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.display_componentsColumnIndex);
        RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = object.realmGet$display_components();
        // Uses the same rule as realmSet$display_components: equal sizes overwrite slot by slot
        // with setRow, and any other case clears the list and appends.
        if (display_componentsList != null && display_componentsList.size() == display_componentsOsList.size()) {
            // Lists of equal length: replace each element in place
            int objectCount = display_componentsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem = display_componentsList.get(i);
                Long cacheItemIndex = cache.get(display_componentsItem);
                if (cacheItemIndex == null) {
                    // Elements not yet in the cache are written with insertOrUpdate, so an
                    // existing display component with a matching key is updated rather than
                    // rejected.
                    cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, display_componentsItem, cache);
                }
                display_componentsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            display_componentsOsList.removeAll();
            if (display_componentsList != null) {
                for (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem : display_componentsList) {
                    Long cacheItemIndex = cache.get(display_componentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, display_componentsItem, cache);
                    }
                    display_componentsOsList.addRow(cacheItemIndex);
                }
            }
        }

        String dataValue = object.realmGet$data();
        if (dataValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, objKey, dataValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column keys resolved once; cached objects
     * are skipped and managed same-path ones are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DataIntegrationDataSet.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationDataSetColumnInfo columnInfo = (DataIntegrationDataSetColumnInfo) realm.getSchema().c(DataIntegrationDataSet.class);
        long pkColumnKey = columnInfo.uuidColumnIndex;
        while (objects.hasNext()) {
            DataIntegrationDataSet object = (DataIntegrationDataSet) objects.next();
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
            String primaryKeyValue = object.realmGet$uuid();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);

            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, objKey, false);
            }

            // Built per object even when the source list is null, so the else branch can empty the
            // stored links.
            OsList display_componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.display_componentsColumnIndex);
            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = object.realmGet$display_components();
            if (display_componentsList != null && display_componentsList.size() == display_componentsOsList.size()) {
                // Lists of equal length: replace each element in place
                int objectCount = display_componentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem = display_componentsList.get(i);
                    Long cacheItemIndex = cache.get(display_componentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, display_componentsItem, cache);
                    }
                    display_componentsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                display_componentsOsList.removeAll();
                if (display_componentsList != null) {
                    for (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem : display_componentsList) {
                        Long cacheItemIndex = cache.get(display_componentsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.insertOrUpdate(realm, display_componentsItem, cache);
                        }
                        display_componentsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String dataValue = object.realmGet$data();
            if (dataValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataColumnIndex, objKey, dataValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataColumnIndex, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links only down to maxDepth. With
     * maxDepth 1, a call at depth 0 copies the scalars and makes copies of the list elements at
     * depth 1, whose own links are cut off. Returns null past the depth limit or for a null input.
     */
    public static DataIntegrationDataSet createDetachedCopy(DataIntegrationDataSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        DataIntegrationDataSet unmanagedObject;
        // The cache records the shallowest depth at which each source was copied; a later visit at
        // the same or a greater depth reuses that copy unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet) cachedObject.object;
            }
            // A visit at a shallower depth refills the existing copy, so it gains the deeper link
            // tree the earlier, deeper visit had cut off; all holders keep sharing the same
            // instance.
            unmanagedObject = (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDataSet) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxyInterface unmanagedCopy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxyInterface) unmanagedObject;
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxyInterface realmSource = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxyInterface) realmObject;
        Realm objectContainer = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uuid
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of display_components
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty, so a caller can tell a
            // list cut off by depth from a stored empty list.
            unmanagedCopy.realmSet$display_components(null);
        } else {
            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> manageddisplay_componentsList = realmSource.realmGet$display_components();
            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> unmanageddisplay_componentsList = new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>();
            // The unmanaged list is attached before it is filled, so the copy already holds it if
            // a nested element leads back to this object.
            unmanagedCopy.realmSet$display_components(unmanageddisplay_componentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddisplay_componentsList.size();
            for (int i = 0; i < size; i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent item = com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.createDetachedCopy(manageddisplay_componentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddisplay_componentsList.add(item);
            }
        }

        // Deep copy of data
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row behind realmObject with the values of newObject
     * and returns realmObject. A null list in newObject stores an empty list. Elements not in the
     * cache are resolved with update true, so existing display components with matching keys are
     * updated too.
     */
    static DataIntegrationDataSet update(Realm realm, DataIntegrationDataSetColumnInfo columnInfo,
            DataIntegrationDataSet realmObject, DataIntegrationDataSet newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.v(DataIntegrationDataSet.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.nameColumnIndex, newObject.realmGet$name());

        RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsList = newObject.realmGet$display_components();
        if (display_componentsList != null) {
            RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent> display_componentsManagedCopy = new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>();
            for (int i = 0; i < display_componentsList.size(); i++) {
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent display_componentsItem = display_componentsList.get(i);
                com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent cacheddisplay_components = (com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent) cache.get(display_componentsItem);
                if (cacheddisplay_components != null) {
                    display_componentsManagedCopy.add(cacheddisplay_components);
                } else {
                    display_componentsManagedCopy.add(com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDisplayComponentRealmProxy.DataIntegrationDisplayComponentColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent.class), display_componentsItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder, and the row is written only when
            // updateExistingTopLevelObject runs.
            builder.addObjectList(columnInfo.display_componentsColumnIndex, display_componentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.display_componentsColumnIndex, new RealmList<com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationDisplayComponent>());
        }
        builder.addString(columnInfo.dataColumnIndex, newObject.realmGet$data());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only if they are the same class, share a realm path, frozen state and
     * version, and point to the same table and object key. A frozen and a live proxy of the same
     * row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy aDataIntegrationDataSet = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationDataSetRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDataIntegrationDataSet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions of the same realm compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataIntegrationDataSet.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDataIntegrationDataSet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equal proxies share, so the
     * result is consistent with equals. The key's two 32-bit halves are folded by XOR; a key of 5
     * contributes 5.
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
     * Gives "Invalid object" for a deleted or closed object. Otherwise it prints the fields in
     * schema order with null as text and only the list size, for example DataIntegrationDataSet =
     * proxy[{uuid:a},{name:null},{display_components:RealmList<DataIntegrationDisplayComponent>[2]},{data:x}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataIntegrationDataSet = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append((realmGet$name() != null) ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{display_components:");
        stringBuilder.append("RealmList<DataIntegrationDisplayComponent>[").append(realmGet$display_components().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append((realmGet$data() != null) ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies and the import paths above use this to reach an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
