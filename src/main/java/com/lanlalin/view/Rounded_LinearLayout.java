package com.lanlalin.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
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
        final float radius = 10 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
