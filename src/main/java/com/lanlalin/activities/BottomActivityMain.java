package com.lanlalin.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.helpers.rate.AppRateHelper;
import com.lanlalin.activities.helpers.tutorial.TutorialClickListeners;
import com.lanlalin.activities.helpers.tutorial.TutorialHelper;
import com.lanlalin.databinding.MovieHomeScreenNewBinding;
import com.lanlalin.databinding.NavigationMenuBinding;
import com.lanlalin.feature.SubscriptionFullScreenActivity;
import com.lanlalin.fragments.MyPlaylistFragment;
import com.lanlalin.fragments.NewHomeFragmentNew;
import com.lanlalin.fragments.NewsFragment;
import com.lanlalin.fragments.ProfileFragment;
import com.lanlalin.fragments.SupportFragment;
import com.lanlalin.interfaces.UpgradeClickListener;
import com.lanlalin.utility.CommonSignOut;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

/**
 * The main screen: the bottom navigation switches the home, news, downloads, profile and support
 * pages; the action bar opens the drawer and the search; the drawer holds the app's other parts.
 */
public class BottomActivityMain extends AppCompatActivity implements UpgradeClickListener, TutorialClickListeners {
    MovieHomeScreenNewBinding binding;
    NavigationMenuBinding menu;

    private final BroadcastReceiver profileImageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProfileImage(intent.getStringExtra("Pimageview"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieHomeScreenNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        menu = NavigationMenuBinding.inflate(getLayoutInflater(), binding.navView, false);
        binding.navView.addHeaderView(menu.getRoot());
        binding.navigation.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            return true;
        });
        binding.homeActionBarNew.menuBtn.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.homeActionBarNew.searchBtn.setOnClickListener(v -> startActivity(new Intent(this, SearchScreen.class)));
        setUpDrawer();
        LocalBroadcastManager.getInstance(this).registerReceiver(profileImageReceiver, new IntentFilter("ProfileImage"));
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.navigation_home);
        }
    }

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
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void setUpDrawer() {
        menu.nameView.setText(App.sessionManager.getUserName());
        showProfileImage(App.sessionManager.getData("profileURL"));
        onDrawerClick(menu.ASFaq, () -> startActivity(new Intent(this, FAQActivity.class)));
        onDrawerClick(menu.myHistoryLayout, () -> startActivity(new Intent(this, UserHistoryActivity.class)));
        onDrawerClick(menu.permissionLayout, () -> startActivity(new Intent(this, PermissionActivity.class)));
        onDrawerClick(menu.ASContactUsLayout, () -> binding.navigation.setSelectedItemId(R.id.navigation_support));
        onDrawerClick(menu.profileEditImgBtn, () -> binding.navigation.setSelectedItemId(R.id.navigation_profile));
        onDrawerClick(menu.ASRateUsLayout, () -> new AppRateHelper(this).rateTheApp());
        onDrawerClick(menu.ASTutorialLayout, () -> new TutorialHelper(binding.drawerLayout, this, this).showTutorialIntroView());
        onDrawerClick(menu.ASShareLayout, () -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)), null)));
        onDrawerClick(menu.ASLogOutLayout, () -> CommonSignOut.logout(this));
    }

    private void onDrawerClick(View item, Runnable action) {
        item.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            action.run();
        });
    }

    private void showProfileImage(String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(menu.menuImageView);
        }
    }

    @Override
    public void onClickButton(int planIndex) {
        startActivity(new Intent(this, SubscriptionFullScreenActivity.class));
    }

    @Override
    public void onPlayButtonClick() {
        binding.navigation.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public void onAlertCancelDownloadClick(View v, SimpleTooltip tooltip) {
        tooltip.dismiss();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileImageReceiver);
        super.onDestroy();
    }
}
