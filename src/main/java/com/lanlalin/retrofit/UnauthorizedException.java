/*
 * IOException subtype that always reports the same fixed message text.
 */
package com.lanlalin.retrofit;

import java.io.IOException;

public class UnauthorizedException extends IOException {
    @Override
    public String getMessage() {
        return "Unauthorized exception";
    }
}
