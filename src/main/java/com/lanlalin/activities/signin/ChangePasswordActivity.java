/*
 * Lets the user set a new password for the phone held in the UserLoginInfoModel passed from the
 * previous screen. On submit it checks the length, shows a progress overlay, and sends the phone
 * and password to the tokenless changePassword endpoint. On success it shows a dialog whose button
 * closes the screen. Toolbar navigation, back, cancel and the success button all finish with the
 * same result code, 273981. onDestroy dismisses any open alert and cancels the pending request.
 */
package com.lanlalin.activities.signin;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.databinding.ActivityChangePasswordBinding;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    private static final String TAG = "ChangePasswordActivity";


    ActivityChangePasswordBinding binding;

    // Parameters passed in from previous screen
    UserLoginInfoModel userLoginInfoModel;

    /**
     * Holds the latest validation alert so onDestroy can dismiss it while it is showing.
     */
    AlertDialog alertDialog;
    /**
     * Self reference used inside the anonymous callback and lambdas, where this would mean the
     * inner object.
     */
    private ChangePasswordActivity mActivity;
    /** Cancelled in onDestroy, so a late reply shows nothing on a finished screen. */
    private Call<CommonResponse> changePasswordCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setHandlerChangePassword(this);
        setSupportActionBar(binding.toolbar);

        // The toolbar's up arrow ends the screen the same way as back and cancel.
        binding.toolbar.setNavigationOnClickListener(view -> finishWithResultCode(273981));

        handlePasswordToggle();
        handleIntent();
    }

    private void handlePasswordToggle() {
        // AppUtility switches the password field between hidden and visible text each time the
        // toggle is tapped.
        binding.passToggle.setOnClickListener(v -> AppUtility.passwordToggle(binding.edtPassword, binding.passToggle));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
        if (changePasswordCall != null)
            changePasswordCall.cancel();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        finishWithResultCode(273981);
    }


    // region INITIALIZATION

    // Handle any data passed to us
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        // Data passed from prior screen
        userLoginInfoModel = (UserLoginInfoModel) intent.getSerializableExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name());
    }
    // endregion  INITIALIZATION

    // region ACTIVITY RETURN CODES

    private void finishWithResultCode(int resultCode) {
        Log.d(TAG, "finishWithResultCode() called with: resultCode = [" + resultCode + "]");
        // setResult must come before finish, or the caller gets no code.
        setResult(resultCode);
        finish();
    }
    // endregion ACTIVITY RETURN CODES

    // region OK / CANCEL

    public void cancelClicked() {
        Log.d(TAG, "cancel() called");
        finishWithResultCode(273981);
    }

    public void submitClicked() {
        String newPassword = binding.edtPassword.getText().toString();
        // At least 8 characters: a 7-character entry shows the invalid-password alert and sends no
        // request.
        if(newPassword.length() >= 8)
            callChangePasswordApi(newPassword);
        else {
            alertDialog = AppUtility.displayAlert(this, R.string.register_password_invalid);
        }
    }
    // endregion OK / CANCEL

    private void callChangePasswordApi(String newPassword) {
        Log.d(TAG, "callChangePasswordApi() called");

        binding.pb.txtProgressBarTitle.setText(R.string.change_password_api_msg);
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);

        String phone = userLoginInfoModel.getPhone();

        // Stored before enqueue so onDestroy can cancel a request that is still in flight.
        changePasswordCall = App.apiServiceNoToken.changePassword(phone, newPassword);
        changePasswordCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The overlay is hidden for every reply. A non-2xx reply has a null body in
                // Retrofit, so it is only logged and the user sees no message.
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                CommonResponse commonResponse = response.body();
                if (commonResponse == null) {
                    Log.e(TAG, "onResponse: No response");
                } else {
                    if (commonResponse.isSuccess()) {
                        displayPasswordSuccess();
                    } else {
                        // A failure reported by the server is shown as a toast, and the screen
                        // stays open so the user can try again.
                        ToastUtils.showToastMsg(commonResponse.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                // A cancel from onDestroy also ends up here; returning early avoids touching the
                // views of a destroyed screen.
                if (call.isCanceled())
                    return;
                binding.pb.rlProgressBar.setVisibility(View.GONE);

                // Any other network or parse failure goes to the shared handler with this activity
                // as its context.
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }

    private void displayPasswordSuccess() {
        Log.d(TAG, "displayPasswordSuccess() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.DialogTheme);
            LayoutInflater inflater = mActivity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.password_success, null);
            alertDialogBuilder.setView(dialogView);
            // Cancelable, so back closes only the dialog and leaves the screen open; only the
            // button finishes the screen.
            alertDialogBuilder.setCancelable(true);

            AlertDialog forgot_password = alertDialogBuilder.create();
            // The transparent background lets the success layout's own shape show.
            forgot_password.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = forgot_password.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            Button password_successbtn = dialogView.findViewById(R.id.password_successbtn);

            password_successbtn.setOnClickListener(view -> {
                forgot_password.dismiss();
                // Success ends with the same result code as the cancel paths.
                finishWithResultCode(273981);
            });

            forgot_password.show();

        });
    }

}
