/*
 * Robolectric tests of the permission onboarding screen, location tracking, nearby theaters and
 * the showtime screen, including its date ribbon, advance reservations and the survey shown before
 * a first download. The helpers build state in a fixed order: signInWithPermissions grants
 * permissions and storage stats, moveTo simulates a GPS fix and asks LocationTracker for it, and
 * signInAt waits until Realm holds theaters and ShowTimeUtils.movieLists is set. Showtime screens
 * are built through showtimes with the MV_MID extra. tomorrowsTheaters, choose and answerSurvey
 * then drive the date choice, showtime pick and survey. The tall-screen qualifier gives the lists
 * more height to lay out their rows as children.
 */
package com.lanlalin;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.PermissionActivity;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.activities.Survey;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.model.PermissionModel;
import com.lanlalin.utility.PermissionUtilities;
import com.lanlalin.utility.ShowTimeUtils;
import com.lanlalin.utility.location.LocationTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShowtimeTest extends AppTest {
    /**
     * Latitude at index 0 and longitude at index 1, the order place reads them.
     */
    static final double[] SANTA_MONICA = {34.0195, -118.4912};

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A registered, verified user with terms accepted, signed in as the app stores it, with every permission held. */
    static void signInWithPermissions() throws Exception {
        signIn();
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION, RECORD_AUDIO, BLUETOOTH_CONNECT, POST_NOTIFICATIONS);
        // StatFs for the files directory reports 1 << 20, which is 1,048,576, total, free and
        // available blocks.
        ShadowStatFs.registerStats(app().getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
    }

    static void place(double[] position) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(position[0]);
        here.setLongitude(position[1]);
        // The fix is stamped with the current time so it is a current position.
        here.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** The device moves and the app takes the position, as on a location grant or a pull-to-refresh. */
    static void moveTo(double[] position) {
        place(position);
        // The simulated fix must be in place before this call, which is how the app takes the new
        // position.
        LocationTracker.getInstance().getCurrentLocation();
    }

    static List<String> theaters() {
        // Theater ids in Realm's result order; the location test expects nearest first.
        return Realm.getDefaultInstance().where(RealmTheaterModel.class).findAll().stream().map(RealmTheaterModel::getTheaterId).collect(Collectors.toList());
    }

    static void signInAt(double[] position) throws Exception {
        signInWithPermissions();
        moveTo(position);
        // Both theaters in Realm and the movie lists must be ready before any showtime screen is
        // built.
        waitFor(() -> !theaters().isEmpty() && ShowTimeUtils.movieLists != null);
    }

    static ActivityController<ShowtimeActivity> showtimes(String movieId) {
        return Robolectric.buildActivity(ShowtimeActivity.class, new Intent().putExtra("MV_MID", movieId)).setup();
    }

    /** The showtime ids of a theater row's cells. */
    static List<Object> cells(View row) {
        ViewGroup grid = row.findViewById(R.id.showtimesFlowLayout);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) out.add(grid.getChildAt(i).getTag());
        return out;
    }

    static String show(String theater, int day, String time) {
        // Builds a showtime id from theater, movie, the yyyyMMdd date of now plus the given days
        // and the time. For example, th202 with day 1 and 1830 gives th202_mv101_, then tomorrow's
        // eight date digits, then 1830. The L suffix keeps day times 86,400,000 in long
        // arithmetic.
        return theater + "_mv101_" + new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + day * 86_400_000L)) + time;
    }

    /** Picks tomorrow in the ribbon of mv101's showtimes near Santa Monica. */
    static RecyclerView tomorrowsTheaters(ShowtimeActivity screen) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_theaters);
        waitFor(() -> list.getChildCount() > 0);
        screen.findViewById(R.id.calendarRibbon1).performClick();
        // The ribbon tap is done once the list has rows; the wait then needs the first row's cells
        // to be th202's two shows tomorrow.
        waitFor(() -> list.getChildCount() > 0 && cells(list.getChildAt(0)).equals(List.of(show("th202", 1, "1200"), show("th202", 1, "1830"))));
        return list;
    }

    /** Taps a showtime cell and submits the language the dialog offers. */
    static void choose(View cell) throws Exception {
        cell.performClick();
        // The language dialog appears only after the cell tap, so its submit button is awaited
        // before the tap.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lang_submit_track) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lang_submit_track).performClick();
    }

    /** Answers the survey the showtime screen opens before a user's first download, then returns to that screen. */
    static void answerSurvey(ActivityController<ShowtimeActivity> showtime) throws Exception {
        Intent next;
        // Other started activities are taken and dropped until the Survey intent comes up.
        do {
            waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
            next = shadowOf(app()).getNextStartedActivity();
        } while (!Survey.class.getName().equals(next.getComponent().getClassName()));
        // The showtime screen is paused while the survey is in front and resumed after the survey
        // finishes, as when returning to it.
        showtime.pause();
        Survey survey = Robolectric.buildActivity(Survey.class, next).setup().get();
        RecyclerView questions = survey.findViewById(R.id.recyclerview);
        waitFor(() -> questions.getChildCount() == 2);
        // The second answer of each of the two questions is chosen; only then must the active
        // submit button be visible.
        for (int i = 0; i < 2; i++) ((ViewGroup) questions.getChildAt(i).findViewById(R.id.flowlayout_ans)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, survey.findViewById(R.id.submit_ans_Active).getVisibility());
        survey.findViewById(R.id.submit_ans_Active).performClick();
        waitFor(survey::isFinishing);
        showtime.resume();
    }

    @Test
    public void permissionsWalkTheirPagesThenOpenMainScreen() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.permissionViewPager);
        // The models' order from the map's values is the order the pager pages are expected to
        // follow.
        List<PermissionModel> models = new ArrayList<>(PermissionUtilities.getPermissionModels(screen).values());
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        // With rationale enabled, a denied result of -1, PERMISSION_DENIED, must show the
        // location-denied message in a dialog.
        screen.onRequestPermissionsResult(324500, new String[]{ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals(screen.getString(R.string.permission_denied_location),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        for (int i = 0; i < models.size(); i++) {
            assertEquals(i, pager.getCurrentItem());
            PermissionModel model = models.get(i);
            // ViewPager children aren't in page order, so the page whose title matches the current
            // model is found by text before its OK button is tapped.
            for (int p = 0; p < pager.getChildCount(); p++) {
                TextView title = pager.getChildAt(p).findViewById(R.id.txtTitle);
                if (title.getText().toString().equals(model.getPermission_name())) pager.getChildAt(p).findViewById(R.id.btnOK).performClick();
            }
            assertEquals(model.getRequestCode(), shadowOf(screen).getLastRequestedPermission().requestCode);
            shadowOf(app()).grantPermissions(model.getManifestPermission());
            // Each grant is recorded in the shadow app before the result of 0, PERMISSION_GRANTED,
            // is delivered; after the last one the main activity starts and this screen finishes.
            screen.onRequestPermissionsResult(model.getRequestCode(), new String[]{model.getManifestPermission()}, new int[]{0});
        }
        assertEquals(BottomActivityMain.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionsOpenedInsideTheAppReturnToTheirCaller() {
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION, BLUETOOTH_CONNECT, POST_NOTIFICATIONS);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class);
        // Marking the screen as not task root makes it look opened from another screen; only
        // RECORD_AUDIO is left to grant, and after it the screen finishes without starting
        // anything.
        shadowOf(controller.get()).setIsTaskRoot(false);
        PermissionActivity screen = controller.setup().get();
        shadowOf(app()).grantPermissions(RECORD_AUDIO);
        screen.onRequestPermissionsResult(324502, new String[]{RECORD_AUDIO}, new int[]{0});
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The device's geocoder names each place by its rounded position. */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        /**
         * Volatile because lookups may run off the test thread; the or-assignment keeps true once
         * any call runs on the main looper.
         */
        static volatile boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            onMainThread |= Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.US);
            // The address line is the position rounded to two places, so 34.0195, -118.4912 gives
            // 34.02, -118.49.
            address.setAddressLine(0, String.format(Locale.US, "%.2f, %.2f", latitude, longitude));
            return List.of(address);
        }
    }

    @Test
    public void withoutAFixTheLocationRequestEnds() throws Exception {
        signInWithPermissions();
        LocationManager manager = app().getSystemService(LocationManager.class);
        LocationTracker.getInstance().getCurrentLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // With no fix simulated, the GPS request must be registered after idling and removed
        // within one minute of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    @Config(shadows = NamingGeocoder.class)
    public void newPositionFetchesTheatersNearbyNearestFirst() throws Exception {
        signInAt(SANTA_MONICA);
        // Near SANTA_MONICA the order is th202, th201, th203; after the move to 32.7157, -117.1611
        // it becomes th203, th201, th202, and the server's latest location shows 32.72, -117.16.
        assertEquals(List.of("th202", "th201", "th203"), theaters());
        assertEquals(SANTA_MONICA[0], App.sessionManager.getUserLocation().getLatitude(), 1e-6);
        assertEquals("34.02, -118.49", App.sessionManager.getUserAddress());
        assertFalse(NamingGeocoder.onMainThread);
        moveTo(new double[]{32.7157, -117.1611});
        waitFor(() -> theaters().equals(List.of("th203", "th201", "th202")));
        assertEquals("32.72, -117.16", App.apiService.getRecentLocationAPI(App.sessionManager.getUserId()).execute().body()
                .getData().get(0).getLocation().getDisplayText());
    }

    @Test
    public void showtimesListNearbyTheatersForTheChosenDate() throws Exception {
        signInAt(SANTA_MONICA);
        RecyclerView list = tomorrowsTheaters(showtimes("mv101").get());
        List<String> names = new ArrayList<>();
        // Theater names are read in row order, which must match the nearest-first order.
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.theaterName)).getText().toString());
        assertEquals(List.of("Westside Screens", "Downtown Cinema 8", "Harbor Palace"), names);
        // Tapping the second row shows its three showtimes for tomorrow and collapses the first
        // row's grid to GONE.
        list.getChildAt(1).performClick();
        waitFor(() -> cells(list.getChildAt(1)).equals(List.of(show("th201", 1, "1330"), show("th201", 1, "1900"), show("th201", 1, "2215"))));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.showtimesFlowLayout).getVisibility());
    }

    @Test
    public void chosenFutureDateSurvivesATheatersRefresh() throws Exception {
        signInAt(SANTA_MONICA);
        ActivityController<ShowtimeActivity> controller = showtimes("mv101");
        RecyclerView list = tomorrowsTheaters(controller.get());
        // The first Realm object is kept so the wait can see it become invalid once the refresh
        // replaces the theaters.
        RealmTheaterModel before = Realm.getDefaultInstance().where(RealmTheaterModel.class).findFirst();
        controller.get().onRefresh();
        waitFor(() -> !before.isValid() && !theaters().isEmpty());
        // Pause and resume, then a second of looper time, must keep tomorrow selected: the first
        // row still shows th202's two shows for tomorrow.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(show("th202", 1, "1200"), show("th202", 1, "1830")), cells(list.getChildAt(0)));
    }

    @Test
    public void reservingAComingSoonMovieIsRecorded() throws Exception {
        signInAt(SANTA_MONICA);
        ShowtimeActivity screen = showtimes("mv104").get();
        // mv104 shows the pre-book section; after the reservation tap the confirmed view shows, a
        // fresh screen for the same movie shows it too, and the server's feature list marks mv104
        // reserved.
        waitFor(() -> screen.findViewById(R.id.rl_prebook).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.tv_advanced_reservation).performClick();
        waitFor(() -> screen.findViewById(R.id.rl_advanced_reservation_confirmed).getVisibility() == View.VISIBLE);
        ShowtimeActivity again = showtimes("mv104").get();
        waitFor(() -> again.findViewById(R.id.rl_advanced_reservation_confirmed).getVisibility() == View.VISIBLE);
        assertTrue(App.apiLambdaInterface.getFeatureMovieListNew().execute().body().getAll().stream()
                .anyMatch(movie -> movie.getId().equals("mv104") && movie.getReserved()));
    }

    @Test
    public void surveyBeforeAFirstDownloadReachesTheServerThenTheDownloadGoesOn() throws Exception {
        signInAt(SANTA_MONICA);
        ActivityController<ShowtimeActivity> controller = showtimes("mv101");
        choose(tomorrowsTheaters(controller.get()).getChildAt(0).findViewWithTag(show("th202", 1, "1830")));
        // Choosing the 18:30 show must not start a download before the survey is answered.
        assertFalse(ShowtimeActivity.getIsDownloading());
        answerSurvey(controller);
        // After the survey, a fingerprint key for tr301 must be stored and the download flag
        // cleared.
        waitFor(() -> !App.sessionManager.getFingerprintKey("tr301").isEmpty() && !ShowtimeActivity.getIsDownloading());
    }
}
