/*
 * Maps the SalesProductAlert model onto a Realm table. Each realmGet$/realmSet$ override reads or
 * writes one column of the row held in proxyState, using column keys that
 * SalesProductAlertColumnInfo resolves by name from the live schema. The static helpers cover the
 * other ways a record moves: building one from a JSONObject or a streaming JsonReader, copying an
 * unmanaged object in (copyOrUpdate picks update or copy by looking up the hash primary key), bulk
 * insert and insertOrUpdate that write straight to the native table, and createDetachedCopy for
 * the trip back out. A proxy works only after realm$injectObjectContext has taken realm, row and
 * column info from the thread-local BaseRealm.objectContext. Each site here that constructs a
 * proxy sets that context just before the constructor and clears it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.sales.SalesProductAlert;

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
 * Extends the model, so callers keep working with a SalesProductAlert while every access through
 * the overridden realmGet$/realmSet$ methods goes to the database row. All state lives in
 * columnInfo and proxyState. Nothing in this class reads the model's own fields.
 */
public class com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy extends SalesProductAlert
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the 26 persisted properties. The keys come from the
     * schema by property name, so the accessors never rely on column positions. A property added
     * to the schema needs a field here, a line in the constructor and a line in copy, or its key
     * stays at zero.
     */
    static final class SalesProductAlertColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs handed to Row and Table calls. hashColumn is the primary
         * key column; the other 25 are ordinary columns.
         */
        long hashColumn;
        long internalHashColumn;
        long nameColumn;
        long alertTypeColumn;
        long product_codeColumn;
        long product_nameColumn;
        long store_hashColumn;
        long transaction_atColumn;
        long category_hashColumn;
        long category_nameColumn;
        long activeColumn;
        long last_transactionColumn;
        long breakage_opportunityColumn;
        long sales_opportunityColumn;
        long net_amount_actualColumn;
        long net_amount_week_actualColumn;
        long net_amount_week_previousColumn;
        long weekly_deltaColumn;
        long stockColumn;
        long inventory_daysColumn;
        long sales_inventory_daysColumn;
        long eventsColumn;
        long downloadedDataColumn;
        long breakage_hashColumn;
        long priority_alertColumn;
        long eanColumn;

        /**
         * Looks up every key in the object schema registered under the internal name
         * SalesProductAlert. The 26 passed to super is the column count and matches the 26
         * addColumnDetails calls below. Each call maps a property name to a column name, and here
         * the two strings are the same for every column. A name used here that is missing from the
         * schema gives no usable key, so these strings must match createExpectedObjectSchemaInfo
         * exactly.
         */
        SalesProductAlertColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesProductAlert");
            this.hashColumn = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.internalHashColumn = addColumnDetails("internal_hash", "internal_hash", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.alertTypeColumn = addColumnDetails("alert_type", "alert_type", objectSchemaInfo);
            this.product_codeColumn = addColumnDetails("product_code", "product_code", objectSchemaInfo);
            this.product_nameColumn = addColumnDetails("product_name", "product_name", objectSchemaInfo);
            this.store_hashColumn = addColumnDetails("store_hash", "store_hash", objectSchemaInfo);
            this.transaction_atColumn = addColumnDetails("transaction_at", "transaction_at", objectSchemaInfo);
            this.category_hashColumn = addColumnDetails("category_hash", "category_hash", objectSchemaInfo);
            this.category_nameColumn = addColumnDetails("category_name", "category_name", objectSchemaInfo);
            this.activeColumn = addColumnDetails("active", "active", objectSchemaInfo);
            this.last_transactionColumn = addColumnDetails("last_transaction", "last_transaction", objectSchemaInfo);
            this.breakage_opportunityColumn = addColumnDetails("breakage_opportunity", "breakage_opportunity", objectSchemaInfo);
            this.sales_opportunityColumn = addColumnDetails("sales_opportunity", "sales_opportunity", objectSchemaInfo);
            this.net_amount_actualColumn = addColumnDetails("net_amount_actual", "net_amount_actual", objectSchemaInfo);
            this.net_amount_week_actualColumn = addColumnDetails("net_amount_week_actual", "net_amount_week_actual", objectSchemaInfo);
            this.net_amount_week_previousColumn = addColumnDetails("net_amount_week_previous", "net_amount_week_previous", objectSchemaInfo);
            this.weekly_deltaColumn = addColumnDetails("weekly_delta", "weekly_delta", objectSchemaInfo);
            this.stockColumn = addColumnDetails("stock", "stock", objectSchemaInfo);
            this.inventory_daysColumn = addColumnDetails("inventory_days", "inventory_days", objectSchemaInfo);
            this.sales_inventory_daysColumn = addColumnDetails("sales_inventory_days", "sales_inventory_days", objectSchemaInfo);
            this.eventsColumn = addColumnDetails("events", "events", objectSchemaInfo);
            this.downloadedDataColumn = addColumnDetails("downloadedData", "downloadedData", objectSchemaInfo);
            this.breakage_hashColumn = addColumnDetails("breakage_hash", "breakage_hash", objectSchemaInfo);
            this.priority_alertColumn = addColumnDetails("priority_alert", "priority_alert", objectSchemaInfo);
            this.eanColumn = addColumnDetails("ean", "ean", objectSchemaInfo);
        }

        /**
         * Copies all 26 keys from one info object into another of this type. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass. A column added
         * to the class must also be copied here, or its key in dst keeps whatever value it had
         * before the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesProductAlertColumnInfo src = (SalesProductAlertColumnInfo) rawSrc;
            final SalesProductAlertColumnInfo dst = (SalesProductAlertColumnInfo) rawDst;
            dst.hashColumn = src.hashColumn;
            dst.internalHashColumn = src.internalHashColumn;
            dst.nameColumn = src.nameColumn;
            dst.alertTypeColumn = src.alertTypeColumn;
            dst.product_codeColumn = src.product_codeColumn;
            dst.product_nameColumn = src.product_nameColumn;
            dst.store_hashColumn = src.store_hashColumn;
            dst.transaction_atColumn = src.transaction_atColumn;
            dst.category_hashColumn = src.category_hashColumn;
            dst.category_nameColumn = src.category_nameColumn;
            dst.activeColumn = src.activeColumn;
            dst.last_transactionColumn = src.last_transactionColumn;
            dst.breakage_opportunityColumn = src.breakage_opportunityColumn;
            dst.sales_opportunityColumn = src.sales_opportunityColumn;
            dst.net_amount_actualColumn = src.net_amount_actualColumn;
            dst.net_amount_week_actualColumn = src.net_amount_week_actualColumn;
            dst.net_amount_week_previousColumn = src.net_amount_week_previousColumn;
            dst.weekly_deltaColumn = src.weekly_deltaColumn;
            dst.stockColumn = src.stockColumn;
            dst.inventory_daysColumn = src.inventory_daysColumn;
            dst.sales_inventory_daysColumn = src.sales_inventory_daysColumn;
            dst.eventsColumn = src.eventsColumn;
            dst.downloadedDataColumn = src.downloadedDataColumn;
            dst.breakage_hashColumn = src.breakage_hashColumn;
            dst.priority_alertColumn = src.priority_alertColumn;
            dst.eanColumn = src.eanColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, through createExpectedObjectSchemaInfo. It depends on no
     * instance state, so it is ready before any proxy exists, and getExpectedObjectSchemaInfo
     * always hands back this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. Set in realm$injectObjectContext and read by every
     * accessor. It is null until then, so an accessor called earlier fails with a
     * NullPointerException.
     */
    private SalesProductAlertColumnInfo columnInfo;
    /**
     * Carries the realm, row, accept-default flag and excluded field names. Its under-construction
     * flag decides which branch every setter takes: the default-value branch while the constructor
     * runs, the checked branch after setConstructionFinished.
     */
    private ProxyState<SalesProductAlert> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by the
     * time it executes. Ending construction here moves every setter from the default-value branch
     * to the checked branch. After this, setting the primary key throws. The constructor is
     * package-private, so only code in io.realm can create a proxy.
     */
    com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the state that the constructing code left in the thread-local objectContext. The early
     * return makes a repeated call a no-op, so state set once is never replaced by whatever the
     * context holds at a later call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the context must be set on the same thread as the
        // construction and before it starts. The factories in this class do exactly that and clear
        // it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SalesProductAlertColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesProductAlert>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, the under-construction setters return without writing.
        // That stops values written during construction from overwriting a row that already
        // exists, which is why the wrap-existing-row paths pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same two steps. First checkIfValid on the realm, which throws if
     * the realm cannot be used (for example, after it is closed), then a direct read from the row.
     * Nothing is cached in the proxy, so each call returns the row's current value.
     */
    @Override
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hashColumn);
    }

    /**
     * Rejects every change to the primary key. A value passed while under construction is silently
     * dropped even when defaults are accepted, because the row already got its key when it was
     * created. After construction, even passing the same key throws.
     */
    @Override
    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Validity is checked before the RealmException, so a closed realm reports that error
        // first instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // This is a pk field, it cannot be changed after the object is created and managed by Realm.
        throw new RealmException("Primary key field 'hash' cannot be changed after object was created.");
    }

    /**
     * Reads the required internal_hash column. No null mapping is done here, since both setter
     * paths refuse null for this column.
     */
    @Override
    public String realmGet$internal_hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.internalHashColumn);
    }

    /**
     * This is the pattern every required String setter here follows. While under construction, the
     * value is written through the Table with the default flag, but only if the context accepts
     * defaults; otherwise the call is ignored. After construction, the realm is checked and the
     * value is written through the Row. Null throws IllegalArgumentException on both branches, but
     * only after the accept-default check. So a null passed during construction with defaults
     * refused is silently ignored rather than rejected.
     */
    @Override
    public void realmSet$internal_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with the row's object
            // key. The trailing true flags the value as a default rather than an ordinary edit.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'internal_hash' to null.");
            }
            row.getTable().setString(columnInfo.internalHashColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'internal_hash' to null.");
        }
        // After construction the Row accessor writes directly to the managed object. This needs
        // the surrounding write transaction that Realm requires for any change.
        proxyState.getRow$realm().setString(columnInfo.internalHashColumn, value);
    }

    /**
     * Same read path as internal_hash. name is required, so a stored row always has a string here
     * once it was set through these setters.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Same required-string rule as internal_hash. Null throws on both branches once past the
     * accept-default check. A non-null value is stored verbatim, with no trimming or length check.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * alert_type is a nullable INTEGER column. isNull is checked first because getLong has no null
     * value and would return a number. The stored long is narrowed to int, so a stored 2147483648
     * would come back as -2147483648.
     */
    @Override
    public Integer realmGet$alert_type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alertTypeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertTypeColumn);
    }

    /**
     * The nullable numeric setters turn null into setNull instead of throwing. A non-null Integer
     * is unboxed and widened to long for setLong, so 7 is stored as 7L. Setting null clears the
     * column on both branches, including during construction when defaults are accepted.
     */
    @Override
    public void realmSet$alert_type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull on the Table is the construction-time counterpart of Row.setNull below.
                // It carries the default flag like the other construction writes.
                row.getTable().setNull(columnInfo.alertTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.alertTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertTypeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.alertTypeColumn, value);
    }

    /**
     * Reads the required product_code string. There is no null branch because the setters reject
     * null.
     */
    @Override
    public String realmGet$product_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.product_codeColumn);
    }

    /**
     * Required string, so the same branches as internal_hash apply. A code is stored exactly as
     * passed, so "001" and "1" are different values.
     */
    @Override
    public void realmSet$product_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product_code' to null.");
            }
            row.getTable().setString(columnInfo.product_codeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'product_code' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.product_codeColumn, value);
    }

    /**
     * Reads the required product_name string straight from the row.
     */
    @Override
    public String realmGet$product_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.product_nameColumn);
    }

    /**
     * Required string setter. Null throws IllegalArgumentException unless it arrives during
     * construction with defaults refused, in which case the call is simply dropped.
     */
    @Override
    public void realmSet$product_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product_name' to null.");
            }
            row.getTable().setString(columnInfo.product_nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'product_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.product_nameColumn, value);
    }

    /**
     * Reads the required store_hash string. It is an ordinary indexed-by-nothing column, separate
     * from the hash primary key.
     */
    @Override
    public String realmGet$store_hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.store_hashColumn);
    }

    /**
     * store_hash is required, so it follows the throwing-on-null branches. Changing it after
     * construction is allowed, unlike hash.
     */
    @Override
    public void realmSet$store_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_hash' to null.");
            }
            row.getTable().setString(columnInfo.store_hashColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'store_hash' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.store_hashColumn, value);
    }

    /**
     * transaction_at is a STRING column, not a date type. The getter returns the text exactly as
     * stored, with no parsing.
     */
    @Override
    public String realmGet$transaction_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transaction_atColumn);
    }

    /**
     * Required string setter. Any text is accepted, because no format is checked before the value
     * is stored.
     */
    @Override
    public void realmSet$transaction_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transaction_at' to null.");
            }
            row.getTable().setString(columnInfo.transaction_atColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transaction_at' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.transaction_atColumn, value);
    }

    /**
     * Reads category_hash, which may be null because the column is optional.
     */
    @Override
    public String realmGet$category_hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_hashColumn);
    }

    /**
     * Unlike the other hash strings apart from the primary key, category_hash is optional. Here
     * null is stored with setNull on both branches instead of raising an error.
     */
    @Override
    public void realmSet$category_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.category_hashColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.category_hashColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.category_hashColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.category_hashColumn, value);
    }

    /**
     * Reads the required category_name string.
     */
    @Override
    public String realmGet$category_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.category_nameColumn);
    }

    /**
     * Required string setter. Null throws after the realm check on the managed branch, so a closed
     * realm reports that error first.
     */
    @Override
    public void realmSet$category_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category_name' to null.");
            }
            row.getTable().setString(columnInfo.category_nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.category_nameColumn, value);
    }

    /**
     * Required BOOLEAN column read with getBoolean. The return type is primitive, so there is no
     * null state to map.
     */
    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeColumn);
    }

    /**
     * No null check is needed because the parameter is a primitive. Otherwise it keeps the same
     * construction and default split as the other setters.
     */
    @Override
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColumn, value);
    }

    /**
     * Reads last_transaction, which may be null because the column is optional. Like
     * transaction_at it is plain text.
     */
    @Override
    public String realmGet$last_transaction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.last_transactionColumn);
    }

    /**
     * Optional string setter. Null clears the column through setNull; any other value is stored
     * verbatim.
     */
    @Override
    public void realmSet$last_transaction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_transactionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_transactionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_transactionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_transactionColumn, value);
    }

    /**
     * Reads a FLOAT column boxed as Float. isNull comes first so an unset value reads as null
     * rather than 0.0f, which keeps "no value" and zero apart.
     */
    @Override
    public Float realmGet$breakage_opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.breakage_opportunityColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.breakage_opportunityColumn);
    }

    /**
     * Nullable Float setter. Null becomes setNull, and a non-null value is unboxed for setFloat.
     * The construction branch writes through the Table with the default flag, and only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$breakage_opportunity(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breakage_opportunityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.breakage_opportunityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breakage_opportunityColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.breakage_opportunityColumn, value);
    }

    /**
     * Same nullable FLOAT read as breakage_opportunity, for sales_opportunity.
     */
    @Override
    public Float realmGet$sales_opportunity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sales_opportunityColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.sales_opportunityColumn);
    }

    /**
     * Nullable Float setter with the same three outcomes: ignored during construction when
     * defaults are refused, setNull for null, and setFloat otherwise.
     */
    @Override
    public void realmSet$sales_opportunity(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sales_opportunityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.sales_opportunityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sales_opportunityColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.sales_opportunityColumn, value);
    }

    /**
     * Reads net_amount_actual as a nullable Float. A stored value comes back with float precision,
     * about seven significant digits.
     */
    @Override
    public Float realmGet$net_amount_actual() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.net_amount_actualColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.net_amount_actualColumn);
    }

    /**
     * Nullable Float setter. A Double from elsewhere must be narrowed by the caller before it
     * reaches here, since the parameter is Float.
     */
    @Override
    public void realmSet$net_amount_actual(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.net_amount_actualColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.net_amount_actualColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.net_amount_actualColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.net_amount_actualColumn, value);
    }

    /**
     * Reads net_amount_week_actual as a nullable Float, using the isNull-then-getFloat order.
     */
    @Override
    public Float realmGet$net_amount_week_actual() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.net_amount_week_actualColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.net_amount_week_actualColumn);
    }

    /**
     * Nullable Float setter. Passing null after construction clears any earlier value in the row.
     */
    @Override
    public void realmSet$net_amount_week_actual(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.net_amount_week_actualColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.net_amount_week_actualColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.net_amount_week_actualColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.net_amount_week_actualColumn, value);
    }

    /**
     * Reads net_amount_week_previous. Null means the column was never set or was cleared, which is
     * different from 0.0f.
     */
    @Override
    public Float realmGet$net_amount_week_previous() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.net_amount_week_previousColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.net_amount_week_previousColumn);
    }

    /**
     * Nullable Float setter following the same construction, null and value branches as the other
     * FLOAT columns.
     */
    @Override
    public void realmSet$net_amount_week_previous(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.net_amount_week_previousColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.net_amount_week_previousColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.net_amount_week_previousColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.net_amount_week_previousColumn, value);
    }

    /**
     * Reads weekly_delta as a stored value only. Nothing here derives it from the two weekly
     * amounts, so it changes only when it is set explicitly.
     */
    @Override
    public Float realmGet$weekly_delta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weekly_deltaColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.weekly_deltaColumn);
    }

    /**
     * Nullable Float setter. No relation to net_amount_week_actual or net_amount_week_previous is
     * enforced when it is written.
     */
    @Override
    public void realmSet$weekly_delta(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weekly_deltaColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.weekly_deltaColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weekly_deltaColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.weekly_deltaColumn, value);
    }

    /**
     * stock is kept as FLOAT, so fractional quantities such as 2.5 are kept. An unset stock reads
     * as null.
     */
    @Override
    public Float realmGet$stock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stockColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.stockColumn);
    }

    /**
     * Nullable Float setter for stock. Null clears the column and any other value overwrites it.
     */
    @Override
    public void realmSet$stock(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.stockColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockColumn);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.stockColumn, value);
    }

    /**
     * inventory_days is a DOUBLE column, unlike the FLOAT amount columns, so it keeps the full
     * double precision of the value passed in.
     */
    @Override
    public Double realmGet$inventory_days() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inventory_daysColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.inventory_daysColumn);
    }

    /**
     * Nullable Double setter. It uses setDouble on both branches and setNull for null, mirroring
     * the Float setters.
     */
    @Override
    public void realmSet$inventory_days(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inventory_daysColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.inventory_daysColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inventory_daysColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.inventory_daysColumn, value);
    }

    /**
     * Reads sales_inventory_days, the second DOUBLE column, with the same null check as
     * inventory_days.
     */
    @Override
    public Double realmGet$sales_inventory_days() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sales_inventory_daysColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.sales_inventory_daysColumn);
    }

    /**
     * Nullable Double setter. A change to this column's schema type would also have to change
     * setDouble here and getDouble above.
     */
    @Override
    public void realmSet$sales_inventory_days(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sales_inventory_daysColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.sales_inventory_daysColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sales_inventory_daysColumn);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.sales_inventory_daysColumn, value);
    }

    /**
     * Reads events as a nullable Integer. The long from the row is narrowed to int exactly as for
     * alert_type.
     */
    @Override
    public Integer realmGet$events() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventsColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventsColumn);
    }

    /**
     * Nullable Integer setter. Null becomes setNull, and any other value is widened to long for
     * storage.
     */
    @Override
    public void realmSet$events(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.eventsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventsColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.eventsColumn, value);
    }

    /**
     * Reads the required downloadedData boolean. The return is primitive, so there is no null
     * case.
     */
    @Override
    public boolean realmGet$downloadedData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.downloadedDataColumn);
    }

    /**
     * Primitive boolean setter. It only checks the construction flag and realm validity before
     * writing.
     */
    @Override
    public void realmSet$downloadedData(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.downloadedDataColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.downloadedDataColumn, value);
    }

    /**
     * Reads breakage_hash, a required string, unlike the optional category_hash.
     */
    @Override
    public String realmGet$breakage_hash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breakage_hashColumn);
    }

    /**
     * Required string setter. Null throws IllegalArgumentException on both branches once past the
     * accept-default check.
     */
    @Override
    public void realmSet$breakage_hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'breakage_hash' to null.");
            }
            row.getTable().setString(columnInfo.breakage_hashColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'breakage_hash' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.breakage_hashColumn, value);
    }

    /**
     * Reads priority_alert as a nullable Integer, narrowed from the stored long.
     */
    @Override
    public Integer realmGet$priority_alert() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priority_alertColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.priority_alertColumn);
    }

    /**
     * Nullable Integer setter. Because null is stored with setNull, "no priority" stays apart from
     * priority 0.
     */
    @Override
    public void realmSet$priority_alert(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priority_alertColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.priority_alertColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priority_alertColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.priority_alertColumn, value);
    }

    /**
     * Reads ean, an optional string. A record without one keeps null instead of an empty string.
     */
    @Override
    public String realmGet$ean() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eanColumn);
    }

    /**
     * Optional string setter. Null clears through setNull on both branches, and any other text is
     * stored as given.
     */
    @Override
    public void realmSet$ean(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eanColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eanColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eanColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eanColumn, value);
    }

    /**
     * Describes the table this class expects: a non-embedded class named SalesProductAlert with 26
     * persisted properties and no computed ones. The last three booleans of each
     * addPersistedProperty call are primary key, indexed and required. Only hash is a primary key,
     * none is marked indexed, and the required flags match the setters, which reject null exactly
     * for the required columns. A type or flag changed here must be matched in the accessors and
     * in SalesProductAlertColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesProductAlert", false, 26, 0);
        // hash is the single primary key and is required. Every lookup in the copy and insert
        // helpers goes through this column.
        builder.addPersistedProperty("", "hash", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "internal_hash", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        // alert_type is the first optional property. Optional columns are the ones the boxed
        // getters return as null when unset.
        builder.addPersistedProperty("", "alert_type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "product_code", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "product_name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "store_hash", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "transaction_at", RealmFieldType.STRING, false, false, true);
        // category_hash is optional while the neighbouring category_name is required. The setters
        // follow the same split.
        builder.addPersistedProperty("", "category_hash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category_name", RealmFieldType.STRING, false, false, true);
        // Both booleans, active here and downloadedData below, are required, which matches their
        // primitive getters and setters.
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "last_transaction", RealmFieldType.STRING, false, false, false);
        // The seven measure columns from breakage_opportunity to stock are optional FLOAT columns,
        // read through the Float getters.
        builder.addPersistedProperty("", "breakage_opportunity", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "sales_opportunity", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "net_amount_actual", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "net_amount_week_actual", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "net_amount_week_previous", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "weekly_delta", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "stock", RealmFieldType.FLOAT, false, false, false);
        // inventory_days and sales_inventory_days are DOUBLE, and only their accessors use
        // getDouble and setDouble. A type change here has to be made in those accessors too.
        builder.addPersistedProperty("", "inventory_days", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "sales_inventory_days", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "events", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "downloadedData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "breakage_hash", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "priority_alert", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "ean", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller shares one schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new info object, looking up all 26 keys again in the given schema.
     */
    public static SalesProductAlertColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesProductAlertColumnInfo(schemaInfo);
    }

    /**
     * The public class name. It equals the internal name in ClassNameHelper and in the schema
     * builder, and the three must stay the same.
     */
    public static String getSimpleClassName() {
        return "SalesProductAlert";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesProductAlert";
    }

    /**
     * With update true, it first looks for a row whose hash equals the JSON hash and wraps that
     * row. Otherwise, or when no row matches, it creates a new object keyed by the JSON hash. Each
     * remaining property is applied only if its key is present, so an absent key leaves the stored
     * value alone on update and leaves the construction value on create. A JSON null goes to the
     * setter, which clears optional columns and throws for required ones; the two booleans throw
     * directly. The setters write to the row, so this must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static SalesProductAlert createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The exclude list is empty, so no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.emptyList();
        SalesProductAlert obj = null;
        if (update) {
            Table table = realm.getTable(SalesProductAlert.class);
            SalesProductAlertColumnInfo columnInfo = (SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class);
            long pkColumnIndex = columnInfo.hashColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for both a missing key and an explicit null. In either
            // case the lookup is skipped and rowIndex stays NO_MATCH, so the create branch runs.
            if (!json.isNull("hash")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("hash"));
            }
            // The context is set with acceptDefaultValue false, so anything written during
            // construction cannot overwrite the row that was found. The finally block clears the
            // context even if construction throws, so a later construction on this thread cannot
            // pick up this row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesProductAlert.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached in create mode, and in update mode when no row matched. A hash key is required
        // here. An explicit JSON null is passed on as a null key, while a missing key throws.
        if (obj == null) {
            if (json.has("hash")) {
                if (json.isNull("hash")) {
                    // The third argument true accepts default values, so values written while the
                    // new row is constructed are stored.
                    obj = (io.realm.com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy) realm.createObjectInternal(SalesProductAlert.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy) realm.createObjectInternal(SalesProductAlert.class, json.getString("hash"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
            }
        }
        // From here each property follows the same has, isNull, set order. A null internal_hash
        // reaches the setter, which throws because the column is required.
        if (json.has("internal_hash")) {
            if (json.isNull("internal_hash")) {
                obj.realmSet$internal_hash(null);
            } else {
                obj.realmSet$internal_hash((String) json.getString("internal_hash"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        // getInt truncates a fractional JSON number toward zero, so 3.9 is stored as alert_type 3.
        if (json.has("alert_type")) {
            if (json.isNull("alert_type")) {
                obj.realmSet$alert_type(null);
            } else {
                obj.realmSet$alert_type((int) json.getInt("alert_type"));
            }
        }
        // A JSON null for product_code throws in the setter, because the column is required. The
        // same applies to product_name, store_hash, transaction_at and category_name below.
        if (json.has("product_code")) {
            if (json.isNull("product_code")) {
                obj.realmSet$product_code(null);
            } else {
                obj.realmSet$product_code((String) json.getString("product_code"));
            }
        }
        if (json.has("product_name")) {
            if (json.isNull("product_name")) {
                obj.realmSet$product_name(null);
            } else {
                obj.realmSet$product_name((String) json.getString("product_name"));
            }
        }
        if (json.has("store_hash")) {
            if (json.isNull("store_hash")) {
                obj.realmSet$store_hash(null);
            } else {
                obj.realmSet$store_hash((String) json.getString("store_hash"));
            }
        }
        if (json.has("transaction_at")) {
            if (json.isNull("transaction_at")) {
                obj.realmSet$transaction_at(null);
            } else {
                obj.realmSet$transaction_at((String) json.getString("transaction_at"));
            }
        }
        // category_hash is optional, so a JSON null clears it instead of throwing.
        if (json.has("category_hash")) {
            if (json.isNull("category_hash")) {
                obj.realmSet$category_hash(null);
            } else {
                obj.realmSet$category_hash((String) json.getString("category_hash"));
            }
        }
        if (json.has("category_name")) {
            if (json.isNull("category_name")) {
                obj.realmSet$category_name(null);
            } else {
                obj.realmSet$category_name((String) json.getString("category_name"));
            }
        }
        // For this required boolean, a JSON null throws here and not in the setter, because the
        // primitive setter cannot receive null.
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                obj.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("last_transaction")) {
            if (json.isNull("last_transaction")) {
                obj.realmSet$last_transaction(null);
            } else {
                obj.realmSet$last_transaction((String) json.getString("last_transaction"));
            }
        }
        // Float columns are read as double and narrowed. For example, 0.1 becomes the nearest
        // float, about 0.100000001, so a value read back may differ slightly from the JSON text.
        if (json.has("breakage_opportunity")) {
            if (json.isNull("breakage_opportunity")) {
                obj.realmSet$breakage_opportunity(null);
            } else {
                obj.realmSet$breakage_opportunity((float) json.getDouble("breakage_opportunity"));
            }
        }
        if (json.has("sales_opportunity")) {
            if (json.isNull("sales_opportunity")) {
                obj.realmSet$sales_opportunity(null);
            } else {
                obj.realmSet$sales_opportunity((float) json.getDouble("sales_opportunity"));
            }
        }
        if (json.has("net_amount_actual")) {
            if (json.isNull("net_amount_actual")) {
                obj.realmSet$net_amount_actual(null);
            } else {
                obj.realmSet$net_amount_actual((float) json.getDouble("net_amount_actual"));
            }
        }
        if (json.has("net_amount_week_actual")) {
            if (json.isNull("net_amount_week_actual")) {
                obj.realmSet$net_amount_week_actual(null);
            } else {
                obj.realmSet$net_amount_week_actual((float) json.getDouble("net_amount_week_actual"));
            }
        }
        if (json.has("net_amount_week_previous")) {
            if (json.isNull("net_amount_week_previous")) {
                obj.realmSet$net_amount_week_previous(null);
            } else {
                obj.realmSet$net_amount_week_previous((float) json.getDouble("net_amount_week_previous"));
            }
        }
        if (json.has("weekly_delta")) {
            if (json.isNull("weekly_delta")) {
                obj.realmSet$weekly_delta(null);
            } else {
                obj.realmSet$weekly_delta((float) json.getDouble("weekly_delta"));
            }
        }
        if (json.has("stock")) {
            if (json.isNull("stock")) {
                obj.realmSet$stock(null);
            } else {
                obj.realmSet$stock((float) json.getDouble("stock"));
            }
        }
        // The two DOUBLE columns keep the parsed double unchanged, with no narrowing.
        if (json.has("inventory_days")) {
            if (json.isNull("inventory_days")) {
                obj.realmSet$inventory_days(null);
            } else {
                obj.realmSet$inventory_days((double) json.getDouble("inventory_days"));
            }
        }
        if (json.has("sales_inventory_days")) {
            if (json.isNull("sales_inventory_days")) {
                obj.realmSet$sales_inventory_days(null);
            } else {
                obj.realmSet$sales_inventory_days((double) json.getDouble("sales_inventory_days"));
            }
        }
        // events goes through getInt, so fractional input is truncated as for alert_type.
        if (json.has("events")) {
            if (json.isNull("events")) {
                obj.realmSet$events(null);
            } else {
                obj.realmSet$events((int) json.getInt("events"));
            }
        }
        // downloadedData follows the same rule as active: a JSON null throws before the setter is
        // called.
        if (json.has("downloadedData")) {
            if (json.isNull("downloadedData")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedData' to null.");
            } else {
                obj.realmSet$downloadedData((boolean) json.getBoolean("downloadedData"));
            }
        }
        // breakage_hash is required, so a JSON null reaches the setter and throws there.
        if (json.has("breakage_hash")) {
            if (json.isNull("breakage_hash")) {
                obj.realmSet$breakage_hash(null);
            } else {
                obj.realmSet$breakage_hash((String) json.getString("breakage_hash"));
            }
        }
        if (json.has("priority_alert")) {
            if (json.isNull("priority_alert")) {
                obj.realmSet$priority_alert(null);
            } else {
                obj.realmSet$priority_alert((int) json.getInt("priority_alert"));
            }
        }
        if (json.has("ean")) {
            if (json.isNull("ean")) {
                obj.realmSet$ean(null);
            } else {
                obj.realmSet$ean((String) json.getString("ean"));
            }
        }
        // Returns the managed object, which is either the wrapped existing row or the newly
        // created one, with all present JSON properties applied.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SalesProductAlert, then passes it to
     * copyToRealmOrUpdate. So the realm is written only after the whole object has been parsed,
     * and a parse error leaves the realm untouched. Fields missing from the stream keep the values
     * the plain object had after construction. Unknown names are skipped. The hash check runs only
     * after the closing brace is consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SalesProductAlert createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // This is a plain model instance, not a proxy, so the setters used during parsing are the
        // model's own and no realm is touched.
        final SalesProductAlert obj = new SalesProductAlert();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hash")) {
                // peek is required because nextString on a NULL token throws. skipValue consumes
                // the null token before the field is cleared, keeping the reader in step.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hash(null);
                }
                // Set for an explicit null hash as well, so a null key passes the presence check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("internal_hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$internal_hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$internal_hash(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("alert_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a fractional value such
                    // as 3.9, where the JSONObject path truncates it to 3.
                    obj.realmSet$alert_type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$alert_type(null);
                }
            } else if (name.equals("product_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$product_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$product_code(null);
                }
            } else if (name.equals("product_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$product_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$product_name(null);
                }
            } else if (name.equals("store_hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$store_hash(null);
                }
            } else if (name.equals("transaction_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$transaction_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$transaction_at(null);
                }
            } else if (name.equals("category_hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category_hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category_hash(null);
                }
            } else if (name.equals("category_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category_name(null);
                }
            } else if (name.equals("active")) {
                // For a required boolean, a null token is consumed before the exception, so the
                // reader is left past the value when the error propagates.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("last_transaction")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_transaction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$last_transaction(null);
                }
            } else if (name.equals("breakage_opportunity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble is narrowed to float, exactly as in the JSONObject path.
                    obj.realmSet$breakage_opportunity((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$breakage_opportunity(null);
                }
            } else if (name.equals("sales_opportunity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sales_opportunity((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$sales_opportunity(null);
                }
            } else if (name.equals("net_amount_actual")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$net_amount_actual((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$net_amount_actual(null);
                }
            } else if (name.equals("net_amount_week_actual")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$net_amount_week_actual((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$net_amount_week_actual(null);
                }
            } else if (name.equals("net_amount_week_previous")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$net_amount_week_previous((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$net_amount_week_previous(null);
                }
            } else if (name.equals("weekly_delta")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$weekly_delta((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$weekly_delta(null);
                }
            } else if (name.equals("stock")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stock((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$stock(null);
                }
            } else if (name.equals("inventory_days")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$inventory_days((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$inventory_days(null);
                }
            } else if (name.equals("sales_inventory_days")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sales_inventory_days((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$sales_inventory_days(null);
                }
            } else if (name.equals("events")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$events((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$events(null);
                }
            } else if (name.equals("downloadedData")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$downloadedData((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadedData' to null.");
                }
            } else if (name.equals("breakage_hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$breakage_hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$breakage_hash(null);
                }
            } else if (name.equals("priority_alert")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priority_alert((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$priority_alert(null);
                }
            } else if (name.equals("ean")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ean((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ean(null);
                }
            } else {
                // Names not in the schema are consumed and ignored, so extra keys in the input do
                // not cause an error.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. It must come after the loop and before the key
        // check, so a missing hash is reported only once the object has been fully read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'hash'.");
        }
        // Upserts by hash. An existing row with the same key is updated from the parsed object;
        // otherwise a new row is created, and the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row as a proxy by staging realm, row and column info in the thread-local
     * context just for the constructor. acceptDefaultValue is false so that construction does not
     * write over the row's values.
     */
    static com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(SalesProductAlert.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy obj = new io.realm.com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a model into this realm. A live proxy from another thread is
     * refused, and one already in a realm at the same path is returned as it is. Otherwise the
     * cache, keyed by the source object, returns a copy already made earlier in the same
     * operation. With update on, a row with the same hash is wrapped, cached and overwritten by
     * update; in every other case copy creates a new row.
     */
    public static SalesProductAlert copyOrUpdate(Realm realm, SalesProductAlertColumnInfo columnInfo, SalesProductAlert object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the thread and path checks and go on to be copied like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so a proxy from another thread throws even when
                // its realm path matches this one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (SalesProductAlert) realmObject;
        }
        com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy realmObject_ = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesProductAlert.class);
            long pkColumnIndex = columnInfo.hashColumn;
            // Looks up the source's hash. NO_MATCH turns the call into a plain copy even though
            // update was requested.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$hash());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false here as well, so constructing the wrapper does
                    // not touch the found row before update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject_ = new io.realm.com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy();
                    // Cached before update runs, so any other reference to the same source during
                    // this operation reuses this proxy.
                    cache.put(object, realmObject_);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update gets the wrapped row. copy gets the original update flag, even on the branch
        // where no matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject_, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 26 values of newObject through one OsObjectBuilder, wraps it
     * with newProxyInstance, and caches it under the source. The flags go into the builder, so the
     * caller's import options apply to this write. Column keys come from the columnInfo argument,
     * which therefore has to match this realm's schema.
     */
    public static SalesProductAlert copy(Realm realm, SalesProductAlertColumnInfo columnInfo, SalesProductAlert newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (SalesProductAlert) realmObjectProxy;
        }

        Table table = realm.getTable(SalesProductAlert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are only gathered in the builder. Nothing is written to the table until
        // createNewObject below.
        builder.addString(columnInfo.hashColumn, newObject.realmGet$hash());
        builder.addString(columnInfo.internalHashColumn, newObject.realmGet$internal_hash());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addInteger(columnInfo.alertTypeColumn, newObject.realmGet$alert_type());
        builder.addString(columnInfo.product_codeColumn, newObject.realmGet$product_code());
        builder.addString(columnInfo.product_nameColumn, newObject.realmGet$product_name());
        builder.addString(columnInfo.store_hashColumn, newObject.realmGet$store_hash());
        builder.addString(columnInfo.transaction_atColumn, newObject.realmGet$transaction_at());
        builder.addString(columnInfo.category_hashColumn, newObject.realmGet$category_hash());
        builder.addString(columnInfo.category_nameColumn, newObject.realmGet$category_name());
        builder.addBoolean(columnInfo.activeColumn, newObject.realmGet$active());
        builder.addString(columnInfo.last_transactionColumn, newObject.realmGet$last_transaction());
        builder.addFloat(columnInfo.breakage_opportunityColumn, newObject.realmGet$breakage_opportunity());
        builder.addFloat(columnInfo.sales_opportunityColumn, newObject.realmGet$sales_opportunity());
        builder.addFloat(columnInfo.net_amount_actualColumn, newObject.realmGet$net_amount_actual());
        builder.addFloat(columnInfo.net_amount_week_actualColumn, newObject.realmGet$net_amount_week_actual());
        builder.addFloat(columnInfo.net_amount_week_previousColumn, newObject.realmGet$net_amount_week_previous());
        builder.addFloat(columnInfo.weekly_deltaColumn, newObject.realmGet$weekly_delta());
        builder.addFloat(columnInfo.stockColumn, newObject.realmGet$stock());
        builder.addDouble(columnInfo.inventory_daysColumn, newObject.realmGet$inventory_days());
        builder.addDouble(columnInfo.sales_inventory_daysColumn, newObject.realmGet$sales_inventory_days());
        builder.addInteger(columnInfo.eventsColumn, newObject.realmGet$events());
        builder.addBoolean(columnInfo.downloadedDataColumn, newObject.realmGet$downloadedData());
        builder.addString(columnInfo.breakage_hashColumn, newObject.realmGet$breakage_hash());
        builder.addInteger(columnInfo.priority_alertColumn, newObject.realmGet$priority_alert());
        builder.addString(columnInfo.eanColumn, newObject.realmGet$ean());

        // createNewObject writes all gathered values as one new row. newProxyInstance then wraps
        // that row without writing to it.
        com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy lets later references to newObject in the same operation reuse it
        // instead of creating another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, nulls included, through
     * one builder call, and returns realmObject itself. The hash passed in equals the key that
     * copyOrUpdate used to find the row.
     */
    static SalesProductAlert update(Realm realm, SalesProductAlertColumnInfo columnInfo, SalesProductAlert realmObject, SalesProductAlert newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SalesProductAlert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.hashColumn, newObject.realmGet$hash());
        builder.addString(columnInfo.internalHashColumn, newObject.realmGet$internal_hash());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addInteger(columnInfo.alertTypeColumn, newObject.realmGet$alert_type());
        builder.addString(columnInfo.product_codeColumn, newObject.realmGet$product_code());
        builder.addString(columnInfo.product_nameColumn, newObject.realmGet$product_name());
        builder.addString(columnInfo.store_hashColumn, newObject.realmGet$store_hash());
        builder.addString(columnInfo.transaction_atColumn, newObject.realmGet$transaction_at());
        builder.addString(columnInfo.category_hashColumn, newObject.realmGet$category_hash());
        builder.addString(columnInfo.category_nameColumn, newObject.realmGet$category_name());
        builder.addBoolean(columnInfo.activeColumn, newObject.realmGet$active());
        builder.addString(columnInfo.last_transactionColumn, newObject.realmGet$last_transaction());
        builder.addFloat(columnInfo.breakage_opportunityColumn, newObject.realmGet$breakage_opportunity());
        builder.addFloat(columnInfo.sales_opportunityColumn, newObject.realmGet$sales_opportunity());
        builder.addFloat(columnInfo.net_amount_actualColumn, newObject.realmGet$net_amount_actual());
        builder.addFloat(columnInfo.net_amount_week_actualColumn, newObject.realmGet$net_amount_week_actual());
        builder.addFloat(columnInfo.net_amount_week_previousColumn, newObject.realmGet$net_amount_week_previous());
        builder.addFloat(columnInfo.weekly_deltaColumn, newObject.realmGet$weekly_delta());
        builder.addFloat(columnInfo.stockColumn, newObject.realmGet$stock());
        builder.addDouble(columnInfo.inventory_daysColumn, newObject.realmGet$inventory_days());
        builder.addDouble(columnInfo.sales_inventory_daysColumn, newObject.realmGet$sales_inventory_days());
        builder.addInteger(columnInfo.eventsColumn, newObject.realmGet$events());
        builder.addBoolean(columnInfo.downloadedDataColumn, newObject.realmGet$downloadedData());
        builder.addString(columnInfo.breakage_hashColumn, newObject.realmGet$breakage_hash());
        builder.addInteger(columnInfo.priority_alertColumn, newObject.realmGet$priority_alert());
        builder.addString(columnInfo.eanColumn, newObject.realmGet$ean());

        // Applies all gathered values to the existing row. No line before this one writes to the
        // table.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. An object already
     * managed by a realm at this path returns its own key with no write. Otherwise a row is
     * created for the hash, and a hash already present aborts through
     * throwDuplicatePrimaryKeyException. Only non-null fields are written afterwards, so null
     * optional fields keep the new row's initial values.
     */
    public static long insert(Realm realm, SalesProductAlert object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesProductAlert.class);
        long tableNativePtr = table.getNativePtr();
        SalesProductAlertColumnInfo columnInfo = (SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class);
        long pkColumnKey = columnInfo.hashColumn;
        String primaryKeyValue = object.realmGet$hash();
        long objKey = Table.NO_MATCH;
        // A null hash skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded in the caller's cache, which the bulk variant checks so that the same instance
        // is not inserted twice.
        cache.put(object, objKey);
        String realmGet$internal_hash = object.realmGet$internal_hash();
        if (realmGet$internal_hash != null) {
            // The trailing false marks these as ordinary writes, not defaults, unlike the
            // construction-time setters.
            Table.nativeSetString(tableNativePtr, columnInfo.internalHashColumn, objKey, realmGet$internal_hash, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        Integer realmGet$alert_type = object.realmGet$alert_type();
        if (realmGet$alert_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertTypeColumn, objKey, realmGet$alert_type, false);
        }
        String realmGet$product_code = object.realmGet$product_code();
        if (realmGet$product_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_codeColumn, objKey, realmGet$product_code, false);
        }
        String realmGet$product_name = object.realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameColumn, objKey, realmGet$product_name, false);
        }
        String realmGet$store_hash = object.realmGet$store_hash();
        if (realmGet$store_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_hashColumn, objKey, realmGet$store_hash, false);
        }
        String realmGet$transaction_at = object.realmGet$transaction_at();
        if (realmGet$transaction_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_atColumn, objKey, realmGet$transaction_at, false);
        }
        String realmGet$category_hash = object.realmGet$category_hash();
        if (realmGet$category_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_hashColumn, objKey, realmGet$category_hash, false);
        }
        String realmGet$category_name = object.realmGet$category_name();
        if (realmGet$category_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_nameColumn, objKey, realmGet$category_name, false);
        }
        // Primitive booleans are always written, because they have no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, objKey, object.realmGet$active(), false);
        String realmGet$last_transaction = object.realmGet$last_transaction();
        if (realmGet$last_transaction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_transactionColumn, objKey, realmGet$last_transaction, false);
        }
        Float realmGet$breakage_opportunity = object.realmGet$breakage_opportunity();
        if (realmGet$breakage_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, realmGet$breakage_opportunity, false);
        }
        Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
        if (realmGet$sales_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, realmGet$sales_opportunity, false);
        }
        Float realmGet$net_amount_actual = object.realmGet$net_amount_actual();
        if (realmGet$net_amount_actual != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, realmGet$net_amount_actual, false);
        }
        Float realmGet$net_amount_week_actual = object.realmGet$net_amount_week_actual();
        if (realmGet$net_amount_week_actual != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, realmGet$net_amount_week_actual, false);
        }
        Float realmGet$net_amount_week_previous = object.realmGet$net_amount_week_previous();
        if (realmGet$net_amount_week_previous != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, realmGet$net_amount_week_previous, false);
        }
        Float realmGet$weekly_delta = object.realmGet$weekly_delta();
        if (realmGet$weekly_delta != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, realmGet$weekly_delta, false);
        }
        Float realmGet$stock = object.realmGet$stock();
        if (realmGet$stock != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, objKey, realmGet$stock, false);
        }
        Double realmGet$inventory_days = object.realmGet$inventory_days();
        if (realmGet$inventory_days != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.inventory_daysColumn, objKey, realmGet$inventory_days, false);
        }
        Double realmGet$sales_inventory_days = object.realmGet$sales_inventory_days();
        if (realmGet$sales_inventory_days != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, realmGet$sales_inventory_days, false);
        }
        Integer realmGet$events = object.realmGet$events();
        if (realmGet$events != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventsColumn, objKey, realmGet$events, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedDataColumn, objKey, object.realmGet$downloadedData(), false);
        String realmGet$breakage_hash = object.realmGet$breakage_hash();
        if (realmGet$breakage_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breakage_hashColumn, objKey, realmGet$breakage_hash, false);
        }
        Integer realmGet$priority_alert = object.realmGet$priority_alert();
        if (realmGet$priority_alert != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priority_alertColumn, objKey, realmGet$priority_alert, false);
        }
        String realmGet$ean = object.realmGet$ean();
        if (realmGet$ean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanColumn, objKey, realmGet$ean, false);
        }
        return objKey;
    }

    /**
     * Same per-object steps as the single insert, but the table, native pointer and column info
     * are fetched once for the whole iterator. Objects already in the cache are skipped, so the
     * same instance appearing twice is inserted once. A different instance carrying an existing
     * hash still throws, and that ends the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesProductAlert.class);
        long tableNativePtr = table.getNativePtr();
        SalesProductAlertColumnInfo columnInfo = (SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class);
        long pkColumnKey = columnInfo.hashColumn;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            SalesProductAlert object = (SalesProductAlert) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by a realm at this path are recorded with their own
                    // key and not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$hash();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A row is created only when no match exists. A match goes to the duplicate-key
            // exception instead of being overwritten.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$internal_hash = object.realmGet$internal_hash();
            if (realmGet$internal_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalHashColumn, objKey, realmGet$internal_hash, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
            }
            Integer realmGet$alert_type = object.realmGet$alert_type();
            if (realmGet$alert_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertTypeColumn, objKey, realmGet$alert_type, false);
            }
            String realmGet$product_code = object.realmGet$product_code();
            if (realmGet$product_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_codeColumn, objKey, realmGet$product_code, false);
            }
            String realmGet$product_name = object.realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameColumn, objKey, realmGet$product_name, false);
            }
            String realmGet$store_hash = object.realmGet$store_hash();
            if (realmGet$store_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.store_hashColumn, objKey, realmGet$store_hash, false);
            }
            String realmGet$transaction_at = object.realmGet$transaction_at();
            if (realmGet$transaction_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_atColumn, objKey, realmGet$transaction_at, false);
            }
            String realmGet$category_hash = object.realmGet$category_hash();
            if (realmGet$category_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_hashColumn, objKey, realmGet$category_hash, false);
            }
            String realmGet$category_name = object.realmGet$category_name();
            if (realmGet$category_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_nameColumn, objKey, realmGet$category_name, false);
            }
            // Both booleans are written unconditionally, in schema order among the other fields.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, objKey, object.realmGet$active(), false);
            String realmGet$last_transaction = object.realmGet$last_transaction();
            if (realmGet$last_transaction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_transactionColumn, objKey, realmGet$last_transaction, false);
            }
            Float realmGet$breakage_opportunity = object.realmGet$breakage_opportunity();
            if (realmGet$breakage_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, realmGet$breakage_opportunity, false);
            }
            Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
            if (realmGet$sales_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, realmGet$sales_opportunity, false);
            }
            Float realmGet$net_amount_actual = object.realmGet$net_amount_actual();
            if (realmGet$net_amount_actual != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, realmGet$net_amount_actual, false);
            }
            Float realmGet$net_amount_week_actual = object.realmGet$net_amount_week_actual();
            if (realmGet$net_amount_week_actual != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, realmGet$net_amount_week_actual, false);
            }
            Float realmGet$net_amount_week_previous = object.realmGet$net_amount_week_previous();
            if (realmGet$net_amount_week_previous != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, realmGet$net_amount_week_previous, false);
            }
            Float realmGet$weekly_delta = object.realmGet$weekly_delta();
            if (realmGet$weekly_delta != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, realmGet$weekly_delta, false);
            }
            Float realmGet$stock = object.realmGet$stock();
            if (realmGet$stock != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, objKey, realmGet$stock, false);
            }
            Double realmGet$inventory_days = object.realmGet$inventory_days();
            if (realmGet$inventory_days != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.inventory_daysColumn, objKey, realmGet$inventory_days, false);
            }
            Double realmGet$sales_inventory_days = object.realmGet$sales_inventory_days();
            if (realmGet$sales_inventory_days != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, realmGet$sales_inventory_days, false);
            }
            Integer realmGet$events = object.realmGet$events();
            if (realmGet$events != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventsColumn, objKey, realmGet$events, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedDataColumn, objKey, object.realmGet$downloadedData(), false);
            String realmGet$breakage_hash = object.realmGet$breakage_hash();
            if (realmGet$breakage_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.breakage_hashColumn, objKey, realmGet$breakage_hash, false);
            }
            Integer realmGet$priority_alert = object.realmGet$priority_alert();
            if (realmGet$priority_alert != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priority_alertColumn, objKey, realmGet$priority_alert, false);
            }
            String realmGet$ean = object.realmGet$ean();
            if (realmGet$ean != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eanColumn, objKey, realmGet$ean, false);
            }
        }
    }

    /**
     * Upserts by hash. It finds or creates the row, then writes every field. Each null reference
     * field is written as null, so the row ends up mirroring the object instead of keeping old
     * values. A matching hash means overwrite, not an error, which is the difference from insert.
     */
    public static long insertOrUpdate(Realm realm, SalesProductAlert object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesProductAlert.class);
        long tableNativePtr = table.getNativePtr();
        SalesProductAlertColumnInfo columnInfo = (SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class);
        long pkColumnKey = columnInfo.hashColumn;
        String primaryKeyValue = object.realmGet$hash();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created. An existing one is reused and overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$internal_hash = object.realmGet$internal_hash();
        if (realmGet$internal_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.internalHashColumn, objKey, realmGet$internal_hash, false);
        } else {
            // This else branch is what sets it apart from insert: a null value clears the stored
            // one instead of leaving it unchanged.
            Table.nativeSetNull(tableNativePtr, columnInfo.internalHashColumn, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        Integer realmGet$alert_type = object.realmGet$alert_type();
        if (realmGet$alert_type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertTypeColumn, objKey, realmGet$alert_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertTypeColumn, objKey, false);
        }
        String realmGet$product_code = object.realmGet$product_code();
        if (realmGet$product_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_codeColumn, objKey, realmGet$product_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_codeColumn, objKey, false);
        }
        String realmGet$product_name = object.realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameColumn, objKey, realmGet$product_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_nameColumn, objKey, false);
        }
        String realmGet$store_hash = object.realmGet$store_hash();
        if (realmGet$store_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_hashColumn, objKey, realmGet$store_hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.store_hashColumn, objKey, false);
        }
        String realmGet$transaction_at = object.realmGet$transaction_at();
        if (realmGet$transaction_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transaction_atColumn, objKey, realmGet$transaction_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transaction_atColumn, objKey, false);
        }
        String realmGet$category_hash = object.realmGet$category_hash();
        if (realmGet$category_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_hashColumn, objKey, realmGet$category_hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_hashColumn, objKey, false);
        }
        String realmGet$category_name = object.realmGet$category_name();
        if (realmGet$category_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.category_nameColumn, objKey, realmGet$category_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.category_nameColumn, objKey, false);
        }
        // Booleans are written unconditionally here too, so a false in the object replaces a
        // stored true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, objKey, object.realmGet$active(), false);
        String realmGet$last_transaction = object.realmGet$last_transaction();
        if (realmGet$last_transaction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_transactionColumn, objKey, realmGet$last_transaction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_transactionColumn, objKey, false);
        }
        Float realmGet$breakage_opportunity = object.realmGet$breakage_opportunity();
        if (realmGet$breakage_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, realmGet$breakage_opportunity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, false);
        }
        Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
        if (realmGet$sales_opportunity != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, realmGet$sales_opportunity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, false);
        }
        Float realmGet$net_amount_actual = object.realmGet$net_amount_actual();
        if (realmGet$net_amount_actual != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, realmGet$net_amount_actual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, false);
        }
        Float realmGet$net_amount_week_actual = object.realmGet$net_amount_week_actual();
        if (realmGet$net_amount_week_actual != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, realmGet$net_amount_week_actual, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, false);
        }
        Float realmGet$net_amount_week_previous = object.realmGet$net_amount_week_previous();
        if (realmGet$net_amount_week_previous != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, realmGet$net_amount_week_previous, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, false);
        }
        Float realmGet$weekly_delta = object.realmGet$weekly_delta();
        if (realmGet$weekly_delta != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, realmGet$weekly_delta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, false);
        }
        Float realmGet$stock = object.realmGet$stock();
        if (realmGet$stock != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, objKey, realmGet$stock, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockColumn, objKey, false);
        }
        Double realmGet$inventory_days = object.realmGet$inventory_days();
        if (realmGet$inventory_days != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.inventory_daysColumn, objKey, realmGet$inventory_days, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inventory_daysColumn, objKey, false);
        }
        Double realmGet$sales_inventory_days = object.realmGet$sales_inventory_days();
        if (realmGet$sales_inventory_days != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, realmGet$sales_inventory_days, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, false);
        }
        Integer realmGet$events = object.realmGet$events();
        if (realmGet$events != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventsColumn, objKey, realmGet$events, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventsColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedDataColumn, objKey, object.realmGet$downloadedData(), false);
        String realmGet$breakage_hash = object.realmGet$breakage_hash();
        if (realmGet$breakage_hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breakage_hashColumn, objKey, realmGet$breakage_hash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breakage_hashColumn, objKey, false);
        }
        Integer realmGet$priority_alert = object.realmGet$priority_alert();
        if (realmGet$priority_alert != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.priority_alertColumn, objKey, realmGet$priority_alert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priority_alertColumn, objKey, false);
        }
        String realmGet$ean = object.realmGet$ean();
        if (realmGet$ean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eanColumn, objKey, realmGet$ean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eanColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Loop form of insertOrUpdate, with the table lookups shared. The cache holds instances, not
     * keys. So two different objects with the same hash both reach the table, and the later one
     * wins. For example, A with hash "x" and name "a", followed by B with hash "x" and name "b",
     * leaves a single row named "b".
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesProductAlert.class);
        long tableNativePtr = table.getNativePtr();
        SalesProductAlertColumnInfo columnInfo = (SalesProductAlertColumnInfo) realm.getSchema().getColumnInfo(SalesProductAlert.class);
        long pkColumnKey = columnInfo.hashColumn;
        while (objects.hasNext()) {
            SalesProductAlert object = (SalesProductAlert) objects.next();
            // Only the identical instance is skipped. An equal but separate object is processed
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$hash();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // An existing row is reused without complaint, since overwriting is the purpose of
            // this variant.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$internal_hash = object.realmGet$internal_hash();
            if (realmGet$internal_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.internalHashColumn, objKey, realmGet$internal_hash, false);
            } else {
                // Null values clear the column, just as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.internalHashColumn, objKey, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
            }
            Integer realmGet$alert_type = object.realmGet$alert_type();
            if (realmGet$alert_type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertTypeColumn, objKey, realmGet$alert_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertTypeColumn, objKey, false);
            }
            String realmGet$product_code = object.realmGet$product_code();
            if (realmGet$product_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_codeColumn, objKey, realmGet$product_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_codeColumn, objKey, false);
            }
            String realmGet$product_name = object.realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameColumn, objKey, realmGet$product_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_nameColumn, objKey, false);
            }
            String realmGet$store_hash = object.realmGet$store_hash();
            if (realmGet$store_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.store_hashColumn, objKey, realmGet$store_hash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.store_hashColumn, objKey, false);
            }
            String realmGet$transaction_at = object.realmGet$transaction_at();
            if (realmGet$transaction_at != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transaction_atColumn, objKey, realmGet$transaction_at, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transaction_atColumn, objKey, false);
            }
            String realmGet$category_hash = object.realmGet$category_hash();
            if (realmGet$category_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_hashColumn, objKey, realmGet$category_hash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_hashColumn, objKey, false);
            }
            String realmGet$category_name = object.realmGet$category_name();
            if (realmGet$category_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.category_nameColumn, objKey, realmGet$category_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.category_nameColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, objKey, object.realmGet$active(), false);
            String realmGet$last_transaction = object.realmGet$last_transaction();
            if (realmGet$last_transaction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_transactionColumn, objKey, realmGet$last_transaction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_transactionColumn, objKey, false);
            }
            Float realmGet$breakage_opportunity = object.realmGet$breakage_opportunity();
            if (realmGet$breakage_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, realmGet$breakage_opportunity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.breakage_opportunityColumn, objKey, false);
            }
            Float realmGet$sales_opportunity = object.realmGet$sales_opportunity();
            if (realmGet$sales_opportunity != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, realmGet$sales_opportunity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sales_opportunityColumn, objKey, false);
            }
            Float realmGet$net_amount_actual = object.realmGet$net_amount_actual();
            if (realmGet$net_amount_actual != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, realmGet$net_amount_actual, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_actualColumn, objKey, false);
            }
            Float realmGet$net_amount_week_actual = object.realmGet$net_amount_week_actual();
            if (realmGet$net_amount_week_actual != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, realmGet$net_amount_week_actual, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_week_actualColumn, objKey, false);
            }
            Float realmGet$net_amount_week_previous = object.realmGet$net_amount_week_previous();
            if (realmGet$net_amount_week_previous != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, realmGet$net_amount_week_previous, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.net_amount_week_previousColumn, objKey, false);
            }
            Float realmGet$weekly_delta = object.realmGet$weekly_delta();
            if (realmGet$weekly_delta != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, realmGet$weekly_delta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weekly_deltaColumn, objKey, false);
            }
            Float realmGet$stock = object.realmGet$stock();
            if (realmGet$stock != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, objKey, realmGet$stock, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockColumn, objKey, false);
            }
            Double realmGet$inventory_days = object.realmGet$inventory_days();
            if (realmGet$inventory_days != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.inventory_daysColumn, objKey, realmGet$inventory_days, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inventory_daysColumn, objKey, false);
            }
            Double realmGet$sales_inventory_days = object.realmGet$sales_inventory_days();
            if (realmGet$sales_inventory_days != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, realmGet$sales_inventory_days, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sales_inventory_daysColumn, objKey, false);
            }
            Integer realmGet$events = object.realmGet$events();
            if (realmGet$events != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventsColumn, objKey, realmGet$events, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventsColumn, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedDataColumn, objKey, object.realmGet$downloadedData(), false);
            String realmGet$breakage_hash = object.realmGet$breakage_hash();
            if (realmGet$breakage_hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.breakage_hashColumn, objKey, realmGet$breakage_hash, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.breakage_hashColumn, objKey, false);
            }
            Integer realmGet$priority_alert = object.realmGet$priority_alert();
            if (realmGet$priority_alert != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.priority_alertColumn, objKey, realmGet$priority_alert, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priority_alertColumn, objKey, false);
            }
            String realmGet$ean = object.realmGet$ean();
            if (realmGet$ean != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eanColumn, objKey, realmGet$ean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eanColumn, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, with a depth limit and a cache shared across
     * the whole detach. It returns null for null input or once currentDepth passes maxDepth; for
     * example, with maxDepth 2, a call at depth 3 yields null. Each cache entry records the
     * shallowest depth at which that object was copied. A revisit at a shallower depth reuses the
     * same unmanaged instance, lowers minDepth and copies the fields again.
     */
    public static SalesProductAlert createDetachedCopy(SalesProductAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesProductAlert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesProductAlert();
            // A new entry is cached before the fields are copied, so a later visit finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already cached at the same or a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesProductAlert) cachedObject.object;
            }
            // Example: first reached at depth 2, now reached at depth 1. Since 1 >= 2 is false,
            // the same instance is kept, minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (SalesProductAlert) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a proxy. An unmanaged input that is not already
        // cached throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Reads go through the proxy's getters, each with its own validity check. Writes use the
        // plain object's setters, so the result is detached from the realm.
        unmanagedObject.realmSet$hash(realmObject.realmGet$hash());
        unmanagedObject.realmSet$internal_hash(realmObject.realmGet$internal_hash());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$alert_type(realmObject.realmGet$alert_type());
        unmanagedObject.realmSet$product_code(realmObject.realmGet$product_code());
        unmanagedObject.realmSet$product_name(realmObject.realmGet$product_name());
        unmanagedObject.realmSet$store_hash(realmObject.realmGet$store_hash());
        unmanagedObject.realmSet$transaction_at(realmObject.realmGet$transaction_at());
        unmanagedObject.realmSet$category_hash(realmObject.realmGet$category_hash());
        unmanagedObject.realmSet$category_name(realmObject.realmGet$category_name());
        unmanagedObject.realmSet$active(realmObject.realmGet$active());
        unmanagedObject.realmSet$last_transaction(realmObject.realmGet$last_transaction());
        unmanagedObject.realmSet$breakage_opportunity(realmObject.realmGet$breakage_opportunity());
        unmanagedObject.realmSet$sales_opportunity(realmObject.realmGet$sales_opportunity());
        unmanagedObject.realmSet$net_amount_actual(realmObject.realmGet$net_amount_actual());
        unmanagedObject.realmSet$net_amount_week_actual(realmObject.realmGet$net_amount_week_actual());
        unmanagedObject.realmSet$net_amount_week_previous(realmObject.realmGet$net_amount_week_previous());
        unmanagedObject.realmSet$weekly_delta(realmObject.realmGet$weekly_delta());
        unmanagedObject.realmSet$stock(realmObject.realmGet$stock());
        unmanagedObject.realmSet$inventory_days(realmObject.realmGet$inventory_days());
        unmanagedObject.realmSet$sales_inventory_days(realmObject.realmGet$sales_inventory_days());
        unmanagedObject.realmSet$events(realmObject.realmGet$events());
        unmanagedObject.realmSet$downloadedData(realmObject.realmGet$downloadedData());
        unmanagedObject.realmSet$breakage_hash(realmObject.realmGet$breakage_hash());
        unmanagedObject.realmSet$priority_alert(realmObject.realmGet$priority_alert());
        unmanagedObject.realmSet$ean(realmObject.realmGet$ean());

        return unmanagedObject;
    }

    /**
     * Renders each property as {name:value} in schema order inside "SalesProductAlert =
     * proxy[...]", joined by commas. An invalid object, for example one that was deleted, returns
     * a fixed text instead of reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output start: SalesProductAlert = proxy[{hash:h1},{internal_hash:i1},... with
        // each value read live from the row.
        StringBuilder stringBuilder = new StringBuilder("SalesProductAlert = proxy[");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internal_hash:");
        stringBuilder.append(realmGet$internal_hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert_type:");
        // Optional values show as the word null when unset, for example {alert_type:null}.
        stringBuilder.append(realmGet$alert_type() != null ? realmGet$alert_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_code:");
        stringBuilder.append(realmGet$product_code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        stringBuilder.append(realmGet$product_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_hash:");
        stringBuilder.append(realmGet$store_hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_at:");
        stringBuilder.append(realmGet$transaction_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_hash:");
        stringBuilder.append(realmGet$category_hash() != null ? realmGet$category_hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_name:");
        stringBuilder.append(realmGet$category_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_transaction:");
        stringBuilder.append(realmGet$last_transaction() != null ? realmGet$last_transaction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakage_opportunity:");
        stringBuilder.append(realmGet$breakage_opportunity() != null ? realmGet$breakage_opportunity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales_opportunity:");
        stringBuilder.append(realmGet$sales_opportunity() != null ? realmGet$sales_opportunity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{net_amount_actual:");
        stringBuilder.append(realmGet$net_amount_actual() != null ? realmGet$net_amount_actual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{net_amount_week_actual:");
        stringBuilder.append(realmGet$net_amount_week_actual() != null ? realmGet$net_amount_week_actual() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{net_amount_week_previous:");
        stringBuilder.append(realmGet$net_amount_week_previous() != null ? realmGet$net_amount_week_previous() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekly_delta:");
        stringBuilder.append(realmGet$weekly_delta() != null ? realmGet$weekly_delta() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock:");
        stringBuilder.append(realmGet$stock() != null ? realmGet$stock() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventory_days:");
        stringBuilder.append(realmGet$inventory_days() != null ? realmGet$inventory_days() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales_inventory_days:");
        stringBuilder.append(realmGet$sales_inventory_days() != null ? realmGet$sales_inventory_days() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{events:");
        stringBuilder.append(realmGet$events() != null ? realmGet$events() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedData:");
        stringBuilder.append(realmGet$downloadedData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breakage_hash:");
        stringBuilder.append(realmGet$breakage_hash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority_alert:");
        stringBuilder.append(realmGet$priority_alert() != null ? realmGet$priority_alert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ean:");
        stringBuilder.append(realmGet$ean() != null ? realmGet$ean() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers use to find an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17 and 31 multiply-and-add
     * scheme. It depends only on where the row lives, not on its field values, so editing fields
     * never changes it. equals compares these same three plus version and frozen state, so equal
     * proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to int by XOR of its two halves. For key 0x100000002, shifting
        // right by 32 gives 1, the XOR gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same realm path, frozen
     * state, realm version, table and object key. Field values are never compared. Two live
     * proxies of one row from one realm at the same version are equal, while a frozen snapshot of
     * that row is not equal to the live one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof, so a plain SalesProductAlert is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy aSalesProductAlert = (com_evnetra_neofrogmi_models_sales_SalesProductAlertRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSalesProductAlert.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison handles a null path on either side without throwing.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A proxy from a realm at another version compares unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesProductAlert.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last. It identifies the same row only once the realm and
        // table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aSalesProductAlert.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
