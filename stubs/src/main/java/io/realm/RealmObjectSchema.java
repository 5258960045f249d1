/*
 * Stand-in for io.realm.RealmObjectSchema (Realm Java; the native core does not load on the JVM):
 * records one class's fields, their types, which one is the primary key and which are required.
 */
package io.realm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one class's field types, primary key and required names in memory; unlike Realm, addField
 * checks no field type, so any Java class is accepted.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, Class<?>> fieldTypes = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public synchronized RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        boolean key = false;
        boolean req = fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                if (primaryKey != null) {
                    throw new IllegalStateException("A primary key is already defined in '" + className + "': " + primaryKey);
                }
                key = true;
            } else if (attribute == FieldAttribute.REQUIRED) {
                req = true;
            }
        }
        put(fieldName, fieldType, key, req);
        return this;
    }

    public synchronized boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    synchronized void put(String fieldName, Class<?> fieldType, boolean key, boolean req) {
        fieldTypes.put(fieldName, fieldType);
        if (key) {
            primaryKey = fieldName;
        }
        if (req) {
            required.add(fieldName);
        }
    }
}
