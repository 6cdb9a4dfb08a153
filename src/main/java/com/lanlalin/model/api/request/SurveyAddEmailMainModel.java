/*
 * Wraps a list of QuestionAnswerMainModel under "data" and matches OutputQuestionAnswerModel field
 * for field. An unset list stays null.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyAddEmailMainModel
{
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
