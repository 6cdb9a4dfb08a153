// Stand-in for Google Sign-In GoogleSignInAccount (the account's id, e-mail and names).
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

/**
 * Serializable and publicly constructed here; the real class is Parcelable and SDK-built.
 */
public class GoogleSignInAccount implements Serializable {
    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String id, String email, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() { return id; }

    public String getEmail() { return email; }

    public String getGivenName() { return givenName; }

    public String getFamilyName() { return familyName; }
}
