package com.lanlalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background and children are clipped to rounded corners.
 */
public class Rounded_LinearLayout extends LinearLayout {

    public Rounded_LinearLayout(Context context) {
        this(context, null);
    }

    public Rounded_LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundImageIcon.clipToRoundedCorners(this);
    }
}
