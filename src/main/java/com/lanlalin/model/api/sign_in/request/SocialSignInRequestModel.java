/*
 * Builds the body for a sign-in through a social provider: name, email, the provider and the
 * user's id there, plus the same device data as the other request models. No password or phone is
 * carried. All fields are final and set only in the constructor.
 */
package com.lanlalin.model.api.sign_in.request;

import android.app.Activity;

import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.UserLoginInfoModel;
import com.lanlalin.utility.AppUtility;

public class SocialSignInRequestModel {

    private final String firstName;
    private final String lastName;
    private final String email;
    private final String socialType;
    private final String socialTypeId;
    private final Boolean isAdmin;
    private final String fcm;
    private final String deviceId;
    private final String deviceOS;
    private final String deviceModel;
    private final String deviceType;

    public SocialSignInRequestModel(Activity activity, UserLoginInfoModel user){
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.email = user.getEmail();
        // The provider is sent as whatever toString() of getSignedInWith() returns, so changing
        // that string changes the value sent; a null provider throws here.
        this.socialType = user.getSignedInWith().toString();
        this.socialTypeId = user.getSocialId();
        // Social sign-in always flags the user as non-admin.
        this.isAdmin = false;
        this.fcm = App.sessionManager.getFirebaseToken();
        this.deviceId = AppUtility.getDeviceId(activity);
        this.deviceModel = AppUtility.getDeviceModel();
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppConstants.DEVICE_TYPE;
    }

    @Override
    public String toString() {
        return "SocialSignInRequestModel{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", socialType='" + socialType + '\'' +
                ", socialTypeId='" + socialTypeId + '\'' +
                ", isAdmin=" + isAdmin +
                ", fcm='" + fcm + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
