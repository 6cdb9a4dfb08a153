/*
 * Robolectric tests of the track download flow. A signed-in user picks a showtime and answers the
 * survey, and the test waits for the Realm track record to be marked downloaded. It then checks
 * the encrypted files in the app's tracks folder, the keys in App.sessionManager, the play button,
 * the geofence status and what the stub backend records. The helpers build on each other:
 * startDownload begins a download, downloaded waits for it through downloadEnds, and homeDownload
 * runs the same flow for the At Home movie with no stored location. The last tests drive
 * FilesDownloader and ContentSecurityManager directly against the same folder. State is shared
 * through the default Realm, App.sessionManager and ShowtimeActivity's static downloading flag, so
 * each assertion reads that state after the flow has settled.
 */
package com.lanlalin;

import static com.lanlalin.ShowtimeTest.answerSurvey;
import static com.lanlalin.ShowtimeTest.app;
import static com.lanlalin.ShowtimeTest.choose;
import static com.lanlalin.ShowtimeTest.show;
import static com.lanlalin.ShowtimeTest.showtimes;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.retrofit.response_models.GetTrackResponseModel;
import com.lanlalin.sync.SyncUtils;
import com.lanlalin.utility.ContentSecurityManager;
import com.lanlalin.utility.DownloadStateListener;
import com.lanlalin.utility.FileUtils;
import com.lanlalin.utility.FilesDownloader;
import com.lanlalin.utility.ShowTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DownloadTest extends AppTest {

    /**
     * Returns the first RealmTrackModel in the default Realm. Each flow here stores one track, so
     * this is that download. It is null before the record is written and after it is removed.
     */
    private static RealmTrackModel track() {
        return Realm.getDefaultInstance().where(RealmTrackModel.class).findFirst();
    }

    /**
     * Assertions list this folder under the app's files dir. The cleanup test writes through
     * FileUtils.getTrackDirectory and reads the result here, so both must name the same folder.
     */
    private static File tracks() {
        return new File(app().getFilesDir(), "tracks");
    }

    /** Tomorrow's mv101 show at the given time at Westside Screens, the first row near Santa Monica. */
    private static View cell(ShowtimeActivity screen, String time) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_theaters);
        // Cells are found by the tag that show builds from a theater id, an index and a time. The
        // wait covers both the list being filled and the wanted cell being bound in its first row.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewWithTag(show("th202", 1, time)) != null);
        return list.getChildAt(0).findViewWithTag(show("th202", 1, time));
    }

    /** Signed in near Santa Monica, the user picks tomorrow's 12:00 mv101 show, answers the first-download survey, and the download starts. */
    private static ActivityController<ShowtimeActivity> startDownload() throws Exception {
        ShowtimeTest.signInAt(ShowtimeTest.SANTA_MONICA);
        ActivityController<ShowtimeActivity> controller = showtimes("mv101");
        // Switching the listing to tomorrow is what makes the 12:00 cell exist.
        ShowtimeTest.tomorrowsTheaters(controller.get());
        choose(cell(controller.get(), "1200"));
        // The download only begins once the survey is answered. The controller is returned while
        // the download is still running, so callers can wait for it, cancel it, pause it or
        // destroy it.
        answerSurvey(controller);
        return controller;
    }

    private static ShowtimeActivity downloaded() throws Exception {
        ShowtimeActivity screen = startDownload().get();
        downloadEnds();
        return screen;
    }

    private static void downloadEnds() throws Exception {
        // Done means two things: the activity's static flag has cleared and the stored track says
        // downloaded. Checking only the track could pass while the activity still reports a
        // download. Checking only the flag could pass before the record exists.
        waitFor(() -> !ShowtimeActivity.getIsDownloading() && track() != null && track().isDownloaded());
    }

    /** A signed-in user with no stored location downloads the At Home movie mv103. */
    private static ActivityController<ShowtimeActivity> homeDownload() throws Exception {
        ShowtimeTest.signInWithPermissions();
        // Refreshing the movie list puts mv103 into Realm. The wait below holds until its
        // MovieEntity is stored, and only then is the showtimes screen opened.
        ShowTimeUtils.callRefreshMoviesApi(app());
        waitFor(() -> Realm.getDefaultInstance().where(MovieEntity.class).equalTo("id", "mv103").findFirst() != null);
        ActivityController<ShowtimeActivity> controller = showtimes("mv103");
        RecyclerView list = controller.get().findViewById(R.id.rv_theaters);
        // An At Home movie shows a single row instead of theaters near a location.
        waitFor(() -> list.getChildCount() == 1);
        choose(anyTime(list));
        answerSurvey(controller);
        downloadEnds();
        return controller;
    }

    /** The home row's only showtime cell. */
    private static View anyTime(RecyclerView list) {
        // Takes the first child of the flow layout in the first row. It throws if no row is laid
        // out yet, so callers wait for the row first.
        return ((ViewGroup) list.getChildAt(0).findViewById(R.id.showtimesFlowLayout)).getChildAt(0);
    }

    private static String dialogText(int id) {
        TextView text = ShadowDialog.getLatestDialog().findViewById(id);
        // Returns null rather than failing when the latest dialog has no view with this id. This
        // lets waitFor keep polling until the expected dialog is up.
        return text == null ? null : text.getText().toString();
    }

    /**
     * Lets lambdas inside waitFor and assertions run Retrofit or OkHttp execute calls. Any checked
     * exception is rethrown as IllegalStateException.
     */
    private static <T> T quietly(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void choosingAShowtimeDownloadsTheTrack() throws Exception {
        ShowtimeActivity screen = downloaded();
        assertEquals(show("th202", 1, "1200"), track().getShowtimeId());
        File audio = new File(app().getCacheDir(), "audio");
        // Decrypts the stored f1a file with tr301's audio key into the cache dir. The result is
        // then compared byte for byte with the audio the stub server serves, which proves both the
        // file on disk and the key.
        SyncUtils.decryptAes(App.sessionManager.getAudioKey("tr301"), new File(tracks(), "f1atr301").getPath(), audio.getPath());
        assertArrayEquals(BackendServer.trackAudio("tr301"), Files.readAllBytes(audio.toPath()));
        // The second file only has to be non-empty, and the fingerprint key only has to be
        // present.
        assertTrue(new File(tracks(), "f2atr301").length() > 0 && !App.sessionManager.getFingerprintKey("tr301").isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.play_button_view).getVisibility());
        // Polls the first page of app events until a Download Finished event appears, because the
        // event may reach the server after the download ends.
        waitFor(() -> quietly(() -> App.apiService.getAllAppEvents(App.sessionManager.getUserId(), 1, 10).execute()).body().getData()
                .stream().anyMatch(event -> event.getEventName().equals("Download Finished")));
    }

    @Test
    public void playingAwayFromTheTheaterTellsHowFarItIs() throws Exception {
        ShowtimeActivity screen = downloaded();
        // The geofence for tr301 must report entry at the sign-in position before the device
        // moves. The exit awaited next then comes from a real change.
        waitFor(() -> App.sessionManager.getUserGeofenceId("tr301").equals("entry"));
        ShowtimeTest.place(new double[]{34.0195, -118.4});
        waitFor(() -> App.sessionManager.getUserGeofenceId("tr301").equals("exit"));
        // One second of main looper time lets work queued by the exit run before the play button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.play_button_view).performClick();
        // The expected message is the not_inside_theater_content string formatted with 5.2 and the
        // theater name.
        String away = app().getString(R.string.not_inside_theater_content, "5.2", "Westside Screens");
        waitFor(() -> away.equals(dialogText(android.R.id.message)));
    }

    @Test
    public void cancellingMidwayLeavesNoTrack() throws Exception {
        ActivityController<ShowtimeActivity> controller = startDownload();
        ShowtimeActivity screen = controller.get();
        waitFor(() -> screen.findViewById(R.id.download_circle_progress).isShown());
        // Tapping the progress ring opens a dialog, and clicking linContinue in it goes on with
        // the cancel.
        tap(screen.findViewById(R.id.download_circle_progress));
        ShadowDialog.getLatestDialog().findViewById(R.id.linContinue).performClick();
        waitFor(() -> !ShowtimeActivity.getIsDownloading() && screen.findViewById(R.id.play_banner_layout).getVisibility() == View.GONE);
        // The files go first. The record and keys are only awaited after the activity is paused
        // and resumed.
        waitFor(() -> tracks().list().length == 0);
        controller.pause().resume();
        waitFor(() -> track() == null && App.sessionManager.getAllEncryptedKeys().isEmpty());
        Thread.sleep(300);  // the audit's delete-track for the cancelled download reaches the server
        // The user's server history must be empty, so no entry for the cancelled download remains.
        assertTrue(App.apiService.getUserMoviesHistory(App.sessionManager.getUserId()).execute().body().getData().isEmpty());
    }

    @Test
    public void leavingTheScreenMidwayLetsTheNextOneNavigate() throws Exception {
        ActivityController<ShowtimeActivity> controller = startDownload();
        waitFor(ShowtimeActivity::getIsDownloading);
        // Tearing down the activity mid-download must clear the static isDownloading flag. A stale
        // true would otherwise be seen by the next ShowtimeActivity.
        controller.pause().stop().destroy();
        assertFalse(ShowtimeActivity.getIsDownloading());
    }

    @Test
    public void changingTheShowtimeIsPostedAndStored() throws Exception {
        ShowtimeActivity screen = downloaded();
        waitFor(() -> App.sessionManager.getUserGeofenceId("tr301").equals("entry"));
        RecyclerView list = screen.findViewById(R.id.rv_theaters);
        list.getChildAt(1).performClick();  // Downtown Cinema 8, 23 km away
        // Clicking the second row loads its showtimes. The 13:30 cell is clicked once its tag is
        // found.
        waitFor(() -> list.getChildAt(1).findViewWithTag(show("th201", 1, "1330")) != null);
        list.getChildAt(1).findViewWithTag(show("th201", 1, "1330")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the dialog's positive button, the stored track switches to the new showtime id.
        // The server history's first entry must carry the same id.
        waitFor(() -> show("th201", 1, "1330").equals(track().getShowtimeId()));
        assertEquals(show("th201", 1, "1330"), App.apiService.getUserMoviesHistory(App.sessionManager.getUserId()).execute().body()
                .getData().get(0).getLists().get(0).getShowTimeId());
        // The change to a theater further away leads the tr301 geofence to exit. The idle and the
        // repeated check make sure it is still exit after pending looper work runs.
        waitFor(() -> App.sessionManager.getUserGeofenceId("tr301").equals("exit"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("exit", App.sessionManager.getUserGeofenceId("tr301"));
    }

    @Test
    public void homeDownloadCompletesWithoutAStoredLocation() throws Exception {
        ActivityController<ShowtimeActivity> controller = homeDownload();
        // The flow must finish without saving a user location, and the track is flagged as a home
        // theater.
        assertNull(App.sessionManager.getUserLocation());
        assertTrue(track().isHomeTheater());
        // The latest dialog's subtitle joins a name with the track_ready string.
        assertEquals("Paper Kites " + app().getString(R.string.track_ready), dialogText(R.id.track_subtitle));
        controller.pause().resume();
        RecyclerView list = controller.get().findViewById(R.id.rv_theaters);
        // The color is read from a fresh drawable so the cells are compared by ColorStateList, not
        // by drawable instance. After the resume, the chosen cell carries that color and its inner
        // showtime text has no background.
        ColorStateList held = ((GradientDrawable) app().getDrawable(R.drawable.time_select_background)).getColor();
        waitFor(() -> held.equals(((GradientDrawable) anyTime(list).getBackground()).getColor()));
        assertNull(anyTime(list).findViewById(R.id.showtime).getBackground());
    }

    @Test
    public void myDownloadsListsTheTrack() throws Exception {
        downloaded();
        // A separate main activity is built after the download, so its downloads tab reads the
        // stored track.
        BottomActivityMain main = Robolectric.buildActivity(BottomActivityMain.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_downloads);
        waitFor(() -> main.findViewById(R.id.movies_recycler) != null && ((RecyclerView) main.findViewById(R.id.movies_recycler)).getChildCount() == 1);
        View row = ((RecyclerView) main.findViewById(R.id.movies_recycler)).getChildAt(0);
        assertEquals("The Long Night", ((TextView) row.findViewById(R.id.playlistMovieTitle)).getText().toString());
        assertEquals("Westside Screens", ((TextView) row.findViewById(R.id.playlistTheaterName)).getText().toString());
        // Clearing earlier starts makes the next started activity the one opened by the row click.
        shadowOf(app()).clearNextStartedActivities();
        row.performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ShowtimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mv101", next.getStringExtra("MV_MID"));
    }

    @Test
    public void auditRemovesAnExpiredTrackWithItsFilesAndKeys() throws Exception {
        ActivityController<ShowtimeActivity> controller = homeDownload();
        Field response = ShowtimeActivity.class.getDeclaredField("mGetTrackUrlsResponseModel");
        response.setAccessible(true);
        // Reads the private response model by reflection to get the audio URL the download used.
        // The request then confirms the server still serves that URL.
        Request audio = new Request.Builder().url(((GetTrackResponseModel) response.get(controller.get())).getAudioUrl()).build();
        assertEquals(200, (int) quietly(() -> new OkHttpClient().newCall(audio).execute().code()));
        // Backdates the completion time by 49 hours (49 × 3,600,000 ms) inside a Realm write
        // transaction. The resume that follows is expected to run the audit on it.
        Realm.getDefaultInstance().executeTransaction(realm -> track().setDownloadCompleted(new Date(System.currentTimeMillis() - 49 * 3_600_000L)));
        controller.pause().resume();
        waitFor(() -> track() == null);
        assertEquals(0, tracks().list().length);
        assertTrue(App.sessionManager.getAllEncryptedKeys().isEmpty());
        // The audio URL then answering 404 shows the audit also deleted the server copy.
        waitFor(() -> quietly(() -> new OkHttpClient().newCall(audio).execute().code()) == 404);
    }

    /**
     * Builds and starts one FilesDownloader writing under the track path with the given file name,
     * bound to the owner's lifecycle. Its listener appends "name done", "name failed" or "name
     * canceled" to the shared list and ignores progress.
     */
    private static FilesDownloader download(ComponentActivity owner, String path, String name, List<String> events) {
        FilesDownloader downloader = new FilesDownloader.Builder().setFileName(name).setFilePath(FileUtils.getTrackPath())
                .setUrl("https://downloads.example/" + path).setIsCanceled(false).setDownloadLifecycle(owner).build();
        downloader.startDownloading(new DownloadStateListener() {
            public void downloadProgress(int progress) {
            }

            public void downloadSuccess() {
                events.add(name + " done");
            }

            public void downloadFailed(String exception) {
                events.add(name + " failed");
            }

            public void downloadCanceled() {
                events.add(name + " canceled");
            }
        });
        return downloader;
    }

    @Test
    public void downloaderReportsAFailedRequestAndCancelsOnlyItself() throws Exception {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // CopyOnWriteArrayList lets listener callbacks append while waitFor reads the list.
        List<String> events = new CopyOnWriteArrayList<>();
        FilesDownloader first = download(owner, "img/a.png", "a", events);
        download(owner, "img/b.png", "b", events);
        download(owner, "files/none", "c", events);
        // Cancelling a must leave b and c running. The missing path for c ends in a failure, and
        // only b's file is left in the folder.
        first.cancelDownload();
        waitFor(() -> events.containsAll(List.of("a canceled", "b done", "c failed")));
        assertFalse(events.contains("a done"));
        assertEquals(List.of("b"), Arrays.asList(tracks().list()));
    }

    @Test
    public void decryptedTrackFilesAreCleanedFromTheTracksFolder() throws Exception {
        for (String name : new String[]{"f1atr301", "f1btr301.m4a", "f2btr301"}) new File(FileUtils.getTrackDirectory(), name).createNewFile();
        // After deleteDecryptedContent only f1atr301 must remain, while f1btr301.m4a and f2btr301
        // are removed.
        ContentSecurityManager.deleteDecryptedContent();
        assertEquals(List.of("f1atr301"), Arrays.asList(tracks().list()));
    }
}
