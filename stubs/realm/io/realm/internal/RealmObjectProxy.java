// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// the in-memory stand-in makes no proxy classes, so nothing implements this.
package io.realm.internal;

public interface RealmObjectProxy {
  void realm$injectObjectContext();
}
