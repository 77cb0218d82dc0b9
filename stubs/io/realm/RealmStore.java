/*
 * Stand-in for Realm Java: in-memory object store written for this app's calls (not Realm's code).
 * Realm's native core only ships as Android .so files, so the app runs against this instead.
 *
 * One RealmStore per Realm file path (that is, per RealmConfiguration name). A table per model
 * class (named by its simple class name) holds the managed objects themselves: managed objects
 * are plain model instances whose own fields are read and written by reflection. Fields that are
 * static, transient, @Ignore'd or @LinkingObjects are not persisted; @LinkingObjects fields are
 * filled with live backlink results. Tables created through the dynamic schema (migrations) hold
 * Row maps instead. A write transaction takes the store's lock and a snapshot of every object's
 * values, used to roll back (cancelTransaction) and to find what changed when it commits, so that
 * change listeners fire only for what changed.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

final class RealmStore {

    // ---------------------------------------------------------------- registry

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** State of every managed object (identity keyed, so models' own equals() doesn't matter). */
    static final Map<Object, ObjState> STATES = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();
    private static final String PLAIN_MAGIC = "REALM-STANDIN-JSON\n";
    private static final String ENCRYPTED_MAGIC = "REALM-STANDIN-AES\n";

    final String path;
    final RealmConfiguration configuration;
    long schemaVersion;
    final Map<String, Table> tables = new LinkedHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    /** Bumped on every commit, rollback and structural change; results re-run when it moved. */
    volatile long version;
    int openCount;
    boolean deleted;
    private Map<Object, Object> snapshot;
    private Map<String, List<Object>> snapshotRows;
    final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private RealmStore(RealmConfiguration configuration) {
        this.path = configuration.getPath();
        this.configuration = configuration;
        this.schemaVersion = configuration.getSchemaVersion();
    }

    /** The store for config, loading the file at its path when one was written there. */
    static synchronized RealmStore open(RealmConfiguration config) {
        // Realm rejects a configuration that differs from the one already in use for the same
        // path. Here any configuration with that path gets the existing store. Its encryption key
        // is used only when the file is first loaded, and only the schema version is compared.
        RealmStore store = STORES.get(config.getPath());
        if (store == null) {
            File file = new File(config.getPath());
            store = new RealmStore(config);
            if (file.exists()) store.load(file, config.getEncryptionKey());
            STORES.put(config.getPath(), store);
        }
        if (store.schemaVersion > config.getSchemaVersion()) {
            throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                    + " is less than last set version " + store.schemaVersion + ".");
        }
        // Realm also compares the stored schema with the model classes and demands a migration
        // when they differ, even at the same version. This stub compares only version numbers, and
        // table(Class) creates a table for a new model class on first use.
        if (store.schemaVersion < config.getSchemaVersion()) {
            if (config.getMigration() == null) {
                throw new IllegalStateException("Migration is required due to schema version change, but no migration was provided: " + config.getPath());
            }
            store.begin();
            try {
                config.getMigration().migrate(new DynamicRealm(store, config), store.schemaVersion, config.getSchemaVersion());
                store.schemaVersion = config.getSchemaVersion();
                store.commit();
            } catch (RuntimeException e) {
                store.rollback();
                throw e;
            }
        }
        store.openCount++;
        return store;
    }

    static synchronized boolean delete(RealmConfiguration config) {
        RealmStore store = STORES.get(config.getPath());
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
        }
        boolean existed = STORES.remove(config.getPath()) != null;
        if (store != null) {
            store.deleted = true;
            for (Table t : store.tables.values()) for (Object row : t.rows) state(row).valid = false;
        }
        File file = new File(config.getPath());
        return (file.exists() && file.delete()) || existed;
    }

    static synchronized void closed(RealmStore store) {
        store.openCount--;
    }

    // ---------------------------------------------------------------- models and tables

    /** What reflection found on one model class. */
    static final class ModelInfo {
        Class<?> type;
        String table;
        Constructor<?> ctor;
        final Map<String, Field> fields = new LinkedHashMap<>();
        final Map<String, Field> linking = new LinkedHashMap<>();
        Field pk;
    }

    static ModelInfo info(Class<?> type) {
        ModelInfo info = INFOS.get(type);
        if (info != null) return info;
        info = new ModelInfo();
        info.type = type;
        info.table = type.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) chain.add(0, c);
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                if (f.isAnnotationPresent(LinkingObjects.class)) {
                    info.linking.put(f.getName(), f);
                    continue;
                }
                // Types Realm can't store never reach a model (its processor refuses them), so skip them.
                if (fieldType(f.getType(), null) == null) continue;
                info.fields.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) info.pk = f;
            }
        }
        try {
            info.ctor = type.getDeclaredConstructor();
            info.ctor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " must declare a public constructor with no arguments.");
        }
        INFOS.put(type, info);
        return info;
    }

    static boolean isModel(Class<?> c) {
        return c != null && RealmModel.class.isAssignableFrom(c);
    }

    static Class<?> elementType(Field f) {
        if (f.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type t = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            if (t instanceof Class) return (Class<?>) t;
            if (t instanceof java.lang.reflect.WildcardType) {
                java.lang.reflect.Type[] up = ((java.lang.reflect.WildcardType) t).getUpperBounds();
                if (up.length > 0 && up[0] instanceof Class) return (Class<?>) up[0];
            }
        }
        return Object.class;
    }

    /** One schema property (what RealmObjectSchema shows and edits). */
    static final class Prop {
        String name;
        RealmFieldType type;
        String linkTable;
        boolean required;
        boolean primaryKey;
    }

    static final class Table {
        String name;
        ModelInfo info;
        final List<Object> rows = new ArrayList<>();
        final LinkedHashMap<String, Prop> props = new LinkedHashMap<>();
        final Map<Object, Object> byKey = new HashMap<>();

        String pk() {
            for (Prop p : props.values()) if (p.primaryKey) return p.name;
            return null;
        }
    }

    /** A row of a table that has no model class (created by a migration). */
    static final class Row {
        final Map<String, Object> values = new HashMap<>();
    }

    static final class ObjState {
        RealmStore store;
        Table table;
        boolean valid = true;
        Map<String, Object> extras;
    }

    static ObjState state(Object o) {
        return STATES.get(o);
    }

    static ObjState managedState(Object o) {
        ObjState s = STATES.get(o);
        if (s == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed or observed.");
        return s;
    }

    synchronized Table table(Class<?> type) {
        ModelInfo info = info(type);
        Table t = tables.get(info.table);
        if (t == null) {
            t = new Table();
            t.name = info.table;
            t.info = info;
            for (Field f : info.fields.values()) t.props.put(f.getName(), propOf(f, f == info.pk));
            tables.put(t.name, t);
        } else if (t.info == null) {
            bind(t, info);
        }
        return t;
    }

    synchronized Table table(String name) {
        return tables.get(name);
    }

    static Prop propOf(Field f, boolean pk) {
        Prop p = new Prop();
        p.name = f.getName();
        Class<?> c = f.getType();
        p.type = fieldType(c, RealmList.class.isAssignableFrom(c) ? elementType(f) : null);
        if (p.type == RealmFieldType.OBJECT) p.linkTable = c.getSimpleName();
        if (p.type == RealmFieldType.LIST) p.linkTable = elementType(f).getSimpleName();
        p.primaryKey = pk;
        p.required = c.isPrimitive() || f.isAnnotationPresent(Required.class);
        return p;
    }

    static RealmFieldType fieldType(Class<?> c, Class<?> element) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) return RealmFieldType.INTEGER;
        if (isModel(c) || c == DynamicRealmObject.class) return RealmFieldType.OBJECT;
        if (RealmList.class.isAssignableFrom(c)) {
            if (element == null || isModel(element) || element == Object.class) return RealmFieldType.LIST;
            switch (fieldType(element, null)) {
                case STRING: return RealmFieldType.STRING_LIST;
                case BOOLEAN: return RealmFieldType.BOOLEAN_LIST;
                case FLOAT: return RealmFieldType.FLOAT_LIST;
                case DOUBLE: return RealmFieldType.DOUBLE_LIST;
                case DATE: return RealmFieldType.DATE_LIST;
                default: return RealmFieldType.INTEGER_LIST;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- field access

    static Object unwrap(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).row : o;
    }

    /** The value of one field of a model instance or row (dynamic-only fields live in extras). */
    static Object get(Object obj, String name) {
        obj = unwrap(obj);
        if (obj instanceof Row) return ((Row) obj).values.get(name);
        ModelInfo info = info(obj.getClass());
        Field f = info.fields.get(name);
        if (f == null) f = info.linking.get(name);
        try {
            if (f != null) return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ObjState s = state(obj);
        if (s != null && s.extras != null) return s.extras.get(name);
        return null;
    }

    static void set(Object obj, String name, Object value) {
        obj = unwrap(obj);
        if (obj instanceof Row) {
            ((Row) obj).values.put(name, value);
            return;
        }
        Field f = info(obj.getClass()).fields.get(name);
        if (f != null && (value == null ? !f.getType().isPrimitive() : box(f.getType()).isInstance(value))) {
            try {
                f.set(obj, value);
                return;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (f != null && value instanceof Number && (f.getType().isPrimitive() || Number.class.isAssignableFrom(f.getType()))) {
            set(obj, name, coerce(f.getType(), value));
            return;
        }
        ObjState s = state(obj);
        if (s == null) throw new IllegalArgumentException("Field '" + name + "' does not exist.");
        if (s.extras == null) s.extras = new HashMap<>();
        s.extras.put(name, value);
    }

    static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    /** Converts a JSON or numeric value to the Java type of a field. */
    static Object coerce(Class<?> type, Object v) {
        if (v == null || v == JSONObject.NULL) {
            if (type.isPrimitive()) throw new IllegalArgumentException("Trying to set non-nullable field to null.");
            return null;
        }
        Class<?> b = box(type);
        if (b.isInstance(v)) return v;
        if (b == String.class) return v.toString();
        if (b == Boolean.class) return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        if (b == Date.class) return toDate(v);
        if (b == byte[].class) return Base64.getDecoder().decode(v.toString());
        Number n = v instanceof Number ? (Number) v : Double.valueOf(v.toString());
        if (b == Integer.class) return n.intValue();
        if (b == Long.class) return n.longValue();
        if (b == Double.class) return n.doubleValue();
        if (b == Float.class) return n.floatValue();
        if (b == Short.class) return n.shortValue();
        if (b == Byte.class) return n.byteValue();
        return v;
    }

    /** JSON dates: milliseconds as a number or string, "/Date(ms)/", or ISO 8601. */
    static Date toDate(Object v) {
        if (v instanceof Date) return (Date) v;
        if (v instanceof Number) return new Date(((Number) v).longValue());
        String s = v.toString().trim();
        if (s.startsWith("/Date(")) s = s.substring(6, s.indexOf(')')).split("[+-](?=\\d{4}$)")[0];
        try {
            return new Date(Long.parseLong(s));
        } catch (NumberFormatException ignored) {
        }
        try {
            return Date.from(java.time.OffsetDateTime.parse(s).toInstant());
        } catch (RuntimeException ignored) {
        }
        try {
            return Date.from(java.time.Instant.parse(s));
        } catch (RuntimeException ignored) {
        }
        try {
            return Date.from(java.time.LocalDateTime.parse(s).toInstant(java.time.ZoneOffset.UTC));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Invalid date: " + s, e);
        }
    }

    // ---------------------------------------------------------------- transactions

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread() && snapshot != null;
    }

    void checkWrite() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new IdentityHashMap<>();
            snapshotRows = new HashMap<>();
            for (Table t : tables.values()) {
                snapshotRows.put(t.name, new ArrayList<>(t.rows));
                for (Object row : t.rows) snapshot.put(row, capture(row));
            }
        }
    }

    /**
     * Realm's commit writes the change to its file. Here the data stays in this in-memory store,
     * which STORES keeps by path for the life of the process. It reaches disk only through
     * write().
     */
    void commit() {
        Set<Object> changed;
        synchronized (this) {
            normalize();
            changed = Collections.newSetFromMap(new IdentityHashMap<>());
            Set<Object> now = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Table t : tables.values()) {
                for (Object row : t.rows) {
                    now.add(row);
                    Object before = snapshot.get(row);
                    if (before == null || !sameCapture(before, capture(row))) changed.add(row);
                }
            }
            for (Object row : snapshot.keySet()) if (!now.contains(row)) changed.add(row);
            snapshot = null;
            snapshotRows = null;
            version++;
        }
        writeLock.unlock();
        for (Listener l : listeners) l.post(changed);
    }

    void rollback() {
        synchronized (this) {
            for (Table t : tables.values()) {
                for (Object row : t.rows) if (!snapshot.containsKey(row)) state(row).valid = false;
                t.rows.clear();
                List<Object> before = snapshotRows.get(t.name);
                if (before != null) t.rows.addAll(before);
            }
            for (Map.Entry<Object, Object> e : snapshot.entrySet()) {
                restore(e.getKey(), e.getValue());
                state(e.getKey()).valid = true;
            }
            for (Table t : tables.values()) reindex(t);
            snapshot = null;
            snapshotRows = null;
            version++;
        }
        writeLock.unlock();
    }

    private Object capture(Object row) {
        Map<String, Object> values = new HashMap<>();
        if (row instanceof Row) {
            values.putAll(((Row) row).values);
        } else {
            for (String name : info(row.getClass()).fields.keySet()) values.put(name, get(row, name));
            ObjState s = state(row);
            if (s != null && s.extras != null) for (Map.Entry<String, Object> e : s.extras.entrySet()) values.put("\0" + e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getValue() instanceof RealmList) e.setValue(new Object[]{e.getValue(), new ArrayList<>(((RealmList<?>) e.getValue()).items)});
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private void restore(Object row, Object captured) {
        Map<String, Object> values = (Map<String, Object>) captured;
        ObjState s = state(row);
        if (s != null && s.extras != null) s.extras.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Object[]) {
                RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                list.items.clear();
                list.items.addAll((List<Object>) ((Object[]) v)[1]);
                v = list;
            }
            if (e.getKey().startsWith("\0")) {
                if (s.extras == null) s.extras = new HashMap<>();
                s.extras.put(e.getKey().substring(1), v);
            } else {
                set(row, e.getKey(), v);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean sameCapture(Object a, Object b) {
        Map<String, Object> x = (Map<String, Object>) a, y = (Map<String, Object>) b;
        if (!x.keySet().equals(y.keySet())) return false;
        for (Map.Entry<String, Object> e : x.entrySet()) {
            Object u = e.getValue(), v = y.get(e.getKey());
            if (u instanceof Object[] && v instanceof Object[]) {
                List<Object> l1 = (List<Object>) ((Object[]) u)[1], l2 = (List<Object>) ((Object[]) v)[1];
                if (((Object[]) u)[0] != ((Object[]) v)[0] || l1.size() != l2.size()) return false;
                for (int i = 0; i < l1.size(); i++) if (!sameValue(l1.get(i), l2.get(i))) return false;
            } else if (!sameValue(u, v)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object u, Object v) {
        if (u instanceof byte[] && v instanceof byte[]) return Arrays.equals((byte[]) u, (byte[]) v);
        if (u instanceof RealmModel || u instanceof Row || v instanceof RealmModel || v instanceof Row) return u == v;
        return u == null ? v == null : u.equals(v);
    }

    /**
     * Brings what app code assigned straight into managed objects into the store, as Realm's
     * accessors would have: unmanaged linked objects are copied in, plain lists become managed
     * lists and links to deleted objects become null.
     */
    private void normalize() {
        boolean again = true;
        while (again) {
            again = false;
            for (Table t : new ArrayList<>(tables.values())) {
                if (t.info == null) continue;
                for (Object row : new ArrayList<>(t.rows)) {
                    for (Field f : t.info.fields.values()) {
                        Object v = get(row, f.getName());
                        // Realm's accessors reject null for a required field and copy unmanaged
                        // linked objects in at the moment of assignment. Here, values that app
                        // code puts into fields go unchecked until commit, when this loop throws
                        // or converts them. Reads inside the transaction still see the raw value.
                        checkNotNull(t, f, v);
                        if (v instanceof RealmModel) {
                            ObjState s = state(v);
                            if (s != null && !s.valid) set(row, f.getName(), null);
                            else if (s == null || s.store != this) {
                                set(row, f.getName(), copyIn(v, true, new IdentityHashMap<>()));
                                again = true;
                            }
                        } else if (v instanceof RealmList && ((RealmList<?>) v).store != this) {
                            set(row, f.getName(), managedList(f, null, (RealmList<?>) v, true, new IdentityHashMap<>()));
                            again = true;
                        } else if (v == null && RealmList.class.isAssignableFrom(f.getType())) {
                            set(row, f.getName(), managedList(f, null, null, true, new IdentityHashMap<>()));
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- objects in and out

    synchronized Object findByKey(Table t, Object key) {
        return t.byKey.get(keyOf(key));
    }

    static Object keyOf(Object key) {
        return key instanceof Number && !(key instanceof Double || key instanceof Float) ? (Object) ((Number) key).longValue() : key;
    }

    void reindex(Table t) {
        t.byKey.clear();
        String pk = t.pk();
        if (pk != null) for (Object row : t.rows) t.byKey.put(keyOf(get(row, pk)), row);
    }

    /** A new managed instance of type with the given primary key (constructor defaults otherwise). */
    Object newObject(Class<?> type, Object key, boolean hasKey) {
        checkWrite();
        Table t = table(type);
        ModelInfo info = t.info;
        if (info.pk == null && hasKey) throw new IllegalArgumentException("'" + t.name + "' has no primary key defined, but one was given.");
        if (info.pk != null && !hasKey) throw new IllegalArgumentException("'" + t.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        if (info.pk != null && findByKey(t, key) != null) {
            // Realm throws RealmPrimaryKeyConstraintException for a duplicate primary key. This
            // stub throws IllegalStateException, here and in newRow, copyIn and fromJson.
            throw new IllegalStateException("Primary key value already exists: " + key + " .");
        }
        Object obj;
        try {
            obj = info.ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + type.getName(), e);
        }
        if (info.pk != null) set(obj, info.pk.getName(), coerce(info.pk.getType(), key));
        for (Field f : info.fields.values()) {
            if (isRequired(t, f) && get(obj, f.getName()) == null) set(obj, f.getName(), requiredDefault(f.getType()));
        }
        add(t, obj);
        for (Field f : info.fields.values()) {
            if (RealmList.class.isAssignableFrom(f.getType())) set(obj, f.getName(), managedList(f, null, null, false, null));
        }
        return obj;
    }

    Row newRow(Table t, Object key) {
        checkWrite();
        String pk = t.pk();
        if (pk != null && findByKey(t, key) != null) throw new IllegalStateException("Primary key value already exists: " + key + " .");
        Row row = new Row();
        for (Prop p : t.props.values()) row.values.put(p.name, defaultValue(p));
        if (pk != null) row.values.put(pk, key);
        add(t, row);
        return row;
    }

    static Object defaultValue(Prop p) {
        switch (p.type) {
            case INTEGER: return p.required ? 0L : null;
            case BOOLEAN: return p.required ? false : null;
            case FLOAT: return p.required ? 0f : null;
            case DOUBLE: return p.required ? 0d : null;
            case STRING: return p.required ? "" : null;
            case DATE: return p.required ? new Date(0) : null;
            case BINARY: return p.required ? new byte[0] : null;
            case OBJECT: case LINKING_OBJECTS: return null;
            default: return new RealmList<>();
        }
    }

    /** @Required (or primitive) fields that are not lists: they never hold null. */
    static boolean isRequired(Table t, Field f) {
        Prop p = t.props.get(f.getName());
        return p != null && p.required && !f.getType().isPrimitive() && !RealmList.class.isAssignableFrom(f.getType());
    }

    /** What a required field holds before it is set. */
    static Object requiredDefault(Class<?> c) {
        if (c == String.class) return "";
        if (c == Date.class) return new Date(0);
        if (c == byte[].class) return new byte[0];
        if (c == Boolean.class) return false;
        return coerce(c, 0);
    }

    static void checkNotNull(Table t, Field f, Object value) {
        if (value == null && isRequired(t, f)) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + f.getName() + "' of '" + t.name + "' to null.");
        }
    }

    private synchronized void add(Table t, Object obj) {
        ObjState s = new ObjState();
        s.store = this;
        s.table = t;
        STATES.put(obj, s);
        t.rows.add(obj);
        String pk = t.pk();
        if (pk != null) t.byKey.put(keyOf(get(obj, pk)), obj);
        version++;
        if (t.info != null) setBacklinks(t.info, obj);
    }

    private void setBacklinks(ModelInfo info, Object obj) {
        for (Field f : info.linking.values()) {
            String origin = f.getAnnotation(LinkingObjects.class).value();
            try {
                f.set(obj, backlinks(info(elementType(f)).type, origin, obj));
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /**
     * The app's model class takes over a table a migration created: its Row maps become model
     * instances, and every link to them is pointed at the new instance.
     */
    private void bind(Table t, ModelInfo info) {
        t.info = info;
        Map<Object, Object> swap = new IdentityHashMap<>();
        for (int i = 0; i < t.rows.size(); i++) {
            Object row = t.rows.get(i);
            if (!(row instanceof Row)) continue;
            try {
                Object obj = info.ctor.newInstance();
                STATES.put(obj, STATES.remove(row));
                swap.put(row, obj);
                t.rows.set(i, obj);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (swap.isEmpty()) return;
        for (Map.Entry<Object, Object> e : swap.entrySet()) {
            for (Map.Entry<String, Object> v : ((Row) e.getKey()).values.entrySet()) {
                Field f = info.fields.get(v.getKey());
                Object value = v.getValue();
                set(e.getValue(), v.getKey(), f != null && !(value instanceof RealmList) && !(value instanceof Row) ? coerce(f.getType(), value) : value);
            }
            setBacklinks(info, e.getValue());
        }
        for (Table other : tables.values()) {
            for (Object row : other.rows) {
                for (String name : other.props.keySet()) {
                    Object v = get(row, name);
                    if (swap.containsKey(v)) set(row, name, swap.get(v));
                    if (v instanceof RealmList) ((RealmList<?>) v).items.replaceAll(o -> swap.getOrDefault(o, o));
                }
            }
        }
        reindex(t);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RealmResults<?> backlinks(Class<?> originType, String originField, Object target) {
        RealmQuery q = new RealmQuery(this, originType);
        q.addCondition(row -> {
            Object v = get(row, originField);
            if (v instanceof RealmList) {
                for (Object o : ((RealmList<?>) v).items) if (o == target) return true;
                return false;
            }
            return v == target;
        });
        return q.findAll();
    }

    /** Deletes rows: they leave their table (and so every result), lists and links drop them. */
    void delete(List<?> objects) {
        // In Realm, a deleted object drops out of lists, and links to it read as null, at once.
        // Here only the table, the key index and the object's valid flag change right away. Direct
        // links to it are set to null by normalize at commit.
        if (objects.isEmpty()) return;
        checkWrite();
        synchronized (this) {
            for (Object o : objects) {
                o = unwrap(o);
                ObjState s = managedState(o);
                if (!s.valid) continue;
                s.valid = false;
                s.table.rows.remove(o);
                String pk = s.table.pk();
                if (pk != null) s.table.byKey.remove(keyOf(get(o, pk)));
            }
            version++;
        }
    }

    /** copyToRealm / copyToRealmOrUpdate / insert for one object graph. */
    Object copyIn(Object src, boolean update, IdentityHashMap<Object, Object> done) {
        if (src == null) return null;
        ObjState s = state(src);
        if (s != null && s.store == this) {
            if (!s.valid) throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            return src;
        }
        Object target = done.get(src);
        if (target != null) return target;
        checkWrite();
        Table t = table(src.getClass());
        ModelInfo info = t.info;
        if (info.pk != null) {
            Object key = get(src, info.pk.getName());
            target = findByKey(t, key);
            if (target != null && !update) {
                throw new IllegalStateException("Primary key value already exists: " + key + " .");
            }
            if (target == null) target = newObject(info.type, key, true);
        } else {
            target = newObject(info.type, null, false);
        }
        done.put(src, target);
        for (Field f : info.fields.values()) {
            if (f == info.pk) continue;
            Object v = get(src, f.getName());
            if (v instanceof RealmModel) v = copyIn(v, update, done);
            else if (RealmList.class.isAssignableFrom(f.getType())) v = managedList(f, (RealmList<?>) get(target, f.getName()), (RealmList<?>) v, update, done);
            checkNotNull(t, f, v);
            set(target, f.getName(), v);
        }
        return target;
    }

    /** The managed list for field f holding from's elements: current when it is already this store's, else a new one. */
    @SuppressWarnings("unchecked")
    private RealmList<Object> managedList(Field f, RealmList<?> current, RealmList<?> from, boolean update, IdentityHashMap<Object, Object> done) {
        RealmList<Object> list = current != null && current.store == this && current != from ? (RealmList<Object>) current : new RealmList<>();
        list.items.clear();
        list.store = this;
        list.elementType = elementType(f);
        if (from != null) {
            for (Object o : from.items) list.items.add(o instanceof RealmModel ? copyIn(o, update, done == null ? new IdentityHashMap<>() : done) : o);
        }
        return list;
    }

    /** copyFromRealm: a detached deep copy (backlinks left null, @Ignore'd fields at their defaults). */
    static Object copyOut(Object src, IdentityHashMap<Object, Object> done) {
        if (src == null) return null;
        Object copy = done.get(src);
        if (copy != null) return copy;
        ModelInfo info = info(src.getClass());
        try {
            copy = info.ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        done.put(src, copy);
        for (Field f : info.fields.values()) {
            Object v = get(src, f.getName());
            if (v instanceof RealmModel) v = copyOut(v, done);
            else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : ((RealmList<?>) v).items) list.items.add(o instanceof RealmModel ? copyOut(o, done) : o);
                v = list;
            }
            set(copy, f.getName(), v);
        }
        for (Field f : info.linking.values()) {
            try {
                f.set(copy, null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return copy;
    }

    /** createObjectFromJson / createOrUpdateObjectFromJson: only keys present in json are written. */
    Object fromJson(Class<?> type, JSONObject json, boolean update) {
        checkWrite();
        Table t = table(type);
        ModelInfo info = t.info;
        Object target;
        if (info.pk != null) {
            String pk = info.pk.getName();
            if (!json.has(pk)) throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + pk + "'.");
            Object key = coerce(info.pk.getType(), json.opt(pk));
            target = findByKey(t, key);
            if (target != null && !update) throw new IllegalStateException("Primary key value already exists: " + key + " .");
            if (target == null) target = newObject(type, key, true);
        } else {
            target = newObject(type, null, false);
        }
        for (Field f : info.fields.values()) {
            String name = f.getName();
            if (f == info.pk || !json.has(name)) continue;
            Object v = json.opt(name);
            if (v == JSONObject.NULL) {
                checkNotNull(t, f, null);
                set(target, name, coerce(f.getType(), null));
            } else if (isModel(f.getType())) {
                set(target, name, fromJson(f.getType(), (JSONObject) v, update));
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) get(target, name);
                list.items.clear();
                Class<?> element = elementType(f);
                JSONArray array = (JSONArray) v;
                for (int i = 0; i < array.length(); i++) {
                    list.items.add(isModel(element) ? fromJson(element, array.optJSONObject(i), update) : coerce(element, array.opt(i)));
                }
            } else {
                set(target, name, coerce(f.getType(), v));
            }
        }
        return target;
    }

    synchronized List<Object> rows(String table) {
        Table t = tables.get(table);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.rows);
    }

    // ---------------------------------------------------------------- files (writeCopyTo)

    /**
     * Writes the whole store as JSON (links as {"@ref":[table, index]}), AES-encrypted with the
     * first 32 bytes of key when a key is given. Opening a configuration whose path holds such a
     * file loads it back.
     */
    synchronized void write(File file, byte[] key) throws IOException {
        // Realm's writeCopyTo writes a file in Realm's own binary format, encrypted with all 64
        // key bytes (AES plus an HMAC). This stub writes JSON after a text header, uses AES-CBC
        // with only the first 32 key bytes and no HMAC, and a real Realm cannot open the result.
        if (file.exists()) throw new IllegalArgumentException("The destination file must not exist: " + file);
        Map<Object, Object[]> refs = new IdentityHashMap<>();
        for (Table t : tables.values()) for (int i = 0; i < t.rows.size(); i++) refs.put(t.rows.get(i), new Object[]{t.name, i});
        try {
            JSONObject root = new JSONObject();
            root.put("schemaVersion", schemaVersion);
            JSONArray jt = new JSONArray();
            for (Table t : tables.values()) {
                JSONObject o = new JSONObject();
                o.put("name", t.name);
                o.put("class", t.info == null ? JSONObject.NULL : t.info.type.getName());
                JSONObject props = new JSONObject();
                for (Prop p : t.props.values()) {
                    props.put(p.name, new JSONArray().put(p.type.name()).put(p.linkTable == null ? "" : p.linkTable).put(p.required).put(p.primaryKey));
                }
                o.put("props", props);
                JSONArray rows = new JSONArray();
                for (Object row : t.rows) {
                    JSONObject r = new JSONObject();
                    for (String name : t.props.keySet()) r.put(name, encode(get(row, name), refs));
                    rows.put(r);
                }
                o.put("rows", rows);
                jt.put(o);
            }
            root.put("tables", jt);
            byte[] data = root.toString().getBytes(StandardCharsets.UTF_8);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (key == null) {
                    out.write(PLAIN_MAGIC.getBytes(StandardCharsets.UTF_8));
                    out.write(data);
                } else {
                    byte[] iv = new byte[16];
                    new SecureRandom().nextBytes(iv);
                    out.write(ENCRYPTED_MAGIC.getBytes(StandardCharsets.UTF_8));
                    out.write(iv);
                    out.write(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data));
                }
            }
        } catch (org.json.JSONException | java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static Cipher cipher(int mode, byte[] key, byte[] iv) throws java.security.GeneralSecurityException {
        if (key.length != 64) throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, 0, 32, "AES"), new IvParameterSpec(iv));
        return c;
    }

    private static Object encode(Object v, Map<Object, Object[]> refs) throws org.json.JSONException {
        if (v == null) return JSONObject.NULL;
        if (v instanceof Date) return new JSONObject().put("@date", ((Date) v).getTime());
        if (v instanceof byte[]) return new JSONObject().put("@bin", Base64.getEncoder().encodeToString((byte[]) v));
        if (v instanceof RealmList) {
            JSONArray a = new JSONArray();
            for (Object o : ((RealmList<?>) v).items) a.put(encode(o, refs));
            return a;
        }
        if (v instanceof RealmModel || v instanceof Row) {
            Object[] ref = refs.get(v);
            return ref == null ? JSONObject.NULL : new JSONObject().put("@ref", new JSONArray().put(ref[0]).put(ref[1]));
        }
        return v;
    }

    private void load(File file, byte[] key) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            String head = new String(bytes, 0, Math.min(bytes.length, ENCRYPTED_MAGIC.length()), StandardCharsets.UTF_8);
            byte[] data;
            if (head.equals(ENCRYPTED_MAGIC)) {
                if (key == null) throw new IllegalArgumentException("Realm file is encrypted, but no encryption key was provided: " + file);
                int at = ENCRYPTED_MAGIC.length();
                data = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOfRange(bytes, at, at + 16)).doFinal(bytes, at + 16, bytes.length - at - 16);
            } else if (new String(bytes, 0, Math.min(bytes.length, PLAIN_MAGIC.length()), StandardCharsets.UTF_8).equals(PLAIN_MAGIC)) {
                if (key != null) throw new IllegalArgumentException("Realm file is not encrypted, but an encryption key was provided: " + file);
                data = Arrays.copyOfRange(bytes, PLAIN_MAGIC.length(), bytes.length);
            } else {
                // Only files written by write() can be opened. A file in Realm's own format is
                // rejected here, where Realm would open it.
                throw new IllegalStateException("Not a Realm file written by this stand-in: " + file);
            }
            JSONObject root = new JSONObject(new String(data, StandardCharsets.UTF_8));
            schemaVersion = root.getLong("schemaVersion");
            JSONArray jt = root.getJSONArray("tables");
            Map<String, List<Object>> created = new HashMap<>();
            for (int i = 0; i < jt.length(); i++) {
                JSONObject o = jt.getJSONObject(i);
                Table t = new Table();
                t.name = o.getString("name");
                try {
                    if (!o.isNull("class")) t.info = info(Class.forName(o.getString("class")));
                } catch (ClassNotFoundException e) {
                    t.info = null;
                }
                JSONObject props = o.getJSONObject("props");
                for (Iterator<String> it = props.keys(); it.hasNext(); ) {
                    String name = it.next();
                    JSONArray a = props.getJSONArray(name);
                    Prop p = new Prop();
                    p.name = name;
                    p.type = RealmFieldType.valueOf(a.getString(0));
                    p.linkTable = a.getString(1).isEmpty() ? null : a.getString(1);
                    p.required = a.getBoolean(2);
                    p.primaryKey = a.getBoolean(3);
                    t.props.put(name, p);
                }
                tables.put(t.name, t);
                List<Object> rows = new ArrayList<>();
                for (int r = 0; r < o.getJSONArray("rows").length(); r++) {
                    Object row = t.info == null ? new Row() : t.info.ctor.newInstance();
                    add(t, row);
                    rows.add(row);
                }
                created.put(t.name, rows);
            }
            for (int i = 0; i < jt.length(); i++) {
                Table t = tables.get(jt.getJSONObject(i).getString("name"));
                JSONArray jr = jt.getJSONObject(i).getJSONArray("rows");
                for (int r = 0; r < jr.length(); r++) {
                    Object row = t.rows.get(r);
                    for (Prop p : t.props.values()) {
                        Object v = decode(jr.getJSONObject(r).opt(p.name), created);
                        Field f = t.info == null ? null : t.info.fields.get(p.name);
                        if (v instanceof RealmList) {
                            ((RealmList<?>) v).store = this;
                            if (f != null) ((RealmList<?>) v).elementType = elementType(f);
                        } else if (f != null) {
                            v = coerce(f.getType(), v);
                        }
                        set(row, p.name, v);
                    }
                }
                reindex(t);
            }
        } catch (IOException | org.json.JSONException | ReflectiveOperationException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("Could not open the Realm file " + file, e);
        }
    }

    private static Object decode(Object v, Map<String, List<Object>> created) throws org.json.JSONException {
        if (v == null || v == JSONObject.NULL) return null;
        if (v instanceof JSONArray) {
            RealmList<Object> list = new RealmList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) list.items.add(decode(((JSONArray) v).get(i), created));
            return list;
        }
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            if (o.has("@date")) return new Date(o.getLong("@date"));
            if (o.has("@bin")) return Base64.getDecoder().decode(o.getString("@bin"));
            if (o.has("@ref")) {
                JSONArray ref = o.getJSONArray("@ref");
                return created.get(ref.getString(0)).get(ref.getInt(1));
            }
        }
        return v;
    }

    // ---------------------------------------------------------------- change listeners

    /**
     * A listener with the Looper of the thread that added it. After each commit it is posted
     * there, and calls back when what it watches changed (a Realm's listener: on every commit).
     */
    static final class Listener {
        final Object owner;
        final Object callback;
        final Handler handler;
        List<Object> last;

        Listener(Object owner, Object callback, List<Object> current) {
            Looper looper = Looper.myLooper();
            if (looper == null) throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
            this.owner = owner;
            this.callback = callback;
            this.handler = new Handler(looper);
            this.last = current;
        }

        void post(Set<Object> changed) {
            handler.post(() -> deliver(changed));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void deliver(Set<Object> changed) {
            RealmStore store = owner instanceof Realm ? ((Realm) owner).store : null;
            if (owner instanceof Realm) {
                if (!((Realm) owner).isClosed() && store.listeners.contains(this)) ((RealmChangeListener) callback).onChange(owner);
                return;
            }
            if (owner instanceof OrderedRealmCollection) {
                List<Object> now = owner instanceof RealmResults ? new ArrayList<>(((RealmResults<?>) owner).raw()) : new ArrayList<Object>((RealmList<?>) owner);
                boolean differs = now.size() != last.size();
                for (int i = 0; !differs && i < now.size(); i++) differs = now.get(i) != last.get(i) || changed.contains(now.get(i));
                if (!differs) return;
                OrderedCollectionChangeSet set = new OrderedCollectionChangeSet(last, now, changed);
                last = now;
                if (callback instanceof RealmChangeListener) ((RealmChangeListener) callback).onChange(owner);
                else ((OrderedRealmCollectionChangeListener) callback).onChange(owner, set);
                return;
            }
            if (!changed.contains(owner)) return;
            if (callback instanceof RealmChangeListener) {
                ((RealmChangeListener) callback).onChange(owner);
            } else {
                ObjState s = state(owner);
                boolean deleted = s == null || !s.valid;
                ((RealmObjectChangeListener) callback).onChange((RealmModel) owner, () -> deleted);
            }
        }
    }

    static void addListener(RealmStore store, Object owner, Object callback, List<Object> current) {
        if (callback == null) throw new IllegalArgumentException("Listener should not be null");
        if (store == null) throw new IllegalStateException("Only managed objects and collections can be observed.");
        store.listeners.add(new Listener(owner, callback, current));
    }

    static void removeListeners(RealmStore store, Object owner, Object callback) {
        if (store == null) return;
        for (Listener l : store.listeners) {
            if (l.owner == owner && (callback == null || l.callback == callback)) store.listeners.remove(l);
        }
    }
}
