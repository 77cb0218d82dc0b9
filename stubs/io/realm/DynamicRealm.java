/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): the Realm a RealmMigration
 * gets, reaching tables and fields by name (rows come back as DynamicRealmObject).
 */
package io.realm;

import java.util.Collections;

public class DynamicRealm {

    private final RealmStore store;
    private final RealmConfiguration configuration;

    /**
     * Only io.realm package code can build one here, directly over an existing store, whereas
     * Realm Java also opens one through the public DynamicRealm.getInstance(configuration).
     */
    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    private RealmStore.Table table(String className) {
        RealmStore.Table t = store.table(className);
        if (t == null) throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        return t;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmStore.Table t = table(className);
        return new RealmQuery<>(store, className, t.info == null ? null : t.info.type, () -> store.rows(className), DynamicRealmObject::wrap);
    }

    public void delete(String className) {
        store.delete(store.rows(table(className).name));
    }

    public DynamicRealmObject createObject(String className) {
        RealmStore.Table t = table(className);
        return new DynamicRealmObject(t.info == null ? store.newRow(t, null) : store.newObject(t.info.type, null, false));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmStore.Table t = table(className);
        if (t.pk() == null) throw new IllegalArgumentException(className + " has no primary key.");
        return new DynamicRealmObject(t.info == null ? store.newRow(t, primaryKeyValue) : store.newObject(t.info.type, primaryKeyValue, true));
    }

    static void deleteRow(Object row) {
        RealmStore.managedState(row).store.delete(Collections.singletonList(row));
    }
}
