// Host stand-in: the start of the app under Robolectric, which stands for the Android host here.
package com.lanlalin.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanlalin.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on this machine (not a test): Robolectric stands for the Android host. It starts
 * the backend stand-in, launches the app as a launcher does (App, then SplashActivity), follows the
 * activities it starts, prints each screen reached, and saves the last one as target/start-screen.png.
 * Run with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Host.prepare();
        Host.startAppStartup();
        // The splash keeps itself on screen (a pre-draw listener that always defers drawing), which
        // under native graphics would draw frames forever: it runs resumed but is not made visible.
        Activity shown = Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume().get();
        System.out.println("[start] screen: " + shown.getClass().getName());
        for (int step = 0; step < 10; step++) {
            Intent next = waitForNextActivity();
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("[start] screen: " + screen.getName());
        }
        System.out.println("[start] the app rests on " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        String png = System.getProperty("start.png", "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture of the screen: " + png);
    }

    private static Intent waitForNextActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(30);
        }
        return null;
    }
}
