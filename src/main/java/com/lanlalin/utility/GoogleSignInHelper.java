/*
 * Builds a Google sign-in client with ID-token and email options on each call; getIntent and
 * signOut each get a fresh client from the same options.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanlalin.R;

public class GoogleSignInHelper {

    private static final String TAG = "GoogleSignInHelper";

    private static GoogleSignInClient getClient(Context context) {
        Log.d(TAG, "init() called");
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id)) // NEED to use Web Client ID, not Android ID
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        return GoogleSignIn.getClient(context, gso);
    }

    public static Intent getIntent(Context context) {
        Log.d(TAG, "getIntent() called");
        // Start the google sign in intent
        Intent signInIntent = getClient(context).getSignInIntent();
        return signInIntent;
    }

    public static void signOut(Context context) {
        Log.d(TAG, "signOut() called");
        // The returned Task is not awaited, so sign-out completes in the background.
        getClient(context).signOut();
    }
}
