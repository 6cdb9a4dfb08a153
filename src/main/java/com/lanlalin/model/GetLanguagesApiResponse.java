/*
 * Gson model of the language list reply: a success flag and the LanguageDataModel entries, with
 * the list null if data is absent.
 */
package com.lanlalin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLanguagesApiResponse {
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("data")
    @Expose
    private List<LanguageDataModel> data;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public List<LanguageDataModel> getData() {
        return data;
    }
}
