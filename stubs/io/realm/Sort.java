/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): sort order.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
