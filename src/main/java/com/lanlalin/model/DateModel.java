package com.lanlalin.model;

/**
 * One day of the horizontal date strip, e.g. ("Mon", "07", "05") for Mon 05/07.
 */
public class DateModel {
    private final String day;
    private final String date;
    private final String month;

    public DateModel(String day, String date, String month) {
        this.day = day;
        this.date = date;
        this.month = month;
    }
}
