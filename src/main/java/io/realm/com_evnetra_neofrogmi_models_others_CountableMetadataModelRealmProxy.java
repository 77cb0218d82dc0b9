/*
 * Maps the seven non-nullable int counters of CountableMetadataModel onto one database table row,
 * reading and writing each counter through a ProxyState that holds the realm and the row. The
 * nested CountableMetadataModelColumnInfo resolves one column key per counter, and every getter,
 * setter, copy and insert path indexes the row with those keys. Static helpers build managed
 * objects from a JSONObject or a JsonReader, copy unmanaged objects into a realm, write rows
 * straight through native table calls, and make detached unmanaged copies. Proxies are only built
 * through a(), which publishes realm and row in the thread's object context just long enough for
 * realm$injectObjectContext to pick them up. The copy and insert paths share a caller-supplied
 * cache map, so an object met twice in one operation yields a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evnetra.neofrogmi.models.others.CountableMetadataModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy extends CountableMetadataModel
    implements RealmObjectProxy {

  /**
   * Holds one column key per counter, looked up by property name in the "CountableMetadataModel"
   * object schema; the getters, setters, copy and insert methods all index rows with these keys.
   */
  static final class CountableMetadataModelColumnInfo extends ColumnInfo {
    /**
     * Fields a through g take, in order, the result of looking up storesAssigned, ticketsAssigned,
     * opened, inProgress, closed, dismissed and skipped, so a maps to storesAssigned and g maps to
     * skipped.
     */
    long a;
    long b;
    long c;
    long d;
    long e;
    long f;
    long g;

    CountableMetadataModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The seven passed here matches the seven property lookups below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CountableMetadataModel");
      this.a = b("storesAssigned", "storesAssigned", objectSchemaInfo);
      this.b = b("ticketsAssigned", "ticketsAssigned", objectSchemaInfo);
      this.c = b("opened", "opened", objectSchemaInfo);
      this.d = b("inProgress", "inProgress", objectSchemaInfo);
      this.e = b("closed", "closed", objectSchemaInfo);
      this.f = b("dismissed", "dismissed", objectSchemaInfo);
      this.g = b("skipped", "skipped", objectSchemaInfo);
    }

    @Override
    protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CountableMetadataModelColumnInfo src = (CountableMetadataModelColumnInfo) rawSrc;
      final CountableMetadataModelColumnInfo dst = (CountableMetadataModelColumnInfo) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it, so it must be set
   * before any getter or setter is called.
   */
  private CountableMetadataModelColumnInfo columnInfo;
  /**
   * Carries the realm, the row and the construction and default-value flags that every accessor
   * consults; like columnInfo it is null until injection.
   */
  private ProxyState<CountableMetadataModel> proxyState;

  /**
   * Marks construction finished, so from then on the setters leave the under-construction branch
   * and write through the row.
   */
  com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A proxy whose state is already set keeps it, so repeated calls cannot rebind it to another
    // row.
    if (this.proxyState != null) {
      return;
    }
    // Reads back the realm, row, column info, default-value flag and excluded fields that a()
    // stored in the thread's object context before calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CountableMetadataModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CountableMetadataModel>(this);
    proxyState.setRealm$realm(context.a());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$storesAssigned() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.a);
  }

  @Override
  public void realmSet$storesAssigned(int value) {
    // While the object is still being built, the write goes through the table by object key with a
    // final true argument instead of through the row setter.
    if (proxyState.isUnderConstruction()) {
      // If defaults are not accepted, the assigned value is dropped and the column keeps whatever
      // it already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.a, row.getObjectKey(), value, true);
      return;
    }

    // Normal path once construction is finished: after the realm's f() call, the value is written
    // into the row at column a.
    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.a, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$ticketsAssigned() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.b);
  }

  @Override
  public void realmSet$ticketsAssigned(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.b, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.b, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$opened() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.c);
  }

  @Override
  public void realmSet$opened(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.c, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.c, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$inProgress() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.d);
  }

  @Override
  public void realmSet$inProgress(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.d, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.d, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$closed() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.e);
  }

  @Override
  public void realmSet$closed(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.e, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$dismissed() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.f);
  }

  @Override
  public void realmSet$dismissed(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$skipped() {
    proxyState.getRealm$realm().f();
    return (int) proxyState.getRow$realm().getLong(columnInfo.g);
  }

  @Override
  public void realmSet$skipped(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setLong(columnInfo.g, value);
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 7 passed to the builder equals the number of addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CountableMetadataModel", false, 7, 0);
    // Each property is declared INTEGER, the type the getters read with getLong; their order here
    // matches the order of the column lookups in the column info constructor.
    builder.addPersistedProperty("", "storesAssigned", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "ticketsAssigned", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "opened", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "inProgress", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "closed", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "dismissed", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "skipped", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built at class initialisation, so every caller sees the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column keys against the given schema; a proxy only works with keys obtained
   * from the schema of the realm it belongs to.
   */
  public static CountableMetadataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CountableMetadataModelColumnInfo(schemaInfo);
  }

  /**
   * The same "CountableMetadataModel" string appears in the schema builder, the column-info lookup
   * and ClassNameHelper; changing one alone leaves them out of step.
   */
  public static String getSimpleClassName() {
    return "CountableMetadataModel";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CountableMetadataModel";
  }

  @SuppressWarnings("cast")
  public static CountableMetadataModel createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // The object is created in the realm before any JSON key is read, so an exception thrown
    // partway leaves it holding only the counters set up to that point.
    CountableMetadataModel obj = (CountableMetadataModel) realm.u(CountableMetadataModel.class, true, Collections.<String> emptyList());
    // A key absent from the JSON leaves its counter untouched; only keys that are present are
    // applied.
    if (json.has("storesAssigned")) {
      if (json.isNull("storesAssigned")) {
        // The counter cannot hold null, so an explicit JSON null is rejected with
        // IllegalArgumentException rather than mapped to zero.
        throw new IllegalArgumentException("Trying to set non-nullable field 'storesAssigned' to null.");
      } else {
        // getInt throws JSONException when the value cannot be read as a number, which aborts the
        // remaining keys.
        obj.realmSet$storesAssigned((int) json.getInt("storesAssigned"));
      }
    }
    if (json.has("ticketsAssigned")) {
      if (json.isNull("ticketsAssigned")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'ticketsAssigned' to null.");
      } else {
        obj.realmSet$ticketsAssigned((int) json.getInt("ticketsAssigned"));
      }
    }
    if (json.has("opened")) {
      if (json.isNull("opened")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'opened' to null.");
      } else {
        obj.realmSet$opened((int) json.getInt("opened"));
      }
    }
    if (json.has("inProgress")) {
      if (json.isNull("inProgress")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inProgress' to null.");
      } else {
        obj.realmSet$inProgress((int) json.getInt("inProgress"));
      }
    }
    if (json.has("closed")) {
      if (json.isNull("closed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'closed' to null.");
      } else {
        obj.realmSet$closed((int) json.getInt("closed"));
      }
    }
    if (json.has("dismissed")) {
      if (json.isNull("dismissed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'dismissed' to null.");
      } else {
        obj.realmSet$dismissed((int) json.getInt("dismissed"));
      }
    }
    if (json.has("skipped")) {
      if (json.isNull("skipped")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'skipped' to null.");
      } else {
        obj.realmSet$skipped((int) json.getInt("skipped"));
      }
    }
    // The returned object is the managed one created above, carrying every counter that was
    // present in the JSON.
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(11)
  public static CountableMetadataModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Values are first collected on a plain unmanaged instance and only copied into the realm
    // after the whole JSON object has been read.
    CountableMetadataModel obj = new CountableMetadataModel();
    reader.beginObject();
    while (reader.hasNext()) {
      // Keys may arrive in any order; a key that appears twice is applied twice, so the later
      // value wins.
      String name = reader.nextName();
      if (name.equals("storesAssigned")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, so the reader is not left sitting on the
          // unread value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'storesAssigned' to null.");
        } else {
          // nextInt throws NumberFormatException for a value that is not an int, for example 1.5.
          obj.realmSet$storesAssigned((int) reader.nextInt());
        }
      } else if (name.equals("ticketsAssigned")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'ticketsAssigned' to null.");
        } else {
          obj.realmSet$ticketsAssigned((int) reader.nextInt());
        }
      } else if (name.equals("opened")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'opened' to null.");
        } else {
          obj.realmSet$opened((int) reader.nextInt());
        }
      } else if (name.equals("inProgress")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'inProgress' to null.");
        } else {
          obj.realmSet$inProgress((int) reader.nextInt());
        }
      } else if (name.equals("closed")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'closed' to null.");
        } else {
          obj.realmSet$closed((int) reader.nextInt());
        }
      } else if (name.equals("dismissed")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'dismissed' to null.");
        } else {
          obj.realmSet$dismissed((int) reader.nextInt());
        }
      } else if (name.equals("skipped")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'skipped' to null.");
        } else {
          obj.realmSet$skipped((int) reader.nextInt());
        }
      } else {
        // Unknown keys are skipped, including any nested objects or arrays they hold.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Nothing is written to the realm until this point, so a failure during parsing leaves the
    // realm unchanged.
    return realm.copyToRealm(obj);
  }

  public static CountableMetadataModel copyOrUpdate(Realm realm,
      CountableMetadataModelColumnInfo columnInfo, CountableMetadataModel object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only non-frozen proxies qualify for the short-cut below; a frozen object always goes on to
    // be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // When the two realms' b values differ, the copy is refused before the paths are even
        // compared.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at the same path is returned as it is, without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied earlier in this operation maps to that same copy, so shared
    // references stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CountableMetadataModel) cachedRealmObject;
    }
    // Passes the update flag and the import flags straight through to copy.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static CountableMetadataModel copy(Realm realm,
      CountableMetadataModelColumnInfo columnInfo, CountableMetadataModel newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again because copy can also be called directly, bypassing copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CountableMetadataModel) cachedRealmObject;
    }

    // Reads all seven counters from the source object into the builder first, then creates the row
    // in one step.
    Table table = realm.v(CountableMetadataModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.a, newObject.realmGet$storesAssigned());
    builder.addInteger(columnInfo.b, newObject.realmGet$ticketsAssigned());
    builder.addInteger(columnInfo.c, newObject.realmGet$opened());
    builder.addInteger(columnInfo.d, newObject.realmGet$inProgress());
    builder.addInteger(columnInfo.e, newObject.realmGet$closed());
    builder.addInteger(columnInfo.f, newObject.realmGet$dismissed());
    builder.addInteger(columnInfo.g, newObject.realmGet$skipped());

    // The new row is wrapped in a proxy through a(), which attaches it to this realm and column
    // info.
    Row row = builder.createNewObject();
    com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy realmObjectCopy = a(realm, row);
    // Recording the source object here makes later copies of the same reference return this proxy
    // instead of a second row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns the object key of the row written, or of the existing row when the object is already
   * managed by a realm at this path.
   */
  public static long insert(Realm realm, CountableMetadataModel object,
      Map<RealmModel, Long> cache) {
    // A frozen object, or one from a realm at another path, falls through and gets a new row.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // Table, native pointer and column info are resolved on each call; the Iterator overload
    // resolves them once for the whole batch.
    Table table = realm.v(CountableMetadataModel.class);
    long tableNativePtr = table.getNativePtr();
    CountableMetadataModelColumnInfo columnInfo = (CountableMetadataModelColumnInfo) realm.getSchema().c(CountableMetadataModel.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the values are written, so the object already counts as inserted
    // while its columns are filled.
    cache.put(object, objKey);
    // Each counter is written through the native table pointer with a final false argument; the
    // int values widen to long without loss.
    Table.nativeSetLong(tableNativePtr, columnInfo.a, objKey, object.realmGet$storesAssigned(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$ticketsAssigned(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, object.realmGet$opened(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.d, objKey, object.realmGet$inProgress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$closed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$dismissed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$skipped(), false);
    return objKey;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are resolved once before the loop and reused for every
    // element.
    Table table = realm.v(CountableMetadataModel.class);
    long tableNativePtr = table.getNativePtr();
    CountableMetadataModelColumnInfo columnInfo = (CountableMetadataModelColumnInfo) realm.getSchema().c(CountableMetadataModel.class);
    CountableMetadataModel object = null;
    while (objects.hasNext()) {
      object = (CountableMetadataModel) objects.next();
      // An element already in the cache, including a repeat of an earlier element in the same
      // iterator, is skipped and never inserted twice.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null
              && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object from a realm at this path records its existing key and gets no new
            // row.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        // Every other element gets a freshly created row, filled in the same order as the
        // single-object insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.a, objKey, object.realmGet$storesAssigned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$ticketsAssigned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, object.realmGet$opened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, objKey, object.realmGet$inProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$closed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$dismissed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$skipped(), false);
      }
    }
  }

  /**
   * Returns the existing object key for an object already managed at this path, otherwise creates
   * a row and writes all seven counters exactly as insert does.
   */
  public static long insertOrUpdate(Realm realm, CountableMetadataModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.v(CountableMetadataModel.class);
    long tableNativePtr = table.getNativePtr();
    CountableMetadataModelColumnInfo columnInfo = (CountableMetadataModelColumnInfo) realm.getSchema().c(CountableMetadataModel.class);
    // The key is cached before the values are written, matching the order in insert.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.a, objKey, object.realmGet$storesAssigned(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$ticketsAssigned(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, object.realmGet$opened(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.d, objKey, object.realmGet$inProgress(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$closed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$dismissed(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$skipped(), false);
    return objKey;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Resolves the table and column info once before the loop, just as the Iterator overload of
    // insert does.
    Table table = realm.v(CountableMetadataModel.class);
    long tableNativePtr = table.getNativePtr();
    CountableMetadataModelColumnInfo columnInfo = (CountableMetadataModelColumnInfo) realm.getSchema().c(CountableMetadataModel.class);
    CountableMetadataModel object = null;
    while (objects.hasNext()) {
      object = (CountableMetadataModel) objects.next();
      // Elements already in the cache are skipped, and managed objects from this path keep their
      // existing key.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null
              && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.a, objKey, object.realmGet$storesAssigned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, objKey, object.realmGet$ticketsAssigned(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.c, objKey, object.realmGet$opened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.d, objKey, object.realmGet$inProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$closed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$dismissed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$skipped(), false);
      }
    }
  }

  public static CountableMetadataModel createDetachedCopy(CountableMetadataModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null for a null object or once the depth limit is passed; with maxDepth 0, depth 0
    // is copied and depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CountableMetadataModel unmanagedObject;
    // On the first visit a new unmanaged object is cached before its fields are filled, so later
    // visits to the same object find it.
    if (cachedObject == null) {
      // Object does not exist. Create a new unmanaged object
      unmanagedObject = new CountableMetadataModel();
      // Add the unmanaged object to the cache before copying its fields.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The object has been created, but the data may not be up to date. Update the object if
      // that is the case. If not, return it.
      unmanagedObject = (CountableMetadataModel) cachedObject.object;
      // Re-copying happens only when the object is reached at a shallower depth than before; first
      // seen at depth 2, a later visit at depth 1 recopies and stores minDepth 1, while a visit at
      // depth 3 returns the cached copy unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return unmanagedObject;
      }
      // Update existing object in cache with the new current depth.
      cachedObject.minDepth = currentDepth;

    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // All seven counters are plain ints, so the copy holds no links back to the managed object.
    unmanagedObject.realmSet$storesAssigned(realmObject.realmGet$storesAssigned());
    unmanagedObject.realmSet$ticketsAssigned(realmObject.realmGet$ticketsAssigned());
    unmanagedObject.realmSet$opened(realmObject.realmGet$opened());
    unmanagedObject.realmSet$inProgress(realmObject.realmGet$inProgress());
    unmanagedObject.realmSet$closed(realmObject.realmGet$closed());
    unmanagedObject.realmSet$dismissed(realmObject.realmGet$dismissed());
    unmanagedObject.realmSet$skipped(realmObject.realmGet$skipped());
    return unmanagedObject;
  }

  /**
   * Builds a proxy bound to the given row; this is the only path in this class that calls the
   * constructor.
   */
  static com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy a(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be set before the constructor runs, because realm$injectObjectContext reads
    // the realm, row and column info from it.
    objectContext.set(realm, row,
        realm.getSchema().c(CountableMetadataModel.class), false, Collections.<String>emptyList());
    com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy obj = new com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy();
    // Cleared right after construction so that a later proxy built on this thread cannot pick up
    // this row by mistake.
    objectContext.clear();
    return obj;
  }

  @Override
  public String toString() {
    // A deleted or closed object is reported as "Invalid object" instead of having its columns
    // read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With every counter at zero this gives "CountableMetadataModel =
    // proxy[{storesAssigned:0},{ticketsAssigned:0},...,{skipped:0}]".
    return "CountableMetadataModel = proxy[{storesAssigned:" + realmGet$storesAssigned() + "},{ticketsAssigned:"
        + realmGet$ticketsAssigned() + "},{opened:" + realmGet$opened() + "},{inProgress:"
        + realmGet$inProgress() + "},{closed:" + realmGet$closed() + "},{dismissed:" + realmGet$dismissed()
        + "},{skipped:" + realmGet$skipped() + "}]";
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by identity of the stored row, not by counter values: two proxies are equal only
    // when realm path, frozen state, version, table name and object key all match.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy aCountableMetadataModel = (com_evnetra_neofrogmi_models_others_CountableMetadataModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aCountableMetadataModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null paths on both sides count as equal here; a null path on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two proxies for the same row taken at different versions of the realm are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCountableMetadataModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is the last test, so proxies for different rows of the same table differ only
    // here.
    if (proxyState.getRow$realm().getObjectKey() !=
        aCountableMetadataModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses only path, table name and object key, a subset of what equals compares, so objects that
    // are equal always produce equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 mixing; a null path or table name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5 contributes
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Exposes the realm and row that the copy, insert and equality code read from other proxies of
   * this type.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
