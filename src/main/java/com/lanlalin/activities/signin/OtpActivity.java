/*
 * Runs the one-time-code step of sign-in. It reads a workflow and a user model from the launching
 * intent, shows the formatted phone, and starts a four-minute countdown during which a code can be
 * submitted. Submitting sends the phone and code to the verify endpoint. Once the countdown
 * expires, the same button instead asks the server for a new code and restarts the timer. The
 * otpResend flag, set by the timer's finish and cleared by startTimer, decides which call the
 * button makes. A verified code leads, by workflow, to terms, change password or finishing with a
 * result code.
 */
package com.lanlalin.activities.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.databinding.ActivityOtpBinding;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.VerifyOtpRequestModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.DateTimeUtils;
import com.lanlalin.utility.ToastUtils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {
    private static final String TAG = "OtpActivity";
    /**
     * Kept so the anonymous Retrofit callbacks can hand this activity to
     * AppUtility.handleApiFailure.
     */
    private OtpActivity mActivity;
    ActivityOtpBinding binding;
    UserLoginInfoModel userLoginInfoModel;
    AppConstants.Workflow workflow;
    /**
     * True only after the countdown has run out; submitClicked reads it to choose between resend
     * and verify.
     */
    boolean otpResend = false;
    /**
     * Shared by the change-number, terms and change-password launches, so every child result goes
     * through handleActivityResult.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Held so onDestroy can cancel it; startTimer replaces it on each restart.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        // Makes this activity the layout's handler, so the layout's click bindings call the public
        // changeMyNumberClicked and submitClicked methods.
        binding.setHandler(this);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> {
            // Same result code as a back press, so toolbar navigation and back behave alike.
            finishWithResultCode(273981);
        });

        // Registration has to happen here in onCreate; registering after the activity has started
        // throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

        // handleIntent must run first, because setupViews and the later API calls read workflow
        // and userLoginInfoModel, which stay null until it runs.
        handleIntent();
        setupViews();
        startTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called with a null argument on every resume, including each return from a screen
        // launched here.
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks and the finish callback so they no longer write to this activity's
        // views once it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        finishWithResultCode(273981);
    }

    /**
     * Result codes not handled below, including whatever a child returns on its own back press,
     * are passed to this activity's caller and close it.
     */
    private void handleActivityResult(ActivityResult result) {
        Log.d(TAG, "handleActivityResultCode() called");
        int resultCode = result.getResultCode();

        // 273982 carries an updated phone and keeps this screen open; it is shown, and later verify
        // and resend calls use the new number. Result data is required here; without it requireNonNull
        // throws.
        if (resultCode == 273982){
            String newNumber = Objects.requireNonNull(result.getData()).getStringExtra(AppConstants.IntentExtra.PHONE.name());
            Log.d(TAG, "handleActivityResult: Updated phone - " + newNumber);
            userLoginInfoModel.setPhone(newNumber);
            binding.txtPhone.setText(AppUtility.applyPatternToPhone(newNumber));

        } else if (resultCode != 273979) {
            // For example, 273980 from a child finishes this screen with 273980 too, so the
            // outcome reaches the caller unchanged; 273979 skips this and leaves the screen as it
            // was.
            finishWithResultCode(resultCode);
        }
    }

    private void setupViews() {
        // The stored phone is kept raw; only the displayed text gets the pattern applied.
        String phone = AppUtility.applyPatternToPhone(userLoginInfoModel.getPhone());
        binding.txtPhone.setText(phone);
        binding.edtOtpCode.requestFocus();

        // Hide phone and "check number" text in the forgot password workflow or when email is missing
        if (workflow == AppConstants.Workflow.FORGOT_PASSWORD || userLoginInfoModel.getEmail().equals("")) {
            binding.llPhone.setVisibility(View.GONE);
            binding.txtCheckNumber.setVisibility(View.GONE);
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Casts the serialized extras back; the launcher must supply a Workflow under WORKFLOW and
        // a UserLoginInfoModel under USER_INFO_MODEL.
        workflow = (AppConstants.Workflow) intent.getSerializableExtra(AppConstants.IntentExtra.WORKFLOW.name());
        userLoginInfoModel = (UserLoginInfoModel) intent.getSerializableExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name());
    }

    /**
     * Resets the screen to the entry state and starts a fresh countdown; a successful resend calls
     * it again to reopen entry.
     */
    public void startTimer() {
        Log.d(TAG, "startTimer() called");
        // Cleared first so the button goes back to verifying while the new code is valid.
        otpResend = false;
        binding.txtSubtitle.setText(getResources().getString(R.string.otp_subtitle));
        binding.edtOtpCode.setHint(getResources().getString(R.string.otp_enter_code));
        binding.btnSubmit.setText(getResources().getString(R.string.otp_submit_code));

        // Uses the same 240000 ms as the timer below, so the counter shows the full time before
        // the first tick.
        String time = DateTimeUtils.millisecondsToTimecode(240000, true);
        binding.txtCounter.setText(time);
        binding.llOtpTimer.setVisibility(View.VISIBLE);
        binding.edtOtpCode.setEnabled(true);

        // 4 minute countdown, ticking every second
        countDownTimer = new CountDownTimer(240000L, 1000L) {
            public void onTick(long millisUntilFinished) {
                // The remaining time is at most 240000 ms, so the cast to int cannot overflow.
                String time = DateTimeUtils.millisecondsToTimecode((int) millisUntilFinished,true);
                binding.txtCounter.setText(time);
            }
            // Switches to resend mode: the field is cleared and disabled and the button
            // relabelled, and otpResend makes the next submit request a new code.
            public void onFinish() {
                otpResend = true;
                binding.txtSubtitle.setText(R.string.verificationCodeExp);
                binding.btnSubmit.setText(R.string.otp_get_new_code);
                binding.llOtpTimer.setVisibility(View.GONE);
                binding.edtOtpCode.setText("");
                binding.edtOtpCode.setEnabled(false);
                binding.edtOtpCode.setHint(getResources().getString(R.string.otp_expired));
            }
        }.start();
    }

    public void changeMyNumberClicked(){
        Log.d(TAG, "changeMyNumberClicked() called");
        // Opens phone entry in the EDIT_PHONE workflow; the new number comes back through
        // handleActivityResult under result code 273982.
        Intent intent = new Intent(this, EnterPhoneActivity.class);
        intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.EDIT_PHONE);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }


    /**
     * Routes the single button. After expiry it resends; otherwise it verifies the typed code, and
     * empty input only shows a required message with no network call.
     */
    public void submitClicked(){
        Log.d(TAG, "submitClicked() called");
        // resend OTP
        if (otpResend){
            callResendOtpApi();
        }
        // submit OTP
        else {
            if (binding.edtOtpCode.getText() == null) {
                Log.d(TAG, "submitClicked: OTP edit field is null");
                return;
            }
            String otp = binding.edtOtpCode.getText().toString();
            if (otp.isEmpty()) {
                Toast.makeText(getBaseContext(), R.string.str_required, Toast.LENGTH_LONG).show();
            } else {
                callVerifyOtpApi(otp);
            }
        }
    }

    /**
     * Shows the progress overlay, then posts the phone and code asynchronously; each outcome hides
     * the overlay again before acting.
     */
    private void callVerifyOtpApi(String otp) {
        Log.d(TAG, "callVerifyOtpApi() called");
        binding.pb.txtProgressBarTitle.setText(R.string.otp_verify_api_msg);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);

        VerifyOtpRequestModel model = new VerifyOtpRequestModel(this, userLoginInfoModel.getPhone(), otp);
        App.apiServiceNoToken.verifyOtp(model).enqueue(new Callback<BaseSignInResponse>() {
            @Override
            public void onResponse(Call<BaseSignInResponse> call, Response<BaseSignInResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    BaseSignInResponse body = response.body();
                    if (body == null) {
                        Log.e(TAG, "onResponse: No response");
                    } else {
                        // Status 3 is checked before isSuccess, so it opens terms whatever the
                        // success flag says, storing the number the server returns.
                        if (body.status != null && body.status == 3){
                            // User has not signed terms yet, save phone and open terms
                            Log.d(TAG, "onResponse: User needs to accept terms");
                            userLoginInfoModel.setPhone(body.data.contactNumber);
                            openTerms();
                        }
                        else if (body.isSuccess) {
                            handleVerifyOtpResult(body);
                        } else {
                            // A rejected body shows the server's message and the countdown keeps
                            // running, so another code can be tried before expiry.
                            Toast.makeText(getBaseContext(), body.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx HTTP status reaches here and gets a generic error rather than the
                    // body's message.
                    Log.e(TAG, "" + response);
                    ToastUtils.showToastMsg(R.string.general_error);
                }
            }

            @Override
            public void onFailure(Call<BaseSignInResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                // No HTTP response was received, so only the overlay is cleared and the throwable
                // is passed on.
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    /**
     * Requests a new code for the current phone. Only a successful body restarts the timer, which
     * also clears otpResend and re-enables entry.
     */
    private void callResendOtpApi() {
        Log.d(TAG, "callResendOtpApi() called");
        binding.pb.txtProgressBarTitle.setText(R.string.otp_getting_new_code_msg);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
        App.apiServiceNoToken.resendOtp(userLoginInfoModel.getPhone()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    CommonResponse body = response.body();
                    if (body == null) {
                        Log.e(TAG, "onResponse: No response");
                    } else if (body.isSuccess()) {
                        startTimer();
                    } else {
                        Toast.makeText(getBaseContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shows the raw response text; the catch keeps an exception while building
                    // that message from escaping the callback.
                    try {
                        Log.e(TAG, "" + response);
                        ToastUtils.showToastMsg(response.toString());
                    }catch (Exception e) {
                        Log.e(TAG, "Exception :" + e);
                        ToastUtils.showToastMsg(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    private void handleVerifyOtpResult(BaseSignInResponse responseBody) {
        Log.d(TAG, "handleVerifyOtpResult() called with: responseBody = [" + responseBody + "]");
        // The next step depends on the workflow read from the intent, not on anything in the
        // response body.
        switch (workflow){
            case FORGOT_PASSWORD:
                // open change password
                Log.d(TAG, "handleVerifyOtpResult: OTP verified. Open change password.");
                openChangePassword();
                break;

            case REGISTER:
            case NEW_SOCIAL_USER:
                // open terms (user registered, now agree to terms)
                Log.d(TAG, "handleVerifyOtpResult: Register complete. Open terms.");
                openTerms();
                break;

            case VERIFY_OTP:
            case CHANGE_PHONE_ON_SMS_FAIL:
                // save result to local storage, then finish with result code to open permissions
                Log.d(TAG, "handleVerifyOtpResult: OTP verified (CHANGE_PHONE_ON_SMS_FAIL). Open permissions");
                // Session data is saved before the result is set, so it is already stored when the
                // caller handles 273980.
                responseBody.putToSharedPrefs();
                App.sessionManager.setSignedInWith(userLoginInfoModel.getSignedInWith());
                App.sessionManager.setLoginCredential(userLoginInfoModel.getEmail());
                finishWithResultCode(273980);
                break;
        }
    }

    /**
     * Passes the current model, including any phone update, to terms; its result returns through
     * handleActivityResult.
     */
    private void openTerms() {
        Log.d(TAG, "openTerms() called");
        Intent intent = new Intent(this, TermsActivity.class);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }

    /**
     * Change password also reports through the shared launcher, so its result code can close this
     * screen as well.
     */
    private void openChangePassword() {
        Log.d(TAG, "openChangePassword() called");
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        launcher.launch(intent);
    }

    /**
     * Sets the code with no result data, then closes; each place this class closes itself goes
     * through here.
     */
    private void finishWithResultCode(int resultCode) {
        Log.d(TAG, "finishWithResultCode() called with: resultCode = [" + resultCode + "]");
        setResult(resultCode);
        finish();
    }
}
