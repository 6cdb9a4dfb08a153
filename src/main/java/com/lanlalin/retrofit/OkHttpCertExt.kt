/*
 * Configures an OkHttp builder with a TLSv1.2 SSL context whose trust decisions come from the
 * platform's default trust store, and hands OkHttp the same trust manager.
 */
package com.lanlalin.retrofit

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.ignoreSSLCertificates(): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(
        TrustManagerFactory.getDefaultAlgorithm()
    ).apply {
        // A null KeyStore makes the factory load the system default certificate authorities.
        init(null as KeyStore?)
    }
    // first() throws NoSuchElementException if the factory yields no X509TrustManager.
    val defaultTrustManager = trustManagerFactory.trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()
    val sslContext = SSLContext.getInstance("TLSv1.2").apply {
        init(
            null,
            arrayOf<TrustManager>(defaultTrustManager),
            SecureRandom()
        )
    }
    val socketFactory = sslContext.socketFactory
    return this.apply {
        sslSocketFactory(socketFactory, defaultTrustManager)
    }
}
