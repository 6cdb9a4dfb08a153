/*
 * Runs the sign-in screen. On its first start it uses the stored session to skip the form;
 * otherwise it checks the email or phone and password, or starts Facebook or Google sign-in, then
 * posts the details to the backend through Retrofit. A backend status above zero sends the user to
 * the enter phone, OTP or terms screen, or shows an alert. Success stores the response and moves
 * on through the subscription screen, an interstitial ad and the permission check to the main
 * screen. The userLoginInfoModel field carries the user's details through these steps and goes to
 * each follow-up screen, whose results return through the shared launcher.
 */
package com.lanlalin.activities.signin;

import static com.lanlalin.feature.SubscriptionFullScreenActivityKt.SUBSCRIPTION_PAGE_CLOSED;
import static com.lanlalin.feature.SubscriptionFullScreenActivityKt.SUBSCRIPTION_PURCHASED;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.BottomActivityMain;
import com.lanlalin.activities.PermissionActivity;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.databinding.ActivitySignInBinding;
import com.lanlalin.feature.SubscriptionFullScreenActivity;
import com.lanlalin.interfaces.AlertDialogListener;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.SignInRequestModel;
import com.lanlalin.model.api.sign_in.request.SocialSignInRequestModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.GoogleSignInHelper;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.utility.PermissionUtilities;
import com.lanlalin.utility.ToastUtils;
import com.lanlalin.utility.location.LocationTracker;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends AppCompatActivity implements AlertDialogListener {

    private static final String TAG = "SignInActivity";

    ActivitySignInBinding binding;
    /**
     * Created fresh on each Facebook sign-in click and null until then, which is why
     * onActivityResult checks it before forwarding results to the Facebook SDK.
     */
    private CallbackManager callbackManager;
    /**
     * Replaced on every sign-in attempt (password, Facebook or Google). It must be set before
     * callSignInApi or callSocialLoginApi, which read it, as do handleLoginFail and the intents
     * for the follow-up screens.
     */
    UserLoginInfoModel userLoginInfoModel;
    /**
     * Holds only the most recent dialog, so onDestroy can dismiss it; each new alert overwrites
     * the reference.
     */
    AlertDialog alertDialog;
    private SignInActivity mActivity;
    ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> googleLauncher;
    /**
     * True only when the activity is created without saved state, so a restored activity never
     * repeats the session check in onStart.
     */
    private boolean firstStart;
    /**
     * Set when a failed update flow has already started a new check, so the onResume that follows
     * does not start a second one.
     */
    private boolean updateRetryPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        // Hands this activity to the data-bound layout as its sign-in handler.
        binding.setHandlerSignIn(this);

        // One launcher serves the register, enter phone, OTP, terms and subscription screens, so
        // their results arrive in handleActivityResult; Google sign-in has its own, as its
        // RESULT_OK is also the subscription screen's purchase code. Both are registered in
        // onCreate because registration has to happen before the activity starts.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
        googleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) handleGoogleSignInResult(result.getData());
        });
        firstStart = savedInstanceState == null;
        String language = App.sessionManager.getUserAppLang();
        // Applies the saved app language to the base resources before any strings are read for
        // dialogs and toasts.
        LanguageHelper.changeLocale(getBaseContext().getResources(), language);

        handlePasswordToggle();
    }

    private void handlePasswordToggle() {
        // Each tap switches edtPassword between hidden and visible text, and updates the toggle
        // through AppUtility.
        binding.passToggle.setOnClickListener((v) -> {
            AppUtility.passwordToggle(binding.edtPassword, binding.passToggle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing as the activity goes away keeps its window
        // from outliving the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart() called");
        // Only the first start may skip sign-in: later starts are returns from the screens
        // launched here, whose results lead on.
        if (!firstStart) return;
        firstStart = false;
        // Whatever sign-in method was recorded by handleLoginSuccess on the last successful login
        // decides whether the form can be skipped.
        AppConstants.SignedInWith signedInWith = App.sessionManager.getSignedInWith();

        switch (signedInWith) {
            case EMAIL:
            case PHONE:
                Log.d(TAG, "onStart: Processing email/phone login flow");
                // For email or phone, an empty stored access token means there is no active
                // session. The saved credential is prefilled so only the password is needed, while
                // any non-empty token goes straight to the subscription check.
                if (App.sessionManager.getAccessToken().equals("")) {
                    Log.d(TAG, "onStart: User previously logged in with credentials.");
                    binding.edtEmailNumber.setText(App.sessionManager.getLoginCredential());
                } else {
                    Log.d(TAG, "onStart: User is logged in with credentials. Proceeding to main page.");
                    openSubscriptionPage();
                }
                break;

            case GOOGLE:
                Log.d(TAG, "onStart: Processing Google login flow");
                // Check for existing Google Sign In account, if the user is already signed in the account will not be null.
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
                if (account != null) {
                    Log.d(TAG, "onStart: User is logged in with Google Sign-in. Proceeding to main page.");
                    openSubscriptionPage();
                } else {
                    Log.d(TAG, "onStart: User previously logged in with Google Sign-in but not logged in now.");
                }
                break;

            // A stored Facebook sign-in never skips the form; the user has to sign in again.
            case FACEBOOK:
                Log.d(TAG, "onStart: Processing Facebook login flow");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        // Consumes the flag once: onActivityResult has already called inAppUpdate for this return,
        // so this resume skips its own check.
        if (updateRetryPending) {
            updateRetryPending = false;
        } else {
            inAppUpdate();
        }

        // Hiding the keyboard and clearing focus on every resume, including returns from launched
        // screens, keeps a field from reopening the keyboard.
        AppUtility.hideKeyboard(mActivity);
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            Log.d(TAG, "onResume: Remove focus " + view);
            view.clearFocus();
        }
        // Starts the track DAO's asynchronous audit on every resume, with no callback.
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    @Override
    public void alertDialogListener(AppUtility.AlertAction alertAction) {
        // This is the only action handled. It comes from the SMS-failure alert in
        // handleAlertMessage and reopens phone entry with the CHANGE_PHONE_ON_SMS_FAIL workflow
        // and the current model.
        if (alertAction == AppUtility.AlertAction.DISPLAY_ENTER_PHONE_ACTIVITY) {
            Log.d(TAG, "alertDialogListener: Display enter phone");
            Intent intent = new Intent(this, EnterPhoneActivity.class);
            intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.CHANGE_PHONE_ON_SMS_FAIL);
            intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
            launcher.launch(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login and the in-app update flow are started outside the result launchers, so
        // their results arrive here; the Facebook SDK gets every result once a login has been
        // started.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // 1111 is the request code passed to startUpdateFlowForResult in inAppUpdate.
        if (requestCode == 1111) {
            // In-app update flow did not complete; retry
            if (resultCode != Activity.RESULT_OK) {
                // Only a canceled result or result code 1 starts a new check; other non-OK codes
                // are ignored. The flag is set after the call so the next onResume does not start
                // a second flow.
                if (resultCode == Activity.RESULT_CANCELED || resultCode == 1) {
                    inAppUpdate();
                    updateRetryPending = true;
                }
            }
        }
    }

    private void handleActivityResult(ActivityResult activityResult) {
        Log.d(TAG, "handleActivityResultCode() called with: result = [" + activityResult.getData() + "]");
        // Result codes other than the ones listed are ignored.
        switch (activityResult.getResultCode()) {
            case SUBSCRIPTION_PAGE_CLOSED: // Subscription page closed. Proceed with sign-in
            case SUBSCRIPTION_PURCHASED:
                Log.d(TAG, "handleActivityResultCode: Handle subscription page closed");
                // Closing and purchasing lead the same way: the ad first, then the permission
                // check.
                showInterstitialAd();
                break;

            case 273980: // Signed in through the OTP or terms screen
                // A follow-up screen finished the sign-in, so the flow continues as after a direct
                // login, from the subscription check.
                openSubscriptionPage();
                break;
        }
    }

    /**
     * The register screen goes through the shared launcher, so a sign-in finished there returns to
     * handleActivityResult.
     */
    public void createAccountClicked() {
        Log.d(TAG, "createAccountClicked() called");
        Intent intent = new Intent(this, RegisterActivity.class);
        launcher.launch(intent);
    }

    public void forgotPasswordClicked() {
        Log.d(TAG, "forgotPasswordClicked() called");
        // Forgot password reuses the phone entry screen with the FORGOT_PASSWORD workflow and
        // attaches no user model.
        Intent intent = new Intent(this, EnterPhoneActivity.class);
        intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.FORGOT_PASSWORD);
        launcher.launch(intent);
    }

    public void getHelpClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignInActivity.this);
        builder.setTitle(getResources().getString(R.string.do_you_need_help));
        builder.setPositiveButton(getResources().getString(R.string.yes_btn), (dialog, which) -> {
            dialog.dismiss();
            openEmailClient();
        });
        builder.setNegativeButton(getResources().getString(R.string.no_btn), (dialog, which) -> dialog.dismiss());
        // Stored in alertDialog so onDestroy can dismiss it if the activity closes while it is
        // showing.
        alertDialog = builder.create();
        alertDialog.show();
    }

    private void openEmailClient() {
        Log.d(TAG, "getHelpClicked() called");
        // Passed as the varargs array, so its single element fills the %s below.
        Object[] data = {getString(R.string.app_version)};
        String deviceDetails = android.os.Build.MANUFACTURER
                + " " + android.os.Build.MODEL;

        // For example, version "2.0", manufacturer "Acme" and model "X1" give "App Version:
        // 2.0\nDevice type: Acme X1\n", followed by the OS release line.
        String emailBody = String.format("App Version: %s\n", data);
        emailBody = emailBody.concat(String.format("Device type: %s\n", deviceDetails));
        emailBody = emailBody.concat(String.format("Device OS: %s\n", android.os.Build.VERSION.RELEASE));

        // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent below
        // carries the recipient, subject and body extras.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));

        String toEmail = "support@helpdesk.example";
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Need Support (Sign-in) | " + getString(R.string.app_version));
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        emailIntent.setSelector(selectorIntent);

        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
    }

    public void termsClicked() {
        Log.d(TAG, "termsClicked() called");
        // Started without the launcher and without the user model, so no result from this terms
        // screen reaches handleActivityResult, unlike openTerms.
        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
    }

    public void signInClicked() {
        Log.d(TAG, "login() called");

        if (areCredentialsValid()) {

            // Building the model rebuilds userLoginInfoModel from the form. The credential is
            // trimmed but the password is kept exactly as typed, spaces included.
            if (binding.edtPassword.getText() != null && binding.edtEmailNumber.getText() != null) {
                userLoginInfoModel = new UserLoginInfoModel();
                userLoginInfoModel.setSignInCredential(binding.edtEmailNumber.getText().toString().trim());
                userLoginInfoModel.setPassword(binding.edtPassword.getText().toString());

                callSignInApi();
            } else {
                Log.d(TAG, "signInClicked: IGNORED. Either email or password is null.");
            }
        }
    }

    public void facebookSignInClicked() {
        Log.d(TAG, "setUpCallBack() called");
        // A new manager for each click ties the callback registered below to this login only.
        callbackManager = CallbackManager.Factory.create();
        if (AccessToken.getCurrentAccessToken() != null) {
            // Logging out an existing token first makes each click start a fresh Facebook login
            // rather than reuse an old session.
            LoginManager.getInstance().logOut();
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        // Registering after the login call still works, because the result reaches the manager
        // only later through onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "onSuccess: Sign-in with Facebook successful");
                graphLoginRequest(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                Toast.makeText(getBaseContext(), "Operation canceled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getBaseContext(), "Error in connecting to Facebook" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the signed-in user's profile for the token. Each field that is present fills the
     * model and any that is missing stays unset. A JSONException stops before the backend call, so
     * nothing follows beyond the stack trace.
     */
    protected void graphLoginRequest(AccessToken accessToken) {
        Log.d(TAG, "GraphLoginRequest() called with: accessToken = [" + accessToken + "]");
        GraphRequest graphRequest = GraphRequest.newMeRequest(
                accessToken, (object, response) -> {
                    // A null object (for example a Graph error) shows a general error to the
                    // user.
                    if (object != null) {
                        Log.d(TAG, "graphLoginRequest: " + object);
                        try {
                            userLoginInfoModel = new UserLoginInfoModel();
                            if (object.has("last_name")) {
                                userLoginInfoModel.setLastName(object.getString("last_name"));
                            }
                            if (object.has("email")) {
                                userLoginInfoModel.setEmail(object.getString("email"));
                            }
                            if (object.has("first_name")) {
                                userLoginInfoModel.setFirstName(object.getString("first_name"));
                            }
                            if (object.has("id")) {
                                userLoginInfoModel.setSocialId(object.getString("id"));
                            }

                            // Marks the model as Facebook so handleLoginSuccess records this
                            // method for the next start.
                            userLoginInfoModel.setSignedInWith(AppConstants.SignedInWith.FACEBOOK);

                            callSocialLoginApi();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "graphLoginRequest: No profile data " + response);
                        ToastUtils.showToastMsg(R.string.general_error);
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,name,first_name,last_name,gender");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    /**
     * Google sign-in
     */

    public void googleSignInClicked() {
        Log.d(TAG, "signIn() called");
        googleLauncher.launch(GoogleSignInHelper.getIntent(SignInActivity.this));
    }


    public void handleGoogleSignInResult(Intent data) {

        Log.d(TAG, "handleGoogleSignInResult() called");
        try {
            // Google Sign In was successful, authenticate with backend
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);

            // The model is built from the Google account, and callSocialLoginApi sends it.
            userLoginInfoModel = new UserLoginInfoModel(account);
            callSocialLoginApi();
        } catch (ApiException e) {
            // Google Sign In failed
            alertDialog = AppUtility.displayAlert(this, String.format("%s. Error %s", getString(R.string.unable_to_login_with_google), e));
            Log.w(TAG, "handleGoogleSignInResult: Google login failed. Error code " + e.getStatusCode());
        }
    }

    /**
     * Shows the progress overlay and posts the model's credential and password. Every callback
     * path hides the overlay first. Status is tested before isSuccess, so a status above zero
     * counts as a failure even when isSuccess is true. A null body is only logged, and any other
     * unexpected body or HTTP error shows the general error toast.
     */
    private void callSignInApi() {
        Log.d(TAG, "callSignInApi() called");
        binding.pb.txtProgressBarTitle.setText(R.string.sign_in_api_msg);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
        SignInRequestModel signInRequestModel = new SignInRequestModel(SignInActivity.this, userLoginInfoModel);
        App.apiServiceNoToken.getLogin(signInRequestModel).enqueue(new Callback<BaseSignInResponse>() {
            @Override
            public void onResponse(Call<BaseSignInResponse> call, Response<BaseSignInResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    BaseSignInResponse signInResponse = response.body();

                    if (signInResponse == null) {
                        Log.e(TAG, "onResponse: Empty login response body");
                    } else if (signInResponse.status != null && signInResponse.status > 0) {
                        // Not successful
                        handleLoginFail(signInResponse);
                    } else if (signInResponse.isSuccess != null && signInResponse.isSuccess) {
                        // Successful
                        Log.d(TAG, "onResponse: Successful login");
                        // Saves the untrimmed field text, which onStart prefills after a later
                        // logout.
                        App.sessionManager.setLoginCredential(Objects.requireNonNull(binding.edtEmailNumber.getText()).toString());
                        handleLoginSuccess(signInResponse);
                    } else {
                        Log.e(TAG, "onResponse: Unexpected response " + response);
                        ToastUtils.showToastMsg(R.string.general_error);
                    }

                } else {
                    Log.e(TAG, response + "");
                    ToastUtils.showToastMsg(R.string.general_error);
                }
            }

            @Override
            public void onFailure(Call<BaseSignInResponse> call, Throwable t) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    /**
     * Mirrors callSignInApi for Facebook and Google users. It saves no login credential, and an
     * unexpected body is only logged, without a toast.
     */
    private void callSocialLoginApi() {
        Log.d(TAG, "callSocialLoginApi() called with: userLoginInfoModel = [" + userLoginInfoModel.toString() + "]");
        binding.pb.txtProgressBarTitle.setText(R.string.sign_in_api_msg);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
        SocialSignInRequestModel signInRequestModel = new SocialSignInRequestModel(SignInActivity.this, userLoginInfoModel);
        App.apiServiceNoToken.getSocialLogin(signInRequestModel).enqueue(new Callback<BaseSignInResponse>() {
            @Override
            public void onResponse(Call<BaseSignInResponse> call, Response<BaseSignInResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    BaseSignInResponse signInResponse = response.body();

                    if (signInResponse == null) {
                        Log.e(TAG, "onResponse: Empty login response body");
                    } else if (signInResponse.status != null && signInResponse.status > 0) {
                        // Not successful
                        handleLoginFail(signInResponse);
                    } else if (signInResponse.isSuccess != null && signInResponse.isSuccess) {
                        // Logs where the successful social login was handled before moving on.
                        logLineNumber();

                        handleLoginSuccess(signInResponse);
                    } else {
                        Log.e(TAG, "onResponse: Unexpected response " + response);
                    }
                } else {
                    Log.e(TAG, "onResponse: API code = " + response.code());
                    ToastUtils.showToastMsg(R.string.general_error);
                }
            }

            @Override
            public void onFailure(Call<BaseSignInResponse> call, Throwable t) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    public static void logLineNumber() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // The length check keeps elements[3] inside the array when the stack is shallow.
        if (elements.length > 3) {
            StackTraceElement element = elements[3]; // Index 3 corresponds to the caller method
            String className = element.getClassName();
            String methodName = element.getMethodName();
            int lineNumber = element.getLineNumber();
            Log.d(TAG, "Line " + lineNumber + ": " + className + "." + methodName);
        }
    }

    /**
     * Callers reach this only after checking that status is non-null and above zero, so the
     * unboxing below never meets null. A returned phone is copied into the model first, so the
     * phone screen, the OTP screen and the SMS alert all see it. Statuses other than 1, 2, 3 and 5
     * do nothing more.
     */
    private void handleLoginFail(BaseSignInResponse signInResponse) {
        Log.d(TAG, "handleApiResult() called");

        if (signInResponse.data != null && signInResponse.data.contactNumber != null) {
            String phone = signInResponse.data.contactNumber;
            Log.d(TAG, "handleApiStatus: Sign API returned phone - " + phone);
            userLoginInfoModel.setPhone(phone);
        }

        int status = signInResponse.status;

        switch (status) {
            case 1:
                // Status 1: no phone registered, new social user
                Log.d(TAG, "onResponse: No phone registered. New social user.");
                openEnterPhone();

                break;

            case 2:
                // Status 2: OTP not verified yet
                Log.d(TAG, "onResponse: Need to verify OTP");
                openOTP();

                break;

            case 3:
                // Status 3: terms of use not agreed yet
                Log.d(TAG, "onResponse: Need to agree to terms");
                openTerms();
                break;

            case 5:
                // Status 5: error, details in the message
                handleAlertMessage(userLoginInfoModel, signInResponse.message);
                break;
        }
    }

    /**
     * Matches the server's exact message texts; any other text, including a variant spelling,
     * falls to the default and is shown as it is. For example, an SMS failure with phone "5551234"
     * shows unable_to_text_phone filled with that number.
     */
    private void handleAlertMessage(UserLoginInfoModel userLoginInfoModel, String message) {

        String phoneNumber = userLoginInfoModel.getPhone();

        switch (message) {
            case "There was a problem for sending sms":
                // If phone is not empty, show detailed message. Otherwise, general message
                String detail_msg = (phoneNumber != null && !phoneNumber.isEmpty()) ?
                        getString(R.string.unable_to_text_phone, phoneNumber) :
                        getString(R.string.unable_to_send_sms);
                // Keeps the field pointing at this model so alertDialogListener passes the same
                // data to the phone screen.
                this.userLoginInfoModel = userLoginInfoModel;
                // Passing this activity and the action routes the user's choice back to
                // alertDialogListener.
                alertDialog = AppUtility.displayAlert(this, detail_msg, this, AppUtility.AlertAction.DISPLAY_ENTER_PHONE_ACTIVITY);
                break;

            case "Password is InCorrect":
                // Clears the wrong password and puts the cursor back in the field for a new try.
                binding.edtPassword.setText("");
                binding.edtPassword.requestFocus();

                alertDialog = AppUtility.displayAlert(this, R.string.invalid_password);
                break;

            case "There was a problem for finding the user":
            case "No user found":
            case "No user found.":

                String emailNumber = Objects.requireNonNull(binding.edtEmailNumber.getText()).toString();
                // When the field is empty, as it can be after a social sign-in, no alert is shown
                // at all.
                if (!emailNumber.isEmpty()) {
                    alertDialog = AppUtility.displayAlert(this, getString(R.string.not_registered_to_email_or_phone, emailNumber));
                }
                break;

            default:
                alertDialog = AppUtility.displayAlert(this, message);
                break;
        }

    }


    /**
     * Order matters: the response is stored first and the sign-in method recorded for onStart's
     * switch before the fields are cleared and the flow moves on.
     */
    private void handleLoginSuccess(BaseSignInResponse signInResponse) {
        signInResponse.putToSharedPrefs();
        App.sessionManager.setSignedInWith(userLoginInfoModel.getSignedInWith());
        binding.edtEmailNumber.setText("");
        binding.edtPassword.setText("");
        openSubscriptionPage();
    }

    /**
     * Open subscription page if isPaid = false
     */
    private void openSubscriptionPage() {
        Log.d(TAG, "openSubscriptionPage() called");

        LocationTracker locationTracker = LocationTracker.getInstance();
        locationTracker.getCurrentLocation();

        if (!App.sessionManager.getIsPaid()) {
            Intent intent = new Intent(this, SubscriptionFullScreenActivity.class);
            launcher.launch(intent);

        } else {
            checkPermissionAndPassScreen();
        }
    }

    /**
     * show interstitial ad screen
     */
    private void showInterstitialAd() {
        // The callback passes the screen after the ad, or at once when no ad is shown.
        AppUtility.showInterstitialAd(this, this::checkPermissionAndPassScreen);
    }

    /**
     * Open permission screen if not available
     * main screen otherwise
     */
    private void checkPermissionAndPassScreen() {
        Log.d(TAG, "checkPermissionAndPassScreen() called");
        if (PermissionUtilities.isAllPermissionGranted(this)) {
            Intent intent = new Intent(getApplicationContext(), BottomActivityMain.class);
            intent.putExtra(AppConstants.IntentExtra.SIGN_IN_SUCCESS.name(), true);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        }
    }

    /**
     * Starts an update only when one is available and the immediate type is allowed. The flow uses
     * request code 1111, and its result is handled in onActivityResult. Any exception is printed
     * and swallowed, so the screen keeps working without an update.
     */
    private void inAppUpdate() {
        try {
            AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(result -> {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, this, 1111);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean areCredentialsValid() {

        // Both the credential and the password fields must be available
        if (binding.edtEmailNumber.getText() != null && binding.edtPassword.getText() != null) {
            String credential = AppUtility.cleanString(binding.edtEmailNumber.getText().toString());
            String password = binding.edtPassword.getText().toString();

            if (credential.isEmpty()) {
                ToastUtils.showToastMsg(R.string.enter_email_or_phone);
                binding.edtEmailNumber.requestFocus();
                return false;
            } else if (password.isEmpty()) {
                binding.edtPassword.requestFocus();
                ToastUtils.showToastMsg(R.string.enter_password);
                return false;
            } else if (AppUtility.isValidEmail(credential)) {
                return true;

            } else if (AppUtility.isValidPhone(credential)) {
                return true;
            }

            // Not a valid email or phone
            ToastUtils.showToastMsg(R.string.enter_email_or_phone);
            binding.edtEmailNumber.requestFocus();
        }
        return false;
    }

    /**
     * Used for status 1; the model now includes any phone the server returned.
     */
    private void openEnterPhone() {
        Intent intent = new Intent(this, EnterPhoneActivity.class);
        intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.NEW_SOCIAL_USER);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }

    /**
     * Used for status 2; the OTP screen gets the model so it knows which user and phone to verify.
     */
    private void openOTP() {
        Intent intent = new Intent(this, OtpActivity.class);
        intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.VERIFY_OTP);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }

    /**
     * Used for status 3. It goes through the launcher with the model, so a sign-in finished on the
     * terms screen returns to handleActivityResult.
     */
    private void openTerms() {
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }

}
