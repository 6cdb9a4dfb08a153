// Stand-in for Google Sign-In GoogleSignIn: signs in with the Google account the device holds (setDeviceAccount);
// with none, sign-in is cancelled (ApiException 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount deviceAccount;
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {}

    /** The account the device holds (null: none); also signs the app out. */
    public static void setDeviceAccount(GoogleSignInAccount account) {
        deviceAccount = account;
        signedIn = null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(context); }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return signedIn; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getSerializableExtra(EXTRA_ACCOUNT);
        if (account == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        signedIn = account;
        return Tasks.forResult(account);
    }
}
