// Stand-in for Google Sign-In's sign-in screen: answers at once with the device's account (RESULT_OK) or RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleSignIn.deviceAccount == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, GoogleSignIn.deviceAccount));
        finish();
    }
}
