/*
 * Gson request body for one answer, sending its id and value strings as given. equals and hashCode
 * use the same two fields, so they agree in hash-based collections; id can only be written, and
 * getValue is the only getter.
 */
package com.lanlalin.model.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One chosen option. Equal when id and value are equal, so sets drop repeated choices.
 */
public class AnswerModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnswerModel)) return false;
        AnswerModel that = (AnswerModel) o;
        // Objects.equals counts two null ids as equal, so two answers that both lack an id match
        // on value alone.
        return Objects.equals(id, that.id) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Changing id or value after the answer is in a HashSet changes its hash, so both must be
        // set before adding it.
        return Objects.hash(id, value);
    }
}
