/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): marker of model classes
 * that don't extend RealmObject (they carry @RealmClass).
 */
package io.realm;

public interface RealmModel {
}
