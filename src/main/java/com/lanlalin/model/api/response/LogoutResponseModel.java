/*
 * Plain holder for a logout reply: a success flag, a token and a message.
 */
package com.lanlalin.model.api.response;

public class LogoutResponseModel {
    public Boolean isSuccess;
    public Object token;
    public String message;
}
