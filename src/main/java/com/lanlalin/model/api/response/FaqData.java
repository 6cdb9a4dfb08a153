/*
 * One FAQ entry, as title and answer strings that can only be read once Gson fills them;
 * FaqResponse holds a list of these.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqData {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("answer")
    @Expose
    private String answer;

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }
}
