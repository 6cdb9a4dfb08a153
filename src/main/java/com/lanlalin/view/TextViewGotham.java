/*
 * After the XML attributes are applied, the constructor swaps the typeface for a bundled font
 * chosen by the resolved style: a bold typeface gets gotham_bold and any other gets
 * gotham_regular. If the font fails to load, the current typeface stays.
 */
package com.lanlalin.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.lanlalin.R;

public class TextViewGotham extends AppCompatTextView {

    public TextViewGotham(Context context) {
        this(context, null);
    }

    public TextViewGotham(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = ResourcesCompat.getFont(context, getTypeface() != null && getTypeface().isBold() ? R.font.gotham_bold : R.font.gotham_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
