package com.lanlalin.database;

import android.util.Log;

import com.lanlalin.database.models.RealmShowtimeModel;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.interfaces.RealmGetAllTheatersListener;
import com.lanlalin.interfaces.RealmGetMovieModelListener;
import com.lanlalin.interfaces.RealmGetShowtimesListener;
import com.lanlalin.retrofit.response_models.RetrofitShowtimeModel;
import com.lanlalin.retrofit.response_models.RetrofitTheaterModel;
import com.lanlalin.utility.DateTimeUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class RealmDao {

  private static final String TAG = "RealmDao";

  private final Realm mRealm;
  private RealmResults<RealmTheaterModel> mGetAllTheatersAsyncResults;
  private RealmResults<RealmShowtimeModel> mGetShowtimesAsyncResults;
  private RealmGetAllTheatersListener mGetAllTheatersAsyncListener;
  private RealmGetMovieModelListener mRealmGetMovieModelListener;
  private MovieEntity mMovieEntity;

  public RealmDao(Realm realm) {
    mRealm = realm;
  }

  /**
   * Showtimes must arrive grouped by theater, in the same order as the theaters. Each theater
   * scans forward from where the previous one stopped and stops at the first showtime with another
   * theater id. For example, theaters [A, B] with showtimes [A, A, B] give A two showtimes and B
   * one. A showtime out of that order is never attached. Everything runs in one transaction, so an
   * exception writes nothing.
   */
  public void writeTheatersToDatabase(List<RetrofitTheaterModel> retrofitTheaterModelList,
                                      List<RetrofitShowtimeModel> retrofitShowtimeModelList) {
    Log.d(TAG, "writeTheatersToDatabase() called");
    mRealm.executeTransaction(realm -> {

      int showtimeIndex = 0;
      for (RetrofitTheaterModel theaterModel : retrofitTheaterModelList) {
        RealmList<RealmShowtimeModel> showtimes = new RealmList<>();
        for (int i = showtimeIndex; i < retrofitShowtimeModelList.size(); i++) {
          RetrofitShowtimeModel curShowtime = retrofitShowtimeModelList.get(i);
          // A showtime whose theater id is null throws here and aborts the whole transaction.
          if (curShowtime.getTheaterId().equals(theaterModel.getTheaterId())) {
            showtimes.add(new RealmShowtimeModel(curShowtime));
          } else {
            //  Showtime doesn't belong to this theater
            break;
          }
        }

        //  We change the state of the iterator to iterate from where it left off
        showtimeIndex = showtimes.size() + showtimeIndex;

        RealmTheaterModel realmTheaterModel = new RealmTheaterModel(theaterModel, showtimes);
        realm.copyToRealm(realmTheaterModel);
      }
    });
  }

  public void deleteAllTheaters() {
    mRealm.executeTransaction(realm -> realm.delete(RealmTheaterModel.class));
  }

  public void deleteAllShowtimes() {
    mRealm.executeTransaction(realm -> realm.delete(RealmShowtimeModel.class));
  }

  public MovieEntity getMovieModel(String movieId) {
    Log.d(TAG, "getMovieModel() called with: movieId = [" + movieId + "]");
    MovieEntity movieEntity = mRealm.where(MovieEntity.class)
      .equalTo("id", movieId)
      .findFirst();

    // The copy is detached from Realm, so it stays readable after the Realm closes. Returns null
    // when no movie has this id.
    return movieEntity != null ? mRealm.copyFromRealm(movieEntity) : null;
  }

  // -----------------------------------------------------------------------------------------------------
  // Async Methods
  // -----------------------------------------------------------------------------------------------------
  public void getMovieModelAsync(String movieId, final RealmGetMovieModelListener listener) {
    Log.d(TAG, "getMovieModel() called with: movieId = [" + movieId + "]");
    mRealmGetMovieModelListener = listener;
    mMovieEntity = mRealm.where(MovieEntity.class)
      .equalTo("id", movieId)
      .findFirstAsync();

    mMovieEntity.addChangeListener((MovieEntity realmModel) -> {
      Log.d(TAG, "getMovieModelAsync: Responded with " + realmModel);

      if (mRealmGetMovieModelListener != null) {
        mRealmGetMovieModelListener.completedRequest(realmModel);
        mRealmGetMovieModelListener = null;
      }

      // Remove listener
      mMovieEntity.removeAllChangeListeners();
      mMovieEntity = null;
    });
  }

  /**
   * Returns theaters that have at least one showtime of this movie on the selected day, nearest
   * first. The day bounds are formatted into the query text, so their string form from
   * DateTimeUtils must be valid query syntax.
   */
  public void getAllTheatersAsync(String movieId, Date selectedDate, final RealmGetAllTheatersListener listener) {
    Log.d(TAG, "getAllTheatersAsync: " + selectedDate);

    mGetAllTheatersAsyncListener = listener;

    // The movie id is bound as argument $0 instead of being pasted into the query
    String rawQuery = String.format(
      "SUBQUERY(realmShowtimeModels, $models, " +
        "$models.movieId = $0 AND " +
        "$models.showtime >= %s AND " +
        "$models.showtime < %s).@count > 0",
      DateTimeUtils.getStartOfDayAsString(selectedDate),
      DateTimeUtils.getStartOfNextDayAsString(selectedDate));

    // The lower bound is inclusive and the upper bound exclusive, so a showtime exactly at the
    // next midnight counts for the next day. The results are kept in a field so the async query
    // and its listener stay referenced until they report; the previous query stops reporting.
    if (mGetAllTheatersAsyncResults != null) {
      mGetAllTheatersAsyncResults.removeAllChangeListeners();
    }
    mGetAllTheatersAsyncResults = mRealm.where(RealmTheaterModel.class)
                                        .rawPredicate(rawQuery, movieId)
                                        .sort("distance")
                                        .findAllAsync();

    // This listener fires again on every later change to the matching theaters, not just once.
    mGetAllTheatersAsyncResults.addChangeListener(theaterModels -> mGetAllTheatersAsyncListener.completedRequest(theaterModels));
  }

  public void getShowtimesAsync(RealmList<RealmShowtimeModel> realmShowtimeModels, String movieId, Date selectedDate, final RealmGetShowtimesListener delegate) {
    Log.d(TAG, "getShowtimesAsync() called with: realmShowtimeModels = [" + realmShowtimeModels + "], movieId = [" + movieId + "], selectedDate = [" + selectedDate + "], delegate = [" + delegate + "]");

    Date lowerBound = DateTimeUtils.getStartOfDay(selectedDate);
    Date higherBound = DateTimeUtils.getStartOfNextDay(selectedDate);

    // The lower bound is inclusive and the upper bound exclusive, so a showtime exactly at the
    // start of the next day is excluded.
    RealmResults<RealmShowtimeModel> results = realmShowtimeModels.where()
      .equalTo("movieId", movieId)
      .greaterThanOrEqualTo("showtime", lowerBound)
      .lessThan("showtime", higherBound)
      .sort("showtime")
      .findAllAsync();
    mGetShowtimesAsyncResults = results;

    // Reports once, to the delegate of this request.
    results.addChangeListener(realmShowtimeModels1 -> {
      Log.d(TAG, "getShowtimesAsync: Completed");
      results.removeAllChangeListeners();
      delegate.completedRequest(realmShowtimeModels1);
    });
  }

}
