/*
 * Builds the body that sends a one-time code for a phone number together with device data. The
 * fields are final and set once, and the phone and code are stored as given, with no format check.
 */
package com.lanlalin.model.api.sign_in.request;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.utility.AppUtility;

public class VerifyOtpRequestModel {

    private final String contactNumber;
    /**
     * When Gson serializes, this makes the JSON key upper-case "OTP" instead of the field name.
     */
    @SerializedName("OTP")
    private final String otp;
    private final Boolean newUser;
    private final String deviceId;
    private final String deviceType;
    private final String deviceOS;
    private final String deviceModel;
    private final String fcm;

    public VerifyOtpRequestModel(Activity activity, String phoneNumber, String otp){
        this.contactNumber = phoneNumber;
        this.otp = otp;
        // Fixed to true for every request built here, whatever the phone's account status.
        this.newUser = true;
        this.fcm = App.sessionManager.getFirebaseToken();
        this.deviceId = AppUtility.getDeviceId(activity);
        this.deviceModel = AppUtility.getDeviceModel();
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppConstants.DEVICE_TYPE;
    }

    @Override
    public String toString() {
        return "VerifyOtpRequestModel{" +
                "contactNumber='" + contactNumber + '\'' +
                ", otp='" + otp + '\'' +
                ", newUser=" + newUser +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", fcm='" + fcm + '\'' +
                '}';
    }
}
