/*
 * Carries a sign-in reply and, through putToSharedPrefs, copies its token and user details into
 * the app-wide session manager.
 */
package com.lanlalin.model.api.sign_in;

import com.lanlalin.App;

public class BaseSignInResponse {

    public Boolean isSuccess;
    public String message;
    public Data data;
    public String token;
    public Integer status;

    /**
     * Needs data to be non-null, or the second line throws after the token has already been
     * stored.
     */
    public void putToSharedPrefs(){
        App.sessionManager.setAccessToken(token);
        App.sessionManager.setUserId(data.userId);
        App.sessionManager.setIsPaid(data.isPaid);
        App.sessionManager.setUserName(data.firstName,data.lastName);
    }

    public static class Data {
        public String firstName, lastName;
        public String contactNumber;
        public String userId;
        public Boolean isPaid = false;
    }
}
