/*
 * Stand-in for io.realm.RealmMigration (Realm Java; the native core does not load on the JVM).
 * The Realm stand-in runs it when the configured schema version is above the stored one.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
