// Stand-in for androidSimpleTooltip's SimpleTooltip: a PopupWindow with the text on the given background colour,
// placed above, below or over the centre of the anchor view (no arrow, no overlay).
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final View anchor;
    private final int gravity;
    private final PopupWindow popup;

    private SimpleTooltip(Builder b) {
        anchor = b.anchor;
        gravity = b.gravity;
        TextView text = new TextView(b.context);
        text.setText(b.text);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(b.backgroundColor);
        int pad = Math.round(8 * b.context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(b.dismissOnOutsideTouch);
        if (b.dismissOnInsideTouch) text.setOnClickListener(v -> dismiss());
        if (b.animated) popup.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void show() {
        anchor.post(() -> {
            if (anchor.getWindowToken() == null) return;
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] at = new int[2];
            anchor.getLocationOnScreen(at);
            int x = at[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
            // Gravities other than TOP and BOTTOM centre the popup over the anchor, whereas the
            // library places START and END beside it.
            int y = gravity == Gravity.TOP ? at[1] - content.getMeasuredHeight()
                    : gravity == Gravity.BOTTOM ? at[1] + anchor.getHeight()
                    : at[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        });
    }

    public void dismiss() { popup.dismiss(); }

    public static class Builder {
        private final Context context;
        private View anchor;
        private CharSequence text = "";
        private int backgroundColor;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) { this.context = context; }

        public Builder anchorView(View anchorView) {
            anchor = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Ignored: this stub draws no arrow, unlike the library.
         */
        public Builder arrowColor(int arrowColor) { return this; }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * Ignored: no overlay is added behind the tooltip, unlike the library.
         */
        public Builder transparentOverlay(boolean transparentOverlay) { return this; }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public SimpleTooltip build() { return new SimpleTooltip(this); }
    }
}
