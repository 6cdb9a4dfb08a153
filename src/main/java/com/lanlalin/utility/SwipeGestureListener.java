/*
 * Turns touch events on a view into tap, double-tap, long-press and horizontal swipe hooks by
 * passing each MotionEvent to a GestureDetector with an inner listener. The tap and long-press
 * hooks are private and empty. onSwipeLeft and onSwipeRight are public and empty, so a subclass
 * can override them to act on swipes.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public SwipeGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;

        /**
         * Returning true makes the detector's onTouchEvent return true for ACTION_DOWN, so the
         * view keeps receiving the rest of the gesture; without it no fling or tap would be
         * detected.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleClick();
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onLongClick();
            super.onLongPress(e);
        }

        /**
         * For example, e1.x = 400, e2.x = 200 and velocityX = -900 give a 200-pixel leftward move
         * (above 120) at speed 900 (above 100), so onSwipeLeft runs, provided the vertical drift
         * stays within 250.
         */
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            try {
                // Swipe horizontal distance greater than SWIPE_MIN_DISTANCE and speed greater than SWIPE_VELOCITY_THRESHOLD
                float diffAbs = Math.abs(e1.getY() - e2.getY());
                // A vertical drift over 250 pixels means the fling is not treated as horizontal,
                // and no swipe hook runs.
                if (diffAbs > SWIPE_MAX_OFF_PATH)
                    return false;

                // swipe from right to left
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    onSwipeLeft();
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    onSwipeRight();

            } catch (Exception ignored) {
            }
            // Any exception thrown during the checks is swallowed, and the fling always reports
            // false.
            return false;
        }
    }

    private void onLongClick() {
    }

    private void onClick() {
    }

    private void onDoubleClick() {
    }

    private void onSwipeUp() {
    }

    private void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }
}
