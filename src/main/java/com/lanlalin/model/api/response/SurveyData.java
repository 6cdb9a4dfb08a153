/*
 * One element of a survey reply's data array, wrapping the list of question-and-answer items; the
 * list is null if its key is missing.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyData {
    @SerializedName("questionsAndAnswer")
    @Expose
    private List<QuestionsAndAnswer> questionsAndAnswer;

    public List<QuestionsAndAnswer> getQuestionsAndAnswer() {
        return questionsAndAnswer;
    }
}
