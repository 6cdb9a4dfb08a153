/*
 * Turns system Bluetooth broadcasts into app events: adapter on/off changes and ACL connects or
 * disconnects of qualifying audio devices are recorded in App.sessionManager and re-sent as
 * AppConstants.BluetoothEvent values. onReceive classifies each device with
 * getBluetoothDeviceType, which accepts only headphones, wearable headsets and LE devices. notify
 * then packs the event into an in-process broadcast. On Android 12 and later nothing is processed
 * unless BLUETOOTH_CONNECT has been granted.
 */
package com.lanlalin.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothBroadcastRecei";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive() called");

        // On Android 12+ reading the device name or class without BLUETOOTH_CONNECT throws
        // SecurityException, so the whole broadcast is dropped instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        String action = intent.getAction();
        if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){

            // A missing extra defaults to STATE_OFF and is reported as off; TURNING_ON and
            // TURNING_OFF match neither check and send nothing.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            if(state == BluetoothAdapter.STATE_ON){
                notify(context, AppConstants.BluetoothEvent.BLUETOOTH_ON);
            }else if(state == BluetoothAdapter.STATE_OFF){
                notify(context, AppConstants.BluetoothEvent.BLUETOOTH_OFF);
            }

        }else if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){

            BluetoothDevice device
                    = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // The extra may be absent; getBluetoothDeviceType returns UNKNOWN for null, and the
            // early return then keeps device.getName() below from running on null.
            int deviceType = getBluetoothDeviceType(context, device);
            // Only headphones, headsets and LE devices count; a watch, car or mouse is ignored.
            if (deviceType == BluetoothDevice.DEVICE_TYPE_UNKNOWN) return;
            App.sessionManager.setBluetoothConnected(true);
            String deviceTypeStr = getBluetoothDeviceTypeName(deviceType);
            // The type label is stored only on connect; the disconnect branch leaves the stored
            // label unchanged and uses its own label just for logging.
            App.sessionManager.setBluetoothDeviceType(deviceTypeStr);

            Log.d(TAG, "Bluetooth device connected: " + device.getName() + " (" + deviceTypeStr + ")");

            notify(context, AppConstants.BluetoothEvent.BLUETOOTH_CONNECTED);

        }else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){

            BluetoothDevice device
                    = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int deviceType = getBluetoothDeviceType(context, device);
            if (deviceType == BluetoothDevice.DEVICE_TYPE_UNKNOWN) return;
            // Only the connected flag is cleared on disconnect, and only for devices that pass the
            // same classification as on connect.
            App.sessionManager.setBluetoothConnected(false);
            String deviceTypeStr = getBluetoothDeviceTypeName(deviceType);

            Log.d(TAG, "Bluetooth device disconnected: " + device.getName() + " (" + deviceTypeStr + ")");

            notify(context, AppConstants.BluetoothEvent.BLUETOOTH_DISCONNECT);

        }

    }


    /**
     * Returns Bluetooth device type.
     * @return a constant value of 0-2.
     *  <ul>
     *  <li>{@code 0} - {@link BluetoothDevice#DEVICE_TYPE_UNKNOWN}.</li>
     *  <li>{@code 1} - {@link BluetoothDevice#DEVICE_TYPE_CLASSIC}, for headsets and headphones.</li>
     *  <li>{@code 2} - {@link BluetoothDevice#DEVICE_TYPE_LE}.</li>
     *  </ul>
     */
    private int getBluetoothDeviceType(Context context, BluetoothDevice device){

        // Without the permission the device cannot be read, so UNKNOWN is returned and callers
        // skip the event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        }

        if(device == null) return BluetoothDevice.DEVICE_TYPE_UNKNOWN;

        // The class check comes first, so a headset whose transport is LE is still reported as
        // CLASSIC; a null class leaves the decision to getType alone.
        if(device.getBluetoothClass() != null){
            switch (device.getBluetoothClass().getDeviceClass()) {
                case BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET:
                case BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES:
                    return BluetoothDevice.DEVICE_TYPE_CLASSIC;
            }
        }

        if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
            return BluetoothDevice.DEVICE_TYPE_LE;
        }

        // Dual-mode devices that are not headphones or wearable headsets, and classic devices of
        // any other class, end up here and are ignored.
        return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
    }


    /**
     * Returns Bluetooth device type.
     * @return a string format
     *  <ul>
     *  <li>{@code Unknown}.</li>
     *  <li>{@code Classic}.</li>
     *  <li>{@code LE}.</li>
     *  <li>{@code Dual}.</li>
     *  </ul>
     */
    private String getBluetoothDeviceTypeName(int deviceType){

        // Maps the type constants to labels; any other value, including UNKNOWN, gives "Unknown".
        switch (deviceType){
            case BluetoothDevice.DEVICE_TYPE_CLASSIC :
                return "Classic";
            case BluetoothDevice.DEVICE_TYPE_LE :
                return  "LE";
            case BluetoothDevice.DEVICE_TYPE_DUAL :
                return  "Dual";
        }

        return  "Unknown";
    }

    public void notify(Context context, AppConstants.BluetoothEvent event){

        // The extra key is the enum constant's name and the value is the enum itself;
        // LocalBroadcastManager delivers only to receivers registered through it in this process.
        Intent intent = new Intent(AppConstants.BLUETOOTH_EVENT);
        intent.putExtra(AppConstants.IntentExtra.BLUETOOTH_EVENT.name(), event);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
