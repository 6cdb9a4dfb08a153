/*
 * Builds the process-wide Picasso instance with a 60 MiB memory cache (62,914,560 bytes) and an
 * OkHttp downloader backed by a 500,000,000-byte disk cache in the directory from
 * FacebookSdk.getCacheDir(). A network interceptor overwrites each response's Cache-Control header
 * with max-age=604800 (7 days × 86,400 s), so OkHttp keeps and serves downloaded images for a week
 * whatever the server sent. configurePicasso installs it with Picasso.setSingletonInstance, which
 * throws if a singleton already exists, so it must run once, before any other code obtains
 * Picasso.
 */
package com.lanlalin.utility;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.squareup.okhttp.CacheControl;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class PicassoUtil {

    private static PicassoUtil instance;
    private final Application application;

    /**
     * Lazily creates the single instance; the application passed on later calls is ignored.
     */
    public static PicassoUtil getInstance(Application application) {
        if (instance == null)
            instance = new PicassoUtil(application);

        return instance;
    }

    private PicassoUtil(Application application) {
        this.application = application;
    }

    public void configurePicasso() {
        Picasso built = new Picasso.Builder(application.getApplicationContext())
                .memoryCache(new LruCache(60 * 1024 * 1024)) //allotted 60mb of memory cache
                .loggingEnabled(true)
                .indicatorsEnabled(false)
                .downloader(getOkHttp3Downloader())
                .build();

        Picasso.setSingletonInstance(built);
    }

    private OkHttp3Downloader getOkHttp3Downloader() {
        return new OkHttp3Downloader(getClient());
    }

    private OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(provideCacheInterceptor())
                .cache(new Cache(FacebookSdk.getCacheDir(), 500 * 1000 * 1000L)) //500 megabytes allotted
                .build();
    }

    /**
     * Added as a network interceptor, so it only rewrites responses fetched from the network,
     * before OkHttp stores them in the disk cache.
     */
    public Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(7, TimeUnit.DAYS)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        };
    }
}
