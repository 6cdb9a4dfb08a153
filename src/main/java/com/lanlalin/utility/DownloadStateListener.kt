package com.lanlalin.utility

/**
 * What FilesDownloader reports for one download; called on the main thread.
 */
interface DownloadStateListener {
    fun downloadProgress(progress: Int)
    fun downloadSuccess()
    fun downloadFailed(exception: String)
    fun downloadCanceled()
}
