package com.lanlalin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;

import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.billing.manager.BillingManager;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.RealmTrackDao;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.RegisterRequestModel;
import com.lanlalin.model.api.sign_in.request.TermsRequestModel;
import com.lanlalin.model.api.sign_in.request.VerifyOtpRequestModel;
import com.lanlalin.start.Host;
import com.lanlalin.utility.ShowTimeUtils;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Base of the app's tests: the backend stand-in runs, and the app's once-per-process singletons and stored data are reset after each test. */
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Host.prepare();
    }

    /** A new process: App Startup and billing start afresh (Robolectric keeps their singletons between tests). */
    @Before
    public void startAppStartup() throws Exception {
        Field client = BillingManager.class.getDeclaredField("_billingClient");
        for (Field f : new Field[]{AppInitializer.class.getDeclaredField("sInstance"), client}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        Host.startAppStartup();
        for (int i = 0; i < 500 && !(client.get(null) != null && BillingManager.INSTANCE.isReady()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @After
    public void resetSingletons() throws Exception {
        for (Field flag : new Field[]{ShowtimeActivity.class.getDeclaredField("isDownloading"), RealmTrackDao.class.getDeclaredField("isAuditing")}) {
            flag.setAccessible(true);
            flag.set(null, false);
        }
        ShowTimeUtils.isLoading = false;
        ShowTimeUtils.movieLists = null;
        AppConstants.surveySuccess = false;
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Field realmStores = io.realm.Realm.class.getDeclaredField("stores");
        realmStores.setAccessible(true);
        ((java.util.Map<?, ?>) realmStores.get(null)).clear();
        Field fileProviderPaths = FileProvider.class.getDeclaredField("sCache");
        fileProviderPaths.setAccessible(true);
        ((java.util.Map<?, ?>) fileProviderPaths.get(null)).clear();
        for (String name : new String[]{"mRealm", "realmDao", "realmTrackDao"}) {
            Field field = RealmDataBaseManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(RealmDataBaseManager.getInstance(), null);
        }
    }

    /** Waits, as time passes on the main looper, until the condition holds (at most 10 s). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the view after a layout pass of its window shows it to the user: visible, with a size. */
    protected static void tap(View view) {
        layOut(view);
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** After a layout pass of its window, the view shows whole within the screen, with no scrolling. */
    protected static void assertOnFirstScreen(View view) {
        layOut(view);
        int top = 0;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) top += v.getTop() - v.getScrollY();
        assertTrue(view.isShown() && view.getHeight() > 0 && top >= 0
                && top + view.getHeight() <= view.getResources().getDisplayMetrics().heightPixels);
    }

    private static void layOut(View view) {
        View window = view.getRootView();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** Registers a new user (phone verified by the OTP, terms accepted) and stores the session as the app does; returns the phone. */
    protected static String signIn() throws Exception {
        return register(true);
    }

    /** A new phone number: 555 and seven digits. */
    protected static String newPhone() {
        return "555" + (1000000 + new Random().nextInt(8999999));
    }

    /** Registers a new user through the app's client (register, OTP, terms; password "password1"), storing the session if asked; returns the phone (e-mail: phone@mail.example). */
    protected static String register(boolean storeSession) throws Exception {
        String phone = newPhone();
        BaseSignInResponse session = registered(phone);
        if (storeSession) session.putToSharedPrefs();
        return phone;
    }

    /** A user with this phone registered, verified by the OTP and with terms accepted through the app's client; the answer holds its session. */
    protected static BaseSignInResponse registered(String phone) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserLoginInfoModel user = new UserLoginInfoModel();
        user.setFirstName("Rae");
        user.setLastName("Doe");
        user.setEmail(phone + "@mail.example");
        user.setPhone(phone);
        user.setPassword("password1");
        assertTrue(App.apiServiceNoToken.getRegister(new RegisterRequestModel(activity, user)).execute().body().isSuccess);
        App.apiServiceNoToken.verifyOtp(new VerifyOtpRequestModel(activity, phone, BackendServer.lastOtp(phone))).execute();
        return App.apiServiceNoToken.terms(new TermsRequestModel(activity, phone)).execute().body();
    }
}
