// Stand-in for Google Mobile Ads AdListener (only the failure path is ever called here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClicked() {}
}
