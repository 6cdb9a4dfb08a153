package com.lanlalin.retrofit.request_models;

/**
 * Body of "user-journey"; nothing in the app sends it.
 */
public class UserJourneyModel {
}
