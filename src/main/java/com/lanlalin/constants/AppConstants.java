/*
 * Collects app-wide constants. Alongside them are public static fields that are not final and act
 * as shared mutable state any class can read or overwrite, such as the current coordinates, the
 * selected movie and showtime, language choices, and the notification, email, call and SMS flags.
 * Two flags, SURVEY and Survey_Validation, hold the text "false" rather than a boolean, so they
 * are compared as strings. Nested enums and constant interfaces group Bluetooth events, intent
 * extra keys, sign-in methods, workflows, sign-in statuses, message names and activity result
 * codes.
 */
package com.lanlalin.constants;

import java.io.Serializable;

public class AppConstants {

    public static final String TEST_USER = "test@user.example";

    public static final String ENGLISH_TOPIC = "english";

    public static final String SPANISH_TOPIC = "spanish";

    public static final String AUTHORIZATION = "Authorization";

    public static final String PLATFORM = "platform";

    public static String DEVICE_TYPE = "Android";

    public static Double longitude = 0.0;

    public static Double latitude = 0.0;

    public static String INSIDETHEATER = "";

    public static String Movie_DetailNAME = "";

    public static String Movie_DetailID = "";

    public static String Movie_Detail_URL = "";

    public static String ShowTime_ID = "";

    public static String VIDEO_URL = "";

    public static String SURVEY = "false";

    public static Boolean surveySuccess = false;

    public static String Selected_Language = "Español";

    public static String App_Language = "English";

    public static String PROFILE_IMAGE_URL = "";

    public static String Country_ID = "";

    public static String STATE_ID = "";

    public static String CITY_ID = "";

    public static String LANG_ID = "";

    public static final String NOT_APPLICABLE = "N/A";

    public static boolean notification_state = false;

    public static boolean emails_state = false;

    public static boolean calls_state = false;

    public static boolean sms_state = false;

    /**
     * 240 * 1000 = 240000, which is the four minutes the trailing comment names when read as
     * milliseconds.
     */
    public static final int OTP_EXPIRES = 240 * 1000; // 4 mins

    public static String Survey_Validation = "false";

    public static int CINEMA_GRACE_PERIOD = 60;

    public static int HOME_GRACE_PERIOD = 48;

    public static int TRACK_GRACE_PERIOD = 7;

    public static int DOWNLOAD_GRACE_PERIOD = 60;

    public static final String TRACK_DIRECTORY = "tracks";

    /**
     * Six consecutive request codes, 324500 to 324505, each distinct so a permission or settings
     * result can be matched back to the request that started it.
     */
    public static final int FINE_LOCATION_CODE = 324500;
    public static final int BACKGROUND_LOCATION_CODE = 324501;
    public static final int RECORD_AUDIO_CODE = 324502;
    public static final int BLUETOOTH_CONNECT_CODE = 324503;
    public static final int POST_NOTIFICATIONS_CODE = 324504;
    public static final int WRITE_SETTINGS_CODE = 324505;

    public static final float GEOFENCE_RADIUS = 1000;

    public static final float SIGNIFICANT_LOCATION_CHANGE = 1000;

    public static final String ENCRYPTED_FINGERPRINT_TAG = "f2a";

    public static final String ENCRYPTED_AUDIO_TAG = "f1a";

    public static final String DECRYPTED_FINGERPRINT_TAG = "f2b";

    public static final String DECRYPTED_AUDIO_TAG = "f1b";

    public static final int SYNC_REFERENCE_DURATION = 7000; // duration of sync reference

    /**
     * 240 + 635 + 100 = 975; the wired offset below drops the 635 term, giving 340, so Bluetooth
     * gets 635 more offset than wired.
     */
    public static final int BLUETOOTH_SYNC_OFFSET = (240 + 635 + 100); // offset of sync reference

    public static final int WIRED_SYNC_OFFSET = (240 + 100); // offset of sync reference

    public static final int IN_APP_UPDATE_REQUEST = 1111;

    public static String SYNC_REFERENCE = "sync_reference.wav";

    public static Float SURETY_THRESHOLD = 2.1F;

    public static int MAX_SYNC_ATTEMPTS = 12;

    public static String TIMEZONE = "";

    public static String BLUETOOTH_EVENT = "bluetooth_event";

    public static final String FONT_ROBOTO_MEDIUM = "fonts/SpaceGrotesk-Medium.ttf";

    public static final String FONT_ROBOTO_REGULAR = "fonts/SpaceGrotesk-Regular.ttf";

    public static final String FONT_GOTHAM_REGULAR = "fonts/Gotham-Medium-Regular.ttf";

    public enum BluetoothEvent {
        BLUETOOTH_CONNECTED,
        BLUETOOTH_DISCONNECT,
        BLUETOOTH_ON,
        BLUETOOTH_OFF
    }

    public enum IntentExtra implements Serializable {
        WORKFLOW,
        USER_INFO_MODEL,
        PHONE,
        SIGN_IN_SUCCESS,
        IS_EDITING_PHONE,
        BLUETOOTH_EVENT,
    }

    public enum SignedInWith {
        EMAIL("email"),
        PHONE("phone"),
        GOOGLE("google"),
        FACEBOOK("facebook");

        private final String text;

        SignedInWith(String text) {
            this.text = text;
        }

        /**
         * valueOf matches constant names exactly, so "GOOGLE" gives GOOGLE. A null value or any
         * string that differs, including by case such as "google", is caught and yields EMAIL.
         */
        public static SignedInWith toMyEnum(String myEnumString) {
            try {
                return valueOf(myEnumString);
            } catch (Exception e) {
                // For error cases
                return EMAIL;
            }
        }

        /**
         * Returns the lowercase text, not the constant name, so string concatenation and logging
         * show values like phone.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    public enum Workflow {
        REGISTER,
        NEW_SOCIAL_USER,
        FORGOT_PASSWORD,
        VERIFY_OTP,
        CHANGE_PHONE_ON_SMS_FAIL,
        EDIT_PHONE,
    }

    /**
     * Plain int codes in an interface, so they can be used as switch cases and compared directly
     * with int values.
     */
    public interface SignInStatus {
        int NO_PHONE = 1;
        int VERIFY_OTP = 2;
        int AGREE_TO_TERMS = 3;
        int DISPLAY_MESSAGE = 5;
    }

    public interface AppMessage {
        String MOVIES_UPDATED = "movies_updated";
        String THEATERS_UPDATED = "theaters_updated";
    }

    /**
     * Four consecutive values from 273979 to 273982, distinct so an activity result can be told
     * apart by its code.
     */
    public interface ResultCode {
        int NOP = 273979;
        int PROCEED_WITH_SIGN_IN = 273980;
        int RETURN_TO_SIGN_IN = 273981;
        int PHONE_CHANGED = 273982;
    }

    /**
     * Each plan has a product id, a price given as a fixed double literal and a display name.
     */
    public static final String SKU_LIVEDUB_YEARLY = "com.lanlalin.yearly_plan";
    public static final double SKU_LIVEDUB_YEARLY_PRICE = 19.99;
    public static final String SKU_LIVEDUB_YEARLY_PLAN_NAME = "Yearly";

    public static final String SKU_LIVEDUB_MONTHLY = "com.lanlalin.monthly_plan";
    public static final double SKU_LIVEDUB_MONTHLY_PRICE = 1.99;
    public static final String SKU_LIVEDUB_MONTHLY_PLAN_NAME = "Monthly";
}
