/*
 * Switches the app's resources between Spanish and English.
 */
package com.lanlalin.utility;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageHelper {
    public static void changeLocale(Resources resources, String language) {
        Configuration configuration = new Configuration(resources.getConfiguration());

        // Only the exact string "es" selects Spanish. Null, empty or any other code falls back to
        // English.
        if ("es".equals(language)) {
            configuration.setLocale(new Locale("es"));
        } else {
            configuration.setLocale(Locale.ENGLISH);
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
