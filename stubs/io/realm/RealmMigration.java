/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): run inside a write
 * transaction when a store's schema version is lower than the configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
