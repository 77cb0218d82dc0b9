/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): the classes of a store, as
 * a migration edits them.
 */
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class's schema, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        RealmStore.Table t = store.table(className);
        return t == null ? null : new RealmObjectSchema(store, t);
    }

    public boolean contains(String className) {
        return store.table(className) != null;
    }

    /** A new, empty class; its rows are plain field maps until the app's model class uses it. */
    public RealmObjectSchema create(String className) {
        store.checkWrite();
        synchronized (store) {
            if (store.tables.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
            RealmStore.Table t = new RealmStore.Table();
            t.name = className;
            store.tables.put(className, t);
            return new RealmObjectSchema(store, t);
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        store.checkWrite();
        synchronized (store) {
            RealmStore.Table t = store.tables.remove(oldClassName);
            if (t == null) throw new IllegalArgumentException("Cannot rename class because it doesn't exist in this Realm: " + oldClassName);
            if (store.tables.containsKey(newClassName)) throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
            t.name = newClassName;
            if (t.info != null && !t.info.table.equals(newClassName)) t.info = null;
            for (RealmStore.Table other : store.tables.values()) {
                for (RealmStore.Prop p : other.props.values()) if (oldClassName.equals(p.linkTable)) p.linkTable = newClassName;
            }
            store.tables.put(newClassName, t);
            return new RealmObjectSchema(store, t);
        }
    }

    public void remove(String className) {
        store.checkWrite();
        RealmStore.Table t = store.table(className);
        if (t == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        store.delete(store.rows(className));
        synchronized (store) {
            store.tables.remove(className);
        }
    }
}
