/*
 * Binds the homepage_movieposter layout, a RelativeLayout root with a CardView and an ImageView.
 * bind looks up cardFeaturedMovie, then moviePoster. It builds the binding when both exist and
 * otherwise throws NullPointerException with the first missing id's name.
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

public final class HomepageMovieposterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFeaturedMovie;

  @NonNull
  public final ImageView moviePoster;

  private HomepageMovieposterBinding(@NonNull RelativeLayout rootView,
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
  public static HomepageMovieposterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMovieposterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent shapes the root's layout params,
    // and addView attaches it only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.homepage_movieposter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMovieposterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardFeaturedMovie;
      CardView cardFeaturedMovie = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedMovie == null) {
        break missingId;
      }

      // Only reached when cardFeaturedMovie was found, so if both are absent the error names
      // cardFeaturedMovie.
      id = R.id.moviePoster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new HomepageMovieposterBinding((RelativeLayout) rootView, cardFeaturedMovie,
          moviePoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
