/*
 * Runs one sync-and-play session for a movie track: it checks headset, audio focus and geofence
 * conditions, records a short reference sample while decrypting the track's audio and fingerprint,
 * asks the native SyncEngine library for a position (stride) and a surety score, and then has the
 * bound AudioService play the decrypted audio from that position. One SyncEngineState value is
 * shared by every path: UI callbacks, broadcast receivers, timers and common-pool worker threads
 * set UNLOAD_* states to interrupt a run. The pipeline rereads that state after each stage and
 * hands off to handleInterruption when it has changed. A low surety result retries with only a
 * fresh recording, up to AppConstants.MAX_SYNC_ATTEMPTS. Start and stop events are reported to a
 * remote API, and decrypted content is deleted when playback stops or the screen closes.
 */
package com.lanlalin.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.bluetooth.BluetoothBroadcastReceiver;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.databinding.ActivitySyncScreenBinding;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.geofence.Constants;
import com.lanlalin.interfaces.AlertDialogListener;
import com.lanlalin.interfaces.GeofenceListener;
import com.lanlalin.interfaces.OnStopMovieListener;
import com.lanlalin.interfaces.SyncEngineStateListener;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.retrofit.request_models.LogSyncStartModel;
import com.lanlalin.retrofit.request_models.LogSyncStopModel;
import com.lanlalin.services.AudioService;
import com.lanlalin.sync.SyncEngineState;
import com.lanlalin.sync.SyncUtils;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.AppUtils;
import com.lanlalin.utility.AudioRecordToWav;
import com.lanlalin.utility.ContentSecurityManager;
import com.lanlalin.utility.DateTimeUtils;
import com.lanlalin.utility.FileUtils;
import com.lanlalin.utility.location.LocationTracker;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import org.bouncycastle.crypto.CryptoException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements four callback interfaces so this instance receives audio focus changes,
 * SyncEngineState change notices, geofence results and alert button actions. It passes itself to
 * LocationTracker and AppUtility.displayAlert.
 */
public class SyncScreenActivity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener, SyncEngineStateListener, GeofenceListener, AlertDialogListener {
    private static final String TAG = "SyncScreenActivity";


    /**
     * Alias of this, set in onCreate, used where lambdas and anonymous classes need the activity
     * for popups, file paths, alerts and geofence checks.
     */
    private SyncScreenActivity mActivity;
    /**
     * Every stage of the pipeline reads this state and any event may overwrite it, so a running
     * stage learns it was interrupted only by rereading it.
     */
    private final SyncEngineState syncEngineState = new SyncEngineState();

    private ActivitySyncScreenBinding binding;
    /**
     * Set only in onServiceConnected; startPlayback and the playhead methods use it, so playback
     * requires the bind to have completed first.
     */
    private AudioService audioService;
    /**
     * Holds the most recently created dialog; dismissAlertDialog and the brightness timer close it
     * through this field.
     */
    AlertDialog alertDialog;
    private AudioManager audioManager;
    /**
     * Recorder for the sync reference, rebuilt by setupRecorder on every recording run;
     * stopRecording does nothing while it is null, and startPlayback reads its startTime.
     */
    AudioRecordToWav wavObj;
    /**
     * Wall-clock time at which recordSyncReference starts capture.
     */
    long syncReferenceTimestamp;

    /**
     * True between onServiceConnected and onServiceDisconnected; it is saved with the instance
     * state and checked before unbinding and before reading the play position.
     */
    boolean isAudioServiceBound = false;
    /**
     * Earbud connection flags, seeded in onCreate and then updated by the two receivers;
     * isHeadsetConnected accepts either one, and the log calls prefer wired when both are true.
     */
    boolean isBluetoothHeadsetConnected = false;
    boolean isWiredHeadsetConnected = false;

    /**
     * Non-null only while the playhead is updating; stopPlayhead cancels and clears it, so calling
     * it again does nothing.
     */
    Timer playheadUpdateTimer;
    MovieEntity mMovieModel;
    RealmTrackModel mTrackModel;
    /**
     * Starts at 0 on an initial start and rises by one per retry. It is set to -1 once playback
     * begins, so later stop events omit the attempt number. Example: two failed surety checks
     * leave it at 2, and the spinner then shows attempt 3.
     */
    int syncAttempt = 0;

    static {
        // Loads the native SyncEngine library when the class is first initialised; every native
        // method near the end of the class depends on it.
        System.loadLibrary("SyncEngine");
    }

    /**
     * Created as a field initializer so it is registered before the activity starts, as the
     * Activity Result API requires. openSettingPage launches the app settings screen through it,
     * and the result is only logged.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Log.d(TAG, "onActivityResult: User tapped ok");
                }
            });
    // ===============================================================================================================
    // LIFECYCLE
    // ===============================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        mActivity = this;
        // setHandlerSyncScreen gives the layout this activity as its handler variable, which is
        // how the public click methods below are reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_screen);
        binding.setHandlerSyncScreen(this);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // movieId keys both Realm lookups below, for the track model and the movie model.
        String movieId = getIntent().getStringExtra("movieId");

        // Set up syncEngineState
        syncEngineState.setListener(this);

        // Get current headset state
        isWiredHeadsetConnected = AppUtils.isWiredHeadsetConnected(mActivity);
        // Wired state is polled once from the system, while Bluetooth state comes from the
        // session. After this, only the receivers change the two flags.
        isBluetoothHeadsetConnected = App.sessionManager.getBluetoothConnected();
        mTrackModel = RealmDataBaseManager.getInstance().realmTrackDao().getTrackModel(movieId);
        mMovieModel = RealmDataBaseManager.getInstance().realmMoviesDao().getMovieModel(movieId);

        // Marks a sync session as active in the session manager; onDestroy clears it again.
        App.sessionManager.setSyncEngineState(true);
        populateHeader();
        setupPlayhead();
        // Receivers are registered before onResume starts the engine, so a headset change during
        // the first sync is seen.
        registerReceivers();
        setBacklightToMin();
        // Starts and binds AudioService. The bind completes asynchronously, so audioService stays
        // null until onServiceConnected runs.
        startAudioServices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        dismissAlertDialog();
        stopPlayhead();
        stopEarbudsConnectTimeout();
        killScreenBrightnessCountdownTimer();
        abandonAudioFocus();
        // Deletes decrypted content through ContentSecurityManager, as stopPlayback and the earbud
        // interruption path also do.
        ContentSecurityManager.deleteDecryptedContent();
        restoreBacklight();
        // Setting STOPPED lets stages still running on pool threads see an interruption.
        // handleInterruption has no STOPPED case, so those stages end without further action.
        syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
        App.sessionManager.setSyncEngineState(false);
        unregisterReceivers();
        stopAudioService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // Checked on every resume. Without fine location an alert offers the app settings page,
        // and the choice comes back through alertDialogListener.
        checkLocationPermission();
        // Runs before the switch so that a state set synchronously by the geofence check is seen
        // there. For example, a home-theater track whose isInsideOfUS check fails while STOPPED is
        // flagged UNLOAD_AND_QUIT_ON_GEOFENCE, and the switch then shows the geofence alert.
        getGeofenceStatus();

        switch (syncEngineState.getSyncEngineState()) {
            case STOPPED:
                Log.d(TAG, "onResume: Start sync engine");
                // startInBackground true lets this start pass the IS_IN_BACKGROUND check in
                // isSyncEngineReady; every other caller passes false.
                startSyncEngine(false, true);
                break;
            case PLAYING:
                // Playback continues across pause and resume. Only the 15-second bright window is
                // restarted, because onPause cancelled it.
                brightenScreenForDuration();
                break;
            case UNLOAD_AND_QUIT_ON_GEOFENCE:
                brightenScreen();
                displayAlertAndFinish(R.string.geofence_error_msg);
                break;
            default:
                brightenScreen();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Only the brightness timer is stopped here; sync and playback keep running while paused.
        killScreenBrightnessCountdownTimer();
    }

    // ===============================================================================================================
    // Audio focus
    // ===============================================================================================================

    @Override
    public void onAudioFocusChange(int focusChange) {

        // Only the two loss values are handled. Other values, including a transient loss that
        // allows ducking, have no effect.
        Log.d(TAG, "onAudioFocusChange: focus state = " + focusChange);

        // Focus lost
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            Log.d(TAG, "onAudioFocusChange: Audio focus lost");
            // PLAYING returns after the alert, whose OK button closes the screen. In CALCULATING
            // the final finishAction flags UNLOAD_AND_QUIT.
            switch (syncEngineState.getSyncEngineState()) {
                case PLAYING:
                    // User stopped on phone call while playing back
                    stopPlayback("lost audio focus");
                    displayAlertAndFinish(R.string.stop_on_phone_call);
                    return;
                case PREPARING:
                    // Stopping capture cuts the reference recording short. finishAction then flags
                    // UNLOAD_AND_QUIT, which block 1 turns into finish() through
                    // finalizeSyncEngineSetup and handleInterruption.
                    stopRecording();
                    finishAction();
                    break;
            }
            // With the engine STOPPED, this call finishes the activity at once.
            finishAction();
        }
    }

    // ===============================================================================================================
    // SERVICE CONNECTION
    // ===============================================================================================================

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Storing the current audioService status
        outState.putBoolean("ServiceState", isAudioServiceBound);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the bound flag comes back from the bundle; the audioService reference is set again
        // only by a new onServiceConnected.
        isAudioServiceBound = savedInstanceState.getBoolean("ServiceState");
    }

    // ===============================================================================================================
    // STATE CHANGE LISTENER
    // ===============================================================================================================


    @Override
    public void stateChange() {
        // Listener callback registered through syncEngineState.setListener. It only toggles the
        // back button, hiding it in the six interrupted states and showing it in all others.
        switch (syncEngineState.getSyncEngineState()) {
            // Sync engine interrupted - hide back button
            case UNLOAD_AND_QUIT_ON_GEOFENCE:
            case UNLOAD_AND_QUIT:
            case UNLOAD_AND_QUIT_ON_CAMERA:
            case UNLOAD_AND_QUIT_ON_PHONE_CALL:
            case UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT:
            case FINISH_ON_GEOFENCE_EXIT:
                Log.d(TAG, "handleSyncEngineStateChange: Sync engine interrupted");
                binding.backBtn.setVisibility(View.GONE);
                break;
            default:
                binding.backBtn.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void isInsideTheaterRegion() {
        // Being inside the region needs no action; only an exit affects the engine.
        Log.d(TAG, "isInsideTheaterRegion() called");

    }

    @Override
    public void isOutsideTheaterRegion() {
        Log.d(TAG, "isOutsideTheaterRegion() called");
        // Routes a geofence exit into the stage-dependent handling in checkSyncEngineState.
        checkSyncEngineState();
    }

    @Override
    public void alertDialogListener(AppUtility.AlertAction alertAction) {
        // DISPLAY_SETTINGS comes from the alert built in checkLocationPermission. FINISH runs
        // finishAction, which closes at once only when the engine is STOPPED.
        if (alertAction == AppUtility.AlertAction.DISPLAY_SETTINGS) {
            openSettingPage();
        } else if (alertAction == AppUtility.AlertAction.FINISH) {
            finishAction();
        }
    }

    // ===============================================================================================================
    // LISTENERS
    // ===============================================================================================================
    public void resyncClicked() {
        Log.d(TAG, "Resync tapped");
        // The screen stays bright for 15 seconds. If the user has not answered by then, the
        // timer's onFinish closes the resync alert and darkens the screen.
        brightenScreenForDuration();
        displayResyncAlert();
    }

    public void screenClicked() {
        Log.d(TAG, "screenClicked() called");
        // Taps brighten the screen only during PLAYING; in every other state they are ignored.
        if (syncEngineState.getSyncEngineState() == SyncEngineState.Type.PLAYING) {
            brightenScreenForDuration();
        }
    }

    public void interruptSyncEngine() {
        Log.d(TAG, "interruptSyncEngine: ");
        // Each state not listed, including every UNLOAD_* state, falls through with no action;
        // stateChange hides the back button in those states.
        switch (syncEngineState.getSyncEngineState()) {
            case STOPPED:
            case PREPARING:
            case CALCULATING:
                displayStopSyncingAlert();
                break;
            case PLAYING:
                displayStopPlaybackAlert();
                break;
        }
    }

    // ===============================================================================================================
    // HEADSET
    // ===============================================================================================================
    private final BroadcastReceiver actionHeadsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called - actionHeadsetPlugReceiver");
            // ACTION_HEADSET_PLUG is a sticky broadcast, so this receiver can fire right after
            // registerReceivers with the current plug state. Its state extra is 1 when plugged,
            // and any other value or an absent extra counts as unplugged.
            if (intent.getIntExtra("state", 0) == 1) {
                // Wired headset plugged in
                Log.d(TAG, "Detected wired earbuds plugged in");
                isWiredHeadsetConnected = true;
                // The flag is set before the handler runs, because handleEarbudsConnected may
                // start the engine and isSyncEngineReady reads these flags.
                handleEarbudsConnected();
            } else {
                Log.d(TAG, "Detected wired earbuds unplugged");
                isWiredHeadsetConnected = false;
                // handleEarbudsDisconnected checks both flags, so unplugging wired earbuds while
                // Bluetooth is still connected is ignored.
                handleEarbudsDisconnected();
            }
        }
    };
    private final BroadcastReceiver bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: bluetoothBroadcastReceiver");
            // The event arrives as a serializable enum extra on a local broadcast. Radio on and
            // off are only logged; connect and disconnect update the flag and then drive the
            // engine.
            AppConstants.BluetoothEvent bluetoothEvent = (AppConstants.BluetoothEvent) intent.getSerializableExtra(AppConstants.IntentExtra.BLUETOOTH_EVENT.name());
            Log.d(TAG, "onReceive: Event - " + bluetoothEvent);
            switch (bluetoothEvent) {
                case BLUETOOTH_ON:
                    Log.d(TAG, "onReceive: Bluetooth radio ON");
                    break;
                case BLUETOOTH_OFF:
                    Log.d(TAG, "onReceive: Bluetooth radio OFF");
                    break;
                case BLUETOOTH_CONNECTED:
                    Log.d(TAG, "onReceive: Bluetooth CONNECTED");
                    isBluetoothHeadsetConnected = true;
                    handleEarbudsConnected();
                    break;
                case BLUETOOTH_DISCONNECT:
                    Log.d(TAG, "onReceive: Bluetooth DISCONNECTED");
                    isBluetoothHeadsetConnected = false;
                    handleEarbudsDisconnected();
                    break;
            }
        }
    };


    // ===============================================================================================================
    // MEDIA
    // ===============================================================================================================
    private OnStopMovieListener onStopMovieListener = new OnStopMovieListener() {
        @Override
        public void mediaServiceRunning(boolean isRunning) {
            Log.d(TAG, "setUpObserverForMediaService: isRunning - " + isRunning);
            // stopPlayback sets STOPPED first, so the following finishAction closes the screen at
            // once instead of only flagging UNLOAD_AND_QUIT.
            if (!isRunning) {
                stopPlayback("End of movie");
                finishAction();
            }
        }
    };

    // ===============================================================================================================
    // UI
    // ===============================================================================================================

    private void populateHeader() {
        // Text title
        String movieName = mMovieModel.getName();
        // Names longer than 25 characters go to the movieName view, and shorter ones go to
        // movieNameShort. The unused view is INVISIBLE rather than GONE, so it keeps its layout
        // space. Example: a 30-character title shows in movieName.
        if (movieName.length() > 25) {
            binding.movieNameShort.setVisibility(View.INVISIBLE);
            binding.movieName.setVisibility(View.VISIBLE);
            binding.movieName.setText(movieName);
        } else {
            binding.movieNameShort.setText(movieName);
            binding.movieNameShort.setVisibility(View.VISIBLE);
            binding.movieName.setVisibility(View.INVISIBLE);
        }

        AppUtility.loadMovieImageWithThumbnail(mActivity,mMovieModel.getId(), mMovieModel.getImage(),binding.header);

    }

    private void setupPlayhead() {
        // Duration is stored in minutes. For example, 120 minutes gives 120 × 60 × 1000 =
        // 7,200,000 ms, which is shown as the total and used as the seek bar maximum. This runs
        // again after every stop to reset the bar to 0; initializePlayhead later replaces these
        // values with the service's own duration.
        int durationMilliSec = (mMovieModel.getDuration() * 60 * 1000); //convert from min to ms
        Log.d(TAG, "setupPlayhead: runtime (ms)" + durationMilliSec);
        binding.totalDuration.setText(DateTimeUtils.millisecondsToTimecode(durationMilliSec, false));
        binding.playTime.setText(DateTimeUtils.millisecondsToTimecode(0, false));
        binding.seekBarLuminosite.setMax(durationMilliSec);
        binding.seekBarLuminosite.setProgress(0);
    }
    // ===============================================================================================================
    // START SYNC ENGINE
    // ===============================================================================================================

    private boolean requestAudioFocus() {
        // Also stores audioManager for abandonAudioFocus, which does nothing until this method has
        // run once.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result;
        // API 26 and later need an AudioFocusRequest. Media usage with movie content describes the
        // playback, and delayed gain is refused, so the request is either granted or failed at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            AudioFocusRequest req = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .setOnAudioFocusChangeListener(this)
                    .build();
            result = audioManager.requestAudioFocus(req);
        } else {
            //noinspection deprecation
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // Only AUDIOFOCUS_REQUEST_GRANTED counts; isSyncEngineReady ends the run with the
        // phone_call_alert message for any other result.
        return result == (AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    private void abandonAudioFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    /**
     * Entry point for both kinds of start. With resync false it is an initial start and is refused
     * unless the state is STOPPED. With resync true the STOPPED check is skipped; only
     * processAudio passes true. A failed readiness check resets the state to STOPPED, replacing
     * any UNLOAD state that isSyncEngineReady set, while the alert it queued still closes the
     * screen through its OK button.
     */
    private void startSyncEngine(Boolean resync, boolean startInBackground) {
        Log.d(TAG, "startSyncEngine: ");
        brightenScreen();
        if (resync == false && syncEngineState.getSyncEngineState() != SyncEngineState.Type.STOPPED) {
            Log.d(TAG, "startSyncEngine: Engine not stopped " + syncEngineState.getSyncEngineState());
        } else if (!isSyncEngineReady(startInBackground)) {
            Log.d(TAG, "startSyncEngine: Not ready");
            syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
        } else {

            if (!resync) {
                // INITIAL START SEQUENCE
                syncEngineState.setSyncEngineState(SyncEngineState.Type.PREPARING);
                // A fresh start resets the counter, so the retry limit counts from zero for this
                // run.
                syncAttempt = 0;
                setupInitialSync();

            } else {
                // RE-SYNC START SEQUENCE
                syncEngineState.setSyncEngineState(SyncEngineState.Type.PREPARING);
                // Raised before setupRetrySync, which shows syncAttempt + 1 in the spinner; the
                // first retry therefore reads attempt 2.
                syncAttempt++;
                setupRetrySync();
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: foreground, headset, unsupported
     * Bluetooth LE, then audio focus. Focus is therefore requested only when every earlier check
     * has passed. The headset check also starts the 45-second earbuds countdown when no earbuds
     * are found.
     */
    private boolean isSyncEngineReady(boolean startInBackground) {
        Log.d(TAG, "isSyncEngineReady: isBluetooth " + isBluetoothHeadsetConnected);
        Log.d(TAG, "isSyncEngineReady: isLeCompatible " + App.sessionManager.getBluetoothNotSupportedDetected());
        Log.d(TAG, "isSyncEngineReady: bluetoothType " + App.sessionManager.getBluetoothDeviceType());

        // Constants.IS_IN_BACKGROUND is a global flag; only onResume's call passes
        // startInBackground true and so skips this check.
        if (Constants.IS_IN_BACKGROUND && !startInBackground) {
            Log.d(TAG, "isSyncEngineReady: Not in FG");
            return false;
        }

        if (!isHeadsetConnected()) {
            Log.d(TAG, "isSyncEngineReady: Headset not connected");
            syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
            return false;
        }

        // Bluetooth LE device (not supported)
        if (isBluetoothHeadsetConnected && App.sessionManager.getBluetoothDeviceType().equals("LE")
                && App.sessionManager.getBluetoothNotSupportedDetected()) {
            // All three conditions must hold: a Bluetooth headset is connected, the session device
            // type equals "LE" exactly, and the session's not-supported flag is set.
            Log.d(TAG, "isSyncEngineReady: Incompatible Bluetooth LE device detected");
            syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT);
            displayAlertAndFinish(R.string.not_supported_le_audio);
            return false;
        }

        if (!requestAudioFocus()) {
            Log.d(TAG, "isSyncEngineReady: Unable to get audio focus");
            syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT_ON_PHONE_CALL);
            displayAlertAndFinish(R.string.phone_call_alert);
            return false;
        }
        return true;
    }

    private void setupInitialSync() {
        Log.d(TAG, "setupInitialSync() called");

        long timeStartBlock1 = System.currentTimeMillis();

        // Any pending earbuds countdown is cancelled, which also hides its spinner before the
        // syncing spinner replaces it.
        stopEarbudsConnectTimeout();
        startSpinnerProgressBar(R.string.syncing);

        // The three tasks run in parallel on the common pool, and allOf waits for all of them.
        // finalizeSyncEngineSetup is reached either way. A task that throws, including a failed
        // decryption, ends the run.
        CompletableFuture<Void> recordingTask = CompletableFuture.runAsync(new RecordSyncReferenceRunnable());
        // Audio decryption writes the playable file that startPlayback later opens by the same f1b
        // path.
        CompletableFuture<Void> decryptAudioTask = CompletableFuture.runAsync(new DecryptAudioRunnable(mTrackModel.getTrackId(), mTrackModel.getAudioPath()));
        // Fingerprint decryption also ingests the result into the native engine, so by the time
        // allOf completes, both native inputs have been supplied.
        CompletableFuture<Void> decryptFingerprintTask = CompletableFuture.runAsync(new DecryptFingerprintRunnable(mTrackModel.getTrackId(), mTrackModel.getFingerprintPath()));

        CompletableFuture.allOf(recordingTask, decryptAudioTask, decryptFingerprintTask)
                .whenComplete((result, error) -> {
                    // Tells us how long the whole operation took (i.e. record, decrypt)
                    Log.d(TAG, String.format("Block 1 time = %.2f seconds", (float) (System.currentTimeMillis() - timeStartBlock1) / 1000));
                    // Only an error that arrives while the state is still PREPARING becomes
                    // UNLOAD_AND_QUIT. An interruption flagged earlier keeps its own state, so
                    // handleInterruption shows the matching alert.
                    if (error != null) {
                        Log.e(TAG, "Block 1 failed " + error);
                        if (syncEngineState.getSyncEngineState() == SyncEngineState.Type.PREPARING) {
                            syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT);
                        }
                    }
                    // Runs on the thread that completed the combined future, normally a
                    // common-pool worker, so the work through processAudio is done off the UI
                    // thread.
                    finalizeSyncEngineSetup();
                });
    }

    /**
     * A retry does not decrypt or ingest again. It keeps the decrypted track and fingerprint from
     * the initial run and only records and fingerprints a new reference sample.
     */
    private void setupRetrySync() {
        Log.d(TAG, "setupRetrySync: ");

        long timeStartBlock1 = System.currentTimeMillis();

        stopEarbudsConnectTimeout();

        startSpinnerProgressBar(getString(R.string.resyncing, syncAttempt + 1));

        CompletableFuture<Void> recordingTask = CompletableFuture.runAsync(new RecordSyncReferenceRunnable());
        // finalizeSyncEngineSetup follows the recording on the completing thread, with the same
        // PREPARING check as the initial run.
        recordingTask.thenRun(() -> {
            // Tells us how long the whole operation took (i.e. record)
            Log.d(TAG, String.format("Block 1 time = %.3f seconds", (float) (System.currentTimeMillis() - timeStartBlock1) / 1000));
            finalizeSyncEngineSetup();
        });
    }

    /**
     * Joins both start paths. Any state other than PREPARING goes to handleInterruption, including
     * the UNLOAD_AND_QUIT that a block 1 error produces.
     */
    private void finalizeSyncEngineSetup() {
        // Stayed in PREPARING state the whole time
        if (syncEngineState.getSyncEngineState() == SyncEngineState.Type.PREPARING) {
            Log.d(TAG, "Sync engine setup complete. Proceed to block 2 - calculate");
            processAudio();
        }
        // Some process interrupted PREPARE state
        else  {
            handleInterruption();
        }
    }


    // ===============================================================================================================
    // PREPARE SYNC
    // ===============================================================================================================

    protected void processAudio() {
        Log.d(TAG, "ProcessAudio");
        // CALCULATING is set before the blocking native call, so any interrupter during the call
        // overwrites a state that the check below can detect.
        syncEngineState.setSyncEngineState(SyncEngineState.Type.CALCULATING);
        doCalculateSync();
        // Both results come from the calculation that just ran. The stride is the position passed
        // to startPlayback and logged in seconds; the surety decides between playing, retrying and
        // giving up.
        int stride = getSyncTimecode();
        Log.d(TAG, "processAudio: Calculated stride " + stride);
        float surety = getSyncSurety();
        Log.d(TAG, "processAudio: Surety " + surety);

        // Check if sync engine is no longer calculating
        if (syncEngineState.getSyncEngineState() != SyncEngineState.Type.CALCULATING) {
            // The state is checked only after the calculation returns, so a result produced during
            // an interruption is discarded.
            handleInterruption();
            return;
        }

        // Good surety result
        if (surety >= AppConstants.SURETY_THRESHOLD) {
            // Surety at or above AppConstants.SURETY_THRESHOLD plays at once; below it, the
            // attempt count decides. If the limit were 3, low results on attempts 0, 1 and 2 would
            // each retry, and a low result on attempt 3 would give the max-sync alert.
            startPlayback(stride);
        }
        // Max re-sync attempts exceeded
        else if (syncAttempt >= AppConstants.MAX_SYNC_ATTEMPTS) {
            // -1 means there is no playback position, so callLogSyncStop leaves movieTimestamp
            // unset.
            callLogSyncStop("max sync attempts", -1);
            displayAlertAndFinish(R.string.max_sync_alert);
        }
        // Re-start sync
        else {
            // Resetting to STOPPED before the retry means that if the readiness check fails, the
            // engine is left stopped and can be restarted by handleEarbudsConnected.
            syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
            startSyncEngine(true, false);
        }
    }

    private void doCalculateSync() {
        // Times the blocking native calculation for the log. The call returns nothing; its results
        // are read afterwards through getSyncTimecode and getSyncSurety.
        long timeStart = System.currentTimeMillis();
        calculateSync();
        long timeEnd = System.currentTimeMillis();
        Log.d(TAG, String.format("doCalculateSync: time = %.3f seconds", (float) (timeEnd - timeStart) / 1000));
    }

    /**
     * Resolves the state an interrupter left during PREPARING or CALCULATING. Quit states end in
     * an alert or a direct finish, and the earbuds case resets and tries again. States with no
     * case, such as STOPPED after onDestroy, do nothing.
     */
    private void handleInterruption() {
        Log.d(TAG, "Handle prepare interrupted");
        switch (syncEngineState.getSyncEngineState()) {
            // User moved outside of theater geofence: alert and close activity
            case UNLOAD_AND_QUIT_ON_GEOFENCE:
                Log.d(TAG, "handleInterruption: Quit on geofence exit.");
                displayAlertAndFinish(R.string.geofence_error_msg);
                break;
            case UNLOAD_AND_QUIT:
                Log.d(TAG, "handleInterruption: Quit.");
                // Plain UNLOAD_AND_QUIT closes without an alert. finishAction, audio focus loss
                // and a block 1 error all lead here.
                finish();
                break;
            // Camera interruption: alert and close activity
            case UNLOAD_AND_QUIT_ON_CAMERA:
                Log.d(TAG, "handleInterruption: Quit on camera.");
                // The camera case reuses the phone-call message.
                displayAlertAndFinish(R.string.phone_call_alert);
                break;

            case UNLOAD_AND_QUIT_ON_PHONE_CALL:
                Log.d(TAG, "handleInterruption: Quit on phone call.");
                displayAlertAndFinish(R.string.phone_call_alert);
                break;
            // Earbuds disconnected during sync: reset to STOPPED, then restart at once if earbuds
            // are back, else wait for earbuds
            case UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT:
                Log.d(TAG, "handleInterruption: Retry sync.");
                // Native state and decrypted files are released before going back to STOPPED, so
                // the next start decrypts and ingests from scratch.
                deallocate();
                ContentSecurityManager.deleteDecryptedContent();
                syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
                // The countdown starts before the restart attempt. If earbuds are back,
                // setupInitialSync cancels it at once; if not, the countdown keeps running and
                // after 45 seconds finishAction closes the STOPPED screen.
                startEarbudsConnectTimeout();
                handleEarbudsConnected();
                break;

        }
    }

    // ===============================================================================================================
    // PLAYBACK
    // ===============================================================================================================

    private void stopRecording() {
        // Callers use this to cut a reference recording short when quitting; recordSyncReference
        // also calls it after its 7-second wait.
        if (wavObj != null)
            wavObj.stopRecording();
    }

    /**
     * Reached from the worker thread in processAudio. The UI helpers called here post to the UI
     * thread. audioService must already be set by onServiceConnected, and wavObj by the recording
     * runnable. The player is set up here, once the decrypted track is certain to exist.
     */
    private void startPlayback(int stride) {
        Log.d(TAG, "startPlayback: ");
        // Native results are released once the stride has been read, before playback starts.
        deallocate();
        stopSpinnerProgressbar();
        dismissAlertDialog();
        // The dark overlay goes on for playback; screenClicked brings the screen back for 15
        // seconds.
        darkenScreen();

        // Opens the file DecryptAudioRunnable wrote, built from the same track path, f1b prefix,
        // track id and .m4a suffix.
        audioService.initMediaPlayer(FileUtils.getTrackPath() + "/f1b" + mTrackModel.getTrackId() + ".m4a", onStopMovieListener);
        // The service receives the native sample rate, the stride, the recorder's startTime and
        // whether output is Bluetooth, which together place playback relative to the reference
        // sample.
        audioService.startPlayback(getSamplerate(), stride, wavObj.startTime, isBluetoothHeadsetConnected);
        startPlayhead();
        syncEngineState.setSyncEngineState(SyncEngineState.Type.PLAYING);
        // Logged before syncAttempt is cleared, so the start event carries the attempt number that
        // succeeded.
        callLogSyncStart(stride);
        // -1 marks that playback has started; callLogSyncStop then omits attemptNumber.
        syncAttempt = -1;
        updateTrackSyncStatus();
    }

    /**
     * Ends playback or an aborted start and reports it. The position is read only while the
     * service is bound; otherwise -1 is reported. Afterwards the bar is reset, native state and
     * decrypted files are dropped, and the state becomes STOPPED. The exact reason "user left
     * geofence" gives FINISH_ON_GEOFENCE_EXIT instead, a state that handleEarbudsConnected does
     * not restart from.
     */
    private void stopPlayback(String reason) {
        Log.d(TAG, "stopPlayback: ");
        if (isAudioServiceBound) {
            int position = audioService.getCurrentPosition();
            stopPlayhead();
            audioService.stopPlayback();
            callLogSyncStop(reason, position);
        } else {
            callLogSyncStop(reason, -1);

        }
        brightenScreen();
        stopSpinnerProgressbar();
        setupPlayhead();
        deallocate();
        ContentSecurityManager.deleteDecryptedContent();
        if (reason.equals("user left geofence")) {
            syncEngineState.setSyncEngineState(SyncEngineState.Type.FINISH_ON_GEOFENCE_EXIT);
        } else {
            syncEngineState.setSyncEngineState(SyncEngineState.Type.STOPPED);
        }
    }

    /**
     * Posts a sync-start event through Retrofit's asynchronous enqueue. Any non-200 reply is only
     * logged, and a no-internet or 401 failure shows the matching popup. movieTimestamp is the
     * stride converted to seconds by AppUtility using the native sample rate. headphoneType stays
     * unset when neither flag is true, and wired wins when both are.
     */
    private void callLogSyncStart(int stride) {
        Log.d(TAG, "callLogSyncStart() called with: stride = [" + stride + "]");
        LogSyncStartModel logSyncStartModel = new LogSyncStartModel(mMovieModel, mTrackModel);
        logSyncStartModel.attemptNumber = syncAttempt;
        logSyncStartModel.movieTimestamp = AppUtility.convertStrideToSeconds(getSamplerate(), stride);
        if (isWiredHeadsetConnected) {
            logSyncStartModel.headphoneType = "headphones";
        } else if (isBluetoothHeadsetConnected) {
            logSyncStartModel.headphoneType = "bluetoothA2DP";
        }
        Log.d(TAG, "callLogSyncStart: " + logSyncStartModel);
        App.apiLambdaInterface.logSyncStart(logSyncStartModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code()==200) {
                    Log.d(TAG, "onResponse: Log sync start recorded");
                } else {
                    Log.d(TAG, "onResponse: Some other issue occurred. Code = " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: Log sync start failed");
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }


    /**
     * Builds and posts a stop event with the same headphone and failure handling as
     * callLogSyncStart; the reason is also captured by the callback for its log line.
     */
    private void callLogSyncStop(String reason, int position) {
        Log.d(TAG, "callLogSyncStop() called with: reason = [" + reason + "], currentPosition = [" + position + "]");
        LogSyncStopModel logSyncStopModel = new LogSyncStopModel(mMovieModel, mTrackModel);
        logSyncStopModel.reason = reason;

        if (isWiredHeadsetConnected) {
            logSyncStopModel.headphoneType = "headphones";
        } else if (isBluetoothHeadsetConnected) {
            logSyncStopModel.headphoneType = "bluetoothA2DP";
        }
        if (syncAttempt != -1) {
            logSyncStopModel.attemptNumber = syncAttempt;
        }
        // Both -1 (no position known) and 0 leave movieTimestamp unset. Any other value is
        // milliseconds turned into seconds; for example, 5,423,500 becomes 5423.5.
        if (position != -1 && position != 0) {
            double result = (double) position / 1000.0;
            logSyncStopModel.movieTimestamp = (float) result;
        }
        Log.d(TAG, "callLogSyncStop: " + logSyncStopModel);
        App.apiLambdaInterface.logSyncStop(logSyncStopModel).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code()==200) {
                    Log.d(TAG, "onResponse: Log sync stop recorded. Reason = " + reason);
                } else {
                    Log.d(TAG, "onResponse: Some other issue occurred. Code = " + response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: Log sync stop failed");
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Stamps the track with the time sync started and saves it with Realm's async write. The save
     * is posted to the UI thread because this runs on the pool worker that reached startPlayback.
     */
    private void updateTrackSyncStatus() {
        mTrackModel.setSyncInitiated(new Date());
        runOnUiThread(() -> RealmDataBaseManager.getInstance().realmTrackDao().saveTrackModelAsync(mTrackModel, null));
    }

    /**
     * Sets the bar from the service's duration and position, then refreshes it every 1000 ms
     * starting at once. Each call creates a new Timer, so stopPlayhead has to run before a second
     * start.
     */
    public void startPlayhead() {
        Log.d(TAG, "startPlayhead: ");
        initializePlayhead();
        playheadUpdateTimer = new Timer();
        playheadUpdateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                updatePlayhead();
            }
        }, 0, 1000);
    }

    public void stopPlayhead() {
        Log.d(TAG, "stopPlayhead: ");
        if (playheadUpdateTimer == null) return;
        playheadUpdateTimer.cancel();
        playheadUpdateTimer = null;
    }

    private void initializePlayhead() {
        Log.d(TAG, "initializePlayhead: ");
        runOnUiThread(() -> {
            // These figures come from audioService rather than the minute-based movie duration
            // that setupPlayhead used, so the bar maximum follows getDuration.
            int totalDuration = audioService.getDuration();
            binding.totalDuration.setText(DateTimeUtils.millisecondsToTimecode(totalDuration, false));
            int currentDuration = audioService.getCurrentPosition();
            binding.playTime.setText(DateTimeUtils.millisecondsToTimecode(currentDuration, false));

            int timeInMilliSeconds = totalDuration;
            binding.seekBarLuminosite.setMax(timeInMilliSeconds);
            binding.seekBarLuminosite.setProgress(currentDuration);
        });
    }

    /**
     * Called on the Timer's own thread; the service is read and the views are set on the UI
     * thread.
     */
    private void updatePlayhead() {
        runOnUiThread(() -> {
            int currentDuration = audioService.getCurrentPosition();
            binding.playTime.setText(DateTimeUtils.millisecondsToTimecode(currentDuration, false));
            binding.seekBarLuminosite.setProgress(currentDuration);
        });
    }

    // ===============================================================================================================
    // SPINNER
    // ===============================================================================================================

    private void startSpinnerProgressBar(@StringRes int message) {
        // There are two overloads: one takes a string resource id, and the other takes a
        // ready-made string for formatted text such as the retry count and the earbuds countdown.
        // Both post to the UI thread, so worker threads and timers can call them.
        Log.d(TAG, "startSpinnerProgressBar() called with: message = [" + message + "]");
        runOnUiThread(() -> {
            binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
            binding.pb.txtProgressBarTitle.setText(message);
        });
    }

    private void startSpinnerProgressBar(String message) {
        runOnUiThread(() -> {
            binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
            binding.pb.txtProgressBarTitle.setText(message);
        });
    }

    private void stopSpinnerProgressbar() {
        runOnUiThread(() -> {
            // Only the container is hidden; the title text stays until the next start call
            // replaces it.
            binding.pb.rlProgressBar.setVisibility(View.GONE);
        });
    }

    // ===============================================================================================================
    // ALERTS
    // ===============================================================================================================


    private void displayResyncAlert() {
        // Yes stops playback, reported as "resync", then starts a fresh initial sync from attempt
        // 0. Because stopPlayback deleted the decrypted files and set STOPPED, the new start is
        // accepted and decrypts again. No just darkens the screen again.
        Log.d(TAG, "displayResyncAlert: ");
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.alert);
        alert.setMessage(R.string.resync_subtitle);
        alert.setPositiveButton(R.string.yes_btn, (dialog, which) -> {
            Log.d(TAG, "displayResyncAlert: User re-synced movie");
            stopPlayback("resync");
            setupPlayhead();
            startSyncEngine(false, false);
        }).setNegativeButton(R.string.no_btn, (dialog, which) -> {
            darkenScreen();
            dialog.cancel();
        });
        alertDialog = alert.create();
        displayAlertDialog();
    }

    /**
     * Yes goes through finishAction. It closes at once when STOPPED; otherwise it flags
     * UNLOAD_AND_QUIT and cuts the recording, so the running stage finishes through
     * handleInterruption.
     */
    public void displayStopSyncingAlert() {
        Log.d(TAG, "displayStopSyncingAlert: ");
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.syncing_back_alert_title);
        alert.setMessage(R.string.syncing_back_alert);
        alert.setPositiveButton(R.string.yes_btn, (dialog, which) -> {
            finishAction();
        }).setNegativeButton(R.string.no_btn, (dialog, which) -> {
            dialog.cancel();
        });
        alertDialog = alert.create();
        displayAlertDialog();
    }

    /**
     * Yes stops and reports playback before finish(), so the position is logged while the service
     * is still bound.
     */
    public void displayStopPlaybackAlert() {
        Log.d(TAG, "displayStopPlaybackAlert: ");
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.play_back_alert);
        alert.setMessage(R.string.play_back_alert_msg);
        alert.setPositiveButton(R.string.yes_btn, (dialog, which) -> {
            stopPlayback("user stopped while playing");
            finish();
        }).setNegativeButton(R.string.no_btn, (dialog, which) -> {
            darkenScreen();
            dialog.cancel();
        });
        alertDialog = alert.create();
        displayAlertDialog();
    }

    /**
     * The alert is posted to the UI thread because worker threads call this method. It cannot be
     * cancelled, and its only button finishes the activity.
     */
    private void displayAlertAndFinish(@StringRes int message) {
        runOnUiThread(() -> {
            Log.d(TAG, "displayAlertAndFinish: ");
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(R.string.alert);
            alert.setMessage(message);
            alert.setCancelable(false);
            alert.setPositiveButton(R.string.ok,
                    (dialog, which) -> {
                        Log.d(TAG, "displayAlertAndFinish: Finish activity");
                        finish();
                    });
            alertDialog = alert.create();
            displayAlertDialog();
        });
    }

    private void displayAlertDialog() {
        dismissAlertDialog();
        // Exceptions thrown by show() are printed and swallowed.
        try {
            Log.d(TAG, "displayAlertDialog: displaying");
            alertDialog.show();
        } catch (Exception e) {
            Log.d(TAG, "displayAlertDialog: error");
            e.printStackTrace();
        }
    }

    /**
     * Only a dialog that is showing is dismissed and cleared; one that is not showing keeps its
     * reference in the field.
     */
    private void dismissAlertDialog() {
        Log.d(TAG, "dismissAlertDialog: ");
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                Log.d(TAG, "dismissAlertDialog: Dismissing alert");
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    // ===============================================================================================================
    // HEADSET
    // ===============================================================================================================

    public boolean isHeadsetConnected() { //Return true if wired or bluetooth earbuds are connected and false if not.
        // Either flag is enough. When neither is set, this also starts the 45-second earbuds
        // countdown, so isSyncEngineReady and handleEarbudsDisconnected get that countdown without
        // starting it themselves.
        Boolean isHeadsetConnected;

        if (isWiredHeadsetConnected) {
            Log.d(TAG, "Wired earbuds detected");
            return true;
        } else if (isBluetoothHeadsetConnected) {
            Log.d(TAG, "Bluetooth earbuds detected");
            return true;
        } else {
            isHeadsetConnected = false;
        }

        if (!isHeadsetConnected) {
            Log.d(TAG, "Earbuds not detected");
            startEarbudsConnectTimeout();
            return false;
        }

        return isHeadsetConnected;
    }


    // ===============================================================================================================
    // SCREEN CONTROLS
    // ===============================================================================================================


    private void brightenScreenForDuration() {
        // brightenScreen cancels any running brightness timer first, so repeated taps restart the
        // 15-second window instead of stacking timers. Example: a tap 10 seconds into a window
        // gives a full 15 seconds from that tap.
        Log.d(TAG, "brightenScreenForDuration: ");
        // Brighten screen
        brightenScreen();
        // Runs 15000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish has an effect.
        screenBrightenCountdownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Close alert and darken the screen again
                dismissAlertDialog();
                darkenScreen();

            }
        }.start();
    }

    /**
     * Here "dark" means the overlay view is shown; the system backlight is handled separately by
     * setBacklightToMin. Cancelling the timer first stops a pending onFinish from running later.
     */
    private void darkenScreen() {
        Log.d(TAG, "darkenScreen: ");
        if (screenBrightenCountdownTimer != null) {
            screenBrightenCountdownTimer.cancel();
            screenBrightenCountdownTimer = null;
        }

        runOnUiThread(() -> binding.overlayView.setVisibility(View.VISIBLE));
    }

    private void brightenScreen() {
        Log.d(TAG, "brightenScreen: ");
        killScreenBrightnessCountdownTimer();

        // Removing the overlay comes after the timer is cancelled, so an earlier bright window
        // cannot darken the screen afterwards.
        runOnUiThread(() -> binding.overlayView.setVisibility(View.GONE));
    }


    /**
     * Non-null while the 45-second earbuds countdown runs; the start and stop methods use it as
     * the running flag.
     */
    private CountDownTimer earbudsConnectCDT;

    private void startEarbudsConnectTimeout() {
        Log.d(TAG, "startEarbudsConnectTimeout() called");
        if (earbudsConnectCDT != null) {
            Log.d(TAG, "startEarbudsConnectTimeout: IGNORE. Timer running.");
        } else {
            // Each one-second tick rewrites the spinner with whole seconds left; for example,
            // 44999 ms shows 44. When time runs out, finishAction closes the screen if the engine
            // is STOPPED.
            earbudsConnectCDT = new CountDownTimer(45 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d(TAG, "onTick: " + millisUntilFinished);
                    String msg = getString(R.string.connect_earbuds, String.valueOf((int) (millisUntilFinished / 1000)));
                    startSpinnerProgressBar(msg);
                }

                @Override
                public void onFinish() {
                    finishAction();
                }
            }.start();
        }
    }

    /**
     * Does nothing when no countdown runs. Otherwise it hides the spinner, cancels the timer and
     * clears it, so a later start can create a new one.
     */
    private void stopEarbudsConnectTimeout() {
        Log.d(TAG, "stopEarbudsConnectTimeout() called");
        if (earbudsConnectCDT != null) {
            Log.d(TAG, "stopEarbudsConnectTimeout: stopping timer");
            stopSpinnerProgressbar();
            earbudsConnectCDT.cancel();
            earbudsConnectCDT = null;
        }
    }

    /**
     * Restarts the engine only from STOPPED. During sync or playback a new connection changes
     * nothing, and after FINISH_ON_GEOFENCE_EXIT or any UNLOAD state there is no restart.
     */
    private void handleEarbudsConnected() {
        Log.d(TAG, "handleEarbudsConnected: ");
        if (syncEngineState.getSyncEngineState() == SyncEngineState.Type.STOPPED) {
            startSyncEngine(false, false);
        }
    }


    /**
     * The reaction depends on the stage. STOPPED waits, PLAYING stops playback and waits, and
     * PREPARING or CALCULATING flag UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT for handleInterruption to
     * handle once the stage ends. Other states are left alone.
     */
    private void handleEarbudsDisconnected() {
        Log.d(TAG, "handleEarbudsDisconnected() called");


        // Ignore event if either wired or bluetooth is connected
        if (isHeadsetConnected()) {
            Log.d(TAG, "handleEarbudsDisconnected: Ignore. Either bluetooth or wired are connected");
            return;
        }

        // isHeadsetConnected has just started the countdown because it returned false, so the
        // startEarbudsConnectTimeout calls below find a timer running and are ignored.
        switch (syncEngineState.getSyncEngineState()) {
            case STOPPED:
                brightenScreen();
                startEarbudsConnectTimeout();
                break;
            case PLAYING:
                stopPlayback("earbuds disconnected");
                startEarbudsConnectTimeout();
                break;
            case PREPARING:
                startSpinnerProgressBar(R.string.one_moment);
                syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT);
                // Capture is stopped here. The CALCULATING case has no recording to stop, and its
                // flag is read once calculateSync returns.
                stopRecording();
                break;
            case CALCULATING:
                startSpinnerProgressBar(R.string.one_moment);
                syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_WAIT_ON_EARBUDS_CONNECT);
                break;
        }
    }


    /**
     * Non-null only while a 15-second bright window is pending.
     */
    private CountDownTimer screenBrightenCountdownTimer;

    private void killScreenBrightnessCountdownTimer() {
        if (screenBrightenCountdownTimer == null) return;
        screenBrightenCountdownTimer.cancel();
        screenBrightenCountdownTimer = null;
    }

    /**
     * -1 means no level was saved, so restoreBacklight writes nothing.
     */
    private int brightness = -1;

    /**
     * Needs the WRITE_SETTINGS grant. The previous level is saved only when writable; restoreBacklight
     * writes only a saved level.
     */
    private void setBacklightToMin() {
        // When the setting has no value, getInt returns its default of 0, so 0 is saved and
        // restoreBacklight would write 0 back.
        if (!android.provider.Settings.System.canWrite(this)) {

            return;
        }
        //getting the current brightness
        brightness = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);

        //move screen backlight to min
        android.provider.Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);

        return;
    }

    private void restoreBacklight() {
        // Both conditions are checked again at destroy time, since the settings grant can be
        // withdrawn while the screen is open.
        if (brightness >= 0 && Settings.System.canWrite(this)) {
            // restore the saved brightness level
            android.provider.Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
    }

    // ===============================================================================================================
    // GEOFENCE METHODS
    // ===============================================================================================================

    private void getGeofenceStatus() {
        // Home-theater tracks are checked only against the tracker's isInsideOfUS result, and act
        // through checkSyncEngineState when it is false. Other tracks ask LocationTracker to check
        // the theater coordinates, unless the session holds the geofence id "entry" for the track
        // (compared ignoring case). The activity passes itself to the tracker, and
        // isOutsideTheaterRegion is the listener method that handles an exit.
        if (mTrackModel.isHomeTheater()) {
            if (!LocationTracker.getInstance().isInsideOfUS()) {
                checkSyncEngineState();
            }
        } else if (!App.sessionManager.getUserGeofenceId(mTrackModel.getTrackId()).equalsIgnoreCase("entry")) {
            LocationTracker.getInstance().checkTheaterRegion(mActivity, mTrackModel.getTheaterLatitude(), mTrackModel.getTheaterLongitude());
        }
    }

    /**
     * Reacts to a geofence exit by stage. PLAYING stops at once and alerts. PREPARING and
     * CALCULATING only flag UNLOAD_AND_QUIT_ON_GEOFENCE, so the running stage shows the alert
     * through handleInterruption. Any other state is flagged too, and onResume turns that flag
     * into the alert.
     */
    private void checkSyncEngineState() {
        switch (syncEngineState.getSyncEngineState()) {
            // User moves outside of theater geofence
            case PLAYING:
                Log.d(TAG, "getGeofenceStatus: Geofence exit. Playing. Stop playback");
                // The exact reason text makes stopPlayback end in FINISH_ON_GEOFENCE_EXIT rather
                // than STOPPED, so an earbud reconnect cannot restart the engine.
                stopPlayback("user left geofence");
                displayAlertAndFinish(R.string.geofence_error_msg);
                break;

            case PREPARING:
                Log.d(TAG, "getGeofenceStatus: Geofence exit. Preparing. Stop preparing");
                syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT_ON_GEOFENCE);
                // Capture is stopped; the PREPARING stage then reaches handleInterruption through
                // finalizeSyncEngineSetup.
                stopRecording();
                break;
            case CALCULATING:
                Log.d(TAG, "getGeofenceStatus: Geofence exit, Calculating. Stop calculating.");
                syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT_ON_GEOFENCE);
                break;
            default:
                Log.d(TAG, "getGeofenceStatus: Geofence exit, sync engine state = " + syncEngineState.getSyncEngineState());
                // Here only the flag has an effect: onResume turns it into the geofence alert, and
                // handleEarbudsConnected does not restart from it.
                syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT_ON_GEOFENCE);
                break;
        }
    }


    public BroadcastReceiver geofenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: ");
            // Any non-empty geofence extra triggers a fresh getGeofenceStatus; the id's value is
            // not otherwise used.
            String theaterId = intent.getStringExtra("geofence");
            if (theaterId != null && !theaterId.isEmpty())
                getGeofenceStatus();
        }
    };

    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Only fine location counts. The returned dialog is kept in alertDialog, and its
            // DISPLAY_SETTINGS action comes back through alertDialogListener to openSettingPage.
            alertDialog = AppUtility.displayAlert(mActivity, R.string.location_permission_error_msg, mActivity, AppUtility.AlertAction.DISPLAY_SETTINGS);
        }
    }

    private void openSettingPage() {
        // ACTION_APPLICATION_DETAILS_SETTINGS is the specific Android Intent action to launch the app settings screen in the Settings app
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A URI with a "package:" scheme must be used with the ACTION_APPLICATION_DETAILS_SETTINGS Intent
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        someActivityResultLauncher.launch(intent);
    }


    /**
     * Shared stop request. From STOPPED it finishes at once. From any other state it shows a wait
     * spinner, cuts the recording and flags UNLOAD_AND_QUIT, leaving the running stage to call
     * finish() through handleInterruption.
     */
    private void finishAction() {
        Log.d(TAG, "finishAction() called");
        if (syncEngineState.getSyncEngineState() == SyncEngineState.Type.STOPPED) {
            Log.d(TAG, "finishAction: Close sync screen");
            finish();
        } else {
            startSpinnerProgressBar(R.string.one_moment);
            stopRecording();
            syncEngineState.setSyncEngineState(SyncEngineState.Type.UNLOAD_AND_QUIT);
        }
    }

    // ===============================================================================================================
    // SERVICE HANDLERS
    // ===============================================================================================================

    private void startAudioServices() {
        // Skipped while IS_IN_BACKGROUND is set, in which case audioService stays null. From API
        // 26 the service is started as a foreground service, and the BIND_AUTO_CREATE binding then
        // delivers audioService through onServiceConnected.
        if (Constants.IS_IN_BACKGROUND) return;
        Log.d(TAG, "bindAudioService() called");
        Intent audioServiceIntent = new Intent(this, AudioService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, audioServiceIntent);
        } else {
            startService(audioServiceIntent);
        }
        bindService(audioServiceIntent, audioServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void stopAudioService() {
        try {
            // Unbinds only when bound, then stops the service; any exception along the way is
            // printed and ignored.
            if (audioServiceConnection == null) return;
            if (isAudioServiceBound) {
                Log.d(TAG, "unbindAudioService() called");
                unbindService(audioServiceConnection);
            }
            Intent audioServiceIntent = new Intent(this, AudioService.class);
            stopService(audioServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerReceivers() {
        Log.d(TAG, "registerReceivers() called");
        // Headset plug is a system broadcast registered on the context, while geofence and
        // Bluetooth events are app-local broadcasts through LocalBroadcastManager.
        // unregisterReceivers mirrors these three registrations.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        registerReceiver(actionHeadsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        localBroadcastManager.registerReceiver(geofenceReceiver, new IntentFilter("GEOTHEATER"));
        localBroadcastManager.registerReceiver(bluetoothBroadcastReceiver, new IntentFilter(AppConstants.BLUETOOTH_EVENT));
    }

    private void unregisterReceivers() {
        Log.d(TAG, "unregisterReceivers() called");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        unregisterReceiver(actionHeadsetPlugReceiver);
        localBroadcastManager.unregisterReceiver(geofenceReceiver);
        localBroadcastManager.unregisterReceiver(bluetoothBroadcastReceiver);
    }

    // ===============================================================================================================
    // RECORDING
    // ===============================================================================================================
    private void setupRecorder() {
        // A new recorder is made for each run and writes to the SYNC_REFERENCE file, which
        // doFingerprintSyncRecording reads through the same FileUtils call; the sample rate comes
        // from the native engine.
        String pathToFile = FileUtils.getPathToFile(mActivity, AppConstants.SYNC_REFERENCE);
        wavObj = new AudioRecordToWav(this, pathToFile, (int) getSamplerate(), 7000);
    }

    /**
     * Blocks the calling worker for 7 seconds while capturing. An early stopRecording from another
     * thread stops the capture but not this sleep, so block 1 still takes at least 7 seconds.
     */
    public void recordSyncReference() {
        Log.d(TAG, "recordSyncReference: ");
        syncReferenceTimestamp = System.currentTimeMillis();
        Log.d(TAG, "Sync reference timestamp " + syncReferenceTimestamp);
        wavObj.startRecording();

        // Record for 7 seconds, then stop
        try {
            Thread.sleep(7000L);
            stopRecording();
        } catch (InterruptedException e) {
            Log.e(TAG, "Recording interrupted");
        }
    }

    private void doFingerprintSyncRecording() {
        long timeStart = System.currentTimeMillis();
        // Hands the recorded file to the native engine; RecordSyncReferenceRunnable runs this only
        // after recording has finished.
        fingerprintSyncRecording(FileUtils.getPathToFile(mActivity, AppConstants.SYNC_REFERENCE));
        long timeEnd = System.currentTimeMillis();
        Log.d(TAG, String.format("doFingerprintSyncRecording: time = %.3f seconds", (float) (timeEnd-timeStart)/1000));
    }

    // ===============================================================================================================
    // AUDIO SERVICE CONNECTION
    // ===============================================================================================================
    private final ServiceConnection audioServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "onServiceConnected: ");
            // The cast to LocalBinder assumes an in-process binding of AudioService.
            AudioService.LocalBinder binder = (AudioService.LocalBinder) service;
            audioService = binder.getService();
            isAudioServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected: ");
            // Only the flag is cleared; audioService keeps its last reference.
            isAudioServiceBound = false;

        }
    };


    // ===============================================================================================================
    // JNI HANDLERS
    // ===============================================================================================================

    // BLOCK 1
    public native void ingestFingerprint(String fingerprintPath);
    /**
     * Block 1 inputs: ingestFingerprint takes the decrypted fingerprint file, and
     * fingerprintSyncRecording takes the recorded sample. getSamplerate feeds the recorder,
     * playback and the stride-to-seconds conversion.
     */
    public native void fingerprintSyncRecording(String recordingPath);
    public native float getSamplerate();


    // BLOCK 2
    public native void calculateSync();
    /**
     * Block 2: calculateSync is called once both inputs have been supplied, and these two getters
     * read its results, a stride for playback and a surety compared with SURETY_THRESHOLD.
     */
    public native int getSyncTimecode();
    public native float getSyncSurety();


    // DEALLOCATE
    public native void deallocate();


    // ===============================================================================================================
    // RUNNABLES
    // ===============================================================================================================

    private class RecordSyncReferenceRunnable implements Runnable {

        @Override
        public void run() {
            Log.d(TAG, "run() called: RecordSyncReferenceRunnable");
            // The order is fixed: the recorder must exist before recording starts, and
            // fingerprinting needs the finished file.
            setupRecorder();
            recordSyncReference();
            doFingerprintSyncRecording();
        }
    }

    private class DecryptAudioRunnable implements Runnable {

        private final String trackId;
        private final String encryptedAudioPath;

        /**
         * @param trackId            TrackId
         * @param encryptedAudioPath Encrypted audio path
         */
        public DecryptAudioRunnable(String trackId, String encryptedAudioPath) {
            this.encryptedAudioPath = encryptedAudioPath;
            this.trackId = trackId;
        }

        @Override
        public void run() {
            // Skips decryption when an interruption came first. The task still completes normally,
            // and finalizeSyncEngineSetup sees the changed state.
            if (syncEngineState.getSyncEngineState() != SyncEngineState.Type.PREPARING) {
                Log.d(TAG, "decryptAudio: Stop decryption. Sync engine not in prepare state.");
                return;
            }
            try {
                decryptAudio();
            } catch (CryptoException e) {
                Log.e(TAG, "Decryption exception " + e);
                // Wrapping in CompletionException fails the task, so allOf completes with an error
                // that whenComplete turns into UNLOAD_AND_QUIT while the state is PREPARING.
                throw new CompletionException(e);
            }
        }

        private void decryptAudio() throws CryptoException {
            Log.d(TAG, "decryptAudio() called");

            long timeStart = System.currentTimeMillis();

            // The key and the output path both derive from the track id; startPlayback opens the
            // same f1b path.
            String keyAudio = App.sessionManager.getAudioKey(trackId);
            String audioPath = FileUtils.getTrackPath() + "/f1b" + trackId + ".m4a";

            SyncUtils.decryptAes(keyAudio, encryptedAudioPath, audioPath);

            long timeEnd = System.currentTimeMillis();
            Log.d(TAG, String.format("decryptAudio: time = %.3f seconds", (float) (timeEnd - timeStart) / 1000));
        }
    }

    private class DecryptFingerprintRunnable implements Runnable {

        private final String trackId;
        private final String fingerprintPath;

        /**
         * @param trackId         TrackId
         * @param fingerprintPath Encrypted fingerprint path
         */
        public DecryptFingerprintRunnable(String trackId, String fingerprintPath) {
            this.fingerprintPath = fingerprintPath;
            this.trackId = trackId;

        }

        @Override
        public void run() {

            try {
                Log.d(TAG, "run() called: DecryptFingerprintRunnable");
                // Here the state check comes after decryption, so the file is always written and
                // only ingestion is skipped when the run was interrupted.
                String decryptedFingerprintPath = decryptFingerprint(trackId, fingerprintPath);
                if (syncEngineState.getSyncEngineState() != SyncEngineState.Type.PREPARING) {
                    Log.d(TAG, "decryptAudio: Stop decryption. Sync engine not in prepare state.");
                    return;
                }
                doIngestFingerprint(decryptedFingerprintPath);
            } catch (CryptoException e) {
                Log.e(TAG, "Decryption exception " + e);
                throw new CompletionException(e);
            }
        }

        private String decryptFingerprint(String trackId, String fingerprintPath) throws CryptoException {
            Log.d(TAG, "decryptFingerprint() called with: trackId = [" + trackId + "], fingerprintPath = [" + fingerprintPath + "]");

            long timeStart = System.currentTimeMillis();

            String keyPrint = App.sessionManager.getFingerprintKey(trackId);
            // The output has an f2b prefix and no extension; it is returned so doIngestFingerprint
            // reads the same file.
            String printPath = FileUtils.getTrackPath() + "/f2b" + trackId;
            SyncUtils.decryptAes(keyPrint, fingerprintPath, printPath);

            long timeEnd = System.currentTimeMillis();
            Log.d(TAG, String.format("decryptFingerprint: time = %.3f seconds", (float) (timeEnd - timeStart) / 1000));

            return printPath;

        }

        private void doIngestFingerprint(String fingerprintPath) {
            Log.d(TAG, "doIngestFingerprint() called with: fingerprintPath = [" + fingerprintPath + "]");

            long timeStart = System.currentTimeMillis();
            // Blocking native ingest. It finishes before this task completes, and therefore before
            // allOf, which is what makes the fingerprint ready for calculateSync.
            ingestFingerprint(fingerprintPath);
            long timeEnd = System.currentTimeMillis();
            Log.d(TAG, String.format("doIngestFingerprint: time = %.3f seconds", (float) (timeEnd - timeStart) / 1000));

        }
    }

}
