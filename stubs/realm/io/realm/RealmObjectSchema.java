// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// a plain class schema that accepts the migration calls (the in-memory objects keep their Java fields).
package io.realm;

public class RealmObjectSchema {
  public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
    return this;
  }
}
