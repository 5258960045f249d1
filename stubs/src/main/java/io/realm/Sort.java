/*
 * Stand-in for io.realm.Sort (Realm Java; the native core does not load on the JVM).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
