/*
 * One survey item from a reply: an id, a Question object and a list of Answer sets, each set
 * holding its own options.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * answers holds the options per language: index 0 English, index 1 Spanish.
 */
public class QuestionsAndAnswer {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private Question question;
    /**
     * The list can be null or shorter than expected, so any lookup by index must check the size
     * first.
     */
    @SerializedName("answers")
    @Expose
    private List<Answer> answers;

    public String getId() {
        return id;
    }

    public Question getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
