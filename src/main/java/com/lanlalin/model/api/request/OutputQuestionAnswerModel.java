/*
 * Wraps a list of QuestionAnswerMainModel under the JSON key "data". It has the same shape as
 * SurveyAddEmailMainModel, and the list stays null until it is set.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutputQuestionAnswerModel {

    @SerializedName("data")
    @Expose
    private List<QuestionAnswerMainModel> data = null;

    public List<QuestionAnswerMainModel> getData() {
        return data;
    }

    public void setData(List<QuestionAnswerMainModel> data) {
        this.data = data;
    }
}
