/*
 * Adds a fixed gap around each grid item in a RecyclerView: left, right and bottom always get the
 * space, and only the item at layout position 0 also gets it on top.
 */
package com.lanlalin.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridViewCustomeSpace extends RecyclerView.ItemDecoration {
    private final int space;

    public GridViewCustomeSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}
