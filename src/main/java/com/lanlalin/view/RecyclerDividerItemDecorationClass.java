package com.lanlalin.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider line between the rows of a vertical list.
 */
public class RecyclerDividerItemDecorationClass extends DividerItemDecoration {

    public RecyclerDividerItemDecorationClass(Context context) {
        super(context, VERTICAL);
    }
}
