/*
 * Manages one shared Realm database and the two data-access objects built on it. init must run
 * first: it initializes Realm with the context and installs the default configuration. Each DAO
 * getter creates its DAO on the first call, opening the static Realm if it is null or closed.
 * After that it returns the cached DAO, so later calls reuse the Realm that DAO was first given.
 */
package com.lanlalin.database;

import android.content.Context;
import android.util.Log;

import com.lanlalin.App;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmDataBaseManager {

  private static final String TAG = "RealmDataBaseManager";


  private static Realm mRealm;

  // eagerly created singleton
  private static final RealmDataBaseManager instance = new RealmDataBaseManager();

  private RealmDao realmDao;
  private RealmTrackDao realmTrackDao;

  public static RealmDataBaseManager getInstance() {
    return instance;
  }

  private RealmDataBaseManager() {
    // empty constructor
  }


  public void init(Context context) {
    Log.d(TAG, "init() called with: context = [" + context + "]");

    Realm.init(context);

    RealmConfiguration config = getConfiguration();
    Realm.setDefaultConfiguration(config);
  }

  public RealmConfiguration getConfiguration() {

    // If the stored schema does not match the model classes, the file is deleted and recreated,
    // losing its data, instead of running a migration. Writes are also allowed on the UI thread.
    return new RealmConfiguration.Builder()
      .name("LanlaLin.realm")
      .deleteRealmIfMigrationNeeded()
      .allowWritesOnUiThread(true)
      .schemaVersion(0)
      .build();
  }

  private void open() {
    try {
      mRealm = Realm.getDefaultInstance();
    } catch (Exception e) {
      Log.e(TAG, "open: " + e);
      init(App.getInstance());
      mRealm = Realm.getDefaultInstance();
    }
  }

  public RealmDao realmMoviesDao() {
    Log.d(TAG, "realmMoviesDao() called");
    if (realmDao == null) {
      checkForOpenRealm();
      realmDao = new RealmDao(mRealm);
    }

    return realmDao;
  }

  public RealmTrackDao realmTrackDao() {
    Log.d(TAG, "realmTrackDao() called");
    if (realmTrackDao == null) {
      checkForOpenRealm();
      realmTrackDao = new RealmTrackDao(mRealm);
    }
    return realmTrackDao;
  }

  private void checkForOpenRealm() {
    if (mRealm == null || mRealm.isClosed()) {
      open();
    }
  }

  static class DBMigration implements RealmMigration {


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
      RealmSchema schema = realm.getSchema();

      // Only a database at version 0 is changed: both schemas get a categories string list, and
      // only when both classes exist.
      if(oldVersion == 0){
        RealmObjectSchema movie = schema.get("MovieEntity");
        RealmObjectSchema featuredMovie = schema.get("FeaturedMovieEntity");

        if(movie != null && featuredMovie != null){
          movie.addRealmListField("categories", String.class);
          featuredMovie.addRealmListField("categories", String.class);
        }
      }
    }
  }
}
