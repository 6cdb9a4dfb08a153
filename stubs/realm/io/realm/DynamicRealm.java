// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// handed to a RealmMigration; the in-memory database has no stored schema to migrate.
package io.realm;

public class DynamicRealm {
  public RealmSchema getSchema() {
    return new RealmSchema();
  }
}
