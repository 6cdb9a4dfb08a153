/*
 * Watches the A2DP, headset and LE Audio profile services and reports either a connected headphone
 * or wearable headset, or devices that have disconnected, to a BluetoothProfileListener. The
 * constructor asks the adapter for each profile proxy. The system later passes each proxy to
 * onServiceConnected, which stores it and scans its connected devices; onServiceDisconnected scans
 * the stored proxy for disconnected devices and then drops it. The session manager's not-supported
 * flag is set when LE Audio is unavailable and cleared after the other scans, and release closes
 * the proxies that are still held.
 */
package com.lanlalin.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothLeAudio;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.lanlalin.App;

import java.io.Serializable;
import java.util.List;

public class BluetoothProfileHandler implements BluetoothProfile.ServiceListener {

    private static final String TAG = "BluetoothProfileHandler";

    private final BluetoothProfileListener profileListener;
    Context mContext;

    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public BluetoothProfileHandler(Context context, BluetoothProfileListener listener){
        Log.d(TAG, "BluetoothProfileHandler() called");
        mContext = context;
        this.profileListener = listener;

        // Proxies arrive later and asynchronously through onServiceConnected, so the proxy fields
        // stay null until then.
        registerBluetoothProfileServiceListeners();
    }

    public void release(Context context){
        Log.d(TAG, "release() called");
        unregisterBluetoothProfileServiceListeners();
    }

    /**
     * Each proxy is held from onServiceConnected until onServiceDisconnected or release.
     */
    private BluetoothA2dp a2dpProxy;
    private BluetoothHeadset hfpProxy;
    private BluetoothLeAudio leAudioProxy;

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        Log.d(TAG, "onServiceConnected() called with: profile = [" + profile + "]");

        switch (profile){
            case BluetoothProfile.A2DP :
                a2dpProxy = (BluetoothA2dp) proxy;
                handleConnect(proxy, BluetoothProfileType.A2DP);
                break;
            case BluetoothProfile.HEADSET :
                hfpProxy = (BluetoothHeadset) proxy;
                handleConnect(proxy, BluetoothProfileType.HFP);
                break;
            case BluetoothProfile.LE_AUDIO:
                // When LE Audio is unsupported, the proxy is not kept, so it is closed here instead
                // of in release().
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || bluetoothAdapter.isLeAudioSupported() != BluetoothStatusCodes.FEATURE_SUPPORTED){
                    bluetoothAdapter.closeProfileProxy(profile, proxy);
                    App.sessionManager.setBluetoothNotSupportedDetected(true);
                    return;
                }
                leAudioProxy = (BluetoothLeAudio) proxy;
                handleConnect(proxy, BluetoothProfileType.LE_AUDIO);
                break;
        }

    }

    @Override
    public void onServiceDisconnected(int profile) {
        Log.d(TAG, "onServiceDisconnected() called with: profile = [" + profile + "]");
        switch (profile){
            case BluetoothProfile.A2DP :
                handleDisconnect(a2dpProxy);
                a2dpProxy = null;
                break;
            case BluetoothProfile.HEADSET :
                handleDisconnect(hfpProxy);
                hfpProxy = null;
                break;
            case BluetoothProfile.LE_AUDIO:
                // This is the same test as on the connect side, so only a proxy that was actually
                // stored is scanned and cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && bluetoothAdapter.isLeAudioSupported() == BluetoothStatusCodes.FEATURE_SUPPORTED){
                    handleDisconnect(leAudioProxy);
                    leAudioProxy = null;
                }
                break;
        }
    }

    private void handleConnect(BluetoothProfile proxy, BluetoothProfileType type){

        String profileName = type.name();
        Log.d(TAG, "handleConnection() called with profileName = [" + profileName + "]");

        // Below Android 12 no runtime permission is needed; on 12+ without BLUETOOTH_CONNECT the
        // scan is skipped and only the flag clear after it runs.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)){

            List<BluetoothDevice> devices = proxy.getConnectedDevices();

            Log.d(TAG, "handleConnection: Connected devices " + devices.size());

            for (BluetoothDevice device : devices) {

                Log.d(TAG, profileName + " connected: " + device.getName());
                // A device with no class counts as 0 and so falls into the final else branch.
                int deviceClass = device.getBluetoothClass() == null ? 0 : device.getBluetoothClass().getDeviceClass();

                if(deviceClass == 1796 || deviceClass == 1032){ // Wrist watch / hands-free
                    // Each device that does not qualify clears the connected flag, whatever
                    // devices came before it in the list.
                    App.sessionManager.setBluetoothConnected(false);
                }else if(deviceClass == 1048 || deviceClass == 1028){// Headphones / wearable headset

                    App.sessionManager.setBluetoothNotSupportedDetected(false);
                    profileListener.onBluetoothConnected(device, type);
                    // Returns on the first qualifying device, so the listener is called at most
                    // once per scan and later devices are not examined; the flag is cleared just
                    // above because the clear after the loop is skipped.
                    return;
                }else{
                    App.sessionManager.setBluetoothConnected(false);
                }
            }
        }

        App.sessionManager.setBluetoothNotSupportedDetected(false);

    }

    private void handleDisconnect(BluetoothProfile proxy){

        // A null proxy, for example a profile that disconnects before it was ever connected, skips
        // reporting but still clears the flag.
        if(profileListener != null && proxy != null){
            List<BluetoothDevice> activeDevices = proxy.getConnectedDevices();

            // Devices the proxy knows in the disconnected state are reported only if they are
            // absent from its connected list, each once per call.
            List<BluetoothDevice> disconnectedDevices = proxy.getDevicesMatchingConnectionStates(new int[]{BluetoothProfile.STATE_DISCONNECTED});

            for (BluetoothDevice disconnectedDevice : disconnectedDevices) {
                if (!activeDevices.contains(disconnectedDevice))
                    profileListener.onBluetoothDisconnect(disconnectedDevice);
            }
        }

        App.sessionManager.setBluetoothNotSupportedDetected(false);

    }


    private void registerBluetoothProfileServiceListeners(){
        Log.d(TAG, "registerBluetoothProfileServiceListeners() called");

        // Each request that succeeds leads to its own onServiceConnected call; LE Audio is
        // requested only on Android 10+.
        bluetoothAdapter.getProfileProxy(mContext, this, BluetoothProfile.A2DP);
        bluetoothAdapter.getProfileProxy(mContext, this, BluetoothProfile.HEADSET);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            bluetoothAdapter.getProfileProxy(mContext, this, BluetoothProfile.LE_AUDIO);
        }
    }

    private void unregisterBluetoothProfileServiceListeners(){
        Log.d(TAG, "unregisterBluetoothProfileServiceListeners() called");

        if(a2dpProxy != null)
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProxy);

        if(hfpProxy != null)
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, hfpProxy);

        // The LE Audio proxy is closed only on Android 12+.
        if(leAudioProxy != null &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.LE_AUDIO, leAudioProxy);

    }


    public interface BluetoothProfileListener{
        void onBluetoothConnected(BluetoothDevice device, BluetoothProfileType type);
        void onBluetoothDisconnect(BluetoothDevice device);
    }

    /**
     * Serializable, so a value can be stored as a serializable extra in an Intent or Bundle.
     */
    public enum BluetoothProfileType implements Serializable {
        A2DP,
        HFP,
        LE_AUDIO
    }

    public enum NotSupportedReason{
        SYSTEM,
        DEVICE
    }
}
