/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): attributes given to a field
 * added in a migration.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
