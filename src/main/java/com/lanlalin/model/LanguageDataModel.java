/*
 * Holds a language's name and identifier, with the identifier read from JSON key Id. Both fields
 * are final, so their values are set once, by the constructor or by Gson through reflection.
 */
package com.lanlalin.model;

import com.google.gson.annotations.SerializedName;

public class LanguageDataModel {
    private final String name;

    @SerializedName("Id")
    private final String id;

    public LanguageDataModel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return "LanguageDataModel{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
