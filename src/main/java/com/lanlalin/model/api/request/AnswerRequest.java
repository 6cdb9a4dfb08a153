/*
 * Wraps a list of AnswerRequestData under the JSON key "data". The list stays null until setData
 * is called, and with Gson's default settings the key is then left out of the output.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswerRequest {

    @SerializedName("data")
    @Expose
    private List<AnswerRequestData> data = null;

    public List<AnswerRequestData> getData() {
        return data;
    }

    public void setData(List<AnswerRequestData> data) {
        this.data = data;
    }

}
