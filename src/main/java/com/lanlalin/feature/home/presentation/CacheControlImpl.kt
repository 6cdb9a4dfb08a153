package com.lanlalin.feature.home.presentation

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.lanlalin.feature.home.data.db.FeaturedMovieEntity
import com.lanlalin.feature.home.data.db.MovieEntity
import com.lanlalin.feature.home.data.db.MoviesDao
import com.lanlalin.feature.home.data.mapper.DomainMapper
import com.lanlalin.feature.home.domain.Movie
import com.lanlalin.feature.home.domain.MovieLists

/**
 * The class is responsible for managing a local cache of [MovieLists] together with
 * the time of its last update.
 *
 * @property dao The data access object used to retrieve and save movie data.
 * @property sharedPreferences The shared preferences used to store the last update time.
 * @property timeProvider An interface that provides the current time in milliseconds.
 */

class CacheControlImpl(
    private val dao: MoviesDao,
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
) : CacheControl {

    override fun isExpired(): Boolean {
        Log.d(TAG, "isExpired: ")
        // Both times are whole seconds. For example, 90_500 ms becomes 90 s.
        val currentTimeInSeconds = timeProvider.timeInMillis().toSeconds()
        // A missing key reads as 0, which happens before any save has run.
        val savedTimeInSeconds = sharedPreferences.getLong(SAVED_TIME_KEY, 0)
        val isExpired = currentTimeInSeconds - savedTimeInSeconds > TWENTY_FOUR_HOURS_IN_SECONDS
        Log.d(TAG, "isExpired: savedTimeInSeconds $savedTimeInSeconds currentTimeInSeconds $currentTimeInSeconds")
        return isExpired
    }

    override fun save(movieLists: MovieLists) {
        Log.d(TAG, "save: Update moviesApiCacheControllerTimestamp")
        // The category is stored as its string value. get() maps it back and drops rows whose
        // string no longer maps to a category.
        val featuredMovies = movieLists.featured.map {
            FeaturedMovieEntity(
                id = it.id,
                name = it.name,
                image = it.image,
                isPreBook = it.isPreBook,
                isReserved = it.isReserved,
                whereToWatch = it.whereToWatch,
                releaseDate = it.releaseDate,
                titleLang = it.titleLang,
                descriptionLang = it.descriptionLang,
                category = it.category?.value,
                categories = it.categories,
                mppaRating = it.mppaRating,
                duration = it.duration,
                releasedOn = it.releasedOn,
                rating = it.rating,
            )
        }
        val allMovies = movieLists.all.map {
            MovieEntity(
                id = it.id,
                name = it.name,
                image = it.image,
                isPreBook = it.isPreBook,
                isReserved = it.isReserved,
                whereToWatch = it.whereToWatch,
                releaseDate = it.releaseDate,
                titleLang = it.titleLang,
                descriptionLang = it.descriptionLang,
                category = it.category?.value,
                categories = it.categories,
                mppaRating = it.mppaRating,
                duration = it.duration,
                releasedOn = it.releasedOn,
                rating = it.rating,
            )
        }

        // Purging first makes the cache hold only this result, never a merge with rows from an
        // earlier save.
        // The timestamp is removed before the purge and written only after the rows are saved, so
        // it is not stored if saving the rows throws. apply() writes it to disk asynchronously.
        sharedPreferences.edit().remove(SAVED_TIME_KEY).apply()
        dao.purgeMovies()
        dao.saveMovies(featuredMovies, allMovies)
        sharedPreferences.edit().putLong(SAVED_TIME_KEY, timeProvider.timeInMillis().toSeconds()).apply()
    }

    override suspend fun get(): MovieLists {
        // Rows whose category cannot be mapped are left out, so these lists can be shorter than
        // what was saved.
        val featured = dao.getFeaturedMovies().mapNotNull { mapMovieEntityToMovie(it) }
        val all = dao.getMovies().mapNotNull { mapMovieEntityToMovie(it) }

        return MovieLists(featured = featured, all = all)
    }

    private fun mapMovieEntityToMovie(movieEntity: MovieEntity): Movie? {
        // A null category is mapped as an empty string. If that gives no category, the whole movie
        // is skipped instead of being built without one.
        val category =
            DomainMapper.mapStringToCategory(movieEntity.category.orEmpty()) ?: return null
        return Movie(
            id = movieEntity.id,
            name = movieEntity.name,
            image = movieEntity.image,
            isPreBook = movieEntity.isPreBook,
            isReserved = movieEntity.isReserved,
            whereToWatch = movieEntity.whereToWatch,
            releaseDate = movieEntity.releaseDate,
            titleLang = movieEntity.titleLang,
            descriptionLang = movieEntity.descriptionLang,
            category = category,
            categories = movieEntity.categories,
            mppaRating = movieEntity.mppaRating,
            duration = movieEntity.duration,
            releasedOn = movieEntity.releasedOn,
            rating = movieEntity.rating
        )
    }

    /**
     * This is the same mapping for featured rows, which are a separate entity type and need their
     * own overload.
     */
    private fun mapMovieEntityToMovie(movieEntity: FeaturedMovieEntity): Movie? {
        val category =
            DomainMapper.mapStringToCategory(movieEntity.category.orEmpty()) ?: return null
        return Movie(
            id = movieEntity.id,
            name = movieEntity.name,
            image = movieEntity.image,
            isPreBook = movieEntity.isPreBook,
            isReserved = movieEntity.isReserved,
            whereToWatch = movieEntity.whereToWatch,
            releaseDate = movieEntity.releaseDate,
            titleLang = movieEntity.titleLang,
            descriptionLang = movieEntity.descriptionLang,
            category = category,
            categories = movieEntity.categories,
            mppaRating = movieEntity.mppaRating,
            duration = movieEntity.duration,
            releasedOn = movieEntity.releasedOn,
            rating = movieEntity.rating
        )
    }

    companion object {
        private const val TAG = "CacheControlImpl"
        private const val SAVED_TIME_KEY = "moviesApiCacheControllerTimestamp"
        /**
         * 24 * 60 * 60 = 86_400 seconds.
         */
        private const val TWENTY_FOUR_HOURS_IN_SECONDS = 24 * 60 * 60L

        /**
         * Factory method to create a new [CacheControlImpl] instance.
         *
         * @param context The context to access shared preferences.
         * @return A new [CacheControlImpl] instance with default dependencies.
         */
        fun create(context: Context): CacheControlImpl {
            val dao = MoviesDao()
            // Preferences with the same name are shared, so every instance from create reads and
            // writes one timestamp.
            val sharedPreferences = context.getSharedPreferences("MoviesCache", Context.MODE_PRIVATE)
            val timeProvider = object : TimeProvider {
                override fun timeInMillis(): Long {
                    return System.currentTimeMillis()
                }
            }

            return CacheControlImpl(dao, sharedPreferences, timeProvider)
        }
    }
}

/**
 * Integer division truncates toward zero. For example, 1_999 ms gives 1 s.
 */
private fun Long.toSeconds() = this / 1000
