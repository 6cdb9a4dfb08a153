/*
 * Builds Retrofit instances for several backends. Each runs on an OkHttp client assembled from
 * shared pieces: a single disk cache, a trust manager that accepts platform issuers plus a bundled
 * certificate, and interceptors for connectivity, tokens, cache headers and 401 handling. Each
 * public getter sets up its own mix of interceptors and a Gson instance, so callers choose a
 * getter by the headers and checks they need. Application interceptors run in the order they are
 * added, and network interceptors run only for requests that actually reach the server. TLS setup
 * failures are logged and rethrown as AssertionError.
 */
package com.lanlalin.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanlalin.App;
import com.lanlalin.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each getter builds a fresh OkHttp client and Retrofit and overwrites the shared static fields.
 * Every call therefore yields an independent client; all clients share one cache handle.
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    private static Retrofit retrofit;
    private static Retrofit audioNewsBlog;
    /**
     * Reassigned by every getter, which builds its client from it at once, so no configuration
     * carries over from one call to the next.
     */
    private static OkHttpClient.Builder okHttpClient;
    private static final String HEADER_CACHE_CONTROL = "Cache-Control";
    private static final String HEADER_PRAGMA = "Pragma";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size OkHttp trims cached responses down to.
     */
    private static final long cacheSize = 10 * 1024 * 1024; // 10MB

    /***
     * This method create the retrofit client including applying the offline interceptor and the cache
     * @return {Retrofit} object
     */
    public static Retrofit getClient() {

        // Order matters. noInternet runs first and rejects the call before a token is read.
        // addToken then sets Authorization, and offlineInterceptor may rewrite cache headers.
        // handleUnauthorized is the innermost application interceptor, and networkInterceptor runs
        // only for calls that go to the server.
        okHttpClient = newServerClientBuilder()
                .cache(cache())
                .addInterceptor(noInternet())
                .addInterceptor(addToken())
                .addNetworkInterceptor(networkInterceptor())
                .addInterceptor(offlineInterceptor())
                .addInterceptor(handleUnauthorized());

        initHttpLogging();

        // Lenient parsing accepts slightly malformed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
        // type. String and primitive bodies therefore pass through as plain text, and everything
        // else is parsed by Gson.
        retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("https://ldnode.example/")

                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .client(okHttpClient.build())
                .build();
        return retrofit;
    }

    /**
     * Same as getClient but without addToken and handleUnauthorized. Requests carry no
     * Authorization header, and a 401 reaches the caller as an ordinary response.
     */
    public static Retrofit getClientNoToken() {

        okHttpClient = newServerClientBuilder()
                .cache(cache())
                .addInterceptor(noInternet())
                .addNetworkInterceptor(networkInterceptor())
                .addInterceptor(offlineInterceptor());

        initHttpLogging();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("https://ldnode.example/")

                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build();
        return retrofit;
    }


    /**
     * Uses the same interceptors, converters and base URL as getClientNoToken.
     */
    public static Retrofit getDownloadFiles() {

        okHttpClient = newServerClientBuilder()
                .cache(cache())
                .addInterceptor(noInternet())
                .addNetworkInterceptor(networkInterceptor())
                .addInterceptor(offlineInterceptor());

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("https://ldnode.example/")

                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .client(okHttpClient.build())
                .build();
        return retrofit;
    }

    /**
     * Starts from a plain builder rather than newServerClientBuilder, so TLS relies on the
     * platform's default trust. It adds the bearer token and the 401 check but no cache-header
     * rewriting.
     */
    public static Retrofit getLambdaClient() {
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache())
                .addInterceptor(noInternet())
                .addInterceptor(addBearerTokenPlatform())
                .addInterceptor(handleUnauthorized());

        initHttpLogging();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("https://prod-api.example/")

                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .client(okHttpClient.build())
                .build();
        return retrofit;
    }

    /**
     * Only the connectivity check and the cache apply. It has a default Gson with no scalars
     * converter, so every body goes through Gson, and the result is returned without being stored
     * in a static field.
     */
    public static Retrofit getTheatersClient() {
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache())
                .addInterceptor(noInternet());

        initHttpLogging();

        return new retrofit2.Retrofit.Builder()
                .baseUrl("https://prod-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient.build())
                .build();
    }

    /*This method is for the News Blogs API for all Lists*/
    public static Retrofit getClientForNews(String baseURLNewsBlog) {

        // The adapter factory is registered only on this Gson, so its type adapters affect only
        // responses parsed by this client.
        Gson gsonNewsBlog = new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(new NewsCategoriesObjectAdapterFactory())
                .create();

        okHttpClient = new OkHttpClient.Builder()
                .cache(cache())
                .addInterceptor(noInternet())
                .addNetworkInterceptor(networkInterceptor())
                .addInterceptor(offlineInterceptor());


        initHttpLogging();


        // baseURLNewsBlog must end with "/", or Retrofit's builder throws
        // IllegalArgumentException. The result is kept in audioNewsBlog, which leaves retrofit
        // untouched.
        audioNewsBlog = new Retrofit.Builder()
                .baseUrl(baseURLNewsBlog)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonNewsBlog))
                .client(okHttpClient.build())
                .build();
        return audioNewsBlog;
    }

    private static void initHttpLogging() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    private static SSLContext getSSLConfig() {
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X.509");

            Certificate ca = cf.generateCertificate(App.getInstance().getResources().openRawResource(R.raw.lanlalin_link));

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext;
        } catch (CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException |
                 KeyManagementException e) {
            Log.e(TAG, "getSSLConfig: ERROR - " + e);
            throw new AssertionError();
        }
    }

    /**
     * Every ldnode.example client starts here, so its TLS connections use getServerTrustManager.
     * The trust manager is passed with the socket factory, as OkHttp's two-argument
     * sslSocketFactory requires.
     */
    private static OkHttpClient.Builder newServerClientBuilder() {
        try {
            X509TrustManager trustManager = getServerTrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "newServerClientBuilder: ERROR - " + e);
            // AssertionError is an Error, so callers' catch blocks for Exception will not stop it.
            throw new AssertionError();
        }
    }

    /**
     * Trusts every platform-trusted issuer plus the certificate bundled as R.raw.lanlalin_link.
     * A server is accepted if its chain ends at either.
     */
    private static X509TrustManager getServerTrustManager() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            // try-with-resources closes the raw resource stream once the certificate has been
            // parsed.
            try (InputStream in = App.getInstance().getResources().openRawResource(R.raw.lanlalin_link)) {
                ca = cf.generateCertificate(in);
            }

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            // A keystore given to TrustManagerFactory replaces the default trust set, so the
            // platform issuers are copied in to keep them trusted. With 150 system issuers, for
            // example, the store holds aliases system0 to system149 plus ca, 151 entries in all.
            X509Certificate[] systemIssuers = getSystemDefaultTrustManager().getAcceptedIssuers();
            for (int i = 0; i < systemIssuers.length; i++) {
                keyStore.setCertificateEntry("system" + i, systemIssuers[i]);
            }
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // The factory must yield exactly one X509TrustManager. Otherwise an
            // IllegalStateException is thrown, which the catch below does not handle, so it
            // propagates as is.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG, "getServerTrustManager: ERROR - " + e);
            throw new AssertionError();
        }
    }

    private static X509TrustManager getSystemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);

            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "systemDefaultTrustManager: ERROR - " + e);
            throw new AssertionError();
        }
    }

    private static Cache httpCache;

    /***
     * Method to add internet cache in okhttp client
     * @return {Cache}
     */
    private static synchronized Cache cache() {
        // The cache is created once and handed to every builder. The method is synchronized so
        // concurrent getters cannot create two Cache objects over the same http-cache directory.
        if (httpCache == null) {
            httpCache = new Cache(new File(App.getInstance().getCacheDir(), "http-cache"), cacheSize);
        }
        return httpCache;
    }

    /***
     * Interceptor that checks if the net is available. if not available, we will take the data from the cache
     * @return {Interceptor}
     */
    private static Interceptor offlineInterceptor() {
        return chain -> {
            Log.d(TAG, "offlineInterceptor() called");
            Request request = chain.request();

            // Connectivity is checked for each request, not when the client is built.
            if (!App.hasNetwork()) {
                // max-stale of 7 days lets OkHttp serve a cached response up to 7 days past its
                // freshness. With the 5-second max-age from networkInterceptor, a response cached
                // at noon stays usable offline until about noon seven days later.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build();

                request = request.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .cacheControl(cacheControl)
                        .build();
            }
            return chain.proceed(request);
        };
    }

    private static Interceptor networkInterceptor() {
        return chain -> {
            Log.d("HttpNetwork", "network interceptor: called.");
            // The response is rewritten after the server replies, so the cache stores max-age=5. A
            // repeat request within 5 seconds is answered from the cache, and later ones go back
            // to the server.
            Response response = chain.proceed(chain.request());
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(5, TimeUnit.SECONDS)
                    .build();
            return response.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                    .build();
        };
    }

    /*Headers & Tokens*/
    private static Interceptor addBearerTokenPlatform() {
        return chain -> {

            String bearerAccessToken = App.sessionManager.getBearerAccessToken();
            // Both headers are added only when the bearer token is non-null and non-empty;
            // otherwise the request goes out unchanged. addHeader appends, so a request that
            // already had Authorization would carry two.
            if (bearerAccessToken != null && !bearerAccessToken.equals("")) {
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Authorization", App.sessionManager.getBearerAccessToken())
                        .addHeader("platform", "Android")
                        .build();
                return chain.proceed(newRequest);
            }
            return chain.proceed(chain.request());
        };
    }


    /*Headers & Tokens*/
    private static Interceptor addToken() {
        return chain -> {

            String bearerAccessToken = App.sessionManager.getBearerAccessToken();
            String accessToken = App.sessionManager.getAccessToken();
            // Authorization is set to the access token as stored, and only when both the bearer
            // token and the access token are non-empty. If either is missing, the request is sent
            // unchanged.
            if (bearerAccessToken != null && !bearerAccessToken.equals("")
                    && accessToken != null && !accessToken.equals("")) {
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Authorization", accessToken)
                        .build();
                return chain.proceed(newRequest);
            }
            return chain.proceed(chain.request());
        };
    }

    private static Interceptor handleUnauthorized() {
        return chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // A 401 is turned into an UnauthorizedException thrown from the call, so callers see a
            // failure rather than a response. All other codes, 403 included, are returned
            // normally.
            if (response.code() == 401) {
                throw new UnauthorizedException();
            }
            return response;
        };
    }

    private static Interceptor noInternet() {
        return chain -> {
            // Fails fast with NoInternetException before any cache lookup or network attempt.
            if (!App.hasNetwork()) {
                Log.d(TAG, "noInternet: NO INTERNET");
                throw new NoInternetException();
            }
            Request request = chain.request().newBuilder().build();
            return chain.proceed(request);
        };
    }

}
