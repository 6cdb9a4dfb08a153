package com.lanlalin.utility;

import android.os.StatFs;

import com.lanlalin.App;

public class StorageUtils {
    public static final StorageUtils instance = new StorageUtils();

    public static StorageUtils getInstance() {
        return instance;
    }

    /**
     * True when at least 500 MiB is free in the app's files storage, where tracks are written.
     * For example, 4096-byte blocks × 128,000 free = 524,288,000 bytes = 500 MiB, which returns
     * true.
     */
    public boolean isAvailableStorage() {
        StatFs stat = new StatFs(App.getInstance().getFilesDir().getPath());
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / (1024 * 1024);
        return megAvailable >= 500;
    }
}
