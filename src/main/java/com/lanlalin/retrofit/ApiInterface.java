/*
 * Declares the Retrofit endpoints: JSON bodies for auth, surveys, movies and profiles,
 * form-encoded calls for password, OTP and logout, a multipart image upload, and WordPress news
 * reads. Each method returns a Call that the caller runs with execute or enqueue. The ApiClient
 * getter used to create the proxy decides the base URL, headers and 401 handling.
 */
package com.lanlalin.retrofit;

import com.lanlalin.model.App_Event_Result_Response;
import com.lanlalin.model.CityResponseModel;
import com.lanlalin.model.GetLanguagesApiResponse;
import com.lanlalin.model.ImageuploadResponseModel;
import com.lanlalin.model.Profile_ResponseModel;
import com.lanlalin.model.Profile_Update;
import com.lanlalin.model.RecentLocationOutputResponse;
import com.lanlalin.model.TimeZoneInputModel;
import com.lanlalin.model.TimeZoneOutputModel;
import com.lanlalin.model.User_History_Response;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.model.api.request.MovieRatingRequest;
import com.lanlalin.model.api.request.ReserveRequest;
import com.lanlalin.model.api.request.SurveyAddEmailMainModel;
import com.lanlalin.model.api.request.SurveyRequest;
import com.lanlalin.model.api.response.FaqResponse;
import com.lanlalin.model.api.response.LogoutResponseModel;
import com.lanlalin.model.api.response.MovieDetailResponse;
import com.lanlalin.model.api.response.SurveyAddmailResponse;
import com.lanlalin.model.api.response.SurveyResponse;
import com.lanlalin.model.api.response.TrailerResponseModel;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.ChangePhoneRequest;
import com.lanlalin.model.api.sign_in.request.RegisterRequestModel;
import com.lanlalin.model.api.sign_in.request.SignInRequestModel;
import com.lanlalin.model.api.sign_in.request.SocialSignInRequestModel;
import com.lanlalin.model.api.sign_in.request.TermsRequestModel;
import com.lanlalin.model.api.sign_in.request.VerifyOtpRequestModel;
import com.lanlalin.model.newsblogs.AuthorImageInputResponse;
import com.lanlalin.model.newsblogs.CategoryTypesModel;
import com.lanlalin.model.newsblogs.Latest.NewsAvatarMainModel;
import com.lanlalin.model.newsblogs.NewsMainModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @POST("api/auth/register")
    @Headers("Accept: application/json")
    Call<BaseSignInResponse> getRegister(@Body RegisterRequestModel registerRequestModel);

    @POST("/api/auth/socialLogin")
    @Headers("Accept: application/json")
    Call<BaseSignInResponse> getSocialLogin(@Body SocialSignInRequestModel signInRequestModel);

    /**
     * stateId fills the {stateId} segment. Retrofit throws IllegalArgumentException if a path
     * value is null.
     */
    @GET("api/common/cities/{stateId}")
    @Headers("Accept: application/json")
    Call<CityResponseModel> getCities(@Path(value = "stateId") String stateId);

    /**
     * Retrofit URL-encodes both path values, so an id containing "/" becomes %2F rather than a new
     * segment.
     */
    @GET("/api/movies/details/{id}/{userId}")
    @Headers("Accept: application/json")
    Call<MovieDetailResponse> getMovieDetails(@Path(value = "id") String id, @Path(value = "userId") String userId);

    /**
     * lang goes into the path; "en", for example, gives /api/faq/en.
     */
    @GET("/api/faq/{language}")
    @Headers("Accept: application/json")
    Call<FaqResponse> getFaq(@Path("language") String lang);

    @POST("api/survey")
    @Headers("Accept: application/json")
    Call<SurveyResponse> getSurvey(@Body SurveyRequest surveyRequest);

    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded body, and Retrofit
     * omits any field whose value is null.
     */
    @PUT("/api/fp/changePassword")
    @FormUrlEncoded
    Call<CommonResponse> changePassword(@Field("contactNumber") String contactNumber, @Field("newPassword") String newPassword);

    @POST("/api/fp/mobileValidate")
    @FormUrlEncoded
    Call<CommonResponse> forgotPassword(@Field("contactNumber") String contactNumber);

    /**
     * OTP verification returns the same sign-in response type as login and register.
     */
    @POST("/api/fp/otpVerify")
    @Headers("Accept: application/json")
    Call<BaseSignInResponse> verifyOtp(@Body VerifyOtpRequestModel verifyOtpRequestModel);

    @POST("/api/common/resendOTP")
    @FormUrlEncoded
    Call<CommonResponse> resendOtp(@Field("contactNumber") String contactNumber);

    @POST("/api/auth/login")
    @Headers("Accept: application/json")
    Call<BaseSignInResponse> getLogin(@Body SignInRequestModel loginRequestModel);

    @POST("api/movies/user/reserve")
    @Headers("Accept: application/json")
    Call<CommonResponse> reservation(@Body ReserveRequest reserveRequest);

    @POST("api/surveyReport/addEmail")
    @Headers("Accept: application/json")
    Call<SurveyAddmailResponse> submitSurvey(@Body SurveyAddEmailMainModel surveyAddEmailMainModel);

    @POST("/api/auth/termsAndConditions")
    @Headers("Accept: application/json")
    Call<BaseSignInResponse> terms(@Body TermsRequestModel termsRequestModel);

    @POST("/api/auth/contactNumber")
    @Headers("Accept: application/json")
    Call<CommonResponse> changeContactNo(@Body ChangePhoneRequest changeContactNo);

    /**
     * page and limit become query parameters; userId u1, page 2 and limit 20 give
     * /api/appEvent/u1?page=2&limit=20.
     */
    @GET("/api/appEvent/{userId}")
    @Headers("Accept: application/json")
    Call<App_Event_Result_Response> getAllAppEvents(@Path("userId") String userId, @Query("page") int index, @Query("limit") int size);

    @GET("/api/grace/getRecentSearch/{userId}")
    @Headers("Accept: application/json")
    Call<RecentLocationOutputResponse> getRecentLocationAPI(@Path("userId") String userId);

    @POST("/api/common/timezone")
    @Headers("Accept: application/json")
    Call<TimeZoneOutputModel> getTimeZoneAPI(@Body TimeZoneInputModel timeZoneInputModel);

    @GET("/api/trailer/{userId}")
    @Headers("Accept: application/json")
    Call<TrailerResponseModel> getTrailerWatched(@Path("userId") String id);

    @POST("api/movieRating/add")
    @Headers("Accept: application/json")
    Call<CommonResponse> movieRating(@Body MovieRatingRequest movieRatingRequest);

    /**
     * Logout is form-encoded with a single userId field.
     */
    @POST("api/auth/logout")
    @FormUrlEncoded
    Call<LogoutResponseModel> logout(@Field("userId") String userId);

    /**
     * The relative URL already carries ?_embed, and Retrofit appends the query parameters after
     * it. Page 2 with per_page 10 gives wp-json/wp/v2/news?_embed&page=2&per_page=10.
     */
    @GET("wp-json/wp/v2/news?_embed")
    Call<List<NewsMainModel>> getNewsBlogsList(@Query("page") int page, @Query("per_page") int perpage);

    @GET("wp-json/wp/v2/news-category")
    Call<List<CategoryTypesModel>> getNewsBlogsCategoryTypesList();

    //Dynamic base URL fetch
    @GET
    Call<List<NewsMainModel>> getDynamicNewsBlogsList(@Url String url, @Query("page") int page, @Query("per_page") int perpage);

    //Dynamic base URL fetch for author details
    @GET
    Call<NewsAvatarMainModel> getAuthorDetails(@Url String url);

    //Dynamic base URL fetch for Suggested Articles
    @GET
    Call<List<NewsMainModel>> getSuggestedArticleList(@Url String url);

    //Dynamic base URL fetch
    @GET
    Call<List<AuthorImageInputResponse>> getAuthorImageDetails(@Url String url);


    @GET("api/downloadTracks/{userId}")
    @Headers("Accept: application/json")
    Call<User_History_Response> getUserMoviesHistory(@Path("userId") String userId);



    /*Profile*/

    @GET("api/common/languages/")
    Call<GetLanguagesApiResponse> getLanguages();

    @GET("api/users/{id}")
    @Headers("Accept: application/json")
    Call<Profile_ResponseModel> getUserProfile(@Path(value = "id") String id);

    /**
     * Uses the same path as the GET above. It sends Profile_Update as a JSON body and expects the
     * same response type.
     */
    @PUT("api/users/{id}")
    @Headers("Accept: application/json")
    Call<Profile_ResponseModel> updateUserProfile(@Path(value = "id") String id, @Body Profile_Update profile_update);

    @POST("api/upload/profile")
    @Multipart
    Call<ImageuploadResponseModel> uploadImage(@Part MultipartBody.Part image);
}
