/*
 * Holds the top-level reply of a home-screen request as Gson reads it from JSON: a success flag, a
 * message and a list of HomeRealmMainInputDataResponse_New entries. Gson fills the fields by
 * reflection, using the keys in @SerializedName, so any key missing from the JSON leaves its field
 * null.
 */
package com.lanlalin.model.New_Model_HomeScreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMainOutputResponse_New {

    /**
     * This is a Boolean wrapper, not a boolean, so it is null when the key is absent. Unboxing it
     * in that case throws NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This stays null, not an empty list, when the JSON has no "result" key, so check for null
     * before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<HomeRealmMainInputDataResponse_New> result = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public HomeMainOutputResponse_New() { }

    public HomeMainOutputResponse_New(String receivedAt, Boolean isSuccess, String message, List<HomeRealmMainInputDataResponse_New> result) {
        super();
        this.isSuccess = isSuccess;
        this.message = message;
        this.result = result;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HomeRealmMainInputDataResponse_New> getResult() {
        return result;
    }

    public void setResult(List<HomeRealmMainInputDataResponse_New> result) {
        this.result = result;
    }

}
