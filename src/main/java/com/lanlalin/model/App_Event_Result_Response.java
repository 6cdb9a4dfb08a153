/*
 * Gson model of one page of app event results: a success flag, that page's entries, and
 * currentPage and pages for paging. A missing data key leaves the list null rather than empty, so
 * callers must check it before iterating.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class App_Event_Result_Response {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private List<App_Event_Result_Data> data;
    @SerializedName("currentPage")
    @Expose
    private int currentPage;
    @SerializedName("pages")
    @Expose
    private int pages;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public List<App_Event_Result_Data> getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPages() {
        return pages;
    }
}
