/*
 * Request body pairing a user's email and phone, both copied from the given login info at
 * construction.
 */
package com.lanlalin.model.api.sign_in.request;

import com.lanlalin.model.UserLoginInfoModel;

public class ChangePhoneRequest {

    public String email;
    public String contactNumber;

    public ChangePhoneRequest(UserLoginInfoModel user){
        this.contactNumber = user.getPhone();
        this.email = user.getEmail();
    }
}
