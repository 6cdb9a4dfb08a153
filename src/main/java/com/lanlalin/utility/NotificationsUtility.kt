/*
 * Posts a download notification on one default-importance channel that every notification shares.
 * On Android 8.0 and later the channel is created before each post, and nothing is posted while
 * the user has notifications turned off.
 */
package com.lanlalin.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanlalin.R

object NotificationsUtility {
    private const val CHANNEL_ID = "Channel_ID_Downloads"

    /**
     * Posts one notification per title, so a later one for the same movie replaces the earlier.
     */
    fun sendNotification(
        manager: NotificationManagerCompat,
        title: String,
        text: String,
        largeIcon: Bitmap?,
        context: Context
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android keeps one channel per id, so creating it on every post still leaves a single
            // channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        if (!manager.areNotificationsEnabled()) return
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_lanlalin_notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setLargeIcon(largeIcon)
            .setAutoCancel(true)
            .build()
        // The id is title.hashCode(), an int, so two ids repeat whenever two hash codes do.
        manager.notify(title.hashCode(), notification)
    }
}
