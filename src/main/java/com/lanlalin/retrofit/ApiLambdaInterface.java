/*
 * Declares the Retrofit endpoints for one backend: user-journey and sync-start/stop logging,
 * nearby theaters, track download, cancel and delete, showtime change, subscription reporting, and
 * movie listing. Each method only builds a Call, and nothing goes over the network until the
 * caller runs execute or enqueue on it. Each path is relative and is resolved against the base URL
 * of whatever Retrofit instance creates this interface. Every POST carries a JSON Accept header
 * and a request-model body, while the two GET calls send neither.
 */
package com.lanlalin.retrofit;

import com.google.gson.JsonObject;
import com.lanlalin.feature.home.data.MoviesResponse;
import com.lanlalin.model.MoviewResponseNew;
import com.lanlalin.model.SubscriptionResponse;
import com.lanlalin.model.subscription.SubscriptionDetails;
import com.lanlalin.retrofit.request_models.CancelGetTrackRequestModel;
import com.lanlalin.retrofit.request_models.ChangeShowTimeRequest;
import com.lanlalin.retrofit.request_models.DeleteTrackModelRequest;
import com.lanlalin.retrofit.request_models.GetTheatersApiRequestModel;
import com.lanlalin.retrofit.request_models.GetTrackRequestModel;
import com.lanlalin.retrofit.request_models.LogSyncStartModel;
import com.lanlalin.retrofit.request_models.LogSyncStopModel;
import com.lanlalin.retrofit.request_models.LogTrackDownloadedRequestModel;
import com.lanlalin.retrofit.request_models.UserJourneyModel;
import com.lanlalin.retrofit.response_models.GetTheatersResponseModel;
import com.lanlalin.retrofit.response_models.GetTrackResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiLambdaInterface {
    /**
     * JsonObject leaves the reply untyped, so callers read its fields by key and get no
     * compile-time check on the response shape.
     */
    @Headers({"Accept: application/json"})
    @POST("user-journey")
    Call<JsonObject> userJourney(@Body UserJourneyModel userJourneyModel);

    @Headers({"Accept: application/json"})
    @POST("theaters-nearby")
    Call<GetTheatersResponseModel> getTheaters(@Body GetTheatersApiRequestModel getTheatersApiRequestModel);

    @Headers({"Accept: application/json"})
    @POST("download-track-v2")
    Call<GetTrackResponseModel> getTrack(@Body GetTrackRequestModel getTrackRequestModel);

    /**
     * A Void response type discards any body, so the caller learns only whether the HTTP call
     * succeeded.
     */
    @Headers({"Accept: application/json"})
    @POST("cancel-track")
    Call<Void> cancelGetTrack(@Body CancelGetTrackRequestModel cancelGetTrackRequestModel);

    @Headers({"Accept: application/json"})
    @POST("delete-track")
    Call<JsonObject> logDeleteTrack(@Body DeleteTrackModelRequest deleteTrackModelRequest);

    @Headers({"Accept: application/json"})
    @POST("change-showtime")
    Call<Void> changeShowtime(@Body ChangeShowTimeRequest changeShowTimeRequest);

    @Headers({"Accept: application/json"})
    @POST("log-downloadtrack-android")
    Call<Void> logTrackDownloaded(@Body LogTrackDownloadedRequestModel logTrackDownloadedRequestModel);

    @Headers({"Accept: application/json"})
    @POST("log-sync-start")
    Call<JsonObject> logSyncStart(@Body LogSyncStartModel logSyncStartRequestModel);

    @Headers({"Accept: application/json"})
    @POST("log-sync-stop")
    Call<JsonObject> logSyncStop(@Body LogSyncStopModel logSyncStopRequestModel);

    @Headers({"Accept: application/json"})
    @POST("prod-android-sub")
    Call<SubscriptionResponse> sendSubscriptionDetails(@Body SubscriptionDetails body);
    /**
     * This and getMovies hit the same movieslegacy path and differ only in the class the body is
     * parsed into, so both classes have to match the same JSON.
     */
    @GET("movieslegacy")
    Call<MoviewResponseNew> getFeatureMovieListNew();

    @GET("movieslegacy")
    Call<MoviesResponse>getMovies();
}
