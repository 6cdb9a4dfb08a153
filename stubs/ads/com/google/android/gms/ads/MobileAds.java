// Stand-in for Google Mobile Ads MobileAds (no ad service here: the configuration changes nothing).
package com.google.android.gms.ads;

public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {}
}
