/*
 * Drives the sign-in screens end to end under Robolectric against a stub backend. Each test starts
 * real activities, types into fields and clicks views, then checks which screen was launched next
 * and what the session manager holds. Moving between screens is simulated by hand: launched and
 * next read the intent a screen started and build the target from it, while back and deliver hand
 * a finished screen's result to the stopped screen that launched it, in Android's order.
 * Multi-step flows walk forward through each screen, then unwind with back calls from the newest
 * screen to the oldest.
 */
package com.lanlalin;

import static com.lanlalin.feature.SubscriptionFullScreenActivityKt.SUBSCRIPTION_PAGE_CLOSED;
import static com.lanlalin.feature.SubscriptionFullScreenActivityKt.SUBSCRIPTION_PURCHASED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.material.navigation.NavigationView;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.FAQActivity;
import com.lanlalin.activities.PermissionActivity;
import com.lanlalin.activities.signin.ChangePasswordActivity;
import com.lanlalin.activities.signin.EnterPhoneActivity;
import com.lanlalin.activities.signin.OtpActivity;
import com.lanlalin.activities.signin.RegisterActivity;
import com.lanlalin.activities.signin.SignInActivity;
import com.lanlalin.activities.signin.TermsActivity;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.feature.SubscriptionFullScreenActivity;
import com.lanlalin.model.TimeZoneInputModel;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.VerifyOtpRequestModel;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;

import stubs.server.BackendServer;

/** Sign-in, registration, OTP, terms, forgot password, social sign-in, help and sign-out, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTest {
    /**
     * Sign-in with this password is expected to succeed for accounts made by registered, and
     * registration through the screens types it as well.
     */
    private static final String PASSWORD = "password1";

    @After
    public void forgetDeviceAccounts() {
        // The fake device accounts are static, so clearing them after every test keeps one test's
        // Google or Facebook account from signing in another test.
        GoogleSignIn.setDeviceAccount(null);
        LoginManager.setDeviceAccount(null);
    }

    /**
     * Sets the text directly instead of simulating key presses; an id missing from the current
     * layout makes findViewById return null and setText throw NullPointerException.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search from the decor view for a TextView whose text equals the given string
     * exactly and case-sensitively; visibility is not checked.
     */
    private static void clickText(Activity activity, String text) {
        ArrayDeque<View> views = new ArrayDeque<>();
        // Children are pushed in index order and so popped last-first, so if two siblings show the
        // same text the later one is clicked.
        views.push(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        // Reached only when no view in the whole tree matched, which fails the test.
        fail("nothing shows " + text);
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row check that
        // exactly one screen was started: the first gives its class, the second gives null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The screen that `from` launched (waiting for it); started screens are kept app-wide, newest first. */
    private static Intent launched(Activity from, Class<?> type) throws InterruptedException {
        // peek does not remove the intent, so polling here cannot lose it; the get on the next
        // line then consumes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen started is of any other class than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that `from` launched (waiting for it), as Android would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws InterruptedException {
        // Passing the launch intent carries its extras, such as the workflow, into the new screen;
        // setup runs create, start, resume and makes it visible.
        return Robolectric.buildActivity(type, launched(from, type)).setup();
    }

    /** Brings back the stopped screen that launched `request` with the result, as Android does: after onStart. */
    private static void deliver(ActivityController<?> to, Intent request, int resultCode, Intent data) {
        Activity activity = to.get();
        // Restarting runs onRestart and onStart, so the result arrives after onStart and before
        // onResume, the order Android uses.
        to.pause().stop().restart();
        shadowOf(activity).receiveResult(request, resultCode, data);
        // A screen that finishes while handling the result is not resumed, as Android would not
        // resume it.
        if (!activity.isFinishing()) to.resume();
    }

    private static void back(ActivityController<?> from, ActivityController<?> to) throws InterruptedException {
        // Waits until the screen being left has called finish, so its result code and data are set
        // before they are read.
        waitFor(from.get()::isFinishing);
        // The leaving screen's own launch intent stands for the request, so receiveResult can
        // match it to the call that started that screen.
        deliver(to, from.getIntent(), shadowOf(from.get()).getResultCode(), shadowOf(from.get()).getResultIntent());
    }

    private static ActivityController<SignInActivity> signIn(String credential, String password) {
        // Returns without waiting, so each caller waits for whatever outcome it expects; the
        // credential may be a phone number or an email.
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        type(signIn.get(), R.id.edtEmailNumber, credential);
        type(signIn.get(), R.id.edtPassword, password);
        signIn.get().findViewById(R.id.btnSignIn).performClick();
        return signIn;
    }

    @Test
    public void signInStoresSessionThenPaywallThenNextScreen() throws Exception {
        String phone = newPhone();
        String userId = registered(phone).data.userId;
        // Signs in by email, which is the phone number with a mail domain added.
        ActivityController<SignInActivity> signIn = signIn(phone + "@mail.example", PASSWORD);
        // Session values are read only after the paywall launches, because that launch shows the
        // sign-in reply has been handled.
        Intent paywall = launched(signIn.get(), SubscriptionFullScreenActivity.class);
        assertEquals(userId, App.sessionManager.getUserId());
        assertEquals(AppConstants.SignedInWith.EMAIL, App.sessionManager.getSignedInWith());
        // The profile call goes through the token-bearing API service, so it proves the stored
        // token works on the server.
        assertTrue(App.apiService.getUserProfile(userId).execute().body().getIsSuccess());

        // Closing the paywall without buying still leads on to the permission screen.
        deliver(signIn, paywall, SUBSCRIPTION_PAGE_CLOSED, null);
        assertEquals(PermissionActivity.class.getName(), nextScreen(signIn.get()));
        // No second screen was started, and sign-in finishes itself so back cannot return to it.
        assertNull(nextScreen(signIn.get()));
        assertTrue(signIn.get().isFinishing());
    }

    @Test
    public void returningUserSkipsSignIn() throws Exception {
        registered(newPhone()).putToSharedPrefs();
        // A stored session alone makes sign-in go straight to the paywall with no input.
        launched(Robolectric.buildActivity(SignInActivity.class).setup().get(), SubscriptionFullScreenActivity.class);
    }

    @Test
    public void wrongPasswordShowsMessageAndStaysSignedOut() throws Exception {
        String phone = newPhone();
        registered(phone);
        SignInActivity signIn = signIn(phone, "not-the-password").get();
        // The error reply arrives asynchronously, so the dialog is awaited before its message is
        // read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(signIn.getString(R.string.invalid_password), message.getText().toString());
        // The password field is cleared after a failed attempt.
        assertEquals("", ((TextView) signIn.findViewById(R.id.edtPassword)).getText().toString());
        assertEquals("", App.sessionManager.getAccessToken());
        assertNull(nextScreen(signIn));
    }

    @Test
    public void registerVerifiesPhoneByOtpAndAcceptsTerms() throws Exception {
        String phone = newPhone(), email = phone + "@mail.example";
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        // The link is found by its exact label.
        clickText(signIn.get(), "New here? Create an account");
        ActivityController<RegisterActivity> register = next(signIn.get(), RegisterActivity.class);
        type(register.get(), R.id.edtFirstName, "Ana");
        type(register.get(), R.id.edtLastName, "Lee");
        type(register.get(), R.id.edtEmail, email);
        type(register.get(), R.id.edtPassword, PASSWORD);
        register.get().findViewById(R.id.btnSignUp).performClick();

        ActivityController<EnterPhoneActivity> enterPhone = next(register.get(), EnterPhoneActivity.class);
        TextView field = enterPhone.get().findViewById(R.id.edtPhone);
        type(enterPhone.get(), R.id.edtPhone, phone);
        // Giving the phone field focus must not reformat or change what was typed.
        String typed = field.getText().toString();
        field.getOnFocusChangeListener().onFocusChange(field, true);
        assertEquals(typed, field.getText().toString());
        enterPhone.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<OtpActivity> otp = next(enterPhone.get(), OtpActivity.class);
        // Reads the code the stub backend generated for this phone.
        type(otp.get(), R.id.edtOtpCode, BackendServer.lastOtp(phone));
        otp.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<TermsActivity> terms = next(otp.get(), TermsActivity.class);
        assertTrue(((TextView) terms.get().findViewById(R.id.txtTermsContent)).getText().toString().startsWith("LanlaLin Terms of Use"));
        clickText(terms.get(), "Accept");

        // Unwinds from the newest screen to the oldest; each finishes and hands its result down
        // until sign-in launches the paywall.
        back(terms, otp);
        back(otp, enterPhone);
        back(enterPhone, register);
        back(register, signIn);
        // Exactly one screen, the paywall, follows the last result.
        assertEquals(SubscriptionFullScreenActivity.class.getName(), nextScreen(signIn.get()));
        assertNull(nextScreen(signIn.get()));
        assertEquals("Ana Lee", App.sessionManager.getUserName());
        assertEquals(email, App.sessionManager.getLoginCredential());
        assertTrue(App.apiService.getUserProfile(App.sessionManager.getUserId()).execute().body().getIsSuccess());

        // Rebuilds the OTP screen from its original intent to test editing the phone: tapping the
        // phone row opens phone entry, and the new number returns and is shown in the form
        // applyPatternToPhone gives.
        ActivityController<OtpActivity> again = Robolectric.buildActivity(OtpActivity.class, otp.getIntent()).setup();
        again.get().findViewById(R.id.llPhone).performClick();
        ActivityController<EnterPhoneActivity> edit = next(again.get(), EnterPhoneActivity.class);
        String edited = newPhone();
        type(edit.get(), R.id.edtPhone, edited);
        edit.get().findViewById(R.id.btnSubmit).performClick();
        back(edit, again);
        assertEquals(AppUtility.applyPatternToPhone(edited), ((TextView) again.get().findViewById(R.id.txtPhone)).getText().toString());
    }

    @Test
    public void registerTakesAnEmailWhoseDomainHasSeveralDots() throws Exception {
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        clickText(signIn.get(), "New here? Create an account");
        ActivityController<RegisterActivity> register = next(signIn.get(), RegisterActivity.class);
        type(register.get(), R.id.edtFirstName, "Ana");
        type(register.get(), R.id.edtLastName, "Lee");
        type(register.get(), R.id.edtEmail, "ana@mail.co.example");
        type(register.get(), R.id.edtPassword, PASSWORD);
        register.get().findViewById(R.id.btnSignUp).performClick();
        // next returns only once phone entry is launched, so reaching it shows the address was
        // accepted.
        next(register.get(), EnterPhoneActivity.class);
    }

    @Test
    public void forgotPasswordByOtpSetsPasswordThatSignsIn() throws Exception {
        String phone = newPhone();
        registered(phone);
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        // The forgot-password link goes straight to phone entry, skipping registration.
        signIn.get().findViewById(R.id.txtForgotPassword).performClick();
        ActivityController<EnterPhoneActivity> enterPhone = next(signIn.get(), EnterPhoneActivity.class);
        type(enterPhone.get(), R.id.edtPhone, phone);
        enterPhone.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<OtpActivity> otp = next(enterPhone.get(), OtpActivity.class);
        type(otp.get(), R.id.edtOtpCode, BackendServer.lastOtp(phone));
        otp.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<ChangePasswordActivity> change = next(otp.get(), ChangePasswordActivity.class);
        type(change.get(), R.id.edtPassword, "brand-new-pass");
        clickText(change.get(), "Submit");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The success dialog's button lets the change screen finish with its result.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.password_successbtn));

        back(change, otp);
        back(otp, enterPhone);
        back(enterPhone, signIn);
        // After a reset, sign-in launches nothing and stays open, so the user must sign in again.
        assertNull(nextScreen(signIn.get()));
        assertFalse(signIn.get().isFinishing());
        // The new password now signs in and reaches the paywall.
        launched(signIn(phone, "brand-new-pass").get(), SubscriptionFullScreenActivity.class);
    }

    @Test
    public void leavingPasswordChangeBeforeItsReplyShowsNothing() throws Exception {
        String phone = newPhone();
        registered(phone);
        // Requests and verifies a code directly through the API, so the server will accept a
        // password change for this phone without going through the earlier screens.
        App.apiServiceNoToken.forgotPassword(phone).execute();
        // A bare activity serves only as the context the request model takes.
        App.apiServiceNoToken.verifyOtp(new VerifyOtpRequestModel(Robolectric.buildActivity(Activity.class).setup().get(),
                phone, BackendServer.lastOtp(phone))).execute();
        UserLoginInfoModel user = new UserLoginInfoModel();
        user.setPhone(phone);
        // The user model travels as an extra keyed by the enum constant's name.
        ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent().putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), user)).setup();
        type(change.get(), R.id.edtPassword, "brand-new-pass");
        clickText(change.get(), "Submit");
        // Leaves and destroys the screen while the change request is still in flight.
        change.get().onBackPressed();
        change.pause().stop().destroy();
        // Advances the main looper clock, waits in real time for the network reply, then idles
        // again so any late callback has run before checking that no dialog appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void googleAccountSignsInToItsUserAndPurchaseLeadsOn() throws Exception {
        String phone = newPhone();
        String userId = registered(phone).data.userId;
        // The fake account's email matches the registered user, so Google sign-in maps to that
        // existing user.
        GoogleSignIn.setDeviceAccount(new GoogleSignInAccount("g" + phone, phone + "@mail.example", "Rae", "Doe"));
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        signIn.get().findViewById(R.id.googleLogo).performClick();
        // The sign-in hub screen finishes with the account, and back delivers it to sign-in.
        back(next(signIn.get(), SignInHubActivity.class), signIn);
        Intent paywall = launched(signIn.get(), SubscriptionFullScreenActivity.class);
        assertEquals(userId, App.sessionManager.getUserId());
        assertEquals(AppConstants.SignedInWith.GOOGLE, App.sessionManager.getSignedInWith());

        // A purchase also leads on to the permission screen, with no dialog shown.
        deliver(signIn, paywall, SUBSCRIPTION_PURCHASED, null);
        assertEquals(PermissionActivity.class.getName(), nextScreen(signIn.get()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newFacebookUserAddsPhoneVerifiesItAndAcceptsTerms() throws Exception {
        String phone = newPhone();
        LoginManager.setDeviceAccount(new JSONObject().put("id", "fb" + phone).put("email", phone + "@fb.example")
                .put("first_name", "Kim").put("last_name", "Park"));
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        signIn.get().findViewById(R.id.facebookLogo).performClick();
        // A Facebook account with no user yet goes to phone entry under the new social user
        // workflow.
        ActivityController<EnterPhoneActivity> enterPhone = next(signIn.get(), EnterPhoneActivity.class);
        assertEquals(AppConstants.Workflow.NEW_SOCIAL_USER, enterPhone.getIntent().getSerializableExtra(AppConstants.IntentExtra.WORKFLOW.name()));
        type(enterPhone.get(), R.id.edtPhone, phone);
        enterPhone.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<OtpActivity> otp = next(enterPhone.get(), OtpActivity.class);
        type(otp.get(), R.id.edtOtpCode, BackendServer.lastOtp(phone));
        otp.get().findViewById(R.id.btnSubmit).performClick();
        ActivityController<TermsActivity> terms = next(otp.get(), TermsActivity.class);
        clickText(terms.get(), "Accept");

        back(terms, otp);
        back(otp, enterPhone);
        // Unwinding the three screens ends with the paywall and a session named from the Facebook
        // profile.
        back(enterPhone, signIn);
        assertEquals(SubscriptionFullScreenActivity.class.getName(), nextScreen(signIn.get()));
        assertEquals("Kim Park", App.sessionManager.getUserName());
        assertEquals(AppConstants.SignedInWith.FACEBOOK, App.sessionManager.getSignedInWith());
    }

    @Test
    public void helpOpensEmailToSupport() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        clickText(signIn, "Need help?");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(signIn).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the mail intent, whose body begins with the app version.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@helpdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("App Version: " + signIn.getString(R.string.app_version)));
    }

    private static BottomActivityMain signOutFromDrawer() {
        BottomActivityMain main = Robolectric.buildActivity(BottomActivityMain.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.AS_log_out_layout).performClick();
        // Returned without waiting, so sign-out must start sign-in during the click for
        // assertBackAtSignIn to see it.
        return main;
    }

    private static void assertBackAtSignIn(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag drops the whole back stack, so back cannot return to signed-in
        // screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(from.isFinishing());
        assertEquals("", App.sessionManager.getAccessToken());
    }

    @Test
    public void signOutEndsSessionOnServerAndReturnsToSignIn() throws Exception {
        String phone = newPhone();
        BaseSignInResponse session = registered(phone);
        session.putToSharedPrefs();
        assertBackAtSignIn(signOutFromDrawer());

        // Puts the old token back to check that the server now rejects it.
        App.sessionManager.setAccessToken(session.token);
        // Polls until the server answers unauthorized, since the server-side logout may land after
        // the local sign-out; any other exception fails at once.
        waitFor(() -> {
            try {
                App.apiService.getTimeZoneAPI(new TimeZoneInputModel()).execute();
                return false;
            } catch (UnauthorizedException e) {
                return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void signOutOfflineStillEndsLocalSession() throws Exception {
        registered(newPhone()).putToSharedPrefs();
        ConnectivityManager network = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, sign-out must still end the local session and return to sign-in.
        shadowOf(network).setActiveNetworkInfo(null);
        assertBackAtSignIn(signOutFromDrawer());
    }

    @Test
    public void unauthorizedAnswerForcesSignOut() throws Exception {
        BaseSignInResponse session = registered(newPhone());
        session.putToSharedPrefs();
        // Ends the session on the server while it stays stored locally, so the FAQ screen's
        // authorized request gets an unauthorized answer.
        App.apiServiceNoToken.logout(session.data.userId).execute();
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog expired = ShadowDialog.getLatestDialog();
        // Confirming the expired-session dialog signs the user out.
        tap(expired.findViewById(R.id.yes_btn));
        assertBackAtSignIn(faq);
    }
}
