/*
 * Maps each UserModel property onto a row of the UserModel table in a Realm database. Every
 * realmGet$/realmSet$ accessor reads or writes the column whose key UserModelColumnInfo resolved
 * from the schema, using the ProxyState that realm$injectObjectContext fills from the thread's
 * object context. The static helpers bring outside data in: two JSON readers, copyOrUpdate and
 * copy for object graphs, and insert and insertOrUpdate for bulk writes. Each of them hands the
 * settings link and the modules and caldato_numbers lists to the matching proxies of those
 * classes. createDetachedCopy goes the other way and turns a managed object into an unmanaged
 * UserModel down to a chosen depth. newProxyInstance must fill the thread's object context before
 * it constructs a proxy and clear it afterwards, because the constructor takes its realm, row and
 * flags from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.CaldatoNumberModel;
import com.evnetra.neofrogmi.models.others.ModuleModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.models.others.UserSettingsModel;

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
 * The proxy is the managed form of UserModel. It overrides every realmGet$/realmSet$ pair so that
 * values live in the database row rather than in the superclass fields, and it implements
 * RealmObjectProxy so Realm code can reach its ProxyState. An instance can be used only after
 * realm$injectObjectContext has given it a realm and a row. Among the static methods here, only
 * newProxyInstance constructs one.
 */
@SuppressWarnings("all")
public class com_evnetra_neofrogmi_models_others_UserModelRealmProxy extends UserModel
    implements RealmObjectProxy {

    /**
     * Maps each of the 34 UserModel properties to the column key that the open schema assigned to
     * it. Every accessor and every static writer reaches the row or table through these keys
     * rather than by name, so one lookup when the schema is loaded serves all later reads and
     * writes.
     */
    static final class UserModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the property of the same
         * name. The keys are plain longs, set once in the constructor and replaced only through
         * copy.
         */
        long uuidColumn;
        long nameColumn;
        long usernameColumn;
        long last_nameColumn;
        long emailColumn;
        long languageColumn;
        long company_uuidColumn;
        long company_slugColumn;
        long has_activities_assignedColumn;
        long settingsColumn;
        long modulesColumn;
        long userCanCreateTicketsColumn;
        long company_nameColumn;
        long store_indexColumn;
        long picture_nameColumn;
        long last_store_index_dateColumn;
        long last_picture_name_dateColumn;
        long last_login_dateColumn;
        long last_activity_download_dateColumn;
        long allow_store_creationColumn;
        long reg_idColumn;
        long caldato_server_last_versionColumn;
        long caldato_server_require_updateColumn;
        long caldato_server_priorityColumn;
        long numbers_scopeColumn;
        long caldato_numbersColumn;
        long old_data_migratedColumn;
        long passwordColumn;
        long userPickedStoreColumn;
        long selectedStoreUuidColumn;
        long selectedSalesStoreUuidColumn;
        long timezoneColumn;
        long time_zone_offsetColumn;
        long localeColumn;

        /**
         * Resolves the keys by looking up the UserModel object schema and registering every
         * property with addColumnDetails, which records the property's details in the base class
         * and returns its key. Each name is passed twice, once as the Java field name and once as
         * the stored column name, so the two are the same for every property here.
         */
        UserModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count handed to the base class equals the 34 fields declared above and the 34
            // addColumnDetails calls that follow. All three must change together when a property
            // is added.
            super(34);
            // The object schema is found under the internal class name UserModel, the same name
            // that createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserModel");
            this.uuidColumn = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.usernameColumn = addColumnDetails("username", "username", objectSchemaInfo);
            this.last_nameColumn = addColumnDetails("last_name", "last_name", objectSchemaInfo);
            this.emailColumn = addColumnDetails("email", "email", objectSchemaInfo);
            this.languageColumn = addColumnDetails("language", "language", objectSchemaInfo);
            this.company_uuidColumn = addColumnDetails("company_uuid", "company_uuid", objectSchemaInfo);
            this.company_slugColumn = addColumnDetails("company_slug", "company_slug", objectSchemaInfo);
            this.has_activities_assignedColumn = addColumnDetails("has_activities_assigned", "has_activities_assigned", objectSchemaInfo);
            this.settingsColumn = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.modulesColumn = addColumnDetails("modules", "modules", objectSchemaInfo);
            this.userCanCreateTicketsColumn = addColumnDetails("userCanCreateTickets", "userCanCreateTickets", objectSchemaInfo);
            this.company_nameColumn = addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.store_indexColumn = addColumnDetails("store_index", "store_index", objectSchemaInfo);
            this.picture_nameColumn = addColumnDetails("picture_name", "picture_name", objectSchemaInfo);
            this.last_store_index_dateColumn = addColumnDetails("last_store_index_date", "last_store_index_date", objectSchemaInfo);
            this.last_picture_name_dateColumn = addColumnDetails("last_picture_name_date", "last_picture_name_date", objectSchemaInfo);
            this.last_login_dateColumn = addColumnDetails("last_login_date", "last_login_date", objectSchemaInfo);
            this.last_activity_download_dateColumn = addColumnDetails("last_activity_download_date", "last_activity_download_date", objectSchemaInfo);
            this.allow_store_creationColumn = addColumnDetails("allow_store_creation", "allow_store_creation", objectSchemaInfo);
            this.reg_idColumn = addColumnDetails("reg_id", "reg_id", objectSchemaInfo);
            this.caldato_server_last_versionColumn = addColumnDetails("caldato_server_last_version", "caldato_server_last_version", objectSchemaInfo);
            this.caldato_server_require_updateColumn = addColumnDetails("caldato_server_require_update", "caldato_server_require_update", objectSchemaInfo);
            this.caldato_server_priorityColumn = addColumnDetails("caldato_server_priority", "caldato_server_priority", objectSchemaInfo);
            this.numbers_scopeColumn = addColumnDetails("numbers_scope", "numbers_scope", objectSchemaInfo);
            this.caldato_numbersColumn = addColumnDetails("caldato_numbers", "caldato_numbers", objectSchemaInfo);
            this.old_data_migratedColumn = addColumnDetails("old_data_migrated", "old_data_migrated", objectSchemaInfo);
            this.passwordColumn = addColumnDetails("password", "password", objectSchemaInfo);
            this.userPickedStoreColumn = addColumnDetails("userPickedStore", "userPickedStore", objectSchemaInfo);
            this.selectedStoreUuidColumn = addColumnDetails("selectedStoreUuid", "selectedStoreUuid", objectSchemaInfo);
            this.selectedSalesStoreUuidColumn = addColumnDetails("selectedSalesStoreUuid", "selectedSalesStoreUuid", objectSchemaInfo);
            this.timezoneColumn = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.time_zone_offsetColumn = addColumnDetails("time_zone_offset", "time_zone_offset", objectSchemaInfo);
            this.localeColumn = addColumnDetails("locale", "locale", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the one in src, so an existing UserModelColumnInfo can
         * take on the keys of a newer one in place. Proxies that hold a reference to dst see the
         * new keys on their next access without being rebuilt.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be UserModelColumnInfo. Any other ColumnInfo subclass makes
            // these casts throw ClassCastException before anything is copied.
            final UserModelColumnInfo srcInfo = (UserModelColumnInfo) src;
            final UserModelColumnInfo dstInfo = (UserModelColumnInfo) dst;
            dstInfo.uuidColumn = srcInfo.uuidColumn;
            dstInfo.nameColumn = srcInfo.nameColumn;
            dstInfo.usernameColumn = srcInfo.usernameColumn;
            dstInfo.last_nameColumn = srcInfo.last_nameColumn;
            dstInfo.emailColumn = srcInfo.emailColumn;
            dstInfo.languageColumn = srcInfo.languageColumn;
            dstInfo.company_uuidColumn = srcInfo.company_uuidColumn;
            dstInfo.company_slugColumn = srcInfo.company_slugColumn;
            dstInfo.has_activities_assignedColumn = srcInfo.has_activities_assignedColumn;
            dstInfo.settingsColumn = srcInfo.settingsColumn;
            dstInfo.modulesColumn = srcInfo.modulesColumn;
            dstInfo.userCanCreateTicketsColumn = srcInfo.userCanCreateTicketsColumn;
            dstInfo.company_nameColumn = srcInfo.company_nameColumn;
            dstInfo.store_indexColumn = srcInfo.store_indexColumn;
            dstInfo.picture_nameColumn = srcInfo.picture_nameColumn;
            dstInfo.last_store_index_dateColumn = srcInfo.last_store_index_dateColumn;
            dstInfo.last_picture_name_dateColumn = srcInfo.last_picture_name_dateColumn;
            dstInfo.last_login_dateColumn = srcInfo.last_login_dateColumn;
            dstInfo.last_activity_download_dateColumn = srcInfo.last_activity_download_dateColumn;
            dstInfo.allow_store_creationColumn = srcInfo.allow_store_creationColumn;
            dstInfo.reg_idColumn = srcInfo.reg_idColumn;
            dstInfo.caldato_server_last_versionColumn = srcInfo.caldato_server_last_versionColumn;
            dstInfo.caldato_server_require_updateColumn = srcInfo.caldato_server_require_updateColumn;
            dstInfo.caldato_server_priorityColumn = srcInfo.caldato_server_priorityColumn;
            dstInfo.numbers_scopeColumn = srcInfo.numbers_scopeColumn;
            dstInfo.caldato_numbersColumn = srcInfo.caldato_numbersColumn;
            dstInfo.old_data_migratedColumn = srcInfo.old_data_migratedColumn;
            dstInfo.passwordColumn = srcInfo.passwordColumn;
            dstInfo.userPickedStoreColumn = srcInfo.userPickedStoreColumn;
            dstInfo.selectedStoreUuidColumn = srcInfo.selectedStoreUuidColumn;
            dstInfo.selectedSalesStoreUuidColumn = srcInfo.selectedSalesStoreUuidColumn;
            dstInfo.timezoneColumn = srcInfo.timezoneColumn;
            dstInfo.time_zone_offsetColumn = srcInfo.time_zone_offsetColumn;
            dstInfo.localeColumn = srcInfo.localeColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared from then on;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the context's column info. Every accessor reads
     * its column keys from this field, so it must be set before the first get or set.
     */
    private UserModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, the
     * acceptDefaultValue flag and the excluded field names, and realmGet$proxyState hands it to
     * the rest of Realm.
     */
    private ProxyState<UserModel> proxyState;
    /**
     * Wrapper around the row's modules list, created on first use so that repeated
     * realmGet$modules calls return the same RealmList. It is built on the native link list, so it
     * shows later changes to the stored list.
     */
    private RealmList<ModuleModel> modulesRealmList;
    /**
     * Plays the same role as modulesRealmList, for the caldato_numbers list.
     */
    private RealmList<CaldatoNumberModel> caldato_numbersRealmList;

    /**
     * The body calls into proxyState, so realm$injectObjectContext must already have set the field
     * when this line runs. newProxyInstance fills the thread's object context before construction,
     * and realm$injectObjectContext reads that context. Marking construction finished ends the
     * phase in which setters take their isUnderConstruction branch. Any setter called while the
     * object was being built therefore went through that branch and its acceptDefaultValue test.
     */
    com_evnetra_neofrogmi_models_others_UserModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and the two construction settings from the thread's
     * current object context into this proxy. The early return means the first call wins: a second
     * call, made after the context was cleared or changed, leaves the proxy bound to its original
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread holder. The values read below are whatever it holds at this
        // moment, so callers set it just before construction and clear it afterwards, as
        // newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with UserModel's column info. newProxyInstance
        // ensures this by asking the schema for UserModel.class.
        this.columnInfo = (UserModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, every setter called while the object is still under
        // construction returns without writing, so values assigned while the object is being built
        // never reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the setters must leave alone during construction.
        // createOrUpdateUsingJsonObject fills this list with the link fields present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column is declared required, and realmSet$uuid refuses null, so no write through this
     * proxy can store null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Runs before every read so that a row is never read through a Realm instance that is
        // closed or is being used from the wrong thread. The same call guards every getter and
        // setter in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumn);
    }

    /**
     * Writes the required uuid column along one of two paths. While the proxy is still under
     * construction, it writes through the table and flags the value as a default. After
     * construction, it checks the Realm and writes through the row. On both paths a null is
     * refused with IllegalArgumentException before anything is written.
     */
    @Override
    public void realmSet$uuid(String value) {
        // Construction phase: the row already exists, so the write goes straight to the table by
        // object key instead of through the row accessor.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the assignment is dropped silently.
            // newProxyInstance always sets this flag to false, so a proxy made there keeps the
            // value stored in the row instead of any value assigned during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the acceptDefaultValue test, so a null assigned during
            // construction of a proxy that ignores defaults does not throw.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            }
            // The trailing true marks the write as a default value rather than an ordinary change.
            row.getTable().setString(columnInfo.uuidColumn, row.getObjectKey(), value, true);
            return;
        }

        // The ordinary path, taken once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Follows the same two-path pattern as realmSet$uuid. name is required, so null throws
     * IllegalArgumentException on either path once the acceptDefaultValue test has been passed.
     */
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
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameColumn);
    }

    /**
     * username is optional. Unlike in the required setters, a null value clears the column with
     * setNull instead of throwing, on both the construction path and the ordinary path.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the null is written through the table and flagged as a
                // default, the same as a non-null value in the branch below.
                row.getTable().setNull(columnInfo.usernameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The early return keeps setString from being called with null.
            proxyState.getRow$realm().setNull(columnInfo.usernameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$last_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_nameColumn);
    }

    /**
     * Follows the same optional-string pattern as realmSet$username: a null stores null in
     * last_name.
     */
    @Override
    public void realmSet$last_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_nameColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    /**
     * email is required. A null throws after the acceptDefaultValue test, exactly as in
     * realmSet$uuid.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(columnInfo.emailColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageColumn);
    }

    /**
     * language follows the required-string pattern, so a null is rejected with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
            }
            row.getTable().setString(columnInfo.languageColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'language' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.languageColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_uuidColumn);
    }

    /**
     * company_uuid follows the required-string pattern and throws IllegalArgumentException for
     * null on both paths.
     */
    @Override
    public void realmSet$company_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'company_uuid' to null.");
            }
            row.getTable().setString(columnInfo.company_uuidColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'company_uuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.company_uuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_slugColumn);
    }

    /**
     * company_slug follows the required-string pattern and is also marked required in the expected
     * schema.
     */
    @Override
    public void realmSet$company_slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'company_slug' to null.");
            }
            row.getTable().setString(columnInfo.company_slugColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'company_slug' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.company_slugColumn, value);
    }

    /**
     * Booleans in this table are required columns, so the value is read directly with no null
     * test.
     */
    @Override
    public boolean realmGet$has_activities_assigned() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_activities_assignedColumn);
    }

    /**
     * Boolean setters need no null handling because the parameter is a primitive. The only
     * branching is the construction phase and its acceptDefaultValue test.
     */
    @Override
    public void realmSet$has_activities_assigned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written by object key and flagged as a default, as in the string setters.
            row.getTable().setBoolean(columnInfo.has_activities_assignedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_activities_assignedColumn, value);
    }

    /**
     * Follows the settings link. An empty link yields null. Otherwise the Realm builds a
     * UserSettingsModel proxy for the linked row's key, with default values not accepted and no
     * excluded fields.
     */
    @Override
    public UserSettingsModel realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink has to be checked first, because an empty link has no object key to pass to
        // get.
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserSettingsModel.class, proxyState.getRow$realm().getLink(columnInfo.settingsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Points the settings link at value, or clears the link for null. During construction it skips
     * a field listed in excludeFields and copies an unmanaged value into the Realm first. After
     * construction it expects value to be a managed object of this same Realm.
     */
    @Override
    public void realmSet$settings(UserSettingsModel value) {
        // The cast runs before the construction check, on every call, so the owning BaseRealm must
        // be a Realm even on the ordinary path where only the check and the link write follow.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists the field here when it will set settings from
            // JSON. A value assigned during construction therefore does not create a
            // UserSettingsModel row that would be replaced straight away.
            if (proxyState.getExcludeFields$realm().contains("settings")) {
                return;
            }
            // A link can only store the key of a row. An unmanaged object is therefore copied into
            // the Realm first and the managed copy is linked in its place; a managed value is
            // linked as it is.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingsColumn);
            } else {
                // checkValidObject refuses any object that is not a managed object of this proxy's
                // Realm, so the key read on the next line comes from this Realm.
                proxyState.checkValidObject(value);
                // The link stores the target's object key, taken from the target's ProxyState, and
                // the write is flagged as a default.
                row.getTable().setLink(columnInfo.settingsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary path: null empties the link. A non-null value is not copied here, so it must
        // already be managed.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingsColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.settingsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the modules list as a managed RealmList over the row's link list. The wrapper is
     * created on the first call and kept in modulesRealmList, so later calls return the same
     * instance, still bound to this row.
     */
    @Override
    public RealmList<ModuleModel> realmGet$modules() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (modulesRealmList != null) {
            return modulesRealmList;
        } else {
            // getModelList returns the native link list of this row's modules column. RealmList
            // wraps it together with the element class and the Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.modulesColumn);
            modulesRealmList = new RealmList<ModuleModel>(ModuleModel.class, osList, proxyState.getRealm$realm());
            return modulesRealmList;
        }
    }

    /**
     * Replaces the modules links with the elements of value, in order, or empties the list for
     * null. During construction the method can return early, and otherwise it turns an unmanaged
     * list into one whose non-null items are managed. Unlike the scalar setters, it then falls
     * through to the ordinary write instead of returning.
     */
    @Override
    public void realmSet$modules(RealmList<ModuleModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed by createOrUpdateUsingJsonObject is left for the JSON to fill, so the
            // value assigned during construction is dropped.
            if (proxyState.getExcludeFields$realm().contains("modules")) {
                return;
            }
            // Only an unmanaged list needs preparing; a managed RealmList already holds rows that
            // can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModuleModel> original = value;
                // The items go into a fresh unmanaged list, so the caller's list object is not
                // changed.
                value = new RealmList<ModuleModel>();
                for (ModuleModel item : original) {
                    // Null items and items that are already managed pass through unchanged. Any
                    // other item is copied with copyToRealm, and the managed copy takes its place
                    // at the same index.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check also runs after the construction branch, because that branch does not return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.modulesColumn);
        // When the lengths match, positions are overwritten one by one and the list keeps its
        // size; in any other case the list is cleared and the items are appended. For example,
        // stored links [A, B, C] with a value of [D, E, F] become [D, E, F] through three setRow
        // calls. A value of [D, E] instead goes through removeAll and two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModuleModel linkedObject = value.get(i);
                // Each element must be a managed object of this Realm; the construction branch
                // makes sure of this for unmanaged input. If the check throws partway through, the
                // earlier positions have already been written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // This also runs for null, so a null value leaves the list empty rather than
            // unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModuleModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$userCanCreateTickets() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userCanCreateTicketsColumn);
    }

    /**
     * userCanCreateTickets follows the plain required-boolean pattern.
     */
    @Override
    public void realmSet$userCanCreateTickets(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userCanCreateTicketsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userCanCreateTicketsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_nameColumn);
    }

    /**
     * company_name follows the required-string pattern and throws IllegalArgumentException for
     * null.
     */
    @Override
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'company_name' to null.");
            }
            row.getTable().setString(columnInfo.company_nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'company_name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.company_nameColumn, value);
    }

    /**
     * store_index is a required float column, so getFloat returns it directly with no null test.
     */
    @Override
    public float realmGet$store_index() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.store_indexColumn);
    }

    /**
     * Has the same shape as the boolean setters. A primitive float needs no null check and is
     * written either as a default during construction or through the row afterwards.
     */
    @Override
    public void realmSet$store_index(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.store_indexColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.store_indexColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$picture_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.picture_nameColumn);
    }

    /**
     * picture_name is optional, so a null clears the column, as in realmSet$username.
     */
    @Override
    public void realmSet$picture_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picture_nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.picture_nameColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picture_nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picture_nameColumn, value);
    }

    /**
     * Dates are optional here. The null test therefore comes first, and an empty column yields
     * null instead of a Date.
     */
    @Override
    public Date realmGet$last_store_index_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_store_index_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_store_index_dateColumn);
    }

    /**
     * Stores value in the optional date column last_store_index_date, or clears it for null. The
     * two paths match the optional string setters, with setDate in place of setString.
     */
    @Override
    public void realmSet$last_store_index_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_store_index_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_store_index_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_store_index_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.last_store_index_dateColumn, value);
    }

    @Override
    public Date realmGet$last_picture_name_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_picture_name_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_picture_name_dateColumn);
    }

    /**
     * Follows the same optional-date pattern as realmSet$last_store_index_date: a null clears
     * last_picture_name_date.
     */
    @Override
    public void realmSet$last_picture_name_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_picture_name_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_picture_name_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_picture_name_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.last_picture_name_dateColumn, value);
    }

    @Override
    public Date realmGet$last_login_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_login_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_login_dateColumn);
    }

    /**
     * Follows the same optional-date pattern: a null clears last_login_date instead of throwing.
     */
    @Override
    public void realmSet$last_login_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_login_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_login_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_login_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.last_login_dateColumn, value);
    }

    @Override
    public Date realmGet$last_activity_download_date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_activity_download_dateColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_activity_download_dateColumn);
    }

    /**
     * Follows the same optional-date pattern: a null clears last_activity_download_date.
     */
    @Override
    public void realmSet$last_activity_download_date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_activity_download_dateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_activity_download_dateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_activity_download_dateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.last_activity_download_dateColumn, value);
    }

    @Override
    public boolean realmGet$allow_store_creation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allow_store_creationColumn);
    }

    /**
     * allow_store_creation follows the required-boolean pattern.
     */
    @Override
    public void realmSet$allow_store_creation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allow_store_creationColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allow_store_creationColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reg_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reg_idColumn);
    }

    /**
     * reg_id is required, so a null throws IllegalArgumentException on both paths.
     */
    @Override
    public void realmSet$reg_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reg_id' to null.");
            }
            row.getTable().setString(columnInfo.reg_idColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reg_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reg_idColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$caldato_server_last_version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.caldato_server_last_versionColumn);
    }

    /**
     * caldato_server_last_version is a required string; null throws IllegalArgumentException before
     * any write.
     */
    @Override
    public void realmSet$caldato_server_last_version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_last_version' to null.");
            }
            row.getTable().setString(columnInfo.caldato_server_last_versionColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_last_version' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.caldato_server_last_versionColumn, value);
    }

    @Override
    public boolean realmGet$caldato_server_require_update() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.caldato_server_require_updateColumn);
    }

    /**
     * caldato_server_require_update is a required boolean, always written.
     */
    @Override
    public void realmSet$caldato_server_require_update(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.caldato_server_require_updateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.caldato_server_require_updateColumn, value);
    }

    @Override
    public boolean realmGet$caldato_server_priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.caldato_server_priorityColumn);
    }

    /**
     * caldato_server_priority is a required boolean, always written.
     */
    @Override
    public void realmSet$caldato_server_priority(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.caldato_server_priorityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.caldato_server_priorityColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numbers_scope() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numbers_scopeColumn);
    }

    /**
     * numbers_scope is optional, so a null clears the column instead of throwing.
     */
    @Override
    public void realmSet$numbers_scope(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numbers_scopeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numbers_scopeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numbers_scopeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numbers_scopeColumn, value);
    }

    /**
     * The caldato_numbers wrapper is cached the same way as the modules wrapper and reads the live
     * list.
     */
    @Override
    public RealmList<CaldatoNumberModel> realmGet$caldato_numbers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (caldato_numbersRealmList != null) {
            return caldato_numbersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caldato_numbersColumn);
            caldato_numbersRealmList = new RealmList<CaldatoNumberModel>(CaldatoNumberModel.class, osList, proxyState.getRealm$realm());
            return caldato_numbersRealmList;
        }
    }

    /**
     * Replaces the stored caldato_numbers with links to the given objects in order; null empties
     * the list. As with modules, the under-construction path falls through to the normal write
     * after preparing the items.
     */
    @Override
    public void realmSet$caldato_numbers(RealmList<CaldatoNumberModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("caldato_numbers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CaldatoNumberModel> original = value;
                value = new RealmList<CaldatoNumberModel>();
                for (CaldatoNumberModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged items are copied here with copyToRealmOrUpdate, whereas the
                        // modules setter uses copyToRealm for the same step.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.caldato_numbersColumn);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaldatoNumberModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // As in the modules setter, the list is also cleared for null, which leaves
            // caldato_numbers empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CaldatoNumberModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$old_data_migrated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.old_data_migratedColumn);
    }

    /**
     * old_data_migrated follows the required-boolean pattern.
     */
    @Override
    public void realmSet$old_data_migrated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.old_data_migratedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.old_data_migratedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColumn);
    }

    /**
     * password is required, so a null is refused with IllegalArgumentException on both paths. Any
     * other value is stored as given.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
            }
            row.getTable().setString(columnInfo.passwordColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'password' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColumn, value);
    }

    @Override
    public boolean realmGet$userPickedStore() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userPickedStoreColumn);
    }

    /**
     * userPickedStore follows the required-boolean pattern.
     */
    @Override
    public void realmSet$userPickedStore(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userPickedStoreColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userPickedStoreColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedStoreUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedStoreUuidColumn);
    }

    /**
     * selectedStoreUuid is optional, so a null clears the column.
     */
    @Override
    public void realmSet$selectedStoreUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedStoreUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedStoreUuidColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectedStoreUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectedStoreUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedSalesStoreUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedSalesStoreUuidColumn);
    }

    /**
     * selectedSalesStoreUuid is optional, so a null clears the column.
     */
    @Override
    public void realmSet$selectedSalesStoreUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedSalesStoreUuidColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedSalesStoreUuidColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectedSalesStoreUuidColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectedSalesStoreUuidColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timezoneColumn);
    }

    /**
     * timezone is optional, so a null clears the column.
     */
    @Override
    public void realmSet$timezone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$time_zone_offset() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.time_zone_offsetColumn);
    }

    /**
     * time_zone_offset is optional and stored as a string, so a null clears it.
     */
    @Override
    public void realmSet$time_zone_offset(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.time_zone_offsetColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.time_zone_offsetColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.time_zone_offsetColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.time_zone_offsetColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localeColumn);
    }

    /**
     * locale is optional, so a null clears the column.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeColumn, value);
    }

    /**
     * Renders all 34 properties in schema order as {name:value} pairs, joined by commas inside
     * UserModel = proxy[...]. Links print only their type name or null, and lists print their type
     * and size, so the text never goes into other objects. For example, a modules list of 2 items
     * prints as RealmList<ModuleModel>[2].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives this fixed string instead of the exception that
        // the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserModel = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        // For optional fields the getter is called twice, once for the test and once for the
        // value, and a null prints as the word null.
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_name:");
        stringBuilder.append(realmGet$last_name() != null ? realmGet$last_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_uuid:");
        stringBuilder.append(realmGet$company_uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_slug:");
        stringBuilder.append(realmGet$company_slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_activities_assigned:");
        stringBuilder.append(realmGet$has_activities_assigned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        // Reading the link still builds a proxy through realmGet$settings, but only whether it is
        // present is printed.
        stringBuilder.append(realmGet$settings() != null ? "UserSettingsModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modules:");
        // realmGet$modules creates and caches the list wrapper if this is its first use.
        stringBuilder.append("RealmList<ModuleModel>[").append(realmGet$modules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCanCreateTickets:");
        stringBuilder.append(realmGet$userCanCreateTickets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_name:");
        stringBuilder.append(realmGet$company_name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_index:");
        stringBuilder.append(realmGet$store_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture_name:");
        stringBuilder.append(realmGet$picture_name() != null ? realmGet$picture_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_store_index_date:");
        stringBuilder.append(realmGet$last_store_index_date() != null ? realmGet$last_store_index_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_picture_name_date:");
        stringBuilder.append(realmGet$last_picture_name_date() != null ? realmGet$last_picture_name_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_login_date:");
        stringBuilder.append(realmGet$last_login_date() != null ? realmGet$last_login_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_activity_download_date:");
        stringBuilder.append(realmGet$last_activity_download_date() != null ? realmGet$last_activity_download_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allow_store_creation:");
        stringBuilder.append(realmGet$allow_store_creation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reg_id:");
        stringBuilder.append(realmGet$reg_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caldato_server_last_version:");
        stringBuilder.append(realmGet$caldato_server_last_version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caldato_server_require_update:");
        stringBuilder.append(realmGet$caldato_server_require_update());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caldato_server_priority:");
        stringBuilder.append(realmGet$caldato_server_priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numbers_scope:");
        stringBuilder.append(realmGet$numbers_scope() != null ? realmGet$numbers_scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caldato_numbers:");
        stringBuilder.append("RealmList<CaldatoNumberModel>[").append(realmGet$caldato_numbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{old_data_migrated:");
        stringBuilder.append(realmGet$old_data_migrated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPickedStore:");
        stringBuilder.append(realmGet$userPickedStore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedStoreUuid:");
        stringBuilder.append(realmGet$selectedStoreUuid() != null ? realmGet$selectedStoreUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedSalesStoreUuid:");
        stringBuilder.append(realmGet$selectedSalesStoreUuid() != null ? realmGet$selectedSalesStoreUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_zone_offset:");
        stringBuilder.append(realmGet$time_zone_offset() != null ? realmGet$time_zone_offset() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm code access to the realm and row behind this object. It returns null if
     * realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, the table name and the row's object key. These
     * are the values equals compares, apart from version and frozen state, so two equal proxies
     * always have the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // The usual accumulation seeded with 17 and multiplied by 31 at each step; a null path or
        // table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its two halves. For example, a key of
        // 4294967298, which is 2^32 + 2, has halves 1 and 2 and gives 3 after the cast to int.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row key of the same table in the same
     * Realm file, seen at the same version and with the same frozen state. Proxies for one row
     * taken from Realm instances at different versions therefore compare unequal, even though they
     * name the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class test means an unmanaged UserModel is never equal to a proxy, even when its
        // field values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        com_evnetra_neofrogmi_models_others_UserModelRealmProxy aUserModel = (com_evnetra_neofrogmi_models_others_UserModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The comparison treats null as a value on either side, so two null paths match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object never equals a live object of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The read versions must also match, so objects seen through snapshots taken at different
        // versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared with the same null-tolerant test as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is compared last, once the Realm and the table are known to be the same.
        if (proxyState.getRow$realm().getObjectKey() != aUserModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the schema description that createExpectedObjectSchemaInfo built once.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the layout this class expects UserModel to have. The trailing flag of each
     * persisted property marks it as required. The required strings here (uuid, name, email,
     * language, company_uuid, company_slug, company_name, reg_id, caldato_server_last_version,
     * password) are exactly the ones whose setters reject null. No property is marked as primary
     * key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 34 persisted and 0 computed properties, the same 34 that
        // UserModelColumnInfo resolves. The properties are added in the same order in which that
        // class declares its column keys.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserModel", false, 34, 0);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "last_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "language", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "company_uuid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "company_slug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "has_activities_assigned", RealmFieldType.BOOLEAN, false, false, true);
        // settings is a single link to a UserSettingsModel row, and modules and caldato_numbers
        // below are link lists to their classes. None of these three calls passes a required flag.
        builder.addPersistedLinkProperty("", "settings", RealmFieldType.OBJECT, "UserSettingsModel");
        builder.addPersistedLinkProperty("", "modules", RealmFieldType.LIST, "ModuleModel");
        builder.addPersistedProperty("", "userCanCreateTickets", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "company_name", RealmFieldType.STRING, false, false, true);
        // store_index is the only float property, and it is required.
        builder.addPersistedProperty("", "store_index", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "picture_name", RealmFieldType.STRING, false, false, false);
        // All four date properties are optional, which is why their getters test for null first.
        builder.addPersistedProperty("", "last_store_index_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "last_picture_name_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "last_login_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "last_activity_download_date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "allow_store_creation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "reg_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "caldato_server_last_version", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "caldato_server_require_update", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "caldato_server_priority", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "numbers_scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "caldato_numbers", RealmFieldType.LIST, "CaldatoNumberModel");
        builder.addPersistedProperty("", "old_data_migrated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "password", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userPickedStore", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "selectedStoreUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selectedSalesStoreUuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time_zone_offset", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "locale", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds fresh column keys for UserModel from the given schema.
     */
    public static UserModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the name the Realm schema uses for this class, which matches the lookup in
     * UserModelColumnInfo.
     */
    public static String getSimpleClassName() {
        return "UserModel";
    }

    /**
     * Exposes the same internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserModel";
    }

    /**
     * Creates a new UserModel row and fills it from json. Keys absent from json keep whatever
     * UserModel's initializers set; a present key overwrites that value. update is only passed on
     * to the nested settings, modules and caldato_numbers objects; this object always gets a new
     * row, whatever update is.
     */
    @SuppressWarnings("cast")
    public static UserModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields that appear in the JSON are excluded from assignment during construction, so
        // only the JSON value ends up in them. The capacity of 3 covers the three link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("settings")) {
            excludeFields.add("settings");
        }
        if (json.has("modules")) {
            excludeFields.add("modules");
        }
        if (json.has("caldato_numbers")) {
            excludeFields.add("caldato_numbers");
        }
        // The object is created with default values accepted. Anything assigned while it is built
        // is therefore written to the new row, unless its field is listed in excludeFields.
        UserModel obj = realm.createObjectInternal(UserModel.class, true, excludeFields);

        if (json.has("uuid")) {
            // A JSON null for a required string is passed on to the setter, which throws
            // IllegalArgumentException. For an optional string the same call stores null.
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("last_name")) {
            if (json.isNull("last_name")) {
                obj.realmSet$last_name(null);
            } else {
                obj.realmSet$last_name((String) json.getString("last_name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("company_uuid")) {
            if (json.isNull("company_uuid")) {
                obj.realmSet$company_uuid(null);
            } else {
                obj.realmSet$company_uuid((String) json.getString("company_uuid"));
            }
        }
        if (json.has("company_slug")) {
            if (json.isNull("company_slug")) {
                obj.realmSet$company_slug(null);
            } else {
                obj.realmSet$company_slug((String) json.getString("company_slug"));
            }
        }
        // Required booleans are checked here rather than in their setter, because a primitive
        // setter cannot receive null. A JSON null therefore throws before anything is written for
        // this key.
        if (json.has("has_activities_assigned")) {
            if (json.isNull("has_activities_assigned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_activities_assigned' to null.");
            } else {
                obj.realmSet$has_activities_assigned((boolean) json.getBoolean("has_activities_assigned"));
            }
        }
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                obj.realmSet$settings(null);
            } else {
                // The nested object is built by UserSettingsModel's proxy from the sub-object,
                // with the same update flag, and then linked. settings is in excludeFields, so no
                // value was written to the link during construction.
                UserSettingsModel settingsObj = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("settings"), update);
                obj.realmSet$settings(settingsObj);
            }
        }
        if (json.has("modules")) {
            // A JSON null passes null to the setter, which clears the list.
            if (json.isNull("modules")) {
                obj.realmSet$modules(null);
            } else {
                // The list is cleared before it is filled. modules was excluded during
                // construction, so it holds no links yet, and the result is exactly the array's
                // items in array order.
                obj.realmGet$modules().clear();
                JSONArray array = json.getJSONArray("modules");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. It becomes a ModuleModel through
                    // that class's proxy, with the same update flag, and is appended.
                    ModuleModel item = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$modules().add(item);
                }
            }
        }
        if (json.has("userCanCreateTickets")) {
            if (json.isNull("userCanCreateTickets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userCanCreateTickets' to null.");
            } else {
                obj.realmSet$userCanCreateTickets((boolean) json.getBoolean("userCanCreateTickets"));
            }
        }
        if (json.has("company_name")) {
            if (json.isNull("company_name")) {
                obj.realmSet$company_name(null);
            } else {
                obj.realmSet$company_name((String) json.getString("company_name"));
            }
        }
        // The JSON number is read as a double and narrowed to float, which keeps about seven
        // significant digits. For example, 16777217 is stored as 16777216.
        if (json.has("store_index")) {
            if (json.isNull("store_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'store_index' to null.");
            } else {
                obj.realmSet$store_index((float) json.getDouble("store_index"));
            }
        }
        if (json.has("picture_name")) {
            if (json.isNull("picture_name")) {
                obj.realmSet$picture_name(null);
            } else {
                obj.realmSet$picture_name((String) json.getString("picture_name"));
            }
        }
        if (json.has("last_store_index_date")) {
            if (json.isNull("last_store_index_date")) {
                obj.realmSet$last_store_index_date(null);
            } else {
                // A date may arrive as a string, which JsonUtils.stringToDate parses, or as a
                // number of milliseconds since the epoch; for example, 1500 becomes a Date 1.5
                // seconds after the epoch. Any other value type reaches getLong, which throws
                // JSONException if the value cannot be read as a number.
                Object timestamp = json.get("last_store_index_date");
                if (timestamp instanceof String) {
                    obj.realmSet$last_store_index_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_store_index_date(new Date(json.getLong("last_store_index_date")));
                }
            }
        }
        // Handled the same way as last_store_index_date: either a string to parse or a number of
        // milliseconds.
        if (json.has("last_picture_name_date")) {
            if (json.isNull("last_picture_name_date")) {
                obj.realmSet$last_picture_name_date(null);
            } else {
                Object timestamp = json.get("last_picture_name_date");
                if (timestamp instanceof String) {
                    obj.realmSet$last_picture_name_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_picture_name_date(new Date(json.getLong("last_picture_name_date")));
                }
            }
        }
        if (json.has("last_login_date")) {
            if (json.isNull("last_login_date")) {
                obj.realmSet$last_login_date(null);
            } else {
                Object timestamp = json.get("last_login_date");
                if (timestamp instanceof String) {
                    obj.realmSet$last_login_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_login_date(new Date(json.getLong("last_login_date")));
                }
            }
        }
        if (json.has("last_activity_download_date")) {
            if (json.isNull("last_activity_download_date")) {
                obj.realmSet$last_activity_download_date(null);
            } else {
                Object timestamp = json.get("last_activity_download_date");
                if (timestamp instanceof String) {
                    obj.realmSet$last_activity_download_date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_activity_download_date(new Date(json.getLong("last_activity_download_date")));
                }
            }
        }
        // A null for allow_store_creation is rejected here, like the other required booleans.
        if (json.has("allow_store_creation")) {
            if (json.isNull("allow_store_creation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allow_store_creation' to null.");
            } else {
                obj.realmSet$allow_store_creation((boolean) json.getBoolean("allow_store_creation"));
            }
        }
        if (json.has("reg_id")) {
            if (json.isNull("reg_id")) {
                obj.realmSet$reg_id(null);
            } else {
                obj.realmSet$reg_id((String) json.getString("reg_id"));
            }
        }
        if (json.has("caldato_server_last_version")) {
            if (json.isNull("caldato_server_last_version")) {
                obj.realmSet$caldato_server_last_version(null);
            } else {
                obj.realmSet$caldato_server_last_version((String) json.getString("caldato_server_last_version"));
            }
        }
        if (json.has("caldato_server_require_update")) {
            if (json.isNull("caldato_server_require_update")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_require_update' to null.");
            } else {
                obj.realmSet$caldato_server_require_update((boolean) json.getBoolean("caldato_server_require_update"));
            }
        }
        if (json.has("caldato_server_priority")) {
            if (json.isNull("caldato_server_priority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_priority' to null.");
            } else {
                obj.realmSet$caldato_server_priority((boolean) json.getBoolean("caldato_server_priority"));
            }
        }
        if (json.has("numbers_scope")) {
            if (json.isNull("numbers_scope")) {
                obj.realmSet$numbers_scope(null);
            } else {
                obj.realmSet$numbers_scope((String) json.getString("numbers_scope"));
            }
        }
        // caldato_numbers is filled like modules: the list is cleared, then one CaldatoNumberModel
        // is built per array element by that class's proxy, with the update flag.
        if (json.has("caldato_numbers")) {
            if (json.isNull("caldato_numbers")) {
                obj.realmSet$caldato_numbers(null);
            } else {
                obj.realmGet$caldato_numbers().clear();
                JSONArray array = json.getJSONArray("caldato_numbers");
                for (int i = 0; i < array.length(); i++) {
                    CaldatoNumberModel item = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$caldato_numbers().add(item);
                }
            }
        }
        if (json.has("old_data_migrated")) {
            if (json.isNull("old_data_migrated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'old_data_migrated' to null.");
            } else {
                obj.realmSet$old_data_migrated((boolean) json.getBoolean("old_data_migrated"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password((String) json.getString("password"));
            }
        }
        if (json.has("userPickedStore")) {
            if (json.isNull("userPickedStore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userPickedStore' to null.");
            } else {
                obj.realmSet$userPickedStore((boolean) json.getBoolean("userPickedStore"));
            }
        }
        if (json.has("selectedStoreUuid")) {
            if (json.isNull("selectedStoreUuid")) {
                obj.realmSet$selectedStoreUuid(null);
            } else {
                obj.realmSet$selectedStoreUuid((String) json.getString("selectedStoreUuid"));
            }
        }
        if (json.has("selectedSalesStoreUuid")) {
            if (json.isNull("selectedSalesStoreUuid")) {
                obj.realmSet$selectedSalesStoreUuid(null);
            } else {
                obj.realmSet$selectedSalesStoreUuid((String) json.getString("selectedSalesStoreUuid"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                obj.realmSet$timezone(null);
            } else {
                obj.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("time_zone_offset")) {
            if (json.isNull("time_zone_offset")) {
                obj.realmSet$time_zone_offset(null);
            } else {
                obj.realmSet$time_zone_offset((String) json.getString("time_zone_offset"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale((String) json.getString("locale"));
            }
        }
        // The result is the managed UserModel created at the start, with every key present in the
        // JSON applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged UserModel and copies it into the
     * Realm only at the end, so the database receives the finished object in a single copyToRealm.
     * Keys are applied in stream order, so a key that appears twice ends up with its last value,
     * and names not listed below are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This object is unmanaged and not a proxy, so none of this class's setter checks run
        // while it is filled. The values reach the database only in the copyToRealm call at the
        // end.
        UserModel obj = new UserModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek tells a value apart from a JSON null without consuming anything. The null
                // branch then consumes the null token with skipValue, so the reader moves on to
                // the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$username((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$username(null);
                }
            } else if (name.equals("last_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$last_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$last_name(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$language(null);
                }
            } else if (name.equals("company_uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company_uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$company_uuid(null);
                }
            } else if (name.equals("company_slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company_slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$company_slug(null);
                }
            } else if (name.equals("has_activities_assigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$has_activities_assigned((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_activities_assigned' to null.");
                }
            } else if (name.equals("settings")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is read from the current reader position by
                    // UserSettingsModel's proxy and then assigned to the unmanaged object.
                    UserSettingsModel settingsObj = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$settings(settingsObj);
                } else {
                    reader.skipValue();
                    obj.realmSet$settings(null);
                }
            } else if (name.equals("modules")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A new list replaces any earlier one first, so the items are appended to an
                    // empty list even if modules appeared earlier in the stream.
                    obj.realmSet$modules(new RealmList<ModuleModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed straight from the reader by ModuleModel's
                        // proxy.
                        ModuleModel item = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$modules().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$modules(null);
                }
            } else if (name.equals("userCanCreateTickets")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userCanCreateTickets((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userCanCreateTickets' to null.");
                }
            } else if (name.equals("company_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$company_name(null);
                }
            } else if (name.equals("store_index")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$store_index((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'store_index' to null.");
                }
            } else if (name.equals("picture_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$picture_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$picture_name(null);
                }
            } else if (name.equals("last_store_index_date")) {
                // Dates accept null, a number of milliseconds, or a string for
                // JsonUtils.stringToDate. A number is stored only if it is 0 or greater: -5, for
                // example, is read and discarded, so the field keeps whatever it held before.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_store_index_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // The test timestamp > -1 admits 0 and every positive value; 0 becomes the
                    // epoch itself.
                    if (timestamp > -1) {
                        obj.realmSet$last_store_index_date(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read with nextString. A token
                    // that is not a string, such as a boolean, makes nextString throw
                    // IllegalStateException.
                    obj.realmSet$last_store_index_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("last_picture_name_date")) {
                // Uses the same date handling as last_store_index_date, including discarding
                // negative numbers without an error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_picture_name_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$last_picture_name_date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$last_picture_name_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("last_login_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_login_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$last_login_date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$last_login_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("last_activity_download_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_activity_download_date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$last_activity_download_date(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$last_activity_download_date(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("allow_store_creation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allow_store_creation((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow_store_creation' to null.");
                }
            } else if (name.equals("reg_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$reg_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$reg_id(null);
                }
            } else if (name.equals("caldato_server_last_version")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caldato_server_last_version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$caldato_server_last_version(null);
                }
            } else if (name.equals("caldato_server_require_update")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caldato_server_require_update((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_require_update' to null.");
                }
            } else if (name.equals("caldato_server_priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caldato_server_priority((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'caldato_server_priority' to null.");
                }
            } else if (name.equals("numbers_scope")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numbers_scope((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numbers_scope(null);
                }
            } else if (name.equals("caldato_numbers")) {
                // caldato_numbers follows the modules handling: a new empty list, then one
                // CaldatoNumberModel per array element, parsed by that class's proxy.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$caldato_numbers(new RealmList<CaldatoNumberModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CaldatoNumberModel item = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$caldato_numbers().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$caldato_numbers(null);
                }
            } else if (name.equals("old_data_migrated")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$old_data_migrated((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'old_data_migrated' to null.");
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$password(null);
                }
            } else if (name.equals("userPickedStore")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userPickedStore((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userPickedStore' to null.");
                }
            } else if (name.equals("selectedStoreUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$selectedStoreUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$selectedStoreUuid(null);
                }
            } else if (name.equals("selectedSalesStoreUuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$selectedSalesStoreUuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$selectedSalesStoreUuid(null);
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timezone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timezone(null);
                }
            } else if (name.equals("time_zone_offset")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$time_zone_offset((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$time_zone_offset(null);
                }
            } else if (name.equals("locale")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locale((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the caller's reader is left after this object.
        reader.endObject();
        // copyToRealm stores the filled object and returns its managed copy, which is what the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm with the same path.
     * Otherwise it returns the copy made earlier in this operation, and failing that a new copy
     * from copy. A frozen object skips the first test, so it is never returned as it is.
     */
    public static UserModel copyOrUpdate(Realm realm, UserModelColumnInfo columnInfo, UserModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose ProxyState has no realm yet is treated like an unmanaged object and
            // copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects of a Realm on another thread are refused before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already stored and no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during this operation. An object met
        // twice in the graph is therefore copied once, and both references end up on that one
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with every scalar value in one OsObjectBuilder step, wraps it in a proxy and
     * records the pair in cache. Only then does it set settings, modules and caldato_numbers.
     * update is passed on to the nested copyOrUpdate calls, and flags also go to the builder.
     */
    public static UserModel copy(Realm realm, UserModelColumnInfo columnInfo, UserModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        } else {
            // The builder collects values by column key and writes them all when createNewObject
            // is called.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(UserModel.class), flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.uuidColumn, newObject.realmGet$uuid());
            builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
            builder.addString(columnInfo.usernameColumn, newObject.realmGet$username());
            builder.addString(columnInfo.last_nameColumn, newObject.realmGet$last_name());
            builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
            builder.addString(columnInfo.languageColumn, newObject.realmGet$language());
            builder.addString(columnInfo.company_uuidColumn, newObject.realmGet$company_uuid());
            builder.addString(columnInfo.company_slugColumn, newObject.realmGet$company_slug());
            builder.addBoolean(columnInfo.has_activities_assignedColumn, newObject.realmGet$has_activities_assigned());
            builder.addBoolean(columnInfo.userCanCreateTicketsColumn, newObject.realmGet$userCanCreateTickets());
            builder.addString(columnInfo.company_nameColumn, newObject.realmGet$company_name());
            builder.addFloat(columnInfo.store_indexColumn, newObject.realmGet$store_index());
            builder.addString(columnInfo.picture_nameColumn, newObject.realmGet$picture_name());
            builder.addDate(columnInfo.last_store_index_dateColumn, newObject.realmGet$last_store_index_date());
            builder.addDate(columnInfo.last_picture_name_dateColumn, newObject.realmGet$last_picture_name_date());
            builder.addDate(columnInfo.last_login_dateColumn, newObject.realmGet$last_login_date());
            builder.addDate(columnInfo.last_activity_download_dateColumn, newObject.realmGet$last_activity_download_date());
            builder.addBoolean(columnInfo.allow_store_creationColumn, newObject.realmGet$allow_store_creation());
            builder.addString(columnInfo.reg_idColumn, newObject.realmGet$reg_id());
            builder.addString(columnInfo.caldato_server_last_versionColumn, newObject.realmGet$caldato_server_last_version());
            builder.addBoolean(columnInfo.caldato_server_require_updateColumn, newObject.realmGet$caldato_server_require_update());
            builder.addBoolean(columnInfo.caldato_server_priorityColumn, newObject.realmGet$caldato_server_priority());
            builder.addString(columnInfo.numbers_scopeColumn, newObject.realmGet$numbers_scope());
            builder.addBoolean(columnInfo.old_data_migratedColumn, newObject.realmGet$old_data_migrated());
            builder.addString(columnInfo.passwordColumn, newObject.realmGet$password());
            builder.addBoolean(columnInfo.userPickedStoreColumn, newObject.realmGet$userPickedStore());
            builder.addString(columnInfo.selectedStoreUuidColumn, newObject.realmGet$selectedStoreUuid());
            builder.addString(columnInfo.selectedSalesStoreUuidColumn, newObject.realmGet$selectedSalesStoreUuid());
            builder.addString(columnInfo.timezoneColumn, newObject.realmGet$timezone());
            builder.addString(columnInfo.time_zone_offsetColumn, newObject.realmGet$time_zone_offset());
            builder.addString(columnInfo.localeColumn, newObject.realmGet$locale());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is made with default values not accepted, so nothing assigned during its
            // construction overwrites the values the builder has just written.
            com_evnetra_neofrogmi_models_others_UserModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            UserSettingsModel settingsObj = newObject.realmGet$settings();
            // Link fields are written through the new proxy's setters. Its construction has
            // finished, so they take the ordinary path and need managed arguments.
            if (settingsObj == null) {
                realmObjectCopy.realmSet$settings(null);
            } else {
                // A settings object already copied in this operation is reused, which also ends
                // any cycle that leads back to it.
                UserSettingsModel cachesettings = (UserSettingsModel) cache.get(settingsObj);
                if (cachesettings != null) {
                    realmObjectCopy.realmSet$settings(cachesettings);
                } else {
                    // Otherwise the settings object goes through its own copyOrUpdate, with its
                    // column info from this Realm's schema. The result is managed, as the setter
                    // requires.
                    realmObjectCopy.realmSet$settings(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.UserSettingsModelColumnInfo) realm.getSchema().getColumnInfo(UserSettingsModel.class), settingsObj, update, cache, flags));
                }
            }

            // A null modules list in the source leaves the new row's list empty.
            RealmList<ModuleModel> modulesList = newObject.realmGet$modules();
            if (modulesList != null) {
                RealmList<ModuleModel> modulesRealmList = realmObjectCopy.realmGet$modules();
                // The new row's list is cleared before appending, so it ends up with exactly the
                // source items in source order.
                modulesRealmList.clear();
                for (int i = 0; i < modulesList.size(); i++) {
                    ModuleModel modulesItem = modulesList.get(i);
                    // Items already copied in this operation are linked to their existing copies
                    // instead of being copied again.
                    ModuleModel cachemodules = (ModuleModel) cache.get(modulesItem);
                    if (cachemodules != null) {
                        modulesRealmList.add(cachemodules);
                    } else {
                        modulesRealmList.add(com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.ModuleModelColumnInfo) realm.getSchema().getColumnInfo(ModuleModel.class), modulesItem, update, cache, flags));
                    }
                }
            }

            // caldato_numbers is copied the same way as modules: cached items are reused and the
            // rest go to the CaldatoNumberModel proxy.
            RealmList<CaldatoNumberModel> caldato_numbersList = newObject.realmGet$caldato_numbers();
            if (caldato_numbersList != null) {
                RealmList<CaldatoNumberModel> caldato_numbersRealmList = realmObjectCopy.realmGet$caldato_numbers();
                caldato_numbersRealmList.clear();
                for (int i = 0; i < caldato_numbersList.size(); i++) {
                    CaldatoNumberModel caldato_numbersItem = caldato_numbersList.get(i);
                    CaldatoNumberModel cachefrogmi_numbers = (CaldatoNumberModel) cache.get(caldato_numbersItem);
                    if (cachefrogmi_numbers != null) {
                        caldato_numbersRealmList.add(cachefrogmi_numbers);
                    } else {
                        caldato_numbersRealmList.add(com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.CaldatoNumberModelColumnInfo) realm.getSchema().getColumnInfo(CaldatoNumberModel.class), caldato_numbersItem, update, cache, flags));
                    }
                }
            }

            // Returns the managed proxy, not the source object.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row directly through native table calls, with no proxy and no result
     * object, and returns the new row's key. Null strings and dates are skipped rather than
     * written, and primitives are always written. Linked objects are inserted through their own
     * proxies unless cache already holds their key.
     */
    public static long insert(Realm realm, UserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object that is already a live proxy of this same file is not inserted again; its
            // existing key is returned. Frozen objects skip this test and are written as new rows.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        // The column keys come from this Realm's schema, not from any proxy.
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        // createRow adds an empty row and returns its key, which every write below targets.
        long objKey = OsObject.createRow(table);
        // The key is cached before any nested insert, so a linked object that refers back to this
        // one finds the row already made.
        cache.put(object, objKey);
        String realmGet$uuid = object.realmGet$uuid();
        // A null string is not written, which leaves the column as createRow made it.
        if (realmGet$uuid != null) {
            // The trailing false on each native setter marks the write as an ordinary change, not
            // a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
        }
        String realmGet$last_name = object.realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColumn, objKey, realmGet$last_name, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
        }
        String realmGet$company_uuid = object.realmGet$company_uuid();
        if (realmGet$company_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
        }
        String realmGet$company_slug = object.realmGet$company_slug();
        if (realmGet$company_slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_slugColumn, objKey, realmGet$company_slug, false);
        }
        // Primitive values cannot be null, so booleans and floats are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_activities_assignedColumn, objKey, object.realmGet$has_activities_assigned(), false);
        UserSettingsModel settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            // A settings object already inserted in this operation is found in cache and linked,
            // not inserted again.
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                cachesettings = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insert(realm, settingsObj, cache);
            }
            // nativeSetLink stores the settings row's key in this row's link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColumn, objKey, cachesettings, false);
        }
        RealmList<ModuleModel> modulesList = object.realmGet$modules();
        if (modulesList != null) {
            // The list is bound to the new row's modules column and receives one link per source
            // item, in order.
            OsList modulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modulesColumn);
            for (ModuleModel modulesItem : modulesList) {
                Long cachemodules = cache.get(modulesItem);
                // Each item not yet in cache is inserted through ModuleModel's proxy, which
                // returns the key to link.
                if (cachemodules == null) {
                    cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insert(realm, modulesItem, cache);
                }
                modulesOsList.addRow(cachemodules);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userCanCreateTicketsColumn, objKey, object.realmGet$userCanCreateTickets(), false);
        String realmGet$company_name = object.realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameColumn, objKey, realmGet$company_name, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.store_indexColumn, objKey, object.realmGet$store_index(), false);
        String realmGet$picture_name = object.realmGet$picture_name();
        if (realmGet$picture_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picture_nameColumn, objKey, realmGet$picture_name, false);
        }
        java.util.Date realmGet$last_store_index_date = object.realmGet$last_store_index_date();
        if (realmGet$last_store_index_date != null) {
            // Dates are stored from the millisecond value that getTime returns.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, realmGet$last_store_index_date.getTime(), false);
        }
        java.util.Date realmGet$last_picture_name_date = object.realmGet$last_picture_name_date();
        if (realmGet$last_picture_name_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, realmGet$last_picture_name_date.getTime(), false);
        }
        java.util.Date realmGet$last_login_date = object.realmGet$last_login_date();
        if (realmGet$last_login_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, objKey, realmGet$last_login_date.getTime(), false);
        }
        java.util.Date realmGet$last_activity_download_date = object.realmGet$last_activity_download_date();
        if (realmGet$last_activity_download_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, realmGet$last_activity_download_date.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_store_creationColumn, objKey, object.realmGet$allow_store_creation(), false);
        String realmGet$reg_id = object.realmGet$reg_id();
        if (realmGet$reg_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reg_idColumn, objKey, realmGet$reg_id, false);
        }
        String realmGet$caldato_server_last_version = object.realmGet$caldato_server_last_version();
        if (realmGet$caldato_server_last_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, realmGet$caldato_server_last_version, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_require_updateColumn, objKey, object.realmGet$caldato_server_require_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_priorityColumn, objKey, object.realmGet$caldato_server_priority(), false);
        String realmGet$numbers_scope = object.realmGet$numbers_scope();
        if (realmGet$numbers_scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, realmGet$numbers_scope, false);
        }
        // caldato_numbers links are appended the same way as the modules links.
        RealmList<CaldatoNumberModel> caldato_numbersList = object.realmGet$caldato_numbers();
        if (caldato_numbersList != null) {
            OsList caldato_numbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.caldato_numbersColumn);
            for (CaldatoNumberModel caldato_numbersItem : caldato_numbersList) {
                Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                if (cachefrogmi_numbers == null) {
                    cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insert(realm, caldato_numbersItem, cache);
                }
                caldato_numbersOsList.addRow(cachefrogmi_numbers);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.old_data_migratedColumn, objKey, object.realmGet$old_data_migrated(), false);
        String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userPickedStoreColumn, objKey, object.realmGet$userPickedStore(), false);
        String realmGet$selectedStoreUuid = object.realmGet$selectedStoreUuid();
        if (realmGet$selectedStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, realmGet$selectedStoreUuid, false);
        }
        String realmGet$selectedSalesStoreUuid = object.realmGet$selectedSalesStoreUuid();
        if (realmGet$selectedSalesStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, realmGet$selectedSalesStoreUuid, false);
        }
        String realmGet$timezone = object.realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumn, objKey, realmGet$timezone, false);
        }
        String realmGet$time_zone_offset = object.realmGet$time_zone_offset();
        if (realmGet$time_zone_offset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, realmGet$time_zone_offset, false);
        }
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
        }
        // The returned key is what a caller links to, just as this method links to the keys
        // returned by the nested proxies' insert.
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are fetched once for
     * all objects. Objects already in cache are skipped entirely, so an object listed twice is
     * written once. Every other object is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        UserModel object = null;
        while (objects.hasNext()) {
            object = (UserModel) objects.next();
            // This containsKey test keeps objects repeated in the iterator, and objects already
            // written by earlier nested inserts, from getting a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Live proxies of this file are recorded with their existing key and skipped,
                    // so later links to them resolve to that row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each field is written exactly as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                }
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
                }
                String realmGet$last_name = object.realmGet$last_name();
                if (realmGet$last_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_nameColumn, objKey, realmGet$last_name, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                }
                String realmGet$language = object.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
                }
                String realmGet$company_uuid = object.realmGet$company_uuid();
                if (realmGet$company_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
                }
                String realmGet$company_slug = object.realmGet$company_slug();
                if (realmGet$company_slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_slugColumn, objKey, realmGet$company_slug, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_activities_assignedColumn, objKey, object.realmGet$has_activities_assigned(), false);
                UserSettingsModel settingsObj = object.realmGet$settings();
                if (settingsObj != null) {
                    Long cachesettings = cache.get(settingsObj);
                    if (cachesettings == null) {
                        cachesettings = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insert(realm, settingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.settingsColumn, objKey, cachesettings, false);
                }
                RealmList<ModuleModel> modulesList = object.realmGet$modules();
                if (modulesList != null) {
                    OsList modulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modulesColumn);
                    for (ModuleModel modulesItem : modulesList) {
                        Long cachemodules = cache.get(modulesItem);
                        if (cachemodules == null) {
                            cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insert(realm, modulesItem, cache);
                        }
                        modulesOsList.addRow(cachemodules);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userCanCreateTicketsColumn, objKey, object.realmGet$userCanCreateTickets(), false);
                String realmGet$company_name = object.realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameColumn, objKey, realmGet$company_name, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.store_indexColumn, objKey, object.realmGet$store_index(), false);
                String realmGet$picture_name = object.realmGet$picture_name();
                if (realmGet$picture_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picture_nameColumn, objKey, realmGet$picture_name, false);
                }
                java.util.Date realmGet$last_store_index_date = object.realmGet$last_store_index_date();
                if (realmGet$last_store_index_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, realmGet$last_store_index_date.getTime(), false);
                }
                java.util.Date realmGet$last_picture_name_date = object.realmGet$last_picture_name_date();
                if (realmGet$last_picture_name_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, realmGet$last_picture_name_date.getTime(), false);
                }
                java.util.Date realmGet$last_login_date = object.realmGet$last_login_date();
                if (realmGet$last_login_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, objKey, realmGet$last_login_date.getTime(), false);
                }
                java.util.Date realmGet$last_activity_download_date = object.realmGet$last_activity_download_date();
                if (realmGet$last_activity_download_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, realmGet$last_activity_download_date.getTime(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_store_creationColumn, objKey, object.realmGet$allow_store_creation(), false);
                String realmGet$reg_id = object.realmGet$reg_id();
                if (realmGet$reg_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reg_idColumn, objKey, realmGet$reg_id, false);
                }
                String realmGet$caldato_server_last_version = object.realmGet$caldato_server_last_version();
                if (realmGet$caldato_server_last_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, realmGet$caldato_server_last_version, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_require_updateColumn, objKey, object.realmGet$caldato_server_require_update(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_priorityColumn, objKey, object.realmGet$caldato_server_priority(), false);
                String realmGet$numbers_scope = object.realmGet$numbers_scope();
                if (realmGet$numbers_scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, realmGet$numbers_scope, false);
                }
                RealmList<CaldatoNumberModel> caldato_numbersList = object.realmGet$caldato_numbers();
                if (caldato_numbersList != null) {
                    OsList caldato_numbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.caldato_numbersColumn);
                    for (CaldatoNumberModel caldato_numbersItem : caldato_numbersList) {
                        Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                        if (cachefrogmi_numbers == null) {
                            cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insert(realm, caldato_numbersItem, cache);
                        }
                        caldato_numbersOsList.addRow(cachefrogmi_numbers);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.old_data_migratedColumn, objKey, object.realmGet$old_data_migrated(), false);
                String realmGet$password = object.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userPickedStoreColumn, objKey, object.realmGet$userPickedStore(), false);
                String realmGet$selectedStoreUuid = object.realmGet$selectedStoreUuid();
                if (realmGet$selectedStoreUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, realmGet$selectedStoreUuid, false);
                }
                String realmGet$selectedSalesStoreUuid = object.realmGet$selectedSalesStoreUuid();
                if (realmGet$selectedSalesStoreUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, realmGet$selectedSalesStoreUuid, false);
                }
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumn, objKey, realmGet$timezone, false);
                }
                String realmGet$time_zone_offset = object.realmGet$time_zone_offset();
                if (realmGet$time_zone_offset != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, realmGet$time_zone_offset, false);
                }
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
                }
            }
        }
    }

    /**
     * Writes object as a new row, like insert, but writes every value even when it is null:
     * strings and dates get nativeSetNull, an absent settings link is nullified, and the lists are
     * rebuilt. No existing row is looked up first, so each call that gets past the managed-object
     * test adds a row.
     */
    public static long insertOrUpdate(Realm realm, UserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // A null is written as null with nativeSetNull, where insert would skip the column.
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, objKey, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameColumn, objKey, false);
        }
        String realmGet$last_name = object.realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColumn, objKey, realmGet$last_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColumn, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
        }
        String realmGet$company_uuid = object.realmGet$company_uuid();
        if (realmGet$company_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_uuidColumn, objKey, false);
        }
        String realmGet$company_slug = object.realmGet$company_slug();
        if (realmGet$company_slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_slugColumn, objKey, realmGet$company_slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_slugColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_activities_assignedColumn, objKey, object.realmGet$has_activities_assigned(), false);
        UserSettingsModel settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                // Nested settings objects also go through insertOrUpdate, so the whole graph is
                // written the same way.
                cachesettings = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insertOrUpdate(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColumn, objKey, cachesettings, false);
        } else {
            // An absent settings object clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColumn, objKey);
        }
        // The list belongs to the row just created.
        OsList modulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modulesColumn);
        RealmList<ModuleModel> modulesList = object.realmGet$modules();
        // The list of this new row holds 0 items, so the equal-length branch runs only for an
        // empty source list and then does nothing. Any source with items takes the
        // clear-and-append branch: for example, 3 source modules give removeAll on the empty list
        // followed by three addRow calls.
        if (modulesList != null && modulesList.size() == modulesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = modulesList.size();
            for (int i = 0; i < objects; i++) {
                ModuleModel modulesItem = modulesList.get(i);
                Long cachemodules = cache.get(modulesItem);
                if (cachemodules == null) {
                    cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, modulesItem, cache);
                }
                modulesOsList.setRow(i, cachemodules);
            }
        } else {
            // removeAll also runs when modulesList is null, which leaves the list empty.
            modulesOsList.removeAll();
            if (modulesList != null) {
                for (ModuleModel modulesItem : modulesList) {
                    Long cachemodules = cache.get(modulesItem);
                    if (cachemodules == null) {
                        cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, modulesItem, cache);
                    }
                    modulesOsList.addRow(cachemodules);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userCanCreateTicketsColumn, objKey, object.realmGet$userCanCreateTickets(), false);
        String realmGet$company_name = object.realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameColumn, objKey, realmGet$company_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameColumn, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.store_indexColumn, objKey, object.realmGet$store_index(), false);
        String realmGet$picture_name = object.realmGet$picture_name();
        if (realmGet$picture_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picture_nameColumn, objKey, realmGet$picture_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picture_nameColumn, objKey, false);
        }
        java.util.Date realmGet$last_store_index_date = object.realmGet$last_store_index_date();
        if (realmGet$last_store_index_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, realmGet$last_store_index_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, false);
        }
        java.util.Date realmGet$last_picture_name_date = object.realmGet$last_picture_name_date();
        if (realmGet$last_picture_name_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, realmGet$last_picture_name_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, false);
        }
        java.util.Date realmGet$last_login_date = object.realmGet$last_login_date();
        if (realmGet$last_login_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, objKey, realmGet$last_login_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_login_dateColumn, objKey, false);
        }
        java.util.Date realmGet$last_activity_download_date = object.realmGet$last_activity_download_date();
        if (realmGet$last_activity_download_date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, realmGet$last_activity_download_date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_store_creationColumn, objKey, object.realmGet$allow_store_creation(), false);
        String realmGet$reg_id = object.realmGet$reg_id();
        if (realmGet$reg_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reg_idColumn, objKey, realmGet$reg_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reg_idColumn, objKey, false);
        }
        String realmGet$caldato_server_last_version = object.realmGet$caldato_server_last_version();
        if (realmGet$caldato_server_last_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, realmGet$caldato_server_last_version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_require_updateColumn, objKey, object.realmGet$caldato_server_require_update(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_priorityColumn, objKey, object.realmGet$caldato_server_priority(), false);
        String realmGet$numbers_scope = object.realmGet$numbers_scope();
        if (realmGet$numbers_scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, realmGet$numbers_scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, false);
        }
        // caldato_numbers follows the same rule as modules: matching lengths overwrite by index,
        // and anything else clears the list and appends in order.
        OsList caldato_numbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.caldato_numbersColumn);
        RealmList<CaldatoNumberModel> caldato_numbersList = object.realmGet$caldato_numbers();
        if (caldato_numbersList != null && caldato_numbersList.size() == caldato_numbersOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = caldato_numbersList.size();
            for (int i = 0; i < objects; i++) {
                CaldatoNumberModel caldato_numbersItem = caldato_numbersList.get(i);
                Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                if (cachefrogmi_numbers == null) {
                    cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, caldato_numbersItem, cache);
                }
                caldato_numbersOsList.setRow(i, cachefrogmi_numbers);
            }
        } else {
            caldato_numbersOsList.removeAll();
            if (caldato_numbersList != null) {
                for (CaldatoNumberModel caldato_numbersItem : caldato_numbersList) {
                    Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                    if (cachefrogmi_numbers == null) {
                        cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, caldato_numbersItem, cache);
                    }
                    caldato_numbersOsList.addRow(cachefrogmi_numbers);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.old_data_migratedColumn, objKey, object.realmGet$old_data_migrated(), false);
        String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userPickedStoreColumn, objKey, object.realmGet$userPickedStore(), false);
        String realmGet$selectedStoreUuid = object.realmGet$selectedStoreUuid();
        if (realmGet$selectedStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, realmGet$selectedStoreUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, false);
        }
        String realmGet$selectedSalesStoreUuid = object.realmGet$selectedSalesStoreUuid();
        if (realmGet$selectedSalesStoreUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, realmGet$selectedSalesStoreUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, false);
        }
        String realmGet$timezone = object.realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumn, objKey, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColumn, objKey, false);
        }
        String realmGet$time_zone_offset = object.realmGet$time_zone_offset();
        if (realmGet$time_zone_offset != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, realmGet$time_zone_offset, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, false);
        }
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, objKey, false);
        }
        // Returns the key of the row created above, as the single-object insert does.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Like the batch insert, it skips objects already in cache and
     * live proxies of this file, and every other object gets a new row written as in the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserModel.class);
        long tableNativePtr = table.getNativePtr();
        UserModelColumnInfo columnInfo = (UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class);
        UserModel object = null;
        while (objects.hasNext()) {
            object = (UserModel) objects.next();
            // Objects repeated in the iterator, and objects already written by earlier nested
            // calls, are passed over.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each object gets a new row here too; nothing searches for an existing one.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColumn, objKey, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidColumn, objKey, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, objKey, false);
                }
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameColumn, objKey, false);
                }
                String realmGet$last_name = object.realmGet$last_name();
                if (realmGet$last_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_nameColumn, objKey, realmGet$last_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColumn, objKey, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
                }
                String realmGet$language = object.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
                }
                String realmGet$company_uuid = object.realmGet$company_uuid();
                if (realmGet$company_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_uuidColumn, objKey, realmGet$company_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_uuidColumn, objKey, false);
                }
                String realmGet$company_slug = object.realmGet$company_slug();
                if (realmGet$company_slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_slugColumn, objKey, realmGet$company_slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_slugColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_activities_assignedColumn, objKey, object.realmGet$has_activities_assigned(), false);
                UserSettingsModel settingsObj = object.realmGet$settings();
                if (settingsObj != null) {
                    Long cachesettings = cache.get(settingsObj);
                    if (cachesettings == null) {
                        cachesettings = com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.insertOrUpdate(realm, settingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.settingsColumn, objKey, cachesettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColumn, objKey);
                }
                // As in the single-object form, the new row's list starts empty, so the
                // equal-length branch applies only to an empty source list.
                OsList modulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.modulesColumn);
                RealmList<ModuleModel> modulesList = object.realmGet$modules();
                if (modulesList != null && modulesList.size() == modulesOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = modulesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ModuleModel modulesItem = modulesList.get(i);
                        Long cachemodules = cache.get(modulesItem);
                        if (cachemodules == null) {
                            cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, modulesItem, cache);
                        }
                        modulesOsList.setRow(i, cachemodules);
                    }
                } else {
                    modulesOsList.removeAll();
                    if (modulesList != null) {
                        for (ModuleModel modulesItem : modulesList) {
                            Long cachemodules = cache.get(modulesItem);
                            if (cachemodules == null) {
                                cachemodules = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.insertOrUpdate(realm, modulesItem, cache);
                            }
                            modulesOsList.addRow(cachemodules);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userCanCreateTicketsColumn, objKey, object.realmGet$userCanCreateTickets(), false);
                String realmGet$company_name = object.realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameColumn, objKey, realmGet$company_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_nameColumn, objKey, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.store_indexColumn, objKey, object.realmGet$store_index(), false);
                String realmGet$picture_name = object.realmGet$picture_name();
                if (realmGet$picture_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picture_nameColumn, objKey, realmGet$picture_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picture_nameColumn, objKey, false);
                }
                java.util.Date realmGet$last_store_index_date = object.realmGet$last_store_index_date();
                if (realmGet$last_store_index_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, realmGet$last_store_index_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_store_index_dateColumn, objKey, false);
                }
                java.util.Date realmGet$last_picture_name_date = object.realmGet$last_picture_name_date();
                if (realmGet$last_picture_name_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, realmGet$last_picture_name_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_picture_name_dateColumn, objKey, false);
                }
                java.util.Date realmGet$last_login_date = object.realmGet$last_login_date();
                if (realmGet$last_login_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_login_dateColumn, objKey, realmGet$last_login_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_login_dateColumn, objKey, false);
                }
                java.util.Date realmGet$last_activity_download_date = object.realmGet$last_activity_download_date();
                if (realmGet$last_activity_download_date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, realmGet$last_activity_download_date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_activity_download_dateColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allow_store_creationColumn, objKey, object.realmGet$allow_store_creation(), false);
                String realmGet$reg_id = object.realmGet$reg_id();
                if (realmGet$reg_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reg_idColumn, objKey, realmGet$reg_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reg_idColumn, objKey, false);
                }
                String realmGet$caldato_server_last_version = object.realmGet$caldato_server_last_version();
                if (realmGet$caldato_server_last_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, realmGet$caldato_server_last_version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.caldato_server_last_versionColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_require_updateColumn, objKey, object.realmGet$caldato_server_require_update(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.caldato_server_priorityColumn, objKey, object.realmGet$caldato_server_priority(), false);
                String realmGet$numbers_scope = object.realmGet$numbers_scope();
                if (realmGet$numbers_scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, realmGet$numbers_scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numbers_scopeColumn, objKey, false);
                }
                // caldato_numbers is rebuilt exactly like modules, with items inserted through
                // CaldatoNumberModel's proxy unless cached.
                OsList caldato_numbersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.caldato_numbersColumn);
                RealmList<CaldatoNumberModel> caldato_numbersList = object.realmGet$caldato_numbers();
                if (caldato_numbersList != null && caldato_numbersList.size() == caldato_numbersOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsCount = caldato_numbersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CaldatoNumberModel caldato_numbersItem = caldato_numbersList.get(i);
                        Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                        if (cachefrogmi_numbers == null) {
                            cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, caldato_numbersItem, cache);
                        }
                        caldato_numbersOsList.setRow(i, cachefrogmi_numbers);
                    }
                } else {
                    caldato_numbersOsList.removeAll();
                    if (caldato_numbersList != null) {
                        for (CaldatoNumberModel caldato_numbersItem : caldato_numbersList) {
                            Long cachefrogmi_numbers = cache.get(caldato_numbersItem);
                            if (cachefrogmi_numbers == null) {
                                cachefrogmi_numbers = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.insertOrUpdate(realm, caldato_numbersItem, cache);
                            }
                            caldato_numbersOsList.addRow(cachefrogmi_numbers);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.old_data_migratedColumn, objKey, object.realmGet$old_data_migrated(), false);
                String realmGet$password = object.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColumn, objKey, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userPickedStoreColumn, objKey, object.realmGet$userPickedStore(), false);
                String realmGet$selectedStoreUuid = object.realmGet$selectedStoreUuid();
                if (realmGet$selectedStoreUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, realmGet$selectedStoreUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedStoreUuidColumn, objKey, false);
                }
                String realmGet$selectedSalesStoreUuid = object.realmGet$selectedSalesStoreUuid();
                if (realmGet$selectedSalesStoreUuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, realmGet$selectedSalesStoreUuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedSalesStoreUuidColumn, objKey, false);
                }
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColumn, objKey, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColumn, objKey, false);
                }
                String realmGet$time_zone_offset = object.realmGet$time_zone_offset();
                if (realmGet$time_zone_offset != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, realmGet$time_zone_offset, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.time_zone_offsetColumn, objKey, false);
                }
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColumn, objKey, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Creates a proxy bound to row. The thread's object context is filled first because the
     * constructor reads it through realm$injectObjectContext, and it is cleared afterwards so the
     * next object built on this thread does not pick up this row.
     */
    static com_evnetra_neofrogmi_models_others_UserModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The arguments are the realm, the row, UserModel's column info from this realm's schema,
        // acceptDefaultValue false, and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserModel.class), false, Collections.<String> emptyList());
        com_evnetra_neofrogmi_models_others_UserModelRealmProxy obj = new com_evnetra_neofrogmi_models_others_UserModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged UserModel holding the values of the managed realmObject, following links
     * and lists down to maxDepth. cache maps each managed object to its unmanaged copy and the
     * shallowest depth it was filled at, so shared objects are copied once and cycles end. For
     * example, with maxDepth 0 the scalars are copied, settings comes back null from the nested
     * call at depth 1, and both lists are set to null.
     */
    public static UserModel createDetachedCopy(UserModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made, and callers store the null
        // directly.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy is returned as it is when it was filled at this depth or a shallower one.
        // If the object is now met at a shallower depth than before, its existing copy is refilled
        // so more of its graph fits under maxDepth. For example, with maxDepth 3, an object first
        // filled at depth 3 got null lists; met again at depth 1, it is refilled, and its lists
        // get items down to depth 3.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserModel();
            // The new copy is cached before its fields are filled, so a link back to this object
            // during the recursion returns this same instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserModel)cachedObject.object;
            }
            unmanagedObject = (UserModel)cachedObject.object;
            // Lowering minDepth records the shallower visit. The refill below overwrites every
            // field of the same instance, so earlier references to it see the fuller values.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        UserModel unmanagedCopy = unmanagedObject;
        UserModel realmSource = realmObject;
        // Scalar fields are copied as plain values into the unmanaged instance; the nested calls
        // below follow the link and list fields.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        unmanagedCopy.realmSet$company_uuid(realmSource.realmGet$company_uuid());
        unmanagedCopy.realmSet$company_slug(realmSource.realmGet$company_slug());
        unmanagedCopy.realmSet$has_activities_assigned(realmSource.realmGet$has_activities_assigned());

        // Deep copy of settings
        unmanagedCopy.realmSet$settings(com_evnetra_neofrogmi_models_others_UserSettingsModelRealmProxy.createDetachedCopy(realmSource.realmGet$settings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of modules
        if (currentDepth == maxDepth) {
            // At the depth limit the modules list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$modules(null);
        } else {
            RealmList<ModuleModel> managedmodulesList = realmSource.realmGet$modules();
            RealmList<ModuleModel> unmanagedmodulesList = new RealmList<ModuleModel>();
            // The new list is attached before it is filled, and its items are added at the next
            // depth.
            unmanagedCopy.realmSet$modules(unmanagedmodulesList);
            int nextDepth = currentDepth + 1;
            int size = managedmodulesList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because the case currentDepth == maxDepth
                // was handled above and deeper calls return null at the start.
                ModuleModel item = com_evnetra_neofrogmi_models_others_ModuleModelRealmProxy.createDetachedCopy(managedmodulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmodulesList.add(item);
            }
        }
        unmanagedCopy.realmSet$userCanCreateTickets(realmSource.realmGet$userCanCreateTickets());
        unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
        unmanagedCopy.realmSet$store_index(realmSource.realmGet$store_index());
        unmanagedCopy.realmSet$picture_name(realmSource.realmGet$picture_name());
        unmanagedCopy.realmSet$last_store_index_date(realmSource.realmGet$last_store_index_date());
        unmanagedCopy.realmSet$last_picture_name_date(realmSource.realmGet$last_picture_name_date());
        unmanagedCopy.realmSet$last_login_date(realmSource.realmGet$last_login_date());
        unmanagedCopy.realmSet$last_activity_download_date(realmSource.realmGet$last_activity_download_date());
        unmanagedCopy.realmSet$allow_store_creation(realmSource.realmGet$allow_store_creation());
        unmanagedCopy.realmSet$reg_id(realmSource.realmGet$reg_id());
        unmanagedCopy.realmSet$caldato_server_last_version(realmSource.realmGet$caldato_server_last_version());
        unmanagedCopy.realmSet$caldato_server_require_update(realmSource.realmGet$caldato_server_require_update());
        unmanagedCopy.realmSet$caldato_server_priority(realmSource.realmGet$caldato_server_priority());
        unmanagedCopy.realmSet$numbers_scope(realmSource.realmGet$numbers_scope());

        // Deep copy of caldato_numbers
        if (currentDepth == maxDepth) {
            // caldato_numbers follows the same depth rule as modules: null at the limit, otherwise
            // items copied at the next depth.
            unmanagedCopy.realmSet$caldato_numbers(null);
        } else {
            // caldato_numbers is detached the same way as modules: each item is copied by
            // CaldatoNumberModel's proxy at the next depth.
            RealmList<CaldatoNumberModel> managedfrogmi_numbersList = realmSource.realmGet$caldato_numbers();
            RealmList<CaldatoNumberModel> unmanagedfrogmi_numbersList = new RealmList<CaldatoNumberModel>();
            unmanagedCopy.realmSet$caldato_numbers(unmanagedfrogmi_numbersList);
            int nextDepth = currentDepth + 1;
            int size = managedfrogmi_numbersList.size();
            for (int i = 0; i < size; i++) {
                CaldatoNumberModel item = com_evnetra_neofrogmi_models_others_CaldatoNumberModelRealmProxy.createDetachedCopy(managedfrogmi_numbersList.get(i), nextDepth, maxDepth, cache);
                unmanagedfrogmi_numbersList.add(item);
            }
        }
        unmanagedCopy.realmSet$old_data_migrated(realmSource.realmGet$old_data_migrated());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        unmanagedCopy.realmSet$userPickedStore(realmSource.realmGet$userPickedStore());
        unmanagedCopy.realmSet$selectedStoreUuid(realmSource.realmGet$selectedStoreUuid());
        unmanagedCopy.realmSet$selectedSalesStoreUuid(realmSource.realmGet$selectedSalesStoreUuid());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
        unmanagedCopy.realmSet$time_zone_offset(realmSource.realmGet$time_zone_offset());
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());

        // unmanagedObject and unmanagedCopy are the same instance, so the result is the object
        // stored in cache for realmObject.
        return unmanagedObject;
    }
}
