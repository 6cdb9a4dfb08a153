/*
 * Request body for one survey answer, filled through setters with the boarding flag, language,
 * movie, user, question and chosen answers; only the question id and answers can be read back.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One answered survey question. Equal when every field is equal, so sets drop repeated entries.
 */
public class QuestionAnswerMainModel {
    /**
     * This is a boxed Boolean, so it stays null when never set; equals treats two nulls as equal.
     */
    @SerializedName("isBoarding")
    @Expose
    private Boolean isBoarding;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("movieID")
    @Expose
    private String movieID;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("questionId")
    @Expose
    private String questionId;
    @SerializedName("answers")
    @Expose
    private List<AnswerModel> answers;

    public void setIsBoarding(Boolean isBoarding) {
        this.isBoarding = isBoarding;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMovieID(String movieID) {
        this.movieID = movieID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public List<AnswerModel> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswerModel> answers) {
        this.answers = answers;
    }

    /**
     * The instanceof check, rather than getClass, lets a subclass instance compare equal. The
     * answers lists compare by List.equals, so element order matters and AnswerModel's own equals
     * decides whether elements match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuestionAnswerMainModel)) return false;
        QuestionAnswerMainModel that = (QuestionAnswerMainModel) o;
        return Objects.equals(isBoarding, that.isBoarding) && Objects.equals(language, that.language)
                && Objects.equals(movieID, that.movieID) && Objects.equals(userId, that.userId)
                && Objects.equals(question, that.question) && Objects.equals(questionId, that.questionId)
                && Objects.equals(answers, that.answers);
    }

    /**
     * Built from the same seven fields as equals, so equal objects get equal hashes. Every field
     * is mutable, so changing one after the object is added to a HashSet or HashMap changes its
     * hash, and the entry can then no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isBoarding, language, movieID, userId, question, questionId, answers);
    }
}
