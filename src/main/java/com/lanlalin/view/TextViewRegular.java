/*
 * After the XML attributes are applied, every instance switches to the roboto_regular font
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

public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        this(context, null);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
