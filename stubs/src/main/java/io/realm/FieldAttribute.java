/*
 * Stand-in for io.realm.FieldAttribute (Realm Java; the native core does not load on the JVM).
 */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
