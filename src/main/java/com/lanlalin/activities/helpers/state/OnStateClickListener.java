package com.lanlalin.activities.helpers.state;

// Interface to allow callbacks for actions performed with dialogs
public interface OnStateClickListener {
    /**
     * Fired after a state other than "Select State" is picked and STATE_ID is set.
     */
    void onStateClick();
}
