/*
 * Runs as a foreground service that keeps a BluetoothBroadcastReceiver registered for adapter
 * state and ACL connect/disconnect broadcasts while the service lives. onCreate registers the
 * receiver, onStartCommand posts the ongoing notification and promotes the service to the
 * foreground, and onDestroy unregisters the receiver, so the receiver lives exactly as long as the
 * service.
 */
package com.lanlalin.bluetooth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.lanlalin.R;

public class BluetoothForegroundService extends Service {
    private static final String TAG = "BluetoothForegroundServ";


    /**
     * startForeground rejects an id of 0, so this must stay nonzero; reusing it on each start
     * replaces the same notification.
     */
    private static final int NOTIFICATION_ID = 4593;
    private static final String CHANNEL_ID = "Channel_ID_BT_Foreground_Services";

        Context mContext;

    public BluetoothForegroundService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() called");
        // Set before onStartCommand reads it, since the system always calls onCreate first.
        mContext = this;
        registerBluetoothBroadCastReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand() called");

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_lanlalin_notification_icon)
                .setContentTitle("Bluetooth Headphones")
                .setContentText("Service is running")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // On Android 8+ the channel must exist before the notification is posted; repeating the
        // call with the same id leaves the existing channel in place.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel
                    = new NotificationChannel(CHANNEL_ID, "Foreground Service", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        startForeground(NOTIFICATION_ID, builder.build());
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // Bluetooth broadcasts go unobserved until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        unregisterBluetoothBroadCastReceiver();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only runs when started.
        return null;
    }

    private BluetoothBroadcastReceiver bluetoothReceiver;

    private void registerBluetoothBroadCastReceiver(){
        bluetoothReceiver = new BluetoothBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // A dynamically registered receiver gets these broadcasts only while registered, which
        // ties the receiver to the service's lifetime.
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    private void unregisterBluetoothBroadCastReceiver(){
        // Unregisters the instance created in onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(bluetoothReceiver);
    }
}
