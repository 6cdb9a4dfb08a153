// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// an in-memory, per-process database keyed by the configuration name. Objects are copied in and
// out by reflection on their fields; listeners and async callbacks are posted to the main looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

  private static final Map<String, Store> stores = new ConcurrentHashMap<>();
  private static RealmConfiguration defaultConfiguration;

  final Store store;
  private boolean closed;

  private Realm(Store store) {
    this.store = store;
  }

  public static void init(Context context) {
    if (defaultConfiguration == null) {
      defaultConfiguration = new RealmConfiguration.Builder().build();
    }
  }

  public static void setDefaultConfiguration(RealmConfiguration configuration) {
    defaultConfiguration = configuration;
  }

  public static Realm getDefaultInstance() {
    if (defaultConfiguration == null) {
      throw new IllegalStateException("Call Realm.init(Context) before using Realm");
    }
    return getInstance(defaultConfiguration);
  }

  public static Realm getInstance(RealmConfiguration configuration) {
    // Each call gives a new instance over the shared store; real Realm hands back a cached,
    // reference-counted instance per thread.
    return new Realm(stores.computeIfAbsent(configuration.name, n -> new Store()));
  }

  @Override
  public void close() {
    closed = true;
  }

  public boolean isClosed() {
    return closed;
  }

  public void beginTransaction() {
    checkOpen();
    if (store.lock.isHeldByCurrentThread()) {
      throw new IllegalStateException("The Realm is already in a write transaction");
    }
    store.lock.lock();
    store.backup = new HashMap<>();
    store.tables.forEach((c, rows) -> store.backup.put(c, new ArrayList<>(rows)));
  }

  public void commitTransaction() {
    store.requireTransaction();
    Set<Class<?>> touched = new HashSet<>(store.touched);
    store.touched.clear();
    store.version++;
    store.lock.unlock();
    if (!touched.isEmpty()) {
      for (Object watched : new ArrayList<>(store.watched)) {
        if (watched instanceof RealmResults) {
          Class<?> c = ((RealmResults<?>) watched).query.clazz;
          if (c == null || touched.contains(c)) post(((RealmResults<?>) watched)::notifyListeners);
        } else if (touched.contains(watched.getClass())) {
          post(((RealmObject) watched)::notifyListeners);
        }
      }
    }
  }

  /** Restores which objects are stored; changes made through setters on stored objects stay. */
  public void cancelTransaction() {
    store.requireTransaction();
    store.tables.values().forEach(rows -> rows.forEach(o -> o.deleted = true));
    store.tables.clear();
    store.tables.putAll(store.backup);
    store.tables.values().forEach(rows -> rows.forEach(o -> o.deleted = false));
    store.touched.clear();
    store.version++;
    store.lock.unlock();
  }

  public boolean isInTransaction() {
    return store.lock.isHeldByCurrentThread();
  }

  public void executeTransaction(Transaction transaction) {
    beginTransaction();
    try {
      transaction.execute(this);
    } catch (RuntimeException | Error e) {
      if (isInTransaction()) cancelTransaction();
      throw e;
    }
    if (isInTransaction()) commitTransaction();
  }

  public void executeTransactionAsync(Transaction transaction) {
    executeTransactionAsync(transaction, null, null);
  }

  public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
    executeTransactionAsync(transaction, onSuccess, null);
  }

  /**
   * Runs the transaction at once on the calling thread (or, when this thread is inside a
   * transaction already, once the main looper gets to it); the callbacks go to the main looper.
   */
  public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                      Transaction.OnError onError) {
    if (isInTransaction()) {
      post(() -> executeTransactionAsync(transaction, onSuccess, onError));
      return;
    }
    // Real Realm runs the transaction on a worker thread and returns a RealmAsyncTask; here the
    // caller waits until it finishes.
    try {
      executeTransaction(transaction);
    } catch (RuntimeException | Error e) {
      if (onError != null) {
        post(() -> onError.onError(e));
      } else {
        post(() -> {
          throw new RuntimeException("Async transaction failed", e);
        });
      }
      return;
    }
    if (onSuccess != null) post(onSuccess::onSuccess);
  }

  public <E extends RealmObject> E copyToRealm(E object) {
    store.requireTransaction();
    return store.put(object, false);
  }

  public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
    store.requireTransaction();
    return store.put(object, true);
  }

  public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
    List<E> copies = new ArrayList<>();
    for (E object : objects) copies.add(copyToRealmOrUpdate(object));
    return copies;
  }

  public void insertOrUpdate(RealmObject object) {
    copyToRealmOrUpdate(object);
  }

  public void insertOrUpdate(Iterable<? extends RealmObject> objects) {
    for (RealmObject object : objects) copyToRealmOrUpdate(object);
  }

  @SuppressWarnings("unchecked")
  public <E extends RealmObject> E copyFromRealm(E object) {
    // Copies any object, stored or not; real Realm rejects an unmanaged or deleted object here.
    return (E) Store.copy(object, null, false);
  }

  public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
    List<E> copies = new ArrayList<>();
    for (E object : objects) copies.add(copyFromRealm(object));
    return copies;
  }

  public void delete(Class<? extends RealmObject> clazz) {
    store.requireTransaction();
    List<RealmObject> rows = store.table(clazz);
    rows.forEach(o -> o.deleted = true);
    rows.clear();
    store.changed(clazz);
  }

  @SuppressWarnings("unchecked")
  public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    checkOpen();
    return new RealmQuery<>(this, store, clazz, () -> (List<E>) store.table(clazz));
  }

  /**
   * Checks only the closed flag; real Realm also throws when an instance is used from a thread
   * other than the one that opened it.
   */
  private void checkOpen() {
    if (closed) throw new IllegalStateException("This Realm instance has already been closed");
  }

  static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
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

  /** The objects of one configuration name, shared by all Realm instances opened with it. */
  static final class Store {
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();

    final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    final ReentrantLock lock = new ReentrantLock();
    final Set<Class<?>> touched = new HashSet<>();
    final List<Object> watched = new ArrayList<>();
    Map<Class<?>, List<RealmObject>> backup;
    long version;

    List<RealmObject> table(Class<?> clazz) {
      return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    void requireTransaction() {
      if (!lock.isHeldByCurrentThread()) {
        throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
      }
    }

    void watch(Object watcher) {
      if (watched.stream().noneMatch(w -> w == watcher)) watched.add(watcher);
    }

    void unwatch(Object watcher) {
      watched.removeIf(w -> w == watcher);
    }

    void changed(Class<?> clazz) {
      touched.add(clazz);
      version++;
    }

    void delete(RealmObject object) {
      requireTransaction();
      table(object.getClass()).removeIf(o -> o == object);
      object.deleted = true;
      changed(object.getClass());
    }

    /** Stores a copy of the object (and of the objects it links to) and returns the stored one. */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E put(E object, boolean update) {
      if (object.store == this && !object.deleted) {
        changed(object.getClass());
        return object;
      }
      RealmObject copy = copy(object, this, update);
      Field pk = primaryKey(object.getClass());
      // Without a primary key an update just adds another row; real Realm's copyToRealmOrUpdate
      // rejects such a class with IllegalArgumentException.
      if (pk != null) {
        Object key = read(copy, pk);
        for (RealmObject stored : table(object.getClass())) {
          if (java.util.Objects.equals(read(stored, pk), key)) {
            // Real Realm throws RealmPrimaryKeyConstraintException here, not
            // IllegalArgumentException.
            if (!update) throw new IllegalArgumentException("Primary key value already exists: " + key);
            for (Field f : fields(object.getClass())) write(stored, f, read(copy, f));
            changed(object.getClass());
            return (E) stored;
          }
        }
      }
      copy.store = this;
      table(object.getClass()).add(copy);
      changed(object.getClass());
      return (E) copy;
    }

    /** A field-by-field copy; linked objects go into {@code into} when it is given. */
    static RealmObject copy(RealmObject object, Store into, boolean update) {
      RealmObject copy = newInstance(object.getClass());
      for (Field f : fields(object.getClass())) write(copy, f, copyValue(read(object, f), into, update));
      return copy;
    }

    static RealmObject newInstance(Class<?> clazz) {
      try {
        java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return (RealmObject) constructor.newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Cannot create " + clazz, e);
      }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copyValue(Object value, Store into, boolean update) {
      if (value instanceof RealmObject) {
        return into != null ? into.put((RealmObject) value, update) : copy((RealmObject) value, null, false);
      }
      if (value instanceof RealmList) {
        RealmList list = new RealmList();
        for (Object element : (RealmList) value) list.add(copyValue(element, into, update));
        return list;
      }
      if (value instanceof Date) return new Date(((Date) value).getTime());
      if (value instanceof byte[]) return ((byte[]) value).clone();
      return value;
    }

    static List<Field> fields(Class<?> clazz) {
      return fieldCache.computeIfAbsent(clazz, c -> {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
          for (Field f : k.getDeclaredFields()) {
            // Only static fields are skipped; real Realm also leaves out transient and @Ignore
            // fields, which it never stores.
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            fields.add(f);
          }
        }
        return fields;
      });
    }

    private static Field primaryKey(Class<?> clazz) {
      for (Field f : fields(clazz)) {
        if (f.isAnnotationPresent(PrimaryKey.class)) return f;
      }
      return null;
    }

    static Object get(Object object, String fieldName) {
      for (Field f : fields(object.getClass())) {
        if (f.getName().equals(fieldName)) return read(object, f);
      }
      throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getSimpleName());
    }

    private static Object read(Object object, Field f) {
      try {
        return f.get(object);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }

    private static void write(Object object, Field f, Object value) {
      try {
        f.set(object, value);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
