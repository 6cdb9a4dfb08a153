/*
 * Builds the registration body from the entered user details plus device data: the push token from
 * the session manager, the device id, model and OS, and the fixed device type. The fields are
 * public and mutable, so callers may change them after construction.
 */
package com.lanlalin.model.api.sign_in.request;

import android.app.Activity;

import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.utility.AppUtility;

public class RegisterRequestModel {

    public String lastName;
    public String firstName;
    public String email;
    public String contactNumber;
    public String password;
    /**
     * The constructor does not set language or appLanguage, so both stay null unless a caller
     * assigns them.
     */
    public String language;
    public String appLanguage;
    public boolean isAdmin;
    public String deviceId;
    public String deviceType;
    public String fcm;
    public String deviceOS;
    public String deviceModel;

    /**
     * The activity is used only to read the device id.
     */
    public RegisterRequestModel(Activity activity, UserLoginInfoModel user){
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.email = user.getEmail();
        this.contactNumber = user.getPhone();
        this.password = user.getPassword();
        // Registration built here always requests a non-admin account.
        this.isAdmin = false;
        this.fcm = App.sessionManager.getFirebaseToken();
        this.deviceId = AppUtility.getDeviceId(activity);
        this.deviceModel = AppUtility.getDeviceModel();
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppConstants.DEVICE_TYPE;
    }

    @Override
    public String toString() {
        return "RegisterRequestModel{" +
                "lastName='" + lastName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", email='" + email + '\'' +
                ", contactNumber='" + contactNumber + '\'' +
                ", password='" + password + '\'' +
                ", language='" + language + '\'' +
                ", appLanguage='" + appLanguage + '\'' +
                ", isAdmin=" + isAdmin +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", fcm='" + fcm + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                '}';
    }
}
