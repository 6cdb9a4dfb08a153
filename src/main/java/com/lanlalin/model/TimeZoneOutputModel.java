/*
 * Gson model of the time zone reply: a success flag and a nested Data object holding the timezone
 * string. Reading the zone takes getData then getTimezone, and getData is null when the data key
 * is missing.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeZoneOutputModel {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("timezone")
        @Expose
        private String timezone;

        public String getTimezone() {
            return timezone;
        }
    }
}
