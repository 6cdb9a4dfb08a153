// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// a live list: it runs its query again whenever the stored data changed since the last read.
// Iterating works on a snapshot, so elements may be deleted from Realm while looping.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
  final RealmQuery<E> query;
  private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
  private List<E> rows;
  private long version = -1;

  RealmResults(RealmQuery<E> query) {
    this.query = query;
  }

  private List<E> rows() {
    if (rows == null || query.store == null || version != query.store.version) {
      rows = query.evaluate();
      version = query.store == null ? -1 : query.store.version;
    }
    return rows;
  }

  @Override
  public E get(int index) {
    return rows().get(index);
  }

  @Override
  public int size() {
    return rows().size();
  }

  @Override
  public Iterator<E> iterator() {
    return new ArrayList<>(rows()).iterator();
  }

  public boolean isLoaded() {
    return true;
  }

  public boolean isValid() {
    return query.realm == null || !query.realm.isClosed();
  }

  public boolean deleteAllFromRealm() {
    List<E> snapshot = new ArrayList<>(rows());
    for (E row : snapshot) ((RealmObject) row).deleteFromRealm();
    return !snapshot.isEmpty();
  }

  public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    listeners.add(listener);
    if (query.store != null) query.store.watch(this);
  }

  public void removeAllChangeListeners() {
    listeners.clear();
    if (query.store != null) query.store.unwatch(this);
  }

  void notifyListeners() {
    for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) listener.onChange(this);
  }
}
