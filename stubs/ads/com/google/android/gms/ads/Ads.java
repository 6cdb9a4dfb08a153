// Stand-in helper for Google Mobile Ads (not a library class): answers every load with "no fill" on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class Ads {
    /** Ad requests answered so far (tests read it). */
    public static int requests;

    private Ads() {}

    public static void noFill(Consumer<LoadAdError> onFailed) {
        requests++;
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(error));
    }
}
