package com.lanlalin.utility;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * onBind stores the position and then calls clear(), so subclasses reset stale views before new
 * data is bound.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Stores the bound position and clears the views */
    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    /** To get current position */
    public int getCurrentPosition() { return mCurrentPosition; }

    /** Clear the views */
    protected abstract void clear();
}
