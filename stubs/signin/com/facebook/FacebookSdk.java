// Stand-in for the Facebook SDK's FacebookSdk: the cache directory of the running application (the real SDK
// initialises itself with that application before Application.onCreate).
package com.facebook;

import android.content.Context;
import java.io.File;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static File getCacheDir() {
        try {
            return ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getCacheDir();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The SDK has not been initialized", e);
        }
    }
}
