// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// base of the stored model classes. A stored (managed) object is the instance kept in memory; a
// deleted one, or the empty answer of findFirstAsync, is not valid.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {
  transient Realm.Store store;
  transient boolean deleted;
  private transient List<RealmChangeListener<RealmObject>> listeners;

  public boolean isValid() {
    return !deleted;
  }

  public boolean isManaged() {
    return store != null;
  }

  public final void deleteFromRealm() {
    if (store == null) throw new IllegalArgumentException("Object not managed by Realm");
    store.delete(this);
  }

  @SuppressWarnings("unchecked")
  public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
    if (store == null) throw new IllegalArgumentException("Object not managed by Realm");
    if (listeners == null) listeners = new ArrayList<>();
    listeners.add((RealmChangeListener<RealmObject>) listener);
    store.watch(this);
  }

  public final void removeAllChangeListeners() {
    if (listeners != null) listeners.clear();
    if (store != null) store.unwatch(this);
  }

  void notifyListeners() {
    if (listeners == null) return;
    for (RealmChangeListener<RealmObject> listener : new ArrayList<>(listeners)) listener.onChange(this);
  }
}
