/*
 * Stand-in for io.realm.RealmQuery (Realm Java; the native core does not load on the JVM). Filters
 * the in-memory rows kept by the Realm stand-in, by field name. Only the members the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.TABLES) {
            for (RealmObject row : Realm.table(clazz)) {
                if (matches(row)) {
                    found.add(clazz.cast(row));
                }
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.read(fields.get(i), row);
            Object wanted = values.get(i);
            if (wanted == null ? actual != null : !wanted.equals(actual)) {
                return false;
            }
        }
        return true;
    }
}
