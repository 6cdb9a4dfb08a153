/*
 * Binds the feature_movie_item tree, a RelativeLayout root with a CardView and an ImageView, to
 * typed fields. inflate builds the tree and delegates to bind, which requires both children. A
 * returned binding therefore holds non-null views, and any absent child ends in a
 * NullPointerException instead.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class FeatureMovieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFeaturedMovie;

  @NonNull
  public final ImageView moviePoster;

  private FeatureMovieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFeaturedMovie, @NonNull ImageView moviePoster) {
    this.rootView = rootView;
    this.cardFeaturedMovie = cardFeaturedMovie;
    this.moviePoster = moviePoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMovieItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If both children are missing, the message names cardFeaturedMovie, since the card is looked
    // up first.
    missingId: {
      CardView cardFeaturedMovie = ViewBindings.findChildViewById(rootView, R.id.cardFeaturedMovie);
      if (cardFeaturedMovie == null) {
        id = R.id.cardFeaturedMovie;
        break missingId;
      }

      ImageView moviePoster = ViewBindings.findChildViewById(rootView, R.id.moviePoster);
      if (moviePoster == null) {
        id = R.id.moviePoster;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FeatureMovieItemBinding((RelativeLayout) rootView, cardFeaturedMovie, moviePoster);
    }
    // getResourceName gives the ID's package:type/entry name, so the message reads like one ending
    // in id/moviePoster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
