/*
 * After the XML attributes are applied, every instance switches to the roboto_medium font
 * resource, which overrides any typeface set in a layout. If loading returns null, the existing
 * typeface is kept.
 */
package com.lanlalin.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lanlalin.R;

public class TextViewMedium extends AppCompatTextView {

    public TextViewMedium(Context context) {
        this(context, null);
    }

    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
