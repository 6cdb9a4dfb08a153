package com.lanlalin.interfaces;

public interface OnStopMovieListener {
    /**
     * false once the movie has ended.
     */
    void mediaServiceRunning(boolean isRunning);
}
