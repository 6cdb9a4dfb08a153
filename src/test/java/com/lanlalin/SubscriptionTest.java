/*
 * Tests the subscription paywall and the ad gate against the stub backend and a fake billing
 * client. Each paywall test first creates and verifies an account by posting JSON straight to the
 * backend with OkHttp, stores the session that comes back, then starts the paywall and drives its
 * Compose content through an empty compose rule that finds nodes in whichever activity is showing.
 * Purchases come from the static BillingClient.testPurchases list, cleared after each test so a
 * bought plan never carries over. await and settle alternate Compose idling with short real
 * sleeps, since billing and network replies arrive off the main thread.
 */
package com.lanlalin;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.AssertionsKt.assertIsDisplayed;
import static androidx.compose.ui.test.FiltersKt.hasClickAction;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.Ads;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlalin.activities.FAQActivity;
import com.lanlalin.feature.SubscriptionFullScreenActivity;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Adds nanoTime modulo ten million to 5550000000, giving a ten-digit number from 5550000000 to
     * 5559999999; a nanoTime ending in 1234567 gives 5551234567, which makes it unlikely two tests
     * register the same phone.
     */
    private final String phone = String.valueOf(5550000000L + System.nanoTime() % 10000000L), email = "sub" + phone + "@example.com";
    private SubscriptionFullScreenActivity page;

    @After
    public void noPurchases() {
        BillingClient.testPurchases.clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unpaidUserSeesPlansBuysNothingRestoresNothingAndCloses() throws Exception {
        openPaywall();
        text(R.string.txt_monthPackage).assertExists(null);
        View root = page.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        for (int id : new int[]{R.string.txt_specialOffer, R.string.txt_feature_unlimited, R.string.txt_feature_updates, R.string.txt_feature_ads}) {
            // Bounds in window coordinates line up with the decor view's bitmap pixels.
            Rect box = assertIsDisplayed(text(id)).fetchSemanticsNode("").getBoundsInWindow();
            int dark = 0;  // the white text shows only on the dark page behind the card
            // Counts the pixels inside each text's box whose luminance is below half.
            for (int x = (int) box.getLeft(); x < box.getRight(); x++) for (int y = (int) box.getTop(); y < box.getBottom(); y++) if (Color.luminance(shot.getPixel(x, y)) < 0.5f) dark++;
            assertTrue(dark > 0);
        }
        performClick(text(R.string.txt_yearPackage));
        performClick(text(R.string.restore));
        // Choosing a plan with no test purchase, restoring, and pressing back leave the user
        // unpaid and the page open.
        page.onBackPressed();
        settle();
        assertFalse(App.sessionManager.getIsPaid());
        assertFalse(page.isFinishing());

        // Clicks the page's close control, found as a clickable node with that content
        // description.
        performClick(compose.onNode(hasContentDescription("", false, false).and(hasClickAction()), false));
        assertTrue(page.isFinishing());
        // Closing reports its own result code, neither RESULT_OK nor RESULT_CANCELED.
        assertEquals(4967, shadowOf(page).getResultCode());
    }

    @Test
    public void testPaidPurchaseMarksSessionPaidAndReportsSubscription() throws Exception {
        // A purchased, auto-renewing yearly plan with a token made unique per phone.
        BillingClient.testPurchases.add(new Purchase("{\"productId\":\"com.lanlalin.yearly_plan\",\"purchaseToken\":\"tok-" + phone
                + "\",\"purchaseState\":1,\"autoRenewing\":true}", "signature"));
        openPaywall();
        performClick(text(R.string.txt_yearPackage));
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(App.sessionManager.getIsPaid());
        // Polls a fresh login until the server reports the account as paid, since the report may
        // arrive after the page closes.
        await(() -> post("api/auth/login", "{email:'" + email + "',password:'secret123'}").getAsJsonObject("data").get("isPaid").getAsBoolean());
    }

    @Test
    public void adPlacesRequestAdsOnlyForUnpaidUsers() {
        int before = Ads.requests;
        Robolectric.buildActivity(FAQActivity.class).setup();
        // Each FAQ screen opened by an unpaid user requests one ad; after the session is marked
        // paid, opening it requests none.
        assertEquals(before + 1, Ads.requests);
        App.sessionManager.setIsPaid(true);
        Robolectric.buildActivity(FAQActivity.class).setup();
        assertEquals(before + 1, Ads.requests);
    }

    /** The paywall as SignInActivity opens it for a new user just signed in (registered, phone verified, terms accepted). */
    private void openPaywall() throws Exception {
        // Registers, verifies with the code the stub issued, then accepts the terms, whose reply
        // is stored as the signed-in session.
        post("api/auth/register", "{firstName:'Ann',lastName:'Lee',email:'" + email + "',contactNumber:'" + phone + "',password:'secret123'}");
        post("api/fp/otpVerify", "{contactNumber:'" + phone + "',OTP:'" + BackendServer.lastOtp(phone) + "'}");
        new Gson().fromJson(post("api/auth/termsAndConditions", "{contactNumber:'" + phone + "'}"), BaseSignInResponse.class).putToSharedPrefs();
        page = Robolectric.buildActivity(SubscriptionFullScreenActivity.class).setup().get();
    }

    private SemanticsNodeInteraction text(int id) {
        // Exact, case-sensitive match on the merged semantics tree.
        return onNodeWithText(compose, page.getString(id), false, false, false);
    }

    private static JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url("https://ldnode.example/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Try-with-resources closes the response after its body is read.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void await(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of idling plus a 20 ms sleep, about 10 seconds in all, before failing.
        for (int i = 0; i < 500; i++) {
            compose.waitForIdle();
            if (done.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private void settle() throws Exception {
        // Waits a fixed 25 rounds of 20 ms, about half a second, for checks that nothing happened.
        for (int i = 0; i < 25; i++) {
            compose.waitForIdle();
            Thread.sleep(20);
        }
    }
}
