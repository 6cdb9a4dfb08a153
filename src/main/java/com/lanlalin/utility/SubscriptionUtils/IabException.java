/*
 * Exception that carries an IabResult: every constructor funnels into the (IabResult, Exception)
 * one, which uses the result's message as the exception message and keeps the result for
 * getResult.
 */
package com.lanlalin.utility.SubscriptionUtils;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult result) {
        this(result,null);
    }
    public IabException(int response, String message) {
        this(new IabResult(response,message));
    }
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response,message), cause);
    }

    /** Returns the IABResult (and status code) that led to this exception. */
    public IabResult getResult() { return mResult; }
}
