/*
 * Stand-in for Realm Java (in-memory, written for this app's calls): case sensitivity of string
 * conditions.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
