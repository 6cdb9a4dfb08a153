/*
 * Same as RoundImageIcon, whose constructors round the corners; this subclass adds nothing else.
 */
package com.lanlalin.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends RoundImageIcon {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
