/*
 * Lets a list adapter diff movies: an equal id means the same row, and equals decides whether that
 * row must be redrawn.
 */
package com.lanlalin.adapter.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.feature.home.domain.Movie;

public class MovieFeatureDiffUtil extends DiffUtil.ItemCallback<Movie> {
    @Override
    public boolean areItemsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
        // getId must not return null for the old item, or this call throws.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Movie oldItem, @NonNull Movie newItem) {
        return oldItem.equals(newItem);
    }
}
