/*
 * Robolectric tests of the main screen's drawer actions: language choice, the tutorial, rate us,
 * and setting a location from a recent entry or a place search. Helpers grant permissions,
 * simulate a GPS fix in Los Angeles and reset ShowTimeUtils' static movie state before a signed-in
 * main activity is built. Dialog contents are read through ShadowDialog's latest dialog. The
 * nearest theater in Realm, ordered by distance, shows which location the app used. A shadow
 * Geocoder answers place searches with fixed New York coordinates.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.model.GeoCode_RequestNew;
import com.lanlalin.model.LocationRequest;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiLambdaInterface;
import com.lanlalin.retrofit.request_models.GetTheatersApiRequestModel;
import com.lanlalin.utility.ShowTimeUtils;
import com.lanlalin.utility.location.LocationTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.Sort;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    /** The permissions the main screen asks for, and the device in Los Angeles. */
    static void grantAndLocate() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.05);
        here.setLongitude(-118.25);
        here.setTime(System.currentTimeMillis());
        // Pushes a fix at the given coordinates, stamped with the current time, into the shadow
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // These static fields outlive a single test, so they are reset here and the next screen
        // loads movies again.
        ShowTimeUtils.movieLists = null;
        ShowTimeUtils.isLoading = false;
    }

    /**
     * The order matters: permissions and location first, then sign-in, then setup, so the activity
     * starts signed in and located.
     */
    static ActivityController<BottomActivityMain> signedInMain() throws Exception {
        grantAndLocate();
        signIn();
        return Robolectric.buildActivity(BottomActivityMain.class).setup();
    }

    /**
     * Drawer entries are reached in the NavigationView's first header view, not in its menu.
     */
    static void clickDrawer(Activity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id).performClick();
    }

    /**
     * Asserts the latest dialog is showing before returning a view from it, so a lookup or click
     * never goes to a dismissed dialog.
     */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void languageChoiceChangesTheAppLocale() throws Exception {
        ActivityController<BottomActivityMain> main = signedInMain();
        clickDrawer(main.get(), R.id.AS_change_language_layout);
        RecyclerView list = (RecyclerView) inDialog(R.id.recyclerview);
        // Idling lays out the language rows before they are read. The first row carries the tick
        // as the current language.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.selected_tick).getVisibility());
        assertEquals("Español", ((TextView) list.getChildAt(1).findViewById(R.id.language)).getText().toString());
        // Picks the second row and submits. The checks that follow go through main.get() and
        // expect the Spanish locale and labels.
        list.getChildAt(1).findViewById(R.id.linear).performClick();
        inDialog(R.id.lang_submitt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("es", App.sessionManager.getUserAppLang());
        assertEquals("Español", AppConstants.App_Language);
        BottomActivityMain recreated = main.get();
        assertEquals(new Locale("es"), recreated.getResources().getConfiguration().getLocales().get(0));
        TextView current = ((NavigationView) recreated.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.AS_current_languae_selected);
        assertEquals("Español", current.getText().toString());
        View header = ((NavigationView) recreated.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Mi historial", ((TextView) header.findViewById(R.id.AS_history_label)).getText().toString());
        assertEquals("Sincronizar en cines", ((TextView) recreated.findViewById(R.id.tv_sync_in_theaters)).getText().toString());

        // Choosing the first row again switches the labels back to English.
        clickDrawer(recreated, R.id.AS_change_language_layout);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) inDialog(R.id.recyclerview)).getChildAt(0).findViewById(R.id.linear).performClick();
        inDialog(R.id.lang_submitt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        header = ((NavigationView) main.get().findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("My history", ((TextView) header.findViewById(R.id.AS_history_label)).getText().toString());
        assertEquals("Sync in theaters", ((TextView) main.get().findViewById(R.id.tv_sync_in_theaters)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h820dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tutorialRunsThroughItsSteps() throws Exception {
        BottomActivityMain main = signedInMain().get();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // Starting on the news tab lets the end of the tutorial be seen returning to the home tab.
        tabs.setSelectedItemId(R.id.navigation_news);
        clickDrawer(main, R.id.AS_tutorial_layout);
        tap(inDialog(R.id.btnTutorialStart));
        shadowOf(Looper.getMainLooper()).idle();
        // The first tip is a popup window whose content view is a TextView.
        TextView tip = (TextView) shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        assertEquals(main.getString(R.string.select_a_movie), tip.getText().toString());
        tap(inDialog(R.id.imgSelectImage));
        // Keeps the decor view of this dialog, because later steps open other dialogs on top of
        // it.
        View dates = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertOnFirstScreen(dates.findViewById(R.id.idRecyclerViewHorizontalList));
        // Taps the theater row by climbing two parents up from its name.
        tap((View) dates.findViewById(R.id.theaterName).getParent().getParent());
        tap(dates.findViewById(R.id.txtTimeView1));
        RecyclerView languages = (RecyclerView) inDialog(R.id.recyclerview);
        // The tutorial offers exactly one language.
        waitFor(() -> languages.getAdapter().getItemCount() == 1 && languages.getChildCount() == 1);
        tap(inDialog(R.id.lang_submit_track));
        assertOnFirstScreen(dates.findViewById(R.id.play_banner_layout));
        // The progress ring shows right after the language is submitted. After 1.1 s of looper
        // time it must be gone.
        assertTrue(dates.findViewById(R.id.download_circle_progress).isShown());
        assertEquals(main.getString(R.string.anim_pel_culas_grande) + " (in English)",
                ((TextView) dates.findViewById(R.id.movie_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, dates.findViewById(R.id.download_circle_progress).getVisibility());
        tap(dates.findViewById(R.id.play_button_view));
        shadowOf(Looper.getMainLooper()).idle();
        // After play, no dialog may still be showing, and the home tab is selected.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
    }

    @Test
    public void rateUsOpensTheStoreListing() throws Exception {
        grantAndLocate();
        BottomActivityMain main = Robolectric.buildActivity(BottomActivityMain.class).setup().get();
        clickDrawer(main, R.id.AS_rate_us_layout);
        inDialog(R.id.rate_now).performClick();
        // The store is opened with ACTION_VIEW and a market URI for the package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lanlalin", store.getDataString());
    }

    @Test
    public void recentLocationBecomesTheSetLocation() throws Exception {
        BottomActivityMain main = signedInMain().get();
        // Asking for the current fix loads theaters near Los Angeles, where Downtown Cinema 8 is
        // nearest.
        LocationTracker.getInstance().getCurrentLocation();
        waitFor(() -> ShowTimeUtils.movieLists != null && nearestTheater().equals("Downtown Cinema 8"));
        GeoCode_RequestNew geo = new GeoCode_RequestNew();
        geo.setLatitude(40.71);
        geo.setLongitude(-74.0);
        LocationRequest ny = new LocationRequest();
        ny.setGeoCode(geo);
        ny.setDisplayText("New York, NY");
        GetTheatersApiRequestModel earlier = new GetTheatersApiRequestModel();
        earlier.setLocation(ny);
        earlier.setUserID(Long.parseLong(App.sessionManager.getUserId()));
        // Sends an earlier theaters request for New York straight to the server for this user. The
        // set-location dialog then lists it first among recent locations.
        ApiClient.getTheatersClient().create(ApiLambdaInterface.class).getTheaters(earlier).execute();

        clickDrawer(main, R.id.setlocation_menu_txt);
        RecyclerView recent = (RecyclerView) inDialog(R.id.recyclerview);
        waitFor(() -> recent.getChildCount() > 0);
        TextView first = recent.getChildAt(0).findViewById(R.id.recent_locations);
        assertEquals("New York, NY", first.getText().toString());
        recent.getChildAt(0).findViewById(R.id.linear).performClick();
        // Choosing it and leaving with back stores its coordinates as the set location. Theaters
        // near New York then replace the earlier ones.
        tap(inDialog(R.id.back_btn));

        assertEquals(40.71, App.sessionManager.getSetLocation().getLatitude(), 1e-6);
        waitFor(() -> nearestTheater().equals("Empire Twin"));
    }

    /** The device's geocoder finds every searched place in New York, and no address at a position. */
    @Implements(Geocoder.class)
    public static class PlacingGeocoder {
        /**
         * Turns true if any name lookup runs on the main thread, and is never set back. It is
         * volatile because lookups may run on other threads.
         */
        static volatile boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Reverse lookups find no address at any position.
            return List.of();
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            onMainThread |= Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.US);
            address.setLatitude(40.71);
            address.setLongitude(-74.0);
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = PlacingGeocoder.class)
    public void searchedPlaceBecomesTheSetLocation() throws Exception {
        BottomActivityMain main = signedInMain().get();
        LocationTracker.getInstance().getCurrentLocation();
        waitFor(() -> ShowTimeUtils.movieLists != null);
        clickDrawer(main, R.id.setlocation_menu_txt);
        AutoCompleteTextView search = (AutoCompleteTextView) inDialog(R.id.loc_search);
        search.setText("New York, NY", false);
        // Calls the item click listener directly with null views, as if the first suggestion were
        // chosen.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> App.sessionManager.getSetLocation() != null);
        assertEquals(40.71, App.sessionManager.getSetLocation().getLatitude(), 1e-6);
        assertEquals("New York, NY", App.sessionManager.getUserAddress());
        // The place lookup must not have run on the main thread.
        assertFalse(PlacingGeocoder.onMainThread);
    }

    private static String nearestTheater() {
        // Opens and closes its own Realm instance. It returns an empty string when no theater is
        // stored, so waitFor conditions can call equals without a null check.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmTheaterModel nearest = realm.where(RealmTheaterModel.class).sort("distance", Sort.ASCENDING).findFirst();
            return nearest == null ? "" : nearest.getName();
        }
    }
}
