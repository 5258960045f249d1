/*
 * Stand-in for io.realm.RealmResults (Realm Java; the native core does not load on the JVM): the
 * rows a query found, as a read-only list taken when the query ran. Only the members the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** A new sorted result; nulls sort first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(rows);
        if (sorted.isEmpty()) {
            return new RealmResults<>(sorted);
        }
        final Field field = Realm.field(sorted.get(0).getClass(), fieldName);
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Collections.sort(sorted, (a, b) -> {
            Comparable x = (Comparable) Realm.read(field, a);
            Comparable y = (Comparable) Realm.read(field, b);
            int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            return sign * c;
        });
        return new RealmResults<>(sorted);
    }
}
