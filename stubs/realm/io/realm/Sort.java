// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// sort direction for RealmQuery.sort.
package io.realm;

public enum Sort {
  ASCENDING, DESCENDING
}
