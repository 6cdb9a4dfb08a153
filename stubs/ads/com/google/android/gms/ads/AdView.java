// Stand-in for Google Mobile Ads AdView: an empty FrameLayout, as a banner that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) { Ads.noFill(error -> {}); }
}
