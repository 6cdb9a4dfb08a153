// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// a plain list; the lists inside stored objects hold the stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

  public RealmList() {
  }

  /** A query over this list's valid elements. */
  @SuppressWarnings("unchecked")
  public RealmQuery<E> where() {
    Object first = isEmpty() ? null : get(0);
    Realm.Store store = first instanceof RealmObject ? ((RealmObject) first).store : null;
    return new RealmQuery<>(null, store, first == null ? null : first.getClass(), () -> this);
  }
}
