/*
 * Collects name, email and password for a new email account and checks them locally. It then
 * passes a UserLoginInfoModel to phone entry in the REGISTER workflow. Any result code the
 * launched flow returns goes to finishWithResultCode, which closes this screen with that code
 * unless it is 273979. Back, toolbar navigation and the sign-in link all close with 273981.
 */
package com.lanlalin.activities.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.databinding.ActivityRegisterBinding;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.ToastUtils;

public class RegisterActivity extends AppCompatActivity {
    private static final String TAG = "RegisterActivity";
    ActivityRegisterBinding binding;
    Activity mActivity;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // Layout click bindings call registerClicked, signInClicked and termsClicked on this
        // handler.
        binding.setHandlerRegister(this);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finishWithResultCode(273981);
        });

        // Each result from the phone-entry chain comes back here and is forwarded to this
        // activity's caller.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finishWithResultCode(result.getResultCode()));

        binding.edtFirstName.requestFocus();
        handlePasswordToggle();
    }

    private void handlePasswordToggle(){
        binding.passToggle.setOnClickListener(view -> {
            // Each click hands the password field and the icon to AppUtility, which switches the
            // field's visibility.
            AppUtility.passwordToggle(binding.edtPassword, binding.passToggle);
        });
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        finishWithResultCode(273981);
    }

    private void finishWithResultCode(int resultCode) {
        Log.d(TAG, "finishWithResultCode() called with: resultCode = [" + resultCode + "]");
        if (resultCode == 273979){
            // this result code keeps the activity open
            return;
        }
        setResult(resultCode);
        finish();
    }

    public void registerClicked(){
        Log.d(TAG, "registerClicked() called");
        register();
    }

    public void signInClicked(){
        Log.d(TAG, "signInClicked() called");
        finishWithResultCode(273981);
    }

    public void termsClicked(){
        Log.d(TAG, "termsClicked() called");
        // Started with plain startActivity, so the terms screen's result never reaches the
        // launcher and cannot close this screen.
        startActivity(new Intent(this, TermsActivity.class));
    }

    public void register(){
        // Exits without a message if any field's Editable is null.
        if (binding.edtFirstName.getText() == null || binding.edtLastName.getText() == null || binding.edtEmail.getText() == null || binding.edtPassword.getText() == null) {
            Log.d(TAG, "register: Registration data incomplete. Ignoring register click.");
            return;
        }
        UserLoginInfoModel userLoginInfoModel = new UserLoginInfoModel();
        userLoginInfoModel.setFirstName(binding.edtFirstName.getText().toString().trim());
        userLoginInfoModel.setLastName(binding.edtLastName.getText().toString().trim());
        userLoginInfoModel.setEmail(binding.edtEmail.getText().toString().trim());
        // Names and email are trimmed but the password is kept as typed, so leading or trailing
        // spaces count toward its length.
        userLoginInfoModel.setPassword(binding.edtPassword.getText().toString());
        userLoginInfoModel.setSignedInWith(AppConstants.SignedInWith.EMAIL);
        if (isRegistrationValid(userLoginInfoModel)){
            Intent intent = new Intent(this, EnterPhoneActivity.class);
            intent.putExtra(AppConstants.IntentExtra.WORKFLOW.name(), AppConstants.Workflow.REGISTER);
            intent.putExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name(), userLoginInfoModel);
            launcher.launch(intent);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, focusing that field and showing
     * one message. With an empty first name and a malformed email, only the first name is
     * reported. All four emptiness checks come before the email format and password length checks.
     */
    public boolean isRegistrationValid(UserLoginInfoModel user){
        if (user.getFirstName().isEmpty()){
            binding.edtFirstName.requestFocus();
            ToastUtils.showToastMsg(R.string.register_first_name_hint);
            return false;
        }
        if (user.getLastName().isEmpty()){
            binding.edtLastName.requestFocus();
            ToastUtils.showToastMsg(R.string.register_last_name_hint);
            return false;
        }
        if (user.getEmail().isEmpty()){
            binding.edtEmail.requestFocus();
            ToastUtils.showToastMsg(R.string.register_email_alert);
            return false;
        }
        if (user.getPassword().isEmpty()){
            binding.edtPassword.requestFocus();
            ToastUtils.showToastMsg(R.string.enter_password);
            return false;
        }
        if (!AppUtility.isValidEmail(user.getEmail())){
            binding.edtEmail.requestFocus();
            ToastUtils.showToastMsg(R.string.register_email_invalid);
            return false;
        }
        // A password of exactly 8 characters, such as "abc12345", passes; "abc1234" fails.
        if (user.getPassword().length() < 8){
            binding.edtPassword.requestFocus();
            ToastUtils.showToastMsg(R.string.register_password_invalid);
            return false;
        }
        return true;
    }
}
