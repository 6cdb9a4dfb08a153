// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// told after a commit that touched the watched results or object, and once after an async load.
package io.realm;

public interface RealmChangeListener<T> {
  void onChange(T t);
}
