/*
 * Binds the paginationloaderlayout layout: inflate creates it, and bind finds its card and
 * progress bar by id under the root, then wraps them together with the root cast to
 * RelativeLayout. Both children are required; if either is absent, bind throws with the missing id
 * instead of returning a partial binding.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class PaginationloaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFeaturedMovie;

  @NonNull
  public final ProgressBar paginationloader;

  private PaginationloaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFeaturedMovie, @NonNull ProgressBar paginationloader) {
    this.rootView = rootView;
    this.cardFeaturedMovie = cardFeaturedMovie;
    this.paginationloader = paginationloader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationloaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationloaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root even when a
    // parent is given, which is what the RelativeLayout cast in bind expects.
    View root = inflater.inflate(R.layout.paginationloaderlayout, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cardFeaturedMovie is checked before paginationloader, so if both are missing the message names
   * cardFeaturedMovie.
   */
  @NonNull
  public static PaginationloaderlayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardFeaturedMovie;
      CardView cardFeaturedMovie = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedMovie == null) {
        break missingId;
      }

      id = R.id.paginationloader;
      ProgressBar paginationloader = ViewBindings.findChildViewById(rootView, id);
      if (paginationloader == null) {
        break missingId;
      }

      return new PaginationloaderlayoutBinding((RelativeLayout) rootView, cardFeaturedMovie,
          paginationloader);
    }
    // Reached only through a break, where id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
