/*
 * Maps TicketDefinitionModel objects onto rows of a Realm table. A proxy subclass routes every
 * field getter and setter to one bound row, and static helpers describe the table's schema, import
 * JSON, copy or upsert unmanaged objects, bulk-insert them and build detached copies. Column keys
 * are resolved once per schema into TicketDefinitionModelColumnInfo and shared by all accessors
 * and helpers. A proxy is usable only after realm$injectObjectContext has read the thread-local
 * object context, so every place that constructs one sets that context first and clears it
 * afterwards. definition_uuid is the primary key: update lookups go by it, and it cannot change on
 * a finished object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.ticketmanager.AccountableAreaModel;
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that each overridden realmGet$/realmSet$ accessor reads or writes the
 * bound row instead of plain Java fields. proxyState holds the realm and row, and columnInfo
 * supplies the column key for each field. Links to AccountableAreaModel, StoreModel and
 * PriorityModel are handed to those types' proxies, sharing the same cache so that one source
 * object maps to one row.
 */
public class com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy extends TicketDefinitionModel
    implements RealmObjectProxy {

  /**
   * Holds the column key for each of the 13 persisted fields, looked up by name in this model's
   * object schema. The 13 passed to super matches the number of addColumnDetails calls below and
   * the property count given to the schema builder in createExpectedObjectSchemaInfo.
   */
  static final class TicketDefinitionModelColumnInfo extends ColumnInfo {
    long idColumn;
    long definitionUuidColumn;
    /**
     * The three link columns (accountable_area, store, priority) are read with getLink and
     * isNullLink and written with setLink or nullifyLink, never with the value setters used for
     * the other columns.
     */
    long accountableAreaColumn;
    long descriptionColumn;
    long storeColumn;
    long ticketStateColumn;
    long priorityColumn;
    long activeColumn;
    long picturesColumn;
    long dueDateColumn;
    long ticketTypeColumn;
    long creatorUuidColumn;
    long imageRequiredColumn;

    TicketDefinitionModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(13);
      // Every key below comes from this one object schema, looked up under the same table name
      // that ClassNameHelper and getSimpleClassName return.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TicketDefinitionModel");
      // Both name arguments are the same string for each field, so a field's name in the code and
      // its stored column name are identical. That is why the JSON readers and the schema builder
      // can use one name per field.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.definitionUuidColumn = addColumnDetails("definition_uuid", "definition_uuid", objectSchemaInfo);
      this.accountableAreaColumn = addColumnDetails("accountable_area", "accountable_area", objectSchemaInfo);
      this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
      this.storeColumn = addColumnDetails("store", "store", objectSchemaInfo);
      this.ticketStateColumn = addColumnDetails("ticket_state", "ticket_state", objectSchemaInfo);
      this.priorityColumn = addColumnDetails("priority", "priority", objectSchemaInfo);
      this.activeColumn = addColumnDetails("active", "active", objectSchemaInfo);
      this.picturesColumn = addColumnDetails("pictures", "pictures", objectSchemaInfo);
      this.dueDateColumn = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
      this.ticketTypeColumn = addColumnDetails("ticket_type", "ticket_type", objectSchemaInfo);
      this.creatorUuidColumn = addColumnDetails("creatorUuid", "creatorUuid", objectSchemaInfo);
      this.imageRequiredColumn = addColumnDetails("image_required", "image_required", objectSchemaInfo);
    }

    /**
     * Overwrites every column key in dst with the one from src. Both arguments are cast to this
     * type, so passing any other ColumnInfo subclass fails with ClassCastException before anything
     * is copied.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final TicketDefinitionModelColumnInfo srcInfo = (TicketDefinitionModelColumnInfo) src;
      final TicketDefinitionModelColumnInfo dstInfo = (TicketDefinitionModelColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.definitionUuidColumn = srcInfo.definitionUuidColumn;
      dstInfo.accountableAreaColumn = srcInfo.accountableAreaColumn;
      dstInfo.descriptionColumn = srcInfo.descriptionColumn;
      dstInfo.storeColumn = srcInfo.storeColumn;
      dstInfo.ticketStateColumn = srcInfo.ticketStateColumn;
      dstInfo.priorityColumn = srcInfo.priorityColumn;
      dstInfo.activeColumn = srcInfo.activeColumn;
      dstInfo.picturesColumn = srcInfo.picturesColumn;
      dstInfo.dueDateColumn = srcInfo.dueDateColumn;
      dstInfo.ticketTypeColumn = srcInfo.ticketTypeColumn;
      dstInfo.creatorUuidColumn = srcInfo.creatorUuidColumn;
      dstInfo.imageRequiredColumn = srcInfo.imageRequiredColumn;
    }
  }

  public static final class ClassNameHelper {
    /**
     * The table name used by the schema builder, by getSimpleClassName and by the ColumnInfo
     * lookup. All of them use this same string.
     */
    public static final String INTERNAL_CLASS_NAME = "TicketDefinitionModel";
  }

  /**
   * Used only as the first argument to the OsObjectSchemaInfo builder in
   * createExpectedObjectSchemaInfo.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialized and returned unchanged by
   * getExpectedObjectSchemaInfo, so every caller shares the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
   * without a check, so a proxy used before injection fails with NullPointerException.
   */
  private TicketDefinitionModelColumnInfo columnInfo;
  private ProxyState<TicketDefinitionModel> proxyState;

  /**
   * Package-private. Callers set BaseRealm.objectContext before calling new, and proxyState must
   * already be non-null when this body runs. Once construction is marked finished, setters stop
   * treating writes as defaults and take their normal path to the row.
   */
  com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Creates a proxy bound to the given row of this model's table.
  static com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy createProxyForRow(BaseRealm realm, Row row) {
    // The thread-local context is filled with the realm, row and column info, consulted while the
    // proxy is built, then cleared so the next proxy built on this thread cannot pick up this row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false turns default values off, so any values the model's own field initializers assign
    // during construction are dropped instead of overwriting the existing row. The empty list
    // means no field is excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(TicketDefinitionModel.class), false, Collections.<String>emptyList());
    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy proxy = new com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy();
    objectContext.clear();
    return proxy;
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TicketDefinitionModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TicketDefinitionModel>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the id column of the bound row through the key held in columnInfo. Every getter below
   * follows the same two-step pattern before touching the row.
   */
  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  /**
   * Takes one of two paths. While the proxy is under construction, the value comes from the
   * model's own initialization and counts as a default: it is written only if the context allowed
   * defaults, with true as the final argument. After construction, the value goes straight to the
   * row, with null routed to setNull instead of setString.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults off, as in createProxyForRow and copyOrUpdate, the write is dropped and the
      // row keeps the value it already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.idColumn, value);
  }

  @Override
  public String realmGet$definition_uuid() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getString(columnInfo.definitionUuidColumn);
  }

  /**
   * definition_uuid is the primary key. During construction the incoming default is ignored,
   * because the key is fixed when the row is created. On a finished proxy any call throws
   * RealmException, even one passing the current value.
   */
  @Override
  public void realmSet$definition_uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    proxyState.getRealm$realm().f();
    throw new RealmException("Primary key field 'definition_uuid' cannot be changed after object was created.");
  }

  @Override
  public AccountableAreaModel realmGet$accountable_area() {
    proxyState.getRealm$realm().f();
    if (proxyState.getRow$realm().isNullLink(columnInfo.accountableAreaColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AccountableAreaModel.class, proxyState.getRow$realm().getLink(columnInfo.accountableAreaColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$accountable_area(AccountableAreaModel value) {
    BaseRealm baseRealm = (BaseRealm) proxyState.getRealm$realm();
    Realm realm = (Realm)baseRealm;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Names in excludeFields are skipped during construction. createOrUpdateUsingJsonObject puts
      // a link's name there when the JSON carries it, so the link setter does not act on the
      // initializer's object and the JSON value is the one that ends up in the row.
      if (proxyState.getExcludeFields$realm().contains("accountable_area")) {
        return;
      }
      // An unmanaged default object is first stored with copyToRealmOrUpdate, because a link
      // column holds the object key of an existing row in this realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.accountableAreaColumn);
        return;
      }
      proxyState.checkValidObject(value);
      // Passing true as the final argument marks the link as a default value written during object
      // creation, matching the string and number setters above.
      row.getTable().setLink(columnInfo.accountableAreaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // After construction, null clears the link with nullifyLink. A non-null value must be a proxy:
    // it is cast to RealmObjectProxy so that its row's object key can be stored in the link
    // column.
    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.accountableAreaColumn);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.accountableAreaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
  }

  @Override
  public StoreModel realmGet$store() {
    proxyState.getRealm$realm().f();
    if (proxyState.getRow$realm().isNullLink(columnInfo.storeColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(StoreModel.class, proxyState.getRow$realm().getLink(columnInfo.storeColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$store(StoreModel value) {
    BaseRealm baseRealm = (BaseRealm) proxyState.getRealm$realm();
    Realm realm = (Realm)baseRealm;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("store")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.storeColumn);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.storeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.storeColumn);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.storeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public int realmGet$ticket_state() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ticketStateColumn);
  }

  @Override
  public void realmSet$ticket_state(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ticketStateColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.ticketStateColumn, value);
  }

  @Override
  public PriorityModel realmGet$priority() {
    proxyState.getRealm$realm().f();
    if (proxyState.getRow$realm().isNullLink(columnInfo.priorityColumn)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PriorityModel.class, proxyState.getRow$realm().getLink(columnInfo.priorityColumn), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$priority(PriorityModel value) {
    BaseRealm baseRealm = (BaseRealm) proxyState.getRealm$realm();
    Realm realm = (Realm)baseRealm;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("priority")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.priorityColumn);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.priorityColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.priorityColumn);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.priorityColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public boolean realmGet$active() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getBoolean(columnInfo.activeColumn);
  }

  @Override
  public void realmSet$active(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.activeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setBoolean(columnInfo.activeColumn, value);
  }

  @Override
  public String realmGet$pictures() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getString(columnInfo.picturesColumn);
  }

  @Override
  public void realmSet$pictures(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.picturesColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.picturesColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.picturesColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.picturesColumn, value);
  }

  @Override
  public Date realmGet$dueDate() {
    proxyState.getRealm$realm().f();
    if (proxyState.getRow$realm().isNull(columnInfo.dueDateColumn)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.dueDateColumn);
  }

  @Override
  public void realmSet$dueDate(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dueDateColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setDate(columnInfo.dueDateColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dueDateColumn);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.dueDateColumn, value);
  }

  @Override
  public int realmGet$ticket_type() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ticketTypeColumn);
  }

  @Override
  public void realmSet$ticket_type(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ticketTypeColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.ticketTypeColumn, value);
  }

  @Override
  public String realmGet$creatorUuid() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getString(columnInfo.creatorUuidColumn);
  }

  @Override
  public void realmSet$creatorUuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.creatorUuidColumn, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.creatorUuidColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.creatorUuidColumn);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.creatorUuidColumn, value);
  }

  @Override
  public boolean realmGet$image_required() {
    proxyState.getRealm$realm().f();
    return proxyState.getRow$realm().getBoolean(columnInfo.imageRequiredColumn);
  }

  @Override
  public void realmSet$image_required(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.imageRequiredColumn, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setBoolean(columnInfo.imageRequiredColumn, value);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing getClass rejects unmanaged TicketDefinitionModel instances outright, even if their
    // field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy aTicketDefinitionModel = (com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aTicketDefinitionModel.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, while one null and one non-null path do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.getRealm$realm().isFrozen() != aTicketDefinitionModel.proxyState.getRealm$realm().isFrozen()) return false;
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aTicketDefinitionModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTicketDefinitionModel.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aTicketDefinitionModel.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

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

  @Override
  public String toString() {
    // When RealmObject.isValid is false, returns the fixed text before any column is read, so no
    // getter is reached on an invalid proxy.
    if (!RealmObject.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("TicketDefinitionModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{definition_uuid:");
    stringBuilder.append(realmGet$definition_uuid() != null ? realmGet$definition_uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountable_area:");
    // Link fields print only the target type name or "null", never the linked object's contents,
    // so a link cycle cannot make toString recurse.
    stringBuilder.append(realmGet$accountable_area() != null ? "AccountableAreaModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{store:");
    stringBuilder.append(realmGet$store() != null ? "StoreModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ticket_state:");
    stringBuilder.append(realmGet$ticket_state());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priority:");
    stringBuilder.append(realmGet$priority() != null ? "PriorityModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{active:");
    stringBuilder.append(realmGet$active());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pictures:");
    stringBuilder.append(realmGet$pictures() != null ? realmGet$pictures() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dueDate:");
    // Appends the Date object itself, so the output uses Date's own toString format.
    stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ticket_type:");
    stringBuilder.append(realmGet$ticket_type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{creatorUuid:");
    stringBuilder.append(realmGet$creatorUuid() != null ? realmGet$creatorUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image_required:");
    stringBuilder.append(realmGet$image_required());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static String getSimpleClassName() {
    // Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
    return "TicketDefinitionModel";
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is told to expect 13 persisted properties and 0 computed ones, matching the 13
    // calls below and the 13 passed to ColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TicketDefinitionModel", false, 13, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    // The first boolean flag marks definition_uuid as the primary key. The last flag is true only
    // for ticket_state, active, ticket_type and image_required, the four required fields that the
    // JSON readers refuse to set to null.
    builder.addPersistedProperty("", "definition_uuid", RealmFieldType.STRING, true, false, false);
    // Each link property names its target type, which is then stored through that type's own
    // proxy.
    builder.addPersistedLinkProperty("", "accountable_area", RealmFieldType.OBJECT, "AccountableAreaModel");
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "store", RealmFieldType.OBJECT, "StoreModel");
    builder.addPersistedProperty("", "ticket_state", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("", "priority", RealmFieldType.OBJECT, "PriorityModel");
    builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "pictures", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "dueDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedProperty("", "ticket_type", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "creatorUuid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "image_required", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static TicketDefinitionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Returns new column keys resolved against the given schema. copyOrUpdate, copy and update
    // take the result as their columnInfo argument.
    return new TicketDefinitionModelColumnInfo(schemaInfo);
  }

  /**
   * Finds or creates the managed row for the JSON's definition_uuid, then writes only the keys
   * present in the JSON; absent keys leave the row's current or default value untouched. With
   * update true, an existing row with that key is reused. Otherwise a new object is created, and
   * the JSON must carry definition_uuid or IllegalArgumentException is thrown.
   */
  public static TicketDefinitionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 3 leaves room for the three link names that may be excluded below.
    final List<String> excludeFields = new ArrayList<String>(3);
    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(TicketDefinitionModel.class);
      TicketDefinitionModelColumnInfo columnInfo = (TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class);
      long pkColumnIndex = columnInfo.definitionUuidColumn;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true for a missing key. So with update on, a JSON without
      // definition_uuid looks up the first row with a null key, and if one exists it is reused
      // without the missing-key error.
      if (json.isNull("definition_uuid")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("definition_uuid"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is set around constructing the proxy and cleared in finally, so an exception
        // cannot leave this row bound on the thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TicketDefinitionModel.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Links present in the JSON are added to excludeFields, so the link setters skip them while
      // the new object is created. The JSON branches below then set them.
      if (json.has("accountable_area")) {
        excludeFields.add("accountable_area");
      }
      if (json.has("store")) {
        excludeFields.add("store");
      }
      if (json.has("priority")) {
        excludeFields.add("priority");
      }
      if (json.has("definition_uuid")) {
        if (json.isNull("definition_uuid")) {
          // The key is supplied at creation because it cannot be set afterwards. A JSON null
          // creates the object with a null key.
          obj = (io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy) realm.createObjectInternal(TicketDefinitionModel.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy) realm.createObjectInternal(TicketDefinitionModel.class, json.getString("definition_uuid"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'definition_uuid'.");
      }
    }

    // From here every key is optional. A missing key leaves the column as it is, and an explicit
    // JSON null clears a nullable field.
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id(json.getString("id"));
      }
    }

    if (json.has("accountable_area")) {
      if (json.isNull("accountable_area")) {
        obj.realmSet$accountable_area(null);
      } else {
        // The nested object is imported through the linked type's own JSON method with the same
        // update flag, and the managed result is then linked.
        AccountableAreaModel accountable_areaObj = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("accountable_area"), update);
        obj.realmSet$accountable_area(accountable_areaObj);
      }
    }

    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description(json.getString("description"));
      }
    }

    if (json.has("store")) {
      if (json.isNull("store")) {
        obj.realmSet$store(null);
      } else {
        StoreModel storeObj = com_evnetra_neofrogmi_models_StoreModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("store"), update);
        obj.realmSet$store(storeObj);
      }
    }

    if (json.has("ticket_state")) {
      if (json.isNull("ticket_state")) {
        // ticket_state is required, so an explicit null throws IllegalArgumentException. Fields
        // handled earlier, such as id and description, have already been written to obj by then.
        throw new IllegalArgumentException("Trying to set non-nullable field 'ticket_state' to null.");
      } else {
        // org.json's getInt also accepts a numeric string such as "3", and throws JSONException
        // for a value it cannot convert.
        obj.realmSet$ticket_state(json.getInt("ticket_state"));
      }
    }

    if (json.has("priority")) {
      if (json.isNull("priority")) {
        obj.realmSet$priority(null);
      } else {
        PriorityModel priorityObj = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priority"), update);
        obj.realmSet$priority(priorityObj);
      }
    }

    if (json.has("active")) {
      // Required field: an explicit null is rejected in the same way as ticket_state.
      if (json.isNull("active")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
      } else {
        obj.realmSet$active(json.getBoolean("active"));
      }
    }

    if (json.has("pictures")) {
      if (json.isNull("pictures")) {
        obj.realmSet$pictures(null);
      } else {
        obj.realmSet$pictures(json.getString("pictures"));
      }
    }

    if (json.has("dueDate")) {
      if (json.isNull("dueDate")) {
        obj.realmSet$dueDate(null);
      } else {
        // The raw value is inspected to choose a parser. A string goes to JsonUtils.stringToDate,
        // and any other value is read with getLong as milliseconds since the epoch, so 86400000
        // means one day after the epoch.
        Object timestamp = json.get("dueDate");
        if (timestamp instanceof String) {
          obj.realmSet$dueDate(JsonUtils.stringToDate((String) timestamp));
        } else {
          obj.realmSet$dueDate(new Date(json.getLong("dueDate")));
        }
      }
    }

    if (json.has("ticket_type")) {
      // Required field: an explicit null throws, as for the other non-nullable fields.
      if (json.isNull("ticket_type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ticket_type' to null.");
      } else {
        obj.realmSet$ticket_type(json.getInt("ticket_type"));
      }
    }

    if (json.has("creatorUuid")) {
      if (json.isNull("creatorUuid")) {
        obj.realmSet$creatorUuid(null);
      } else {
        obj.realmSet$creatorUuid(json.getString("creatorUuid"));
      }
    }

    if (json.has("image_required")) {
      // Required field: an explicit null throws, as for active.
      if (json.isNull("image_required")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'image_required' to null.");
      } else {
        obj.realmSet$image_required(json.getBoolean("image_required"));
      }
    }
    // Returns the managed proxy, whether it was found by key or newly created.
    return obj;
  }

  @TargetApi(11)
  public static TicketDefinitionModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    TicketDefinitionModel obj = new TicketDefinitionModel();
    boolean jsonHasPrimaryKey = false;
    // The reader must be positioned at the start of an object, and endObject below leaves it just
    // past that object.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$id(null);
        } else {
          obj.realmSet$id(reader.nextString());
        }
      } else if (name.equals("definition_uuid")) {
        // A JSON null here is accepted and stored as a null primary key. jsonHasPrimaryKey records
        // only that the key was present, not its value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$definition_uuid(null);
        } else {
          obj.realmSet$definition_uuid(reader.nextString());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("accountable_area")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$accountable_area(null);
        } else {
          // The nested object is read from the same reader by the linked type's own stream method,
          // which consumes that nested object's tokens.
          AccountableAreaModel accountable_areaObj = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$accountable_area(accountable_areaObj);
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$description(null);
        } else {
          obj.realmSet$description(reader.nextString());
        }
      } else if (name.equals("store")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$store(null);
        } else {
          StoreModel storeObj = com_evnetra_neofrogmi_models_StoreModelRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$store(storeObj);
        }
      } else if (name.equals("ticket_state")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null before the exception, so the reader has moved past that
          // value when the caller catches it.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ticket_state' to null.");
        } else {
          obj.realmSet$ticket_state(reader.nextInt());
        }
      } else if (name.equals("priority")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$priority(null);
        } else {
          PriorityModel priorityObj = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$priority(priorityObj);
        }
      } else if (name.equals("active")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
        } else {
          obj.realmSet$active(reader.nextBoolean());
        }
      } else if (name.equals("pictures")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$pictures(null);
        } else {
          obj.realmSet$pictures(reader.nextString());
        }
      } else if (name.equals("dueDate")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$dueDate(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            obj.realmSet$dueDate(new Date(timestamp));
          }
        } else {
          // Any other token is read as a string and parsed by JsonUtils.stringToDate.
          obj.realmSet$dueDate(JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("ticket_type")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ticket_type' to null.");
        } else {
          obj.realmSet$ticket_type(reader.nextInt());
        }
      } else if (name.equals("creatorUuid")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$creatorUuid(null);
        } else {
          obj.realmSet$creatorUuid(reader.nextString());
        }
      } else if (name.equals("image_required")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'image_required' to null.");
        } else {
          obj.realmSet$image_required(reader.nextBoolean());
        }
      } else {
        // Keys this model does not know are skipped along with their whole value, including nested
        // objects and arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so when this throws, the reader has already consumed the whole
    // object.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'definition_uuid'.");
    }
    // Because the object is unmanaged, every field read above, including the nested links, is
    // stored or updated in one copyToRealmOrUpdate call.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed counterpart of object. A live proxy of a realm at this path is returned as
   * is, and an object already handled in this operation comes from the cache. Otherwise, update
   * fills an existing row with the same definition_uuid when update is true and such a row exists,
   * and copy builds a new row in every other case.
   */
  public static TicketDefinitionModel copyOrUpdate(Realm realm, TicketDefinitionModelColumnInfo columnInfo, TicketDefinitionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and go through the cache and the copy or update path like
    // unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A proxy whose realm differs in this comparison is rejected with IllegalArgumentException
        // before any lookup or copying.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so an object reachable through several links or a
    // cycle is handled only once per operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TicketDefinitionModel) cachedRealmObject;
    }
    TicketDefinitionModel realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(TicketDefinitionModel.class);
      long pkColumnIndex = columnInfo.definitionUuidColumn;
      String value = object.realmGet$definition_uuid();
      long rowIndex = Table.NO_MATCH;
      // A null key is looked up with findFirstNull, because a null primary key cannot be matched
      // by a string search.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No row with this key means there is nothing to update, so the object falls back to copy
      // and gets a new row.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy();
          // The existing row's proxy is cached before update runs, so links that lead back to this
          // object resolve to this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static TicketDefinitionModel copy(Realm realm, TicketDefinitionModelColumnInfo columnInfo, TicketDefinitionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A second visit to newObject in the same operation returns the copy made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TicketDefinitionModel) cachedRealmObject;
    }

    Table table = realm.getTable(TicketDefinitionModel.class);
    // The flags set is passed to the builder unchanged and governs how it writes the values added
    // below.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Plain fields go into the new row at once; links are set on the proxy afterwards.
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    builder.addString(columnInfo.definitionUuidColumn, newObject.realmGet$definition_uuid());
    builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
    builder.addInteger(columnInfo.ticketStateColumn, newObject.realmGet$ticket_state());
    builder.addBoolean(columnInfo.activeColumn, newObject.realmGet$active());
    builder.addString(columnInfo.picturesColumn, newObject.realmGet$pictures());
    builder.addDate(columnInfo.dueDateColumn, newObject.realmGet$dueDate());
    builder.addInteger(columnInfo.ticketTypeColumn, newObject.realmGet$ticket_type());
    builder.addString(columnInfo.creatorUuidColumn, newObject.realmGet$creatorUuid());
    builder.addBoolean(columnInfo.imageRequiredColumn, newObject.realmGet$image_required());

    // createNewObject writes the new row with all plain fields, including the primary key, in one
    // step. createProxyForRow then binds a proxy with defaults turned off.
    com_evnetra_neofrogmi_models_ticketmanager_TicketDefinitionModelRealmProxy realmObjectCopy = createProxyForRow(realm, builder.createNewObject());
    // Cached before any link is copied, so a link cycle that returns to newObject finds this copy
    // instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    // Each link takes the cached managed counterpart if there is one, otherwise the linked type's
    // copyOrUpdate with this call's update flag. A StoreModel shared by two tickets in one
    // operation is therefore stored once.
    AccountableAreaModel accountable_areaObj = newObject.realmGet$accountable_area();
    if (accountable_areaObj == null) {
      realmObjectCopy.realmSet$accountable_area(null);
    } else {
      AccountableAreaModel cacheaccountable_area = (AccountableAreaModel) cache.get(accountable_areaObj);
      if (cacheaccountable_area != null) {
        realmObjectCopy.realmSet$accountable_area(cacheaccountable_area);
      } else {
        realmObjectCopy.realmSet$accountable_area(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.AccountableAreaModelColumnInfo) realm.getSchema().getColumnInfo(AccountableAreaModel.class), accountable_areaObj, update, cache, flags));
      }
    }

    StoreModel storeObj = newObject.realmGet$store();
    if (storeObj == null) {
      realmObjectCopy.realmSet$store(null);
    } else {
      StoreModel cachestore = (StoreModel) cache.get(storeObj);
      if (cachestore != null) {
        realmObjectCopy.realmSet$store(cachestore);
      } else {
        realmObjectCopy.realmSet$store(com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class), storeObj, update, cache, flags));
      }
    }

    PriorityModel priorityObj = newObject.realmGet$priority();
    if (priorityObj == null) {
      realmObjectCopy.realmSet$priority(null);
    } else {
      PriorityModel cachepriority = (PriorityModel) cache.get(priorityObj);
      if (cachepriority != null) {
        realmObjectCopy.realmSet$priority(cachepriority);
      } else {
        realmObjectCopy.realmSet$priority(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.PriorityModelColumnInfo) realm.getSchema().getColumnInfo(PriorityModel.class), priorityObj, update, cache, flags));
      }
    }
    // The returned proxy is bound to the new row, and its links are already set.
    return realmObjectCopy;
  }

  /**
   * Writes the object's fields straight into the table through native calls, without building
   * proxies, and returns the row key. An object already managed by a realm at this path just
   * returns its existing key. The cache maps each written object to its row key, so linked objects
   * are written once.
   */
  public static long insert(Realm realm, TicketDefinitionModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TicketDefinitionModel.class);
    long tableNativePtr = table.getNativePtr();
    TicketDefinitionModelColumnInfo columnInfo = (TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class);
    long pkColumnIndex = columnInfo.definitionUuidColumn;
    String primaryKeyValue = object.realmGet$definition_uuid();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      // A null key is found with nativeFindFirstNull and any other key with nativeFindFirstString,
      // so both kinds of key go through the duplicate check below.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // insert never overwrites: only a key that is not yet in the table gets a new row, and a key
    // that already exists is passed to throwDuplicatePrimaryKeyException.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before links are followed, so a cycle that leads back to this object reuses this row
    // key instead of inserting the object again.
    cache.put(object, rowIndex);

    // Null strings, dates and links are skipped rather than written, because the row was just
    // created here and has no earlier values to clear.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    }

    AccountableAreaModel accountable_areaObj = object.realmGet$accountable_area();
    if (accountable_areaObj != null) {
      // A linked object not yet in the cache is inserted first through its own type's insert, and
      // the row key that comes back is stored in the link column.
      Long cacheaccountable_area = cache.get(accountable_areaObj);
      if (cacheaccountable_area == null) {
        cacheaccountable_area = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, accountable_areaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex,
          cacheaccountable_area, false);
    }

    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
    }

    StoreModel storeObj = object.realmGet$store();
    if (storeObj != null) {
      Long cachestore = cache.get(storeObj);
      if (cachestore == null) {
        cachestore = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, storeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
    }
    // Primitive fields have no null case and are always written.
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketStateColumn, rowIndex, object.realmGet$ticket_state(), false);

    PriorityModel priorityObj = object.realmGet$priority();
    if (priorityObj != null) {
      Long cachepriority = cache.get(priorityObj);
      if (cachepriority == null) {
        cachepriority = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, priorityObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.priorityColumn, rowIndex, cachepriority, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.realmGet$active(), false);

    String realmGet$pictures = object.realmGet$pictures();
    if (realmGet$pictures != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, rowIndex, realmGet$pictures, false);
    }

    Date realmGet$dueDate = object.realmGet$dueDate();
    if (realmGet$dueDate != null) {
      // The Date is stored as its millisecond value from getTime.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketTypeColumn, rowIndex, object.realmGet$ticket_type(), false);

    String realmGet$creatorUuid = object.realmGet$creatorUuid();
    if (realmGet$creatorUuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, realmGet$creatorUuid, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.imageRequiredColumn, rowIndex, object.realmGet$image_required(), false);
    return rowIndex;
  }

  /**
   * Runs the same per-object steps as the single insert, but reads the table pointer, column info
   * and key column once for the whole iterator. Each element is cast to TicketDefinitionModel, so
   * the iterator must yield only this model. Elements already in the cache are skipped, and a
   * managed element at this path only records its existing key.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TicketDefinitionModel.class);
    long tableNativePtr = table.getNativePtr();
    TicketDefinitionModelColumnInfo columnInfo = (TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class);
    long pkColumnIndex = columnInfo.definitionUuidColumn;
    TicketDefinitionModel object = null;
    while (objects.hasNext()) {
      object = (TicketDefinitionModel) objects.next();
      // Also skips objects that earlier elements' links already inserted, because those objects
      // are in the cache by now.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$definition_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // The duplicate-key check applies to each element, including keys that appear twice
          // within the same iterator.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        }

        // Linked objects follow the same cache-then-insert rule as in the single insert.
        AccountableAreaModel accountable_areaObj = object.realmGet$accountable_area();
        if (accountable_areaObj != null) {
          Long cacheaccountable_area = cache.get(accountable_areaObj);
          if (cacheaccountable_area == null) {
            cacheaccountable_area = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insert(realm, accountable_areaObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex, cacheaccountable_area, false);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }

        StoreModel storeObj = object.realmGet$store();
        if (storeObj != null) {
          Long cachestore = cache.get(storeObj);
          if (cachestore == null) {
            cachestore = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insert(realm, storeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
        }
        // Required primitive columns are written unconditionally for each element.
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketStateColumn, rowIndex, object.realmGet$ticket_state(), false);

        PriorityModel priorityObj = object.realmGet$priority();
        if (priorityObj != null) {
          Long cachepriority = cache.get(priorityObj);
          if (cachepriority == null) {
            cachepriority = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insert(realm, priorityObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.priorityColumn, rowIndex, cachepriority, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.realmGet$active(), false);

        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, rowIndex, realmGet$pictures, false);
        }

        Date realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketTypeColumn, rowIndex, object.realmGet$ticket_type(), false);

        String realmGet$creatorUuid = object.realmGet$creatorUuid();
        if (realmGet$creatorUuid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, realmGet$creatorUuid, false);
        }
        // Last field of the element; the loop then moves on to the next object without returning
        // keys.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.imageRequiredColumn, rowIndex, object.realmGet$image_required(), false);
      }
    }
  }

  /**
   * Unlike insert, reuses and overwrites an existing row with the same definition_uuid instead of
   * throwing. Every nullable field is written explicitly: null strings and dates go to
   * nativeSetNull and null links to nativeNullifyLink, so no value left in a reused row survives.
   * Returns the row key.
   */
  public static long insertOrUpdate(Realm realm, TicketDefinitionModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(TicketDefinitionModel.class);
    long tableNativePtr = table.getNativePtr();
    TicketDefinitionModelColumnInfo columnInfo = (TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class);
    long pkColumnIndex = columnInfo.definitionUuidColumn;
    String primaryKeyValue = object.realmGet$definition_uuid();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a row. A found row is simply overwritten, with no duplicate check.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
    } else {
      // Clearing is needed here, unlike in insert, because the row may hold an id from before.
      Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
    }

    AccountableAreaModel accountable_areaObj = object.realmGet$accountable_area();
    if (accountable_areaObj != null) {
      Long cacheaccountable_area = cache.get(accountable_areaObj);
      if (cacheaccountable_area == null) {
        // Linked objects are upserted through their own type's insertOrUpdate, so a linked row
        // with a matching key is overwritten too.
        cacheaccountable_area = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insertOrUpdate(realm, accountable_areaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex,
          cacheaccountable_area, false);
    } else {
      // A null link actively clears whatever the reused row was linking to.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex);
    }

    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
    }

    StoreModel storeObj = object.realmGet$store();
    if (storeObj != null) {
      Long cachestore = cache.get(storeObj);
      if (cachestore == null) {
        cachestore = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, storeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColumn, rowIndex);
    }
    // Primitive columns are always overwritten with the object's current values.
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketStateColumn, rowIndex, object.realmGet$ticket_state(), false);

    PriorityModel priorityObj = object.realmGet$priority();
    if (priorityObj != null) {
      Long cachepriority = cache.get(priorityObj);
      if (cachepriority == null) {
        cachepriority = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insertOrUpdate(realm, priorityObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.priorityColumn, rowIndex, cachepriority, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.priorityColumn, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.realmGet$active(), false);

    String realmGet$pictures = object.realmGet$pictures();
    if (realmGet$pictures != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, rowIndex, realmGet$pictures, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumn, rowIndex, false);
    }

    Date realmGet$dueDate = object.realmGet$dueDate();
    if (realmGet$dueDate != null) {
      // The Date is stored as its getTime milliseconds, and a null Date clears the column.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.ticketTypeColumn, rowIndex, object.realmGet$ticket_type(), false);

    String realmGet$creatorUuid = object.realmGet$creatorUuid();
    if (realmGet$creatorUuid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, realmGet$creatorUuid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.imageRequiredColumn, rowIndex, object.realmGet$image_required(), false);
    return rowIndex;
  }

  /**
   * Runs the same per-object upsert as the single insertOrUpdate, with the table, column info and
   * key column read once. Cached elements are skipped, and a managed element at this path only
   * records its key. If a definition_uuid repeats within the iterator, later elements overwrite
   * the row written by earlier ones.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TicketDefinitionModel.class);
    long tableNativePtr = table.getNativePtr();
    TicketDefinitionModelColumnInfo columnInfo = (TicketDefinitionModelColumnInfo) realm.getSchema().getColumnInfo(TicketDefinitionModel.class);
    long pkColumnIndex = columnInfo.definitionUuidColumn;
    TicketDefinitionModel object = null;
    while (objects.hasNext()) {
      object = (TicketDefinitionModel) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        // Each element's key is looked up on its own, so a row created earlier in this same loop
        // can be found and reused.
        String primaryKeyValue = object.realmGet$definition_uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }

        AccountableAreaModel accountable_areaObj = object.realmGet$accountable_area();
        if (accountable_areaObj != null) {
          Long cacheaccountable_area = cache.get(accountable_areaObj);
          if (cacheaccountable_area == null) {
            // Linked objects not yet cached are upserted through their own type's insertOrUpdate
            // before the link is set.
            cacheaccountable_area = com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.insertOrUpdate(realm, accountable_areaObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex, cacheaccountable_area, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.accountableAreaColumn, rowIndex);
        }

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }

        StoreModel storeObj = object.realmGet$store();
        if (storeObj != null) {
          Long cachestore = cache.get(storeObj);
          if (cachestore == null) {
            cachestore = com_evnetra_neofrogmi_models_StoreModelRealmProxy.insertOrUpdate(realm, storeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.storeColumn, rowIndex, cachestore, false);
        } else {
          // Null links are cleared on every element, because a reused row may still point at an
          // old target.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.storeColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketStateColumn, rowIndex, object.realmGet$ticket_state(), false);

        PriorityModel priorityObj = object.realmGet$priority();
        if (priorityObj != null) {
          Long cachepriority = cache.get(priorityObj);
          if (cachepriority == null) {
            cachepriority = com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.insertOrUpdate(realm, priorityObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.priorityColumn, rowIndex, cachepriority, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.priorityColumn, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumn, rowIndex, object.realmGet$active(), false);

        String realmGet$pictures = object.realmGet$pictures();
        if (realmGet$pictures != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.picturesColumn, rowIndex, realmGet$pictures, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.picturesColumn, rowIndex, false);
        }

        Date realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateColumn, rowIndex, realmGet$dueDate.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ticketTypeColumn, rowIndex, object.realmGet$ticket_type(), false);

        String realmGet$creatorUuid = object.realmGet$creatorUuid();
        if (realmGet$creatorUuid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, realmGet$creatorUuid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.creatorUuidColumn, rowIndex, false);
        }
        // Last column written for the element, before moving on to the next one.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.imageRequiredColumn, rowIndex, object.realmGet$image_required(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, following links down to maxDepth. With maxDepth 1,
   * the top object is at depth 0, its three links are copied at depth 1, and their own links at
   * depth 2 come back null. The cache maps each managed object to its copy and the shallowest
   * depth at which it was met.
   */
  public static TicketDefinitionModel createDetachedCopy(TicketDefinitionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null link, the result is null, which the caller stores as an empty
    // link.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TicketDefinitionModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TicketDefinitionModel();
      // Cached before its fields are filled, so a link cycle back to this object returns this same
      // copy instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TicketDefinitionModel) cachedObject.object;
      }
      unmanagedObject = (TicketDefinitionModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$definition_uuid(realmObject.realmGet$definition_uuid());

    // Deep copy of accountable_area
    unmanagedObject.realmSet$accountable_area(com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.createDetachedCopy(realmObject.realmGet$accountable_area(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    // Deep copy of store
    unmanagedObject.realmSet$store(com_evnetra_neofrogmi_models_StoreModelRealmProxy.createDetachedCopy(realmObject.realmGet$store(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$ticket_state(realmObject.realmGet$ticket_state());

    // Deep copy of priority
    unmanagedObject.realmSet$priority(com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.createDetachedCopy(realmObject.realmGet$priority(), currentDepth + 1, maxDepth, cache));
    // Plain values are copied one by one through the getters and setters. Only the three links
    // recurse.
    unmanagedObject.realmSet$active(realmObject.realmGet$active());
    unmanagedObject.realmSet$pictures(realmObject.realmGet$pictures());
    unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
    unmanagedObject.realmSet$ticket_type(realmObject.realmGet$ticket_type());
    unmanagedObject.realmSet$creatorUuid(realmObject.realmGet$creatorUuid());
    unmanagedObject.realmSet$image_required(realmObject.realmGet$image_required());

    return unmanagedObject;
  }

  /**
   * Writes every field of newObject into the existing row behind realmObject and returns
   * realmObject. Links are resolved through the cache or the linked type's copyOrUpdate with
   * update forced to true, so linked rows are upserted as well; a null link is written with
   * addNull.
   */
  static TicketDefinitionModel update(Realm realm, TicketDefinitionModelColumnInfo columnInfo, TicketDefinitionModel realmObject, TicketDefinitionModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(TicketDefinitionModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    // definition_uuid carries the same value that located this row in copyOrUpdate, so the key
    // stays unchanged.
    builder.addString(columnInfo.definitionUuidColumn, newObject.realmGet$definition_uuid());

    AccountableAreaModel accountable_areaObj = newObject.realmGet$accountable_area();
    if (accountable_areaObj == null) {
      // addNull clears the link. Unlike insertOrUpdate, this path goes through the builder rather
      // than calling nativeNullifyLink directly.
      builder.addNull(columnInfo.accountableAreaColumn);
    } else {
      AccountableAreaModel cacheaccountable_area = (AccountableAreaModel) cache.get(accountable_areaObj);
      if (cacheaccountable_area != null) {
        builder.addObject(columnInfo.accountableAreaColumn, cacheaccountable_area);
      } else {
        // update is forced to true here, unlike copy, which passes on the caller's flag.
        builder.addObject(columnInfo.accountableAreaColumn, com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_AccountableAreaModelRealmProxy.AccountableAreaModelColumnInfo) realm.getSchema().getColumnInfo(AccountableAreaModel.class), accountable_areaObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());

    StoreModel storeObj = newObject.realmGet$store();
    if (storeObj == null) {
      builder.addNull(columnInfo.storeColumn);
    } else {
      StoreModel cachestore = (StoreModel) cache.get(storeObj);
      if (cachestore != null) {
        builder.addObject(columnInfo.storeColumn, cachestore);
      } else {
        builder.addObject(columnInfo.storeColumn, com_evnetra_neofrogmi_models_StoreModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_StoreModelRealmProxy.StoreModelColumnInfo) realm.getSchema().getColumnInfo(StoreModel.class), storeObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.ticketStateColumn, newObject.realmGet$ticket_state());

    PriorityModel priorityObj = newObject.realmGet$priority();
    if (priorityObj == null) {
      builder.addNull(columnInfo.priorityColumn);
    } else {
      PriorityModel cachepriority = (PriorityModel) cache.get(priorityObj);
      if (cachepriority != null) {
        builder.addObject(columnInfo.priorityColumn, cachepriority);
      } else {
        builder.addObject(columnInfo.priorityColumn, com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.copyOrUpdate(realm, (com_evnetra_neofrogmi_models_ticketmanager_PriorityModelRealmProxy.PriorityModelColumnInfo) realm.getSchema().getColumnInfo(PriorityModel.class), priorityObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.activeColumn, newObject.realmGet$active());
    builder.addString(columnInfo.picturesColumn, newObject.realmGet$pictures());
    builder.addDate(columnInfo.dueDateColumn, newObject.realmGet$dueDate());
    builder.addInteger(columnInfo.ticketTypeColumn, newObject.realmGet$ticket_type());
    builder.addString(columnInfo.creatorUuidColumn, newObject.realmGet$creatorUuid());
    builder.addBoolean(columnInfo.imageRequiredColumn, newObject.realmGet$image_required());
    // The builder only gathers values until this point. This call applies all of them to the
    // existing object at once, with the flags given to the builder.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
}
