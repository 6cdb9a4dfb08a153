/*
 * Holds one question's text in five languages plus its answer type, in fields that Gson fills from
 * JSON keys of the same names. The @Expose marks only take effect when the Gson instance is built
 * to exclude unmarked fields; otherwise every field is read and written anyway. The getters and
 * setters read and replace each field without checks, so a key missing from the JSON leaves that
 * text null.
 */
package com.lanlalin.model.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("englishText")
    @Expose
    private String englishText;
    @SerializedName("spanishText")
    @Expose
    private String spanishText;
    @SerializedName("portugueseText")
    @Expose
    private String portugueseText;
    @SerializedName("chineseText")
    @Expose
    private String chineseText;
    @SerializedName("koreanText")
    @Expose
    private String koreanText;
    /**
     * Kept as a raw string; no set of allowed values is checked here.
     */
    @SerializedName("answerType")
    @Expose
    private String answerType;

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public String getSpanishText() {
        return spanishText;
    }

    public void setSpanishText(String spanishText) {
        this.spanishText = spanishText;
    }

    public String getPortugueseText() {
        return portugueseText;
    }

    public void setPortugueseText(String portugueseText) {
        this.portugueseText = portugueseText;
    }

    public String getChineseText() {
        return chineseText;
    }

    public void setChineseText(String chineseText) {
        this.chineseText = chineseText;
    }

    public String getKoreanText() {
        return koreanText;
    }

    public void setKoreanText(String koreanText) {
        this.koreanText = koreanText;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
