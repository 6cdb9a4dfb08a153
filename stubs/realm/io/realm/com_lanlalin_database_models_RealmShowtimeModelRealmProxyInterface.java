// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// the accessor interface that the model com.lanlalin.database.models.RealmShowtimeModel implements.
package io.realm;

import java.util.Date;

public interface com_lanlalin_database_models_RealmShowtimeModelRealmProxyInterface {
  String realmGet$showtimeId();
  void realmSet$showtimeId(String value);
  String realmGet$theaterId();
  void realmSet$theaterId(String value);
  String realmGet$movieId();
  void realmSet$movieId(String value);
  Date realmGet$showtime();
  void realmSet$showtime(Date value);
}
