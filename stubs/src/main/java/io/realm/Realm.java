/*
 * Stand-in for io.realm.Realm (Realm Java). Realm's native core does not load on the JVM, so
 * this is a small object store kept in memory for the life of the process: objects are copied
 * field by field, keyed by their @PrimaryKey field, queried by field name, and written only inside
 * a transaction. Only the members the app calls are here.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Realm implements Closeable {

    /** One table of rows per model class, shared by every instance. */
    static final Map<Class<?>, List<RealmObject>> TABLES = new LinkedHashMap<>();
    /** The recorded schema, by class name; migrations edit it. */
    static final RealmSchema SCHEMA = new RealmSchema();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    /** Schema version of the stored data, -1 until first opened. */
    private static long storedVersion = -1;
    private static Context application;

    private boolean closed;
    private boolean inTransaction;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (context.getApplicationContext() != application) {
            // another install of the app (a new application): its database starts empty
            application = context.getApplicationContext();
            TABLES.clear();
            storedVersion = -1;
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Each call returns a new instance here, unlike Realm, which hands back the calling thread's
     * cached, reference-counted instance.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration config;
        synchronized (Realm.class) {
            if (!initialized || defaultConfiguration == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            config = defaultConfiguration;
        }
        WRITE_LOCK.lock();
        try {
            long version = config.getSchemaVersion();
            if (storedVersion < 0) {
                storedVersion = version;
            } else if (version < storedVersion) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + storedVersion + ".");
            } else if (version > storedVersion) {
                // A missing migration throws IllegalStateException in this stub, where Realm
                // throws RealmMigrationNeededException.
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required due to the schema version change: "
                            + storedVersion + " -> " + version);
                }
                config.getMigration().migrate(new DynamicRealm(SCHEMA), storedVersion, version);
                storedVersion = version;
            }
        } finally {
            WRITE_LOCK.unlock();
        }
        return new Realm();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        WRITE_LOCK.lock();
        Map<Class<?>, List<RealmObject>> snapshot = new HashMap<>();
        synchronized (TABLES) {
            for (Map.Entry<Class<?>, List<RealmObject>> e : TABLES.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Rolls back: the tables go back to what they held when the transaction began.
            synchronized (TABLES) {
                TABLES.clear();
                TABLES.putAll(snapshot);
            }
            throw e;
        } finally {
            inTransaction = false;
            WRITE_LOCK.unlock();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance, then posts onSuccess to
     * the calling thread's looper. A failed transaction is rolled back and onSuccess is not called.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** As above; a failed transaction posts onError with its cause instead. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Handler handler;
        if (onSuccess != null || onError != null) {
            if (Looper.myLooper() == null) {
                throw new IllegalStateException("Your Realm is opened from a thread without a Looper."
                        + " Async transaction with callback can only be called from a Looper thread.");
            }
            handler = new Handler(Looper.myLooper());
        } else {
            handler = null;
        }
        ASYNC.execute(() -> {
            Realm background = new Realm();
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                e.printStackTrace();
                if (onError != null) {
                    handler.post(() -> onError.onError(e));
                }
                return;
            } finally {
                background.close();
            }
            if (onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            }
        });
    }

    /** Stores a copy of the object, replacing the stored row with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> clazz = object.getClass();
        RealmObject copy = copyOf(object);
        Field key = primaryKey(clazz);
        synchronized (TABLES) {
            List<RealmObject> rows = table(clazz);
            if (key != null) {
                Object id = read(key, copy);
                for (int i = 0; i < rows.size(); i++) {
                    Object other = read(key, rows.get(i));
                    if (id == null ? other == null : id.equals(other)) {
                        rows.set(i, copy);
                        return;
                    }
                }
            }
            rows.add(copy);
        }
    }

    /** An unmanaged copy of the object, which any thread may read after this instance closes. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        return (E) copyOf(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (TABLES) {
            table(clazz).clear();
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Only the closed flag is checked in this stub; unlike Realm, an instance used from a thread
     * other than the one that opened it does not throw.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The rows of one class; registers the class in the schema the first time. Call under TABLES. */
    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = TABLES.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(clazz, rows);
            SCHEMA.record(clazz);
        }
        return rows;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject copyOf(RealmObject source) {
        try {
            java.lang.reflect.Constructor<? extends RealmObject> constructor =
                    source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmObject copy = constructor.newInstance();
            for (Field f : fields(source.getClass())) {
                Object value = f.get(source);
                if (value == null && f.isAnnotationPresent(Required.class)) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + f.getName()
                            + "' to null.");
                }
                f.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: "
                    + source.getClass().getName(), e);
        }
    }
}
