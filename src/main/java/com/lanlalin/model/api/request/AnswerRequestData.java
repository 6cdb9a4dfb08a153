package com.lanlalin.model.api.request;

/**
 * Nothing in the app reads its content.
 */
public class AnswerRequestData {
}
