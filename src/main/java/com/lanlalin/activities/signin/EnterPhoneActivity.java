/*
 * Collects a phone number for the workflow given in the intent: registration, new social user,
 * edit phone, change phone after SMS failure, or forgot password. It then sends the number to the
 * matching tokenless API. populateLayout chooses the screen texts and submitClicked chooses the
 * request based on the workflow. All three requests share one progress overlay, and known server
 * error texts become specific alerts in handleErrorMessage. Successful calls open OtpActivity
 * through the launcher, and this screen then finishes with whatever code OtpActivity returned; a
 * successful phone edit instead returns the new phone directly.
 */
package com.lanlalin.activities.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.databinding.ActivityEnterPhoneBinding;
import com.lanlalin.interfaces.AlertDialogListener;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.ChangePhoneRequest;
import com.lanlalin.model.api.sign_in.request.RegisterRequestModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.ToastUtils;
import com.lanlalin.utility.UsPhoneNumberFormatter;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Common activity for all workflows which require entering of a phone number
public class EnterPhoneActivity extends AppCompatActivity implements AlertDialogListener {
    private static final String TAG = "EnterPhoneActivity";

    ActivityEnterPhoneBinding binding;

    // Parameters passed in from previous screen
    AppConstants.Workflow workflow;
    /**
     * A fresh empty model for forgot password, otherwise the model passed in. submitClicked stores
     * the phone on it, and it is then handed on to OtpActivity.
     */
    UserLoginInfoModel userLoginInfoModel;

    /**
     * The last alert shown, dismissed in onDestroy while it is still showing.
     */
    AlertDialog alertDialog;
    private EnterPhoneActivity mActivity;

    /**
     * Registered in onCreate, before the activity is started, as registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * This template is written into the field when it gains focus while empty.
     */
    String strPhoneNumber = "+1(###)###-####";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mActivity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_phone);
        binding.setHandlerEnterPhone(this);
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(view -> finishWithResultCode(273981));

        // OtpActivity's result code becomes this screen's own result, so the outcome of the OTP
        // step passes straight back to this screen's caller.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> finishWithResultCode(result.getResultCode()));

        // Must run before populateLayout and submitClicked, because both switch on the workflow
        // that handleIntent sets.
        handleIntent();

        populateLayout();

        setupPhoneFormatter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    // Callback from AlertDialogListener
    @Override
    public void alertDialogListener(AppUtility.AlertAction action) {
        // Only the FINISH action, used for the email-in-use alerts, closes the screen; NOP alerts
        // leave it open so another number can be entered.
        if (action == AppUtility.AlertAction.FINISH) {
            Log.d(TAG, "alertDialogListener: Return to registration screen on duplicate email error");
            finishWithResultCode(273979); // returns back to Register, not close-all
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        // Back is handled the same way as the toolbar's up arrow.
        finishWithResultCode(273981);
    }

    // region INITIALIZATION

    // Handle any data passed to us and setup action handler
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        // Data passed from prior screen
        workflow = (AppConstants.Workflow) intent.getSerializableExtra(AppConstants.IntentExtra.WORKFLOW.name());

        // Forgot password starts with an empty model because its request needs only the phone
        // entered here.
        if (workflow == AppConstants.Workflow.FORGOT_PASSWORD) {
            userLoginInfoModel = new UserLoginInfoModel();
            Log.d(TAG, String.format("handleIntent: %s - %s", workflow.name(), userLoginInfoModel.toString()));
        } else {
            // Other workflows carry user data from the previous screen, such as the email shown in
            // the in-use alerts.
            userLoginInfoModel = (UserLoginInfoModel) intent.getSerializableExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name());
            Log.d(TAG, "handleIntent: FORGOT PASSWORD");
        }
    }

    // Populate screen fields based on workflow
    private void populateLayout() {
        // Registration and new social users share the same texts; any other value leaves the
        // layout's own texts.
        switch (workflow) {
            case CHANGE_PHONE_ON_SMS_FAIL:
                binding.txtTitle.setText(R.string.phone_title_sms_fail);
                binding.txtSubtitle.setText(R.string.phone_subtitle_sms_fail);
                break;
            case EDIT_PHONE:
                binding.txtTitle.setText(R.string.phone_title_edit_phone);
                binding.txtSubtitle.setText(R.string.phone_subtitle_edit_phone);
                break;
            case FORGOT_PASSWORD:
                binding.txtTitle.setText(R.string.phone_title);
                binding.txtSubtitle.setText(R.string.phone_subtitle_change_password);
                break;
            case REGISTER:
            case NEW_SOCIAL_USER:
                binding.txtTitle.setText(R.string.phone_title_registration);
                binding.txtSubtitle.setText(R.string.phone_subtitle_registration);
                break;
        }
    }

    private void setupPhoneFormatter() {
        Log.d(TAG, "setupPhoneFormatter() called");
        // The formatter holds the field only through a WeakReference, so the watcher does not keep
        // a strong reference to the view.
        TextWatcher tw = new UsPhoneNumberFormatter(new WeakReference<>(binding.edtPhone));
        binding.edtPhone.addTextChangedListener(tw);
        binding.edtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            Log.d(TAG, "setupPhoneFormatter: ");
            // Focusing an empty field fills in the template so the user sees the expected shape; a
            // field that already has text is left as it is.
            if(hasFocus && binding.edtPhone.length() == 0)
                binding.edtPhone.setText(strPhoneNumber);
        });
    }


    // endregion  INITIALIZATION

    // region BUTTON CLICK HANDLERS

    public void submitClicked() {
        Log.d(TAG, "submitClicked() called");
        if (binding.edtPhone.getText() == null) {
            Log.d(TAG, "submitClicked: No phone entered. Ignoring click.");
            return;
        }

        // The length check below counts what AppUtility.extractDigits returns, so a result shorter
        // than 10 shows the invalid-number toast and sends nothing.
        String phone = AppUtility.extractDigits(binding.edtPhone.getText().toString());
        if (phone.length() < 10) {
            ToastUtils.showToastMsg(R.string.numberNotvalid);
            return;
        }

        // The phone is stored on the model before the switch, because every request, the overlay
        // message and OtpActivity all read it from there.
        userLoginInfoModel.setPhone(phone);
        // New social user, edit phone and SMS-failure retry all use the change-phone endpoint;
        // only the success handling differs.
        switch (workflow) {
            case REGISTER:
                callRegisterApi();
                break;
            case NEW_SOCIAL_USER:
            case EDIT_PHONE:
            case CHANGE_PHONE_ON_SMS_FAIL:
                callChangePhoneApi();
                break;
            case FORGOT_PASSWORD:
                callForgotPasswordApi();
                break;
        }
    }
    // endregion  BUTTON CLICK HANDLERS

    // region API CALLS

    private void callRegisterApi() {
        // The overlay message includes the phone, which submitClicked has already stored on the
        // model.
        showProgressBar();

        // The request is built from the model, including the phone that was just set.
        RegisterRequestModel registerRequestModel = new RegisterRequestModel(this, userLoginInfoModel);
        App.apiServiceNoToken.getRegister(registerRequestModel).enqueue(new Callback<BaseSignInResponse>() {
            @Override
            public void onResponse(Call<BaseSignInResponse> call, Response<BaseSignInResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                // A non-2xx reply has no parsed body, so the raw Response's text is logged and
                // shown as a toast.
                if (response.isSuccessful()) {
                    BaseSignInResponse baseSignInResponse = response.body();
                    if (baseSignInResponse == null) {
                        Log.e(TAG, "onResponse: No response");
                    } else {
                        // The server's success flag decides the outcome: true moves on to OTP, and
                        // false is handled as an error text.
                        if (baseSignInResponse.isSuccess) {
                            displayEnterOtpActivity();
                        } else
                            handleErrorMessage(baseSignInResponse.message);
                    }
                } else {
                    try {
                        Log.e(TAG, "" + response);
                        ToastUtils.showToastMsg(response.toString());
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception :" + ex);
                        ToastUtils.showToastMsg(ex.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSignInResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                // The overlay is hidden before the shared failure handler runs.
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    private void callChangePhoneApi() {
        showProgressBar();

        ChangePhoneRequest changePhoneRequest = new ChangePhoneRequest(userLoginInfoModel);
        App.apiServiceNoToken.changeContactNo(changePhoneRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    CommonResponse commonResponse = response.body();
                    if (commonResponse == null) {
                        Log.e(TAG, "onResponse: No response");
                    } else {
                        if (commonResponse.isSuccess()) {
                            // Only EDIT_PHONE returns to the caller right away with the new
                            // number; new social users and SMS-failure retries go on to verify by
                            // OTP.
                            if(workflow == AppConstants.Workflow.EDIT_PHONE)
                                finishWithPhoneChanged();
                            else
                                displayEnterOtpActivity();
                        } else
                            handleErrorMessage(commonResponse.getMessage());
                    }
                } else {
                    try {
                        Log.e(TAG, "" + response);
                        ToastUtils.showToastMsg(response.toString());
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception :" + ex);
                        ToastUtils.showToastMsg(ex.toString());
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

    private void callForgotPasswordApi() {
        showProgressBar();

        App.apiServiceNoToken.forgotPassword(userLoginInfoModel.getPhone()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                // Here the body is read before isSuccessful is checked, but a non-2xx reply still
                // takes the toast branch first.
                CommonResponse commonResponse = response.body();
                if (!response.isSuccessful()) {
                    Log.e(TAG, "" + response);
                    ToastUtils.showToastMsg(response.toString());
                } else if (commonResponse == null) {
                    Log.d(TAG, "onResponse: No response");
                } else {
                    if (commonResponse.isSuccess()) {
                        displayEnterOtpActivity();
                    } else
                        handleErrorMessage(commonResponse.getMessage());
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

    private void showProgressBar() {
        // The phone is formatted with applyPatternToPhone for display only; the model keeps the
        // digits.
        String msgWithPhone = getString(R.string.phone_texting_code_api_msg, AppUtility.applyPatternToPhone(userLoginInfoModel.getPhone()));
        binding.pb.txtProgressBarTitle.setText(msgWithPhone);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
    }

    private void handleErrorMessage(String msg) {
        Log.d(TAG, "handleErrorMessage() called with: msg = [" + msg + "]");

        // Both values are prepared up front because several of the alerts below embed them.
        String phone = AppUtility.applyPatternToPhone(userLoginInfoModel.getPhone());
        String email = userLoginInfoModel.getEmail();

        // Matching is on the server's exact text. Any other wording, including different
        // punctuation, falls to the default and shows the raw message.
        switch (msg) {
            case "There was a problem for sending sms":
                // No listener is attached, so closing this alert leaves the screen as it is.
                alertDialog = AppUtility.displayAlert(mActivity, getString(R.string.unable_to_text_phone, phone));
                break;
            case "User validation failed: contactNumber: Contact Number is already in use!":
                // NOP leaves the screen open so a different number can be entered.
                alertDialog = AppUtility.displayAlert(mActivity, getString(R.string.phone_in_use, phone), this, AppUtility.AlertAction.NOP);
                break;
            case "User validation failed: email: Email is already in use!":
                // FINISH makes alertDialogListener close this screen with 273979 once the alert is
                // acknowledged.
                alertDialog = AppUtility.displayAlert(mActivity, getString(R.string.email_in_use, email), this, AppUtility.AlertAction.FINISH);
                break;

            // Both email and phone are in use
            // Note: it can come in either order (email then phone, or vice versa)
            case "User validation failed: email: Email is already in use!, contactNumber: Contact Number is already in use!":
            // The server may list the two in-use errors in either order, so both texts lead to the
            // same alert.
            case "User validation failed: contactNumber: Contact Number is already in use!, email: Email is already in use!":
                alertDialog = AppUtility.displayAlert(mActivity, getString(R.string.email_and_phone_in_use, email, phone), this, AppUtility.AlertAction.FINISH);
                break;

            default:
                // Unrecognised errors are shown as the server sent them.
                alertDialog = AppUtility.displayAlert(mActivity, msg);
        }
    }

    // endregion API CALLS

    // region GOTO NEXT ACTIVITY FUNCTIONS
    private void displayEnterOtpActivity() {

        // OtpActivity receives the workflow and the model, which now includes the phone.
        Intent intent = new Intent(this, OtpActivity.class);
        intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), workflow);
        intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
        // The result arrives in the launcher callback set up in onCreate.
        launcher.launch(intent);
    }
    // endregion GOTO NEXT ACTIVITY FUNCTIONS

    // region ACTIVITY RETURN CODES

    private void finishWithResultCode(int resultCode) {
        Log.d(TAG, "finishWithResultCode() called with: resultCode = [" + resultCode + "]");
        // setResult must come before finish so the code reaches the caller.
        setResult(resultCode);
        finish();
    }

    private void finishWithPhoneChanged() {
        // The result carries the phone digits under the PHONE extra name, with code 273982, which
        // differs from the codes used by this screen's other exits.
        Intent intent = new Intent();
        intent.putExtra(AppConstants.IntentExtra.PHONE.name(), userLoginInfoModel.getPhone());
        setResult(273982, intent);
        finish();
    }
    // endregion ACTIVITY RETURN CODES
}
