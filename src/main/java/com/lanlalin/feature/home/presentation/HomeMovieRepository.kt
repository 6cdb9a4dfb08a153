/*
 * Supplies movie lists as an RxJava Single, choosing between the network and the local cache
 * according to CacheControl.isExpired. Inside rxSingle the coroutine suspends until either the
 * Retrofit callback or a cache read resumes it, so each subscription emits one result or one
 * error. On the network path, a successful response is mapped and saved to the cache before it is
 * emitted.
 */
package com.lanlalin.feature.home.presentation

import android.util.Log

import com.lanlalin.feature.home.data.MoviesResponse
import com.lanlalin.feature.home.data.mapper.DomainMapper
import com.lanlalin.feature.home.domain.MovieLists
import com.lanlalin.feature.home.domain.MovieRepository
import com.lanlalin.retrofit.ApiLambdaInterface
import com.lanlalin.retrofit.UnauthorizedException

import io.reactivex.Single

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HomeMovieRepository(private val apiNewInterface: ApiLambdaInterface, private val cacheControl: CacheControl) : MovieRepository {
    private val mTAG = "HomeMovieRepository"

    override fun getMovies(): Single<MovieLists> {
        Log.d(mTAG, "getMovies() called")
        return rxSingle {
            // suspendCoroutine bridges callback code, so every branch must resume the continuation
            // exactly once, or the Single never emits.
            suspendCoroutine { continuation ->
                if (cacheControl.isExpired()) {
                    Log.d(mTAG, "getMovies() [expired] called with: continuation = $continuation")
                    apiNewInterface.getMovies().enqueue(object : Callback<MoviesResponse> {
                        override fun onResponse(
                            call: Call<MoviesResponse>,
                            response: Response<MoviesResponse>,
                        ) {
                            if (response.isSuccessful) {
                                // A successful response with a null body becomes two empty lists,
                                // which are still saved, so the cache is emptied and its timestamp
                                // renewed.
                                val moviesList = response.body()?.let {
                                    DomainMapper.mapMoviesResponseToMoviesList(it)
                                } ?: MovieLists(
                                    featured = emptyList(),
                                    all = emptyList(),
                                )

                                // Saving before resuming means the cache and its timestamp are
                                // written before the subscriber receives the lists.
                                cacheControl.save(moviesList)

                                continuation.resume(
                                    moviesList
                                )
                            } else if (response.code() == 403 || response.code() == 401) {
                                // Both 401 and 403 become UnauthorizedException; any other
                                // unsuccessful code becomes an HttpException carrying the
                                // response.
                                continuation.resumeWithException(UnauthorizedException())
                            } else {
                                continuation.resumeWithException(HttpException(response))
                            }
                        }

                        override fun onFailure(call: Call<MoviesResponse>, t: Throwable) {
                            // Transport failures reach the Single as errors.
                            continuation.resumeWithException(t)
                        }
                    })
                } else {
                    Log.d(mTAG, "getMovies() [not expired] called with: continuation = $continuation")
                    // get() is suspending, so it runs in a child coroutine launched from the
                    // rxSingle scope on the main dispatcher, which then resumes the outer
                    // continuation.
                    launch(Dispatchers.Main) {
                        continuation.resume(cacheControl.get())
                    }

                }
            }
        }
    }
}
