/*
 * Clients bind through LocalBinder and then call the service directly. initMediaPlayer prepares a
 * file in a new MediaPlayer, startPlayback seeks to a computed position and starts it, and
 * stopPlayback releases it. The single mediaPlayer field is the shared state: the playback methods
 * replace or check it, and releasing it sets it to null so position and duration fall back to 0.
 * onStartCommand moves the service to the foreground with an ongoing notification.
 */
package com.lanlalin.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.interfaces.OnStopMovieListener;
import com.lanlalin.utility.AppUtility;

import java.io.IOException;

/**
 * Foreground, bound service that plays the decrypted audio track in sync with the film.
 */
public class AudioService extends Service {
    private static final String TAG = "AudioService";

    private static final int NOTIFICATION_ID = 4594;
    private static final String CHANNEL_ID = "Channel_ID_Audio_Service";

    /**
     * Returned from every onBind call, so all bound clients in this process reach the same service
     * instance.
     */
    private final IBinder binder = new LocalBinder();
    private MediaPlayer mediaPlayer;

    public class LocalBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() called");
        // Notification channels exist only from API 26, where a notification without a registered
        // channel is not shown, so the channel is created first; re-creating an existing channel
        // does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel
                    = new NotificationChannel(CHANNEL_ID, "Audio Service", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_lanlalin_notification_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Playing the audio track")
                .setOngoing(true);
        // This runs on every start command; START_NOT_STICKY means the system will not recreate
        // the service after killing it.
        startForeground(NOTIFICATION_ID, builder.build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopPlayback();
        super.onDestroy();
    }

    /**
     * Prepares the decrypted track. The listener hears mediaServiceRunning(false) when the track
     * plays to its end or cannot be prepared.
     */
    public void initMediaPlayer(String decryptedAudioPath, OnStopMovieListener listener) {
        Log.d(TAG, "initMediaPlayer() called with: path = [" + decryptedAudioPath + "]");
        // Releases any previous player first, so repeated calls do not leave an old one holding
        // resources.
        stopPlayback();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> listener.mediaServiceRunning(false));
        try {
            mediaPlayer.setDataSource(decryptedAudioPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.e(TAG, "initMediaPlayer: " + e);
            // Releases the half-initialised player before notifying, so getCurrentPosition and
            // getDuration return 0 afterwards.
            stopPlayback();
            listener.mediaServiceRunning(false);
        }
    }

    /**
     * The stride is the track position at the recording's start; the time since then and the
     * output latency of the headset (Bluetooth or wired) are added to find where to play from.
     */
    public void startPlayback(float sampleRate, int stride, long recordingStartTimeMillis, boolean isBluetooth) {
        // For example, if the stride converts to 10,000 ms and recording began 1,500 ms ago, the
        // position is 11,500 ms plus the chosen headset offset.
        long position = AppUtility.convertStrideToMilliseconds(sampleRate, stride)
                + (System.currentTimeMillis() - recordingStartTimeMillis)
                + (isBluetooth ? AppConstants.BLUETOOTH_SYNC_OFFSET : AppConstants.WIRED_SYNC_OFFSET);
        Log.d(TAG, "startPlayback: position = " + position + " ms");
        // With no player, as after a failed init or stopPlayback, the call only logs the position
        // and returns.
        if (mediaPlayer == null) {
            return;
        }
        // The position is narrowed to int because seekTo takes an int.
        mediaPlayer.seekTo((int) position);
        mediaPlayer.start();
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }
}
