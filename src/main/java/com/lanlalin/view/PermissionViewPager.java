/*
 * A pageScrollEnabled flag, true by default, gates both touch hooks. The flag is separate from the
 * enabled state, so the pager can stay enabled and still not be draggable.
 */
package com.lanlalin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off, so pages change only through setCurrentItem.
 */
public class PermissionViewPager extends ViewPager {

    private boolean pageScrollEnabled = true;

    public PermissionViewPager(Context context) {
        super(context);
    }

    public PermissionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageScrollEnabled(boolean enabled) {
        pageScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while the flag is off leaves touches to the current page's views.
        return pageScrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the flag off, ViewPager's touch handling never runs, so no drag reaches it.
        return pageScrollEnabled && super.onTouchEvent(ev);
    }
}
