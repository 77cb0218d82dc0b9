/*
 * Binds the PropertyModel fields to a Realm table of fourteen columns and moves their values
 * between Java objects, JSON and that table. A PropertyModelColumnInfo looks up each field's
 * column key in the schema once, and every instance accessor then reads or writes the bound Row
 * through those keys. A proxy is created in three steps: the thread's shared
 * BaseRealm.objectContext is filled, the proxy is constructed so that realm$injectObjectContext
 * copies the realm, row and column keys out of that context, and the context is cleared. The
 * static helpers parse JSON, copy plain objects into the realm through OsObjectBuilder,
 * bulk-insert rows through native Table setters and build detached plain copies. Each helper
 * threads a caller-supplied cache keyed by source object, so a source object met again reuses its
 * earlier result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.PropertyModel;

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

public class com_evnetra_neofrogmi_models_PropertyModelRealmProxy extends PropertyModel
    implements RealmObjectProxy {

    /**
     * Holds the column key for each persisted PropertyModel field, looked up by name in the
     * schema's "PropertyModel" entry. Proxies receive an instance through the object context and
     * keep it in their columnInfo field.
     */
    static final class PropertyModelColumnInfo extends ColumnInfo {
        /**
         * The keys follow the constructor's order: a is draw_filename, b allow_weight, c
         * negative_response, d expression, e and f the additional_pictures_range min and max, g
         * and h the pictures_range min and max, i and j the files_range min and max, k
         * input_regex, l input_regex_hint, m input_regex_example and n allow_create_ticket.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;

        /**
         * Both name arguments are identical in every addColumnDetails call. Adding a field takes
         * four changes together: raising the count passed to super, adding a key field, adding an
         * addColumnDetails line here and adding a copy line in c.
         */
        PropertyModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the fourteen columns registered below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PropertyModel");
            this.a = addColumnDetails("draw_filename", "draw_filename", objectSchemaInfo);
            this.b = addColumnDetails("allow_weight", "allow_weight", objectSchemaInfo);
            this.c = addColumnDetails("negative_response", "negative_response", objectSchemaInfo);
            this.d = addColumnDetails("expression", "expression", objectSchemaInfo);
            this.e = addColumnDetails("additional_pictures_range_min", "additional_pictures_range_min", objectSchemaInfo);
            this.f = addColumnDetails("additional_pictures_range_max", "additional_pictures_range_max", objectSchemaInfo);
            this.g = addColumnDetails("pictures_range_min", "pictures_range_min", objectSchemaInfo);
            this.h = addColumnDetails("pictures_range_max", "pictures_range_max", objectSchemaInfo);
            this.i = addColumnDetails("files_range_min", "files_range_min", objectSchemaInfo);
            this.j = addColumnDetails("files_range_max", "files_range_max", objectSchemaInfo);
            this.k = addColumnDetails("input_regex", "input_regex", objectSchemaInfo);
            this.l = addColumnDetails("input_regex_hint", "input_regex_hint", objectSchemaInfo);
            this.m = addColumnDetails("input_regex_example", "input_regex_example", objectSchemaInfo);
            this.n = addColumnDetails("allow_create_ticket", "allow_create_ticket", objectSchemaInfo);
        }

        /**
         * Copies all fourteen keys from src into dst one field at a time. Both arguments must be
         * PropertyModelColumnInfo, or the casts throw ClassCastException. Any key missing from
         * this list would keep dst's older value.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final PropertyModelColumnInfo srcInfo = (PropertyModelColumnInfo) src;
            final PropertyModelColumnInfo dstInfo = (PropertyModelColumnInfo) dst;
            dstInfo.a = srcInfo.a;
            dstInfo.b = srcInfo.b;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Assigned only inside realm$injectObjectContext, from the context's column info. Every getter
     * and setter indexes the row with its keys, so it must be set before any accessor runs.
     */
    private PropertyModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method treats a non-null value as
     * already injected and returns early, so injection happens at most once per instance.
     */
    private ProxyState<PropertyModel> proxyState;

    /**
     * Marks construction as finished, which switches every setter from the construction path
     * (table writes that may be dropped) to the row path. proxyState must already be non-null when
     * this body runs, or the call throws NullPointerException.
     */
    com_evnetra_neofrogmi_models_PropertyModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Wraps an existing row in a new proxy bound to the given realm
    static com_evnetra_neofrogmi_models_PropertyModelRealmProxy a(BaseRealm realm, Row row) {
        // The context is filled before construction because realm$injectObjectContext reads the
        // realm, row, column info, default-value flag and excluded fields from it, not from
        // constructor arguments. The third argument is the object that injection later casts to
        // PropertyModelColumnInfo.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for the default-value flag means any setter reached during construction
        // returns without writing, so the existing row keeps its values.
        objectContext.set(realm, row, realm.getSchema().c(PropertyModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_PropertyModelRealmProxy proxyObject = new com_evnetra_neofrogmi_models_PropertyModelRealmProxy();
        // Clearing right after construction stops this realm and row from being picked up by the
        // next proxy built on the same thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Copies the realm, row, column keys and construction options from the thread's context into
     * this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already holds state is left untouched, even if the thread's context has
        // changed since.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PropertyModelColumnInfo) context.getColumnInfo();
        // The ProxyState must exist before the four setters below, which store values into it.
        proxyState = new ProxyState<PropertyModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads draw_filename from the bound row through key a on every call. Nothing is cached in
     * this object, so the result reflects later writes to the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$draw_filename() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a);
    }

    /**
     * Takes one of two paths, chosen by isUnderConstruction. During construction, the write goes
     * to the table by object key with a trailing true, or is dropped when the context's
     * default-value flag is false, as it is for proxies made by a(). After construction, the write
     * goes through the row. A null is refused on both paths with IllegalArgumentException, because
     * the column is required.
     */
    @Override
    public void realmSet$draw_filename(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row was stored by realm$injectObjectContext, and its object key addresses the
            // same record through the table.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draw_filename' to null.");
            }
            row.getTable().setString(columnInfo.a, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'draw_filename' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.a, value);
    }

    /**
     * Returns Row.getBoolean for key b directly; the cast does not change the value.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allow_weight() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.b);
    }

    /**
     * Follows the same two paths as the string setters but has no null check, since a primitive
     * boolean cannot be null. For example, during construction with the default-value flag off,
     * setting true leaves column b unchanged.
     */
    @Override
    public void realmSet$allow_weight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.b, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.b, value);
    }

    /**
     * Reads negative_response from key c on each call, with no copy kept in the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$negative_response() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.c);
    }

    /**
     * Writes key c. During construction, the flag check decides whether the value reaches the
     * table at all; after construction, every call writes through the row.
     */
    @Override
    public void realmSet$negative_response(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.c, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.c, value);
    }

    /**
     * Reads expression through key d. createExpectedObjectSchemaInfo registers this column as
     * required, like draw_filename.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$expression() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.d);
    }

    /**
     * Mirrors the draw_filename setter on key d: null throws IllegalArgumentException whenever the
     * write would happen. During construction with the default-value flag off, the call returns
     * before the null check, so even null passes without effect.
     */
    @Override
    public void realmSet$expression(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expression' to null.");
            }
            row.getTable().setString(columnInfo.d, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'expression' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.d, value);
    }

    /**
     * The column stores a long and this getter narrows it with (int). Values written through this
     * class start as int, so they come back unchanged; a stored value outside the int range would
     * wrap.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$additional_pictures_range_min() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    /**
     * The int argument widens to long for setLong; for example, 7 is stored as 7L and the getter
     * reads it back as 7.
     */
    @Override
    public void realmSet$additional_pictures_range_min(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.e, value);
    }

    /**
     * Reads key f as a long and narrows it to int, like the other range getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$additional_pictures_range_max() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    /**
     * Writes key f as given; no code here compares it with the min stored in key e.
     */
    @Override
    public void realmSet$additional_pictures_range_max(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.f, value);
    }

    /**
     * Reads pictures_range_min from key g, narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pictures_range_min() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    /**
     * Writes key g by the usual two paths. A negative value is stored as given, since nothing here
     * checks the range.
     */
    @Override
    public void realmSet$pictures_range_min(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    /**
     * Reads pictures_range_max from key h, narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pictures_range_max() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    /**
     * Writes key h. The construction branch writes by object key through the table; the later
     * branch writes through the row.
     */
    @Override
    public void realmSet$pictures_range_max(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    /**
     * Reads files_range_min from key i on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$files_range_min() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    /**
     * Writes key i. During construction, a false default-value flag drops the value; after
     * construction, every value is written.
     */
    @Override
    public void realmSet$files_range_min(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.i, value);
    }

    /**
     * Reads files_range_max from key j, narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$files_range_max() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    /**
     * Writes key j under the same two-path rule as the other integer setters.
     */
    @Override
    public void realmSet$files_range_max(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.j, value);
    }

    /**
     * Reads key k. Unlike the required string columns, this one is registered as nullable, so null
     * is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$input_regex() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.k);
    }

    /**
     * Unlike the required string setters, this one does not refuse null. A null clears the column
     * with setNull on either path, with the same trailing true during construction.
     */
    @Override
    public void realmSet$input_regex(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    /**
     * Reads input_regex_hint from key l, which may hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$input_regex_hint() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
    }

    /**
     * Handles null on key l the same way as input_regex: null clears the column, and any other
     * string is stored.
     */
    @Override
    public void realmSet$input_regex_hint(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    /**
     * Reads key m, which is nullable like k and l.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$input_regex_example() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
    }

    /**
     * Writes key m, mapping null to setNull so the nullable column can be cleared.
     */
    @Override
    public void realmSet$input_regex_example(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    /**
     * Reads allow_create_ticket from key n.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allow_create_ticket() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.n);
    }

    /**
     * Writes key n under the same two-path rule as the other boolean setters.
     */
    @Override
    public void realmSet$allow_create_ticket(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.n, value);
    }

    /**
     * Declares the table as this class expects it: fourteen persisted properties and no others,
     * five of type STRING, three BOOLEAN and six INTEGER. The last boolean of each
     * addPersistedProperty is true for eleven columns. It is false only for input_regex,
     * input_regex_hint and input_regex_example, the three columns whose setters accept null. The
     * two booleans before it are false for all fourteen.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PropertyModel", false, 14, 0);
        builder.addPersistedProperty("", "draw_filename", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "allow_weight", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "negative_response", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "expression", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "additional_pictures_range_min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "additional_pictures_range_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pictures_range_min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pictures_range_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "files_range_min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "files_range_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "input_regex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "input_regex_hint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "input_regex_example", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allow_create_ticket", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds a fresh key holder from the given schema; the constructor does every name lookup.
     */
    public static PropertyModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PropertyModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the column-info constructor looks up and that ClassNameHelper
     * exposes.
     */
    public static String getSimpleClassName() {
        return "PropertyModel";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PropertyModel";
    }

    /**
     * Starts from the object returned by realm.u and applies only the keys present in json, so
     * absent keys leave that object's fields as they were. For example,
     * {"allow_weight":true,"pictures_range_min":2} sets columns b and g and touches nothing else.
     * An empty object {} returns obj without any setter call.
     */
    public static PropertyModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PropertyModel obj = (PropertyModel) realm.u(PropertyModel.class, true, excludeFields);
        // A JSON null is passed on to realmSet$draw_filename rather than rejected here. On a proxy
        // of this class, that setter refuses null unless it returns early during construction.
        if (json.has("draw_filename")) {
            if (json.isNull("draw_filename")) {
                obj.realmSet$draw_filename(null);
            } else {
                obj.realmSet$draw_filename((String) json.getString("draw_filename"));
            }
        }
        // For required primitive columns, a JSON null throws at once. Fields set from earlier keys
        // stay set on obj when that happens.
        if (json.has("allow_weight")) {
            if (json.isNull("allow_weight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_weight' to null.");
            } else {
                obj.realmSet$allow_weight((boolean) json.getBoolean("allow_weight"));
            }
        }
        if (json.has("negative_response")) {
            if (json.isNull("negative_response")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'negative_response' to null.");
            } else {
                obj.realmSet$negative_response((boolean) json.getBoolean("negative_response"));
            }
        }
        if (json.has("expression")) {
            if (json.isNull("expression")) {
                obj.realmSet$expression(null);
            } else {
                obj.realmSet$expression((String) json.getString("expression"));
            }
        }
        if (json.has("additional_pictures_range_min")) {
            if (json.isNull("additional_pictures_range_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additional_pictures_range_min' to null.");
            } else {
                // org.json's getInt converts numbers and numeric strings and truncates fractions,
                // so 2.9 becomes 2. A value that cannot be converted throws JSONException.
                obj.realmSet$additional_pictures_range_min((int) json.getInt("additional_pictures_range_min"));
            }
        }
        if (json.has("additional_pictures_range_max")) {
            if (json.isNull("additional_pictures_range_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'additional_pictures_range_max' to null.");
            } else {
                obj.realmSet$additional_pictures_range_max((int) json.getInt("additional_pictures_range_max"));
            }
        }
        if (json.has("pictures_range_min")) {
            if (json.isNull("pictures_range_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pictures_range_min' to null.");
            } else {
                obj.realmSet$pictures_range_min((int) json.getInt("pictures_range_min"));
            }
        }
        if (json.has("pictures_range_max")) {
            if (json.isNull("pictures_range_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pictures_range_max' to null.");
            } else {
                obj.realmSet$pictures_range_max((int) json.getInt("pictures_range_max"));
            }
        }
        if (json.has("files_range_min")) {
            if (json.isNull("files_range_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'files_range_min' to null.");
            } else {
                obj.realmSet$files_range_min((int) json.getInt("files_range_min"));
            }
        }
        if (json.has("files_range_max")) {
            if (json.isNull("files_range_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'files_range_max' to null.");
            } else {
                obj.realmSet$files_range_max((int) json.getInt("files_range_max"));
            }
        }
        // For the nullable columns, a JSON null is passed on as null, which the proxy setters
        // store as a cleared column.
        if (json.has("input_regex")) {
            if (json.isNull("input_regex")) {
                obj.realmSet$input_regex(null);
            } else {
                obj.realmSet$input_regex((String) json.getString("input_regex"));
            }
        }
        if (json.has("input_regex_hint")) {
            if (json.isNull("input_regex_hint")) {
                obj.realmSet$input_regex_hint(null);
            } else {
                obj.realmSet$input_regex_hint((String) json.getString("input_regex_hint"));
            }
        }
        if (json.has("input_regex_example")) {
            if (json.isNull("input_regex_example")) {
                obj.realmSet$input_regex_example(null);
            } else {
                obj.realmSet$input_regex_example((String) json.getString("input_regex_example"));
            }
        }
        if (json.has("allow_create_ticket")) {
            if (json.isNull("allow_create_ticket")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_create_ticket' to null.");
            } else {
                obj.realmSet$allow_create_ticket((boolean) json.getBoolean("allow_create_ticket"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain PropertyModel and only then copies it
     * into the realm. A parse error or a null in a required field therefore throws before anything
     * is copied. JsonReader exists from API level 11, which the annotation records.
     */
    @TargetApi(11)
    public static PropertyModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PropertyModel obj = new PropertyModel();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key is applied each time, so the last
            // occurrence wins: "allow_weight":true followed by "allow_weight":false leaves false.
            String name = reader.nextName();
            if (name.equals("draw_filename")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs, so the reader stays
                    // aligned on the next name.
                    reader.skipValue();
                    obj.realmSet$draw_filename(null);
                } else {
                    obj.realmSet$draw_filename((String) reader.nextString());
                }
            } else if (name.equals("allow_weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw, so the null is consumed even though parsing
                    // stops here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_weight' to null.");
                } else {
                    obj.realmSet$allow_weight((boolean) reader.nextBoolean());
                }
            } else if (name.equals("negative_response")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'negative_response' to null.");
                } else {
                    obj.realmSet$negative_response((boolean) reader.nextBoolean());
                }
            } else if (name.equals("expression")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expression(null);
                } else {
                    obj.realmSet$expression((String) reader.nextString());
                }
            } else if (name.equals("additional_pictures_range_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'additional_pictures_range_min' to null.");
                } else {
                    // nextInt throws NumberFormatException when the number does not fit an int
                    // exactly, for example 2.5.
                    obj.realmSet$additional_pictures_range_min((int) reader.nextInt());
                }
            } else if (name.equals("additional_pictures_range_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'additional_pictures_range_max' to null.");
                } else {
                    obj.realmSet$additional_pictures_range_max((int) reader.nextInt());
                }
            } else if (name.equals("pictures_range_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pictures_range_min' to null.");
                } else {
                    obj.realmSet$pictures_range_min((int) reader.nextInt());
                }
            } else if (name.equals("pictures_range_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pictures_range_max' to null.");
                } else {
                    obj.realmSet$pictures_range_max((int) reader.nextInt());
                }
            } else if (name.equals("files_range_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'files_range_min' to null.");
                } else {
                    obj.realmSet$files_range_min((int) reader.nextInt());
                }
            } else if (name.equals("files_range_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'files_range_max' to null.");
                } else {
                    obj.realmSet$files_range_max((int) reader.nextInt());
                }
            } else if (name.equals("input_regex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$input_regex(null);
                } else {
                    obj.realmSet$input_regex((String) reader.nextString());
                }
            } else if (name.equals("input_regex_hint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$input_regex_hint(null);
                } else {
                    obj.realmSet$input_regex_hint((String) reader.nextString());
                }
            } else if (name.equals("input_regex_example")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$input_regex_example(null);
                } else {
                    obj.realmSet$input_regex_example((String) reader.nextString());
                }
            } else if (name.equals("allow_create_ticket")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_create_ticket' to null.");
                } else {
                    obj.realmSet$allow_create_ticket((boolean) reader.nextBoolean());
                }
            } else {
                // An unrecognized name is skipped together with its whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject();
        // The caller receives what copyToRealm returns, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy already bound to a realm at the same
     * path, so a live proxy from this realm comes straight back with no new row. Frozen proxies
     * and plain objects go on to the cache check and then to copy.
     */
    public static PropertyModel copyOrUpdate(Realm realm, PropertyModelColumnInfo columnInfo, PropertyModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // This check runs before the path comparison, so a proxy whose realm differs in
                // field b is refused even when both realms share a path.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier copy, so a repeated
        // object yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PropertyModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all fourteen values from newObject through its getters, creates one row holding them,
     * wraps the row in a proxy through a() and records the source-to-proxy pair in cache. The
     * flags argument is handed to OsObjectBuilder unchanged.
     */
    public static PropertyModel copy(Realm realm, PropertyModelColumnInfo columnInfo, PropertyModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PropertyModel) cachedRealmObject;
        }

        Table table = realm.v(PropertyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every column receives a value here, including nullable strings whose getter returns
        // null.
        builder.addString(columnInfo.a, newObject.realmGet$draw_filename());
        builder.addBoolean(columnInfo.b, newObject.realmGet$allow_weight());
        builder.addBoolean(columnInfo.c, newObject.realmGet$negative_response());
        builder.addString(columnInfo.d, newObject.realmGet$expression());
        builder.addInteger(columnInfo.e, newObject.realmGet$additional_pictures_range_min());
        builder.addInteger(columnInfo.f, newObject.realmGet$additional_pictures_range_max());
        builder.addInteger(columnInfo.g, newObject.realmGet$pictures_range_min());
        builder.addInteger(columnInfo.h, newObject.realmGet$pictures_range_max());
        builder.addInteger(columnInfo.i, newObject.realmGet$files_range_min());
        builder.addInteger(columnInfo.j, newObject.realmGet$files_range_max());
        builder.addString(columnInfo.k, newObject.realmGet$input_regex());
        builder.addString(columnInfo.l, newObject.realmGet$input_regex_hint());
        builder.addString(columnInfo.m, newObject.realmGet$input_regex_example());
        builder.addBoolean(columnInfo.n, newObject.realmGet$allow_create_ticket());

        // The new row becomes the proxy's row through a(), which also sets and clears the thread's
        // object context around construction.
        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_PropertyModelRealmProxy realmObjectCopy = a(realm, row);

        // Caching the proxy lets later references to the same source within this operation resolve
        // to this row instead of a new one.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native setters and returns its object key,
     * without building a proxy as copy does. An unfrozen proxy already bound to a realm at this
     * path simply returns its existing key.
     */
    public static long insert(Realm realm, PropertyModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(PropertyModel.class);
        // The native pointer is fetched once and reused by every setter call below.
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's schema here, unlike copy, which receives them as a
        // parameter.
        PropertyModelColumnInfo columnInfo = (PropertyModelColumnInfo) realm.getSchema().c(PropertyModel.class);
        // The key is stored in cache before any value is written, so the map holds it even if a
        // later getter throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$draw_filename = object.realmGet$draw_filename();
        // A null string is not written at all, leaving the column as createRow left it.
        if (realmGet$draw_filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$draw_filename, false);
        }
        // Primitive columns are always written. The trailing false used by every native setter
        // here differs from the true that the proxy setters pass during construction.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b, objKey, object.realmGet$allow_weight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, object.realmGet$negative_response(), false);
        String realmGet$expression = object.realmGet$expression();
        if (realmGet$expression != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$expression, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$additional_pictures_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$additional_pictures_range_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$pictures_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$pictures_range_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$files_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$files_range_max(), false);
        String realmGet$input_regex = object.realmGet$input_regex();
        if (realmGet$input_regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$input_regex, false);
        }
        String realmGet$input_regex_hint = object.realmGet$input_regex_hint();
        if (realmGet$input_regex_hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$input_regex_hint, false);
        }
        String realmGet$input_regex_example = object.realmGet$input_regex_example();
        if (realmGet$input_regex_example != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$input_regex_example, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$allow_create_ticket(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once and reused
     * for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(PropertyModel.class);
        long tableNativePtr = table.getNativePtr();
        PropertyModelColumnInfo columnInfo = (PropertyModelColumnInfo) realm.getSchema().c(PropertyModel.class);
        PropertyModel object = null;
        while (objects.hasNext()) {
            object = (PropertyModel) objects.next();
            // Objects already in cache are skipped, so an iterator yielding [x, y, x] creates two
            // rows, not three.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this realm contributes its existing key to cache
                        // instead of a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$draw_filename = object.realmGet$draw_filename();
                if (realmGet$draw_filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$draw_filename, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b, objKey, object.realmGet$allow_weight(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, object.realmGet$negative_response(), false);
                String realmGet$expression = object.realmGet$expression();
                if (realmGet$expression != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$expression, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$additional_pictures_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$additional_pictures_range_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$pictures_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$pictures_range_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$files_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$files_range_max(), false);
                String realmGet$input_regex = object.realmGet$input_regex();
                if (realmGet$input_regex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$input_regex, false);
                }
                String realmGet$input_regex_hint = object.realmGet$input_regex_hint();
                if (realmGet$input_regex_hint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$input_regex_hint, false);
                }
                String realmGet$input_regex_example = object.realmGet$input_regex_example();
                if (realmGet$input_regex_example != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$input_regex_example, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$allow_create_ticket(), false);
            }
        }
    }

    /**
     * Performs the same checks and row creation as insert, but handles null differently: a null
     * string is written explicitly with nativeSetNull instead of being left out, so every column
     * of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, PropertyModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(PropertyModel.class);
        long tableNativePtr = table.getNativePtr();
        PropertyModelColumnInfo columnInfo = (PropertyModelColumnInfo) realm.getSchema().c(PropertyModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$draw_filename = object.realmGet$draw_filename();
        if (realmGet$draw_filename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$draw_filename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b, objKey, object.realmGet$allow_weight(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, object.realmGet$negative_response(), false);
        String realmGet$expression = object.realmGet$expression();
        if (realmGet$expression != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$expression, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$additional_pictures_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$additional_pictures_range_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$pictures_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$pictures_range_max(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$files_range_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$files_range_max(), false);
        String realmGet$input_regex = object.realmGet$input_regex();
        if (realmGet$input_regex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$input_regex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$input_regex_hint = object.realmGet$input_regex_hint();
        if (realmGet$input_regex_hint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$input_regex_hint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$input_regex_example = object.realmGet$input_regex_example();
        if (realmGet$input_regex_example != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$input_regex_example, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$allow_create_ticket(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip as the batch insert, so each distinct
     * object yields at most one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.v(PropertyModel.class);
        long tableNativePtr = table.getNativePtr();
        PropertyModelColumnInfo columnInfo = (PropertyModelColumnInfo) realm.getSchema().c(PropertyModel.class);
        PropertyModel object = null;
        while (objects.hasNext()) {
            object = (PropertyModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$draw_filename = object.realmGet$draw_filename();
                if (realmGet$draw_filename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.a, objKey, realmGet$draw_filename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.a, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.b, objKey, object.realmGet$allow_weight(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.c, objKey, object.realmGet$negative_response(), false);
                String realmGet$expression = object.realmGet$expression();
                if (realmGet$expression != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, objKey, realmGet$expression, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$additional_pictures_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$additional_pictures_range_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$pictures_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$pictures_range_max(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, object.realmGet$files_range_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$files_range_max(), false);
                String realmGet$input_regex = object.realmGet$input_regex();
                if (realmGet$input_regex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$input_regex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                }
                String realmGet$input_regex_hint = object.realmGet$input_regex_hint();
                if (realmGet$input_regex_hint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$input_regex_hint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                }
                String realmGet$input_regex_example = object.realmGet$input_regex_example();
                if (realmGet$input_regex_example != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$input_regex_example, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$allow_create_ticket(), false);
            }
        }
    }

    /**
     * Produces a plain PropertyModel holding the values of a managed one, with cache recording the
     * shallowest depth at which each source was copied. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth, for example currentDepth 2 with maxDepth 1.
     */
    public static PropertyModel createDetachedCopy(PropertyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PropertyModel unmanagedObject;
        // On the first visit, a new plain object is cached with this depth as its minDepth.
        if (cachedObject == null) {
            unmanagedObject = new PropertyModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // For a source cached at minDepth 1: reached again at depth 1 or deeper, the cached
            // copy returns untouched. Reached at depth 0, the same instance is reused, minDepth
            // drops to 0 and the fields below are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PropertyModel)cachedObject.object;
            }
            unmanagedObject = (PropertyModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast requires realmObject to be a RealmObjectProxy; any other object throws
        // ClassCastException here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        PropertyModel unmanagedCopy = unmanagedObject;
        PropertyModel realmSource = realmObject;
        // Copies all fourteen fields through the plain object's setters. No field refers to
        // another model, so depth only decides whether a copy is made, not how far it reaches.
        unmanagedCopy.realmSet$draw_filename(realmSource.realmGet$draw_filename());
        unmanagedCopy.realmSet$allow_weight(realmSource.realmGet$allow_weight());
        unmanagedCopy.realmSet$negative_response(realmSource.realmGet$negative_response());
        unmanagedCopy.realmSet$expression(realmSource.realmGet$expression());
        unmanagedCopy.realmSet$additional_pictures_range_min(realmSource.realmGet$additional_pictures_range_min());
        unmanagedCopy.realmSet$additional_pictures_range_max(realmSource.realmGet$additional_pictures_range_max());
        unmanagedCopy.realmSet$pictures_range_min(realmSource.realmGet$pictures_range_min());
        unmanagedCopy.realmSet$pictures_range_max(realmSource.realmGet$pictures_range_max());
        unmanagedCopy.realmSet$files_range_min(realmSource.realmGet$files_range_min());
        unmanagedCopy.realmSet$files_range_max(realmSource.realmGet$files_range_max());
        unmanagedCopy.realmSet$input_regex(realmSource.realmGet$input_regex());
        unmanagedCopy.realmSet$input_regex_hint(realmSource.realmGet$input_regex_hint());
        unmanagedCopy.realmSet$input_regex_example(realmSource.realmGet$input_regex_example());
        unmanagedCopy.realmSet$allow_create_ticket(realmSource.realmGet$allow_create_ticket());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, before any getter runs.
     * Otherwise it emits one {name:value} group per field in schema order, for example
     * "PropertyModel = proxy[{draw_filename:a.png},{allow_weight:true},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PropertyModel = proxy[");
        stringBuilder.append("{draw_filename:");
        stringBuilder.append(realmGet$draw_filename());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_weight:");
        stringBuilder.append(realmGet$allow_weight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{negative_response:");
        stringBuilder.append(realmGet$negative_response());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expression:");
        stringBuilder.append(realmGet$expression());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_pictures_range_min:");
        stringBuilder.append(realmGet$additional_pictures_range_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additional_pictures_range_max:");
        stringBuilder.append(realmGet$additional_pictures_range_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures_range_min:");
        stringBuilder.append(realmGet$pictures_range_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures_range_max:");
        stringBuilder.append(realmGet$pictures_range_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files_range_min:");
        stringBuilder.append(realmGet$files_range_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files_range_max:");
        stringBuilder.append(realmGet$files_range_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{input_regex:");
        // A null value in a nullable string column prints as the word null.
        stringBuilder.append(realmGet$input_regex() != null ? realmGet$input_regex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{input_regex_hint:");
        stringBuilder.append(realmGet$input_regex_hint() != null ? realmGet$input_regex_hint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{input_regex_example:");
        stringBuilder.append(realmGet$input_regex_example() != null ? realmGet$input_regex_example() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_create_ticket:");
        stringBuilder.append(realmGet$allow_create_ticket());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live ProxyState, not a copy; the static helpers use it to reach a proxy's realm
     * and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, each folded in with the multiplier 31
     * starting from 17. Objects that equals accepts share all three values and so hash alike.
     * Frozen state and version, which equals also checks, do not affect the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves: key 5 contributes 5,
        // and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and agree on realm path, frozen
     * state, realm version, table name and object key. The getClass test means a plain
     * PropertyModel never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_PropertyModelRealmProxy aPropertyModel = (com_evnetra_neofrogmi_models_PropertyModelRealmProxy)o;

        BaseRealm otherRealm = aPropertyModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The comparison is null-aware: two null paths count as equal, while a null on one side
        // only counts as different.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, proxies of the same row read at different versions are
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPropertyModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-aware rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once realm, version and table are known to match, so
        // equal keys refer to the same record.
        if (proxyState.getRow$realm().getObjectKey() != aPropertyModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
