/*
 * Stand-in for io.realm.DynamicRealm (Realm Java; the native core does not load on the JVM): the
 * handle a migration gets, giving the recorded schema of the in-memory store.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
