/*
 * Keeps only one string: the message with the code appended, so "OK" and 0 give "OK (response:
 * 0)".
 */
package com.lanlalin.utility.SubscriptionUtils;

public class IabResult {
    private final String mMessage;

    public IabResult(int response, String message) {
        mMessage = message + " (response: " + response + ")";
    }

    public String getMessage() {
        return mMessage;
    }
}
