/*
 * Backs the TemplateModel type with a row in a seventeen-column Realm table, so each field read or
 * write on a managed instance goes straight to stored data instead of to Java fields.
 * TemplateModelColumnInfo resolves the column keys once per schema. Every instance accessor
 * reaches the row through proxyState using those keys, so realm$injectObjectContext must fill
 * columnInfo and proxyState before any accessor runs. The static methods move data in and out: two
 * JSON readers, copy and copyOrUpdate for object graphs, insert and insertOrUpdate for direct
 * native writes, and createDetachedCopy for unmanaged snapshots. The alternatives list is the one
 * link column; its elements are always handed to the WorkflowAlternativeModel proxy, and the
 * identity maps passed along as cache keep each source object mapped to a single target throughout
 * the recursion.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel;
import com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel;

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
 * Subclasses TemplateModel and overrides every realmGet$/realmSet$ accessor, so a managed instance
 * keeps no field values of its own and all its state lives in the row held by proxyState. In this
 * file, instances are created only through the package-level constructor while an object context
 * is prepared, as in a(), copyOrUpdate and createOrUpdateUsingJsonObject.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy extends com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel
    implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one long column key per persisted field of TemplateModel, looked up by property name
     * in the "TemplateModel" object schema. Accessors and bulk writers index rows with these keys,
     * so the keys must match the table that the row belongs to. c() lets an existing instance take
     * over the keys of another instance.
     */
    static final class TemplateModelColumnInfo extends ColumnInfo {
        /**
         * Following the constructor's assignments, a holds the key for "id", b "name", c
         * "description", d "due_date_time", e "due_date_period", f "code", g "area_name", h
         * "creator_name", i "links", j "image_required", k "images_min", l "images_max", m
         * "has_alternatives", n "alterativesTitle", o the "alternatives" list, p
         * "jsonQuestionUUID" and q "mandatory_comment".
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
        long o;
        long p;
        long q;

        TemplateModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed here equals the number of keys assigned below; the two must stay in
            // step when a column is added or removed.
            super(17);
            // Every key below is looked up in this one object schema, using the same public and
            // internal name for each property.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemplateModel");
            this.a = b("id", "id", objectSchemaInfo);
            this.b = b("name", "name", objectSchemaInfo);
            this.c = b("description", "description", objectSchemaInfo);
            this.d = b("due_date_time", "due_date_time", objectSchemaInfo);
            this.e = b("due_date_period", "due_date_period", objectSchemaInfo);
            this.f = b("code", "code", objectSchemaInfo);
            this.g = b("area_name", "area_name", objectSchemaInfo);
            this.h = b("creator_name", "creator_name", objectSchemaInfo);
            this.i = b("links", "links", objectSchemaInfo);
            this.j = b("image_required", "image_required", objectSchemaInfo);
            this.k = b("images_min", "images_min", objectSchemaInfo);
            this.l = b("images_max", "images_max", objectSchemaInfo);
            this.m = b("has_alternatives", "has_alternatives", objectSchemaInfo);
            this.n = b("alterativesTitle", "alterativesTitle", objectSchemaInfo);
            this.o = b("alternatives", "alternatives", objectSchemaInfo);
            this.p = b("jsonQuestionUUID", "jsonQuestionUUID", objectSchemaInfo);
            this.q = b("mandatory_comment", "mandatory_comment", objectSchemaInfo);
        }

        /**
         * Overwrites all seventeen keys of dst with those of src, field by field. Both arguments
         * must really be TemplateModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final TemplateModelColumnInfo src1 = (TemplateModelColumnInfo) src;
            final TemplateModelColumnInfo dst1 = (TemplateModelColumnInfo) dst;
            dst1.a = src1.a;
            dst1.b = src1.b;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
        }
    }

    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext; null until then.
     */
    private TemplateModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this managed instance.
     * Every accessor, toString, equals and hashCode reads through it, so it must be set before any
     * of them is used.
     */
    private ProxyState<com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel> proxyState;
    /**
     * Wrapper around the row's alternatives list, created lazily and reused by later
     * realmGet$alternatives calls on this instance.
     */
    private RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesRealmList;

    /**
     * Switches the instance out of construction mode, so from then on setters take their
     * live-write branch instead of the under-construction branch. The body dereferences
     * proxyState, so that field must already be filled when it runs.
     */
    com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and import options from the shared object context into
     * this instance; this is how a new proxy learns which row it represents.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls a no-op, so state injected once is never replaced by whatever
        // context happens to be current later.
        if (this.proxyState != null) {
            return;
        }
        // The caller must fill the context with set(...) beforehand, as a(), copyOrUpdate and
        // createOrUpdateUsingJsonObject do just before constructing a proxy. The column info is
        // cast, so it must belong to TemplateModel.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemplateModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // These two options steer the setters while the instance is still under construction. The
        // flag decides whether assigned values are kept at all, and the list names fields whose
        // setter ignores them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, calls f() on the owning realm before touching the row, then reads
     * the column by its key from columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.a);
    }

    /**
     * The primary key is fixed when the row is created, and this setter never writes it.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().f();
        // Outside construction every call ends here, even one that passes the value already
        // stored.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.b);
    }

    /**
     * Uses the same two-branch pattern as every scalar setter in this class. While under
     * construction, the value is written only when the context accepts defaults, through the table
     * with the row's object key. Afterwards it is written through the row, after the f() call on
     * the realm. A null is rejected in both branches before anything is written, so the column
     * keeps its previous text.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, assignments made during construction are discarded
            // and the row keeps what the importer wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.b, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.b, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c);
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
            row.getTable().setString(columnInfo.c, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.c, value);
    }

    /**
     * The column holds a long, and the cast keeps only the low 32 bits, so a stored 4294967297
     * (2^32 + 1) reads back as 1. Values written through realmSet$due_date_time always fit, since
     * they come from an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$due_date_time() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.d);
    }

    /**
     * No null check is needed for a primitive. The int is widened to long before it is written, so
     * a negative value keeps its sign, e.g. -5 is stored as -5.
     */
    @Override
    public void realmSet$due_date_time(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.d, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.d, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$due_date_period() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
    }

    @Override
    public void realmSet$due_date_period(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'due_date_period' to null.");
            }
            row.getTable().setString(columnInfo.e, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'due_date_period' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$area_name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$area_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'area_name' to null.");
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'area_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$creator_name() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.h);
    }

    @Override
    public void realmSet$creator_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creator_name' to null.");
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'creator_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$links() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i);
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
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'links' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    /**
     * Boolean columns follow the same read path as the other columns; the cast on the result does
     * not change the value.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$image_required() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.j);
    }

    @Override
    public void realmSet$image_required(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.j, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$images_min() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @Override
    public void realmSet$images_min(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.k, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$images_max() {
        proxyState.getRealm$realm().f();
        return (int) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    @Override
    public void realmSet$images_max(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.l, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.l, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$has_alternatives() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.m);
    }

    @Override
    public void realmSet$has_alternatives(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.m, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alterativesTitle() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
    }

    @Override
    public void realmSet$alterativesTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alterativesTitle' to null.");
            }
            row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'alterativesTitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.n, value);
    }

    /**
     * After the first call, returns the same RealmList object every time, so callers holding the
     * list see later changes made through it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> realmGet$alternatives() {
        proxyState.getRealm$realm().f();
        // use the cached value if available
        if (alternativesRealmList != null) {
            return alternativesRealmList;
        } else {
            // The wrapper is built over the row's list column o and the owning realm, with
            // WorkflowAlternativeModel as the element class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
            alternativesRealmList = new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class, osList, proxyState.getRealm$realm());
            return alternativesRealmList;
        }
    }

    /**
     * Replaces the stored alternatives with the given list's elements, in order. Under
     * construction it first honours the default-value flag and the excluded-field list, then turns
     * an unmanaged list into one whose elements are managed. The write reuses the existing list
     * slots when the lengths match and rebuilds the list otherwise. A null argument leaves the
     * stored list empty.
     */
    @Override
    public void realmSet$alternatives(RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "alternatives" to this list when the JSON carries
            // that key, so the list read later from the JSON is not overwritten here during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("alternatives")) {
                return;
            }
            // A managed list is used as given. Only an unmanaged one is rebuilt, because each
            // element must be backed by a row before its object key can be stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> original = value;
                value = new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>();
                for (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel item : original) {
                    // Null entries and entries that are already managed are kept as they are. The
                    // others are copied in with copyToRealmOrUpdate on this realm, which is cast
                    // to Realm and must be one.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both branches meet here, so a list copied during construction is written immediately,
        // just as a live call writes into the row's list column o.
        proxyState.getRealm$realm().f();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.o);
        // A null value counts as zero elements. For example, with a stored list of 2 and null
        // passed, 0 does not equal 2, so the else branch clears the list and returns.
        int objects = (value != null) ? value.size() : 0;

        // For lists of equal lengths, we need to set each element directly
        if (value != null && objects == osList.size()) {
            // Example: the stored list has 3 links and value has 3 elements, so slot i gets the
            // key of value.get(i) through setRow and the list length never changes.
            com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each element must be a valid managed object, because its key is read through its
                // proxy state; an unmanaged element fails at this check or at the cast below.
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                osList.setRow(i, linkedObjectIndex);
            }
        } else {
            // Example: the stored list has 2 links and value has 3 elements, so the list is
            // emptied and then the 3 keys are appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                osList.addRow(linkedObjectIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$jsonQuestionUUID() {
        proxyState.getRealm$realm().f();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.p);
    }

    @Override
    public void realmSet$jsonQuestionUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jsonQuestionUUID' to null.");
            }
            row.getTable().setString(columnInfo.p, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'jsonQuestionUUID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.p, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mandatory_comment() {
        proxyState.getRealm$realm().f();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.q);
    }

    @Override
    public void realmSet$mandatory_comment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.q, value);
    }

    /**
     * Exposes this instance's realm and row to code such as copyOrUpdate, insert and
     * insertOrUpdate, which read them to decide whether the object is already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: one string primary key, string, integer and boolean
     * columns, and one list link to WorkflowAlternativeModel, in the same order as the keys in
     * TemplateModelColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TemplateModel", false, 17, 0);
        // The first boolean is true only for id. That is the column the importers search with
        // findFirstString, and the one realmSet$id refuses to change.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "due_date_time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "due_date_period", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "area_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "creator_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "links", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "image_required", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "images_min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "images_max", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "has_alternatives", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alterativesTitle", RealmFieldType.STRING, false, false, true);
        // This is the only link column. Its elements live in the WorkflowAlternativeModel table,
        // and unlike the scalar properties it takes no extra flags.
        builder.addPersistedLinkProperty("", "alternatives", RealmFieldType.LIST, "WorkflowAlternativeModel");
        builder.addPersistedProperty("", "jsonQuestionUUID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "mandatory_comment", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once when the class is initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new set of column keys for the given schema on each call; nothing is cached here.
     */
    public static TemplateModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemplateModelColumnInfo(schemaInfo);
    }

    /**
     * Same name as the schema entry and ClassNameHelper.INTERNAL_CLASS_NAME; the three must agree.
     */
    public static String getSimpleClassName() {
        return "TemplateModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemplateModel";
    }

    /**
     * Turns one JSONObject into a managed TemplateModel and returns it. With update set and a
     * non-null id that matches a row, the existing row is reused; otherwise a new object is
     * created with the JSON id as its primary key. Each key present in the JSON is then applied
     * through the setters, and absent keys leave the field untouched. A JSON null for a
     * non-nullable field throws IllegalArgumentException: directly for numbers and booleans, and
     * from the setter for strings.
     */
    @SuppressWarnings("cast")
    public static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of fields whose default assignment must be skipped while the new
        // object is being built.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel obj = null;
        // A JSON null id leaves rowIndex at NO_MATCH, so no existing row is used and the creation
        // path below runs instead.
        if (update) {
            Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
            long pkColumnIndex = ((TemplateModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class)).a;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor, with no excluded fields and
                    // defaults not accepted. The finally block clears it even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // Stops the setter from writing default alternatives during creation; the JSON list is
            // applied further down.
            if (json.has("alternatives")) {
                excludeFields.add("alternatives");
            }
            // The id key must be present, even as an explicit null; an absent key is rejected
            // before any object is created. For example, {"name":"x"} throws, while {"id":null} is
            // passed on with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy) realm.t(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy) realm.t(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A JSON null is passed to the setter, which throws IllegalArgumentException because name
        // is non-nullable. Fields applied before it stay written.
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
        // Numeric and boolean fields reject null here, before any setter runs. json.getInt throws
        // JSONException when the value is not a number.
        if (json.has("due_date_time")) {
            if (json.isNull("due_date_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'due_date_time' to null.");
            } else {
                obj.realmSet$due_date_time((int) json.getInt("due_date_time"));
            }
        }
        if (json.has("due_date_period")) {
            if (json.isNull("due_date_period")) {
                obj.realmSet$due_date_period(null);
            } else {
                obj.realmSet$due_date_period((String) json.getString("due_date_period"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("area_name")) {
            if (json.isNull("area_name")) {
                obj.realmSet$area_name(null);
            } else {
                obj.realmSet$area_name((String) json.getString("area_name"));
            }
        }
        if (json.has("creator_name")) {
            if (json.isNull("creator_name")) {
                obj.realmSet$creator_name(null);
            } else {
                obj.realmSet$creator_name((String) json.getString("creator_name"));
            }
        }
        if (json.has("links")) {
            if (json.isNull("links")) {
                obj.realmSet$links(null);
            } else {
                obj.realmSet$links((String) json.getString("links"));
            }
        }
        if (json.has("image_required")) {
            if (json.isNull("image_required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'image_required' to null.");
            } else {
                obj.realmSet$image_required((boolean) json.getBoolean("image_required"));
            }
        }
        if (json.has("images_min")) {
            if (json.isNull("images_min")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'images_min' to null.");
            } else {
                obj.realmSet$images_min((int) json.getInt("images_min"));
            }
        }
        if (json.has("images_max")) {
            if (json.isNull("images_max")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'images_max' to null.");
            } else {
                obj.realmSet$images_max((int) json.getInt("images_max"));
            }
        }
        if (json.has("has_alternatives")) {
            if (json.isNull("has_alternatives")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_alternatives' to null.");
            } else {
                obj.realmSet$has_alternatives((boolean) json.getBoolean("has_alternatives"));
            }
        }
        if (json.has("alterativesTitle")) {
            if (json.isNull("alterativesTitle")) {
                obj.realmSet$alterativesTitle(null);
            } else {
                obj.realmSet$alterativesTitle((String) json.getString("alterativesTitle"));
            }
        }
        if (json.has("alternatives")) {
            if (json.isNull("alternatives")) {
                obj.realmSet$alternatives(null);
            } else {
                // The JSON array replaces the whole list. The list is emptied first; then each
                // element is imported by the WorkflowAlternativeModel proxy with the same update
                // flag and appended in array order. An empty array leaves the list empty.
                obj.realmGet$alternatives().clear();
                JSONArray array = json.getJSONArray("alternatives");
                for (int i = 0; i < array.length(); i++) {
                    com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel item = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$alternatives().add(item);
                }
            }
        }
        if (json.has("jsonQuestionUUID")) {
            if (json.isNull("jsonQuestionUUID")) {
                obj.realmSet$jsonQuestionUUID(null);
            } else {
                obj.realmSet$jsonQuestionUUID((String) json.getString("jsonQuestionUUID"));
            }
        }
        if (json.has("mandatory_comment")) {
            if (json.isNull("mandatory_comment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory_comment' to null.");
            } else {
                obj.realmSet$mandatory_comment((boolean) json.getBoolean("mandatory_comment"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TemplateModel, then copies it into
     * the realm with copyToRealmOrUpdate and returns the managed result. Fields are applied in the
     * order they appear in the stream. A key seen twice is applied twice, so the last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object stays unmanaged until the final copy, so the setters called below are
        // TemplateModel's own, not the proxy's.
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel obj = new com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel();
        reader.beginObject();
        // Set when an id key is read, whether its value is a string or null, and checked only
        // after the whole object is consumed.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading the value and consuming a null token. The null must
                // be skipped so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                foundPrimaryKey = true;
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
            } else if (name.equals("due_date_time")) {
                // For numbers and booleans, the null token is consumed before the exception is
                // thrown, leaving the reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'due_date_time' to null.");
                } else {
                    obj.realmSet$due_date_time((int) reader.nextInt());
                }
            } else if (name.equals("due_date_period")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$due_date_period((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$due_date_period(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("area_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$area_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$area_name(null);
                }
            } else if (name.equals("creator_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creator_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creator_name(null);
                }
            } else if (name.equals("links")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$links((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$links(null);
                }
            } else if (name.equals("image_required")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'image_required' to null.");
                } else {
                    obj.realmSet$image_required((boolean) reader.nextBoolean());
                }
            } else if (name.equals("images_min")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'images_min' to null.");
                } else {
                    obj.realmSet$images_min((int) reader.nextInt());
                }
            } else if (name.equals("images_max")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'images_max' to null.");
                } else {
                    obj.realmSet$images_max((int) reader.nextInt());
                }
            } else if (name.equals("has_alternatives")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_alternatives' to null.");
                } else {
                    obj.realmSet$has_alternatives((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alterativesTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alterativesTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$alterativesTitle(null);
                }
            } else if (name.equals("alternatives")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alternatives(null);
                } else {
                    // A fresh list is set before the array is read, so elements are appended to an
                    // empty list. Each element is read by the WorkflowAlternativeModel proxy from
                    // the same reader, which must leave the reader just after that element.
                    obj.realmSet$alternatives(new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel item = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$alternatives().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("jsonQuestionUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$jsonQuestionUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$jsonQuestionUUID(null);
                }
            } else if (name.equals("mandatory_comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory_comment' to null.");
                } else {
                    obj.realmSet$mandatory_comment((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, whether nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so {"name":"x"} is read to the end and then rejected.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Goes through copyToRealmOrUpdate, so a row with the same id is updated rather than
        // duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The shared context is filled with this realm, the row
     * and the schema's column info, the constructor runs, and then the context is cleared.
     * realm$injectObjectContext reads these values from that same context.
     */
    static io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy a(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class), false, Collections.<String> emptyList());
        io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TemplateModel for object in realm. A live proxy already in a realm with
     * the same path is returned as is, and an object already in cache returns its mapped copy.
     * With update set, a row with the same id is wrapped and overwritten through b(). Otherwise,
     * or when no such row exists, copy creates a new row.
     */
    public static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel copyOrUpdate(Realm realm, TemplateModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object whose realm differs from this one in field b is refused with
                // IllegalArgumentException, before the paths are compared.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path: nothing is copied and no cache entry is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Each source object maps to at most one result per import, so shared references and
        // cycles reuse the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel) cachedRealmObject;
        }

        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
            long pkColumnIndex = columnInfo.a;
            String value = object.realmGet$id();
            // Searches by the object's id. When it is found, the proxy is cached before b() runs,
            // so nested references back to this object reuse that proxy.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the call falls through to copy, which still passes update
                // on to the nested alternatives.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return b(realm, columnInfo, realmObject, object, cache, flags);
        }
        else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. All scalar columns are written by one OsObjectBuilder, the
     * row is wrapped with a() and cached, and then the alternatives list is filled. List elements
     * already in cache are reused; the others go to the WorkflowAlternativeModel proxy's
     * copyOrUpdate with the same update flag and cache.
     */
    public static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel copy(Realm realm, TemplateModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel) cachedRealmObject;
        }

        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        // The flags go to the builder unchanged; this method does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.a, newObject.realmGet$id());
        // Values are read through the source's getters, so an unmanaged source supplies its Java
        // fields and a managed one supplies its row.
        builder.addString(columnInfo.b, newObject.realmGet$name());
        builder.addString(columnInfo.c, newObject.realmGet$description());
        builder.addInteger(columnInfo.d, newObject.realmGet$due_date_time());
        builder.addString(columnInfo.e, newObject.realmGet$due_date_period());
        builder.addString(columnInfo.f, newObject.realmGet$code());
        builder.addString(columnInfo.g, newObject.realmGet$area_name());
        builder.addString(columnInfo.h, newObject.realmGet$creator_name());
        builder.addString(columnInfo.i, newObject.realmGet$links());
        builder.addBoolean(columnInfo.j, newObject.realmGet$image_required());
        builder.addInteger(columnInfo.k, newObject.realmGet$images_min());
        builder.addInteger(columnInfo.l, newObject.realmGet$images_max());
        builder.addBoolean(columnInfo.m, newObject.realmGet$has_alternatives());
        builder.addString(columnInfo.n, newObject.realmGet$alterativesTitle());
        // Column o is skipped here because the list can only be filled after the row exists.
        builder.addString(columnInfo.p, newObject.realmGet$jsonQuestionUUID());
        builder.addBoolean(columnInfo.q, newObject.realmGet$mandatory_comment());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be deep copied.
        RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = newObject.realmGet$alternatives();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // refilled in order.
        if (alternativesList != null) {
            RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesRealmList = realmObjectCopy.realmGet$alternatives();
            alternativesRealmList.clear();
            for (int i = 0; i < alternativesList.size(); i++) {
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem = alternativesList.get(i);
                // Example: two templates in one import share an alternative. The first copy caches
                // it, and the second template links the same managed object instead of making a
                // second copy.
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel cachealternatives = (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel) cache.get(alternativesItem);
                if (cachealternatives != null) {
                    alternativesRealmList.add(cachealternatives);
                } else {
                    alternativesRealmList.add(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.WorkflowAlternativeModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class), alternativesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key. A
     * live object already in a realm with the same path returns its existing key and writes
     * nothing. Otherwise a new row is created for the id, each non-null string and every number
     * and boolean is written, and list elements not yet in cache are inserted first by the
     * WorkflowAlternativeModel proxy.
     */
    public static long insert(Realm realm, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long rowIndex;
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateModelColumnInfo columnInfo = (TemplateModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = object.realmGet$id();
        // A null id skips the search and goes straight to row creation with a null key.
        long rowIndex2 = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex2 = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex2 == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An id that already exists is handed to throwDuplicatePrimaryKeyException. Unlike
            // insertOrUpdate, insert never reuses a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            rowIndex = rowIndex2;
        }
        // Cached before the list is walked, so an element that leads back to this object resolves
        // to this key.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, so the new row keeps whatever
        // createRowWithPrimaryKey gave that column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$due_date_time(), false);
        String realmGet$due_date_period = object.realmGet$due_date_period();
        if (realmGet$due_date_period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$due_date_period, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        }
        String realmGet$area_name = object.realmGet$area_name();
        if (realmGet$area_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$area_name, false);
        }
        String realmGet$creator_name = object.realmGet$creator_name();
        if (realmGet$creator_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$creator_name, false);
        }
        String realmGet$links = object.realmGet$links();
        if (realmGet$links != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$links, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$image_required(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$images_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$images_max(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$has_alternatives(), false);
        String realmGet$alterativesTitle = object.realmGet$alterativesTitle();
        if (realmGet$alterativesTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$alterativesTitle, false);
        }
        RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = object.realmGet$alternatives();
        // Elements are only appended here; a null list writes nothing to the list column.
        if (alternativesList != null) {
            OsList alternativesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            for (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem : alternativesList) {
                // Cached keys are reused, so an element shared by several templates is inserted
                // once and linked from each of them.
                Long cacheItemIndexalternatives = cache.get(alternativesItem);
                if (cacheItemIndexalternatives == null) {
                    cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insert(realm, alternativesItem, cache);
                }
                alternativesOsList.addRow(cacheItemIndexalternatives);
            }
        }
        String realmGet$jsonQuestionUUID = object.realmGet$jsonQuestionUUID();
        if (realmGet$jsonQuestionUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$jsonQuestionUUID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$mandatory_comment(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same steps as the single-object insert. The
     * table, native pointer and column info are looked up once for the whole batch, and no keys
     * are returned; the results go into cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateModelColumnInfo columnInfo = (TemplateModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long pkColumnIndex = columnInfo.a;
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel) objects.next();
            // Objects already in cache, such as one listed twice or one reached earlier through a
            // list, are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live object of a realm with the same path is only recorded under its
                    // existing key.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                long rowIndex2 = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex2 = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex2 == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    rowIndex = rowIndex2;
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$due_date_time(), false);
                String realmGet$due_date_period = object.realmGet$due_date_period();
                if (realmGet$due_date_period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$due_date_period, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
                }
                String realmGet$area_name = object.realmGet$area_name();
                if (realmGet$area_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$area_name, false);
                }
                String realmGet$creator_name = object.realmGet$creator_name();
                if (realmGet$creator_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$creator_name, false);
                }
                String realmGet$links = object.realmGet$links();
                if (realmGet$links != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$links, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$image_required(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$images_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$images_max(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$has_alternatives(), false);
                String realmGet$alterativesTitle = object.realmGet$alterativesTitle();
                if (realmGet$alterativesTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$alterativesTitle, false);
                }
                RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = object.realmGet$alternatives();
                if (alternativesList != null) {
                    OsList alternativesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                    for (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem : alternativesList) {
                        Long cacheItemIndexalternatives = cache.get(alternativesItem);
                        if (cacheItemIndexalternatives == null) {
                            cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insert(realm, alternativesItem, cache);
                        }
                        alternativesOsList.addRow(cacheItemIndexalternatives);
                    }
                }
                String realmGet$jsonQuestionUUID = object.realmGet$jsonQuestionUUID();
                if (realmGet$jsonQuestionUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$jsonQuestionUUID, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$mandatory_comment(), false);
            }
        }
    }

    /**
     * Writes one object like insert, but a row with the same id is updated instead of rejected,
     * and every column is rewritten. Null strings are written as null, and the alternatives list
     * is made equal to the source list, so no value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long rowIndex;
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateModelColumnInfo columnInfo = (TemplateModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long pkColumnIndex = columnInfo.a;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex2 = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex2 = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex2 == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reuses the matching row; there is no duplicate check on this path.
            rowIndex = rowIndex2;
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            // Null is written explicitly so that an update clears the old text instead of keeping
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$due_date_time(), false);
        String realmGet$due_date_period = object.realmGet$due_date_period();
        if (realmGet$due_date_period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$due_date_period, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$area_name = object.realmGet$area_name();
        if (realmGet$area_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$area_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$creator_name = object.realmGet$creator_name();
        if (realmGet$creator_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$creator_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$links = object.realmGet$links();
        if (realmGet$links != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$links, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$image_required(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$images_min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$images_max(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$has_alternatives(), false);
        String realmGet$alterativesTitle = object.realmGet$alterativesTitle();
        if (realmGet$alterativesTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$alterativesTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        // The wrapper is made before the source list is read, so that its current length can be
        // compared.
        OsList alternativesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
        RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = object.realmGet$alternatives();
        // Example: the stored list has 3 links and the source has 3 elements, so each slot is
        // overwritten by setRow. With 2 stored links, or a null source, the list is emptied and
        // then refilled or left empty.
        if (alternativesList != null && alternativesList.size() == alternativesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = alternativesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem = alternativesList.get(i);
                Long cacheItemIndexalternatives = cache.get(alternativesItem);
                if (cacheItemIndexalternatives == null) {
                    // Elements not yet in cache are upserted by the WorkflowAlternativeModel
                    // proxy, which returns their key.
                    cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                }
                alternativesOsList.setRow(i, cacheItemIndexalternatives);
            }
        } else {
            alternativesOsList.removeAll();
            if (alternativesList != null) {
                for (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem : alternativesList) {
                    Long cacheItemIndexalternatives = cache.get(alternativesItem);
                    if (cacheItemIndexalternatives == null) {
                        cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                    }
                    alternativesOsList.addRow(cacheItemIndexalternatives);
                }
            }
        }

        String realmGet$jsonQuestionUUID = object.realmGet$jsonQuestionUUID();
        if (realmGet$jsonQuestionUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$jsonQuestionUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$mandatory_comment(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object upsert runs for each object from the
     * iterator, with the table and column info looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long tableNativePtr = table.getNativePtr();
        TemplateModelColumnInfo columnInfo = (TemplateModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        long pkColumnIndex = columnInfo.a;
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel object = null;
        while (objects.hasNext()) {
            object = (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel) objects.next();
            // An object already processed in this batch, or reached earlier through another
            // object's list, is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex;
                String primaryKeyValue = object.realmGet$id();
                long rowIndex2 = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex2 = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex2 == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = rowIndex2;
                }
                cache.put(object, rowIndex);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.d, rowIndex, object.realmGet$due_date_time(), false);
                String realmGet$due_date_period = object.realmGet$due_date_period();
                if (realmGet$due_date_period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$due_date_period, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$area_name = object.realmGet$area_name();
                if (realmGet$area_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$area_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$creator_name = object.realmGet$creator_name();
                if (realmGet$creator_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$creator_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$links = object.realmGet$links();
                if (realmGet$links != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$links, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$image_required(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$images_min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$images_max(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$has_alternatives(), false);
                String realmGet$alterativesTitle = object.realmGet$alterativesTitle();
                if (realmGet$alterativesTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$alterativesTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                OsList alternativesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = object.realmGet$alternatives();
                if (alternativesList != null && alternativesList.size() == alternativesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectCount = alternativesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem = alternativesList.get(i);
                        Long cacheItemIndexalternatives = cache.get(alternativesItem);
                        if (cacheItemIndexalternatives == null) {
                            cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                        }
                        alternativesOsList.setRow(i, cacheItemIndexalternatives);
                    }
                } else {
                    alternativesOsList.removeAll();
                    if (alternativesList != null) {
                        for (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem : alternativesList) {
                            Long cacheItemIndexalternatives = cache.get(alternativesItem);
                            if (cacheItemIndexalternatives == null) {
                                cacheItemIndexalternatives = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.insertOrUpdate(realm, alternativesItem, cache);
                            }
                            alternativesOsList.addRow(cacheItemIndexalternatives);
                        }
                    }
                }

                String realmGet$jsonQuestionUUID = object.realmGet$jsonQuestionUUID();
                if (realmGet$jsonQuestionUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$jsonQuestionUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$mandatory_comment(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed TemplateModel, following the alternatives list down to
     * maxDepth. cache maps each managed object to its copy and to the shallowest depth at which it
     * was filled, so an object reached several times yields one copy. Returns null for a null
     * object, or when currentDepth is already past maxDepth.
     */
    public static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel createDetachedCopy(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel unmanagedObject;
        // On the first visit the copy is cached with this depth before its fields are filled, so a
        // cycle leading back to it returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel)cachedObject.object;
            }
            // Example: an object first copied at depth 2 and now met at depth 1 is refilled in
            // place, with minDepth set to 1, so its list can now reach one level deeper.
            unmanagedObject = (com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel unmanagedCopy = unmanagedObject;
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel realmSource = realmObject;
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel unmanagedCopyInterface = unmanagedCopy;
        unmanagedCopyInterface.realmSet$id(realmSource.realmGet$id());
        unmanagedCopyInterface.realmSet$name(realmSource.realmGet$name());
        unmanagedCopyInterface.realmSet$description(realmSource.realmGet$description());
        unmanagedCopyInterface.realmSet$due_date_time(realmSource.realmGet$due_date_time());
        unmanagedCopyInterface.realmSet$due_date_period(realmSource.realmGet$due_date_period());
        unmanagedCopyInterface.realmSet$code(realmSource.realmGet$code());
        unmanagedCopyInterface.realmSet$area_name(realmSource.realmGet$area_name());
        unmanagedCopyInterface.realmSet$creator_name(realmSource.realmGet$creator_name());
        unmanagedCopyInterface.realmSet$links(realmSource.realmGet$links());
        unmanagedCopyInterface.realmSet$image_required(realmSource.realmGet$image_required());
        unmanagedCopyInterface.realmSet$images_min(realmSource.realmGet$images_min());
        unmanagedCopyInterface.realmSet$images_max(realmSource.realmGet$images_max());
        unmanagedCopyInterface.realmSet$has_alternatives(realmSource.realmGet$has_alternatives());
        unmanagedCopyInterface.realmSet$alterativesTitle(realmSource.realmGet$alterativesTitle());

        // Deep copy of alternatives
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty; for example, with
            // maxDepth 0 the copy has null alternatives.
            unmanagedCopyInterface.realmSet$alternatives(null);
        } else {
            RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> managedalternativesList = realmSource.realmGet$alternatives();
            RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> unmanagedalternativesList = new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>();
            unmanagedCopyInterface.realmSet$alternatives(unmanagedalternativesList);
            // Elements are copied one level deeper. With maxDepth 1 and currentDepth 0, each
            // alternative is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedalternativesList.size();
            for (int i = 0; i < size; i++) {
                // The copied list is attached to the copy before elements are added, and each
                // element is copied with the same shared cache.
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel item = com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.createDetachedCopy(managedalternativesList.get(i), nextDepth, maxDepth, cache);
                unmanagedalternativesList.add(item);
            }
        }
        unmanagedCopyInterface.realmSet$jsonQuestionUUID(realmSource.realmGet$jsonQuestionUUID());
        unmanagedCopyInterface.realmSet$mandatory_comment(realmSource.realmGet$mandatory_comment());

        return unmanagedCopy;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, list included,
     * and returns realmObject. All columns are gathered in one OsObjectBuilder and applied
     * together, so every column takes newObject's current value, even one that newObject never
     * set.
     */
    static com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel b(Realm realm, TemplateModelColumnInfo columnInfo, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel realmObject, com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel realmObjectSource = newObject;
        Table table = realm.v(com.evnetra.neofrogmi.models.ticketworkflow.TemplateModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.a, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.b, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.c, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.d, realmObjectSource.realmGet$due_date_time());
        builder.addString(columnInfo.e, realmObjectSource.realmGet$due_date_period());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$area_name());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$creator_name());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$links());
        builder.addBoolean(columnInfo.j, realmObjectSource.realmGet$image_required());
        builder.addInteger(columnInfo.k, realmObjectSource.realmGet$images_min());
        builder.addInteger(columnInfo.l, realmObjectSource.realmGet$images_max());
        builder.addBoolean(columnInfo.m, realmObjectSource.realmGet$has_alternatives());
        builder.addString(columnInfo.n, realmObjectSource.realmGet$alterativesTitle());

        // A null source list is written as an empty list, which clears the stored alternatives.
        RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesList = realmObjectSource.realmGet$alternatives();
        if (alternativesList != null) {
            RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel> alternativesManagedCopy = new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>();
            for (int i = 0; i < alternativesList.size(); i++) {
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel alternativesItem = alternativesList.get(i);
                com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel cachealternatives = (com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel) cache.get(alternativesItem);
                if (cachealternatives != null) {
                    alternativesManagedCopy.add(cachealternatives);
                } else {
                    // Elements are always upserted with update set to true, whatever flag the
                    // caller of copyOrUpdate used.
                    alternativesManagedCopy.add(com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketworkflow_WorkflowAlternativeModelRealmProxy.WorkflowAlternativeModelColumnInfo) realm.getSchema().c(com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel.class), alternativesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.o, alternativesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.o, new RealmList<com.evnetra.neofrogmi.models.ticketworkflow.WorkflowAlternativeModel>());
        }
        builder.addString(columnInfo.p, realmObjectSource.realmGet$jsonQuestionUUID());
        builder.addBoolean(columnInfo.q, realmObjectSource.realmGet$mandatory_comment());

        // Applies the values gathered above to the existing row in one call; no column is written
        // before this point.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each field as {name:value} inside "TemplateModel = proxy[...]". Values are read
     * through the getters, so the live row is queried on each call.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row is gone yields "Invalid object" instead of reading from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TemplateModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{due_date_time:");
        stringBuilder.append(realmGet$due_date_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{due_date_period:");
        stringBuilder.append(realmGet$due_date_period());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area_name:");
        stringBuilder.append(realmGet$area_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator_name:");
        stringBuilder.append(realmGet$creator_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append(realmGet$links());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_required:");
        stringBuilder.append(realmGet$image_required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images_min:");
        stringBuilder.append(realmGet$images_min());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images_max:");
        stringBuilder.append(realmGet$images_max());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_alternatives:");
        stringBuilder.append(realmGet$has_alternatives());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alterativesTitle:");
        stringBuilder.append(realmGet$alterativesTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternatives:");
        // The list is shown only by its size, e.g. "RealmList<WorkflowAlternativeModel>[3]" for
        // three links.
        stringBuilder.append("RealmList<WorkflowAlternativeModel>[").append(realmGet$alternatives().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jsonQuestionUUID:");
        stringBuilder.append(realmGet$jsonQuestionUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory_comment:");
        stringBuilder.append(realmGet$mandatory_comment());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. These are
     * values equals also compares, so equal proxies get equal hashes; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 gives (2^32 + 1)
        // ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row: same class, realm path, frozen state,
     * version ID, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an unmanaged TemplateModel is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy aTemplateModel = (com_evnetra_neofrogmi_models_ticketworkflow_TemplateModelRealmProxy)o;

        BaseRealm otherRealm = aTemplateModel.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row count as different objects here.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must also match, so two frozen snapshots of one row at different versions are
        // not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemplateModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's object key is the last test; everything before it must already agree for two
        // proxies to be equal.
        if (proxyState.getRow$realm().getObjectKey() != aTemplateModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
