/*
 * A plain LinearLayout subclass. Both constructors only pass through to LinearLayout, so it
 * measures and lays out exactly as LinearLayout does.
 */
package com.lanlalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
