/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): called on the Looper of the
 * thread that added it, after a commit that changed what it watches.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
