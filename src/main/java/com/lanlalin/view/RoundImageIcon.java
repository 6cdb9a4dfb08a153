/*
 * Rounds a view's corners by giving it an outline provider and clipping drawing to that outline.
 * The static helper serves both this image view and Rounded_LinearLayout.
 */
package com.lanlalin.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners.
 */
public class RoundImageIcon extends AppCompatImageView {

    public RoundImageIcon(Context context) {
        this(context, null);
    }

    public RoundImageIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipToRoundedCorners(this);
    }

    /** Clips the view (its background and content) to corners of 10dp. */
    static void clipToRoundedCorners(View rounded) {
        // The radius is converted to pixels once: at density 3, 10dp becomes 30px.
        final float radius = 10 * rounded.getResources().getDisplayMetrics().density;
        rounded.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle reads the view's current size each time the outline is built.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        rounded.setClipToOutline(true);
    }
}
