/*
 * Hosts the main screen and its drawer. onCreate applies the stored app language, inflates the
 * content and the drawer header, wires the bottom bar to swap fragments, and starts the Bluetooth
 * foreground service. It also starts a profile handler that writes the connection state into the
 * session. Every drawer item goes through onDrawerClick, two full-screen dialogs change the
 * language or the set location, and a local ProfileImage broadcast refreshes the header picture.
 * onDestroy undoes the receiver, handler and service set up in onCreate.
 */
package com.lanlalin.activities;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.places.api.Places;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.helpers.rate.AppRateHelper;
import com.lanlalin.activities.helpers.tutorial.TutorialClickListeners;
import com.lanlalin.activities.helpers.tutorial.TutorialHelper;
import com.lanlalin.bluetooth.BluetoothForegroundService;
import com.lanlalin.bluetooth.BluetoothProfileHandler;
import com.lanlalin.adapter.AppLanguageAdapter;
import com.lanlalin.adapter.AutoCompleteAdapter;
import com.lanlalin.adapter.LocationHistoryAdapter;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.databinding.AppLanguageBinding;
import com.lanlalin.databinding.MovieHomeScreenNewBinding;
import com.lanlalin.databinding.NavigationMenuBinding;
import com.lanlalin.databinding.SetlocationsBinding;
import com.lanlalin.feature.SubscriptionFullScreenActivity;
import com.lanlalin.fragments.MyPlaylistFragment;
import com.lanlalin.fragments.NewHomeFragmentNew;
import com.lanlalin.fragments.NewsFragment;
import com.lanlalin.fragments.ProfileFragment;
import com.lanlalin.fragments.SupportFragment;
import com.lanlalin.interfaces.UpgradeClickListener;
import com.lanlalin.model.LanguageDataModel;
import com.lanlalin.model.RecentLocationOutputResponse;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.CommonSignOut;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.utility.location.LocationTracker;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the bottom navigation switches the home, news, downloads, profile and support
 * pages; the action bar opens the drawer and the search; the drawer holds the app's other parts.
 */
public class BottomActivityMain extends AppCompatActivity implements UpgradeClickListener, TutorialClickListeners {
    /**
     * The content binding; the nav view, bottom bar, drawer and action bar are all reached through
     * it.
     */
    MovieHomeScreenNewBinding binding;
    /**
     * The drawer header binding; it is attached to navView by addHeaderView, so its views are
     * found only through this field.
     */
    NavigationMenuBinding menu;
    /**
     * Kept so onDestroy can release it with this activity.
     */
    private BluetoothProfileHandler bluetoothProfileHandler;

    /**
     * Registered for the ProfileImage action; the Pimageview extra carries the URL, and a missing
     * extra gives null, which shows the placeholder.
     */
    private final BroadcastReceiver profileImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProfileImage(intent.getStringExtra("Pimageview"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before inflating, so the views created below resolve their resources in the
        // stored language.
        String lang = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(getBaseContext().getResources(), lang);
        // Only "es" maps to Español; any other value, including null, shows English.
        AppConstants.App_Language = "es".equals(lang) ? "Español" : "English";
        binding = MovieHomeScreenNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The nav view is passed only for layout params and the header is not attached here,
        // because addHeaderView attaches it.
        menu = NavigationMenuBinding.inflate(getLayoutInflater(), binding.navView, false);
        binding.navView.addHeaderView(menu.getRoot());
        // Returning true marks the tapped item as selected; each selection builds a new fragment
        // through show().
        binding.navigation.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            return true;
        });
        binding.homeActionBarNew.menuBtn.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.homeActionBarNew.searchBtn.setOnClickListener(v -> startActivity(new Intent(this, SearchScreen.class)));
        setUpDrawer();
        // Registered before the first page is shown and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(profileImageReceiver, new IntentFilter("ProfileImage"));
        // Headphones connected before the start are found through the profile proxies; later
        // connects and disconnects reach the receiver the foreground service keeps registered.
        ContextCompat.startForegroundService(this, new Intent(this, BluetoothForegroundService.class));
        bluetoothProfileHandler = new BluetoothProfileHandler(this, new BluetoothProfileHandler.BluetoothProfileListener() {
            @Override
            public void onBluetoothConnected(BluetoothDevice device, BluetoothProfileHandler.BluetoothProfileType type) {
                App.sessionManager.setBluetoothConnected(true);
            }

            @Override
            public void onBluetoothDisconnect(BluetoothDevice device) {
                App.sessionManager.setBluetoothConnected(false);
            }
        });
        // Runs only on a fresh start. After recreation the fragment manager restores the page that
        // was shown, and selecting here would replace it with a new home page.
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * Any id other than news, downloads, profile and support falls back to the home page,
     * including navigation_home itself.
     */
    private void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_news) {
            fragment = new NewsFragment();
        } else if (itemId == R.id.navigation_downloads) {
            fragment = new MyPlaylistFragment();
        } else if (itemId == R.id.navigation_profile) {
            fragment = new ProfileFragment();
        } else if (itemId == R.id.navigation_support) {
            fragment = new SupportFragment();
        } else {
            fragment = new NewHomeFragmentNew();
        }
        // replace removes the previous page and nothing is added to the back stack, so switching
        // tabs leaves no history.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void setUpDrawer() {
        // The name and picture are read from the session once here; later picture changes arrive
        // through profileImageReceiver.
        menu.nameView.setText(App.sessionManager.getUserName());
        showProfileImage(App.sessionManager.getData("profileURL"));
        menu.ASCurrentLanguaeSelected.setText(AppConstants.App_Language);
        onDrawerClick(menu.ASChangeLanguageLayout, this::showAppLanguages);
        onDrawerClick(menu.setlocationMenuTxt, this::showSetLocation);
        onDrawerClick(menu.ASSurveyLayout, () -> startActivity(new Intent(this, Survey.class)));
        onDrawerClick(menu.ASFaq, () -> startActivity(new Intent(this, FAQActivity.class)));
        onDrawerClick(menu.myHistoryLayout, () -> startActivity(new Intent(this, UserHistoryActivity.class)));
        onDrawerClick(menu.permissionLayout, () -> startActivity(new Intent(this, PermissionActivity.class)));
        // Contact us and the profile edit button switch the bottom-bar tab instead of starting an
        // activity, so the page is built through show().
        onDrawerClick(menu.ASContactUsLayout, () -> binding.navigation.setSelectedItemId(R.id.navigation_support));
        onDrawerClick(menu.profileEditImgBtn, () -> binding.navigation.setSelectedItemId(R.id.navigation_profile));
        onDrawerClick(menu.ASRateUsLayout, () -> new AppRateHelper(this).rateTheApp());
        onDrawerClick(menu.ASTutorialLayout, () -> new TutorialHelper(binding.drawerLayout, this, this).showTutorialIntroView());
        onDrawerClick(menu.ASShareLayout, () -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)), null)));
        onDrawerClick(menu.ASLogOutLayout, () -> CommonSignOut.logout(this));
    }

    /**
     * Offers English and Español. Submit stores the chosen code and recreates the activity, so
     * onCreate runs again and applies it through changeLocale. With nothing selected, submit only
     * closes the dialog.
     */
    private void showAppLanguages() {
        AppLanguageBinding lang = AppLanguageBinding.inflate(getLayoutInflater());
        AppLanguageAdapter adapter = new AppLanguageAdapter(Arrays.asList(
                new LanguageDataModel("English", "en"), new LanguageDataModel("Español", "es")));
        lang.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        lang.recyclerview.setAdapter(adapter);
        // show() returns the dialog, which is kept so the buttons below can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialog).setView(lang.getRoot()).show();
        lang.backBtn.setOnClickListener(v -> dialog.dismiss());
        lang.langCancel.setOnClickListener(v -> dialog.dismiss());
        lang.langSubmitt.setOnClickListener(v -> {
            dialog.dismiss();
            String code = adapter.getSelectedLanguageCode();
            if (code != null) {
                App.sessionManager.setUserAppLang(code);
                recreate();
            }
        });
    }

    /**
     * A place picked from the Places suggestions or from the recent locations becomes the set
     * location; closing the screen refreshes the theaters from it.
     */
    private void showSetLocation() {
        SetlocationsBinding loc = SetlocationsBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialog).setView(loc.getRoot()).show();
        // Any dismissal, from the back button or after a successful pick, triggers
        // LocationTracker.getCurrentLocation.
        dialog.setOnDismissListener(d -> LocationTracker.getInstance().getCurrentLocation());
        loc.backBtn.setOnClickListener(v -> dialog.dismiss());
        loc.txtCurrentCity.setText(App.sessionManager.getUserAddress());
        // Initialised each time the dialog opens, before createClient, which needs an initialised
        // Places.
        Places.initialize(getApplicationContext(), AppUtility.getPlaceKey());
        loc.locSearch.setAdapter(new AutoCompleteAdapter(this, Places.createClient(this)));
        loc.locSearch.setOnItemClickListener((parent, view, position, id) -> {
            // After an item click the field holds the picked suggestion's text; that text is both
            // geocoded and stored as the user address.
            String place = loc.locSearch.getText().toString();
            // The geocoder blocks on the network, so it runs off the main thread.
            Schedulers.io().scheduleDirect(() -> {
                try {
                    // Only the first match is used; a null or empty result leaves the session
                    // unchanged and the dialog open.
                    List<Address> found = new Geocoder(this).getFromLocationName(place, 1);
                    if (found != null && !found.isEmpty()) {
                        Location location = new Location("");
                        location.setLatitude(found.get(0).getLatitude());
                        location.setLongitude(found.get(0).getLongitude());
                        // Location, address text and postal code are all stored before the dialog
                        // is dismissed, so the dismiss listener runs with the new values; the
                        // postal code may be null.
                        App.sessionManager.setSetLocation(location);
                        App.sessionManager.setUserAddress(place);
                        App.sessionManager.setUserPostalCode(found.get(0).getPostalCode());
                        // Dismissal has to run on the main thread; the isDestroyed check skips it
                        // if the activity went away during the lookup.
                        runOnUiThread(() -> {
                            if (!isDestroyed()) dialog.dismiss();
                        });
                    }
                } catch (IOException e) {
                    // A network or I/O failure is only logged, and the dialog stays open.
                    Log.e("BottomActivityMain", "Unable to geocode " + place + ": " + e);
                }
            });
        });
        loc.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The recent locations fill the list when they arrive. Until then, and after a failure or
        // a response without data, the list has no adapter.
        App.apiService.getRecentLocationAPI(App.sessionManager.getUserId()).enqueue(new Callback<RecentLocationOutputResponse>() {
            @Override
            public void onResponse(Call<RecentLocationOutputResponse> call, Response<RecentLocationOutputResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    loc.recyclerview.setAdapter(new LocationHistoryAdapter(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<RecentLocationOutputResponse> call, Throwable t) {
                Log.e("BottomActivityMain", "Recent locations failed: " + t);
            }
        });
    }

    /**
     * Closes the drawer first and then runs the action, so the drawer is already closing when a
     * new screen or dialog opens.
     */
    private void onDrawerClick(View item, Runnable action) {
        item.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            action.run();
        });
    }

    /**
     * A null or empty URL shows the placeholder; otherwise Picasso loads the image into the header
     * view asynchronously.
     */
    private void showProfileImage(String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(menu.menuImageView);
        } else {
            menu.menuImageView.setImageResource(R.drawable.img_place_holder);
        }
    }

    /**
     * planIndex is ignored; every plan opens the same subscription screen.
     */
    @Override
    public void onClickButton(int planIndex) {
        startActivity(new Intent(this, SubscriptionFullScreenActivity.class));
    }

    /**
     * Selects the home tab, which builds a new home page through show().
     */
    @Override
    public void onPlayButtonClick() {
        binding.navigation.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * Hides the given view and closes the tooltip passed with it.
     */
    @Override
    public void onAlertCancelDownloadClick(View v, SimpleTooltip tooltip) {
        v.setVisibility(View.GONE);
        tooltip.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate set up, namely the receiver, the profile handler and the
        // foreground service, before the base teardown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileImageReceiver);
        bluetoothProfileHandler.release(this);
        stopService(new Intent(this, BluetoothForegroundService.class));
        super.onDestroy();
    }
}
