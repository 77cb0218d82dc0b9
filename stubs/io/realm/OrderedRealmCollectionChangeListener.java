/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): collection listener that
 * also gets the positions that changed.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
