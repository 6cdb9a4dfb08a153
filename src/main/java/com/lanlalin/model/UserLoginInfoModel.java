/*
 * Carries sign-in details through the sign-in flow and records in signedInWith which route
 * produced them. The Google constructor copies the name, email and account id from the account and
 * marks GOOGLE; setSignInCredential fills email or phone with the matching route; the other
 * setters each change one field. Being Serializable, the whole object goes into the intent extra,
 * while toString leaves the password out.
 */
package com.lanlalin.model;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.utility.AppUtility;

import java.io.Serializable;

/**
 * What the user entered (or a social account gave) on the sign-in screens, handed from screen to
 * screen as an intent extra. email and phone start as "" so callers can test them with isEmpty().
 */
public class UserLoginInfoModel implements Serializable {
    private String firstName;
    private String lastName;
    private String email = "";
    private String phone = "";
    private String password;
    private String socialId;
    /**
     * Stays null with the default constructor until setSignInCredential or setSignedInWith picks a
     * route.
     */
    private AppConstants.SignedInWith signedInWith;

    public UserLoginInfoModel() {
    }

    public UserLoginInfoModel(GoogleSignInAccount account) {
        firstName = account.getGivenName();
        lastName = account.getFamilyName();
        // Replaces the "" default with the account's email, which can be null if the account gave
        // none.
        email = account.getEmail();
        // socialId holds the Google account id; password stays null on this route.
        socialId = account.getId();
        signedInWith = AppConstants.SignedInWith.GOOGLE;
    }

    /**
     * The one sign-in field takes either an email or a phone number.
     */
    public void setSignInCredential(String credential) {
        // A credential that passes isValidEmail goes to email with EMAIL; anything else, such as
        // 5551234, is stored as phone with PHONE without further checks. The other field keeps its
        // earlier value, so calling this first with an email and then with a number leaves both
        // filled.
        if (AppUtility.isValidEmail(credential)) {
            email = credential;
            signedInWith = AppConstants.SignedInWith.EMAIL;
        } else {
            phone = credential;
            signedInWith = AppConstants.SignedInWith.PHONE;
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public AppConstants.SignedInWith getSignedInWith() {
        return signedInWith;
    }

    /**
     * Setting the route by hand does not touch email or phone, so it must be kept in line with
     * whichever field is filled.
     */
    public void setSignedInWith(AppConstants.SignedInWith signedInWith) {
        this.signedInWith = signedInWith;
    }

    @Override
    public String toString() {
        return "UserLoginInfoModel{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", socialId='" + socialId + '\'' +
                ", signedInWith=" + signedInWith +
                '}';
    }
}
