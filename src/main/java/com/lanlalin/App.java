/*
 * Sets up process-wide state once, when the process starts. It publishes itself as a static
 * instance, creates the shared session store and three Retrofit service proxies, and initialises
 * the Realm manager, the location tracker and Picasso. It also counts visible activities to keep a
 * background flag. Other classes read these static fields directly, so they hold values only after
 * onCreate has run, and hasNetwork needs instance set or it throws.
 */
package com.lanlalin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.geofence.Constants;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiInterface;
import com.lanlalin.retrofit.ApiLambdaInterface;
import com.lanlalin.utility.PicassoUtil;
import com.lanlalin.utility.SharedPreference;
import com.lanlalin.utility.location.LocationTracker;

public class App extends Application {

    private static App instance;

    public static SharedPreference sessionManager;
    public static ApiInterface apiService;
    public static ApiInterface apiServiceNoToken;
    public static ApiLambdaInterface apiLambdaInterface;

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns true only when the system reports an active network that is connected; with no
     * active network it returns false.
     */
    public static boolean hasNetwork() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and hasNetwork return a live instance from here on.
        instance = this;
        // The session comes first: the API clients' interceptors and LocationTracker read it.
        sessionManager = SharedPreference.sharedPreference = new SharedPreference(this);
        // Two proxies of the same ApiInterface come from different clients, getClient and
        // getClientNoToken; callers choose one through the static field they read.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        apiServiceNoToken = ApiClient.getClientNoToken().create(ApiInterface.class);
        apiLambdaInterface = ApiClient.getLambdaClient().create(ApiLambdaInterface.class);
        RealmDataBaseManager.getInstance().init(this);
        LocationTracker.getInstance().setContext(this);
        PicassoUtil.getInstance(this).configurePicasso();
        // The sync screen reads whether the app is in the background: no activity started.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counts activities that have started and not yet stopped; each start adds one and
            // each stop removes one.
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                Constants.IS_IN_BACKGROUND = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The flag turns true only when the count reaches zero. When A opens B, B starts
                // (count 2) before A stops (count 1), so the flag stays false across the switch.
                Constants.IS_IN_BACKGROUND = --started == 0;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
