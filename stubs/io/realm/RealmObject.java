/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): base class of models, and
 * the static helpers that work on any RealmModel. A managed object is the instance kept in its
 * Realm's store; it stays valid until deleted.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** This thread's Realm instance for the object's store; null for an unmanaged object. */
    public Realm getRealm() {
        RealmStore.ObjState s = RealmStore.state(this);
        return s == null ? null : Realm.forStore(s.store);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        RealmStore.ObjState s = RealmStore.state(object);
        return s == null || s.valid;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.state(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.ObjState s = RealmStore.managedState(object);
        if (!s.valid) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        s.store.delete(Collections.singletonList(object));
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore.addListener(RealmStore.managedState(object).store, object, listener, null);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        RealmStore.addListener(RealmStore.managedState(object).store, object, listener, null);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        RealmStore.ObjState s = RealmStore.state(object);
        RealmStore.removeListeners(s == null ? null : s.store, object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        RealmStore.ObjState s = RealmStore.state(object);
        RealmStore.removeListeners(s == null ? null : s.store, object, null);
    }
}
