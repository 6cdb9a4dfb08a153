/*
 * Refreshes theaters and movies from the backend and tells the rest of the app through in-process
 * broadcasts. The theater refresh skips guests and overlapping calls with the static isLoading
 * flag. It builds its request from session data, sends it asynchronously, and on a non-empty
 * success replaces theaters and showtimes in Realm, then broadcasts "theaters_updated". The movie
 * refresh needs a network connection, loads lists through HomeMovieRepository off the main thread,
 * stores them in the static movieLists, records the refresh date and broadcasts "movies_updated".
 * Both methods return before any result arrives.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlalin.App;
import com.lanlalin.database.RealmDao;
import com.lanlalin.feature.home.domain.MovieLists;
import com.lanlalin.feature.home.presentation.CacheControlImpl;
import com.lanlalin.feature.home.presentation.HomeMovieRepository;
import com.lanlalin.model.GeoCode_RequestNew;
import com.lanlalin.model.LocationRequest;
import com.lanlalin.model.api.request.AddressRequest;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiLambdaInterface;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.retrofit.request_models.GetTheatersApiRequestModel;
import com.lanlalin.retrofit.response_models.GetTheatersResponseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowTimeUtils {

    private static final String TAG = "ShowTimeUtils";
    /**
     * Replaced wholesale on each successful movie refresh; null until the first one.
     */
    public static MovieLists movieLists;
    /**
     * Set before the theater request is sent and cleared in both callbacks, so a second call made
     * while a request is in flight returns early.
     */
    public static boolean isLoading = false;

    public static void callGetTheatersApi(Context context, String reasonForRefresh) {
        Log.d(TAG, "callRefreshTheaters2Api() called with: context = [" + context + "], reasonForRefresh = [" + reasonForRefresh + "]");

        // Ignore if guest
        if (App.sessionManager.getUserId().equals("")) {
            Log.d(TAG, "refreshTheaters: Ignore. User has not logged in.");
            return;
        }

        // Ignore if already loading
        if (isLoading) {
            Log.d(TAG, "refreshTheaters: Ignore. Currently loading");
            return;
        }
        isLoading = true;

        // Prepare request info
        GeoCode_RequestNew geoCode = new GeoCode_RequestNew();
        Location location;
        // A non-null getSetLocation() takes precedence; otherwise the request uses
        // getUserLocation().
        if (App.sessionManager.getSetLocation() != null) {
            location = App.sessionManager.getSetLocation();
        } else {
            location = App.sessionManager.getUserLocation();
        }
        geoCode.setLatitude(location.getLatitude());
        geoCode.setLongitude(location.getLongitude());

        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setPostalCode(App.sessionManager.getUserPostalCode());

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setGeoCode(geoCode);
        locationRequest.setAddress(addressRequest);
        locationRequest.setDisplayText(App.sessionManager.getUserAddress());

        GetTheatersApiRequestModel requestModel = new GetTheatersApiRequestModel();
        requestModel.setLocation(locationRequest);
        // The empty-id check at the top means parseLong never receives an empty string here.
        requestModel.setUserID(Long.parseLong(App.sessionManager.getUserId()));

        // API Call
        ApiClient.getTheatersClient().create(ApiLambdaInterface.class)
                .getTheaters(requestModel)
                .enqueue(new Callback<GetTheatersResponseModel>() {
                    // Retrofit runs these callbacks on the Android main thread. The flag is
                    // cleared before the response is examined, so every outcome, including errors,
                    // lets the next refresh through.
                    @Override
                    public void onResponse(@NonNull Call<GetTheatersResponseModel> call, @NonNull Response<GetTheatersResponseModel> response) {
                        Log.d(TAG, "onResponse: Get Theaters API responded");
                        isLoading = false;
                        if (response.isSuccessful()) {
                            GetTheatersResponseModel responseModel = response.body();
                            // A null body and an empty theater list are both logged as errors and
                            // leave the stored theaters untouched.
                            if (responseModel == null) {
                                Log.e(TAG, "onResponse: ERROR - No response");
                            } else if (!responseModel.isEmpty()) {
                                handleGetTheaters2ApiSuccess(responseModel);
                            } else {
                                Log.e(TAG, "onResponse: ERROR - No nearby theaters");
                            }
                        } else {
                            Log.e(TAG, "onResponse: ERROR - Unsuccessful");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetTheatersResponseModel> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: ERROR - " + t);
                        // Network or parsing failures also clear the flag, so a later call can
                        // retry.
                        isLoading = false;
                    }
                });
    }

    /**
     * Deleting all theaters and showtimes before writing leaves the database holding only this
     * response's data. try-with-resources closes the Realm even when a step throws; any exception
     * is logged, and no broadcast is sent.
     */
    private static void handleGetTheaters2ApiSuccess(GetTheatersResponseModel response) {
        Log.d(TAG, "handleGetTheaters2ApiSuccess: ");

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmDao dao = new RealmDao(realm);
            dao.deleteAllTheaters();
            dao.deleteAllShowtimes();
            dao.writeTheatersToDatabase(response.getTheaters(), response.getShowtimes());
            // Records getUserLocation() as the theater refresh location.
            Location location = App.sessionManager.getUserLocation();
            App.sessionManager.setTheaterRefreshLocation(location);
            Intent intent = new Intent();
            intent.setAction("theaters_updated");
            // Delivered through LocalBroadcastManager, so only receivers inside this app
            // registered for "theaters_updated" get it.
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);

        } catch (Exception e) {
            Log.e(TAG, "handleGetNearbyTheatersSuccess: ERROR " + e);
        }
    }

    //============================= Movies ============================================
    public static void callRefreshMoviesApi(Context context) {
        Log.d(TAG, "callRefreshMoviesApi() called");

        // With no connection the method returns without a request, a stored result or a broadcast.
        if (!AppUtility.isNetworkAvailable(context)) {
            Log.e(TAG, "callRefreshMoviesApi: ERROR - No internet");
            return;
        }

        // subscribeOn(io) runs the repository work off the main thread, and observeOn(main)
        // delivers the result and the error handlers on the main thread. doOnError signs the user
        // out on UnauthorizedException, and the error still reaches the logging consumer
        // afterward.
        new HomeMovieRepository(App.apiLambdaInterface, CacheControlImpl.Companion.create(context.getApplicationContext()))
                .getMovies()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(error -> {
                    if (error instanceof UnauthorizedException) {
                        CommonSignOut.signOut(context);
                    }
                })
                .subscribe(ShowTimeUtils::handleMovieApiResponse,
                        e -> Log.d(TAG, "callRefreshMoviesApi: Error " + e));
    }

    private static void handleMovieApiResponse(MovieLists response) {
        Log.d(TAG, "handleMovieApiResponse() called");
        Log.d(TAG, "handleMovieApiResponse() called with: movieLists = [" + response + "]");

        // The lists are stored and the refresh date is saved before the broadcast, so receivers
        // reacting to "movies_updated" can read the new data.
        movieLists = response;
        App.sessionManager.setMoviesRefreshDate();
        Intent intent = new Intent();
        intent.setAction("movies_updated");
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }
}
