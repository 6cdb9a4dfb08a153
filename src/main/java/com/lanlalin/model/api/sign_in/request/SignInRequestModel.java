/*
 * Builds the sign-in body from a user's email or phone and password, plus device data. Every field
 * is set once in the constructor, and there are no setters.
 */
package com.lanlalin.model.api.sign_in.request;

import android.app.Activity;

import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.utility.AppUtility;

public class SignInRequestModel {

    private String email;
    private String contactNumber;
    private final boolean isAdmin;
    private final String fcm;
    private final String deviceId;
    private final String deviceOS;
    private final String deviceModel;
    private final String deviceType;
    private final String password;

    /**
     * getEmail() and getPhone() must not return null, because isEmpty() is called on each. An
     * empty value leaves that field null, so a phone-only sign-in carries no email, and the
     * reverse.
     */
    public SignInRequestModel(Activity activity, UserLoginInfoModel user){
        String email = user.getEmail();
        if (!email.isEmpty()) this.email = email;

        String phone = user.getPhone();
        if (!phone.isEmpty()) this.contactNumber = phone;

        // True only for an exact, case-sensitive match with this one address; an empty email gives
        // false.
        this.isAdmin = email.equals("test@app.example");
        this.password = user.getPassword();
        this.fcm = App.sessionManager.getFirebaseToken();
        this.deviceId = AppUtility.getDeviceId(activity);
        this.deviceModel = AppUtility.getDeviceModel();
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppConstants.DEVICE_TYPE;
    }

    @Override
    public String toString() {
        return "SignInRequestModel{" +
                "email='" + email + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", password='" + password + '\'' +
                ", isAdmin=" + isAdmin +
                ", fcm='" + fcm + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
