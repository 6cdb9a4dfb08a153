package com.lanlalin;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlalin.database.RealmDataBaseManager;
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

    public static boolean hasNetwork() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The session comes first: the API clients' interceptors and LocationTracker read it.
        sessionManager = SharedPreference.sharedPreference = new SharedPreference(this);
        apiService = ApiClient.getClient().create(ApiInterface.class);
        apiServiceNoToken = ApiClient.getClientNoToken().create(ApiInterface.class);
        apiLambdaInterface = ApiClient.getLambdaClient().create(ApiLambdaInterface.class);
        RealmDataBaseManager.getInstance().init(this);
        LocationTracker.getInstance().setContext(this);
        PicassoUtil.getInstance(this).configurePicasso();
    }
}
