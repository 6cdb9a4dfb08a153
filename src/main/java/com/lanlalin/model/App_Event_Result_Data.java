/*
 * Gson model of one app event entry, with its time, name and details all held as strings. The
 * fields have getters only, so they are filled by deserialization alone.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class App_Event_Result_Data {
    @SerializedName("eventTime")
    @Expose
    private String eventTime;
    @SerializedName("eventName")
    @Expose
    private String eventName;
    @SerializedName("eventDetails")
    @Expose
    private String eventDetails;

    public String getEventTime() {
        return eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventDetails() {
        return eventDetails;
    }
}
