// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// the name picks the in-memory database; the other settings have no effect in memory.
package io.realm;

public class RealmConfiguration {
  final String name;

  private RealmConfiguration(String name) {
    this.name = name;
  }

  public static class Builder {
    private String name = "default.realm";

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder schemaVersion(long version) {
      return this;
    }

    public Builder deleteRealmIfMigrationNeeded() {
      return this;
    }

    public Builder allowWritesOnUiThread(boolean allow) {
      return this;
    }

    public RealmConfiguration build() {
      return new RealmConfiguration(name);
    }
  }
}
