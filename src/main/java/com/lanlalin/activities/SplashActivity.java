/*
 * Shows the system splash screen, runs an audit and applies the stored language. It then waits for
 * an interstitial ad before opening sign-in and finishing.
 */
package com.lanlalin.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.lanlalin.App;
import com.lanlalin.activities.signin.SignInActivity;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.LanguageHelper;

@SuppressLint("CustomSplashScreen")
@SuppressWarnings("Convert2Lambda")
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashScreen screen = SplashScreen.installSplashScreen(this);
        // The condition is always true, so the splash stays up until this activity finishes.
        screen.setKeepOnScreenCondition(() -> true);

        init();
        launchSplashActivity();
    }

    private void init() {
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);

        String lang = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(this.getBaseContext().getResources(), lang);
    }

    private void launchSplashActivity() {
        // The ad helper's callback opens sign-in and finishes, so Back never returns to the
        // splash.
        AppUtility.loadInterstitialAd(this, () -> {
            Intent newIntent = new Intent(getApplicationContext(), SignInActivity.class);
            startActivity(newIntent);
            finish();
        });
    }
}
