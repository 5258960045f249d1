/*
 * Stand-in for io.realm.RealmObject (Realm Java; the native core does not load on the JVM): the
 * base class of the app's stored models. The Realm stand-in copies their fields by reflection.
 */
package io.realm;

public abstract class RealmObject {
}
