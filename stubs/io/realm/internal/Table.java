/*
 * Stand-in for Realm Java (in-memory, written for this app's calls). Only imported by
 * models/others/Migrations.java, which never uses it; the stand-in's tables are in RealmStore.
 */
package io.realm.internal;

public class Table {
}
