/*
 * Holds the server base URLs and the endpoint paths and names that requests are built from, as
 * string constants.
 */
package com.lanlalin.constants;

public class ApiConstants {

    /**
     * Each base URL ends in a slash and has no path beyond the host. Endpoint paths with or
     * without a leading slash, such as LOGIN_URL and LOGOUT, therefore resolve to the same place
     * under the host root.
     */
    public static final String BASE_URL = "https://node.backend.example/";

    public static final String LAMBDA_BASE_URL = "https://api.backend.example/";

    /**
     * Not final, unlike the other base URLs, so code elsewhere can replace it at run time.
     */
    public static String BASE_URL_NEWS_EN = "https://news.backend.example/";

    public static final String REGISTER_URL = "api/auth/register";

    public static final String FORGOT_PASSWORD_VALIDATE = "/api/fp/mobileValidate";

    public static final String LOGIN_URL = "/api/auth/login";

    public static final String CHANGE_PASSWORD = "/api/fp/changePassword";

    public static final String RESEND_OTP = "/api/common/resendOTP";

    public static final String SOCIAL_CONTACTNUMBER = "/api/auth/contactNumber";

    public static final String SOCIAL_LOGIN = "/api/auth/socialLogin";

    public static final String TERMSANDCONDITIONS = "/api/auth/termsAndConditions";

    public static final String ANDROID_SUBSCRIPTION = "prod-android-sub";

    public static final String REGISTER_VERIFYCODE = "/api/fp/otpVerify";

    public static final String LOGOUT = "api/auth/logout";

    public static final String SURVEY = "api/survey";

    public static final String RESERVE = "api/movies/user/reserve";

    /**
     * Same value as UPDATE_USER_PROFILES; the trailing slash leaves room for a segment appended
     * after it.
     */
    public static final String GET_USER_PROFILES = "api/users/";

    public static final String GET_LANGUAGES = "api/common/languages/";

    public static final String UPDATE_USER_PROFILES = "api/users/";

    public static final String SUBMIT_SURVEY = "api/surveyReport/addEmail";

    public static final String GET_CITIES = "api/common/cities/";

    public static final String GET_NEWS_BLOG_LIST = "wp-json/wp/v2/news?_embed";

    public static final String GET_NEWS_BLOG_CATEGORY_LIST = "wp-json/wp/v2/news-category";

    /**
     * Ends with news-category= after a query string already begun by ?_embed, so the caller
     * appends a category value directly.
     */
    public static final String GET_DYNAMIC_NEWS_BLOG_LIST = "wp-json/wp/v2/news?_embed&news-category=";

    public static final String USER_HISTORY = "api/downloadTracks/";

    public static final String GET_APP_EVENTS = "/api/appEvent/";

    public static final String MOVIE_RATING = "api/movieRating/add";

    public static final String DAVID_GET_THEATERS = "theaters-nearby";

    public static final String PROFILE_IMAGE_UPLOAD = "api/upload/profile";


    /**
     * These entries are bare names with no api/ prefix and no leading slash, unlike the paths
     * above.
     */
    public static final String LOG_TRACK_DOWNLOADED = "log-downloadtrack-android";
    public static final String NEW_DOWNLOAD_TRACK_V2 = "download-track-v2";
    public static final String NEW_GET_MOVIES = "movieslegacy";
    public static final String NEW_CANCEL_TRACK = "cancel-track";
    public static final String NEW_DELETE_TRACK = "delete-track";
    public static final String NEW_LOG_SYNC_START = "log-sync-start";
    public static final String NEW_LOG_SYNC_STOP = "log-sync-stop";
    public static final String NEW_USER_JOURNEY = "user-journey";
    public static final String NEW_CHANGE_SHOWTIME = "change-showtime";
}
