/*
 * Downloads a file over HTTP and writes it to disk, reporting progress as DownloadState values. A
 * Builder collects the url, target directory, file name and a LifecycleOwner, and build() creates
 * a FilesDownloader that holds that Builder. startDownloading checks that each value is set,
 * registers a DownloadLifecycleObserver on the owner's lifecycle, then issues the request through
 * a Retrofit client whose network interceptor is built with a DownloadBodyListener. saveFile
 * copies a response body into the file in 8 KiB chunks on the IO dispatcher. Cancellation works
 * through the isCanceled flag on the shared Builder, which cancelDownload sets and the copy loop
 * reads.
 */
package com.lanlalin.utility

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.lanlalin.retrofit.ApiDownloadFilesInterface
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit

class FilesDownloader private constructor() {
    /**
     * Set by build(), and all configuration and the cancel flag are read through it, so changes
     * made to the Builder after build() are still seen by this downloader.
     */
    private var builder: Builder? = null
    val TAG = FilesDownloader::class.simpleName

    /**
     * Returns a FilesDownloader with parametes set.
     */
    private fun getInstance(builder: Builder): FilesDownloader {
        // Keeps a reference to the Builder rather than copying its values.
        this.builder = builder
        return this
    }

    /**
     * Downloader builder class
     */
    class Builder {

        private var fileName: String? = null
        private var filePath: String? = null
        private var url: String? = null
        private var lifecycle: LifecycleOwner? = null
        /**
         * Public and mutable so that cancelDownload and setIsCanceled can both change it. If it is
         * already true when copying starts, saveFile writes one chunk, then deletes the file and
         * emits Canceled.
         */
        var isCanceled = false
        private val TAG = "Downloader " + Builder::class.java.simpleName

        /**
         * @param url the download url
         * @return this Builder
         */
        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun setIsCanceled(isCanceled: Boolean): Builder {
            this.isCanceled = isCanceled
            return this
        }

        /**
         * @param filePath the path where files to be saved to
         * @return this Builder
         */
        fun setFilePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }

        /**
         * @param fileName the name of the file to be saved as
         * @return this Builder
         */
        fun setFileName(fileName: String): Builder {
            this.fileName = fileName
            return this
        }

        fun setDownloadLifecycle(lifecycle: LifecycleOwner): Builder {
            this.lifecycle = lifecycle
            return this
        }

        val getFilePath: String?
            get() = filePath
        val getFileName: String?
            get() = fileName
        val getUrl: String?
            get() = url
        val getLifecycle: LifecycleOwner?
            get() = lifecycle

        /**
         * Returns the Downloader with set parameters
         */
        fun build(): FilesDownloader {
            // Each call makes a new FilesDownloader, but every one of them shares this Builder, so
            // cancelling one sets isCanceled for all downloaders built from it.
            return FilesDownloader().getInstance(this)
        }
    }

    /**
     * Stops the downloading operation
     */
    fun cancelDownload() {
        // Does not abort the network request. It only makes the copy loop in saveFile delete the
        // partial file and stop after its current chunk.
        builder?.isCanceled = true
    }

    /**
     * Starts the downloading operation
     */
    fun startDownloading(downloadStateListener: DownloadStateListener) {
        // The checks run in this order, so when several values are missing the exception names the
        // file path first. An empty string fails the same way as null.
        if (builder?.getFilePath.isNullOrEmpty()) {
            throw NullPointerException("File path can not be null or empty")
        }

        if (builder?.getFileName.isNullOrEmpty()) {
            throw NullPointerException("File name can not be null or empty")
        }
        if (builder?.getUrl.isNullOrEmpty()) {
            throw NullPointerException("File url can not be null or empty")
        }

        // Only checks that the owner is present. Its value is not used here.
        builder?.getLifecycle ?: throw NullPointerException("Lifecycle can not be null or empty")

        monitorDownloadLifecycle()
        downloadFile(downloadStateListener)
    }

    /**
     * Sets the lifecycle observer for the downloader
     */
    private fun monitorDownloadLifecycle() {
        // The observer is added on the main dispatcher because Lifecycle observers must be added
        // on the main thread.
        CoroutineScope(Dispatchers.Main).launch {

            builder?.getLifecycle?.lifecycle?.addObserver(DownloadLifecycleObserver(this@FilesDownloader))
        }
    }

    /**
     * Asynchronously downloads files and saves them
     */
    private fun downloadFile(downloadStateListener: DownloadStateListener) {
        // This scope is new and is not tied to any lifecycle, so neither the lifecycle nor
        // cancelDownload cancels this coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            val downloadBodyListener =
                DownloadBodyListener(this@FilesDownloader, downloadStateListener)
            val retrofit = downloadFilesRetrofit(downloadBodyListener)
            val apiDownloadFilesInterface =
                retrofit.create(ApiDownloadFilesInterface::class.java)

            // The !! below is backed by the checks in startDownloading. Any exception from the
            // call, network errors included, reaches the listener only as its toString() text.
            try {
                apiDownloadFilesInterface.downloadFiles(builder?.getUrl!!)
            } catch (exception: Exception) {
                downloadStateListener.downloadFailed(exception.toString())
            }
        }
    }

    /**
     * Writes the response body to the configured file, emitting the download states
     */
    suspend fun ResponseBody.saveFile(): Flow<DownloadState> {
        Log.d(TAG, "saveFile: Called")
        // The flow is cold: nothing is read or written until it is collected, and each collection
        // rewrites the file from the start.
        return flow {
            emit(DownloadState.Downloading(0))
            // FileOutputStream replaces any existing file with this name in filePath.
            val destinationFile = File(builder?.getFilePath!!, builder?.getFileName!!)
            Log.d(TAG, "saveFile: blah File path - ${builder?.getFilePath}")
            Log.d(TAG, "saveFile: blah Filename - ${builder?.getFileName}")

            try {
                byteStream().use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        val totalFileSize = contentLength()
                        val data = ByteArray(8_192)
                        var progress = 0L
                        var count = inputStream.read(data)

                        // The loop ends when read returns -1 at end of stream, or when the
                        // producing coroutine's job is no longer active.
                        while (count >= 0 && coroutineContext.job.isActive) {
                            outputStream.write(data, 0, count)
                            progress += count
                            count = inputStream.read(data)
                            // Integer division, so for a 20,000-byte body the first 8,192-byte
                            // chunk gives 8192*100/20000 = 40. A contentLength of zero throws
                            // ArithmeticException here, which ends the flow as Failed.
                            val progressPercentage =
                                ((progress * 100) / totalFileSize).toInt()
                            // distinctUntilChanged, applied after flowOn, drops consecutive equal
                            // states, so several chunks that all round to the same percentage
                            // reach the collector once.
                            emit(DownloadState.Downloading(progressPercentage))
                            // Checked once per chunk, after that chunk has been written to the
                            // file. The partial file is removed and the flow ends with Canceled.
                            if (builder?.isCanceled == true) {
                                destinationFile.delete()
                                emit(DownloadState.Canceled)
                                return@flow
                            }
                        }
                    }
                }
                // Emitted only when the loop exits without hitting the cancel branch.
                emit(DownloadState.Success)
            } catch (exception: Exception) {
                // Failures opening, reading or writing the file end the flow with Failed carrying
                // the exception, instead of throwing to the collector.
                emit(DownloadState.Failed(exception))
            }
        }.flowOn(Dispatchers.IO).distinctUntilChanged()
    }

    /**
     * Callback type for the HTTP client's interceptor; downloadFile supplies a
     * DownloadBodyListener for it.
     */
    interface ResponseBodyListener {
        fun updateResponseBody(responseBody: ResponseBody)
    }

    companion object {
        /**
         * Builds the Retrofit instance used for downloads
         */
        private fun downloadFilesRetrofit(responseBodyListener: ResponseBodyListener): Retrofit {
            // Retrofit requires a base URL. A new Retrofit instance and OkHttpClient are built for
            // every download.
            return Retrofit.Builder()
                .baseUrl("https://downloads.example/")
                .client(initHttpClient(responseBodyListener))
                .build()
        }

        /**
         * Initializes the HTTP client with its timeouts and the progress interceptor
         */
        private fun initHttpClient(responseBodyListener: ResponseBodyListener): OkHttpClient {
            // In OkHttp the five-minute read timeout limits the wait for each read, not the length
            // of the whole download.
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(ProgressInterceptor(responseBodyListener))
                .build()
        }
    }

    /**
     * In saveFile's flow, Downloading normally carries a 0 to 100 percentage, and Success, Failed
     * or Canceled is the last state emitted.
     */
    sealed class DownloadState {
        data class Downloading(val progress: Int) : DownloadState()

        object Success : DownloadState()

        data class Failed(val error: Throwable? = null) : DownloadState()

        object Canceled : DownloadState()
    }
}
