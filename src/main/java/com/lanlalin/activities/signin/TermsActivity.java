/*
 * Shows the terms text read from the app's assets and, when launched with a sign-in user model,
 * lets the user accept or decline. onCreate binds the layout, reads the intent and fills the text.
 * The accept handler posts the user's phone number to the terms endpoint. On a successful reply it
 * stores session data and finishes with result code 273980. Back, the toolbar arrow and decline
 * all finish with result code 273981, so the caller can tell acceptance from any other exit by the
 * result code alone.
 */
package com.lanlalin.activities.signin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.databinding.ActivityTermsBinding;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.model.api.sign_in.BaseSignInResponse;
import com.lanlalin.model.api.sign_in.request.TermsRequestModel;
import com.lanlalin.utility.AppUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsActivity extends AppCompatActivity {

    private static final String TAG = "TermsActivity";

    // Vars
    private TermsActivity mActivity;
    ActivityTermsBinding binding;
    UserLoginInfoModel userLoginInfoModel;
    /**
     * Accumulates the terms file across the reading loop; it is filled once because loadTerms runs
     * only from onCreate.
     */
    private final StringBuilder text = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = TermsActivity.this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_terms);
        // Registers this activity as the layout's handler, which is how the buttons reach
        // termsAcceptClicked and termsDeclineClicked.
        binding.setHandlerTerms(this);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> finishWithResponse(273981));

        // Both calls use binding, so they must come after setContentView above.
        handleIntent();
        loadTerms();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        finishWithResponse(273981);
    }

    /**
     * Sets the result code for the starting activity and closes this screen; every exit path in
     * the class goes through here.
     */
    private void finishWithResponse(int responseCode) {
        Log.d(TAG, "finishWithResponse() called with: responseCode = [" + responseCode + "]");
        setResult(responseCode);
        finish();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        userLoginInfoModel = (UserLoginInfoModel) intent.getSerializableExtra(AppConstants.IntentExtra.USER_INFO_MODEL.name());
        // With a model the buttons are shown and without one they are hidden; when the intent
        // itself is null the layout's default visibility is kept.
        if (userLoginInfoModel != null) {
            binding.llButtons.setVisibility(View.VISIBLE);
        } else {
            binding.llButtons.setVisibility(View.GONE);
        }

    }

    private void loadTerms() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open("terms.txt")));

            // do reading, usually loop until end of file reading
            String mLine;
            // readLine strips each line terminator, so a '\n' is appended to keep the file's line
            // breaks.
            while ((mLine = reader.readLine()) != null) {
                //process line
                text.append(mLine);
                text.append('\n');
            }
        } catch (IOException e) {
            //log the exception
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "onCreate: Error");
                }
            }
            // Runs even after an IOException, so the view shows whatever was read before the
            // failure, or nothing.
            binding.txtTermsContent.setText(text);
        }
    }

    public void termsAcceptClicked() {
        Log.d(TAG, "termsAcceptClicked() called");
        callTermsApi();
    }

    public void termsDeclineClicked() {
        Log.d(TAG, "termsDeclineClicked() called");
        finishWithResponse(273981);
    }

    private void callTermsApi() {
        binding.pb.rlProgressBar.setVisibility(View.VISIBLE);
        // Reads the phone number from the model taken in handleIntent; the accept button is shown
        // only when that model was present.
        TermsRequestModel requestModel = new TermsRequestModel(TermsActivity.this, userLoginInfoModel.getPhone());
        App.apiServiceNoToken.terms(requestModel).enqueue(new Callback<BaseSignInResponse>() {
            @Override
            public void onResponse(Call<BaseSignInResponse> call, Response<BaseSignInResponse> response) {

                // The spinner is hidden before the body is inspected, so it disappears on every
                // outcome; a null body only logs and leaves the screen open.
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                BaseSignInResponse baseResponseModel = response.body();
                if (baseResponseModel == null) {
                    Log.e(TAG, "onResponse: No response");
                } else {

                    if (baseResponseModel.isSuccess) {
                        Log.d(TAG, "onResponse: Account created, model = " + userLoginInfoModel.toString());

                        // Save user's info to SharedPrefs
                        baseResponseModel.putToSharedPrefs();

                        // Save signed-in-with to shared prefs
                        App.sessionManager.setSignedInWith(userLoginInfoModel.getSignedInWith());
                        App.sessionManager.setLoginCredential(userLoginInfoModel.getEmail());

                        // Finishes only after the prefs and session values are written, so the
                        // caller can read them once it receives 273980.
                        finishWithResponse(273980);
                    } else {
                        // An unsuccessful reply shows the server message and keeps the screen
                        // open, so the user can try again.
                        Toast.makeText(getBaseContext(), baseResponseModel.message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseSignInResponse> call, Throwable t) {
                binding.pb.rlProgressBar.setVisibility(View.GONE);
                AppUtility.handleApiFailure(mActivity, t);
            }
        });
    }
}
