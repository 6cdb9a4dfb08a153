/*
 * Checks, requests and describes the app's six permissions, each keyed by a fixed request code
 * that hasPermission, requestPermission and getPermissionModels all switch on. Bluetooth connect,
 * background location and notification checks report true on releases older than the one that
 * introduced them, so those permissions count as held there. Write-settings access is read with
 * Settings.System.canWrite and requested by opening a system settings screen, not a runtime
 * dialog. getPermissionModels builds a screen model only for each permission not yet held, in a
 * fixed order.
 */
package com.lanlalin.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanlalin.R;
import com.lanlalin.model.PermissionModel;

import java.util.LinkedHashMap;

public class PermissionUtilities {
    private static final String TAG = "PermissionUtilities";

    /**
     * Dispatches on the model's request code, not its permission string, so the code alone decides
     * which check runs; an unknown code falls through to false. For example, a model carrying
     * 324505 is checked with Settings.System.canWrite.
     */
    public static boolean hasPermission(Context context, PermissionModel permissionModel) {
        Log.d(TAG, "hasPermission() called");
        switch (permissionModel.getRequestCode()) {
            case 324500:
                return hasFineLocationPermission(context);
            case 324501:
                return hasBackgroundLocationPermission(context);
            case 324502:
                return hasRecordAudioPermission(context);
            case 324505:
                return hasWriteSettingsPermission(context);
            case 324503:
                return hasBluetoothPermission(context);
            case 324504:
                return hasPostNotificationsPermission(context);
            default:
        }
        return false;
    }

    /**
     * BLUETOOTH_CONNECT is only checked from Android 12 (S) up; below that the method reports true
     * without asking the package manager.
     */
    private static boolean hasBluetoothPermission(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            Log.d(TAG, "hasBluetoothPermission: " + result);
            return result;
        } else {
            Log.d(TAG, "hasBluetoothPermission: Not required for Android version " + Build.VERSION.SDK_INT);
            return true;
        }
    }

    private static boolean hasRecordAudioPermission(Context context) {
        boolean result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        Log.d(TAG, "hasRecordAudioPermission: " + result);
        return result;
    }

    private static boolean hasFineLocationPermission(Context context) {
        boolean result = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Log.d(TAG, "hasFineLocationPermission: " + result);
        return result;
    }

    /**
     * ACCESS_BACKGROUND_LOCATION is checked only from Android 10 (Q) up; on older releases control
     * drops past the else branch to the shared return true.
     */
    private static boolean hasBackgroundLocationPermission(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
            Log.d(TAG, "hasBackgroundLocationPermission: " + result);
            return result;
        } else {
            Log.d(TAG, "hasBackgroundLocationPermission: Not required for Android version " + Build.VERSION.SDK_INT);
        }
        return true;
    }

    /**
     * POST_NOTIFICATIONS is checked only from Android 13 (TIRAMISU) up; older releases report
     * true.
     */
    private static boolean hasPostNotificationsPermission(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            Log.d(TAG, "hasPostNotificationsPermission: " + result);
            return result;
        } else {
            Log.d(TAG, "hasPostNotificationsPermission: Not required for Android version " + Build.VERSION.SDK_INT);
            return true;
        }
    }

    /**
     * Write-settings access is granted from a system settings screen, so it is read through
     * Settings.System.canWrite instead of checkSelfPermission.
     */
    public static boolean hasWriteSettingsPermission(Context context) {
        boolean result = Settings.System.canWrite(context);
        Log.d(TAG, "hasWriteSettingsPermission: " + result);
        return result;
    }

    /**
     * The && chain stops at the first missing permission and follows the same order
     * getPermissionModels uses. It returns true only when all six checks pass, with the
     * version-gated ones counting as passed on older releases.
     */
    public static boolean isAllPermissionGranted(Context context) {
        Log.d(TAG, "isAllPermissionGranted() called");
        return  hasFineLocationPermission(context) &&
                hasBackgroundLocationPermission(context) &&
                hasRecordAudioPermission(context) &&
                hasWriteSettingsPermission(context) &&
                hasBluetoothPermission(context) &&
                hasPostNotificationsPermission(context);
    }

    /**
     * Each runtime request delivers its answer to the activity's onRequestPermissionsResult under
     * the same code. Code 324505 instead comes back through onActivityResult, and an unknown code
     * starts nothing.
     */
    public static void requestPermission(Activity activity, PermissionModel permissionModel) {
        Log.d(TAG, "requestPermission() called");
        int requestCode = permissionModel.getRequestCode();
        switch (requestCode) {
            case 324500:
                requestFineLocationPermission(activity, requestCode);
                break;
            case 324501:
                requestBackgroundLocationPermission(activity, requestCode);
                break;
            case 324502:
                requestRecordAudioPermission(activity, requestCode);
                break;
            case 324503:
                requestBluetoothConnectPermission(activity, requestCode);
                break;
            case 324504:
                requestPostNotificationsPermission(activity, requestCode);
                break;
            case 324505:
                requestWriteSettingsPermission(activity, requestCode);
                break;
            default:
                break;
        }
    }

    /**
     * ActivityCompat.requestPermissions returns at once; the grant or denial arrives later through
     * the activity's permission result callback.
     */
    public static void requestFineLocationPermission(Activity activity, int requestCode) {
        Log.d(TAG, "requestPreciseLocationPermission() called");
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    /**
     * Below Q no request is made, so no permission result callback follows for this code.
     */
    public static void requestBackgroundLocationPermission(Activity activity, int requestCode) {
        Log.d(TAG, "requestBackgroundPermission() called");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
        } else {
            Log.d(TAG, "requestBackgroundPermission: Not required for Android version " + Build.VERSION.SDK_INT);
        }
    }

    public static void requestRecordAudioPermission(Activity activity, int requestCode) {
        Log.d(TAG, "requestMicroPhonePermission() called");
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    private static void requestPostNotificationsPermission(Activity activity, int requestCode) {
        Log.d(TAG, "requestPostNotificationsPermission() called");
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    /**
     * Below S no request is made, so no permission result callback follows for this code.
     */
    private static void requestBluetoothConnectPermission(Activity activity, int requestCode) {
        Log.d(TAG, "requestBluetoothPermission() called");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, requestCode);
        } else {
            Log.d(TAG, "requestBluetoothConnectPermission: Not required for Android version " + Build.VERSION.SDK_INT);
        }
    }

    /**
     * Opens the system "modify system settings" screen for this app only, since the package: URI
     * names this package. The screen's result carries no grant flag, so the outcome is read back
     * with Settings.System.canWrite.
     */
    private static void requestWriteSettingsPermission(Activity activity, int requestCode) {
        Log.d(TAG, "openSettingsForAutoDim() called");
        // When access is already allowed nothing is launched, so onActivityResult is not called
        // for this code.
        if (!Settings.System.canWrite(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Returns the request codes still missing, each mapped to the model that explains it; an empty
     * map means nothing is left to ask. LinkedHashMap keeps insertion order, so iteration follows
     * the order of the blocks below. For example, on API 30 with only RECORD_AUDIO missing, the
     * map holds just 324502, because the Bluetooth and notification checks report true there.
     */
    public static LinkedHashMap<Integer, PermissionModel> getPermissionModels(Context context) {
        Log.d(TAG, "getPermissionModels() called");
        LinkedHashMap<Integer, PermissionModel> models = new LinkedHashMap<>();
        // These locals are reused by every block, and each block assigns all the ones it uses
        // before building its model.
        String firstLine;
        String secondLine;
        int imageResId;
        String permission;
        int negativeButtonRes;

        if (!PermissionUtilities.hasFineLocationPermission(context)) {
            firstLine = context.getString(R.string.precise_location_title);
            secondLine = context.getString(R.string.precise_location_body);
            imageResId = R.drawable.permission_precise_location_a13_en;
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
            negativeButtonRes = R.string.permission_denied_location;
            // The map key and the code inside the model are the same value, so a model fetched
            // from this map dispatches correctly in hasPermission and requestPermission.
            PermissionModel fineLocationModel = new PermissionModel(
                    firstLine, secondLine, imageResId, permission, negativeButtonRes, negativeButtonRes,
                    324500);
            models.put(324500, fineLocationModel);
        }

        if (!PermissionUtilities.hasBackgroundLocationPermission(context)) {
            firstLine = context.getString(R.string.always_location_title);
            secondLine = context.getString(R.string.always_location_body);
            imageResId = R.drawable.permission_background_location_a13_en;
            permission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
            negativeButtonRes = R.string.permission_denied_location;
            PermissionModel backgroundLocationModel = new PermissionModel(
                    firstLine, secondLine, imageResId, permission, negativeButtonRes, negativeButtonRes,
                    324501);
            models.put(324501, backgroundLocationModel);
        }

        if (!PermissionUtilities.hasRecordAudioPermission(context)) {
            firstLine = context.getString(R.string.record_audio_title);
            secondLine = context.getString(R.string.record_audio_body);
            imageResId = R.drawable.permission_record_audio_a13_en;
            permission = Manifest.permission.RECORD_AUDIO;
            negativeButtonRes = R.string.permission_denied_record_audio;
            PermissionModel recordAudioModel = new PermissionModel(
                    firstLine, secondLine, imageResId, permission, negativeButtonRes, negativeButtonRes,
                    324502);
            models.put(324502, recordAudioModel);
        }

        if (!PermissionUtilities.hasWriteSettingsPermission(context)) {
            firstLine = context.getString(R.string.autodim_title);
            secondLine = context.getString(R.string.autodim_body);
            imageResId = R.drawable.permission_system_settings_a13_en;
            // The write-settings model uses the shorter constructor with no manifest permission or
            // denial text, because access comes from the settings screen and not a runtime dialog.
            PermissionModel writeSettingsModel = new PermissionModel(
                    firstLine, secondLine, imageResId, 324505);
            models.put(324505, writeSettingsModel);
        }

        if (!PermissionUtilities.hasBluetoothPermission(context)) {
            firstLine = context.getString(R.string.bluetooth_title);
            secondLine = context.getString(R.string.bluetooth_body);
            imageResId = R.drawable.permission_bluetooth_a13_en;
            permission = Manifest.permission.BLUETOOTH_CONNECT;
            negativeButtonRes = R.string.permission_denied_bluetooth_connect;
            PermissionModel bluetoothModel = new PermissionModel(
                    firstLine, secondLine, imageResId, permission, negativeButtonRes, negativeButtonRes,
                    324503);
            models.put(324503, bluetoothModel);
        }

        if (!PermissionUtilities.hasPostNotificationsPermission(context)) {
            firstLine = context.getString(R.string.notifications_title);
            secondLine = context.getString(R.string.notifications_body);
            imageResId = R.drawable.permission_notification_a13_en;
            permission = Manifest.permission.POST_NOTIFICATIONS;
            negativeButtonRes = R.string.permission_denied_post_notifications;
            PermissionModel postNotificationsModel = new PermissionModel(
                    firstLine, secondLine, imageResId, permission, negativeButtonRes, negativeButtonRes,
                    324504);
            models.put(324504, postNotificationsModel);
        }

        return models;
    }
}
