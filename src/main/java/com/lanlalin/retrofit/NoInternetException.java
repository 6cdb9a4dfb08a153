/*
 * IOException subtype whose message is always the same fixed text.
 */
package com.lanlalin.retrofit;

import java.io.IOException;

public class NoInternetException extends IOException {
    @Override
    public String getMessage() {
        return "No internet exception";
    }
}
