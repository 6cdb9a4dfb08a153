/*
 * Request body that pairs a phone number, stored as given without checks, with the push token,
 * device id, model, OS and fixed device type read at construction.
 */
package com.lanlalin.model.api.sign_in.request;

import android.app.Activity;

import com.lanlalin.App;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.utility.AppUtility;

public class TermsRequestModel {

    /**
     * The fields are public, so callers can still change them after the constructor runs.
     */
    public String contactNumber;
    public String fcm;
    public String deviceId;
    public String deviceType;
    public String deviceOS;
    public String deviceModel;

    public TermsRequestModel(Activity activity, String phoneNumber){
        this.contactNumber = phoneNumber;
        this.fcm = App.sessionManager.getFirebaseToken();
        this.deviceId = AppUtility.getDeviceId(activity);
        this.deviceModel = AppUtility.getDeviceModel();
        this.deviceOS = AppUtility.getDeviceOS();
        this.deviceType = AppConstants.DEVICE_TYPE;
    }
}
