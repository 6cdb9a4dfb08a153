/*
 * Robolectric tests of the sync screen and of headphone tracking, driven by a simulated room. Room
 * plays the microphone's part: once installed as the source provider, it feeds every AudioRecord
 * the app opens from a sample array, paced to wall-clock time from that recorder's first read.
 * openSyncScreen builds what the screen reads before launching SyncScreenActivity: a signed-in
 * user, an encrypted downloaded track with its keys in the session and rows in Realm, a wired
 * headset, a registered player source and a bound AudioService. The tests poll with waitUntil,
 * which idles the main looper between tries, and then check the playhead, the status text, Realm
 * and the event log fetched by events().
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.SyncScreenActivity;
import com.lanlalin.bluetooth.BluetoothForegroundService;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.services.AudioService;
import com.lanlalin.utility.AudioRecordToWav;
import com.lanlalin.utility.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.BackendServer;
import stubs.server.Fingerprint;

/** Sync and play (J21) and headphone detection (J23); every test reaching SyncScreenActivity stays in this one configuration (its native library loads once per JVM). */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends AppTest {
    /**
     * These ids tie the stored files, session keys, Realm rows and player path together: the
     * encrypted files are f1a and f2a plus TRACK, and the player source is f1b plus TRACK with
     * .m4a.
     */
    private static final String MOVIE = "mv103", TRACK = "tr303";
    /**
     * This is the rate of the track audio and of Room's sound array; Room resamples from it to
     * whatever rate the recorder reports.
     */
    private static final int RATE = 44100;
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The room as the microphone hears it: `sound` (44100 Hz) from sample `from`, in real time from the recorder's first read. */
    private static final class Room implements ShadowAudioRecord.AudioRecordSourceProvider, ShadowAudioRecord.AudioRecordSource {
        private final short[] sound;
        private final int from;
        private AudioRecord record;
        /**
         * This counts the samples handed to the current recorder. Together with started, it fixes
         * both the pacing and the position read in sound.
         */
        private long delivered;
        /**
         * It is volatile because the test thread reads it in its asserts while recording sets it.
         */
        volatile long started;

        Room(short[] sound, int from) {
            this.sound = sound;
            this.from = from;
        }

        /**
         * The count and clock are reset only when a different AudioRecord arrives. Repeated calls
         * for the same recorder therefore continue the stream, while a new recorder hears the room
         * again from sample from.
         */
        @Override
        public ShadowAudioRecord.AudioRecordSource get(AudioRecord audioRecord) {
            if (audioRecord != record) {
                record = audioRecord;
                delivered = 0;
                started = System.currentTimeMillis();
            }
            return this;
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
            int rate = record.getSampleRate();
            try {
                // This sleeps until wall time reaches the end of the requested chunk. At 44100 Hz,
                // a 4410-sample read after 22050 delivered samples waits until (22050 + 4410) *
                // 1000 / 44100 = 600 ms after started. An interrupt returns 0 samples.
                Thread.sleep(Math.max(0, started + (delivered + size) * 1000 / rate - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return 0;
            }
            // Recorder sample i maps to sound[from + i * RATE / rate], wrapping with %. For a
            // 16000 Hz recorder with from = 529200, recorder sample 16000 reads sound[573300].
            // Because delivered is long, the product cannot overflow int, and the integer division
            // takes the earlier sample with no filtering.
            for (int i = 0; i < size; i++) data[offset + i] = sound[(int) ((from + (delivered + i) * RATE / rate) % sound.length)];
            delivered += size;
            return size;
        }
    }

    /**
     * A check may throw, which lets conditions call the backend through events().
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /**
     * This tries up to 1000 times with a 20 ms sleep, about 20 s plus idle time, running posted
     * main-thread work between tries. The final assertTrue evaluates the check once more and fails
     * the test if it still does not hold.
     */
    private static void waitUntil(Check check) throws Exception {
        for (int i = 0; i < 1000 && !check.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(check.holds());
    }

    /**
     * This returns the latest 50 app events for the signed-in user as raw response text, which the
     * tests only search for event names. It needs a prior signIn for the user id and token.
     */
    private static String events() throws Exception {
        Request request = new Request.Builder().url("https://ldnode.example/api/appEvent/" + App.sessionManager.getUserId() + "?limit=50")
                .header("Authorization", App.sessionManager.getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Encrypts as the backend does (AES/CTR, zero IV) into the tracks folder; returns the base64 key. */
    private static String storeEncrypted(String name, byte[] plain) throws Exception {
        // Each file gets a fresh random 128-bit key, so the audio and the fingerprint are
        // encrypted under different keys.
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        // CTR with no padding keeps the ciphertext exactly as long as the plain bytes.
        Files.write(Paths.get(FileUtils.getTrackPath(), name), cipher.doFinal(plain));
        return Base64.getEncoder().encodeToString(key);
    }

    /** The home movie's track as a finished download leaves it: encrypted files, keys in the session, the track in Realm. */
    private void storeDownloadedTrack(byte[] wav) throws Exception {
        // The audio goes to f1a and its Fingerprint.of result to f2a, and each base64 key is
        // stored in the session under TRACK.
        App.sessionManager.setAudioKey(TRACK, storeEncrypted("f1a" + TRACK, wav));
        App.sessionManager.setFingerprintKey(TRACK, storeEncrypted("f2a" + TRACK, Fingerprint.of(wav)));
        MovieEntity movie = new MovieEntity();
        movie.setId(MOVIE);
        movie.setName("Paper Kites");
        // 87 is the value the first test expects to see back as the playhead range of 87 * 60000
        // ms before sync.
        movie.setDuration(87);
        RealmTrackModel track = new RealmTrackModel();
        track.setUserId(App.sessionManager.getUserId());
        track.setMovieId(MOVIE);
        track.setTitle("Paper Kites");
        track.setRuntime(87);
        track.setTrackId(TRACK);
        track.setUserTrackId("ut1");
        track.setHomeTheater(true);
        track.setDownloadCompleted(new Date());
        // copyToRealmOrUpdate replaces rows that have the same primary key instead of failing on a
        // duplicate.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(movie);
            realm.copyToRealmOrUpdate(track);
        });
    }

    /** Signed in, the track downloaded, wired earbuds in, the room playing `room`: the sync screen opens as ShowtimeActivity's play button opens it. */
    private ActivityController<SyncScreenActivity> openSyncScreen(byte[] wav, Room room) throws Exception {
        // Sign-in must come first, because storeDownloadedTrack reads the user id and writes keys
        // into the session.
        signIn();
        storeDownloadedTrack(wav);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);
        // The output devices become a single wired headset; the first test later empties this list
        // before sending the unplug broadcast.
        shadowOf(app.getSystemService(AudioManager.class)).setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        ShadowAudioRecord.setSourceProvider(room);
        // ShadowMediaPlayer only accepts data sources registered beforehand. This registers the
        // f1b path with a 30000 ms duration and no preparation delay, and that 30000 is the
        // playhead max the first test waits for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FileUtils.getTrackPath() + "/f1b" + TRACK + ".m4a"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The service is created and started here, and its binder is registered, so that a
        // bindService call for AudioService receives this instance.
        AudioService service = Robolectric.buildService(AudioService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class), service.onBind(null));
        // The movieId extra selects the track stored above, and setup() runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(SyncScreenActivity.class, new Intent().putExtra("movieId", MOVIE)).setup();
    }

    /**
     * This skips a 44-byte header and reads 16-bit little-endian samples; an odd trailing byte is
     * dropped by the integer halving.
     */
    private static short[] samples(byte[] wav) {
        short[] out = new short[(wav.length - 44) / 2];
        ByteBuffer.wrap(wav, 44, wav.length - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(out);
        return out;
    }

    @Test
    public void syncFindsThePlaceInTheFilmPlaysFromThereAndStopsWhenUnplugged() throws Exception {
        byte[] wav = BackendServer.trackAudio(TRACK);
        // The room plays the track from 12 s in (12 * 44100 samples), so a correct sync puts the
        // film at 12 s plus the time since recording began.
        Room room = new Room(samples(wav), 12 * RATE);
        ActivityController<SyncScreenActivity> controller = openSyncScreen(wav, room);
        SyncScreenActivity sync = controller.get();
        SeekBar playhead = sync.findViewById(R.id.seekBar_luminosite);
        // Before sync the playhead spans the film's runtime; once playback starts it spans the
        // 30000 ms clip.
        assertEquals(87 * 60000, playhead.getMax());

        waitUntil(() -> playhead.getMax() == 30000);
        // The recorder's recorded start time must lie within 50 ms of Room's first read.
        assertEquals(room.started, ((AudioRecordToWav) ReflectionHelpers.getField(sync, "wavObj")).startTime, 50);
        // This is where the room's film is now: 12000 ms at the first read plus the time elapsed
        // since.
        long filmNow = 12000 + System.currentTimeMillis() - room.started;
        // The sync timecode, scaled by 2880 over the sample rate, must come to 12 s within 2 *
        // 2880 / 44100, about 0.13 s.
        assertEquals(12.0, sync.getSyncTimecode() * 2880 / sync.getSamplerate(), 2 * 2880.0 / RATE);
        // The progress must lie above 18800 ms and below the room's position plus
        // AppConstants.WIRED_SYNC_OFFSET plus 150 ms of slack.
        assertTrue(playhead.getProgress() > 18800 && playhead.getProgress() < filmNow + AppConstants.WIRED_SYNC_OFFSET + 150);
        waitUntil(() -> events().contains("Sync Started"));
        assertNotNull(RealmDataBaseManager.getInstance().realmTrackDao().getTrackModel(MOVIE).getSyncInitiated());

        // This simulates unplugging: the output list is emptied first, then the plug broadcast is
        // sent with state 0, then the looper is idled so its receiver runs.
        shadowOf(app.getSystemService(AudioManager.class)).setOutputDevices(List.of());
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After unplugging, the playhead returns to the runtime range and the f1b player file is
        // gone.
        assertEquals(87 * 60000, playhead.getMax());
        assertFalse(new File(FileUtils.getTrackPath(), "f1b" + TRACK + ".m4a").exists());
        waitUntil(() -> events().contains("Sync Stopped"));
        controller.pause().stop().destroy();
    }

    @Test
    public void noiseIsRefusedAndTheScreenTriesAgain() throws Exception {
        // The room plays ten seconds of Gaussian noise with standard deviation 6000. Seed 7 makes
        // every run hear the same samples.
        short[] noise = new short[10 * RATE];
        Random random = new Random(7);
        for (int i = 0; i < noise.length; i++) noise[i] = (short) (6000 * random.nextGaussian());
        ActivityController<SyncScreenActivity> controller = openSyncScreen(BackendServer.trackAudio(TRACK), new Room(noise, 0));
        SyncScreenActivity sync = controller.get();
        TextView status = sync.findViewById(R.id.txtProgressBarTitle);

        // The test waits for the status to show R.string.resyncing formatted with 2.
        waitUntil(() -> status.getText().toString().equals(sync.getString(R.string.resyncing, 2)));
        // A refused match leaves the surety under AppConstants.SURETY_THRESHOLD and the playhead
        // at 0.
        assertTrue(sync.getSyncSurety() < AppConstants.SURETY_THRESHOLD);
        assertEquals(0, ((SeekBar) sync.findViewById(R.id.seekBar_luminosite)).getProgress());

        // Back opens a confirmation dialog, and its positive button finishes the screen.
        sync.findViewById(R.id.back_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(sync::isFinishing);
        assertFalse(events().contains("Sync Started"));
        controller.pause().stop().destroy();
    }

    /**
     * This builds a device with the given address and a BluetoothClass made through its hidden int
     * constructor, broadcasts the ACL action for it, and idles the main looper so the receiver has
     * run before the next assert.
     */
    private void aclEvent(String action, int deviceClass, String address) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ReflectionHelpers.ClassParameter.from(int.class, deviceClass)));
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenTracksBluetoothHeadphonesOnly() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Robolectric.buildActivity(BottomActivityMain.class).setup();
        // Robolectric only records startService calls, so the test finds the intent the main
        // screen sent and runs BluetoothForegroundService with it.
        Intent started = shadowOf(app).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent().getClassName().equals(BluetoothForegroundService.class.getName())).findFirst().get();
        Robolectric.buildService(BluetoothForegroundService.class, started).create().startCommand(0, 1);

        // A watch connecting leaves the flag false, and headphones set it along with the type
        // Classic.
        aclEvent(BluetoothDevice.ACTION_ACL_CONNECTED, BluetoothClass.Device.WEARABLE_WRIST_WATCH, "00:00:00:00:00:01");
        assertFalse(App.sessionManager.getBluetoothConnected());
        aclEvent(BluetoothDevice.ACTION_ACL_CONNECTED, BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES, "00:00:00:00:00:02");
        assertTrue(App.sessionManager.getBluetoothConnected());
        assertEquals("Classic", App.sessionManager.getBluetoothDeviceType());
        // The watch disconnecting keeps the flag true; only the headphones disconnecting clears
        // it.
        aclEvent(BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothClass.Device.WEARABLE_WRIST_WATCH, "00:00:00:00:00:01");
        assertTrue(App.sessionManager.getBluetoothConnected());
        aclEvent(BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES, "00:00:00:00:00:02");
        assertFalse(App.sessionManager.getBluetoothConnected());
    }
}
