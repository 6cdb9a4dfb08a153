// Stand-in for the Facebook SDK's GraphRequest: the "me" request answers, on the main looper, with the requested
// fields of the device's Facebook profile (LoginManager.setDeviceAccount), or null for another user.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.facebook.login.LoginManager;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) { return new GraphRequest(accessToken, callback); }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me(), new GraphResponse()));
    }

    /**
     * Reads LoginManager's device profile with no network call. Another user gives a null object
     * and a response with no error, unlike the SDK, which reports the error.
     */
    private JSONObject me() {
        JSONObject profile = LoginManager.deviceProfile(accessToken.getUserId());
        if (profile == null) return null;
        String fields = parameters.getString("fields");
        if (fields == null) return profile;
        JSONObject out = new JSONObject();
        try {
            for (String f : fields.split(",")) if (profile.has(f)) out.put(f, profile.get(f));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
