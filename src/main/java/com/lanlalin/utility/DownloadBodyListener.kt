/*
 * Turns a streamed response body into listener callbacks. updateResponseBody starts a coroutine
 * that collects the states emitted by the downloader's saveFile flow and maps each state to the
 * matching DownloadStateListener method.
 */
package com.lanlalin.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Receives the streamed body from ProgressInterceptor, saves it through the downloader and passes
 * each download state on to the listener.
 */
class DownloadBodyListener(
    private val downloader: FilesDownloader,
    private val downloadStateListener: DownloadStateListener
) : FilesDownloader.ResponseBodyListener {

    override fun updateResponseBody(responseBody: ResponseBody) {
        // Each body gets a fresh scope on the main dispatcher, so this call returns at once and
        // every listener call runs on the main thread. The scope is tied to no lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            with(downloader) { responseBody.saveFile() }.collect { state ->
                when (state) {
                    is FilesDownloader.DownloadState.Downloading -> downloadStateListener.downloadProgress(state.progress)
                    is FilesDownloader.DownloadState.Success -> downloadStateListener.downloadSuccess()
                    is FilesDownloader.DownloadState.Failed -> downloadStateListener.downloadFailed(state.error.toString())
                    is FilesDownloader.DownloadState.Canceled -> downloadStateListener.downloadCanceled()
                }
            }
        }
    }
}
