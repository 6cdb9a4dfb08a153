// Stand-in for the Facebook SDK's LoginManager: logs in, on the main looper, with the Facebook profile the device holds
// (setDeviceAccount, a Graph "me" object with at least "id"); with none, the login is cancelled (onCancel).
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;
import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private static JSONObject deviceAccount;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return instance; }

    /** The Facebook profile the device holds (null: none). */
    public static void setDeviceAccount(JSONObject profile) { deviceAccount = profile; }

    /** Stand-in only: the device's profile if it belongs to userId, else null. */
    public static JSONObject deviceProfile(String userId) {
        return deviceAccount != null && deviceAccount.optString("id").equals(userId) ? deviceAccount : null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (deviceAccount == null) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken(deviceAccount.optString("id"));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) { this.callback = callback; }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
