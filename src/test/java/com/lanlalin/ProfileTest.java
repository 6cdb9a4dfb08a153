/*
 * Robolectric tests of the profile tab, the history and FAQ screens opened from the drawer, and
 * the support tab's emailed report. server sends requests straight to the backend with the
 * session's access token, both to set up data before a screen opens and to check what a screen
 * changed. mainOn builds the main activity on a tab and drains the intents started so far, so
 * later getNextStartedActivity calls see only what the test's own taps start. fromDrawer taps a
 * drawer header item and builds the screen it starts; text and texts read row contents after
 * binding.
 */
package com.lanlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.FAQActivity;
import com.lanlalin.activities.UserHistoryActivity;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.fragments.SupportFragment;
import com.lanlalin.utility.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {
    /**
     * Holds the value signIn returns; the profile test expects it as the mobile number and as the
     * local part of the email.
     */
    private static String phone;

    /** The backend's answer, fetched past the app's HTTP cache. */
    private static String server(String method, String url, Object body) throws Exception {
        // A String body is sent as JSON and any other body is cast to RequestBody, so a GET passes
        // null, which fails the instanceof and casts to null; any other type throws
        // ClassCastException.
        Request request = new Request.Builder().url(url).header("Authorization", App.sessionManager.getAccessToken())
                .method(method, body instanceof String ? RequestBody.create((String) body, MediaType.get("application/json")) : (RequestBody) body).build();
        // Closing the Response releases the connection once the body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static BottomActivityMain mainOn(int tab) {
        BottomActivityMain main = Robolectric.buildActivity(BottomActivityMain.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
        // Idling runs the tab switch's pending work; the two loops below then discard every queued
        // started intent, for-result ones first.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;  // the home page's PermissionActivity
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /**
     * The item id is looked up inside header view 0 of the navigation drawer, not in its menu, and
     * the started intent must name the expected screen.
     */
    private static <T extends Activity> T fromDrawer(BottomActivityMain main, int item, Class<T> screen) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The row must be bound after the scroll and idle; otherwise findViewHolderForAdapterPosition
     * returns null and the read throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Collects every TextView's text depth-first, each followed by a newline; any other non-group
     * view adds nothing. The history test uses this to look for a line such as the movie name
     * without knowing the row's layout.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        // The instanceof check sits in the loop condition, so a plain View never enters the loop
        // and yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void profileShowsUserAndPictureIsRemovedThenRetaken() throws Exception {
        phone = signIn();
        String profileUrl = "https://ldnode.example/api/users/" + App.sessionManager.getUserId();
        // An image is uploaded first so the profile starts with a picture URL under /uploads/,
        // which the remove step below needs.
        server("POST", "https://ldnode.example/api/upload/profile", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "old.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg"))).build());
        BottomActivityMain main = mainOn(R.id.navigation_profile);
        EditText firstName = main.findViewById(R.id.edtFirstName);
        waitFor(() -> "Rae".equals(firstName.getText().toString()) && App.sessionManager.getData("profileURL").contains("/uploads/"));
        assertEquals(phone, ((EditText) main.findViewById(R.id.edtMobileNumber)).getText().toString());
        assertEquals(phone + "@mail.example", ((EditText) main.findViewById(R.id.edtEmailNew)).getText().toString());

        ImageView picture = main.findViewById(R.id.imgProfileImage);
        picture.performClick();
        // After the remove tap, the image URL constant, the server's userImg field and the stored
        // profileURL must all be empty, and the dialog must be closed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.remove_img));
        waitFor(() -> AppConstants.PROFILE_IMAGE_URL.isEmpty());
        assertTrue(server("GET", profileUrl, null).contains("\"userImg\":\"\""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", App.sessionManager.getData("profileURL"));

        // The camera permission is granted and an activity answering ACTION_IMAGE_CAPTURE with the
        // DEFAULT category is registered, so the capture intent resolves to an activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        picture.performClick();
        // With no picture set, the dialog hides the remove option.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.remove_img).getVisibility());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.capture_img));
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        // The app passes an output URI; a 60 by 80 PNG is written under that URI's last path
        // segment in the external pictures directory, as a camera would, before the OK result is
        // delivered.
        Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()))) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> AppConstants.PROFILE_IMAGE_URL.contains("/uploads/"));
        assertTrue(server("GET", profileUrl, null).contains(AppConstants.PROFILE_IMAGE_URL));
        // A width of 60 shows the displayed drawable was decoded from the file written above.
        assertEquals(60, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(AppConstants.PROFILE_IMAGE_URL, App.sessionManager.getData("profileURL"));
        picture.performClick();
        // Once a picture exists again, the remove option is visible.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.remove_img).getVisibility());
    }

    @Test
    public void historyListsDownloadsTrailersAndAppEventsAndPagingKeepsPageOne() throws Exception {
        phone = signIn();
        String id = App.sessionManager.getUserId();
        // History data is seeded through the backend: a survey answer, one download of mv103 whose
        // reply must hold a user_track_id, one trailer fetch of mv101 and ten journey events named
        // Step 1 to Step 10.
        server("POST", "https://ldnode.example/api/surveyReport/addEmail", "{\"data\":[{\"questionId\":\"q1\",\"userId\":\"" + id + "\"}]}");
        assertTrue(server("POST", "https://prod-api.example/download-track-v2", "{\"user_id\":\"" + id + "\",\"movie_id\":\"mv103\",\"language_code\":\"LAS\"}").contains("user_track_id"));
        server("GET", "https://downloads.example/media/trailer/mv101/0?u=" + id, null);
        for (int i = 1; i <= 10; i++) {
            server("POST", "https://prod-api.example/user-journey", "{\"eventName\":\"Step " + i + "\"}");
        }

        UserHistoryActivity history = fromDrawer(mainOn(R.id.navigation_home), R.id.my_history_layout, UserHistoryActivity.class);
        RecyclerView downloads = history.findViewById(R.id.movies_recycler), trailers = history.findViewById(R.id.trailer_recycler),
                events = history.findViewById(R.id.appevents_recy_recycler);
        // The three sections fill separately, so the wait covers the downloads list becoming
        // visible, one trailer and at least ten events.
        waitFor(() -> downloads.getVisibility() == View.VISIBLE && trailers.getAdapter().getItemCount() == 1 && events.getAdapter().getItemCount() >= 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(downloads.findViewHolderForAdapterPosition(0).itemView).contains("Paper Kites\n"));
        // The trailer and event sections are expanded before reading, so their rows can be laid
        // out.
        history.findViewById(R.id.trailer_expand).performClick();
        assertEquals("The Long Night", text(trailers, 0, R.id.movie_name_new));

        history.findViewById(R.id.appeve_expand).performClick();
        // Events are listed newest first, so Step 10 is at 0. Scrolling to the last row loads a
        // second page: the count becomes 12, Step 1 stays at 9 from page one, and App Launch is at
        // 11.
        assertEquals("Step 10", text(events, 0, R.id.event_name_new));
        events.scrollToPosition(events.getAdapter().getItemCount() - 1);
        waitFor(() -> events.getAdapter().getItemCount() == 12);
        assertEquals("Step 1", text(events, 9, R.id.event_name_new));
        assertEquals("App Launch", text(events, 11, R.id.event_name_new));
    }

    @Test
    public void faqShowsTheQuestionsForTheAppLanguage() throws Exception {
        phone = signIn();
        FAQActivity faq = fromDrawer(mainOn(R.id.navigation_home), R.id.AS_faq, FAQActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rvRecyclerview);
        // The FAQ list is expected to hold three questions; the first is read after binding.
        waitFor(() -> questions.getAdapter().getItemCount() == 3);
        assertEquals("How do I download a track?", text(questions, 0, R.id.txtQuestions));
    }

    @Test
    public void supportSendsTheTopicAndTheEncryptedReport() throws Exception {
        phone = signIn();
        BottomActivityMain main = mainOn(R.id.navigation_support);
        SupportFragment support = (SupportFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The private user field is read by reflection; a non-null value shows the fragment has
        // loaded the user, and an access failure counts as not ready.
        Field user = SupportFragment.class.getDeclaredField("user");
        user.setAccessible(true);
        waitFor(() -> {
            try {
                return user.get(support) != null;
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        RecyclerView topics = main.findViewById(R.id.support_recycler_view);
        // The third topic card is tapped and the confirm dialog's positive button pressed; the
        // idle lets the report file be written and the email started.
        topics.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_wrapper).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent carries the email intent in EXTRA_INTENT, as a chooser does, so the
        // recipient, body and attachment are read from that inner intent.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@company.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("I can't sync\n"));
        assertEquals(Uri.parse("content://com.lanlalin.fileprovider/files/appState"), email.getParcelableExtra(Intent.EXTRA_STREAM));

        // The report file holds a 12-byte GCM nonce followed by the ciphertext and its 128-bit
        // tag; it is decrypted with the Base64 key read by reflection from CryptoUtils.
        byte[] file = Files.readAllBytes(main.getFilesDir().toPath().resolve("appState"));
        Field key = CryptoUtils.class.getDeclaredField("SUPPORT_KEY");
        key.setAccessible(true);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode((String) key.get(null), Base64.DEFAULT), "AES"),
                new GCMParameterSpec(128, Arrays.copyOf(file, 12)));
        String report = new String(cipher.doFinal(file, 12, file.length - 12), StandardCharsets.UTF_8);
        // No location was simulated in this test, and the report shows the coordinates as (null,
        // null); the report is the failure message so a mismatch prints it.
        assertTrue(report, report.contains("UserId: " + App.sessionManager.getUserId() + "\n")
                && report.contains("Email: " + phone + "@mail.example\n") && report.contains("Coordinates: (null, null)"));
    }
}
