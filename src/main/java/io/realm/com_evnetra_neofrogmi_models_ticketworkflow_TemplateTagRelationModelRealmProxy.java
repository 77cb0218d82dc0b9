/*
 * Maps TemplateTagRelationModel objects onto rows of a Realm table with three required string
 * properties: id (the primary key), tags and templateId. A proxy instance is bound to one row
 * through a ProxyState. That state is filled from the thread's object context, which callers set
 * just before running the constructor and clear afterwards. The getters and setters then read and
 * write that row directly. Static helpers declare the expected schema, create or update managed
 * objects from a JSONObject or a JsonReader, insert unmanaged objects by primary key, and copy
 * objects into a Realm or back out as detached copies; each of these paths records results in a
 * cache that the caller passes in.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ticketworkflow.TemplateTagRelationModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy extends TemplateTagRelationModel
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property; every accessor and static helper in the proxy
     * addresses row cells through these keys rather than by property name.
     */
    static final class TemplateTagRelationModelColumnInfo extends ColumnInfo {
        long idColumn;
        long tagsColumn;
        long templateIdColumn;

        TemplateTagRelationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three persisted properties declared in
            // createExpectedObjectSchemaInfo; both counts must change together if a field is
            // added.
            super(3);
            // The lookup name must equal INTERNAL_CLASS_NAME and the class name given to the
            // schema builder, or the column keys below will not belong to this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateTagRelationModel");
            this.idColumn = this.b("id", "id", objectSchemaInfo);
            this.tagsColumn = this.b("tags", "tags", objectSchemaInfo);
            this.templateIdColumn = this.b("templateId", "templateId", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src into dst so an existing instance can take over another's
         * keys; both arguments must be this subclass, otherwise the casts throw
         * ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemplateTagRelationModelColumnInfo src = (TemplateTagRelationModelColumnInfo) rawSrc;
            final TemplateTagRelationModelColumnInfo dst = (TemplateTagRelationModelColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.tagsColumn = src.tagsColumn;
            dst.templateIdColumn = src.templateIdColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
     * equals dereference them, so a proxy is only usable once it is bound to a row.
     */
    private TemplateTagRelationModelColumnInfo columnInfo;
    private ProxyState<TemplateTagRelationModel> proxyState;

    /**
     * Marking construction finished switches the setters from their construction-time path, where
     * defaults may be written or ignored, to their normal path; after this point realmSet$id
     * always throws.
     */
    com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields that
     * a caller placed in the per-thread context just before constructing it; the null check makes
     * a second call a no-op, so an already bound proxy is never rebound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemplateTagRelationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemplateTagRelationModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        // Reads the string cell at the id column of the bound row; the column is declared
        // required, so a stored value is expected to be non-null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * During construction the value is ignored because the row already carries its key from
     * creation; once construction is finished, every call throws RealmException, so the primary
     * key of a managed object cannot change.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().f();

        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tags() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagsColumn);
    }

    /**
     * Rejects null in both phases because tags is a required column. During construction it writes
     * only when the context allowed default values; afterwards it writes straight to the bound
     * row.
     */
    @Override
    public void realmSet$tags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tags' to null.");
            }
            // The final true flags this write as a default value rather than an ordinary user
            // assignment.
            row.getTable().setString(columnInfo.tagsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'tags' to null.");
        }
        // The normal path used once construction is finished; for example, realmSet$tags("x")
        // stores "x" in the tags cell of the bound row.
        proxyState.getRow$realm().setString(columnInfo.tagsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$templateId() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.templateIdColumn);
    }

    /**
     * Follows the same two-phase rules as realmSet$tags: null always throws
     * IllegalArgumentException, and during construction a value is stored only when default values
     * are accepted.
     */
    @Override
    public void realmSet$templateId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateId' to null.");
            }
            // As with tags, the trailing true marks this as a default-value write made during
            // construction.
            row.getTable().setString(columnInfo.templateIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'templateId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.templateIdColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the table the code expects: the class name, not embedded, sized for three persisted
     * properties and zero computed ones, in the same order as the column keys in
     * TemplateTagRelationModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TemplateTagRelationModel", false, 3, 0);
        // The flags mark id as a string primary key that is not separately indexed and is
        // required; tags and templateId below are required non-key strings, which is why their
        // setters refuse null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "tags", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "templateId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TemplateTagRelationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateTagRelationModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TemplateTagRelationModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemplateTagRelationModel";
    }

    /**
     * With update true, first looks for a row whose id matches the JSON and, if found, wraps it in
     * a proxy. Otherwise it requires an "id" key and creates a new object with that key. Only the
     * keys present in the JSON are then applied, so for an existing row {"id":"a","tags":"x"}
     * changes tags to "x" and leaves templateId as stored. A JSON null for tags or templateId
     * reaches the setter, which throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static TemplateTagRelationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy obj = null;
        if (update) {
            Table table = realm.v(TemplateTagRelationModel.class);
            TemplateTagRelationModelColumnInfo columnInfo = (TemplateTagRelationModelColumnInfo) realm.getSchema().c(TemplateTagRelationModel.class);
            long pkColumnKey = columnInfo.idColumn;
            // -1 means no match; when id is JSON null the search is skipped entirely, so control
            // falls through to creating a new object.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // Clearing the context in finally means a failing constructor cannot leave this
                // row in the context for the next proxy created on this thread.
                try {
                    // Passes false for accepting defaults and an empty exclude list, so binding to
                    // the existing row changes none of its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(TemplateTagRelationModel.class), false, Collections.<String> emptyList());
                    obj = new com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has and isNull are checked separately: a missing "id" key throws here, while a
            // present but null id goes on to create an object with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy) realm.t(TemplateTagRelationModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy) realm.t(TemplateTagRelationModel.class, json.getString("id"), true, excludeFields);
            }
        }
        // An absent key leaves the field untouched; on a newly created row that means the field
        // keeps whatever value object creation gave it.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) obj).realmSet$tags((String) json.getString("tags"));
            }
        }
        if (json.has("templateId")) {
            if (json.isNull("templateId")) {
                ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) obj).realmSet$templateId(null);
            } else {
                ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) obj).realmSet$templateId((String) json.getString("templateId"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged TemplateTagRelationModel by reading fields in whatever order they arrive
     * and skipping unknown names. The primary key is checked only after the whole object has been
     * read. The result is then passed to copyToRealmOrUpdate, so a row that already has the same
     * id is updated instead of duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TemplateTagRelationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TemplateTagRelationModel obj = new TemplateTagRelationModel();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue before the next nextName
                    // call, otherwise the reader would still be positioned on the null token.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is set even when id was an explicit null, so only a missing "id" name
                // fails the check below.
                foundPrimaryKey = true;
            } else if (name.equals("tags")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tags(null);
                }
            } else if (name.equals("templateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$templateId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$templateId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the existing object key without writing anything when the object is already managed
     * by a Realm at the same path. Otherwise it creates a row keyed by id and throws through
     * throwDuplicatePrimaryKeyException if that id already exists. It then writes tags and
     * templateId only when they are non-null, so a null field leaves the new row's initial value
     * in place.
     */
    public static long insert(Realm realm, TemplateTagRelationModel object, Map<RealmModel, Long> cache) {
        // Frozen objects do not take this shortcut, so they go through the primary-key lookup like
        // unmanaged objects do.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(TemplateTagRelationModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateTagRelationModelColumnInfo columnInfo = (TemplateTagRelationModelColumnInfo) realm.getSchema().c(TemplateTagRelationModel.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$id();
        // -1 is the not-found sentinel; for a null id the search is skipped and the row is created
        // with a null key.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its fields are written, so later lookups in the same cache
        // map this instance to this row key.
        cache.put(object, rowIndex);
        String realmGet$tags = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            // The trailing false means this is an ordinary value, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColumn, rowIndex, realmGet$tags, false);
        }
        String realmGet$templateId = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$templateId();
        if (realmGet$templateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateIdColumn, rowIndex, realmGet$templateId, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole iterator.
     * Objects already in the cache are skipped, so an instance that appears twice is written only
     * once. Objects already managed by a Realm at the same path are only recorded with their
     * existing key. The first id that already has a row throws, and rows written for earlier
     * objects are not undone here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(TemplateTagRelationModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateTagRelationModelColumnInfo columnInfo = (TemplateTagRelationModelColumnInfo) realm.getSchema().c(TemplateTagRelationModel.class);
        long pkColumnKey = columnInfo.idColumn;
        TemplateTagRelationModel object = null;
        while (objects.hasNext()) {
            object = (TemplateTagRelationModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$tags = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColumn, rowIndex, realmGet$tags, false);
            }
            String realmGet$templateId = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$templateId();
            if (realmGet$templateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateIdColumn, rowIndex, realmGet$templateId, false);
            }
        }
    }

    /**
     * Differs from insert in two ways: an existing row with the same id is reused instead of
     * raising a duplicate error, and every field is written. Null values go through nativeSetNull
     * rather than being skipped, so the stored cell follows the object. For example, an object
     * with id "a" and tags null, matched to a stored row "a" whose tags are "x", has nativeSetNull
     * called on that row's tags cell.
     */
    public static long insertOrUpdate(Realm realm, TemplateTagRelationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(TemplateTagRelationModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateTagRelationModelColumnInfo columnInfo = (TemplateTagRelationModelColumnInfo) realm.getSchema().c(TemplateTagRelationModel.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when the lookup found nothing; in every other case the matched row
        // is overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tags = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColumn, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsColumn, rowIndex, false);
        }
        String realmGet$templateId = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$templateId();
        if (realmGet$templateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.templateIdColumn, rowIndex, realmGet$templateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.templateIdColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate: it applies the same cache skip and the same managed-object
     * shortcut as the bulk insert, then either reuses or creates the row for each id and writes
     * both string fields, including nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(TemplateTagRelationModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateTagRelationModelColumnInfo columnInfo = (TemplateTagRelationModelColumnInfo) realm.getSchema().c(TemplateTagRelationModel.class);
        long pkColumnKey = columnInfo.idColumn;
        TemplateTagRelationModel object = null;
        while (objects.hasNext()) {
            object = (TemplateTagRelationModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$tags = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColumn, rowIndex, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsColumn, rowIndex, false);
            }
            String realmGet$templateId = ((com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxyInterface) object).realmGet$templateId();
            if (realmGet$templateId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.templateIdColumn, rowIndex, realmGet$templateId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.templateIdColumn, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. It fills the per-thread context, lets the
     * constructor's injection read that context, then clears it. Defaults are off and no fields
     * are excluded, so construction writes nothing to the row.
     */
    static com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy newInstance(
        BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(TemplateTagRelationModel.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy obj = new com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Objects already managed by a Realm at the same path come back unchanged, and an object
     * already in the cache returns its earlier copy. With update true, an object whose id matches
     * an existing row is merged into that row through update; any other object is copied into a
     * new row through copy.
     */
    public static TemplateTagRelationModel copyOrUpdate(Realm realm, TemplateTagRelationModelColumnInfo columnInfo, TemplateTagRelationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // itself rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed object produced earlier for this same source, so one
        // source object never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemplateTagRelationModel) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(TemplateTagRelationModel.class);
            long pkColumnKey = columnInfo.idColumn;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            // No row has this id, so the update is dropped and copy creates a new row instead.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy();
                    // The proxy over the existing row is cached before update runs, so later
                    // lookups of this source object get the same managed object.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache first, then writes all three values from the source through an
     * OsObjectBuilder configured with the caller's import flags. It creates the row, wraps it with
     * newInstance and caches the managed copy against the source object.
     */
    public static TemplateTagRelationModel copy(Realm realm, TemplateTagRelationModelColumnInfo columnInfo, TemplateTagRelationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TemplateTagRelationModel) cachedRealmObject;
        }

        Table table = realm.v(TemplateTagRelationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.tagsColumn, newObject.realmGet$tags());
        builder.addString(columnInfo.templateIdColumn, newObject.realmGet$templateId());

        com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy managedCopy = newInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache stores, for each managed object,
     * its unmanaged copy and the smallest depth at which it was copied. If the object is met again
     * at the same or a greater depth, the cached copy is returned as is. If it is met at a
     * shallower depth, the same copy is refilled and its minDepth is lowered; for example, an
     * object first copied at depth 2 is reused at depth 3 but refilled at depth 1.
     */
    public static TemplateTagRelationModel createDetachedCopy(TemplateTagRelationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemplateTagRelationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemplateTagRelationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TemplateTagRelationModel) cachedObject.object;
            }
            unmanagedObject = (TemplateTagRelationModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All three values are copied directly; the model has no link fields, so depth affects
        // only the cache bookkeeping and the initial maxDepth cut-off.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
        unmanagedObject.realmSet$templateId(realmObject.realmGet$templateId());
        return unmanagedObject;
    }

    /**
     * Writes all three values from newObject onto the existing row through the builder and returns
     * the proxy that was already bound to that row. The id column is included; when reached
     * through copyOrUpdate, it carries the same value the row was found by.
     */
    static TemplateTagRelationModel update(Realm realm, TemplateTagRelationModelColumnInfo columnInfo, TemplateTagRelationModel realmObject, TemplateTagRelationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.v(TemplateTagRelationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.tagsColumn, newObject.realmGet$tags());
        builder.addString(columnInfo.templateIdColumn, newObject.realmGet$templateId());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An object that is no longer valid prints only a marker; otherwise the output looks like
     * TemplateTagRelationModel = proxy[{id:a},{tags:x},{templateId:t}], with the text null shown
     * for null values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateTagRelationModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateId:");
        stringBuilder.append(realmGet$templateId() != null ? realmGet$templateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key) rather than its field
     * values. Proxies that are equal under equals therefore share a hash, since equals compares
     * these same three values and also adds further checks.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, Realm path, frozen state, Realm version,
     * table name and object key; field values are never compared. As a result, proxies for the
     * same row read at different Realm versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy aTemplateTagRelationModel = (com_evnetra_neofrogmi_models_ticketworkflow_TemplateTagRelationModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTemplateTagRelationModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version comparison keeps a proxy read at one snapshot from equalling a proxy for the
        // same row read at another.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplateTagRelationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTemplateTagRelationModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
