package com.lanlalin.activities.helpers.tutorial;

import android.view.View;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

// Interface to pass callbacks for actions in the tutorial to the presenting code
public interface TutorialClickListeners {
    void onPlayButtonClick();
    /**
     * Receives the tapped view and the tooltip it belongs to.
     */
    void onAlertCancelDownloadClick(View v, SimpleTooltip tooltip);
}
