package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.QuestionModel;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.UserModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed object can be used wherever an ApiKeyModel is expected; every
 * persisted field goes through the overridden accessors below instead of the inherited Java
 * fields.
 */
public class com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy extends ApiKeyModel
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialized. It is declared before NO_ALIAS, which works
     * because NO_ALIAS is a compile-time constant that the compiler inlines, so it already has its
     * value when createExpectedObjectSchemaInfo runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Holds one column key per persisted property. The proxy reads these keys on every get and set
     * instead of looking columns up by name each time.
     */
    static final class ApiKeyModelColumnInfo extends ColumnInfo {
        long accessTokenColumn;
        long currentStoreColumn;
        long usersColumn;
        long currentQuestionColumn;
        long lastLoginColumn;
        long environmentColumn;
        long authenticationIsFederatedColumn;
        long authorityUrlColumn;
        long tokenColumn;
        long refreshTokenColumn;
        long userUuidColumn;

        ApiKeyModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to super matches the eleven key fields assigned below and the 11
            // persisted properties declared in createExpectedObjectSchemaInfo; these three counts
            // have to stay in step.
            super(11);
            // The per-class schema is looked up by its internal name "ApiKeyModel", the same
            // string used by getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("ApiKeyModel");
            this.accessTokenColumn = b("access_token", "access_token", info);
            this.currentStoreColumn = b("current_store", "current_store", info);
            this.usersColumn = b("users", "users", info);
            this.currentQuestionColumn = b("current_question", "current_question", info);
            this.lastLoginColumn = b("last_login", "last_login", info);
            this.environmentColumn = b("environment", "environment", info);
            this.authenticationIsFederatedColumn = b("authenticationIsFederated", "authenticationIsFederated", info);
            this.authorityUrlColumn = b("authorityUrl", "authorityUrl", info);
            this.tokenColumn = b("token", "token", info);
            this.refreshTokenColumn = b("refresh_token", "refresh_token", info);
            this.userUuidColumn = b("user_uuid", "user_uuid", info);
        }

        @SuppressWarnings("ArrayToString")
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing any other ColumnInfo subclass
            // throws ClassCastException before anything is copied. Every one of the eleven keys is
            // copied from src into dst, and dst ends up holding exactly src's keys.
            final ApiKeyModelColumnInfo src = (ApiKeyModelColumnInfo) rawSrc;
            final ApiKeyModelColumnInfo dst = (ApiKeyModelColumnInfo) rawDst;
            dst.accessTokenColumn = src.accessTokenColumn;
            dst.currentStoreColumn = src.currentStoreColumn;
            dst.usersColumn = src.usersColumn;
            dst.currentQuestionColumn = src.currentQuestionColumn;
            dst.lastLoginColumn = src.lastLoginColumn;
            dst.environmentColumn = src.environmentColumn;
            dst.authenticationIsFederatedColumn = src.authenticationIsFederatedColumn;
            dst.authorityUrlColumn = src.authorityUrlColumn;
            dst.tokenColumn = src.tokenColumn;
            dst.refreshTokenColumn = src.refreshTokenColumn;
            dst.userUuidColumn = src.userUuidColumn;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so a proxy made any other way fails on first use.
     */
    private ApiKeyModelColumnInfo columnInfo;
    private ProxyState<ApiKeyModel> proxyState;

    /**
     * By the time this body runs, proxyState must already be set, or this line throws
     * NullPointerException. It is set through realm$injectObjectContext from the thread's object
     * context, which is why every construction site fills that context first. Marking construction
     * as finished switches the setters from their construction branch to their normal branch.
     */
    com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Builds a proxy bound to the given row of the ApiKeyModel table.
    static com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread. It is filled with the row, the column info for ApiKeyModel,
        // acceptDefaultValue false and no excluded fields, so setters called while the proxy is
        // being built write nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().c(ApiKeyModel.class), false, Collections.<String>emptyList());
        com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy proxyObject = new com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy();
        // Cleared right after construction so a later construction on the same thread cannot pick
        // up this row by mistake.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once: a second call keeps the realm, row
        // and column info captured the first time.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ApiKeyModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ApiKeyModel>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // With this flag false, every setter's construction branch returns before writing. With it
        // true, values assigned during construction are written as defaults, and any excluded link
        // fields are still skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$access_token() {
        proxyState.getRealm$realm().f();
        // The value comes straight from the bound row on each call; nothing is cached on the
        // proxy, so it reflects the row as the realm currently sees it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessTokenColumn);
    }

    @Override
    public void realmSet$access_token(String value) {
        // While the proxy is being built, writes go through the Table with the trailing true flag,
        // marking them as default values. When defaults are not accepted, the assignment is
        // dropped so the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // access_token is declared required in the schema (the last argument of its
            // addPersistedProperty is true), so null is rejected in both branches rather than
            // passed down to the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'access_token' to null.");
            }
            row.getTable().setString(columnInfo.accessTokenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'access_token' to null.");
        }
        // Unlike the construction branch, this writes through the Row directly, without the
        // default-value flag.
        proxyState.getRow$realm().setString(columnInfo.accessTokenColumn, value);
    }

    @Override
    public StoreModel realmGet$current_store() {
        proxyState.getRealm$realm().f();
        // An empty link returns null without a lookup. Otherwise the linked object's key, taken
        // from the row, is handed to the realm together with StoreModel.class to obtain the linked
        // object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentStoreColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().j(StoreModel.class, proxyState.getRow$realm().getLink(columnInfo.currentStoreColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$current_store(StoreModel value) {
        // The cast runs before any branch, so it applies even when value is null and even when the
        // construction branch returns early.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a link name here when the JSON carries that link.
            // The construction-time write is then skipped, and the JSON value is applied afterward
            // through the normal setter.
            if (proxyState.getExcludeFields$realm().contains("current_store")) {
                return;
            }
            // A link can only point at a row, so an unmanaged StoreModel is first stored with
            // copyToRealmOrUpdate. users and current_question use copyToRealm for the same step
            // instead.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentStoreColumn);
            } else {
                // checkValidObject runs before the linked object's row key is read, so the link is
                // written only after that check on the target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentStoreColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        // Setting null outside construction removes the link; the linked StoreModel row itself is
        // left in the table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentStoreColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored, so the link follows that row rather than the
        // Java object passed in.
        proxyState.getRow$realm().setLink(columnInfo.currentStoreColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public UserModel realmGet$users() {
        proxyState.getRealm$realm().f();
        // Same pattern as current_store: an empty link gives null, otherwise the linked UserModel
        // is obtained from the realm by its key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.usersColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().j(UserModel.class, proxyState.getRow$realm().getLink(columnInfo.usersColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$users(UserModel value) {
        // Same flow as realmSet$current_store, applied to the users column and excluded-field name
        // "users".
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("users")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged UserModel is stored with copyToRealm before linking; a managed
                    // one is linked as it is.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.usersColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.usersColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.usersColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.usersColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public QuestionModel realmGet$current_question() {
        proxyState.getRealm$realm().f();
        // Same pattern as the other two links, resolving the key to a QuestionModel.
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentQuestionColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().j(QuestionModel.class, proxyState.getRow$realm().getLink(columnInfo.currentQuestionColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$current_question(QuestionModel value) {
        // Same flow as realmSet$current_store, applied to the current_question column and
        // excluded-field name "current_question".
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("current_question")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // As in realmSet$users, an unmanaged QuestionModel is stored with copyToRealm
                    // first.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currentQuestionColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currentQuestionColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currentQuestionColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.currentQuestionColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$last_login() {
        proxyState.getRealm$realm().f();
        // last_login is declared optional (last addPersistedProperty argument false), so a null
        // column is reported as a null Date instead of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.lastLoginColumn)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastLoginColumn);
    }

    @Override
    public void realmSet$last_login(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Date is written as a null column in both branches; the schema allows it for
            // this property.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastLoginColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastLoginColumn, value);
    }

    @Override
    public int realmGet$environment() {
        proxyState.getRealm$realm().f();
        // The column holds a long and is narrowed to int here; the setter widens an int, so values
        // written through this proxy round-trip unchanged. A larger value stored another way would
        // wrap, e.g. 4294967301 reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.environmentColumn);
    }

    @Override
    public void realmSet$environment(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null case exists for this primitive, so the construction branch is a single
            // default-value write.
            row.getTable().setLong(columnInfo.environmentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setLong(columnInfo.environmentColumn, value);
    }

    @Override
    public boolean realmGet$authenticationIsFederated() {
        proxyState.getRealm$realm().f();
        // A required boolean column; the value is returned as stored, with no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.authenticationIsFederatedColumn);
    }

    @Override
    public void realmSet$authenticationIsFederated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.authenticationIsFederatedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        proxyState.getRow$realm().setBoolean(columnInfo.authenticationIsFederatedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$authorityUrl() {
        proxyState.getRealm$realm().f();
        // authorityUrl is optional in the schema, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authorityUrlColumn);
    }

    @Override
    public void realmSet$authorityUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike access_token, null is accepted here and stored as a null column, because
            // authorityUrl is declared optional.
            if (value == null) {
                row.getTable().setNull(columnInfo.authorityUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authorityUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorityUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authorityUrlColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$token() {
        proxyState.getRealm$realm().f();
        // token is optional in the schema, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColumn);
    }

    @Override
    public void realmSet$token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null column, matching token's optional declaration.
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$refresh_token() {
        proxyState.getRealm$realm().f();
        // refresh_token is optional in the schema, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refreshTokenColumn);
    }

    @Override
    public void realmSet$refresh_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null column, matching refresh_token's optional declaration.
            if (value == null) {
                row.getTable().setNull(columnInfo.refreshTokenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.refreshTokenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().f();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refreshTokenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refreshTokenColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_uuid() {
        proxyState.getRealm$realm().f();
        // user_uuid is the primary key, filled when the row was created, so this reads the value
        // the row was created or found with.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userUuidColumn);
    }

    @Override
    public void realmSet$user_uuid(String value) {
        // Primary key: it is only set while the object is being created.
        if (proxyState.isUnderConstruction()) {
            // Nothing is written here because the key value is already in the row, supplied when
            // the row was created by OsObjectBuilder, createRowWithPrimaryKey or the realm.
            return;
        }
        proxyState.getRealm$realm().f();
        // Outside construction every call throws, even one that passes the current value.
        throw new RealmException("Primary key field 'user_uuid' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Shared with the static helpers, which read the realm and row through it to decide
        // whether an object is already managed and which row it is bound to.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ApiKeyModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApiKeyModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ApiKeyModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ApiKeyModel";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder declares an object schema that is not embedded, with 11 persisted and 0
        // computed properties; the persisted count must match the properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ApiKeyModel", false, 11, 0);
        // The three trailing flags are primary key, indexed and required. access_token is required
        // but neither key nor indexed.
        builder.addPersistedProperty(NO_ALIAS, "access_token", RealmFieldType.STRING, false, false, true);
        // The three object links each name their target class by its internal name.
        builder.addPersistedLinkProperty(NO_ALIAS, "current_store", RealmFieldType.OBJECT, "StoreModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "users", RealmFieldType.OBJECT, "UserModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "current_question", RealmFieldType.OBJECT, "QuestionModel");
        builder.addPersistedProperty(NO_ALIAS, "last_login", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "environment", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "authenticationIsFederated", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "authorityUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "refresh_token", RealmFieldType.STRING, false, false, false);
        // The only primary-key property. It is required, and it is not indexed separately.
        builder.addPersistedProperty(NO_ALIAS, "user_uuid", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static ApiKeyModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields, the only names this method ever adds.
        ArrayList<String> excludeFields = new ArrayList<String>(3);
        com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy obj = null;
        if (update) {
            Table table = realm.v(ApiKeyModel.class);
            ApiKeyModelColumnInfo columnInfo = (ApiKeyModelColumnInfo) realm.getSchema().c(ApiKeyModel.class);
            long pkColumnIndex = columnInfo.userUuidColumn;
            // -1 means no row found; it stays -1 when the JSON value is null, so a null key never
            // matches an existing row here.
            long rowIndex = -1L;
            if (!json.isNull("user_uuid")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("user_uuid"));
            }
            // With a match, the proxy is bound to the existing row. The try/finally ensures the
            // thread context is cleared even if construction throws.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().c(ApiKeyModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the key from
        // the JSON.
        if (obj == null) {
            // Links present in the JSON are excluded from the construction-time write, because
            // they are set from the JSON below anyway.
            if (json.has("current_store")) {
                excludeFields.add("current_store");
            }
            if (json.has("users")) {
                excludeFields.add("users");
            }
            if (json.has("current_question")) {
                excludeFields.add("current_question");
            }
            // A JSON null key is passed on as null, while a missing key is an error; e.g.
            // {"user_uuid":null} creates a row and {} throws.
            if (json.has("user_uuid")) {
                if (json.isNull("user_uuid")) {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy) realm.t(ApiKeyModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy) realm.t(ApiKeyModel.class, json.getString("user_uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_uuid'.");
            }
        }
        // Every field below is applied only when its name is present, so a key missing from the
        // JSON leaves an updated row's existing value unchanged.
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                obj.realmSet$access_token(null);
            } else {
                obj.realmSet$access_token((String) json.getString("access_token"));
            }
        }
        // Nested objects go through the linked class's own createOrUpdateUsingJsonObject with the
        // same update flag, so they are matched or created the same way before being linked.
        if (json.has("current_store")) {
            if (json.isNull("current_store")) {
                obj.realmSet$current_store(null);
            } else {
                StoreModel current_storeObj = com_evnetra_neofrogmi_models_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("current_store"), update);
                obj.realmSet$current_store(current_storeObj);
            }
        }
        if (json.has("users")) {
            if (json.isNull("users")) {
                obj.realmSet$users(null);
            } else {
                UserModel usersObj = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("users"), update);
                obj.realmSet$users(usersObj);
            }
        }
        if (json.has("current_question")) {
            if (json.isNull("current_question")) {
                obj.realmSet$current_question(null);
            } else {
                QuestionModel current_questionObj = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("current_question"), update);
                obj.realmSet$current_question(current_questionObj);
            }
        }
        if (json.has("last_login")) {
            if (json.isNull("last_login")) {
                obj.realmSet$last_login(null);
            } else {
                // A string timestamp is parsed with JsonUtils.stringToDate; anything else is read
                // as epoch milliseconds, e.g. 0 becomes 1970-01-01T00:00:00Z.
                Object timestamp = json.get("last_login");
                if (timestamp instanceof String) {
                    obj.realmSet$last_login(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_login(new Date(json.getLong("last_login")));
                }
            }
        }
        if (json.has("environment")) {
            // null for a primitive field is an error, while leaving the key out keeps the current
            // value.
            if (json.isNull("environment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'environment' to null.");
            } else {
                obj.realmSet$environment((int) json.getInt("environment"));
            }
        }
        if (json.has("authenticationIsFederated")) {
            // Same rule as environment: the boolean column is required, so JSON null throws.
            if (json.isNull("authenticationIsFederated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'authenticationIsFederated' to null.");
            } else {
                obj.realmSet$authenticationIsFederated((boolean) json.getBoolean("authenticationIsFederated"));
            }
        }
        if (json.has("authorityUrl")) {
            if (json.isNull("authorityUrl")) {
                obj.realmSet$authorityUrl(null);
            } else {
                obj.realmSet$authorityUrl((String) json.getString("authorityUrl"));
            }
        }
        if (json.has("token")) {
            if (json.isNull("token")) {
                obj.realmSet$token(null);
            } else {
                obj.realmSet$token((String) json.getString("token"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                obj.realmSet$refresh_token(null);
            } else {
                obj.realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        // Returned as the proxy, so the caller gets the managed object, whether it was found or
        // newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ApiKeyModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged object while reading, then stores it at the end. Nothing
        // touches the table until the whole JSON object has been read.
        ApiKeyModel obj = new ApiKeyModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("access_token")) {
                // peek is checked before reading so a JSON null is consumed with skipValue;
                // reading it with nextString would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$access_token(null);
                } else {
                    obj.realmSet$access_token((String) reader.nextString());
                }
            } else if (name.equals("current_store")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$current_store(null);
                } else {
                    // The nested reader position is handed to the linked class, which reads the
                    // whole nested object and returns it.
                    StoreModel current_storeObj = com_evnetra_neofrogmi_models_StoreModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$current_store(current_storeObj);
                }
            } else if (name.equals("users")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$users(null);
                } else {
                    UserModel usersObj = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$users(usersObj);
                }
            } else if (name.equals("current_question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$current_question(null);
                } else {
                    QuestionModel current_questionObj = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$current_question(current_questionObj);
                }
            } else if (name.equals("last_login")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_login(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$last_login(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed with JsonUtils.stringToDate.
                    obj.realmSet$last_login(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("environment")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, though the exception still aborts the
                    // whole read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'environment' to null.");
                } else {
                    obj.realmSet$environment((int) reader.nextInt());
                }
            } else if (name.equals("authenticationIsFederated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'authenticationIsFederated' to null.");
                } else {
                    obj.realmSet$authenticationIsFederated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("authorityUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$authorityUrl(null);
                } else {
                    obj.realmSet$authorityUrl((String) reader.nextString());
                }
            } else if (name.equals("token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$token(null);
                } else {
                    obj.realmSet$token((String) reader.nextString());
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$refresh_token(null);
                } else {
                    obj.realmSet$refresh_token((String) reader.nextString());
                }
            } else if (name.equals("user_uuid")) {
                // A null key is recorded as present, so {"user_uuid":null} passes the check below
                // while a missing key does not.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user_uuid(null);
                } else {
                    obj.realmSet$user_uuid((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_uuid'.");
        }
        // The store is always copyToRealmOrUpdate, so a stream whose key matches an existing row
        // updates that row instead of failing.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static ApiKeyModel copyOrUpdate(Realm realm, ApiKeyModelColumnInfo columnInfo, ApiKeyModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and always take the copy path, even when they come from
        // the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm whose b differs are refused outright; objects whose realm
                // has the same b but a different path fall through and are copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at this path is returned unchanged; nothing
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so a
        // source met again, for example through a cycle, returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApiKeyModel) cachedRealmObject;
        }

        com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.v(ApiKeyModel.class);
            long pkColumnIndex = columnInfo.userUuidColumn;
            // The primary key decides whether this is an update: -1 means no row has this
            // user_uuid yet.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$user_uuid());
            if (rowIndex == -1L) {
                // With no matching row, an update request falls back to a plain copy that creates
                // the row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and an existing key, update overwrites that row; with update
        // false the copy path creates a new row, and the table rejects a duplicate key there.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ApiKeyModel copy(Realm realm, ApiKeyModelColumnInfo columnInfo, ApiKeyModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns the first copy, so shared links point
        // at one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApiKeyModel) cachedRealmObject;
        }

        Table table = realm.v(ApiKeyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar columns, including the primary key, go through the builder so the row is created
        // with all values in one step.
        builder.addString(columnInfo.accessTokenColumn, newObject.realmGet$access_token());
        builder.addDate(columnInfo.lastLoginColumn, newObject.realmGet$last_login());
        builder.addInteger(columnInfo.environmentColumn, newObject.realmGet$environment());
        builder.addBoolean(columnInfo.authenticationIsFederatedColumn, newObject.realmGet$authenticationIsFederated());
        builder.addString(columnInfo.authorityUrlColumn, newObject.realmGet$authorityUrl());
        builder.addString(columnInfo.tokenColumn, newObject.realmGet$token());
        builder.addString(columnInfo.refreshTokenColumn, newObject.realmGet$refresh_token());
        builder.addString(columnInfo.userUuidColumn, newObject.realmGet$user_uuid());

        // The row is created here; newProxyInstance then binds a proxy to it with construction
        // finished, so the link setters below take their normal path.
        com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before links are followed, so a link that leads back to newObject gets this copy
        // instead of starting a second one.
        cache.put(newObject, realmObjectCopy);

        ///////////////// REALM OBJECT IN REALM OBJECT /////////////////
        StoreModel current_storeObj = newObject.realmGet$current_store();
        if (current_storeObj == null) {
            realmObjectCopy.realmSet$current_store(null);
        } else {
            // A linked StoreModel already copied in this operation is reused; otherwise it is
            // copied or updated with the same update flag and cache.
            StoreModel cachecurrent_store = (StoreModel) cache.get(current_storeObj);
            if (cachecurrent_store != null) {
                realmObjectCopy.realmSet$current_store(cachecurrent_store);
            } else {
                realmObjectCopy.realmSet$current_store(com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().c(StoreModel.class), current_storeObj, update, cache, flags));
            }
        }

        ///////////////// REALM OBJECT IN REALM OBJECT /////////////////
        UserModel usersObj = newObject.realmGet$users();
        if (usersObj == null) {
            realmObjectCopy.realmSet$users(null);
        } else {
            // Same rule as current_store: reuse a cached UserModel, otherwise copy or update it
            // recursively.
            UserModel cacheusers = (UserModel) cache.get(usersObj);
            if (cacheusers != null) {
                realmObjectCopy.realmSet$users(cacheusers);
            } else {
                realmObjectCopy.realmSet$users(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().c(UserModel.class), usersObj, update, cache, flags));
            }
        }

        ///////////////// REALM OBJECT IN REALM OBJECT /////////////////
        QuestionModel current_questionObj = newObject.realmGet$current_question();
        if (current_questionObj == null) {
            realmObjectCopy.realmSet$current_question(null);
        } else {
            // Same rule for QuestionModel links.
            QuestionModel cachecurrent_question = (QuestionModel) cache.get(current_questionObj);
            if (cachecurrent_question != null) {
                realmObjectCopy.realmSet$current_question(cachecurrent_question);
            } else {
                realmObjectCopy.realmSet$current_question(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().c(QuestionModel.class), current_questionObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, ApiKeyModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path needs no insert; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(ApiKeyModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiKeyModelColumnInfo columnInfo = (ApiKeyModelColumnInfo) realm.getSchema().c(ApiKeyModel.class);
        long pkColumnIndex = columnInfo.userUuidColumn;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$user_uuid();
        // A null key skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key is an error for insert, unlike insertOrUpdate, which
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a link that leads back here reuses this row key.
        cache.put(object, rowIndex);
        String realmGet$access_token = object.realmGet$access_token();
        // Null strings are not written, leaving the new row's column as created; the trailing
        // false marks these as ordinary writes, not defaults.
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, realmGet$access_token, false);
        }

        StoreModel current_storeObj = object.realmGet$current_store();
        if (current_storeObj != null) {
            // A linked object already inserted during this operation reuses its key; otherwise it
            // is inserted through the linked class's own insert.
            Long cachecurrent_store = cache.get(current_storeObj);
            if (cachecurrent_store == null) {
                cachecurrent_store = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, current_storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex, cachecurrent_store, false);
        }

        UserModel usersObj = object.realmGet$users();
        if (usersObj != null) {
            Long cacheusers = cache.get(usersObj);
            if (cacheusers == null) {
                cacheusers = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insert(realm, usersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersColumn, rowIndex, cacheusers, false);
        }

        QuestionModel current_questionObj = object.realmGet$current_question();
        if (current_questionObj != null) {
            Long cachecurrent_question = cache.get(current_questionObj);
            if (cachecurrent_question == null) {
                cachecurrent_question = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, current_questionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex, cachecurrent_question, false);
        }

        java.util.Date realmGet$last_login = object.realmGet$last_login();
        if (realmGet$last_login != null) {
            // Dates are stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, realmGet$last_login.getTime(), false);
        }
        // Primitive fields have no null case, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.environmentColumn, rowIndex, object.realmGet$environment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.authenticationIsFederatedColumn, rowIndex, object.realmGet$authenticationIsFederated(), false);
        String realmGet$authorityUrl = object.realmGet$authorityUrl();
        if (realmGet$authorityUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, realmGet$authorityUrl, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
        }
        String realmGet$refresh_token = object.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, realmGet$refresh_token, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once and reused for every object in the
        // batch.
        Table table = realm.v(ApiKeyModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiKeyModelColumnInfo columnInfo = (ApiKeyModelColumnInfo) realm.getSchema().c(ApiKeyModel.class);
        long pkColumnIndex = columnInfo.userUuidColumn;
        ApiKeyModel object = null;
        while (objects.hasNext()) {
            object = (ApiKeyModel) objects.next();
            // Objects already in the cache, including ones inserted earlier as links of another
            // object, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at this path is only cached with its key, so later
                        // links can point to it; nothing is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$user_uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a repeated primary key throws and aborts the batch
                    // at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = object.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, realmGet$access_token, false);
                }

                StoreModel current_storeObj = object.realmGet$current_store();
                if (current_storeObj != null) {
                    Long cachecurrent_store = cache.get(current_storeObj);
                    if (cachecurrent_store == null) {
                        cachecurrent_store = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, current_storeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex, cachecurrent_store, false);
                }

                UserModel usersObj = object.realmGet$users();
                if (usersObj != null) {
                    Long cacheusers = cache.get(usersObj);
                    if (cacheusers == null) {
                        cacheusers = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insert(realm, usersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.usersColumn, rowIndex, cacheusers, false);
                }

                QuestionModel current_questionObj = object.realmGet$current_question();
                if (current_questionObj != null) {
                    Long cachecurrent_question = cache.get(current_questionObj);
                    if (cachecurrent_question == null) {
                        cachecurrent_question = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insert(realm, current_questionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex, cachecurrent_question, false);
                }

                java.util.Date realmGet$last_login = object.realmGet$last_login();
                if (realmGet$last_login != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, realmGet$last_login.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.environmentColumn, rowIndex, object.realmGet$environment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.authenticationIsFederatedColumn, rowIndex, object.realmGet$authenticationIsFederated(), false);
                String realmGet$authorityUrl = object.realmGet$authorityUrl();
                if (realmGet$authorityUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, realmGet$authorityUrl, false);
                }
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
                }
                String realmGet$refresh_token = object.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, realmGet$refresh_token, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused, and every column is rewritten,
     * nulls included, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, ApiKeyModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.v(ApiKeyModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiKeyModelColumnInfo columnInfo = (ApiKeyModelColumnInfo) realm.getSchema().c(ApiKeyModel.class);
        long pkColumnIndex = columnInfo.userUuidColumn;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$user_uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row; a found key is reused without error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$access_token = object.realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, realmGet$access_token, false);
        } else {
            // Null values are written as null here, not skipped as in insert, so an updated row
            // loses any earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, false);
        }

        StoreModel current_storeObj = object.realmGet$current_store();
        if (current_storeObj != null) {
            Long cachecurrent_store = cache.get(current_storeObj);
            if (cachecurrent_store == null) {
                // Linked objects also go through insertOrUpdate, so a linked row with the same key
                // is updated rather than rejected.
                cachecurrent_store = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, current_storeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex, cachecurrent_store, false);
        } else {
            // A null link is cleared rather than left alone, so an update can remove an earlier
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex);
        }

        UserModel usersObj = object.realmGet$users();
        if (usersObj != null) {
            Long cacheusers = cache.get(usersObj);
            if (cacheusers == null) {
                cacheusers = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insertOrUpdate(realm, usersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.usersColumn, rowIndex, cacheusers, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.usersColumn, rowIndex);
        }

        QuestionModel current_questionObj = object.realmGet$current_question();
        if (current_questionObj != null) {
            Long cachecurrent_question = cache.get(current_questionObj);
            if (cachecurrent_question == null) {
                cachecurrent_question = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, current_questionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex, cachecurrent_question, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex);
        }

        java.util.Date realmGet$last_login = object.realmGet$last_login();
        if (realmGet$last_login != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, realmGet$last_login.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.environmentColumn, rowIndex, object.realmGet$environment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.authenticationIsFederatedColumn, rowIndex, object.realmGet$authenticationIsFederated(), false);
        String realmGet$authorityUrl = object.realmGet$authorityUrl();
        if (realmGet$authorityUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, realmGet$authorityUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColumn, rowIndex, false);
        }
        String realmGet$refresh_token = object.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate, with the same cache and managed-object checks as the batch
        // insert.
        Table table = realm.v(ApiKeyModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiKeyModelColumnInfo columnInfo = (ApiKeyModelColumnInfo) realm.getSchema().c(ApiKeyModel.class);
        long pkColumnIndex = columnInfo.userUuidColumn;
        ApiKeyModel object = null;
        while (objects.hasNext()) {
            object = (ApiKeyModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$user_uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // An existing key reuses its row; only a missing key creates one.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = object.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessTokenColumn, rowIndex, false);
                }

                StoreModel current_storeObj = object.realmGet$current_store();
                if (current_storeObj != null) {
                    Long cachecurrent_store = cache.get(current_storeObj);
                    if (cachecurrent_store == null) {
                        cachecurrent_store = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, current_storeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex, cachecurrent_store, false);
                } else {
                    // As in the single insertOrUpdate, a null link clears any link the reused row
                    // had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentStoreColumn, rowIndex);
                }

                UserModel usersObj = object.realmGet$users();
                if (usersObj != null) {
                    Long cacheusers = cache.get(usersObj);
                    if (cacheusers == null) {
                        cacheusers = com_evnetra_neofrogmi_models_others_UserModelRealmProxy.insertOrUpdate(realm, usersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.usersColumn, rowIndex, cacheusers, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.usersColumn, rowIndex);
                }

                QuestionModel current_questionObj = object.realmGet$current_question();
                if (current_questionObj != null) {
                    Long cachecurrent_question = cache.get(current_questionObj);
                    if (cachecurrent_question == null) {
                        cachecurrent_question = com_evnetra_neofrogmi_models_QuestionModelRealmProxy.insertOrUpdate(realm, current_questionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex, cachecurrent_question, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentQuestionColumn, rowIndex);
                }

                java.util.Date realmGet$last_login = object.realmGet$last_login();
                if (realmGet$last_login != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, realmGet$last_login.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.environmentColumn, rowIndex, object.realmGet$environment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.authenticationIsFederatedColumn, rowIndex, object.realmGet$authenticationIsFederated(), false);
                String realmGet$authorityUrl = object.realmGet$authorityUrl();
                if (realmGet$authorityUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, realmGet$authorityUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authorityUrlColumn, rowIndex, false);
                }
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColumn, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenColumn, rowIndex, false);
                }
                String realmGet$refresh_token = object.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenColumn, rowIndex, false);
                }
            }
        }
    }

    public static ApiKeyModel createDetachedCopy(ApiKeyModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Copies stop beyond maxDepth. With maxDepth 0 the top object is copied at depth 0, and
        // its links are requested at depth 1, return null, and stay null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApiKeyModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApiKeyModel();
            // minDepth records the shallowest depth at which this source was copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already went at least this deep, so
                // it is reused. Example: copied at depth 1, later met at depth 2, the depth-1 copy
                // is returned.
                return (ApiKeyModel) cachedObject.object;
            }
            // Met at a shallower depth than before, the same instance is refilled so its links get
            // the larger remaining depth. Example: maxDepth 2, first met at depth 2 with null
            // links, then met at depth 1, links are copied to depth 2.
            unmanagedObject = (ApiKeyModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed object and set on the plain instance, so the result
        // no longer depends on the realm.
        unmanagedObject.realmSet$access_token(realmObject.realmGet$access_token());

        // Deep copy of current_store
        unmanagedObject.realmSet$current_store(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createDetachedCopy(realmObject.realmGet$current_store(), currentDepth + 1, maxDepth, cache));

        // Deep copy of users
        unmanagedObject.realmSet$users(com_evnetra_neofrogmi_models_others_UserModelRealmProxy.createDetachedCopy(realmObject.realmGet$users(), currentDepth + 1, maxDepth, cache));

        // Deep copy of current_question
        unmanagedObject.realmSet$current_question(com_evnetra_neofrogmi_models_QuestionModelRealmProxy.createDetachedCopy(realmObject.realmGet$current_question(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$last_login(realmObject.realmGet$last_login());
        unmanagedObject.realmSet$environment(realmObject.realmGet$environment());
        unmanagedObject.realmSet$authenticationIsFederated(realmObject.realmGet$authenticationIsFederated());
        unmanagedObject.realmSet$authorityUrl(realmObject.realmGet$authorityUrl());
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$refresh_token(realmObject.realmGet$refresh_token());
        // The primary key is set on the plain model, not on a proxy, so the primary-key guard in
        // realmSet$user_uuid does not apply here.
        unmanagedObject.realmSet$user_uuid(realmObject.realmGet$user_uuid());

        return unmanagedObject;
    }

    static ApiKeyModel update(Realm realm, ApiKeyModelColumnInfo columnInfo, ApiKeyModel realmObject, ApiKeyModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is the proxy bound to the existing row; newObject supplies every value
        // written to it.
        ApiKeyModel realmObjectSource = newObject;
        Table table = realm.v(ApiKeyModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.accessTokenColumn, realmObjectSource.realmGet$access_token());

        StoreModel current_storeObj = realmObjectSource.realmGet$current_store();
        // A null link is written as null, so the update removes an earlier link.
        if (current_storeObj == null) {
            builder.addNull(columnInfo.currentStoreColumn);
        } else {
            StoreModel cachecurrent_store = (StoreModel) cache.get(current_storeObj);
            if (cachecurrent_store != null) {
                builder.addObject(columnInfo.currentStoreColumn, cachecurrent_store);
            } else {
                // Linked objects not yet handled are always copied or updated with update true,
                // whatever flag the caller passed to copyOrUpdate.
                builder.addObject(columnInfo.currentStoreColumn, com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().c(StoreModel.class), current_storeObj, true, cache, flags));
            }
        }

        UserModel usersObj = realmObjectSource.realmGet$users();
        if (usersObj == null) {
            builder.addNull(columnInfo.usersColumn);
        } else {
            UserModel cacheusers = (UserModel) cache.get(usersObj);
            if (cacheusers != null) {
                builder.addObject(columnInfo.usersColumn, cacheusers);
            } else {
                builder.addObject(columnInfo.usersColumn, com_evnetra_neofrogmi_models_others_UserModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_others_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().c(UserModel.class), usersObj, true, cache, flags));
            }
        }

        QuestionModel current_questionObj = realmObjectSource.realmGet$current_question();
        if (current_questionObj == null) {
            builder.addNull(columnInfo.currentQuestionColumn);
        } else {
            QuestionModel cachecurrent_question = (QuestionModel) cache.get(current_questionObj);
            if (cachecurrent_question != null) {
                builder.addObject(columnInfo.currentQuestionColumn, cachecurrent_question);
            } else {
                builder.addObject(columnInfo.currentQuestionColumn, com_evnetra_neofrogmi_models_QuestionModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().c(QuestionModel.class), current_questionObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.lastLoginColumn, realmObjectSource.realmGet$last_login());
        builder.addInteger(columnInfo.environmentColumn, realmObjectSource.realmGet$environment());
        builder.addBoolean(columnInfo.authenticationIsFederatedColumn, realmObjectSource.realmGet$authenticationIsFederated());
        builder.addString(columnInfo.authorityUrlColumn, realmObjectSource.realmGet$authorityUrl());
        builder.addString(columnInfo.tokenColumn, realmObjectSource.realmGet$token());
        builder.addString(columnInfo.refreshTokenColumn, realmObjectSource.realmGet$refresh_token());
        // The primary key is written with its current value; it equals the key used to find the
        // row, so the row keeps its identity.
        builder.addString(columnInfo.userUuidColumn, realmObjectSource.realmGet$user_uuid());

        // Nothing reaches the row until this call, which writes all collected columns to the
        // existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object is described without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApiKeyModel = proxy[");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_store:");
        // Links are shown only as their type name or null, so printing never descends into linked
        // objects and a cycle cannot loop.
        stringBuilder.append(realmGet$current_store() != null ? "StoreModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{users:");
        stringBuilder.append(realmGet$users() != null ? "UserModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current_question:");
        stringBuilder.append(realmGet$current_question() != null ? "QuestionModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_login:");
        stringBuilder.append(realmGet$last_login() != null ? realmGet$last_login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environment:");
        stringBuilder.append(realmGet$environment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authenticationIsFederated:");
        stringBuilder.append(realmGet$authenticationIsFederated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorityUrl:");
        stringBuilder.append(realmGet$authorityUrl() != null ? realmGet$authorityUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_uuid:");
        stringBuilder.append(realmGet$user_uuid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the realm path, table name and object key, not on field values,
        // so it stays the same while fields change, and two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: key 5 gives 5, and key 4294967296 (1 shifted left
        // 32) gives 1 after the XOR and the int cast.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal; a plain ApiKeyModel is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy aApiKeyModel = (com_evnetra_neofrogmi_models_others_ApiKeyModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aApiKeyModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen and live views of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal even for the same row and path.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApiKeyModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, equality comes down to the object key,
        // matching the parts hashCode uses.
        if (proxyState.getRow$realm().getObjectKey() != aApiKeyModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
