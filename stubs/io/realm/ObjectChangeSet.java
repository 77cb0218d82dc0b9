/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): what a RealmObjectChangeListener
 * is told about the change.
 */
package io.realm;

public interface ObjectChangeSet {
    /** True when the change was the object's deletion. */
    boolean isDeleted();
}
