/*
 * Signs the user out by sending a logout request to the server and, without waiting for the reply,
 * clearing the local access token, signing out of Google and opening the sign-in screen in a fresh
 * task. signOut only forwards to logout. The server reply is only logged, so a failed or empty
 * reply never undoes the local sign-out.
 */
package com.lanlalin.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.signin.SignInActivity;
import com.lanlalin.model.api.response.LogoutResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonSignOut {
    private static final String TAG = "CommonSignOut";

    /**
     * Both entry points behave the same because this only delegates.
     */
    public static void signOut(Context context) {
        logout(context);
    }

    /** Logout user and navigate to sign in */
    public static void logout(Context activity) {
        Log.d(TAG, "logout() called");
        App.sessionManager.setRefreshSignOutLocation();

        // Uses the service without an access token and reads the user id before the request is
        // sent. The local sign-out below does not wait for the reply, so it happens offline too.
        Call<LogoutResponseModel> call = App.apiServiceNoToken.logout(App.sessionManager.getUserId());
        call.enqueue(new Callback<LogoutResponseModel>() {
            @Override
            public void onResponse(Call<LogoutResponseModel> call, Response<LogoutResponseModel> response) {
                LogoutResponseModel logoutResponseModel = response.body();

                // Retrofit gives a null body for non-2xx responses, so HTTP errors land here
                // rather than in onFailure.
                if (logoutResponseModel == null) {
                    Log.d(TAG, "onResponse: Empty response body");
                }

                else if (logoutResponseModel.isSuccess) {
                    Log.d(TAG, "onResponse: Logout successful");
                } else {
                    Log.d("Logout", "Failed " + logoutResponseModel.message);
                }
            }

            @Override
            public void onFailure(Call<LogoutResponseModel> call, Throwable t) {
                Log.e("CommonSignOut", "onFailure: ERROR - " + t);
            }
        });

        // Runs straight after enqueue, so the token is gone even while the request is still in
        // flight.
        App.sessionManager.setAccessToken("");
        GoogleSignInHelper.signOut(activity);
        Intent intent = new Intent(activity, SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity of the old task so Back cannot
        // return to signed-in screens; NEW_TASK also lets a non-Activity Context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

        // Execute residual actions
        if (activity instanceof Activity) {
            ((Activity) activity).overridePendingTransition(R.anim.enter, R.anim.exit);
            ((Activity) activity).finish();
        }
    }
}
