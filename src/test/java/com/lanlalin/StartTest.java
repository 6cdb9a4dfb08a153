/*
 * Checks that starting the app with no session put in place by the test leads from the splash
 * screen to sign-in, with the splash screen finishing itself.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanlalin.activities.SplashActivity;
import com.lanlalin.activities.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void newUserStartReachesSignIn() {
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            // Idling runs posted splash work before the started screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(true, splash.get().isFinishing());
        }
    }
}
