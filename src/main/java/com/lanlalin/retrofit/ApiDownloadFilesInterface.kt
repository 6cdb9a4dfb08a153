/*
 * Retrofit interface that fetches a file from any full URL as a streamed raw response body.
 */
package com.lanlalin.retrofit

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiDownloadFilesInterface {

    @GET
    @Streaming
    suspend fun downloadFiles(@Url url: String): ResponseBody
}
