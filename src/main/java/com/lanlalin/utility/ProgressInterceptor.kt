package com.lanlalin.utility

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands a successful download's body, still unread, to the listener that saves it.
 */
class ProgressInterceptor(
    private val responseBodyListener: FilesDownloader.ResponseBodyListener
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (response.isSuccessful && body != null) {
            responseBodyListener.updateResponseBody(body)
        }
        return response
    }
}
