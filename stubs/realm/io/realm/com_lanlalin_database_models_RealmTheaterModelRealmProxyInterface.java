// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// the accessor interface that the model com.lanlalin.database.models.RealmTheaterModel implements.
package io.realm;

public interface com_lanlalin_database_models_RealmTheaterModelRealmProxyInterface {
  String realmGet$theaterId();
  void realmSet$theaterId(String value);
  String realmGet$name();
  void realmSet$name(String value);
  String realmGet$street();
  void realmSet$street(String value);
  String realmGet$city();
  void realmSet$city(String value);
  String realmGet$state();
  void realmSet$state(String value);
  String realmGet$postalCode();
  void realmSet$postalCode(String value);
  String realmGet$country();
  void realmSet$country(String value);
  float realmGet$distance();
  void realmSet$distance(float value);
  double realmGet$latitude();
  void realmSet$latitude(double value);
  double realmGet$longitude();
  void realmSet$longitude(double value);
  RealmList realmGet$realmShowtimeModels();
  void realmSet$realmShowtimeModels(RealmList value);
}
