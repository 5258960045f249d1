/*
 * Stand-in for io.realm.RealmSchema (Realm Java; the native core does not load on the JVM): the
 * recorded schema of the in-memory store, one RealmObjectSchema per class name. A class enters it
 * when its rows are first touched, or by create(); remove() also drops that class's rows.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** The class's schema, or null if there is no such class. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public synchronized void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        synchronized (Realm.TABLES) {
            for (Iterator<Map.Entry<Class<?>, List<RealmObject>>> it = Realm.TABLES.entrySet().iterator(); it.hasNext(); ) {
                if (it.next().getKey().getSimpleName().equals(className)) {
                    it.remove();
                }
            }
        }
    }

    /** Records a model class as Realm would have found it, unless its name is already there. */
    synchronized void record(Class<?> clazz) {
        String name = clazz.getSimpleName();
        if (classes.containsKey(name)) {
            return;
        }
        RealmObjectSchema schema = new RealmObjectSchema(name);
        for (Field f : Realm.fields(clazz)) {
            schema.put(f.getName(), f.getType(), f.isAnnotationPresent(PrimaryKey.class),
                    f.getType().isPrimitive() || f.isAnnotationPresent(Required.class));
        }
        classes.put(name, schema);
    }
}
