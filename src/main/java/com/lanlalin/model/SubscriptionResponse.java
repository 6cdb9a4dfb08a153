/*
 * Carries a subscription status read by Gson: an email and a name, a paid flag, the values of the
 * keys exp and exp_ms, and a nested TransactionData object. With no constructor declared, Java
 * supplies the empty default one that Gson uses before it sets the fields.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("exp")
    private String exp;
    /**
     * The Java field expMs is bound to the JSON key exp_ms. Both exp values stay strings, so any
     * numeric use needs parsing by the caller, and parsing can throw on malformed text.
     */
    @Expose
    @SerializedName("exp_ms")
    private String expMs;
    /**
     * Boolean, so an absent isPaid key gives null, and getIsPaid() must be checked before
     * unboxing.
     */
    @Expose
    @SerializedName("isPaid")
    private Boolean isPaid;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("transactionData")
    private TransactionData transactionData;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        this.isPaid = isPaid;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getExpMs() {
        return expMs;
    }

    public void setExpMs(String expMs) {
        this.expMs = expMs;
    }

    public TransactionData getTransactionData() {
        return transactionData;
    }

    public void setTransactionData(TransactionData transactionData) {
        this.transactionData = transactionData;
    }

}
