/*
 * Backs the StoreModel entity with a row in a Realm database: each realmGet$/realmSet$ override
 * reads or writes one column of the bound row, found through the column keys held in
 * StoreModelColumnInfo. The static methods move data between unmanaged StoreModel instances,
 * managed proxies, JSON and the native table. copyOrUpdate and copy build managed copies, insert
 * and insertOrUpdate write straight through native table calls, createDetachedCopy goes back to
 * unmanaged objects, and the two JSON readers parse input and store it. All of them key rows by
 * the uuid primary key and use a per-call identity cache, so one source object yields one row even
 * when it is reached twice. A proxy only works after realm$injectObjectContext has pulled its
 * realm, row and column info from the thread-local object context, which newProxyFromRow,
 * copyOrUpdate and createOrUpdateUsingJsonObject set just before construction and clear just
 * after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.StoreInfoDetailsModel;
import com.evnetra.neofrogmi.models.stores.StoreCoordinatesModel;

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
 * Managed view of a StoreModel. It inherits the model's accessors and overrides each of them, so
 * values live in the database row instead of Java fields. It implements RealmObjectProxy so Realm
 * helpers and other proxies can reach its ProxyState. The two links, coordinates (one object) and
 * store_info_details (a list), are handed to the proxies of their own types whenever this class
 * copies, inserts, detaches or parses them.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_StoreModelRealmProxy extends StoreModel
    implements RealmObjectProxy {

    /**
     * Maps each of the 34 persisted StoreModel properties to the column key that the open schema
     * assigned it. Every accessor and static writer in this class reads these keys instead of
     * hard-coding column positions, so a key only has meaning for the schema it was read from.
     */
    static final class StoreModelColumnInfo extends ColumnInfo {
        /**
         * One long per property, holding the column key returned by addColumnDetails. This class
         * treats the values as opaque and only passes them back to Row, Table, OsList and
         * OsObjectBuilder calls.
         */
        long uuidColumn;
        long nameColumn;
        long store_codeColumn;
        long coordinatesColumn;
        long distanceColumn;
        long latitudeColumn;
        long longitudeColumn;
        long total_store_areaColumn;
        long total_sales_areaColumn;
        long pos_numberColumn;
        long pictureColumn;
        long picture_thumbColumn;
        long company_uuidColumn;
        long zone_uuidColumn;
        long address_zipcodeColumn;
        long address_cityColumn;
        long address_countryColumn;
        long address_extColumn;
        long address_streetColumn;
        long address_stateColumn;
        long brand_uuidColumn;
        long zone_full_pathColumn;
        long associated_zone_uuidsColumn;
        long emailColumn;
        long managerColumn;
        long phoneColumn;
        long brandColumn;
        long store_info_detailsColumn;
        long stateColumn;
        long reject_reasonColumn;
        long was_created_by_phoneColumn;
        long addressColumn;
        long cluster_uuidsColumn;
        long additionalInfoColumn;

        /**
         * Resolves every key in one pass from the schema's StoreModel entry. A new property needs
         * a field here, a line in this constructor, a line in copy, a builder line in
         * createExpectedObjectSchemaInfo and a raised count in both places that say 34; without
         * all of these the new column is never resolved or never copied.
         */
        StoreModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 34 is the number of column details registered below; it has to stay equal to the
            // number of addColumnDetails calls and to the persisted count given to the schema
            // builder.
            super(34);
            // Looks the entry up by the internal class name, the same string that
            // getSimpleClassName returns and ClassNameHelper holds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreModel");
            // For every property here the Java field name and the stored column name are the same
            // string, so both arguments repeat it.
            this.uuidColumn = this.addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameColumn = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.store_codeColumn = this.addColumnDetails("store_code", "store_code", objectSchemaInfo);
            this.coordinatesColumn = this.addColumnDetails("coordinates", "coordinates", objectSchemaInfo);
            this.distanceColumn = this.addColumnDetails("distance", "distance", objectSchemaInfo);
            this.latitudeColumn = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.total_store_areaColumn = this.addColumnDetails("total_store_area", "total_store_area", objectSchemaInfo);
            this.total_sales_areaColumn = this.addColumnDetails("total_sales_area", "total_sales_area", objectSchemaInfo);
            this.pos_numberColumn = this.addColumnDetails("pos_number", "pos_number", objectSchemaInfo);
            this.pictureColumn = this.addColumnDetails("picture", "picture", objectSchemaInfo);
            this.picture_thumbColumn = this.addColumnDetails("picture_thumb", "picture_thumb", objectSchemaInfo);
            this.company_uuidColumn = this.addColumnDetails("company_uuid", "company_uuid", objectSchemaInfo);
            this.zone_uuidColumn = this.addColumnDetails("zone_uuid", "zone_uuid", objectSchemaInfo);
            this.address_zipcodeColumn = this.addColumnDetails("address_zipcode", "address_zipcode", objectSchemaInfo);
            this.address_cityColumn = this.addColumnDetails("address_city", "address_city", objectSchemaInfo);
            this.address_countryColumn = this.addColumnDetails("address_country", "address_country", objectSchemaInfo);
            this.address_extColumn = this.addColumnDetails("address_ext", "address_ext", objectSchemaInfo);
            this.address_streetColumn = this.addColumnDetails("address_street", "address_street", objectSchemaInfo);
            this.address_stateColumn = this.addColumnDetails("address_state", "address_state", objectSchemaInfo);
            this.brand_uuidColumn = this.addColumnDetails("brand_uuid", "brand_uuid", objectSchemaInfo);
            this.zone_full_pathColumn = this.addColumnDetails("zone_full_path", "zone_full_path", objectSchemaInfo);
            this.associated_zone_uuidsColumn = this.addColumnDetails("associated_zone_uuids", "associated_zone_uuids", objectSchemaInfo);
            this.emailColumn = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.managerColumn = this.addColumnDetails("manager", "manager", objectSchemaInfo);
            this.phoneColumn = this.addColumnDetails("phone", "phone", objectSchemaInfo);
            this.brandColumn = this.addColumnDetails("brand", "brand", objectSchemaInfo);
            this.store_info_detailsColumn = this.addColumnDetails("store_info_details", "store_info_details", objectSchemaInfo);
            this.stateColumn = this.addColumnDetails("state", "state", objectSchemaInfo);
            this.reject_reasonColumn = this.addColumnDetails("reject_reason", "reject_reason", objectSchemaInfo);
            this.was_created_by_phoneColumn = this.addColumnDetails("was_created_by_phone", "was_created_by_phone", objectSchemaInfo);
            this.addressColumn = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.cluster_uuidsColumn = this.addColumnDetails("cluster_uuids", "cluster_uuids", objectSchemaInfo);
            this.additionalInfoColumn = this.addColumnDetails("additionalInfo", "additionalInfo", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of dst with the matching key from src, so afterwards dst
         * resolves exactly the same columns. The casts require both arguments to be
         * StoreModelColumnInfo; any other ColumnInfo fails with ClassCastException. A key left off
         * this list would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StoreModelColumnInfo srcInfo = (StoreModelColumnInfo) src;
            final StoreModelColumnInfo dstInfo = (StoreModelColumnInfo) dst;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.store_codeColumn = srcInfo.store_codeColumn;
            dstInfo.coordinatesColumn = srcInfo.coordinatesColumn;
            dstInfo.distanceColumn = srcInfo.distanceColumn;
            dstInfo.latitudeColumn = srcInfo.latitudeColumn;
            dstInfo.longitudeColumn = srcInfo.longitudeColumn;
            dstInfo.total_store_areaColumn = srcInfo.total_store_areaColumn;
            dstInfo.total_sales_areaColumn = srcInfo.total_sales_areaColumn;
            dstInfo.pos_numberColumn = srcInfo.pos_numberColumn;
            dstInfo.pictureColumn = srcInfo.pictureColumn;
            dstInfo.picture_thumbColumn = srcInfo.picture_thumbColumn;
            dstInfo.company_uuidColumn = srcInfo.company_uuidColumn;
            dstInfo.zone_uuidColumn = srcInfo.zone_uuidColumn;
            dstInfo.address_zipcodeColumn = srcInfo.address_zipcodeColumn;
            dstInfo.address_cityColumn = srcInfo.address_cityColumn;
            dstInfo.address_countryColumn = srcInfo.address_countryColumn;
            dstInfo.address_extColumn = srcInfo.address_extColumn;
            dstInfo.address_streetColumn = srcInfo.address_streetColumn;
            dstInfo.address_stateColumn = srcInfo.address_stateColumn;
            dstInfo.brand_uuidColumn = srcInfo.brand_uuidColumn;
            dstInfo.zone_full_pathColumn = srcInfo.zone_full_pathColumn;
            dstInfo.associated_zone_uuidsColumn = srcInfo.associated_zone_uuidsColumn;
            dstInfo.emailColumn = srcInfo.emailColumn;
            dstInfo.managerColumn = srcInfo.managerColumn;
            dstInfo.phoneColumn = srcInfo.phoneColumn;
            dstInfo.brandColumn = srcInfo.brandColumn;
            dstInfo.store_info_detailsColumn = srcInfo.store_info_detailsColumn;
            dstInfo.stateColumn = srcInfo.stateColumn;
            dstInfo.reject_reasonColumn = srcInfo.reject_reasonColumn;
            dstInfo.was_created_by_phoneColumn = srcInfo.was_created_by_phoneColumn;
            dstInfo.addressColumn = srcInfo.addressColumn;
            dstInfo.cluster_uuidsColumn = srcInfo.cluster_uuidsColumn;
            dstInfo.additionalInfoColumn = srcInfo.additionalInfoColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for the bound table, taken from the thread-local context during injection.
     * Accessors use it without null checks, so it must be set before any realmGet$ or realmSet$
     * call.
     */
    private StoreModelColumnInfo columnInfo;
    /**
     * Holds the bound realm, row, default-value flag and excluded field names. It stays null until
     * realm$injectObjectContext runs, and that method reads the null state to tell whether binding
     * already happened.
     */
    private ProxyState<StoreModel> proxyState;
    /**
     * Lazily built wrapper around the store_info_details list column. The first
     * realmGet$store_info_details creates it and later calls return the same instance, so all
     * callers of this proxy share one live view of the column.
     */
    private RealmList<StoreInfoDetailsModel> store_info_detailsRealmList;
    /**
     * Built once, when the class is initialised, and shared by all instances;
     * getExpectedObjectSchemaInfo hands out this same object each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * In this class, instances are built in newProxyFromRow, copyOrUpdate and
     * createOrUpdateUsingJsonObject, each after setting the thread-local object context.
     * proxyState must already be non-null when this line runs; marking construction finished
     * switches every setter from its construction-time branch to the normal checked write.
     */
    com_evnetra_neofrogmi_models_StoreModelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info stored in BaseRealm.objectContext for the
     * current thread. It also copies the acceptDefaultValue flag and the excluded field list,
     * which the setters consult only while isUnderConstruction is true.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second run would otherwise replace the binding with
        // whatever the thread-local context holds at that moment, which may already be cleared or
        // set for another object.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so whoever creates the proxy must call set on this same
        // thread; the cast expects the context to carry StoreModelColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoreModelColumnInfo)context.getColumnInfo();
        (this.proxyState = new ProxyState<StoreModel>(this)).setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether assignments made during construction reach the row at
        // all; excludeFields names link fields whose construction-time assignment is ignored even
        // when defaults are accepted.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. On a finished proxy this value cannot change, because
     * realmSet$uuid refuses every write after construction.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every accessor starts with this check, so a closed or otherwise unusable Realm raises an
        // exception instead of reading through a stale row.
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.uuidColumn);
    }

    /**
     * The primary key is fixed when the row is created, by createRowWithPrimaryKey,
     * createObjectInternal or an OsObjectBuilder. The only call that does not throw is one made
     * while the proxy is still under construction, and even that call writes nothing.
     */
    @Override
    public void realmSet$uuid(final String realmValue) {
        // Assignments made during construction are ignored outright here, whatever
        // acceptDefaultValue says.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Validity is checked first, so on a closed Realm the caller sees that error instead of
        // the primary-key message.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * name is declared required in the schema, so a valid row always holds a string here; the
     * setter below refuses null in both of its branches.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.nameColumn);
    }

    /**
     * Two paths. While under construction the value is written only if defaults are accepted,
     * through the table-level write with its last flag set to true. After construction the value
     * goes through the row after a validity check. Example: 'North' on a finished proxy reaches
     * Row.setString; null throws IllegalArgumentException on either path, because the column is
     * required, and the row keeps its previous value.
     */
    @Override
    public void realmSet$name(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            // When defaults are not accepted, construction-time assignments are dropped silently
            // and the row keeps whatever it already holds; the null check below is never reached
            // in that case.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Goes through the table and the row's object key with the final flag true, the form
            // this class uses for every construction-time write of a scalar.
            arg_row.getTable().setString(this.columnInfo.nameColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            // No acceptDefaultValue test on this path: once construction has finished, every call
            // that passes the checks writes.
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$store_code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.store_codeColumn);
    }

    /**
     * Same two-path pattern as realmSet$name. store_code is also required, so null is refused
     * before anything is written and the row keeps its earlier value.
     */
    @Override
    public void realmSet$store_code(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_code' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.store_codeColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_code' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.store_codeColumn, realmValue);
        }
    }

    /**
     * Returns null when the link is empty; otherwise asks the realm for a StoreCoordinatesModel
     * bound to the linked object key. Nothing is cached in this proxy for this link, unlike
     * store_info_details, so every call goes back to the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public StoreCoordinatesModel realmGet$coordinates() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The empty-link test runs first, so getLink is only called when there is a target.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.coordinatesColumn)) {
            return null;
        }
        // The false and the empty list are the default-value flag and excluded fields passed for
        // the linked object, so that object is returned without any construction-time defaults or
        // exclusions.
        return (StoreCoordinatesModel)this.proxyState.getRealm$realm().get(StoreCoordinatesModel.class, this.proxyState.getRow$realm().getLink(this.columnInfo.coordinatesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Under construction the link is written only if defaults are accepted and 'coordinates' is
     * not excluded, and an unmanaged value is first copied into this realm so the link can point
     * at a real row. After construction nothing is copied: the value goes straight to
     * checkValidObject. null clears the link in both paths.
     */
    @Override
    public void realmSet$coordinates(StoreCoordinatesModel realmValue) {
        // The cast to Realm runs on every call, but the result is only used for copyToRealm in the
        // construction branch.
        final Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds 'coordinates' to this list when its JSON carries
            // that key, so a value assigned while the model is being constructed is not copied in
            // and then replaced by the JSON value.
            if (this.proxyState.getExcludeFields$realm().contains("coordinates")) {
                return;
            }
            // copyToRealm returns the managed copy; reassigning realmValue makes the link below
            // point at that copy's object key instead of the unmanaged input.
            if (realmValue != null && !RealmObject.isManaged((RealmModel)realmValue)) {
                realmValue = realm.copyToRealm(realmValue);
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.nullifyLink(this.columnInfo.coordinatesColumn);
            }
            else {
                this.proxyState.checkValidObject(realmValue);
                // Stores the target's object key, read through the target's own proxy state; the
                // value has to be a proxy for this cast to succeed.
                arg_row.getTable().setLink(this.columnInfo.coordinatesColumn, arg_row.getObjectKey(), ((RealmObjectProxy)realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the link; the coordinates object it used to point at is not
            // deleted by this call.
            if (realmValue == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.coordinatesColumn);
            }
            else {
                this.proxyState.checkValidObject(realmValue);
                this.proxyState.getRow$realm().setLink(this.columnInfo.coordinatesColumn, ((RealmObjectProxy)realmValue).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * distance is a non-nullable double, so the getter returns the stored number directly and has
     * no null case.
     */
    @Override
    public double realmGet$distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.distanceColumn);
    }

    /**
     * Primitive value, so there is no null branch; apart from that it follows the same
     * construction and post-construction split as the string setters.
     */
    @Override
    public void realmSet$distance(final double realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            arg_row.getTable().setDouble(this.columnInfo.distanceColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.distanceColumn, realmValue);
        }
    }

    /**
     * latitude is kept as a required string, so this returns the text exactly as stored, not a
     * parsed number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.latitudeColumn);
    }

    /**
     * Required string: null throws in both branches. The text is stored verbatim; nothing here
     * parses it or checks that it looks like a coordinate.
     */
    @Override
    public void realmSet$latitude(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.latitudeColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.latitudeColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.longitudeColumn);
    }

    /**
     * Mirror of realmSet$latitude for the longitude column, with the same required-string rule and
     * the same verbatim storage.
     */
    @Override
    public void realmSet$longitude(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.longitudeColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.longitudeColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$total_store_area() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.total_store_areaColumn);
    }

    /**
     * Optional string: null clears the column with setNull instead of throwing. Example: on a
     * finished proxy, calling with null runs checkIfValid and then Row.setNull, and
     * realmGet$total_store_area returns null afterwards.
     */
    @Override
    public void realmSet$total_store_area(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                // Construction-time null uses the table-level setNull with the same trailing true
                // flag as the setString form used for non-null values.
                arg_row.getTable().setNull(this.columnInfo.total_store_areaColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.total_store_areaColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.total_store_areaColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.total_store_areaColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$total_sales_area() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.total_sales_areaColumn);
    }

    /**
     * Same optional-string pattern as total_store_area: null is stored as null, any other string
     * as given; the two area columns are independent.
     */
    @Override
    public void realmSet$total_sales_area(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.total_sales_areaColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.total_sales_areaColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.total_sales_areaColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.total_sales_areaColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pos_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.pos_numberColumn);
    }

    /**
     * pos_number is an optional string, so the stored text keeps any leading zeros or separators
     * exactly as passed; null clears it.
     */
    @Override
    public void realmSet$pos_number(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.pos_numberColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.pos_numberColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.pos_numberColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.pos_numberColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$picture() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.pictureColumn);
    }

    /**
     * Optional string column. The setter only stores the text; it does not fetch, check or resolve
     * anything the text may refer to.
     */
    @Override
    public void realmSet$picture(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.pictureColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.pictureColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.pictureColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.pictureColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$picture_thumb() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.picture_thumbColumn);
    }

    /**
     * Optional like picture; the two columns are written by separate setters, so setting one never
     * changes the other.
     */
    @Override
    public void realmSet$picture_thumb(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.picture_thumbColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.picture_thumbColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.picture_thumbColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.picture_thumbColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.company_uuidColumn);
    }

    /**
     * Required string, like name: null throws IllegalArgumentException before any write, so this
     * column cannot be cleared through the setter.
     */
    @Override
    public void realmSet$company_uuid(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'company_uuid' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.company_uuidColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'company_uuid' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.company_uuidColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zone_uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.zone_uuidColumn);
    }

    /**
     * Optional string, unlike company_uuid: null is accepted and stored as null on both paths.
     */
    @Override
    public void realmSet$zone_uuid(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.zone_uuidColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.zone_uuidColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.zone_uuidColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.zone_uuidColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_zipcode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_zipcodeColumn);
    }

    /**
     * Optional, whereas the other address parts (city, country, ext, street, state) are required,
     * so a row can lack a zipcode but not those.
     */
    @Override
    public void realmSet$address_zipcode(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.address_zipcodeColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.address_zipcodeColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.address_zipcodeColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.address_zipcodeColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_city() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_cityColumn);
    }

    /**
     * Required string; among the address_* columns only address_zipcode accepts null.
     */
    @Override
    public void realmSet$address_city(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_city' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.address_cityColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_city' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.address_cityColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_country() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_countryColumn);
    }

    /**
     * Required string. During construction with defaults accepted, an explicit null assignment
     * throws here as well, not only after construction.
     */
    @Override
    public void realmSet$address_country(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_country' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.address_countryColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_country' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.address_countryColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_ext() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_extColumn);
    }

    /**
     * Required string. When defaults are not accepted, the construction branch returns before its
     * null check, so a construction-time null raises nothing in that case.
     */
    @Override
    public void realmSet$address_ext(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_ext' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.address_extColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_ext' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.address_extColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_street() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_streetColumn);
    }

    /**
     * Required string. On a finished proxy the order is validity check, null check, then write, so
     * a closed Realm is reported first even for null input.
     */
    @Override
    public void realmSet$address_street(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_street' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.address_streetColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_street' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.address_streetColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address_state() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.address_stateColumn);
    }

    /**
     * Required string column, separate from the optional state column further down; the two are
     * written by different setters and never affect each other.
     */
    @Override
    public void realmSet$address_state(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_state' to null.");
            }
            arg_row.getTable().setString(this.columnInfo.address_stateColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address_state' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.address_stateColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$brand_uuid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.brand_uuidColumn);
    }

    /**
     * Optional string; null is written as a real null, not an empty string, so readers must test
     * for null.
     */
    @Override
    public void realmSet$brand_uuid(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.brand_uuidColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.brand_uuidColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.brand_uuidColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.brand_uuidColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zone_full_path() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.zone_full_pathColumn);
    }

    /**
     * Optional string stored as one value; nothing here splits it or validates it as a path.
     */
    @Override
    public void realmSet$zone_full_path(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.zone_full_pathColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.zone_full_pathColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.zone_full_pathColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.zone_full_pathColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$associated_zone_uuids() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.associated_zone_uuidsColumn);
    }

    /**
     * A single optional string, not a list column: if several values are packed into it, encoding
     * and decoding them is left to the callers.
     */
    @Override
    public void realmSet$associated_zone_uuids(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.associated_zone_uuidsColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.associated_zone_uuidsColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.associated_zone_uuidsColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.associated_zone_uuidsColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.emailColumn);
    }

    /**
     * Optional string, stored verbatim without any format check.
     */
    @Override
    public void realmSet$email(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.emailColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.emailColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.emailColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.emailColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$manager() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.managerColumn);
    }

    /**
     * Optional string with the same null handling as email.
     */
    @Override
    public void realmSet$manager(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.managerColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.managerColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.managerColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.managerColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.phoneColumn);
    }

    /**
     * Optional string, stored verbatim, so differently formatted inputs are kept as different
     * strings.
     */
    @Override
    public void realmSet$phone(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.phoneColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.phoneColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$brand() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.brandColumn);
    }

    /**
     * Optional string held apart from brand_uuid; setting either one leaves the other as it was.
     */
    @Override
    public void realmSet$brand(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.brandColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.brandColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.brandColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.brandColumn, realmValue);
            }
        }
    }

    /**
     * Builds the RealmList over the native list column on the first call and caches it in
     * store_info_detailsRealmList. Later calls return that same instance after the validity check,
     * so the list object a caller holds stays tied to this proxy.
     */
    @Override
    public RealmList<StoreInfoDetailsModel> realmGet$store_info_details() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The cached list lives as long as this proxy; it is never rebuilt, even if the column is
        // rewritten through the setter.
        if (this.store_info_detailsRealmList != null) {
            return this.store_info_detailsRealmList;
        }
        // getModelList returns the native list for this row's store_info_details column, which the
        // RealmList then wraps.
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.store_info_detailsColumn);
        return this.store_info_detailsRealmList = new RealmList<StoreInfoDetailsModel>(StoreInfoDetailsModel.class, osList, this.proxyState.getRealm$realm());
    }

    /**
     * Replaces the contents of the store_info_details column with realmValue. During construction
     * the call is skipped unless defaults are accepted and the field is not excluded, and
     * unmanaged elements are copied into this realm first. Then, in both phases, the column is
     * rewritten either in place or from scratch depending on sizes.
     */
    @Override
    public void realmSet$store_info_details(RealmList<StoreInfoDetailsModel> realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists 'store_info_details' here when its JSON has that
            // key, so the JSON array is the only content written for a new object.
            if (this.proxyState.getExcludeFields$realm().contains("store_info_details")) {
                return;
            }
            // An unmanaged list is swapped for a fresh list whose elements are all managed: nulls
            // and already managed items are kept as they are, the rest go through copyToRealm.
            // Example: [managed A, unmanaged B] becomes [A, managed copy of B], in the same order.
            if (realmValue != null && !realmValue.isManaged()) {
                final Realm realm = (Realm)this.proxyState.getRealm$realm();
                final RealmList<StoreInfoDetailsModel> original = realmValue;
                realmValue = new RealmList<StoreInfoDetailsModel>();
                final Iterator<StoreInfoDetailsModel> iterator = original.iterator();
                while (iterator.hasNext()) {
                    final StoreInfoDetailsModel item = iterator.next();
                    // Nulls and managed items are carried over unchanged; only unmanaged ones are
                    // copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        realmValue.add(item);
                    }
                    else {
                        realmValue.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Unlike the scalar setters, the construction branch has no else: after its checks it
        // falls through to this shared write, so construction-time lists and later ones are stored
        // by the same code.
        this.proxyState.getRealm$realm().checkIfValid();
        final OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.store_info_detailsColumn);
        // Size decides the strategy. Stored 3, new 3: each slot is overwritten with setRow. Stored
        // 3, new 2, or new null: removeAll first, then the new elements, if any, are appended.
        // Passing null therefore leaves the column empty, not null.
        if (realmValue == null || realmValue.size() != modelList.size()) {
            modelList.removeAll();
            if (realmValue != null) {
                for (int i = 0, l = realmValue.size(); i < l; ++i) {
                    final StoreInfoDetailsModel linkedObject = realmValue.get(i);
                    // Each element is passed to checkValidObject before its object key is read;
                    // after construction no copying is done, so elements have to be managed
                    // objects already.
                    this.proxyState.checkValidObject(linkedObject);
                    modelList.addRow((long)((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
            return;
        }
        // Same size: position i is overwritten with the new object key and the list length stays
        // unchanged.
        for (int i = 0, l = realmValue.size(); i < l; ++i) {
            final StoreInfoDetailsModel linkedObject = realmValue.get(i);
            this.proxyState.checkValidObject(linkedObject);
            modelList.setRow(i, (long)((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.stateColumn);
    }

    /**
     * Optional string; null clears it. It is distinct from the required address_state column.
     */
    @Override
    public void realmSet$state(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.stateColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.stateColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.stateColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.stateColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reject_reason() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.reject_reasonColumn);
    }

    /**
     * Optional string; null clears it, so a previously stored value can be removed through this
     * setter.
     */
    @Override
    public void realmSet$reject_reason(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.reject_reasonColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.reject_reasonColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.reject_reasonColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.reject_reasonColumn, realmValue);
            }
        }
    }

    /**
     * Required boolean, so the row always holds true or false and there is no null case.
     */
    @Override
    public boolean realmGet$was_created_by_phone() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.was_created_by_phoneColumn);
    }

    /**
     * Primitive boolean, so there is no null branch; construction-time writes still depend on
     * acceptDefaultValue.
     */
    @Override
    public void realmSet$was_created_by_phone(final boolean realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            arg_row.getTable().setBoolean(this.columnInfo.was_created_by_phoneColumn, arg_row.getObjectKey(), realmValue, true);
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.was_created_by_phoneColumn, realmValue);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.addressColumn);
    }

    /**
     * Optional string stored separately from the required address_* parts; nothing here derives it
     * from them or keeps them in step.
     */
    @Override
    public void realmSet$address(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.addressColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.addressColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addressColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addressColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cluster_uuids() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.cluster_uuidsColumn);
    }

    /**
     * Optional single string, not a list column, like associated_zone_uuids.
     */
    @Override
    public void realmSet$cluster_uuids(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.cluster_uuidsColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.cluster_uuidsColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cluster_uuidsColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cluster_uuidsColumn, realmValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$additionalInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (String)this.proxyState.getRow$realm().getString(this.columnInfo.additionalInfoColumn);
    }

    /**
     * Optional string, the last persisted column in the schema order; null clears it.
     */
    @Override
    public void realmSet$additionalInfo(final String realmValue) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row arg_row = this.proxyState.getRow$realm();
            if (realmValue == null) {
                arg_row.getTable().setNull(this.columnInfo.additionalInfoColumn, arg_row.getObjectKey(), true);
            }
            else {
                arg_row.getTable().setString(this.columnInfo.additionalInfoColumn, arg_row.getObjectKey(), realmValue, true);
            }
        }
        else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmValue == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.additionalInfoColumn);
            }
            else {
                this.proxyState.getRow$realm().setString(this.columnInfo.additionalInfoColumn, realmValue);
            }
        }
    }

    /**
     * Exposes the binding so other code can read this object's realm and row, as the link setters
     * here do with their targets' proxy state.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they view the same row of the same realm at the same state:
     * same realm path, same frozen flag, same shared-realm version, same table name and same
     * object key. Field values are never compared, so two different rows with identical data are
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means an unmanaged StoreModel is never equal to a proxy, even with the
        // same uuid.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final com_evnetra_neofrogmi_models_StoreModelRealmProxy aStoreModel = (com_evnetra_neofrogmi_models_StoreModelRealmProxy)o;
        final BaseRealm realm$realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aStoreModel.proxyState.getRealm$realm();
        final String path = realm$realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Path comparison that handles null: two null paths count as equal, one null and one
        // non-null as different.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        }
        else if (otherPath != null) {
            return false;
        }
        // A frozen snapshot and a live object of the same row are kept apart.
        if (realm$realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions of the realm are unequal even when they point at the
        // same row.
        if (!realm$realm.sharedRealm.getVersionID().equals((Object)otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared with the same null handling as the paths.
        final String name = this.proxyState.getRow$realm().getTable().getName();
        final String otherName = aStoreModel.proxyState.getRow$realm().getTable().getName();
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        }
        else if (otherName != null) {
            return false;
        }
        // Last, the object keys are compared; within one table they identify the row.
        return this.proxyState.getRow$realm().getObjectKey() == aStoreModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with the usual multiply-by-31 scheme. Version
     * and frozen state are left out; equal proxies always share the three inputs used, so equal
     * objects still hash equal.
     */
    @Override
    public int hashCode() {
        final String realmName = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // Starting from 17, a null path gives 31 * 17 + 0 = 527; a null path or table name
        // contributes 0, matching the null handling in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. Example:
        // key 5 contributes 5; key 0x100000001 gives 0x100000000, which the int cast truncates to
        // 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Lists every column as {name:value} inside 'StoreModel = proxy[...]', reading through the
     * getters. Those getters need a valid object, so an invalid one is reported as the fixed text
     * 'Invalid object' instead.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so a deleted or closed object does not make toString
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("StoreModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(this.realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(this.realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_code:");
        stringBuilder.append(this.realmGet$store_code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coordinates:");
        // The link appears only as its type name or 'null'; the linked values are never printed
        // and the link is not followed.
        stringBuilder.append((this.realmGet$coordinates() != null) ? "StoreCoordinatesModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(this.realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(this.realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(this.realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_store_area:");
        // Optional columns print the literal text 'null' when empty; required columns are appended
        // directly.
        stringBuilder.append((this.realmGet$total_store_area() != null) ? this.realmGet$total_store_area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_sales_area:");
        stringBuilder.append((this.realmGet$total_sales_area() != null) ? this.realmGet$total_sales_area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pos_number:");
        stringBuilder.append((this.realmGet$pos_number() != null) ? this.realmGet$pos_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        stringBuilder.append((this.realmGet$picture() != null) ? this.realmGet$picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture_thumb:");
        stringBuilder.append((this.realmGet$picture_thumb() != null) ? this.realmGet$picture_thumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_uuid:");
        stringBuilder.append(this.realmGet$company_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone_uuid:");
        stringBuilder.append((this.realmGet$zone_uuid() != null) ? this.realmGet$zone_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_zipcode:");
        stringBuilder.append((this.realmGet$address_zipcode() != null) ? this.realmGet$address_zipcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_city:");
        stringBuilder.append(this.realmGet$address_city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_country:");
        stringBuilder.append(this.realmGet$address_country());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_ext:");
        stringBuilder.append(this.realmGet$address_ext());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_street:");
        stringBuilder.append(this.realmGet$address_street());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address_state:");
        stringBuilder.append(this.realmGet$address_state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand_uuid:");
        stringBuilder.append((this.realmGet$brand_uuid() != null) ? this.realmGet$brand_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone_full_path:");
        stringBuilder.append((this.realmGet$zone_full_path() != null) ? this.realmGet$zone_full_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{associated_zone_uuids:");
        stringBuilder.append((this.realmGet$associated_zone_uuids() != null) ? this.realmGet$associated_zone_uuids() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append((this.realmGet$email() != null) ? this.realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manager:");
        stringBuilder.append((this.realmGet$manager() != null) ? this.realmGet$manager() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append((this.realmGet$phone() != null) ? this.realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append((this.realmGet$brand() != null) ? this.realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_info_details:");
        // The list is summarised by its size only; two linked details print as
        // RealmList<StoreInfoDetailsModel>[2].
        stringBuilder.append("RealmList<StoreInfoDetailsModel>[").append(this.realmGet$store_info_details().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append((this.realmGet$state() != null) ? this.realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reject_reason:");
        stringBuilder.append((this.realmGet$reject_reason() != null) ? this.realmGet$reject_reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{was_created_by_phone:");
        stringBuilder.append(this.realmGet$was_created_by_phone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append((this.realmGet$address() != null) ? this.realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cluster_uuids:");
        stringBuilder.append((this.realmGet$cluster_uuids() != null) ? this.realmGet$cluster_uuids() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInfo:");
        stringBuilder.append((this.realmGet$additionalInfo() != null) ? this.realmGet$additionalInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the table this class expects: 34 persisted properties and no computed ones, in the
     * same order as StoreModelColumnInfo. For scalar properties the three booleans are primary
     * key, indexed and required; the required flags match the setters that refuse null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 34 persisted properties and 0 computed ones; both numbers have to track the
        // builder calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreModel", false, 34, 0);
        // uuid is the only property marked as primary key; it is also required and not separately
        // indexed.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, true, false, true);
        // Required, which matches the null check in realmSet$name.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "store_code", RealmFieldType.STRING, false, false, true);
        // Single-object link to the StoreCoordinatesModel table; link properties take no required
        // flag in this call.
        builder.addPersistedLinkProperty("", "coordinates", RealmFieldType.OBJECT, "StoreCoordinatesModel");
        // Required double, matching realmSet$distance having no null branch.
        builder.addPersistedProperty("", "distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, true);
        // The trailing false marks an optional column, matching the setNull branch in
        // realmSet$total_store_area.
        builder.addPersistedProperty("", "total_store_area", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total_sales_area", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pos_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "picture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "picture_thumb", RealmFieldType.STRING, false, false, false);
        // Required, unlike zone_uuid and brand_uuid.
        builder.addPersistedProperty("", "company_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "zone_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address_zipcode", RealmFieldType.STRING, false, false, false);
        // The address_* group from city to state is required, unlike address_zipcode just above.
        builder.addPersistedProperty("", "address_city", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address_country", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address_ext", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address_street", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "address_state", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "brand_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zone_full_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "associated_zone_uuids", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "manager", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "brand", RealmFieldType.STRING, false, false, false);
        // List of links to the StoreInfoDetailsModel table, read and written through OsList.
        builder.addPersistedLinkProperty("", "store_info_details", RealmFieldType.LIST, "StoreInfoDetailsModel");
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reject_reason", RealmFieldType.STRING, false, false, false);
        // Required boolean, so the row always holds true or false.
        builder.addPersistedProperty("", "was_created_by_phone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cluster_uuids", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additionalInfo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The entity name used for the schema lookup; the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "StoreModel";
    }

    /**
     * Overwrites the existing row behind cacheObject with every field of model, uuid included, in
     * one OsObjectBuilder pass. Links are resolved first: a cached managed counterpart is reused,
     * otherwise the linked object goes through copyOrUpdate with update set to true. The method
     * returns cacheObject itself; no new proxy is made here.
     */
    static StoreModel updateFromModel(final Realm realm, final StoreModelColumnInfo columnInfo, StoreModel cacheObject, final StoreModel model, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final Table table = realm.getTable(StoreModel.class);
        // Values for this row are collected in the builder and only applied when
        // updateExistingTopLevelObject runs; linked objects copied on the way may already be
        // written by then.
        final OsObjectBuilder objectBuilder = new OsObjectBuilder(table, flags);
        // uuid goes in too; it equals the key copyOrUpdate already used to find this row.
        objectBuilder.addString(columnInfo.uuidColumn, model.realmGet$uuid());
        objectBuilder.addString(columnInfo.nameColumn, model.realmGet$name());
        objectBuilder.addString(columnInfo.store_codeColumn, model.realmGet$store_code());
        final StoreCoordinatesModel coordinatesObj = model.realmGet$coordinates();
        if (coordinatesObj == null) {
            objectBuilder.addNull(columnInfo.coordinatesColumn);
        }
        else {
            // The cache maps source objects to managed proxies; a hit reuses that proxy instead of
            // copying the same coordinates object a second time.
            final StoreCoordinatesModel cachecoordinates = (StoreCoordinatesModel)cache.get(coordinatesObj);
            if (cachecoordinates != null) {
                objectBuilder.addObject(columnInfo.coordinatesColumn, cachecoordinates);
            }
            else {
                // Passes true instead of a caller's flag, so the linked coordinates may also
                // update an existing row instead of only being inserted.
                objectBuilder.addObject(columnInfo.coordinatesColumn, com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.StoreCoordinatesModelColumnInfo)realm.getSchema().getColumnInfo(StoreCoordinatesModel.class), coordinatesObj, true, cache, flags));
            }
        }
        objectBuilder.addDouble(columnInfo.distanceColumn, model.realmGet$distance());
        objectBuilder.addString(columnInfo.latitudeColumn, model.realmGet$latitude());
        objectBuilder.addString(columnInfo.longitudeColumn, model.realmGet$longitude());
        objectBuilder.addString(columnInfo.total_store_areaColumn, model.realmGet$total_store_area());
        objectBuilder.addString(columnInfo.total_sales_areaColumn, model.realmGet$total_sales_area());
        objectBuilder.addString(columnInfo.pos_numberColumn, model.realmGet$pos_number());
        objectBuilder.addString(columnInfo.pictureColumn, model.realmGet$picture());
        objectBuilder.addString(columnInfo.picture_thumbColumn, model.realmGet$picture_thumb());
        objectBuilder.addString(columnInfo.company_uuidColumn, model.realmGet$company_uuid());
        objectBuilder.addString(columnInfo.zone_uuidColumn, model.realmGet$zone_uuid());
        objectBuilder.addString(columnInfo.address_zipcodeColumn, model.realmGet$address_zipcode());
        objectBuilder.addString(columnInfo.address_cityColumn, model.realmGet$address_city());
        objectBuilder.addString(columnInfo.address_countryColumn, model.realmGet$address_country());
        objectBuilder.addString(columnInfo.address_extColumn, model.realmGet$address_ext());
        objectBuilder.addString(columnInfo.address_streetColumn, model.realmGet$address_street());
        objectBuilder.addString(columnInfo.address_stateColumn, model.realmGet$address_state());
        objectBuilder.addString(columnInfo.brand_uuidColumn, model.realmGet$brand_uuid());
        objectBuilder.addString(columnInfo.zone_full_pathColumn, model.realmGet$zone_full_path());
        objectBuilder.addString(columnInfo.associated_zone_uuidsColumn, model.realmGet$associated_zone_uuids());
        objectBuilder.addString(columnInfo.emailColumn, model.realmGet$email());
        objectBuilder.addString(columnInfo.managerColumn, model.realmGet$manager());
        objectBuilder.addString(columnInfo.phoneColumn, model.realmGet$phone());
        objectBuilder.addString(columnInfo.brandColumn, model.realmGet$brand());
        // Builds a managed list element by element, reusing cached proxies and copying or updating
        // the rest, then hands the whole list to the builder as the column's new contents.
        final RealmList<StoreInfoDetailsModel> store_info_detailsList = model.realmGet$store_info_details();
        if (store_info_detailsList != null) {
            final RealmList<StoreInfoDetailsModel> store_info_detailsManagedCopy = new RealmList<StoreInfoDetailsModel>();
            for (int i = 0; i < store_info_detailsList.size(); ++i) {
                final StoreInfoDetailsModel store_info_detailsItem = store_info_detailsList.get(i);
                final StoreInfoDetailsModel cachestore_info_details = (StoreInfoDetailsModel)cache.get(store_info_detailsItem);
                if (cachestore_info_details != null) {
                    store_info_detailsManagedCopy.add(cachestore_info_details);
                }
                else {
                    store_info_detailsManagedCopy.add(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.StoreInfoDetailsModelColumnInfo)realm.getSchema().getColumnInfo(StoreInfoDetailsModel.class), store_info_detailsItem, true, cache, flags));
                }
            }
            objectBuilder.addObjectList(columnInfo.store_info_detailsColumn, store_info_detailsManagedCopy);
        }
        else {
            // A null list in the model is written as an empty list, so the update clears the
            // store's existing details.
            objectBuilder.addObjectList(columnInfo.store_info_detailsColumn, new RealmList<StoreInfoDetailsModel>());
        }
        objectBuilder.addString(columnInfo.stateColumn, model.realmGet$state());
        objectBuilder.addString(columnInfo.reject_reasonColumn, model.realmGet$reject_reason());
        objectBuilder.addBoolean(columnInfo.was_created_by_phoneColumn, model.realmGet$was_created_by_phone());
        objectBuilder.addString(columnInfo.addressColumn, model.realmGet$address());
        objectBuilder.addString(columnInfo.cluster_uuidsColumn, model.realmGet$cluster_uuids());
        objectBuilder.addString(columnInfo.additionalInfoColumn, model.realmGet$additionalInfo());
        // Applies all collected values to the stored object that has this uuid.
        objectBuilder.updateExistingTopLevelObject();
        // The proxy built in copyOrUpdate, now reflecting the written values.
        return cacheObject;
    }

    /**
     * Resolves column keys for StoreModel from the given schema by building a new
     * StoreModelColumnInfo.
     */
    public static StoreModelColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new StoreModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed StoreModel for object, in this order: a live proxy of a realm at the same
     * path is returned as is; a cached result is reused; with update true, an existing row with
     * the same uuid is bound to a new proxy and overwritten by updateFromModel; otherwise copy
     * creates a new row.
     */
    public static StoreModel copyOrUpdate(final Realm realm, final StoreModelColumnInfo columnInfo, final StoreModel object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Frozen objects and proxies without a realm skip this shortcut and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen((RealmModel)object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects cannot cross threads; this throws before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already belongs to this realm, so it is returned
                // without copying. A managed object from another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Prevents the same source object from being copied twice within one operation, for
        // example when it is reached both directly and through a link.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreModel)cachedRealmObject;
        }
        StoreModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(StoreModel.class);
            final long pkColumnIndex = columnInfo.uuidColumn;
            final String value = object.realmGet$uuid();
            // findFirstString returns -1 when no row has this uuid; canUpdate then becomes false
            // and the object is created instead.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            }
            else {
                try {
                    // The context is set only around the constructor call, which pulls realm, row
                    // and columns from it. The finally clears it even if construction throws, so a
                    // later construction on this thread cannot pick up this binding.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_evnetra_neofrogmi_models_StoreModelRealmProxy();
                    // Cached before updateFromModel runs, so any later lookup of the same source
                    // object in this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy)realmObject);
                }
                finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a row with the same uuid exists.
        return canUpdate ? updateFromModel(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars go in through an OsObjectBuilder in one step; the
     * links are set afterwards through the new proxy's own setters, once the proxy is already
     * registered in the cache.
     */
    public static StoreModel copy(final Realm realm, final StoreModelColumnInfo columnInfo, final StoreModel newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, so repeated
        // references produce a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreModel)cachedRealmObject;
        }
        final Table table = realm.getTable(StoreModel.class);
        // coordinates and store_info_details are absent from this builder; the new row starts
        // without them and they are filled in further down.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
        builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
        builder.addString(columnInfo.store_codeColumn, newObject.realmGet$store_code());
        builder.addDouble(columnInfo.distanceColumn, newObject.realmGet$distance());
        builder.addString(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeColumn, newObject.realmGet$longitude());
        builder.addString(columnInfo.total_store_areaColumn, newObject.realmGet$total_store_area());
        builder.addString(columnInfo.total_sales_areaColumn, newObject.realmGet$total_sales_area());
        builder.addString(columnInfo.pos_numberColumn, newObject.realmGet$pos_number());
        builder.addString(columnInfo.pictureColumn, newObject.realmGet$picture());
        builder.addString(columnInfo.picture_thumbColumn, newObject.realmGet$picture_thumb());
        builder.addString(columnInfo.company_uuidColumn, newObject.realmGet$company_uuid());
        builder.addString(columnInfo.zone_uuidColumn, newObject.realmGet$zone_uuid());
        builder.addString(columnInfo.address_zipcodeColumn, newObject.realmGet$address_zipcode());
        builder.addString(columnInfo.address_cityColumn, newObject.realmGet$address_city());
        builder.addString(columnInfo.address_countryColumn, newObject.realmGet$address_country());
        builder.addString(columnInfo.address_extColumn, newObject.realmGet$address_ext());
        builder.addString(columnInfo.address_streetColumn, newObject.realmGet$address_street());
        builder.addString(columnInfo.address_stateColumn, newObject.realmGet$address_state());
        builder.addString(columnInfo.brand_uuidColumn, newObject.realmGet$brand_uuid());
        builder.addString(columnInfo.zone_full_pathColumn, newObject.realmGet$zone_full_path());
        builder.addString(columnInfo.associated_zone_uuidsColumn, newObject.realmGet$associated_zone_uuids());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        builder.addString(columnInfo.managerColumn, newObject.realmGet$manager());
        builder.addString(columnInfo.phoneColumn, newObject.realmGet$phone());
        builder.addString(columnInfo.brandColumn, newObject.realmGet$brand());
        builder.addString(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addString(columnInfo.reject_reasonColumn, newObject.realmGet$reject_reason());
        builder.addBoolean(columnInfo.was_created_by_phoneColumn, newObject.realmGet$was_created_by_phone());
        builder.addString(columnInfo.addressColumn, newObject.realmGet$address());
        builder.addString(columnInfo.cluster_uuidsColumn, newObject.realmGet$cluster_uuids());
        builder.addString(columnInfo.additionalInfoColumn, newObject.realmGet$additionalInfo());
        // Creates the row, primary key included, with all collected scalar values.
        Row row = builder.createNewObject();
        com_evnetra_neofrogmi_models_StoreModelRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        // Registering the copy before resolving links means a nested copy that reaches newObject
        // again gets this proxy instead of starting a second row.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);
        final StoreCoordinatesModel coordinatesObj = newObject.realmGet$coordinates();
        if (coordinatesObj == null) {
            // These setters run on a finished proxy, so they take the checked, post-construction
            // path.
            realmObjectCopy.realmSet$coordinates(null);
        }
        else {
            final StoreCoordinatesModel cachedcoordinates = (StoreCoordinatesModel)cache.get(coordinatesObj);
            if (cachedcoordinates != null) {
                realmObjectCopy.realmSet$coordinates(cachedcoordinates);
            }
            else {
                // The caller's update flag is passed on unchanged, so a plain copy also copies the
                // coordinates without updating existing rows.
                realmObjectCopy.realmSet$coordinates(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.StoreCoordinatesModelColumnInfo)realm.getSchema().getColumnInfo(StoreCoordinatesModel.class), coordinatesObj, update, cache, flags));
            }
        }
        final RealmList<StoreInfoDetailsModel> store_info_detailsList = newObject.realmGet$store_info_details();
        if (store_info_detailsList != null) {
            // Works on the managed list of the new row: it is cleared, then every element is added
            // as a cached proxy or a fresh copy, keeping source order. A null source list leaves
            // the column empty.
            final RealmList<StoreInfoDetailsModel> store_info_detailsManagedCopy = realmObjectCopy.realmGet$store_info_details();
            store_info_detailsManagedCopy.clear();
            for (int i = 0; i < store_info_detailsList.size(); ++i) {
                final StoreInfoDetailsModel store_info_detailsItem = store_info_detailsList.get(i);
                final StoreInfoDetailsModel cachestore_info_details = (StoreInfoDetailsModel)cache.get(store_info_detailsItem);
                if (cachestore_info_details != null) {
                    store_info_detailsManagedCopy.add(cachestore_info_details);
                }
                else {
                    store_info_detailsManagedCopy.add(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.StoreInfoDetailsModelColumnInfo)realm.getSchema().getColumnInfo(StoreInfoDetailsModel.class), store_info_detailsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native setters and returns its object key. A row
     * is created for its uuid; an existing uuid raises the duplicate-primary-key error. Null
     * strings are simply not written, and the source-to-key cache is filled so links reuse rows
     * created earlier in the same operation.
     */
    public static long insert(final Realm realm, final StoreModel object, final Map<RealmModel, Long> cache) {
        // An object already managed by a live realm at the same path is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(StoreModel.class);
        final long tableNativePtr = table.getNativePtr();
        final StoreModelColumnInfo columnInfo = (StoreModelColumnInfo)realm.getSchema().getColumnInfo(StoreModel.class);
        final long pkColumnKey = columnInfo.uuidColumn;
        final String value = object.realmGet$uuid();
        long objKey = -1L;
        // A null uuid skips the search and leads to a row created with a null primary key.
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)value);
        }
        else {
            // insert never overwrites: a matching uuid stops the call with the duplicate-key error
            // before any other column is written.
            Table.throwDuplicatePrimaryKeyException((Object)value);
        }
        // Recorded before links are followed, so any later lookup of the same object in this
        // operation finds this key.
        cache.put(object, objKey);
        final String realmGet$name = object.realmGet$name();
        // Null strings are skipped, leaving that column of the new row as it was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        final String realmGet$store_code = object.realmGet$store_code();
        if (realmGet$store_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_codeColumn, objKey, realmGet$store_code, false);
        }
        final StoreCoordinatesModel obj = object.realmGet$coordinates();
        // A linked object missing from the cache is inserted through the StoreCoordinatesModel
        // proxy's insert, which returns its key; the link then stores that key.
        if (obj != null) {
            Long cacheIndexcoordinates = cache.get(obj);
            if (cacheIndexcoordinates == null) {
                cacheIndexcoordinates = com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColumn, objKey, (long)cacheIndexcoordinates, false);
        }
        // Primitives have no null case, so distance is always written.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColumn, objKey, object.realmGet$distance(), false);
        final String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        }
        final String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        }
        final String realmGet$total_store_area = object.realmGet$total_store_area();
        if (realmGet$total_store_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_store_areaColumn, objKey, realmGet$total_store_area, false);
        }
        final String realmGet$total_sales_area = object.realmGet$total_sales_area();
        if (realmGet$total_sales_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_sales_areaColumn, objKey, realmGet$total_sales_area, false);
        }
        final String realmGet$pos_number = object.realmGet$pos_number();
        if (realmGet$pos_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pos_numberColumn, objKey, realmGet$pos_number, false);
        }
        final String realmGet$picture = object.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, objKey, realmGet$picture, false);
        }
        final String realmGet$picture_thumb = object.realmGet$picture_thumb();
        if (realmGet$picture_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picture_thumbColumn, objKey, realmGet$picture_thumb, false);
        }
        final String realmGet$company_uuid = object.realmGet$company_uuid();
        if (realmGet$company_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
        }
        final String realmGet$zone_uuid = object.realmGet$zone_uuid();
        if (realmGet$zone_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_uuidColumn, objKey, realmGet$zone_uuid, false);
        }
        final String realmGet$address_zipcode = object.realmGet$address_zipcode();
        if (realmGet$address_zipcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_zipcodeColumn, objKey, realmGet$address_zipcode, false);
        }
        final String realmGet$address_city = object.realmGet$address_city();
        if (realmGet$address_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_cityColumn, objKey, realmGet$address_city, false);
        }
        final String realmGet$address_country = object.realmGet$address_country();
        if (realmGet$address_country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_countryColumn, objKey, realmGet$address_country, false);
        }
        final String realmGet$address_ext = object.realmGet$address_ext();
        if (realmGet$address_ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_extColumn, objKey, realmGet$address_ext, false);
        }
        final String realmGet$address_street = object.realmGet$address_street();
        if (realmGet$address_street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_streetColumn, objKey, realmGet$address_street, false);
        }
        final String realmGet$address_state = object.realmGet$address_state();
        if (realmGet$address_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_stateColumn, objKey, realmGet$address_state, false);
        }
        final String realmGet$brand_uuid = object.realmGet$brand_uuid();
        if (realmGet$brand_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brand_uuidColumn, objKey, realmGet$brand_uuid, false);
        }
        final String realmGet$zone_full_path = object.realmGet$zone_full_path();
        if (realmGet$zone_full_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_full_pathColumn, objKey, realmGet$zone_full_path, false);
        }
        final String realmGet$associated_zone_uuids = object.realmGet$associated_zone_uuids();
        if (realmGet$associated_zone_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associated_zone_uuidsColumn, objKey, realmGet$associated_zone_uuids, false);
        }
        final String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        final String realmGet$manager = object.realmGet$manager();
        if (realmGet$manager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerColumn, objKey, realmGet$manager, false);
        }
        final String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        }
        final String realmGet$brand = object.realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, objKey, realmGet$brand, false);
        }
        final RealmList<StoreInfoDetailsModel> store_info_detailsList = object.realmGet$store_info_details();
        if (store_info_detailsList != null) {
            // Wraps the list column of the new row; elements are appended in source order, each
            // one inserted first unless the cache already holds its key.
            final OsList store_info_detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.store_info_detailsColumn);
            for (final StoreInfoDetailsModel store_info_detailsItem : store_info_detailsList) {
                Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                if (cacheIndexstore_info_details == null) {
                    cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insert(realm, store_info_detailsItem, cache);
                }
                store_info_detailsOsList.addRow((long)cacheIndexstore_info_details);
            }
        }
        final String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
        }
        final String realmGet$reject_reason = object.realmGet$reject_reason();
        if (realmGet$reject_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reject_reasonColumn, objKey, realmGet$reject_reason, false);
        }
        // Always written, like distance.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.was_created_by_phoneColumn, objKey, object.realmGet$was_created_by_phone(), false);
        final String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
        }
        final String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
        if (realmGet$cluster_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cluster_uuidsColumn, objKey, realmGet$cluster_uuids, false);
        }
        final String realmGet$additionalInfo = object.realmGet$additionalInfo();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumn, objKey, realmGet$additionalInfo, false);
        }
        // The key of the new row, the same value stored in cache for object.
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every element of the iterator. Each element is handled like the single insert,
     * except that an object already in the cache is skipped and a managed same-path object only
     * has its key recorded.
     */
    public static void insert(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(StoreModel.class);
        final long tableNativePtr = table.getNativePtr();
        final StoreModelColumnInfo columnInfo = (StoreModelColumnInfo)realm.getSchema().getColumnInfo(StoreModel.class);
        final long pkColumnKey = columnInfo.uuidColumn;
        while (objects.hasNext()) {
            final StoreModel object = (StoreModel)objects.next();
            // Skipping cached objects lets one source appear several times in the iterator, or be
            // reached earlier as a link, without a second insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            else {
                final String value = object.realmGet$uuid();
                // A null uuid behaves as not found, so a row with a null primary key is created.
                final long objKey = (value != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value) : -1L;
                long rowIndex;
                if (objKey == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)value);
                }
                else {
                    rowIndex = objKey;
                    // The assignment keeps rowIndex set on every path; the call then raises the
                    // duplicate-key error, so a matching uuid aborts the batch at this element.
                    Table.throwDuplicatePrimaryKeyException((Object)value);
                }
                cache.put(object, rowIndex);
                final String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                final String realmGet$store_code = object.realmGet$store_code();
                if (realmGet$store_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.store_codeColumn, rowIndex, realmGet$store_code, false);
                }
                final StoreCoordinatesModel obj = object.realmGet$coordinates();
                if (obj != null) {
                    Long cacheIndexcoordinates = cache.get(obj);
                    if (cacheIndexcoordinates == null) {
                        cacheIndexcoordinates = com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insert(realm, obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColumn, rowIndex, (long)cacheIndexcoordinates, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.realmGet$distance(), false);
                final String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
                }
                final String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
                }
                final String realmGet$total_store_area = object.realmGet$total_store_area();
                if (realmGet$total_store_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_store_areaColumn, rowIndex, realmGet$total_store_area, false);
                }
                final String realmGet$total_sales_area = object.realmGet$total_sales_area();
                if (realmGet$total_sales_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_sales_areaColumn, rowIndex, realmGet$total_sales_area, false);
                }
                final String realmGet$pos_number = object.realmGet$pos_number();
                if (realmGet$pos_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pos_numberColumn, rowIndex, realmGet$pos_number, false);
                }
                final String realmGet$picture = object.realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
                }
                final String realmGet$picture_thumb = object.realmGet$picture_thumb();
                if (realmGet$picture_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picture_thumbColumn, rowIndex, realmGet$picture_thumb, false);
                }
                final String realmGet$company_uuid = object.realmGet$company_uuid();
                if (realmGet$company_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, rowIndex, realmGet$company_uuid, false);
                }
                final String realmGet$zone_uuid = object.realmGet$zone_uuid();
                if (realmGet$zone_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_uuidColumn, rowIndex, realmGet$zone_uuid, false);
                }
                final String realmGet$address_zipcode = object.realmGet$address_zipcode();
                if (realmGet$address_zipcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_zipcodeColumn, rowIndex, realmGet$address_zipcode, false);
                }
                final String realmGet$address_city = object.realmGet$address_city();
                if (realmGet$address_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_cityColumn, rowIndex, realmGet$address_city, false);
                }
                final String realmGet$address_country = object.realmGet$address_country();
                if (realmGet$address_country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_countryColumn, rowIndex, realmGet$address_country, false);
                }
                final String realmGet$address_ext = object.realmGet$address_ext();
                if (realmGet$address_ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_extColumn, rowIndex, realmGet$address_ext, false);
                }
                final String realmGet$address_street = object.realmGet$address_street();
                if (realmGet$address_street != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_streetColumn, rowIndex, realmGet$address_street, false);
                }
                final String realmGet$address_state = object.realmGet$address_state();
                if (realmGet$address_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_stateColumn, rowIndex, realmGet$address_state, false);
                }
                final String realmGet$brand_uuid = object.realmGet$brand_uuid();
                if (realmGet$brand_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brand_uuidColumn, rowIndex, realmGet$brand_uuid, false);
                }
                final String realmGet$zone_full_path = object.realmGet$zone_full_path();
                if (realmGet$zone_full_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_full_pathColumn, rowIndex, realmGet$zone_full_path, false);
                }
                final String realmGet$associated_zone_uuids = object.realmGet$associated_zone_uuids();
                if (realmGet$associated_zone_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.associated_zone_uuidsColumn, rowIndex, realmGet$associated_zone_uuids, false);
                }
                final String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                final String realmGet$manager = object.realmGet$manager();
                if (realmGet$manager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.managerColumn, rowIndex, realmGet$manager, false);
                }
                final String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                }
                final String realmGet$brand = object.realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, rowIndex, realmGet$brand, false);
                }
                final RealmList<StoreInfoDetailsModel> store_info_detailsList = object.realmGet$store_info_details();
                if (store_info_detailsList != null) {
                    final OsList store_info_detailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.store_info_detailsColumn);
                    for (final StoreInfoDetailsModel store_info_detailsItem : store_info_detailsList) {
                        Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                        if (cacheIndexstore_info_details == null) {
                            cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insert(realm, store_info_detailsItem, cache);
                        }
                        store_info_detailsOsList.addRow((long)cacheIndexstore_info_details);
                    }
                }
                final String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
                }
                final String realmGet$reject_reason = object.realmGet$reject_reason();
                if (realmGet$reject_reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reject_reasonColumn, rowIndex, realmGet$reject_reason, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.was_created_by_phoneColumn, rowIndex, object.realmGet$was_created_by_phone(), false);
                final String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, rowIndex, realmGet$address, false);
                }
                final String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
                if (realmGet$cluster_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cluster_uuidsColumn, rowIndex, realmGet$cluster_uuids, false);
                }
                final String realmGet$additionalInfo = object.realmGet$additionalInfo();
                // continue only ends this element early when the last column is null; the result
                // matches the single insert.
                if (realmGet$additionalInfo == null) {
                    continue;
                }
                Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumn, rowIndex, realmGet$additionalInfo, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused instead of rejected, and every
     * column is written, nulls included: null strings are set null, a null link is cleared and the
     * list is rewritten, so the stored row ends up matching object.
     */
    public static long insertOrUpdate(final Realm realm, final StoreModel object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(StoreModel.class);
        final long tableNativePtr = table.getNativePtr();
        final StoreModelColumnInfo columnInfo = (StoreModelColumnInfo)realm.getSchema().getColumnInfo(StoreModel.class);
        final long pkColumnKey = columnInfo.uuidColumn;
        final String value = object.realmGet$uuid();
        long objKey = -1L;
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // No duplicate check here: a found key is simply reused.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)value);
        }
        cache.put(object, objKey);
        final String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        else {
            // Unlike insert, null is written explicitly, so an old value in a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        final String realmGet$store_code = object.realmGet$store_code();
        if (realmGet$store_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.store_codeColumn, objKey, realmGet$store_code, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.store_codeColumn, objKey, false);
        }
        final StoreCoordinatesModel obj = object.realmGet$coordinates();
        if (obj != null) {
            Long cacheIndexcoordinates = cache.get(obj);
            if (cacheIndexcoordinates == null) {
                // Nested objects go through insertOrUpdate as well, so existing linked rows are
                // updated too.
                cacheIndexcoordinates = com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insertOrUpdate(realm, obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColumn, objKey, (long)cacheIndexcoordinates, false);
        }
        else {
            // Clears any previous link when the source has no coordinates.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesColumn, objKey);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColumn, objKey, object.realmGet$distance(), false);
        final String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, objKey, false);
        }
        final String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, objKey, false);
        }
        final String realmGet$total_store_area = object.realmGet$total_store_area();
        if (realmGet$total_store_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_store_areaColumn, objKey, realmGet$total_store_area, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_store_areaColumn, objKey, false);
        }
        final String realmGet$total_sales_area = object.realmGet$total_sales_area();
        if (realmGet$total_sales_area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_sales_areaColumn, objKey, realmGet$total_sales_area, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_sales_areaColumn, objKey, false);
        }
        final String realmGet$pos_number = object.realmGet$pos_number();
        if (realmGet$pos_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pos_numberColumn, objKey, realmGet$pos_number, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pos_numberColumn, objKey, false);
        }
        final String realmGet$picture = object.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, objKey, realmGet$picture, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, objKey, false);
        }
        final String realmGet$picture_thumb = object.realmGet$picture_thumb();
        if (realmGet$picture_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picture_thumbColumn, objKey, realmGet$picture_thumb, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picture_thumbColumn, objKey, false);
        }
        final String realmGet$company_uuid = object.realmGet$company_uuid();
        if (realmGet$company_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_uuidColumn, objKey, false);
        }
        final String realmGet$zone_uuid = object.realmGet$zone_uuid();
        if (realmGet$zone_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_uuidColumn, objKey, realmGet$zone_uuid, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zone_uuidColumn, objKey, false);
        }
        final String realmGet$address_zipcode = object.realmGet$address_zipcode();
        if (realmGet$address_zipcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_zipcodeColumn, objKey, realmGet$address_zipcode, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_zipcodeColumn, objKey, false);
        }
        final String realmGet$address_city = object.realmGet$address_city();
        if (realmGet$address_city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_cityColumn, objKey, realmGet$address_city, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_cityColumn, objKey, false);
        }
        final String realmGet$address_country = object.realmGet$address_country();
        if (realmGet$address_country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_countryColumn, objKey, realmGet$address_country, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_countryColumn, objKey, false);
        }
        final String realmGet$address_ext = object.realmGet$address_ext();
        if (realmGet$address_ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_extColumn, objKey, realmGet$address_ext, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_extColumn, objKey, false);
        }
        final String realmGet$address_street = object.realmGet$address_street();
        if (realmGet$address_street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_streetColumn, objKey, realmGet$address_street, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_streetColumn, objKey, false);
        }
        final String realmGet$address_state = object.realmGet$address_state();
        if (realmGet$address_state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address_stateColumn, objKey, realmGet$address_state, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address_stateColumn, objKey, false);
        }
        final String realmGet$brand_uuid = object.realmGet$brand_uuid();
        if (realmGet$brand_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brand_uuidColumn, objKey, realmGet$brand_uuid, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brand_uuidColumn, objKey, false);
        }
        final String realmGet$zone_full_path = object.realmGet$zone_full_path();
        if (realmGet$zone_full_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zone_full_pathColumn, objKey, realmGet$zone_full_path, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zone_full_pathColumn, objKey, false);
        }
        final String realmGet$associated_zone_uuids = object.realmGet$associated_zone_uuids();
        if (realmGet$associated_zone_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.associated_zone_uuidsColumn, objKey, realmGet$associated_zone_uuids, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.associated_zone_uuidsColumn, objKey, false);
        }
        final String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        final String realmGet$manager = object.realmGet$manager();
        if (realmGet$manager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerColumn, objKey, realmGet$manager, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerColumn, objKey, false);
        }
        final String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
        }
        final String realmGet$brand = object.realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, objKey, realmGet$brand, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColumn, objKey, false);
        }
        // The list column is rewritten to match the source: in place when the sizes agree,
        // otherwise cleared and refilled.
        final OsList store_info_detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.store_info_detailsColumn);
        final RealmList<StoreInfoDetailsModel> store_info_detailsList = object.realmGet$store_info_details();
        // Example: stored 2 items, source 2 gives setRow at positions 0 and 1; stored 2, source 3
        // gives removeAll then three addRow calls; a null source gives removeAll only, leaving the
        // column empty.
        if (store_info_detailsList != null && store_info_detailsList.size() == store_info_detailsOsList.size()) {
            for (int objects = store_info_detailsList.size(), i = 0; i < objects; ++i) {
                final StoreInfoDetailsModel store_info_detailsItem = store_info_detailsList.get(i);
                Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                if (cacheIndexstore_info_details == null) {
                    cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, store_info_detailsItem, cache);
                }
                store_info_detailsOsList.setRow(i, (long)cacheIndexstore_info_details);
            }
        }
        else {
            store_info_detailsOsList.removeAll();
            if (store_info_detailsList != null) {
                for (final StoreInfoDetailsModel store_info_detailsItem : store_info_detailsList) {
                    Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                    if (cacheIndexstore_info_details == null) {
                        cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, store_info_detailsItem, cache);
                    }
                    store_info_detailsOsList.addRow((long)cacheIndexstore_info_details);
                }
            }
        }
        final String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, objKey, false);
        }
        final String realmGet$reject_reason = object.realmGet$reject_reason();
        if (realmGet$reject_reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reject_reasonColumn, objKey, realmGet$reject_reason, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reject_reasonColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.was_created_by_phoneColumn, objKey, object.realmGet$was_created_by_phone(), false);
        final String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColumn, objKey, false);
        }
        final String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
        if (realmGet$cluster_uuids != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cluster_uuidsColumn, objKey, realmGet$cluster_uuids, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cluster_uuidsColumn, objKey, false);
        }
        final String realmGet$additionalInfo = object.realmGet$additionalInfo();
        if (realmGet$additionalInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumn, objKey, realmGet$additionalInfo, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch insertOrUpdate: shared lookups as in the batch insert, and for each element the same
     * overwrite rules as the single insertOrUpdate, with cached objects skipped.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(StoreModel.class);
        final long tableNativePtr = table.getNativePtr();
        final StoreModelColumnInfo columnInfo = (StoreModelColumnInfo)realm.getSchema().getColumnInfo(StoreModel.class);
        final long pkColumnKey = columnInfo.uuidColumn;
        while (objects.hasNext()) {
            final StoreModel object = (StoreModel)objects.next();
            // Objects already handled in this operation, directly or as links, are not written
            // again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            else {
                final String value = object.realmGet$uuid();
                final long objKey = (value != null) ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value) : -1L;
                long rowIndex;
                if (objKey == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)value);
                }
                else {
                    // An existing row is reused as is; every column below is then overwritten.
                    rowIndex = objKey;
                }
                cache.put(object, rowIndex);
                final String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                final String realmGet$store_code = object.realmGet$store_code();
                if (realmGet$store_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.store_codeColumn, rowIndex, realmGet$store_code, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.store_codeColumn, rowIndex, false);
                }
                final StoreCoordinatesModel obj = object.realmGet$coordinates();
                if (obj != null) {
                    Long cacheIndexcoordinates = cache.get(obj);
                    if (cacheIndexcoordinates == null) {
                        cacheIndexcoordinates = com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.insertOrUpdate(realm, obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coordinatesColumn, rowIndex, (long)cacheIndexcoordinates, false);
                }
                else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.coordinatesColumn, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColumn, rowIndex, object.realmGet$distance(), false);
                final String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
                }
                final String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
                }
                final String realmGet$total_store_area = object.realmGet$total_store_area();
                if (realmGet$total_store_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_store_areaColumn, rowIndex, realmGet$total_store_area, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_store_areaColumn, rowIndex, false);
                }
                final String realmGet$total_sales_area = object.realmGet$total_sales_area();
                if (realmGet$total_sales_area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_sales_areaColumn, rowIndex, realmGet$total_sales_area, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_sales_areaColumn, rowIndex, false);
                }
                final String realmGet$pos_number = object.realmGet$pos_number();
                if (realmGet$pos_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pos_numberColumn, rowIndex, realmGet$pos_number, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pos_numberColumn, rowIndex, false);
                }
                final String realmGet$picture = object.realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColumn, rowIndex, realmGet$picture, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureColumn, rowIndex, false);
                }
                final String realmGet$picture_thumb = object.realmGet$picture_thumb();
                if (realmGet$picture_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picture_thumbColumn, rowIndex, realmGet$picture_thumb, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picture_thumbColumn, rowIndex, false);
                }
                final String realmGet$company_uuid = object.realmGet$company_uuid();
                if (realmGet$company_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, rowIndex, realmGet$company_uuid, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_uuidColumn, rowIndex, false);
                }
                final String realmGet$zone_uuid = object.realmGet$zone_uuid();
                if (realmGet$zone_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_uuidColumn, rowIndex, realmGet$zone_uuid, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zone_uuidColumn, rowIndex, false);
                }
                final String realmGet$address_zipcode = object.realmGet$address_zipcode();
                if (realmGet$address_zipcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_zipcodeColumn, rowIndex, realmGet$address_zipcode, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_zipcodeColumn, rowIndex, false);
                }
                final String realmGet$address_city = object.realmGet$address_city();
                if (realmGet$address_city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_cityColumn, rowIndex, realmGet$address_city, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_cityColumn, rowIndex, false);
                }
                final String realmGet$address_country = object.realmGet$address_country();
                if (realmGet$address_country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_countryColumn, rowIndex, realmGet$address_country, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_countryColumn, rowIndex, false);
                }
                final String realmGet$address_ext = object.realmGet$address_ext();
                if (realmGet$address_ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_extColumn, rowIndex, realmGet$address_ext, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_extColumn, rowIndex, false);
                }
                final String realmGet$address_street = object.realmGet$address_street();
                if (realmGet$address_street != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_streetColumn, rowIndex, realmGet$address_street, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_streetColumn, rowIndex, false);
                }
                final String realmGet$address_state = object.realmGet$address_state();
                if (realmGet$address_state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.address_stateColumn, rowIndex, realmGet$address_state, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.address_stateColumn, rowIndex, false);
                }
                final String realmGet$brand_uuid = object.realmGet$brand_uuid();
                if (realmGet$brand_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brand_uuidColumn, rowIndex, realmGet$brand_uuid, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brand_uuidColumn, rowIndex, false);
                }
                final String realmGet$zone_full_path = object.realmGet$zone_full_path();
                if (realmGet$zone_full_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zone_full_pathColumn, rowIndex, realmGet$zone_full_path, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zone_full_pathColumn, rowIndex, false);
                }
                final String realmGet$associated_zone_uuids = object.realmGet$associated_zone_uuids();
                if (realmGet$associated_zone_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.associated_zone_uuidsColumn, rowIndex, realmGet$associated_zone_uuids, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.associated_zone_uuidsColumn, rowIndex, false);
                }
                final String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, rowIndex, realmGet$email, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, rowIndex, false);
                }
                final String realmGet$manager = object.realmGet$manager();
                if (realmGet$manager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.managerColumn, rowIndex, realmGet$manager, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.managerColumn, rowIndex, false);
                }
                final String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, rowIndex, realmGet$phone, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, rowIndex, false);
                }
                final String realmGet$brand = object.realmGet$brand();
                if (realmGet$brand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brandColumn, rowIndex, realmGet$brand, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brandColumn, rowIndex, false);
                }
                // Same size-based rewrite as in the single insertOrUpdate.
                final OsList store_info_detailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.store_info_detailsColumn);
                final RealmList<StoreInfoDetailsModel> store_info_detailsList = object.realmGet$store_info_details();
                if (store_info_detailsList != null && store_info_detailsList.size() == store_info_detailsOsList.size()) {
                    for (int size = store_info_detailsList.size(), i = 0; i < size; ++i) {
                        final StoreInfoDetailsModel store_info_detailsItem = store_info_detailsList.get(i);
                        Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                        if (cacheIndexstore_info_details == null) {
                            cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, store_info_detailsItem, cache);
                        }
                        store_info_detailsOsList.setRow(i, (long)cacheIndexstore_info_details);
                    }
                }
                else {
                    store_info_detailsOsList.removeAll();
                    if (store_info_detailsList != null) {
                        for (final StoreInfoDetailsModel store_info_detailsItem : store_info_detailsList) {
                            Long cacheIndexstore_info_details = cache.get(store_info_detailsItem);
                            if (cacheIndexstore_info_details == null) {
                                cacheIndexstore_info_details = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.insertOrUpdate(realm, store_info_detailsItem, cache);
                            }
                            store_info_detailsOsList.addRow((long)cacheIndexstore_info_details);
                        }
                    }
                }
                final String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, rowIndex, false);
                }
                final String realmGet$reject_reason = object.realmGet$reject_reason();
                if (realmGet$reject_reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reject_reasonColumn, rowIndex, realmGet$reject_reason, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reject_reasonColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.was_created_by_phoneColumn, rowIndex, object.realmGet$was_created_by_phone(), false);
                final String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, rowIndex, realmGet$address, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColumn, rowIndex, false);
                }
                final String realmGet$cluster_uuids = object.realmGet$cluster_uuids();
                if (realmGet$cluster_uuids != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cluster_uuidsColumn, rowIndex, realmGet$cluster_uuids, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cluster_uuidsColumn, rowIndex, false);
                }
                final String realmGet$additionalInfo = object.realmGet$additionalInfo();
                if (realmGet$additionalInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additionalInfoColumn, rowIndex, realmGet$additionalInfo, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additionalInfoColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged StoreModel holding the values of realmObject, following links down to
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth it was
     * filled at, so shared or cyclic references reuse one copy.
     */
    public static StoreModel createDetachedCopy(final StoreModel realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null; this is how links deeper than
        // the limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = (CacheData<RealmModel>)cache.get(realmObject);
        StoreModel unmanagedObject;
        // First visit: the copy is created and registered before it is filled, so a cycle back to
        // this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new StoreModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Already filled at this depth or shallower: returned as is. Example: filled at depth
            // 2 and now reached at depth 1, 1 < 2, so it is refilled from depth 1 and minDepth
            // becomes 1, letting its links go one level deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (StoreModel)cachedObject.object;
            }
            unmanagedObject = (StoreModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$store_code(realmObject.realmGet$store_code());
        // Linked coordinates are detached one level deeper; with maxDepth 0 that call gets depth
        // 1, returns null, and the copy has no coordinates.
        unmanagedObject.realmSet$coordinates(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createDetachedCopy(realmObject.realmGet$coordinates(), currentDepth + 1, maxDepth, (Map<RealmModel, CacheData<RealmModel>>)cache));
        unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$total_store_area(realmObject.realmGet$total_store_area());
        unmanagedObject.realmSet$total_sales_area(realmObject.realmGet$total_sales_area());
        unmanagedObject.realmSet$pos_number(realmObject.realmGet$pos_number());
        unmanagedObject.realmSet$picture(realmObject.realmGet$picture());
        unmanagedObject.realmSet$picture_thumb(realmObject.realmGet$picture_thumb());
        unmanagedObject.realmSet$company_uuid(realmObject.realmGet$company_uuid());
        unmanagedObject.realmSet$zone_uuid(realmObject.realmGet$zone_uuid());
        unmanagedObject.realmSet$address_zipcode(realmObject.realmGet$address_zipcode());
        unmanagedObject.realmSet$address_city(realmObject.realmGet$address_city());
        unmanagedObject.realmSet$address_country(realmObject.realmGet$address_country());
        unmanagedObject.realmSet$address_ext(realmObject.realmGet$address_ext());
        unmanagedObject.realmSet$address_street(realmObject.realmGet$address_street());
        unmanagedObject.realmSet$address_state(realmObject.realmGet$address_state());
        unmanagedObject.realmSet$brand_uuid(realmObject.realmGet$brand_uuid());
        unmanagedObject.realmSet$zone_full_path(realmObject.realmGet$zone_full_path());
        unmanagedObject.realmSet$associated_zone_uuids(realmObject.realmGet$associated_zone_uuids());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$manager(realmObject.realmGet$manager());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$brand(realmObject.realmGet$brand());
        // At the depth limit the list is set to null instead of empty; otherwise each element is
        // detached at depth + 1. Example: maxDepth 1 and depth 0 copy the list with its elements
        // at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$store_info_details(null);
        }
        else {
            final RealmList<StoreInfoDetailsModel> managedstore_info_detailsList = realmObject.realmGet$store_info_details();
            final RealmList<StoreInfoDetailsModel> unmanagedstore_info_detailsList = new RealmList<StoreInfoDetailsModel>();
            // The empty list is attached first and then filled element by element, in the managed
            // list's order.
            unmanagedObject.realmSet$store_info_details(unmanagedstore_info_detailsList);
            for (int size = managedstore_info_detailsList.size(), i = 0; i < size; ++i) {
                unmanagedstore_info_detailsList.add(com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createDetachedCopy(managedstore_info_detailsList.get(i), currentDepth + 1, maxDepth, (Map<RealmModel, CacheData<RealmModel>>)cache));
            }
        }
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$reject_reason(realmObject.realmGet$reject_reason());
        unmanagedObject.realmSet$was_created_by_phone(realmObject.realmGet$was_created_by_phone());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$cluster_uuids(realmObject.realmGet$cluster_uuids());
        unmanagedObject.realmSet$additionalInfo(realmObject.realmGet$additionalInfo());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy: sets the thread-local context with the realm's StoreModel column
     * info, no default values and no excluded fields, constructs the proxy, then clears the
     * context.
     */
    static com_evnetra_neofrogmi_models_StoreModelRealmProxy newProxyFromRow(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoreModel.class), false, Collections.<String>emptyList());
        final com_evnetra_neofrogmi_models_StoreModelRealmProxy obj = new com_evnetra_neofrogmi_models_StoreModelRealmProxy();
        // Cleared as soon as the proxy has bound itself, so the next construction on this thread
        // starts from a clean context.
        objectContext.clear();
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged StoreModel, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same uuid is updated. Nested coordinates
     * and details are parsed by their own proxies' stream readers. TargetApi(11) matches
     * android.util.JsonReader, which is available from API level 11.
     */
    @TargetApi(11)
    public static StoreModel createUsingJsonStream(final Realm realm, final JsonReader reader) throws IOException {
        // Tracks whether a uuid key was seen at all; the check at the end needs the key to be
        // present, even with a null value.
        boolean jsonHasPrimaryKey = false;
        final StoreModel obj = new StoreModel();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek chooses the branch; a JSON null has to be consumed with skipValue before
                // the loop can read the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
                // Set even when the value was null, so a null uuid passes the presence check
                // below.
                jsonHasPrimaryKey = true;
            }
            else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            }
            else if (name.equals("store_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_code(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$store_code(null);
                }
            }
            else if (name.equals("coordinates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coordinates(null);
                }
                else {
                    // The nested reader consumes the whole coordinates object, leaving the stream
                    // at the next name of this object.
                    obj.realmSet$coordinates(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createUsingJsonStream(realm, reader));
                }
            }
            else if (name.equals("distance")) {
                // distance is non-nullable: the null is consumed, then the whole parse fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                }
                // nextDouble also accepts a numeric string value, as JsonReader allows.
                obj.realmSet$distance(reader.nextDouble());
            }
            else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$latitude(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                }
            }
            else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$longitude(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                }
            }
            else if (name.equals("total_store_area")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total_store_area(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$total_store_area(null);
                }
            }
            else if (name.equals("total_sales_area")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total_sales_area(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$total_sales_area(null);
                }
            }
            else if (name.equals("pos_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pos_number(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$pos_number(null);
                }
            }
            else if (name.equals("picture")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$picture(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$picture(null);
                }
            }
            else if (name.equals("picture_thumb")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$picture_thumb(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$picture_thumb(null);
                }
            }
            else if (name.equals("company_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company_uuid(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$company_uuid(null);
                }
            }
            else if (name.equals("zone_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zone_uuid(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$zone_uuid(null);
                }
            }
            else if (name.equals("address_zipcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_zipcode(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_zipcode(null);
                }
            }
            else if (name.equals("address_city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_city(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_city(null);
                }
            }
            else if (name.equals("address_country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_country(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_country(null);
                }
            }
            else if (name.equals("address_ext")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_ext(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_ext(null);
                }
            }
            else if (name.equals("address_street")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_street(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_street(null);
                }
            }
            else if (name.equals("address_state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address_state(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address_state(null);
                }
            }
            else if (name.equals("brand_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brand_uuid(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$brand_uuid(null);
                }
            }
            else if (name.equals("zone_full_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zone_full_path(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$zone_full_path(null);
                }
            }
            else if (name.equals("associated_zone_uuids")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$associated_zone_uuids(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$associated_zone_uuids(null);
                }
            }
            else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            }
            else if (name.equals("manager")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$manager(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$manager(null);
                }
            }
            else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phone(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                }
            }
            else if (name.equals("brand")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$brand(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$brand(null);
                }
            }
            else if (name.equals("store_info_details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$store_info_details(null);
                }
                else {
                    // A fresh list is attached, then items are appended one by one as each nested
                    // object is read; beginArray and endArray bracket the loop.
                    obj.realmSet$store_info_details(new RealmList<StoreInfoDetailsModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        final StoreInfoDetailsModel item = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$store_info_details().add(item);
                    }
                    reader.endArray();
                }
            }
            else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$state(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$state(null);
                }
            }
            else if (name.equals("reject_reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reject_reason(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$reject_reason(null);
                }
            }
            else if (name.equals("was_created_by_phone")) {
                // Null is refused for this boolean, the same way as for distance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'was_created_by_phone' to null.");
                }
                obj.realmSet$was_created_by_phone(reader.nextBoolean());
            }
            else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            }
            else if (name.equals("cluster_uuids")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cluster_uuids(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$cluster_uuids(null);
                }
            }
            else if (name.equals("additionalInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$additionalInfo(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$additionalInfo(null);
                }
            }
            else {
                // Unknown keys are skipped together with their values, nested objects or arrays
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Without a uuid key the object cannot be matched by primary key, so the parse is rejected
        // after the whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The unmanaged model is turned into a managed one; if the uuid already exists, that row
        // is updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Parses a JSON object into a managed StoreModel. With update set and a uuid that exists, the
     * existing row is wrapped and modified; otherwise a new row is created with the JSON uuid,
     * which may be null. Only keys present in the JSON are applied afterwards, each through the
     * managed setters, so absent keys leave stored values as they were.
     */
    public static StoreModel createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json, final boolean update) throws JSONException {
        // Collects link fields present in the JSON; capacity 2 because coordinates and
        // store_info_details are the only names added.
        final List<String> excludeFields = new ArrayList<String>(2);
        StoreModel obj = null;
        if (update) {
            final Table table = realm.getTable(StoreModel.class);
            final long pkColumnIndex = ((StoreModelColumnInfo)realm.getSchema().getColumnInfo(StoreModel.class)).uuidColumn;
            long rowIndex = -1L;
            // A missing or null uuid skips the lookup, leaving rowIndex at -1 and leading to
            // creation.
            if (!json.isNull("uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is bound with no defaults and no exclusions; the finally
                    // clears the context whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StoreModel.class), false, Collections.<String>emptyList());
                    obj = new com_evnetra_neofrogmi_models_StoreModelRealmProxy();
                }
                finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing a field here makes its setter ignore construction-time assignments, so the
            // JSON value applied below is the only one written.
            if (json.has("coordinates")) {
                excludeFields.add("coordinates");
            }
            if (json.has("store_info_details")) {
                excludeFields.add("store_info_details");
            }
            if (json.has("uuid")) {
                // A JSON null uuid creates a row with a null primary key; a missing uuid key is
                // rejected below.
                if (json.isNull("uuid")) {
                    // true asks createObjectInternal to accept default values, except for the
                    // excluded link fields.
                    obj = (com_evnetra_neofrogmi_models_StoreModelRealmProxy)realm.createObjectInternal(StoreModel.class, (Object)null, true, (List<String>)excludeFields);
                }
                else {
                    obj = (com_evnetra_neofrogmi_models_StoreModelRealmProxy)realm.createObjectInternal(StoreModel.class, (Object)json.getString("uuid"), true, (List<String>)excludeFields);
                }
            }
            else {
                // Reached only when creation is needed and the JSON has no uuid key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // obj is managed here, so a null for a required column such as name throws
        // IllegalArgumentException from the setter.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            }
            else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("store_code")) {
            if (json.isNull("store_code")) {
                obj.realmSet$store_code(null);
            }
            else {
                obj.realmSet$store_code(json.getString("store_code"));
            }
        }
        // Nested coordinates are parsed by the StoreCoordinatesModel proxy with the same update
        // flag, and the returned managed object is linked.
        if (json.has("coordinates")) {
            if (json.isNull("coordinates")) {
                obj.realmSet$coordinates(null);
            }
            else {
                obj.realmSet$coordinates(com_evnetra_neofrogmi_models_stores_StoreCoordinatesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coordinates"), update));
            }
        }
        // distance refuses null explicitly; getDouble converts the value.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            }
            obj.realmSet$distance(json.getDouble("distance"));
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            }
            else {
                obj.realmSet$latitude(json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            }
            else {
                obj.realmSet$longitude(json.getString("longitude"));
            }
        }
        if (json.has("total_store_area")) {
            if (json.isNull("total_store_area")) {
                obj.realmSet$total_store_area(null);
            }
            else {
                obj.realmSet$total_store_area(json.getString("total_store_area"));
            }
        }
        if (json.has("total_sales_area")) {
            if (json.isNull("total_sales_area")) {
                obj.realmSet$total_sales_area(null);
            }
            else {
                obj.realmSet$total_sales_area(json.getString("total_sales_area"));
            }
        }
        if (json.has("pos_number")) {
            if (json.isNull("pos_number")) {
                obj.realmSet$pos_number(null);
            }
            else {
                obj.realmSet$pos_number(json.getString("pos_number"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                obj.realmSet$picture(null);
            }
            else {
                obj.realmSet$picture(json.getString("picture"));
            }
        }
        if (json.has("picture_thumb")) {
            if (json.isNull("picture_thumb")) {
                obj.realmSet$picture_thumb(null);
            }
            else {
                obj.realmSet$picture_thumb(json.getString("picture_thumb"));
            }
        }
        if (json.has("company_uuid")) {
            if (json.isNull("company_uuid")) {
                obj.realmSet$company_uuid(null);
            }
            else {
                obj.realmSet$company_uuid(json.getString("company_uuid"));
            }
        }
        if (json.has("zone_uuid")) {
            if (json.isNull("zone_uuid")) {
                obj.realmSet$zone_uuid(null);
            }
            else {
                obj.realmSet$zone_uuid(json.getString("zone_uuid"));
            }
        }
        if (json.has("address_zipcode")) {
            if (json.isNull("address_zipcode")) {
                obj.realmSet$address_zipcode(null);
            }
            else {
                obj.realmSet$address_zipcode(json.getString("address_zipcode"));
            }
        }
        if (json.has("address_city")) {
            if (json.isNull("address_city")) {
                obj.realmSet$address_city(null);
            }
            else {
                obj.realmSet$address_city(json.getString("address_city"));
            }
        }
        if (json.has("address_country")) {
            if (json.isNull("address_country")) {
                obj.realmSet$address_country(null);
            }
            else {
                obj.realmSet$address_country(json.getString("address_country"));
            }
        }
        if (json.has("address_ext")) {
            if (json.isNull("address_ext")) {
                obj.realmSet$address_ext(null);
            }
            else {
                obj.realmSet$address_ext(json.getString("address_ext"));
            }
        }
        if (json.has("address_street")) {
            if (json.isNull("address_street")) {
                obj.realmSet$address_street(null);
            }
            else {
                obj.realmSet$address_street(json.getString("address_street"));
            }
        }
        if (json.has("address_state")) {
            if (json.isNull("address_state")) {
                obj.realmSet$address_state(null);
            }
            else {
                obj.realmSet$address_state(json.getString("address_state"));
            }
        }
        if (json.has("brand_uuid")) {
            if (json.isNull("brand_uuid")) {
                obj.realmSet$brand_uuid(null);
            }
            else {
                obj.realmSet$brand_uuid(json.getString("brand_uuid"));
            }
        }
        if (json.has("zone_full_path")) {
            if (json.isNull("zone_full_path")) {
                obj.realmSet$zone_full_path(null);
            }
            else {
                obj.realmSet$zone_full_path(json.getString("zone_full_path"));
            }
        }
        if (json.has("associated_zone_uuids")) {
            if (json.isNull("associated_zone_uuids")) {
                obj.realmSet$associated_zone_uuids(null);
            }
            else {
                obj.realmSet$associated_zone_uuids(json.getString("associated_zone_uuids"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            }
            else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("manager")) {
            if (json.isNull("manager")) {
                obj.realmSet$manager(null);
            }
            else {
                obj.realmSet$manager(json.getString("manager"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            }
            else {
                obj.realmSet$phone(json.getString("phone"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                obj.realmSet$brand(null);
            }
            else {
                obj.realmSet$brand(json.getString("brand"));
            }
        }
        // A JSON array replaces the whole list: the managed list is cleared, then each element is
        // parsed, created or updated, and appended in array order. A JSON null empties the list
        // through the setter.
        if (json.has("store_info_details")) {
            if (json.isNull("store_info_details")) {
                obj.realmSet$store_info_details(null);
            }
            else {
                obj.realmGet$store_info_details().clear();
                final JSONArray array = json.getJSONArray("store_info_details");
                for (int i = 0; i < array.length(); ++i) {
                    final JSONObject item = array.getJSONObject(i);
                    final StoreInfoDetailsModel realmObj = com_evnetra_neofrogmi_models_others_StoreInfoDetailsModelRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$store_info_details().add(realmObj);
                }
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            }
            else {
                obj.realmSet$state(json.getString("state"));
            }
        }
        if (json.has("reject_reason")) {
            if (json.isNull("reject_reason")) {
                obj.realmSet$reject_reason(null);
            }
            else {
                obj.realmSet$reject_reason(json.getString("reject_reason"));
            }
        }
        // Required boolean: null is refused before getBoolean runs.
        if (json.has("was_created_by_phone")) {
            if (json.isNull("was_created_by_phone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'was_created_by_phone' to null.");
            }
            obj.realmSet$was_created_by_phone(json.getBoolean("was_created_by_phone"));
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            }
            else {
                obj.realmSet$address(json.getString("address"));
            }
        }
        if (json.has("cluster_uuids")) {
            if (json.isNull("cluster_uuids")) {
                obj.realmSet$cluster_uuids(null);
            }
            else {
                obj.realmSet$cluster_uuids(json.getString("cluster_uuids"));
            }
        }
        if (json.has("additionalInfo")) {
            if (json.isNull("additionalInfo")) {
                obj.realmSet$additionalInfo(null);
            }
            else {
                obj.realmSet$additionalInfo(json.getString("additionalInfo"));
            }
        }
        // Returns the managed object, whether it was found by uuid or newly created.
        return (StoreModel)obj;
    }

    /**
     * Holds the entity's internal class name as a constant, the same string used for the schema
     * lookup in StoreModelColumnInfo.
     */
    public static final class ClassNameHelper
    {
        public static final String INTERNAL_CLASS_NAME = "StoreModel";
    }
}
