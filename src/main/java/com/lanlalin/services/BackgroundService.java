package com.lanlalin.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing in the app starts this service; ShowtimeActivity stops it when it closes.
 */
public class BackgroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
