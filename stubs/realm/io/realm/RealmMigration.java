// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// the in-memory database is never migrated, so migrate() is never called.
package io.realm;

public interface RealmMigration {
  void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
