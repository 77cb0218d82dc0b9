/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): object listener that also
 * gets an ObjectChangeSet.
 */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
