/*
 * Both touch hooks depend on the view's enabled state. While disabled they return false, so the
 * pager neither intercepts its pages' touches nor scrolls. While enabled, ViewPager's own handling
 * runs.
 */
package com.lanlalin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes while it is disabled (setEnabled(false)).
 */
public class HorizontalPager extends ViewPager {

    public HorizontalPager(Context context) {
        super(context);
    }

    public HorizontalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves each touch to the page's own views.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}
