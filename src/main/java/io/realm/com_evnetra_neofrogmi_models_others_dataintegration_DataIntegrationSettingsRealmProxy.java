/*
 * Maps the DataIntegrationSettings model onto a database table of eight string columns whose
 * primary key is the uuid column, and supplies the subclass through which managed instances read
 * and write that table's rows instead of Java fields. The nested column-info class resolves each
 * column key once from the open schema, and every accessor and static helper reads those keys.
 * Each proxy's realm and row are held in proxyState, which is filled from the calling thread's
 * object context, so every creation site sets that context just before calling new and clears it
 * just after. Static helpers bring data in from a JSONObject, a JsonReader stream or an unmanaged
 * instance (copyOrUpdate, update, copy, insert, insertOrUpdate) and build detached copies back
 * out. Identity, hashing and equality depend on realm path, table name and object key, never on
 * the stored field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.dataintegration.DataIntegrationSettings;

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

/**
 * Managed form of DataIntegrationSettings: each realmGet$/realmSet$ override goes to the database
 * row held in proxyState rather than to fields of the superclass. An instance is usable only after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread's object context.
 */
public class com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy extends DataIntegrationSettings
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the eight persisted properties, so accessors pass a
     * stored long instead of looking a column up by name on every call.
     */
    static final class DataIntegrationSettingsColumnInfo extends ColumnInfo {
        long uuidColumn;
        long chartTypeColumn;
        long lineColorColumn;
        long xDataFieldNameColumn;
        long yDataFieldNameColumn;
        long xAxisLabelColumn;
        long yAxisLabelColumn;
        long tableFieldsColumn;

        /**
         * Resolves every key from the schema entry named DataIntegrationSettings, the same name
         * used by createExpectedObjectSchemaInfo and getSimpleClassName. The 8 given to super
         * matches the eight properties here, so a new field needs a new key field, a line here, a
         * line in c and a line in the schema builder.
         */
        DataIntegrationSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataIntegrationSettings");
            this.uuidColumn = this.b("uuid", "uuid", objectSchemaInfo);
            this.chartTypeColumn = this.b("chart_type", "chart_type", objectSchemaInfo);
            this.lineColorColumn = this.b("line_color", "line_color", objectSchemaInfo);
            this.xDataFieldNameColumn = this.b("x_data_field_name", "x_data_field_name", objectSchemaInfo);
            this.yDataFieldNameColumn = this.b("y_data_field_name", "y_data_field_name", objectSchemaInfo);
            this.xAxisLabelColumn = this.b("x_axis_label", "x_axis_label", objectSchemaInfo);
            this.yAxisLabelColumn = this.b("y_axis_label", "y_axis_label", objectSchemaInfo);
            this.tableFieldsColumn = this.b("table_fields", "table_fields", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst one field at a time; both arguments must be this
         * subclass or the casts throw ClassCastException. A key field left out here would keep a
         * stale value in dst after the copy.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Casts are needed because the base signature takes plain ColumnInfo.
            final DataIntegrationSettingsColumnInfo src_ = (DataIntegrationSettingsColumnInfo) src;
            final DataIntegrationSettingsColumnInfo dst_ = (DataIntegrationSettingsColumnInfo) dst;
            dst_.uuidColumn = src_.uuidColumn;
            dst_.chartTypeColumn = src_.chartTypeColumn;
            dst_.lineColorColumn = src_.lineColorColumn;
            dst_.xDataFieldNameColumn = src_.xDataFieldNameColumn;
            dst_.yDataFieldNameColumn = src_.yDataFieldNameColumn;
            dst_.xAxisLabelColumn = src_.xAxisLabelColumn;
            dst_.yAxisLabelColumn = src_.yAxisLabelColumn;
            dst_.tableFieldsColumn = src_.tableFieldsColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the builder runs only once per process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here, so it
     * is null until injection has run.
     */
    private DataIntegrationSettingsColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; null until
     * injection, after which every accessor dereferences it.
     */
    private ProxyState<DataIntegrationSettings> proxyState;

    /**
     * The constructor does nothing but close the construction phase, which switches the setters
     * from their default-value path to direct row writes.
     */
    com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy() {
        // proxyState is non-null here only if realm$injectObjectContext already ran while the
        // superclass was constructed; each creation helper below sets the thread's object context
        // first so that injection finds a realm and row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the context that the creating helper placed on the current thread into this proxy's
     * state.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap this proxy onto another realm
        // or row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, which copyOrUpdate, createOrUpdateUsingJsonObject and
        // newProxyInstance set immediately before constructing a proxy and clear afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataIntegrationSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataIntegrationSettings>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether values assigned while the object is still under
        // construction reach the row or are dropped by the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls f on the owning realm first and only then reads the uuid column of the bound row; the
     * cast has no effect because getString already returns a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes to the row.
     */
    @Override
    public void realmSet$uuid(String value) {
        // During construction any assignment to uuid, for example a field initialiser in the
        // superclass, is ignored instead of failing.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // After construction f runs on the realm before the exception, so a call from a wrong
        // state fails through f rather than with the primary key message.
        proxyState.getRealm$realm().f();
        // Any change after construction, including one to the same value, is refused with a
        // RealmException.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Same read pattern as realmGet$uuid, for the chart_type column; a stored null comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$chart_type() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chartTypeColumn);
    }

    /**
     * Writes chart_type either as a default during construction or as a direct row write
     * afterwards; null is allowed because the schema does not mark this column as required.
     */
    @Override
    public void realmSet$chart_type(String value) {
        // While the proxy is still being constructed, values come from superclass initialisers
        // rather than from the caller.
        if (proxyState.isUnderConstruction()) {
            // If the context did not accept default values, the assignment is dropped so it leaves
            // the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Defaults are written through the table with the row's object key and a trailing
            // true, which marks the write as a default value.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.chartTypeColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.chartTypeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // After construction f runs on the realm before the row is changed.
        proxyState.getRealm$realm().f();
        // A null value clears the column instead of storing a string; for example
        // realmSet$chart_type(null) leaves realmGet$chart_type() returning null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chartTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chartTypeColumn, value);
    }

    /**
     * Reads line_color from the bound row after calling f on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$line_color() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lineColorColumn);
    }

    /**
     * Same two-phase write rules as realmSet$chart_type, applied to the line_color column.
     */
    @Override
    public void realmSet$line_color(String value) {
        // Construction phase: a value is written as a default only when the context accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lineColorColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.lineColorColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal phase: f on the realm first, then null clears the column and any other value is
        // stored as given.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineColorColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lineColorColumn, value);
    }

    /**
     * Reads x_data_field_name from the bound row after calling f on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$x_data_field_name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xDataFieldNameColumn);
    }

    /**
     * Same write rules as realmSet$chart_type for the x_data_field_name column: default write
     * during construction, direct write afterwards, and null clears.
     */
    @Override
    public void realmSet$x_data_field_name(String value) {
        // Construction-time assignments are dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.xDataFieldNameColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.xDataFieldNameColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // f is called on the realm before any direct write to the row.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xDataFieldNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xDataFieldNameColumn, value);
    }

    /**
     * Reads y_data_field_name from the bound row after calling f on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$y_data_field_name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yDataFieldNameColumn);
    }

    /**
     * Same write rules as realmSet$chart_type for the y_data_field_name column.
     */
    @Override
    public void realmSet$y_data_field_name(String value) {
        // Construction-time assignments are dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.yDataFieldNameColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.yDataFieldNameColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // f is called on the realm before the direct write; null clears the column.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yDataFieldNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yDataFieldNameColumn, value);
    }

    /**
     * Reads x_axis_label from the bound row after calling f on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$x_axis_label() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xAxisLabelColumn);
    }

    /**
     * Same write rules as realmSet$chart_type for the x_axis_label column.
     */
    @Override
    public void realmSet$x_axis_label(String value) {
        // Construction-time assignments are dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.xAxisLabelColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.xAxisLabelColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // f is called on the realm before the direct write; null clears the column.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xAxisLabelColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xAxisLabelColumn, value);
    }

    /**
     * Reads y_axis_label from the bound row after calling f on the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$y_axis_label() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yAxisLabelColumn);
    }

    /**
     * Same write rules as realmSet$chart_type for the y_axis_label column.
     */
    @Override
    public void realmSet$y_axis_label(String value) {
        // Construction-time assignments are dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.yAxisLabelColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.yAxisLabelColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // f is called on the realm before the direct write; null clears the column.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yAxisLabelColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yAxisLabelColumn, value);
    }

    /**
     * Reads table_fields from the bound row after calling f on the realm; the value is a plain
     * string column like the others.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$table_fields() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tableFieldsColumn);
    }

    /**
     * Same write rules as realmSet$chart_type for the table_fields column.
     */
    @Override
    public void realmSet$table_fields(String value) {
        // Construction-time assignments are dropped unless the context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.tableFieldsColumn, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tableFieldsColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // f is called on the realm before the direct write; null clears the column.
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tableFieldsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tableFieldsColumn, value);
    }

    /**
     * Describes the table this class expects: eight string properties in the same order as the
     * column-info keys, with 8 given as the persisted property count and 0 as the computed one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataIntegrationSettings", false, 8, 0);
        // uuid is the only property with the primary-key flag set and the only one whose last flag
        // is true.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        // The remaining seven properties are declared with all three flags false, so they carry no
        // primary key and may hold null.
        builder.addPersistedProperty("", "chart_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "line_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "x_data_field_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "y_data_field_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "x_axis_label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "y_axis_label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "table_fields", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single description built when the class was loaded, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call, resolving keys against whichever schema is
     * passed in.
     */
    public static DataIntegrationSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataIntegrationSettingsColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used for the schema lookup in the column-info constructor and in the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "DataIntegrationSettings";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataIntegrationSettings";
    }

    /**
     * Fills a managed object from a JSONObject: with update true an existing row with the same
     * uuid is reused, otherwise a new row is created with that key. Only keys present in the JSON
     * are written, so a column absent from the JSON keeps its stored value. Example: existing row
     * "a" with chart_type "bar", input {"uuid":"a","line_color":null} and update true leaves
     * chart_type "bar" and clears line_color.
     */
    public static DataIntegrationSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        DataIntegrationSettings obj = null;
        // The lookup runs only on update; with update false a new row is always requested.
        if (update) {
            Table table = realm.v(DataIntegrationSettings.class);
            final DataIntegrationSettingsColumnInfo columnInfo = (DataIntegrationSettingsColumnInfo) realm.getSchema().c(DataIntegrationSettings.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            // -1 means no existing row, and it stays -1 when uuid is absent or JSON null.
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a missing key and for an explicit null, so
            // neither case triggers a search.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            // A match binds a new proxy to that row by putting it on the thread's object context
            // before construction.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even when construction throws, so a later
                // construction on this thread does not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(DataIntegrationSettings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched; here the uuid key is mandatory.
        if (obj == null) {
            if (json.has("uuid")) {
                // An explicit JSON null is passed on as a null primary key rather than rejected.
                if (json.isNull("uuid")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy) realm.t(DataIntegrationSettings.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy) realm.t(DataIntegrationSettings.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // A JSON object with no uuid key at all is rejected only here, after any update
                // lookup has failed; for example {"chart_type":"x"} always ends in this exception.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // obj is a proxy whose construction has finished, so each setter below writes straight to
        // the row.
        final com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface objProxy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) obj;
        // has() distinguishes a missing key, which is skipped, from an explicit null, which clears
        // the column.
        if (json.has("chart_type")) {
            if (json.isNull("chart_type")) {
                objProxy.realmSet$chart_type(null);
            } else {
                // getString converts non-string JSON values, so a number such as 3 is stored as
                // "3".
                objProxy.realmSet$chart_type((String) json.getString("chart_type"));
            }
        }
        if (json.has("line_color")) {
            if (json.isNull("line_color")) {
                objProxy.realmSet$line_color(null);
            } else {
                objProxy.realmSet$line_color((String) json.getString("line_color"));
            }
        }
        if (json.has("x_data_field_name")) {
            if (json.isNull("x_data_field_name")) {
                objProxy.realmSet$x_data_field_name(null);
            } else {
                objProxy.realmSet$x_data_field_name((String) json.getString("x_data_field_name"));
            }
        }
        if (json.has("y_data_field_name")) {
            if (json.isNull("y_data_field_name")) {
                objProxy.realmSet$y_data_field_name(null);
            } else {
                objProxy.realmSet$y_data_field_name((String) json.getString("y_data_field_name"));
            }
        }
        if (json.has("x_axis_label")) {
            if (json.isNull("x_axis_label")) {
                objProxy.realmSet$x_axis_label(null);
            } else {
                objProxy.realmSet$x_axis_label((String) json.getString("x_axis_label"));
            }
        }
        if (json.has("y_axis_label")) {
            if (json.isNull("y_axis_label")) {
                objProxy.realmSet$y_axis_label(null);
            } else {
                objProxy.realmSet$y_axis_label((String) json.getString("y_axis_label"));
            }
        }
        if (json.has("table_fields")) {
            if (json.isNull("table_fields")) {
                objProxy.realmSet$table_fields(null);
            } else {
                objProxy.realmSet$table_fields((String) json.getString("table_fields"));
            }
        }
        // The returned object is the managed proxy, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DataIntegrationSettings, then
     * hands the whole object to copyToRealmOrUpdate. Unlike the JSONObject path, an absent key is
     * not skipped per column: the field keeps whatever the new unmanaged object holds, and that
     * value goes to copyToRealmOrUpdate with the rest.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DataIntegrationSettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged, so the setters below are the plain model setters, not this
        // proxy's overrides.
        final DataIntegrationSettings obj = new DataIntegrationSettings();
        final com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface objProxy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) obj;
        // Tracks whether the uuid key appeared at all, since the unmanaged object cannot tell a
        // missing key from a null one.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek is checked first because nextString fails on a NULL token; skipValue then
                // consumes the null so the reader advances.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set even when the value was null, so {"uuid":null} passes the later check and
                // only a missing key fails it.
                jsonHasPrimaryKey = true;
            } else if (name.equals("chart_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chart_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chart_type(null);
                }
            } else if (name.equals("line_color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$line_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$line_color(null);
                }
            } else if (name.equals("x_data_field_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$x_data_field_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$x_data_field_name(null);
                }
            } else if (name.equals("y_data_field_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$y_data_field_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$y_data_field_name(null);
                }
            } else if (name.equals("x_axis_label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$x_axis_label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$x_axis_label(null);
                }
            } else if (name.equals("y_axis_label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$y_axis_label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$y_axis_label(null);
                }
            } else if (name.equals("table_fields")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$table_fields((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$table_fields(null);
                }
            } else {
                // Unknown names are skipped with their values, so extra keys in the stream do not
                // stop parsing.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the key check, so the reader is past this object
        // even when the check fails.
        reader.endObject();
        // Checked only after the whole object is read, since uuid may appear after the other
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The database write happens only here, after parsing has fully succeeded.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one, either reusing an existing managed object,
     * updating the row that has the same uuid, or creating a new row. The checks run in order:
     * already-managed live proxy, cache hit, primary key lookup when update is true, then copy.
     */
    public static DataIntegrationSettings copyOrUpdate(Realm realm, DataIntegrationSettingsColumnInfo columnInfo, DataIntegrationSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy with a realm is either reused or refused; an unattached one falls
            // through to copying.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Objects whose realm has a different b from this realm are refused with the
                // thread error before any write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // unchanged with no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy run, so the same
        // source met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataIntegrationSettings) cachedRealmObject;
        }

        DataIntegrationSettings realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the same uuid.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(DataIntegrationSettings.class);
            long pkColumnIndex = columnInfo.uuidColumn;
            // Searches the primary key column for the source object's uuid; -1 means no match.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$uuid());
            if (rowIndex == -1L) {
                // No row with this key exists, so copy will create one.
                canUpdate = false;
            } else {
                try {
                    // The context is set so that the new proxy, during its construction, binds to
                    // the matched row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy();
                    // Cached before update runs, so any later lookup of this source in the same
                    // run returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave this row on the
                    // thread.
                    objectContext.clear();
                }
            }
        }

        // Example: update true and uuid "a" present yields update on the existing row; uuid "b"
        // absent, or update false, yields copy and a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Overwrites every column of the row bound to realmObject with the new object's values,
     * including nulls, and returns realmObject itself.
     */
    static DataIntegrationSettings update(Realm realm, DataIntegrationSettingsColumnInfo columnInfo, DataIntegrationSettings realmObject, DataIntegrationSettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface newObjectProxy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) newObject;

        Table table = realm.v(DataIntegrationSettings.class);
        // The import flags passed by the caller reach the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Overwrite the existing row with all fields of the new object
        builder.addString(columnInfo.uuidColumn, newObjectProxy.realmGet$uuid());
        // Null values are written too, so a field left null on newObject clears the stored column.
        builder.addString(columnInfo.chartTypeColumn, newObjectProxy.realmGet$chart_type());
        builder.addString(columnInfo.lineColorColumn, newObjectProxy.realmGet$line_color());
        builder.addString(columnInfo.xDataFieldNameColumn, newObjectProxy.realmGet$x_data_field_name());
        builder.addString(columnInfo.yDataFieldNameColumn, newObjectProxy.realmGet$y_data_field_name());
        builder.addString(columnInfo.xAxisLabelColumn, newObjectProxy.realmGet$x_axis_label());
        builder.addString(columnInfo.yAxisLabelColumn, newObjectProxy.realmGet$y_axis_label());
        builder.addString(columnInfo.tableFieldsColumn, newObjectProxy.realmGet$table_fields());

        // Applies the collected values to the existing row as one object update.
        builder.updateExistingTopLevelObject();
        // The proxy from copyOrUpdate is returned; it already sees the new values through its row.
        return realmObject;
    }

    /**
     * Creates a new row from an unmanaged object and returns a proxy bound to it.
     */
    public static DataIntegrationSettings copy(Realm realm, DataIntegrationSettingsColumnInfo columnInfo, DataIntegrationSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataIntegrationSettings) cachedRealmObject;
        }

        final com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface newObjectProxy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) newObject;

        Table table = realm.v(DataIntegrationSettings.class);
        // Values are collected in the builder and written together when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColumn, newObjectProxy.realmGet$uuid());
        builder.addString(columnInfo.chartTypeColumn, newObjectProxy.realmGet$chart_type());
        builder.addString(columnInfo.lineColorColumn, newObjectProxy.realmGet$line_color());
        builder.addString(columnInfo.xDataFieldNameColumn, newObjectProxy.realmGet$x_data_field_name());
        builder.addString(columnInfo.yDataFieldNameColumn, newObjectProxy.realmGet$y_data_field_name());
        builder.addString(columnInfo.xAxisLabelColumn, newObjectProxy.realmGet$x_axis_label());
        builder.addString(columnInfo.yAxisLabelColumn, newObjectProxy.realmGet$y_axis_label());
        builder.addString(columnInfo.tableFieldsColumn, newObjectProxy.realmGet$table_fields());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds a fresh proxy to the row just created.
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so later references to the same source in this run reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy and returns the row's object key. A
     * live object already in this realm is not written again; its existing key is returned. A uuid
     * that already exists ends in the duplicate-key exception instead of an overwrite.
     */
    public static long insert(Realm realm, DataIntegrationSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DataIntegrationSettings.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        DataIntegrationSettingsColumnInfo columnInfo = (DataIntegrationSettingsColumnInfo) realm.getSchema().c(DataIntegrationSettings.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        // The primary key is read through the model interface, which works for both managed and
        // unmanaged sources.
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid skips the search, so rowIndex stays -1 and a row is requested with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws for the existing key, so insert never overwrites a stored object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source to key mapping before the column writes.
        cache.put(object, rowIndex);
        String realmGet$chart_type = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$chart_type();
        // Null fields are not written, so their columns are left at the value the new row started
        // with.
        if (realmGet$chart_type != null) {
            // The trailing false marks an ordinary write, unlike the true that the setters pass
            // for defaults during construction.
            Table.nativeSetString(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, realmGet$chart_type, false);
        }
        String realmGet$line_color = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$line_color();
        if (realmGet$line_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineColorColumn, rowIndex, realmGet$line_color, false);
        }
        String realmGet$x_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_data_field_name();
        if (realmGet$x_data_field_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, realmGet$x_data_field_name, false);
        }
        String realmGet$y_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_data_field_name();
        if (realmGet$y_data_field_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, realmGet$y_data_field_name, false);
        }
        String realmGet$x_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_axis_label();
        if (realmGet$x_axis_label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, realmGet$x_axis_label, false);
        }
        String realmGet$y_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_axis_label();
        if (realmGet$y_axis_label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, realmGet$y_axis_label, false);
        }
        String realmGet$table_fields = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$table_fields();
        if (realmGet$table_fields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, realmGet$table_fields, false);
        }
        // The value returned is the key from createRowWithPrimaryKey, despite the variable name.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator, and each object follows the single-object rules. A uuid already in the table
     * throws partway through, after earlier objects in the batch have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DataIntegrationSettings.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationSettingsColumnInfo columnInfo = (DataIntegrationSettingsColumnInfo) realm.getSchema().c(DataIntegrationSettings.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        // Declared outside the loop and reassigned on each pass.
        DataIntegrationSettings object = null;
        while (objects.hasNext()) {
            object = (DataIntegrationSettings) objects.next();
            // Objects already in the cache, including repeats in the same iterator, are skipped,
            // so each source is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A live object from this realm is only recorded in the cache, never written
                    // again.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate rule as single insert: an existing uuid throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$chart_type = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$chart_type();
                // As in single insert, only non-null fields are written.
                if (realmGet$chart_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, realmGet$chart_type, false);
                }
                String realmGet$line_color = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$line_color();
                if (realmGet$line_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineColorColumn, rowIndex, realmGet$line_color, false);
                }
                String realmGet$x_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_data_field_name();
                if (realmGet$x_data_field_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, realmGet$x_data_field_name, false);
                }
                String realmGet$y_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_data_field_name();
                if (realmGet$y_data_field_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, realmGet$y_data_field_name, false);
                }
                String realmGet$x_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_axis_label();
                if (realmGet$x_axis_label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, realmGet$x_axis_label, false);
                }
                String realmGet$y_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_axis_label();
                if (realmGet$y_axis_label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, realmGet$y_axis_label, false);
                }
                String realmGet$table_fields = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$table_fields();
                if (realmGet$table_fields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, realmGet$table_fields, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and fully overwritten instead
     * of causing an error. Every column is written, with nulls cleared explicitly, so no stale
     * value survives. Example: stored row "a" has line_color "red"; inserting an object with uuid
     * "a" and line_color null sets the column to null.
     */
    public static long insertOrUpdate(Realm realm, DataIntegrationSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live object already in this realm is not rewritten; only its key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(DataIntegrationSettings.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationSettingsColumnInfo columnInfo = (DataIntegrationSettingsColumnInfo) realm.getSchema().c(DataIntegrationSettings.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid skips the search and always leads to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row keeps its key and is written over below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$chart_type = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$chart_type();
        if (realmGet$chart_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, realmGet$chart_type, false);
        } else {
            // Unlike insert, a null field is written as null, so the old value is removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, false);
        }
        String realmGet$line_color = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$line_color();
        if (realmGet$line_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineColorColumn, rowIndex, realmGet$line_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineColorColumn, rowIndex, false);
        }
        String realmGet$x_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_data_field_name();
        if (realmGet$x_data_field_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, realmGet$x_data_field_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, false);
        }
        String realmGet$y_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_data_field_name();
        if (realmGet$y_data_field_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, realmGet$y_data_field_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, false);
        }
        String realmGet$x_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_axis_label();
        if (realmGet$x_axis_label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, realmGet$x_axis_label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, false);
        }
        String realmGet$y_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_axis_label();
        if (realmGet$y_axis_label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, realmGet$y_axis_label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, false);
        }
        String realmGet$table_fields = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$table_fields();
        if (realmGet$table_fields != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, realmGet$table_fields, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, false);
        }
        // Returns the key of the row that was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: lookups are resolved once per batch, cached objects are
     * skipped, and each remaining object creates or overwrites the row with its uuid.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(DataIntegrationSettings.class);
        long tableNativePtr = table.getNativePtr();
        DataIntegrationSettingsColumnInfo columnInfo = (DataIntegrationSettingsColumnInfo) realm.getSchema().c(DataIntegrationSettings.class);
        long pkColumnIndex = columnInfo.uuidColumn;
        DataIntegrationSettings object = null;
        while (objects.hasNext()) {
            object = (DataIntegrationSettings) objects.next();
            // A source that repeats in the iterator is processed only the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Live objects from this realm are recorded with their existing key and
                    // skipped.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing keys do not throw here; the found row is reused and overwritten.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$chart_type = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$chart_type();
                if (realmGet$chart_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, realmGet$chart_type, false);
                } else {
                    // Null fields clear the stored column, as in single insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.chartTypeColumn, rowIndex, false);
                }
                String realmGet$line_color = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$line_color();
                if (realmGet$line_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineColorColumn, rowIndex, realmGet$line_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lineColorColumn, rowIndex, false);
                }
                String realmGet$x_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_data_field_name();
                if (realmGet$x_data_field_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, realmGet$x_data_field_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xDataFieldNameColumn, rowIndex, false);
                }
                String realmGet$y_data_field_name = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_data_field_name();
                if (realmGet$y_data_field_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, realmGet$y_data_field_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yDataFieldNameColumn, rowIndex, false);
                }
                String realmGet$x_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$x_axis_label();
                if (realmGet$x_axis_label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, realmGet$x_axis_label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xAxisLabelColumn, rowIndex, false);
                }
                String realmGet$y_axis_label = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$y_axis_label();
                if (realmGet$y_axis_label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, realmGet$y_axis_label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yAxisLabelColumn, rowIndex, false);
                }
                String realmGet$table_fields = ((com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) object).realmGet$table_fields();
                if (realmGet$table_fields != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, realmGet$table_fields, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tableFieldsColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reading each field from the row. Depth limits
     * how far a copy reaches, and the cache keeps one copy per source with the lowest depth at
     * which it was met. Example with maxDepth 1: depth 0 and depth 1 are copied, depth 2 returns
     * null.
     */
    public static DataIntegrationSettings createDetachedCopy(DataIntegrationSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one beyond maxDepth yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataIntegrationSettings unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new DataIntegrationSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met before at the same or a lower depth, so the earlier copy is already complete
                // enough to return.
                return (DataIntegrationSettings) cachedObject.object;
            }
            // Met before only at a deeper level: the same object is refilled and its recorded
            // depth lowered, for example from 2 to 1.
            unmanagedObject = (DataIntegrationSettings) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm thisRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface unmanagedCopy = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) unmanagedObject;
        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface realmSource = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxyInterface) realmObject;
        // Each value is read from the managed row and passed to the plain setter of the unmanaged
        // copy.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$chart_type(realmSource.realmGet$chart_type());
        unmanagedCopy.realmSet$line_color(realmSource.realmGet$line_color());
        unmanagedCopy.realmSet$x_data_field_name(realmSource.realmGet$x_data_field_name());
        unmanagedCopy.realmSet$y_data_field_name(realmSource.realmGet$y_data_field_name());
        unmanagedCopy.realmSet$x_axis_label(realmSource.realmGet$x_axis_label());
        unmanagedCopy.realmSet$y_axis_label(realmSource.realmGet$y_axis_label());
        unmanagedCopy.realmSet$table_fields(realmSource.realmGet$table_fields());

        // The copy has no realm or row, so later changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row by placing realm, row and column info on the thread's
     * object context just before construction.
     */
    static com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, and the empty list means no field is
        // excluded.
        objectContext.set(realm, row, realm.getSchema().c(DataIntegrationSettings.class), false, Collections.<String> emptyList());
        io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy();
        // Cleared straight after construction so the next proxy built on this thread does not bind
        // to this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, so the hash stays the same when field
     * values change. It uses the same inputs that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing; with no path and no table name the result before the key term
        // is 31 * (31 * 17) = 16337.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; key 5 gives 5,
        // since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A proxy whose object is no longer valid is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DataIntegrationSettings = proxy[{uuid:a},{chart_type:null},...] with
        // the eight fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("DataIntegrationSettings = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chart_type:");
        stringBuilder.append(realmGet$chart_type() != null ? realmGet$chart_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line_color:");
        stringBuilder.append(realmGet$line_color() != null ? realmGet$line_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{x_data_field_name:");
        stringBuilder.append(realmGet$x_data_field_name() != null ? realmGet$x_data_field_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y_data_field_name:");
        stringBuilder.append(realmGet$y_data_field_name() != null ? realmGet$y_data_field_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{x_axis_label:");
        stringBuilder.append(realmGet$x_axis_label() != null ? realmGet$x_axis_label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y_axis_label:");
        stringBuilder.append(realmGet$y_axis_label() != null ? realmGet$y_axis_label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{table_fields:");
        stringBuilder.append(realmGet$table_fields() != null ? realmGet$table_fields() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they have the same class and point to the same row, as seen
     * from realms with the same path, the same frozen state and the same version; field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // getClass must match exactly, so a plain DataIntegrationSettings never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy aDataIntegrationSettings = (com_evnetra_neofrogmi_models_others_dataintegration_DataIntegrationSettingsRealmProxy)o;

        BaseRealm otherRealm = aDataIntegrationSettings.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Snapshots at different versions of the same file are also treated as different.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataIntegrationSettings.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely before the keys.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With realm and table matching, equality comes down to the object key.
        return proxyState.getRow$realm().getObjectKey() == aDataIntegrationSettings.proxyState.getRow$realm().getObjectKey();
    }
}
