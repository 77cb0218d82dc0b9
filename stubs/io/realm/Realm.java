/*
 * Stand-in for Realm Java: in-memory object store written for this app's calls (not Realm's code).
 * Realm Java's native core (librealm-jni.so) only ships for Android devices, so on this JVM the
 * app runs against this replacement; the engine is in RealmStore.
 *
 * Realm.getInstance(config) gives this thread's instance for the config's file (counted: each
 * getInstance needs a close). Every instance for the same file, on any thread, shares one store
 * and the same managed objects. Writes need a write transaction; executeTransactionAsync runs on
 * a background thread and posts its callbacks to the caller's Looper.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "realm-async-transaction");
        t.setDaemon(true);
        return t;
    });

    final RealmStore store;
    private final RealmConfiguration configuration;
    private int references;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> mine = INSTANCES.get();
        Realm realm = mine.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(RealmStore.open(configuration), configuration);
            mine.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** This thread's open instance for store (opened when there is none). */
    static Realm forStore(RealmStore store) {
        for (Realm realm : INSTANCES.get().values()) if (realm.store == store) return realm;
        return getInstance(store.configuration);
    }

    /** Deletes the store (and the file at its path, if any); no instance may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    private void checkOpen() {
        if (references <= 0) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The schema version of the open file. */
    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return references <= 0;
    }

    /** Each close matches one getInstance; the last one closes the instance (cancelling an open write). */
    @Override
    public void close() {
        if (references <= 0) return;
        if (--references == 0) {
            if (store.inTransaction()) store.rollback();
            INSTANCES.get().remove(configuration.getPath());
            for (RealmStore.Listener l : store.listeners) if (l.owner == this) store.listeners.remove(l);
            RealmStore.closed(store);
        }
    }

    /** Results re-run on access after any commit, so there is nothing to catch up on. */
    public void refresh() {
        checkOpen();
    }

    // ---------------------------------------------------------------- transactions

    public void beginTransaction() {
        checkOpen();
        if (store.inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        if (!store.inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        store.commit();
    }

    /** Rolls back every change made since beginTransaction. */
    public void cancelTransaction() {
        checkOpen();
        if (!store.inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        store.rollback();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs the transaction on a background thread; the callbacks are posted to this thread's Looper. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper and you provided a callback, we need a Looper to deliver the callback.");
        }
        Handler handler = looper == null ? null : new Handler(looper);
        ASYNC.execute(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            Throwable error = failure;
            if (error == null && onSuccess != null) handler.post(onSuccess::onSuccess);
            else if (error != null && onError != null) handler.post(() -> onError.onError(error));
            else if (error != null) error.printStackTrace();
        });
    }

    // ---------------------------------------------------------------- queries and objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return (E) store.newObject(clazz, null, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return (E) store.newObject(clazz, primaryKeyValue, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        checkOpen();
        return json == null ? null : (E) store.fromJson(clazz, json, false);
    }

    /** Updates the object with the JSON's primary key (only the keys present) or creates it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        checkOpen();
        return json == null ? null : (E) store.fromJson(clazz, json, true);
    }

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkOpen();
        if (json == null) return;
        for (int i = 0; i < json.length(); i++) store.fromJson(clazz, json.optJSONObject(i), true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) store.copyIn(object, false, new IdentityHashMap<>());
    }

    /** Like copyToRealm, but objects whose primary key is already stored are updated in place. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkHasPrimaryKey(object.getClass());
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyToRealmOrUpdate(o));
        return out;
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.info(clazz).pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insert(o);
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        store.copyIn(object, RealmStore.info(object.getClass()).pk != null, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) insertOrUpdate(o);
    }

    /** A detached deep copy of a managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        RealmStore.ObjState s = RealmStore.state(realmObject);
        if (s == null || !s.valid) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E o : realmObjects) out.add(copyFromRealmInto(o, done));
        return out;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyFromRealmInto(E o, IdentityHashMap<Object, Object> done) {
        return (E) RealmStore.copyOut(o, done);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkWrite();
        store.delete(store.rows(RealmStore.info(clazz).table));
    }

    public void deleteAll() {
        checkOpen();
        store.checkWrite();
        List<Object> all = new ArrayList<>();
        for (String table : new ArrayList<>(store.tables.keySet())) all.addAll(store.rows(table));
        store.delete(all);
    }

    // ---------------------------------------------------------------- listeners and copies

    /** Called on this thread's Looper after every commit to this Realm's store. */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkOpen();
        RealmStore.addListener(store, this, listener, null);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        RealmStore.removeListeners(store, this, listener);
    }

    /** Writes the store to destination (see RealmStore.write); getInstance on that path reads it back. */
    public void writeCopyTo(File destination) {
        writeEncryptedCopyTo(destination, null);
    }

    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkOpen();
        if (destination == null) throw new IllegalArgumentException("The destination argument cannot be null");
        try {
            store.write(destination, key);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + destination, e);
        }
    }
}
