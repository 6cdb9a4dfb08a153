package com.lanlalin.utility

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Cancels the download when the screen that started it is destroyed.
 */
class DownloadLifecycleObserver(private val downloader: FilesDownloader) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        downloader.cancelDownload()
    }
}
